/*
 * OkHttp interceptor that logs traffic. It logs each request's method, URL, connection, headers
 * and, for POST, the URL-decoded body. It then forwards the call and logs the status code, URL and
 * elapsed time, followed by the response body as JSON. Reading the body consumes it, so the
 * returned response is rebuilt with a new body carrying the same text and media type.
 */
package com.pelsanor.logistics.help;

import com.pelsanor.logistics.utils.blankjUtil.LogUtils;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 日志拦截器
 *
 */
public class HttpLogger implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Stays empty for non-POST methods, for POSTs without a body, or when reading or decoding
        // fails, so the log line still prints.
        String postBodyString = "";
        if ("POST".equals(request.method())) {
            Buffer buffer = new Buffer();
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                try {
                    requestBody.writeTo(buffer);
                    postBodyString = buffer.readUtf8();
                    // Form-encoded text such as a+b%21 becomes "a b!". A malformed escape such as
                    // a trailing lone % throws IllegalArgumentException, which the catch below
                    // absorbs.
                    postBodyString = URLDecoder.decode(postBodyString, "utf-8");
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtils.d("OkHttp", String.format("Sending request %s on %s%n%s%n%s%n%s", request.method(), request.url(), chain.connection(), request.headers(),
                postBodyString));

        long startTime = System.nanoTime();

        Response response = chain.proceed(chain.request());

        long endTime = System.nanoTime();
        // Nanoseconds divided by 1e6 give milliseconds, e.g. 12,345,678 ns prints as 12.3ms.
        LogUtils.d("OkHttp", "Received response for %s on %s in %.1fms", response.code(), response.request().url(), (endTime - startTime) / 1e6d);


        MediaType mediaType = response.body().contentType();
        // string() reads the whole body into memory in one go.
        String content = response.body().string();
        LogUtils.json("OkHttp", content);

        // The body has been consumed above, so hand back a fresh copy of it
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }

}
