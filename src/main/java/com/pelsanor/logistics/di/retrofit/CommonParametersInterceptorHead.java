/*
 * OkHttp interceptor that stamps each outgoing request with a JSON content type, the stored login
 * token and a language header before passing it on down the chain.
 */
package com.pelsanor.logistics.di.retrofit;

import android.text.TextUtils;

import com.pelsanor.logistics.app.CoreManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParametersInterceptorHead implements Interceptor {
    private String TAG = "CommonParametersInterceptor";

    /**
     * 请求头加入公共参数
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 公共参数
        Request.Builder builder = request.newBuilder();

        // Content-Type 公共参数
        builder.addHeader("Content-Type", "application/json");
        // Authorization 公共参数（登录用户token）
        String token = CoreManager.getToken();
        // An absent token still sends the header, with an empty value. addHeader appends rather
        // than replaces, so a header already set on the request is kept alongside the new one.
        builder.addHeader("Authorization", TextUtils.isEmpty(token) ? "" : token);
        // Accept-Language 公共参数（语言）
        String language = CoreManager.getLanguage();
        // Same mapping as the web page addresses in ApiUrl: EN becomes us, MY becomes bu, and
        // anything else becomes cn.
        if (TextUtils.equals(language,"EN")){
            builder.addHeader("Accept-Language", "us");
        } else if (TextUtils.equals(language,"MY")){
            builder.addHeader("Accept-Language", "bu");
        } else {
            builder.addHeader("Accept-Language", "cn");
        }

        // 加入新的 Header
        request = builder.build();

        return chain.proceed(request);
    }


    /**
     * Separate helper that intercept does not call. It returns a new request with the extra
     * headers and leaves the given one unchanged.
     */
    public Request addHeader(Request request) {
        return request.newBuilder()
                .addHeader("user-agent", "Android-APP")
                .addHeader("Connection", "close")
                .build();
    }
}
