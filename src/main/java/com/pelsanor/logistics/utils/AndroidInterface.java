/*
 * Bridge object whose @JavascriptInterface methods can be called from JavaScript in a WebView
 * page; each call is forwarded to a CallBack set by the host screen. Each method does nothing
 * until setCallBack has been given a non-null CallBack, so calls from the page before then are
 * dropped. placeOrder and trackEvent decode a JSON string with Gson into a bean before forwarding.
 * The other methods forward plain calls or strings, sometimes under a different name.
 */
package com.pelsanor.logistics.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.pelsanor.logistics.bean.HtmlPlaceOrderBean;
import com.pelsanor.logistics.bean.UMH5EventBean;
import com.just.agentweb.AgentWeb;

public class AndroidInterface {

    private AgentWeb agent;
    private Activity context;
    private CallBack callBack;

    public AndroidInterface(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * WebView runs these methods on its own background thread, not the UI thread, so a CallBack
     * that touches views has to switch threads itself.
     */
    @JavascriptInterface
    public void submitSuccess() {
        if (callBack != null) {
            callBack.submitSuccess();
        }
    }

    @JavascriptInterface
    public void callPhone(String phone) {
        if (callBack != null) {
            callBack.contactService(phone);
        }
    }
    @JavascriptInterface
    public void popVC() {
        if (callBack != null) {
            callBack.continueSend();
        }
    }
    @JavascriptInterface
    public void goBack() {
        if (callBack != null) {
            callBack.goBack();
        }
    }
    @JavascriptInterface
    public void goAppPage(String page) {
        if (callBack != null) {
            callBack.goAppPage(page);
        }
    }
    @JavascriptInterface
    public void placeOrder(String json) {
        if (callBack != null) {
            // 使用Gson将JSON字符串转换成自定义对象
            Gson gson = new Gson();
            // Gson throws JsonSyntaxException on malformed JSON before callBack is reached, and a
            // null json yields a null bean.
            HtmlPlaceOrderBean placeOrderBean = gson.fromJson(json, HtmlPlaceOrderBean.class);
            callBack.placeOrder(placeOrderBean);
        }
    }
    @JavascriptInterface
    public void contactUs() {
        if (callBack != null) {
            callBack.contactUsShow();
        }
    }

    @JavascriptInterface
    public void trackEvent(String json) {
        if (callBack != null) {
            Gson gson = new Gson();
            UMH5EventBean bean = gson.fromJson(json, UMH5EventBean.class);
            callBack.trackEvent(bean);
        }
    }

    public interface CallBack {
        void submitSuccess();
        void contactService(String phone);
        void contactUsShow();
        void continueSend();
        void goBack();
        void goAppPage(String page);
        void placeOrder(HtmlPlaceOrderBean placeOrderBean);
        void trackEvent(UMH5EventBean bean);
    }

}
