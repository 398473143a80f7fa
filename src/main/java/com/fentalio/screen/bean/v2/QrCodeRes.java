/*
 * Holder for one login QR code: its id, an image url, a state string and a LoginRes in contentMap.
 * State is plain text, so callers compare it against the state names listed above.
 */
package com.fentalio.screen.bean.v2;

/**
 * 登录二维码及其状态(new, scaned, confirmed, refused, expired, invalid)
 */
public class QrCodeRes {

    private String id;

    private String url;

    private String state;

    private LoginRes contentMap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public LoginRes getContentMap() {
        return contentMap;
    }

    public void setContentMap(LoginRes contentMap) {
        this.contentMap = contentMap;
    }

}
