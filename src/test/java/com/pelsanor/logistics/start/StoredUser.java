package com.pelsanor.logistics.start;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.server.BackendServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * A user stored on the device as after a password login (LoginActivity + BaseViewModel.getUserInfo2),
 * for the tests that start "with a stored user": the server logs the demo user in and the app's
 * CoreManager keeps the session.
 */
public final class StoredUser {
    private static final Gson GSON = new Gson();

    private StoredUser() {
    }

    /** The privacy agreement stored, with what the app initialises on it (as MyApplication.onCreate on such a start). */
    public static void agreed() {
        CoreManager.setPrivacyAgreement(true);
        MyApplication.getInstance().initUtil();
        MyApplication.getInstance().initJPush();
    }

    /** The demo merchant U Aung (stubs/server/README.md). */
    public static UserInfoBean merchant(BackendServer server) {
        return login(server, "9123456789", "+95", "demo1234");
    }

    public static UserInfoBean login(BackendServer server, String phone, String phoneCode, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("phonecode", phoneCode);
        body.addProperty("password", password);
        body.addProperty("deviceType", "DEVICE_TYPE_ANDROID");
        LoginBean login = GSON.fromJson(post(server, "api/auth/login", body, ""), LoginBean.class);
        CoreManager.setToken(login.getTokenType(), login.getAccessToken(), login.getRefreshToken(), login.getExpiryDuration());
        UserInfoBean user = GSON.fromJson(post(server, "api/user/info", new JsonObject(), CoreManager.getToken()), UserInfoBean.class);
        CoreManager.setUserPhone(user.getPhone());
        CoreManager.setUserId(user.getUserId());
        CoreManager.setUserInfo(user);
        CoreManager.setPublicKey(user.getPublicKey());
        CoreManager.setLastBaseUrl(ApiUrl.getInstance().getBaseInfo());
        return user;
    }

    private static JsonObject post(BackendServer server, String path, JsonObject body, String auth) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                    .header("Content-Type", "application/json").header("Authorization", auth)
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
            String answer = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
            JsonObject envelope = GSON.fromJson(answer, JsonObject.class);
            if (envelope.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + answer);
            return envelope.getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
