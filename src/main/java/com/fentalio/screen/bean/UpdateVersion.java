/*
 * Plain holder of three string fields with getters and setters; verCode is text, so any numeric
 * comparison needs parsing first.
 */
package com.fentalio.screen.bean;

/**
 * 新版本信息: 版本号, 安装包地址, 更新说明
 */
public class UpdateVersion {

    private String verCode;

    private String url;

    private String desc;

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
