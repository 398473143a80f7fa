/*
 * Describes one room on the room-status screen: identifiers, room type, status strings, occupancy
 * counts, unpaid amount, features and call records. It extends BaseBean so that two properties,
 * r_name and ivState, are observable through Android data binding. Their getters carry @Bindable
 * and their setters call the inherited notifyPropertyChanged with the generated BR id. Every other
 * setter only stores the value, so changing those fields does not by itself prompt a bound view to
 * refresh.
 */
package com.fentalio.screen.bean.v2;

import android.databinding.Bindable;

import com.fentalio.screen.BR;
import com.fentalio.screen.bean.BaseBean;

import java.util.List;

public class Room extends BaseBean {

    /* "r_code":"...",//房间ID
            "r_name":"1",//房间名称
            "c_code":"...",//商品ID
            "shop_id":"...",//shopId
            "rt_code":"...",//roomTypeID
            "rt_name":"VIP包房",//room_type_name
            "room_status":"inuse",//房间状态inuse使用中；vacancy空房；inclean待打扫
            "guest_num":0,//房间内顾客数量
            "max_num":4,//该房间可入住的最大人数  maxnum
            "technician_num":5,//房间内技师数目
            "room_color_status":"red",//服务铃颜色
            "room_guest_status":"Y"//一键免密是否开启
            "room_order_status":"unpaid",//
            "room_order_unpaid":200//订单的未付款金额(用于房态图中显示待支付搜索时显示提示)
        */

    private String r_code;

    private String r_name;

    private String c_code;

    private String shop_id;

    private String rt_code;

    private String rt_name;

    /**
     * Holds one of the state strings listed in the sample (inuse, vacancy, inclean), the same
     * values as the ROOM_STATUS_ constants in AppConstant.
     */
    private String room_status;

    /**
     * Colour name spelled like the ROOM_COLOR_STATUS_ constants in AppConstant, such as red in the
     * sample.
     */
    private String room_color_status;

    private Integer guest_num;

    private Integer max_num;

    private Integer technician_num;

    private String room_guest_status;

    private String room_order_status;

    /**
     * Boxed Double, so the sample's 200 is held as 200.0, and an absent key leaves null, which
     * must be checked before unboxing.
     */
    private Double room_order_unpaid;

    private String feature;//房间特征

    private List<RoomFeature> featureList;//特征

    /**
     * Holds RoomCallRecord entries, one per call; null until set.
     */
    private List<RoomCallRecord> room_cr_code;// 呼叫行为集合

    public List<RoomCallRecord> getRoom_cr_code() {
        return room_cr_code;
    }

    public void setRoom_cr_code(List<RoomCallRecord> room_cr_code) {
        this.room_cr_code = room_cr_code;
    }

    public String getRt_code() {
        return rt_code;
    }

    public void setRt_code(String rt_code) {
        this.rt_code = rt_code;
    }

    public String getRt_name() {
        return rt_name;
    }

    public void setRt_name(String rt_name) {
        this.rt_name = rt_name;
    }

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getR_code() {
        return r_code;
    }

    public void setR_code(String r_code) {
        this.r_code = r_code;
    }

    @Bindable
    public String getR_name() {
        return r_name;
    }

    /**
     * The field is assigned before notifyPropertyChanged, so a bound view that rereads getR_name
     * on notification already gets the new name.
     */
    public void setR_name(String r_name) {
        this.r_name = r_name;
        notifyPropertyChanged(BR.r_name);
    }

    public String getRoom_color_status() {
        return room_color_status;
    }

    public void setRoom_color_status(String room_color_status) {
        this.room_color_status = room_color_status;
    }

    public String getRoom_status() {
        return room_status;
    }

    public void setRoom_status(String room_status) {
        this.room_status = room_status;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public Integer getGuest_num() {
        return guest_num;
    }

    public void setGuest_num(Integer guest_num) {
        this.guest_num = guest_num;
    }

    public Integer getMax_num() {
        return max_num;
    }

    public void setMax_num(Integer max_num) {
        this.max_num = max_num;
    }

    public Integer getTechnician_num() {
        return technician_num;
    }

    public void setTechnician_num(Integer technician_num) {
        this.technician_num = technician_num;
    }

    public String getRoom_guest_status() {
        return room_guest_status;
    }

    public void setRoom_guest_status(String room_guest_status) {
        this.room_guest_status = room_guest_status;
    }

    public String getRoom_order_status() {
        return room_order_status;
    }

    public void setRoom_order_status(String room_order_status) {
        this.room_order_status = room_order_status;
    }

    public Double getRoom_order_unpaid() {
        return room_order_unpaid;
    }

    public void setRoom_order_unpaid(Double room_order_unpaid) {
        this.room_order_unpaid = room_order_unpaid;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public List<RoomFeature> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<RoomFeature> featureList) {
        this.featureList = featureList;
    }

    /**
     * Plain boolean, so it starts false on every new Room, unlike the boxed fields, which start
     * null; it does not appear in the sample payload.
     */
    private boolean ivState;

    @Bindable
    public boolean isIvState() {
        return ivState;
    }

    /**
     * Notifies with BR.ivState, so views bound through isIvState update when this flag changes.
     */
    public void setIvState(boolean ivState) {
        this.ivState = ivState;
        notifyPropertyChanged(BR.ivState);
    }
}
