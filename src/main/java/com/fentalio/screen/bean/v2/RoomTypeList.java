/*
 * Wrapper around a RoomType list, which is null until set.
 */
package com.fentalio.screen.bean.v2;

import java.util.List;

/**
 * 房型列表
 */
public class RoomTypeList {

    private List<RoomType> list;

    public List<RoomType> getList() {
        return list;
    }

    public void setList(List<RoomType> list) {
        this.list = list;
    }

}
