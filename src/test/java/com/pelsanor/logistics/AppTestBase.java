package com.pelsanor.logistics;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: starts the replacement backend (stubs/server) on a free loopback port for each
 * test and points the app at it (ApiUrl.INFO_RELEASE, read when Retrofit is first built), plus helpers to
 * let RxJava's IO threads finish while the main looper is idled. After each test the activities it started
 * are destroyed and the static state the app keeps across screens (MyApplication, EventBus) is reset, so
 * nothing of one test reaches the next. Connections to hosts other than loopback never leave the machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final Gson GSON = new Gson();
    /** Activities launched by the helpers, destroyed after the test. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();
    /** MyApplication's static fields as a fresh start leaves them (taken once per sandbox). */
    private static Map<Field, Object> appStatics;

    protected BackendServer server;

    @Before
    public void startBackend() throws IllegalAccessException {
        ProxySelector.setDefault(LOOPBACK_ONLY);
        if (appStatics == null) appStatics = staticsOf(MyApplication.class);
        server = BackendServer.start(0);
        ApiUrl.getInstance().INFO_RELEASE = server.baseUrl();
    }

    @After
    public void stopBackend() throws ReflectiveOperationException {
        for (int i = STARTED.size() - 1; i >= 0; i--) STARTED.get(i).close();
        STARTED.clear();
        resetStatics();
        if (server != null) server.stop();
    }

    /** The privacy agreement stored, with what the app initialises on it (as MyApplication.onCreate on such a start). */
    public static void privacyAgreed() {
        CoreManager.setPrivacyAgreement(true);
        MyApplication.getInstance().initUtil();
        MyApplication.getInstance().initJPush();
    }

    /** The demo merchant U Aung logged in (stubs/server/README.md), as {@link #login}. */
    protected UserInfoBean loginMerchant() {
        return login(server, "9123456789", "+95", "demo1234");
    }

    /**
     * A user stored on the device as after a password login (LoginActivity + BaseViewModel.getUserInfo3): the
     * server logs the user in and CoreManager keeps the session; no screen is involved.
     */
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
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on (posted delays, countdowns) and runs what falls due. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (background threads post their results to it). */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    protected static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMillis + " ms");
            sleep(20);
        }
    }

    /** Lets network calls on RxJava's IO threads finish: idles until nothing new reached the main looper for a while. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            idle();
            quiet = busy ? 0 : quiet + 1;
            sleep(25);
        }
    }

    /** Starts an activity as the system would (create, start, resume, visible) and lets it load. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return launchController(type, intent).get();
    }

    /** As {@link #launch}, keeping the controller (pause, resume, recreate); destroyed after the test. */
    protected static <T extends Activity> ActivityController<T> launchController(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        STARTED.add(c);
        c.setup();
        settle();
        return c;
    }

    /** Destroys a launched activity as the system does once it closed (its result already handed on). */
    protected static void destroy(Activity closed) {
        for (ActivityController<?> c : STARTED) if (c.get() == closed) c.close();
    }

    /** The next activity the app asked to start (null if none), started as the system would. */
    @SuppressWarnings("unchecked")
    protected static Activity followNextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog shown last; fails if none. */
    protected static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Texts of the visible TextViews (buttons, edits) under a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first view of the type under root (depth first), or null. */
    public static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Map<Field, Object> staticsOf(Class<?> type) throws IllegalAccessException {
        Map<Field, Object> values = new LinkedHashMap<>();
        for (Field f : type.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
            f.setAccessible(true);
            Object v = f.get(null);
            values.put(f, v instanceof List ? new ArrayList<>((List<?>) v) : v);
        }
        return values;
    }

    /** MyApplication's statics back to a fresh start (a running countdown stopped); a new default EventBus. */
    private static void resetStatics() throws ReflectiveOperationException {
        for (Map.Entry<Field, Object> e : appStatics.entrySet()) {
            Object now = e.getKey().get(null);
            if (now instanceof Disposable) ((Disposable) now).dispose();
            Object fresh = e.getValue();
            e.getKey().set(null, fresh instanceof List ? new ArrayList<>((List<?>) fresh) : fresh);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Connections to anything but loopback go to a closed local port: no outside host is ever reached. */
    private static final ProxySelector LOOPBACK_ONLY = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost();
            if (host == null || host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]")) return List.of(Proxy.NO_PROXY);
            System.err.println("AppTestBase: outside connection blocked: " + uri);
            Proxy.Type type = uri.getScheme().startsWith("http") ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            return List.of(new Proxy(type, new InetSocketAddress(InetAddress.getLoopbackAddress(), 1)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };
}
