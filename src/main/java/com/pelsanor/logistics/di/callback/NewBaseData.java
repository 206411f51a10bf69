/*
 * Parses a raw JSON response envelope of code, message, timestamp and optional data into a typed
 * holder. handlerResponse reads the body of a Retrofit response and passes it to parse. A null
 * response, a non-200 status or a read failure instead yields an error holder with code -1. parse
 * does not throw on malformed JSON: it logs and returns a code -1 holder stamped with the current
 * time.
 */
package com.pelsanor.logistics.di.callback;

import com.google.gson.reflect.TypeToken;
import com.pelsanor.logistics.utils.blankjUtil.GsonUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.utils.blankjUtil.TimeUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class NewBaseData<T> {

    /**
     * Envelope code that BaseNetCallback and BaseNoteCallback treat as success.
     */
    public static final int CODE_SUCCESS = 200;

    private T data;
    private int code;
    private String message;
    /**
     * 时间戳
     */
    private long resTime;

    public NewBaseData(int code, String message, long resTime) {
        this.code = code;
        this.message = message;
        this.resTime = resTime;
    }

    public NewBaseData() {
    }

    public static <T> NewBaseData<T> parse(String result, Class<T> cls) {
        return parse(result, TypeToken.get(cls));
    }

    public static <T> NewBaseData<T> parse(String result, TypeToken<T> type) {
        try {
            NewBaseData<T> BaseData = new NewBaseData<T>();
            JSONObject jsonObj = new JSONObject(result);
            // message, code and timestamp are required: a missing key makes getString, getInt or
            // getLong throw JSONException, which leads to the failure holder below. data is
            // optional and stays null when absent.
            BaseData.setMessage(jsonObj.getString("message"));
            BaseData.setCode(jsonObj.getInt("code"));
            //时间戳转换
            BaseData.setResTime(jsonObj.getLong("timestamp"));
            LogUtils.i("接口数据转换类型", type.getRawType().getSimpleName());
            // When the target type's simple name is String, data is kept as raw JSON text instead
            // of being parsed, e.g. data {"id":1} is stored as the string {"id":1}. Any other type
            // is decoded by Gson using the full generic type.
            if ("String".equals(type.getRawType().getSimpleName())) {
                if (jsonObj.has("data"))
                    BaseData.setData((T) jsonObj.get("data").toString());
            } else {
                if (jsonObj.has("data"))
                    BaseData.setData(GsonUtils.<T>fromJson(jsonObj.get("data").toString(), type.getType()));
            }
            return BaseData;
        } catch (JSONException e) {
            LogUtils.e("接口数据转换类型", "无法将接口内容 转换成 指定类型--\n-" + result+"---\n---" + type);
            return new NewBaseData<>(-1, "请求失败", TimeUtils.getNowMills());
        }
    }

    public static <T> NewBaseData<T> handlerResponse(Response<ResponseBody> response, Class<T> cls) {
      return   handlerResponse(response,TypeToken.get(cls));
    }

    public static <T> NewBaseData<T> handlerResponse(Response<ResponseBody> response, TypeToken<T> type) {
        try {
            if (response != null) {
                if (response.code() == 200) {
                    ResponseBody responseBody = response.body();
                    // ResponseBody.string() reads and consumes the whole body, so it can be read
                    // only this once.
                    String data = responseBody.string();
                    return parse(data, type);
                } else {
                    return generateErrorResult(type);
                }
            } else {
                return generateErrorResult(type);
            }
        } catch (IOException e) {
            return generateErrorResult(type);
        }
    }

    /**
     * Unlike the parse failure, this result leaves resTime at 0 and data null; the type argument
     * is not read.
     */
    private static <T> NewBaseData<T> generateErrorResult(TypeToken<T> type) {
        NewBaseData<T> baseData = new NewBaseData<>();
        baseData.setCode(-1);
        baseData.setMessage("请求失败");
        return baseData;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        // Never returns null; a missing message becomes an empty string.
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getResTime() {
        return resTime;
    }

    public void setResTime(long resTime) {
        this.resTime = resTime;
    }
}
