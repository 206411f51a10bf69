/*
 * Shows the outcome of an order payment, and in the "checking" state fetches payment data and
 * hands it to the Alipay or WeChat SDK. initData reads the extras written by
 * showPaymentResultActivity and fills the screen. Result 2 calls getPayNoRequest, and the mPayData
 * observer then sends the returned order string to payWechat or alipay, depending on isWeChatPay.
 * Alipay runs on a worker thread and reports back through MyHandler, which relaunches this
 * activity with result 0 or 1 and finishes the current one. The error observers close the loading
 * dialog, and mPayErrorData also closes the payment and tracking screens.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.base.PayResult;
import com.pelsanor.logistics.bean.PayWechatBean;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.databinding.ActivityPaymentResultBinding;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.orderTrans.view.PaymentResultViewModel;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentResultActivity extends BaseActivity<ActivityPaymentResultBinding, PaymentResultViewModel> {
    /**
     * Payment state from the "result" extra: 0 success, 1 failure, 2 checking; a missing extra
     * becomes -1, which makes initData finish the activity.
     */
    private int result;
    private String waybill;
    /**
     * Picks both the pay-type flag sent to getPayNo (1 WeChat, 0 Alipay) and which SDK receives
     * the order string from mPayData.
     */
    private boolean isWeChatPay;

    /**
     *   result (支付结果 0:成功 1:失败 2:检查支付结果)
     */
    public static void showPaymentResultActivity(Context context, int result) {
        // This overload sets no waybill or pay type, so initData reads waybill as null and
        // isWeChatPay as false.
        Intent intent = new Intent(context, PaymentResultActivity.class);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }

    /**
     *   result (支付结果 0:成功 1:失败 2:检查支付结果)
     */
    public static void showPaymentResultActivity(Context context,String waybill, int result,boolean isWeChatPay) {
        Intent intent = new Intent(context, PaymentResultActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("waybill", waybill);
        intent.putExtra("isWeChatPay", isWeChatPay);
        context.startActivity(intent);
    }
    @Override
    protected PaymentResultViewModel bindModel() {
        return getViewModel(this, PaymentResultViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_payment_result;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Any value other than 0, 1 or 2, including the -1 default, falls through to the final
        // else and finishes the activity.
        result = getIntent().getIntExtra("result", -1);
        waybill = getIntent().getStringExtra("waybill");
        isWeChatPay = getIntent().getBooleanExtra("isWeChatPay", false);
        if (result == 0){
            UMEventUtils.setPayResultViewEvent();
            setBarTitle(getString(R.string.payment_successfully));
            //        支付成功
            mBinding.paymentResultTv.setText(R.string.payment_successfully_t);
            mBinding.refreshPageTv.setVisibility(View.GONE);
            mBinding.paymentResultIv.setImageResource(R.mipmap.img_payment_success);
        }else if (result == 1){
            UMEventUtils.setPayResultViewEvent();
            setBarTitle(getString(R.string.payment_failure));
//            支付失败
            mBinding.paymentResultTv.setText(R.string.payment_failure_t);
            mBinding.refreshPageTv.setVisibility(View.GONE);
            mBinding.paymentResultIv.setImageResource(R.mipmap.img_payment_failure);
        }else if (result == 2){
            UMEventUtils.setPayCheckResultViewEvent();
//            检查支付结果
            setBarTitle(getString(R.string.checking_payment));
            mBinding.paymentResultIv.setImageResource(R.mipmap.img_payment_confirm);
            mBinding.paymentResultTv.setText(R.string.checking_payment_results);
            mBinding.refreshPageTv.setVisibility(View.VISIBLE);
            // The loading dialog opened here, and again inside getPayNoRequest, is closed by
            // whichever of the three view-model observers fires first.
            showLoadingDialog("");
            //获取交易编号
            getPayNoRequest();
        }else {
            finish();
        }
        // Runs after every branch, even after finish() for an unknown result, and swaps the result
        // text font for any language other than "ZH".
        if (!MyApplication.language.equals("ZH")) {
            Typeface mtypeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.paymentResultTv.setTypeface(mtypeface);
        }

    }





    @Override
    protected void initClick() {
        //        返回对应的订单详情 已发货位置
        mViewModel.onDelayClick(mBinding.backOrderTv, o -> {
            // Opens order tracking for this waybill with mode 3 and removes this screen from the
            // back stack.
            OrderTrackActivity.showOrderTrackActivity(this, waybill, 3);
            finish();
        });
//        刷新页面
        mViewModel.onDelayClick(mBinding.refreshPageTv, o -> {
            showLoadingDialog("");
            // Sends no new request; it only shows the dialog and closes it 2000 ms later through a
            // Handler bound to the current thread's looper.
            new Handler().postDelayed(this::dismissDialog, 2 * 1000);

        });
        mViewModel.mErrorData.observe(this, event -> dismissDialog());
        // On a payment error, it posts a refresh event with (0, 3) so the order list can update,
        // then closes the pay and tracking screens so the user lands back on the list.
        mViewModel.mPayErrorData.observe(this, event -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshTranOrderUiEvent(0, 3));
            //关闭支付页面和订单详情 ，返回订单列表
            ActivityUtils.finishActivity(PayActivity.class);
            ActivityUtils.finishActivity(OrderTrackActivity.class);
            finish();
        });
        mViewModel.mPayData.observe(this, data -> {
            dismissDialog();
            // A null response or an empty order string stops here with only the dialog closed, so
            // neither SDK is called.
            if (data == null || TextUtils.isEmpty(data.getOrderStr()))return;
            if (isWeChatPay){
                payWechat(data.getOrderStr());
            }else if (!TextUtils.isEmpty(data.getOrderStr())){
                alipay(data.getOrderStr());
            }
        });
    }
    /*******************************************************************************支付宝*****************************************************************/
    private static final int SDK_PAY_FLAG = 1;
    private void alipay(String orderString) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread; its result map
        // goes back through mHandler to be handled on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderString, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The field is initialised while the activity is built on the main thread, so
     * Looper.myLooper() gives the main looper and handleMessage may touch the UI.
     */
    private final MyHandler mHandler = new MyHandler(Looper.myLooper(), this);

    /**
     * As a non-static inner class it reaches the activity through PaymentResultActivity.this;
     * mActivity is stored but handleMessage does not read it.
     */
    private class MyHandler extends Handler {
        //弱引用防止crash
        WeakReference<BaseActivity> mActivity;

        @SuppressWarnings("unchecked")
        public MyHandler(Looper looper, BaseActivity activity) {
            super(looper);
            mActivity = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                payResult.getResult();// 同步返回需要验证的信息
                // Only the status code decides the next screen; the getResult() value on the line
                // above is not used.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    showPaymentResultActivity(PaymentResultActivity.this,waybill,0,false);
                    // Success relaunches this activity with result 0, keeping the waybill and
                    // setting isWeChatPay to false, then finishes the current instance.
                    finish();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    boolean userCancel = TextUtils.equals(resultStatus, "6001");
                    // Status 6001 and every other non-9000 status both relaunch with result 1, so
                    // a cancel shows the same failure screen as any other error.
                    if (userCancel){
                        showPaymentResultActivity(PaymentResultActivity.this,waybill,1,false);
                        finish();
                    }else {
                        showPaymentResultActivity(PaymentResultActivity.this,waybill,1,false);
                        finish();
                    }

                }
            }
        }
    }
    /*******************************************************************************支付宝*****************************************************************/

    /*******************************************************************************微信*****************************************************************/
    //微信
    public void payWechat(String wabills) {
        // The parameter is the order JSON, not a waybill; this screen's waybill is kept in a
        // static MyApplication field so code outside this class can read it after the WeChat round
        // trip.
        MyApplication.payWaybill = waybill;
        Gson gson = new Gson();
        // Gson maps the JSON fields onto PayWechatBean; a null bean stops the payment without any
        // message to the user.
        PayWechatBean bean = gson.fromJson(wabills, PayWechatBean.class);
        if (bean == null) return;

        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        // Each PayReq field is copied one to one from the server response, so the server's
        // signature has to match these exact values.
        request.appId = bean.getAppId();
        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.packageValue = bean.getPackageValue();
        request.nonceStr = bean.getNonceStr();
        request.timeStamp = bean.getTimeStamp();
        request.sign = bean.getSign();
        api.sendReq(request);
    }
    /*******************************************************************************微信*****************************************************************/
    /*******************************************************************************查询交易*****************************************************************/
    /**
     * 获取交易编号
     */
    private void getPayNoRequest() {
        showLoadingDialog("");
        // Passes 1 for WeChat and 0 for Alipay with the waybill; the reply comes back through
        // mPayData, mPayErrorData or mErrorData observed in initClick.
        mViewModel.getPayNo(isWeChatPay?1:0,waybill);
    }
    /*******************************************************************************查询交易*****************************************************************/

}
