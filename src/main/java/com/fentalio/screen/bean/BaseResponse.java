/*
 * Generic reply envelope with a status code, a message and a payload of type T; all three are
 * private and reached only through the plain getters and setters below.
 */
package com.fentalio.screen.bean;

/**
 * The server's answer envelope; code 200 means success.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
