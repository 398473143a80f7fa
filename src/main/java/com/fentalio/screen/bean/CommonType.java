/*
 * Plain holder for one option a TypeAdapter row shows: an id, a name, the int flag described
 * above, and a clicked state that picks the row's colours.
 */
package com.fentalio.screen.bean;

/**
 * 看板/房型/设置项: id, 名称, 取值(0 显示/播报, 1 隐藏/静音)与选中状态
 */
public class CommonType {

    private String typeId;

    private String typeName;

    private int isShow;

    /**
     * Defaults to false. It is stored on each item, so any number of items can be selected at
     * once.
     */
    private boolean clicked;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

}
