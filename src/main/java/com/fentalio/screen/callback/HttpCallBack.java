/*
 * Request callback: typed result on success, numeric code and message on failure.
 */
package com.fentalio.screen.callback;

// 接口回调类
public interface HttpCallBack<T> {
	
	public void success(String tag, T result);

	public void failed(String tag, int code, String message);

}
