/*
 * Declares the Dagger graph that injects the app's screens. It is scoped per activity, takes the
 * application-wide graph as a dependency and adds the bindings from ActivityModule. Dagger
 * generates the implementation, and a screen calls the inject overload for its own class to have
 * that class's @Inject members filled from this graph. From the parent graph only the Context and
 * the RetrofitHelper reach it, through AppComponent's two provision methods, so anything else a
 * screen needs must be bound in ActivityModule. Each instance needs an AppComponent when it is
 * built, and every instance built from the same AppComponent shares that component's single
 * RetrofitHelper.
 */
package com.pelsanor.logistics.di;

import android.app.Activity;

import com.pelsanor.logistics.di.scope.ActivityScope;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.WebActivity;
import com.pelsanor.logistics.ui.bill.BankCardActivity;
import com.pelsanor.logistics.ui.bill.EditBankAccountActivity;
import com.pelsanor.logistics.ui.common.FiringAdActivity;
import com.pelsanor.logistics.ui.common.GuideActivity;
import com.pelsanor.logistics.ui.common.GuideUserTypeActivity;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.common.PrivacyDialogActivity;
import com.pelsanor.logistics.ui.common.SplashActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.delivery.DeliveryActivity;
import com.pelsanor.logistics.ui.home.AddAddressCodeActivity;
import com.pelsanor.logistics.ui.home.CollectionOfMoneyActivity;
import com.pelsanor.logistics.ui.home.ItemInformationActivity;
import com.pelsanor.logistics.ui.home.LogisticsTrackingActivity;
import com.pelsanor.logistics.ui.home.OrderTrackingActivity;
import com.pelsanor.logistics.ui.home.PlaceAnOrderSuccessActivity;
import com.pelsanor.logistics.ui.home.PrintDeviceListActivity;
import com.pelsanor.logistics.ui.home.PrintListActivity;
import com.pelsanor.logistics.ui.home.PrintPreviewActivity;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.home.PrinterHomeActivity;
import com.pelsanor.logistics.ui.home.ScanActivity;
import com.pelsanor.logistics.ui.home.SearchWaybillActivity;
import com.pelsanor.logistics.ui.home.SendExpressActivty;
import com.pelsanor.logistics.ui.home.UltimateExperienceActivity;
import com.pelsanor.logistics.ui.login.BasePhoneActivity;
import com.pelsanor.logistics.ui.login.BusinessRegisterActivity;
import com.pelsanor.logistics.ui.login.BusinessVerifyCodeActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.login.LoginPasswordActivity;
import com.pelsanor.logistics.ui.login.SetPasswordActivity;
import com.pelsanor.logistics.ui.login.VerificationCodeActivity;
import com.pelsanor.logistics.ui.notice.NoticeActivity;
import com.pelsanor.logistics.ui.operate.CarDeliveryActivity;
import com.pelsanor.logistics.ui.operate.ClerkStorageActivity;
import com.pelsanor.logistics.ui.operate.DeliveryTimeActivity;
import com.pelsanor.logistics.ui.operate.LoadingActivity;
import com.pelsanor.logistics.ui.operate.PackActivity;
import com.pelsanor.logistics.ui.operate.PickUpActivity;
import com.pelsanor.logistics.ui.operate.PutInStorageAvtivity;
import com.pelsanor.logistics.ui.operate.QuestionOrderActivity;
import com.pelsanor.logistics.ui.operate.RejectReturnActivity;
import com.pelsanor.logistics.ui.operate.UnpackingActivity;
import com.pelsanor.logistics.ui.operate.VehicleStorageActivity;
import com.pelsanor.logistics.ui.operate.WarehousingActivity;
import com.pelsanor.logistics.ui.order.CancelQuestionActivity;
import com.pelsanor.logistics.ui.order.ConfirmCollectionActivity;
import com.pelsanor.logistics.ui.order.FreightCollectionActivity;
import com.pelsanor.logistics.ui.order.NoExpectedCollectionTimeActivity;
import com.pelsanor.logistics.ui.order.OrderDetailsActivity;
import com.pelsanor.logistics.ui.order.OrderMapActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.order.RejectionReturnActivity;
import com.pelsanor.logistics.ui.order.SignForActivity;
import com.pelsanor.logistics.ui.order.UserQuestionOrderActivity;
import com.pelsanor.logistics.ui.orderTrans.AddNewTrackingActivity;
import com.pelsanor.logistics.ui.orderTrans.PayActivity;
import com.pelsanor.logistics.ui.orderTrans.PaymentResultActivity;
import com.pelsanor.logistics.ui.orderTrans.SubmitPackingActivity;
import com.pelsanor.logistics.ui.orderTrans.TranPackageDetailsActivity;
import com.pelsanor.logistics.ui.orderTrans.TranPackageListActivity;
import com.pelsanor.logistics.ui.receipt.ReceiptDetailActivity;
import com.pelsanor.logistics.ui.send.AddressRecognitionResultActivity;
import com.pelsanor.logistics.ui.send.BatchAddressRecognitionActivity;
import com.pelsanor.logistics.ui.send.BatchSendActivity;
import com.pelsanor.logistics.ui.send.ChangeSuccessActivity;
import com.pelsanor.logistics.ui.send.ContactActivity;
import com.pelsanor.logistics.ui.send.ContactMapActivity;
import com.pelsanor.logistics.ui.send.ItemInfoActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.ui.send.SendSuccessActivity;
import com.pelsanor.logistics.ui.send.SendSuccessBatchActivity;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.ui.setting.ChangePhoneNumberActivity;
import com.pelsanor.logistics.ui.setting.ChangeUserInfoActivity;
import com.pelsanor.logistics.ui.setting.LanguageActivity;
import com.pelsanor.logistics.ui.setting.SettingActivity;
import com.pelsanor.logistics.ui.settlement.PdfPreviewActivity;
import com.pelsanor.logistics.ui.settlement.SettlementDetailsActivity;
import com.pelsanor.logistics.ui.transport.AddTranAddressActivity;
import com.pelsanor.logistics.ui.transport.AddressBookTranActivity;
import com.pelsanor.logistics.ui.transport.InternationalExpressActivity;
import com.pelsanor.logistics.ui.transport.InternationalExpressGuideActivity;
import com.pelsanor.logistics.ui.transport.TransportOrderDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * This provision method lets code pull the Activity straight from the graph. AppComponent
     * exposes no Activity, so the binding has to come from ActivityModule, and the build fails if
     * that binding is missing.
     */
    Activity getActivity();

    void inject(MainActivity activity);

    /**
     * This type is written with its full name although it is also imported. Both forms name the
     * same class, so this overload behaves like every other one.
     */
    void inject(com.pelsanor.logistics.ui.WebActivity activity);

    void inject(BankCardActivity activity);

    void inject(EditBankAccountActivity activity);

    void inject(FiringAdActivity activity);

    void inject(com.pelsanor.logistics.ui.common.GuideActivity activity);

    void inject(com.pelsanor.logistics.ui.common.GuideUserTypeActivity activity);

    void inject(ImagePreviewActivity activity);

    void inject(PrivacyDialogActivity activity);

    void inject(com.pelsanor.logistics.ui.common.SplashActivity activity);

    void inject(com.pelsanor.logistics.ui.common.WebViewAdActivity activity);

    void inject(PrintDeviceListActivity activity);

    void inject(PrintListActivity activity);

    void inject(PrinterActivity activity);

    void inject(ScanActivity activity);

    void inject(SearchWaybillActivity activity);

    void inject(UltimateExperienceActivity activity);

    /**
     * BasePhoneActivity is listed as a type of its own. A subclass passed through a
     * BasePhoneActivity reference is injected only with the members declared on BasePhoneActivity
     * and its supertypes, not with those the subclass adds.
     */
    void inject(BasePhoneActivity activity);

    void inject(BusinessRegisterActivity activity);

    void inject(BusinessVerifyCodeActivity activity);

    void inject(LoginActivity activity);

    void inject(SetPasswordActivity activity);

    void inject(VerificationCodeActivity activity);

    void inject(NoticeActivity activity);

    void inject(CancelQuestionActivity activity);

    void inject(NoExpectedCollectionTimeActivity activity);

    void inject(OrderMapActivity activity);

    void inject(OrderTrackActivity activity);

    void inject(UserQuestionOrderActivity activity);

    void inject(AddNewTrackingActivity activity);

    /**
     * Every overload differs only in its parameter type, so two screens can never share one
     * declaration, and declaring the same type twice is a compile error.
     */
    void inject(PayActivity activity);

    void inject(PaymentResultActivity activity);

    void inject(SubmitPackingActivity activity);

    void inject(TranPackageDetailsActivity activity);

    void inject(TranPackageListActivity activity);

    void inject(ReceiptDetailActivity activity);

    void inject(AddressRecognitionResultActivity activity);

    void inject(BatchAddressRecognitionActivity activity);

    void inject(BatchSendActivity activity);

    void inject(ChangeSuccessActivity activity);

    void inject(ContactActivity activity);

    void inject(ContactMapActivity activity);

    void inject(ItemInfoActivity activity);

    void inject(SendExpressDeliveryActivity activity);

    void inject(SendSuccessActivity activity);

    void inject(SendSuccessBatchActivity activity);

    void inject(AddressBookActivity activity);

    void inject(ChangePhoneNumberActivity activity);

    void inject(ChangeUserInfoActivity activity);

    void inject(LanguageActivity activity);

    void inject(SettingActivity activity);

    void inject(PdfPreviewActivity activity);

    void inject(SettlementDetailsActivity activity);

    void inject(AddTranAddressActivity activity);

    void inject(AddressBookTranActivity activity);

    void inject(TransportOrderDetailsActivity activity);

    // other version, operator screens I (pick-up, loading, car delivery, delivery time, warehousing)

    void inject(PickUpActivity activity);

    void inject(LoadingActivity activity);

    void inject(CarDeliveryActivity activity);

    /**
     * DeliveryActivity sits in a different package from its neighbours but shares this component
     * and scope. Its place in the list has no effect, because Dagger resolves overloads by type,
     * not by order.
     */
    void inject(DeliveryActivity activity);

    void inject(DeliveryTimeActivity activity);

    void inject(WarehousingActivity activity);

    // other version, operator screens II (storage, packing, problem orders, returns, unpacking)

    void inject(ClerkStorageActivity activity);

    void inject(PackActivity activity);

    void inject(QuestionOrderActivity activity);

    void inject(RejectReturnActivity activity);

    void inject(UnpackingActivity activity);

    void inject(VehicleStorageActivity activity);

    void inject(PutInStorageAvtivity activity);

    // other version, old home screens

    void inject(SendExpressActivty activity);

    void inject(ItemInformationActivity activity);

    void inject(LogisticsTrackingActivity activity);

    void inject(OrderTrackingActivity activity);

    void inject(PlaceAnOrderSuccessActivity activity);

    void inject(PrintPreviewActivity activity);

    void inject(PrinterHomeActivity activity);

    void inject(AddAddressCodeActivity activity);

    void inject(CollectionOfMoneyActivity activity);

    // other version, old order screens, password login

    void inject(LoginPasswordActivity activity);

    void inject(ConfirmCollectionActivity activity);

    void inject(FreightCollectionActivity activity);

    void inject(OrderDetailsActivity activity);

    void inject(RejectionReturnActivity activity);

    void inject(SignForActivity activity);

    // other version, old international express screens
    void inject(InternationalExpressActivity activity);

    void inject(InternationalExpressGuideActivity activity);
}
