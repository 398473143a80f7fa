/*
 * Holds one room-status response: four Integer counts by room state plus the list of Room entries,
 * with plain getters and setters whose snake_case names match the keys in the sample JSON block
 * below. The counts are boxed, so a key absent from the payload leaves null rather than zero.
 */
package com.fentalio.screen.bean.v2;

import java.util.List;

public class OrderRoomList {

    /* "inclean_num":2,
            "inuse_num":2,
            "unpaid_num":0,
            "vacancy_num":2,
            "list":[] */

    private Integer inclean_num;

    private Integer inuse_num;

    private Integer unpaid_num;

    private Integer vacancy_num;

    /**
     * Stays null until setList is called, so callers iterating it must check for null first.
     */
    private List<Room> list;

    public Integer getInclean_num() {
        return inclean_num;
    }

    public void setInclean_num(Integer inclean_num) {
        this.inclean_num = inclean_num;
    }

    public Integer getInuse_num() {
        return inuse_num;
    }

    public void setInuse_num(Integer inuse_num) {
        this.inuse_num = inuse_num;
    }

    public Integer getUnpaid_num() {
        return unpaid_num;
    }

    public void setUnpaid_num(Integer unpaid_num) {
        this.unpaid_num = unpaid_num;
    }

    public Integer getVacancy_num() {
        return vacancy_num;
    }

    public void setVacancy_num(Integer vacancy_num) {
        this.vacancy_num = vacancy_num;
    }

    public List<Room> getList() {
        return list;
    }

    public void setList(List<Room> list) {
        this.list = list;
    }
}
