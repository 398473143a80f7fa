/*
 * Holds the login reply for a device: the c_code/c_name pair, the shop's id, code and name, its
 * clock mode and closing rules, the payment and member-password switches, the model flag and a
 * device token. Every field is a String with a plain getter and setter. The class does not extend
 * BaseBean, so nothing here can be observed, and nothing here is checked.
 */
package com.fentalio.screen.bean.v2;

//"c_code": "",//车队号,
//"c_name": "",//车队名称,
//"chime_model": "",//点钟模式  01:站点模式 02:排钟模式 03:省略序号模式,
//"closing_acctime": "",//结账必要条件 00：无条件 02：全部下钟、初始化台位 03：当前正在摆钟、初始化当前台位,
//"condition_code_status": 0,//过检状态限制 0：无 1：现金状态 2：刷卡状态 3：挂账状态,
//"device_token":"",
//"ipay": "",//是否开启支付宝微信支付,
//"model": "",//模式 都=online 测试=se,
//"s_code": "",//门店编号,
//"s_name": "",//门店名称,
//"shop_id": "",//门店id,
//"vip_password_status": "",//会员点钟模式密码开关 01:开 02:关,
public class LoginRes {
    private String c_code;
    private String c_name;
    /**
     * chime_model and vip_password_status are text codes, so comparisons must use string equality,
     * and "01" and "1" count as different values.
     */
    private String chime_model;
    private String closing_acctime;
    /**
     * The field is kept as a String even though the sample above shows a bare number, so code that
     * reads it compares text such as "1" rather than an int.
     */
    private String condition_code_status;
    private String ipay;
    private String model;
    private String s_code;
    private String s_name;
    private String shop_id;
    private String vip_password_status;
    /**
     * device_token is stored and returned unchanged; nothing here checks or formats it.
     */
    private String device_token;

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getChime_model() {
        return chime_model;
    }

    public void setChime_model(String chime_model) {
        this.chime_model = chime_model;
    }

    public String getClosing_acctime() {
        return closing_acctime;
    }

    public void setClosing_acctime(String closing_acctime) {
        this.closing_acctime = closing_acctime;
    }

    public String getCondition_code_status() {
        return condition_code_status;
    }

    public void setCondition_code_status(String condition_code_status) {
        this.condition_code_status = condition_code_status;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getIpay() {
        return ipay;
    }

    public void setIpay(String ipay) {
        this.ipay = ipay;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getS_code() {
        return s_code;
    }

    public void setS_code(String s_code) {
        this.s_code = s_code;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getVip_password_status() {
        return vip_password_status;
    }

    public void setVip_password_status(String vip_password_status) {
        this.vip_password_status = vip_password_status;
    }
}
