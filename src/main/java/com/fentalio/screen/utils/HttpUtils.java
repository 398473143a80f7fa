package com.fentalio.screen.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求: one Volley queue; bodies are read as UTF-8 and handed on as text.
 */
public class HttpUtils {

    private static HttpUtils instance;
    private RequestQueue requestQueue;

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public void init(Context context) {
        requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    public static void httpGet(String url, Response.Listener<String> successListener,
                               Response.ErrorListener errorListener, Map<String, String> headers,
                               Map<String, String> params, String tag, int requestCode, boolean shouldCache) {
        add(new TextRequest(Request.Method.GET, getUrlWithParams(url, params), successListener, errorListener,
                headers, null, null), tag, requestCode, shouldCache);
    }

    public static void postBodyData(String url, Response.Listener<String> successListener,
                                    Response.ErrorListener errorListener, String body, Map<String, String> headers,
                                    String contentType, String tag, int requestCode, boolean shouldCache) {
        add(new TextRequest(Request.Method.POST, url, successListener, errorListener, headers, body,
                contentType), tag, requestCode, shouldCache);
    }

    public static String getUrlWithParams(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                sb.append(sep).append(URLEncoder.encode(entry.getKey(), Constant.PARAM_CHARSET)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), Constant.PARAM_CHARSET));
                sep = '&';
            }
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("getUrlWithParams", e);
        }
        return sb.toString();
    }

    private static void add(TextRequest request, String tag, int requestCode, boolean shouldCache) {
        request.setTag(tag);
        request.setShouldCache(shouldCache);
        request.setRetryPolicy(new DefaultRetryPolicy(Constant.NET_TIME_OUT, Constant.REQUEST_AGAIN, 1f));
        LogUtils.iNet(requestCode + " " + request.getUrl());
        getInstance().requestQueue.add(request);
    }

    private static class TextRequest extends StringRequest {
        private final Map<String, String> headers;
        private final String body;
        private final String contentType;

        TextRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                    Map<String, String> headers, String body, String contentType) {
            super(method, url, listener, errorListener);
            this.headers = headers == null ? new HashMap<String, String>() : new HashMap<>(headers);
            this.body = body;
            this.contentType = contentType == null ? Constant.APPLICATION_JSON : contentType;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return headers;
        }

        @Override
        public String getBodyContentType() {
            return contentType + "; charset=" + Constant.PARAM_CHARSET;
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            try {
                return body == null ? null : body.getBytes(Constant.PARAM_CHARSET);
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                return Response.success(new String(response.data, Constant.PARAM_CHARSET),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                return super.parseNetworkResponse(response);
            }
        }
    }
}
