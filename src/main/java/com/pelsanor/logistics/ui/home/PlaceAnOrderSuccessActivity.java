/*
 * Confirmation screen after an order is placed, with actions to print, preview the print, or place
 * another order. The mail number arrives as the orderId extra and is kept in a static field.
 * showPlaceAnOrderSuccessActivity sets that field before launch, and initData overwrites it from
 * the intent. Both print actions pass it on.
 */
package com.pelsanor.logistics.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.ActivityPlaceAnOrderSuccessBinding;
import com.pelsanor.logistics.ui.home.view.PlaceAnOrderSuccessViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;

public class PlaceAnOrderSuccessActivity extends BaseActivity<ActivityPlaceAnOrderSuccessBinding, PlaceAnOrderSuccessViewModel> {

    /**
     * Being static, this value is shared by every instance of the screen; initData resets it from
     * the launching intent.
     */
    private static String mMailSn;

    public static void showPlaceAnOrderSuccessActivity(Context context, String mailSn) {
        Intent intent = new Intent(context, PlaceAnOrderSuccessActivity.class);
        intent.putExtra("orderId", mailSn);
        mMailSn = mailSn;
        context.startActivity(intent);
    }

    @Override
    protected PlaceAnOrderSuccessViewModel bindModel() {
        return getViewModel(this, PlaceAnOrderSuccessViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarLeftIv(R.drawable.icon_close_gray);

        mMailSn = getIntent().getStringExtra("orderId");
        UserInfoBean userInfoBean = CoreManager.getUserInfo();
        // The print button is made visible for user types "1" and "2"; any other type, or no
        // stored user, leaves it as the layout defines.
        if (userInfoBean != null && TextUtils.equals(userInfoBean.getUserType(), "1")) {
            mBinding.printTv.setVisibility(View.VISIBLE);
        } else if (userInfoBean != null && TextUtils.equals(userInfoBean.getUserType(), "2")) {
            mBinding.printTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mBinding.printTv, o -> {
            // Printing requires Bluetooth permission. The mail number goes under the key orderID,
            // and 1004 is passed as an ordinary extra with startActivity, not as a result request.
            AndPermissionUtil.getBluetooth(true, AgreeOrRefuse -> {
                if (AgreeOrRefuse) {
                    Intent intent = new Intent(this, PrinterActivity.class);
                    intent.putExtra("orderID", mMailSn);
                    intent.putExtra("requestCode", 1004);
                    startActivity(intent);
                }
            });
        });

        mViewModel.onDelayClick(mBinding.anotherOrderTv, o -> {
            SendExpressActivty.showSendExpressActivty(this);
            // finish removes this screen, so going back from the new order form skips it.
            finish();
        });

        mViewModel.onDelayClick(mBinding.printPreviewTv, o -> {
            Intent intent = new Intent(this, PrintPreviewActivity.class);
            // The preview reads the number under the key mMailSn, which differs from the orderID
            // key the printer uses.
            intent.putExtra("mMailSn", mMailSn);
            intent.putExtra("requestCode", 1004);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_place_an_order_success;
    }
}
