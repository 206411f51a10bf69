/*
 * Assembles a fragment-level injector from a FragmentModule and an AppComponent, both of which
 * must be handed to Builder before build, or build throws. Each public inject overload forwards
 * the fragment to a private helper. That helper sets the fragment's RetrofitHelper through
 * BaseFragment_MembersInjector, requesting it from the AppComponent at that moment and failing if
 * it is null. getActivity reads a provider made once from the module and cached by DoubleCheck, so
 * one component keeps returning the first Activity it obtained. The call order is builder, then
 * both setters in any order, then build, then inject or getActivity.
 */
package com.pelsanor.logistics.di;

import android.app.Activity;

import com.pelsanor.logistics.base.BaseFragment_MembersInjector;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The outer class holds no state and cannot be instantiated; callers only ever see the
 * FragmentComponent interface that build returns, never FragmentComponentImpl itself.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent {
    private DaggerFragmentComponent() {
    }

    /**
     * Each call returns a new, empty Builder, so components made from separate builders share
     * nothing except module or AppComponent objects passed to both.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * One instance exists per build call; it keeps the AppComponent for later lookups, while the
     * FragmentModule survives only inside the Activity provider, since no field holds it directly.
     */
    private final static class FragmentComponentImpl implements FragmentComponent {
        /**
         * Non-final because it is assigned in initialize rather than in the constructor's own
         * body; it belongs to this component, so two components each cache their own Activity.
         */
        Provider<Activity> provideActivityProvider;
        /**
         * Held for the component's whole life because the inject helpers call getRetrofitHelper on
         * it at injection time instead of caching a helper here.
         */
        private final AppComponent appComponent;
        private final FragmentComponentImpl fragmentComponentImpl = this;

        FragmentComponentImpl(FragmentModule fragmentModuleParam,  AppComponent appComponentParam) {
            appComponent = appComponentParam;
            initialize(fragmentModuleParam, appComponentParam);

        }

        private void initialize(FragmentModule fragmentModuleParam,  AppComponent appComponentParam) {
            // DoubleCheck.provider makes the factory run at most once: the first get obtains the
            // Activity from the module and every later get returns that stored value, with its
            // double-checked lock covering concurrent first calls.
            this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
        }

        @Override
        public Activity getActivity() {
            // Because of the caching set up in initialize, this returns the Activity seen on the
            // first call for this component, not a fresh lookup on the fragment each time.
            return provideActivityProvider.get();
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }

        @Override
        public void inject(OrderFragment orderFragment) {
            injectOrderFragment(orderFragment);
        }

        @Override
        public void inject(SettlementFragment settlementFragment) {
            injectSettlementFragment(settlementFragment);
        }

        /**
         * Java chooses the overload from the argument's compile-time type, so a subclass of a
         * listed fragment, passed as that subclass, binds to its nearest listed ancestor and
         * receives only the RetrofitHelper set by that ancestor's helper.
         */
        @Override
        public void inject(SettlementItemFragment settlementItemFragment) {
            injectSettlementItemFragment(settlementItemFragment);
        }

        @Override
        public void inject(OrderSendItemFragment orderSendItemFragment) {
            injectOrderSendItemFragment(orderSendItemFragment);
        }

        @Override
        public void inject(OrderTransportItemFragment orderTransportItemFragment) {
            injectOrderTransportItemFragment(orderTransportItemFragment);
        }

        @Override
        public void inject(OrderReceivingItemFragment orderReceivingItemFragment) {
            injectOrderReceivingItemFragment(orderReceivingItemFragment);
        }

        @Override
        public void inject(HomeOrderListFragment homeOrderListFragment) {
            injectHomeOrderListFragment(homeOrderListFragment);
        }

        @Override
        public void inject(ReceiptDetailFragment receiptDetailFragment) {
            injectReceiptDetailFragment(receiptDetailFragment);
        }

        @Override
        public void inject(GuideOneFragment guideOneFragment) {
            injectGuideOneFragment(guideOneFragment);
        }

        @Override
        public void inject(GuideTwoFragment guideTwoFragment) {
            injectGuideTwoFragment(guideTwoFragment);
        }

        @Override
        public void inject(GuideThreeFragment guideThreeFragment) {
            injectGuideThreeFragment(guideThreeFragment);
        }

        @Override
        public void inject(HomeSendFragment homeSendFragment) {
            injectHomeSendFragment(homeSendFragment);
        }

        @Override
        public void inject(HomeInternationalFragment homeInternationalFragment) {
            injectHomeInternationalFragment(homeInternationalFragment);
        }

        @Override
        public void inject(BranchFragment branchFragment) {
            injectBranchFragment(branchFragment);
        }

        @Override
        public void inject(HomeButtonVpFragment homeButtonVpFragment) {
            injectHomeButtonVpFragment(homeButtonVpFragment);
        }

        @Override
        public void inject(NotificationFragment notificationFragment) {
            injectNotificationFragment(notificationFragment);
        }

        @Override
        public void inject(OrderTransportFragment orderTransportFragment) {
            injectOrderTransportFragment(orderTransportFragment);
        }

        @Override
        public void inject(OrderTranWaitWarehouseFragment orderTranWaitWarehouseFragment) {
            injectOrderTranWaitWarehouseFragment(orderTranWaitWarehouseFragment);
        }

        @Override
        public void inject(OrderTranWarehouseFragment orderTranWarehouseFragment) {
            injectOrderTranWarehouseFragment(orderTranWarehouseFragment);
        }

        @Override
        public void inject(OrderTranPackingFragment orderTranPackingFragment) {
            injectOrderTranPackingFragment(orderTranPackingFragment);
        }

        @Override
        public void inject(OrderTranToReceivedFragment orderTranToReceivedFragment) {
            injectOrderTranToReceivedFragment(orderTranToReceivedFragment);
        }

        @Override
        public void inject(OrderTranCompletedFragment orderTranCompletedFragment) {
            injectOrderTranCompletedFragment(orderTranCompletedFragment);
        }

        @Override
        public void inject(AddressBookTranFragment addressBookTranFragment) {
            injectAddressBookTranFragment(addressBookTranFragment);
        }

        @Override
        public void inject(PrintListFragment printListFragment) {
            injectPrintListFragment(printListFragment);
        }

        // other version, old order screens, password login

        @Override
        public void inject(OrderItemFragment orderItemFragment) {
            injectOrderItemFragment(orderItemFragment);
        }

        // other version, old international express screens

        @Override
        public void inject(InternationalExpressFragment internationalExpressFragment) {
            injectInternationalExpressFragment(internationalExpressFragment);
        }

        @Override
        public void inject(InternationalExpressGuideFragment internationalExpressGuideFragment) {
            injectInternationalExpressGuideFragment(internationalExpressGuideFragment);
        }

        /**
         * Arguments are evaluated before the injector runs, so getRetrofitHelper and the null
         * check happen first. A null helper makes Preconditions throw a NullPointerException and
         * leaves the fragment untouched; otherwise the same instance is returned.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            // The helper is requested anew on every injection; whether two fragments end up with
            // the same object depends on how AppComponent provides it, not on anything stored in
            // this class.
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        /**
         * Every helper from here down repeats this one body with only the parameter type changed.
         * Keep them identical, since within this component BaseFragment_MembersInjector is the
         * only route by which these fragments receive the helper.
         */
        private OrderFragment injectOrderFragment(OrderFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private SettlementFragment injectSettlementFragment(SettlementFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private SettlementItemFragment injectSettlementItemFragment(SettlementItemFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private OrderSendItemFragment injectOrderSendItemFragment(OrderSendItemFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private OrderTransportItemFragment injectOrderTransportItemFragment(OrderTransportItemFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private OrderReceivingItemFragment injectOrderReceivingItemFragment(OrderReceivingItemFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        /**
         * No helper consults provideActivityProvider or any fragment state, so injection can run
         * before the fragment is attached to an activity; only appComponent must be able to supply
         * a helper.
         */
        private HomeOrderListFragment injectHomeOrderListFragment(HomeOrderListFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private ReceiptDetailFragment injectReceiptDetailFragment(ReceiptDetailFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private GuideOneFragment injectGuideOneFragment(GuideOneFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private GuideTwoFragment injectGuideTwoFragment(GuideTwoFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private GuideThreeFragment injectGuideThreeFragment(GuideThreeFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private HomeSendFragment injectHomeSendFragment(HomeSendFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private HomeInternationalFragment injectHomeInternationalFragment(HomeInternationalFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private BranchFragment injectBranchFragment(BranchFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private HomeButtonVpFragment injectHomeButtonVpFragment(HomeButtonVpFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        /**
         * The order-transport helpers from here through the completed-status screen draw on the
         * same AppComponent source as the home and settlement screens, so a change in how it
         * supplies RetrofitHelper reaches all of them together.
         */
        private OrderTransportFragment injectOrderTransportFragment(OrderTransportFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private OrderTranWaitWarehouseFragment injectOrderTranWaitWarehouseFragment(OrderTranWaitWarehouseFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private OrderTranWarehouseFragment injectOrderTranWarehouseFragment(OrderTranWarehouseFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private OrderTranPackingFragment injectOrderTranPackingFragment(OrderTranPackingFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private OrderTranToReceivedFragment injectOrderTranToReceivedFragment(OrderTranToReceivedFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private OrderTranCompletedFragment injectOrderTranCompletedFragment(OrderTranCompletedFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private AddressBookTranFragment injectAddressBookTranFragment(AddressBookTranFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        private PrintListFragment injectPrintListFragment(PrintListFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        // other version, old order screens, password login

        private OrderItemFragment injectOrderItemFragment(OrderItemFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        // other version, old international express screens

        private InternationalExpressFragment injectInternationalExpressFragment(InternationalExpressFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }

        /**
         * Like every helper in this class, it sets only RetrofitHelper; getActivity is the sole
         * user of provideActivityProvider, and so the only use this component makes of the
         * FragmentModule.
         */
        private InternationalExpressGuideFragment injectInternationalExpressGuideFragment(InternationalExpressGuideFragment instance) {
            BaseFragment_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
            return instance;
        }
    }

    /**
     * Gathers the two required parts; each setter rejects null at once, whereas a part that was
     * never set is detected only when build runs.
     */
    public static final class Builder {
        /**
         * Both fields start null; calling a setter again replaces the earlier value, so the last
         * argument passed wins.
         */
        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder fragmentModule(FragmentModule fragmentModuleParam) {
            // Preconditions.checkNotNull throws a NullPointerException for a null argument, so the
            // mistake surfaces at this call rather than later at build.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
            return this;
        }

        /**
         * Returns this so calls chain, for example
         * builder().fragmentModule(m).appComponent(c).build(), and the two setters may come in
         * either order.
         */
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the missing class.
         * fragmentModule is checked first, so with neither set the error names FragmentModule and
         * the AppComponent check is never reached.
         */
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build creates a new component with its own Activity cache, even when the same
            // module and AppComponent were used before, and the builder keeps its fields so it can
            // be built again.
            return new FragmentComponentImpl(fragmentModule, appComponent);
        }
    }
}
