/*
 * Dagger component of FragmentScope that injects fields into the app's fragments. It draws on
 * FragmentModule and on whatever AppComponent exposes, and offers the Activity binding directly
 * through getActivity. A fragment is passed to the inject method for its own class, and that call
 * sets its @Inject members.
 */
package com.pelsanor.logistics.di;

import android.app.Activity;

import com.pelsanor.logistics.di.scope.FragmentScope;
import com.pelsanor.logistics.ui.app.BranchFragment;
import com.pelsanor.logistics.ui.app.HomeFragment;
import com.pelsanor.logistics.ui.app.OrderFragment;
import com.pelsanor.logistics.ui.app.SettlementFragment;
import com.pelsanor.logistics.ui.common.GuideOneFragment;
import com.pelsanor.logistics.ui.common.GuideThreeFragment;
import com.pelsanor.logistics.ui.common.GuideTwoFragment;
import com.pelsanor.logistics.ui.home.HomeButtonVpFragment;
import com.pelsanor.logistics.ui.home.HomeInternationalFragment;
import com.pelsanor.logistics.ui.home.HomeOrderListFragment;
import com.pelsanor.logistics.ui.home.HomeSendFragment;
import com.pelsanor.logistics.ui.home.PrintListFragment;
import com.pelsanor.logistics.ui.notice.NotificationFragment;
import com.pelsanor.logistics.ui.order.OrderItemFragment;
import com.pelsanor.logistics.ui.order.OrderReceivingItemFragment;
import com.pelsanor.logistics.ui.order.OrderSendItemFragment;
import com.pelsanor.logistics.ui.order.OrderTransportItemFragment;
import com.pelsanor.logistics.ui.orderTrans.OrderTranCompletedFragment;
import com.pelsanor.logistics.ui.orderTrans.OrderTranPackingFragment;
import com.pelsanor.logistics.ui.orderTrans.OrderTranToReceivedFragment;
import com.pelsanor.logistics.ui.orderTrans.OrderTranWaitWarehouseFragment;
import com.pelsanor.logistics.ui.orderTrans.OrderTranWarehouseFragment;
import com.pelsanor.logistics.ui.orderTrans.OrderTransportFragment;
import com.pelsanor.logistics.ui.receipt.ReceiptDetailFragment;
import com.pelsanor.logistics.ui.settlement.SettlementItemFragment;
import com.pelsanor.logistics.ui.transport.AddressBookTranFragment;
import com.pelsanor.logistics.ui.transport.InternationalExpressFragment;
import com.pelsanor.logistics.ui.transport.InternationalExpressGuideFragment;

import dagger.Component;

/**
 * As a dependency, AppComponent contributes only the bindings its own provision methods expose,
 * and this component's builder needs an AppComponent instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * A provision method: code holding this component, or components that depend on it, get the
     * Activity from here.
     */
    Activity getActivity();

    /**
     * Dagger matches inject methods by the static parameter type. A fragment passed as a supertype
     * would receive only that supertype's members, so each fragment class has its own method.
     */
    void inject(HomeFragment homeFragment);

    void inject(OrderFragment orderFragment);

    void inject(SettlementFragment settlementFragment);

    void inject(SettlementItemFragment settlementItemFragment);

    void inject(OrderSendItemFragment orderSendItemFragment);

    void inject(OrderTransportItemFragment orderTransportItemFragment);

    void inject(OrderReceivingItemFragment orderReceivingItemFragment);

    void inject(HomeOrderListFragment homeOrderListFragment);

    void inject(ReceiptDetailFragment receiptDetailFragment);

    void inject(GuideOneFragment guideOneFragment);

    void inject(GuideTwoFragment guideTwoFragment);

    void inject(GuideThreeFragment guideThreeFragment);

    void inject(HomeSendFragment homeSendFragment);

    void inject(HomeInternationalFragment homeInternationalFragment);

    void inject(BranchFragment branchFragment);

    void inject(HomeButtonVpFragment homeButtonVpFragment);

    void inject(NotificationFragment notificationFragment);

    /**
     * OrderTransportFragment and the five OrderTran fragments each have their own method; adding
     * another such fragment needs another method.
     */
    void inject(OrderTransportFragment orderTransportFragment);

    void inject(OrderTranWaitWarehouseFragment orderTranWaitWarehouseFragment);

    void inject(OrderTranWarehouseFragment orderTranWarehouseFragment);

    void inject(OrderTranPackingFragment orderTranPackingFragment);

    void inject(OrderTranToReceivedFragment orderTranToReceivedFragment);

    void inject(OrderTranCompletedFragment orderTranCompletedFragment);

    void inject(AddressBookTranFragment addressBookTranFragment);

    void inject(PrintListFragment printListFragment);

    // other version, old order screens, password login

    void inject(OrderItemFragment orderItemFragment);

    // other version, old international express screens
    void inject(InternationalExpressFragment internationalExpressFragment);

    /**
     * Like every method here, it returns nothing; injection sets the fields on the passed fragment
     * in place.
     */
    void inject(InternationalExpressGuideFragment internationalExpressGuideFragment);
}
