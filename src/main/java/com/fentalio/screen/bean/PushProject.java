/*
 * Plain data holder with five fields whose getters and setters store and return values unchanged,
 * with no checks or defaults, so every field starts as null. quantity is a BigDecimal for exact
 * decimal values, while md_cost is kept as a String, so any arithmetic on it needs parsing first.
 */
package com.fentalio.screen.bean;

import java.math.BigDecimal;

public class PushProject {
    private String md_code;
    private String md_name;
    private String md_name_en;
    private BigDecimal quantity;// 数量
    private String md_cost;// 成本

    public String getMd_code() {
        return md_code;
    }

    public void setMd_code(String md_code) {
        this.md_code = md_code;
    }

    public String getMd_name() {
        return md_name;
    }

    public void setMd_name(String md_name) {
        this.md_name = md_name;
    }

    public String getMd_name_en() {
        return md_name_en;
    }

    public void setMd_name_en(String md_name_en) {
        this.md_name_en = md_name_en;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public String getMd_cost() {
        return md_cost;
    }

    public void setMd_cost(String md_cost) {
        this.md_cost = md_cost;
    }
}
