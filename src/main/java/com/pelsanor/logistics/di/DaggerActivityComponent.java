/*
 * Builds a per-activity dependency component and fills in the network helper on each screen that
 * asks for injection. Callers get a Builder from builder(), give it an ActivityModule and an
 * AppComponent in either order, then call build(), which refuses to continue if either is missing.
 * The resulting ActivityComponentImpl caches the module's Activity behind a double-checked
 * provider, so getActivity() yields one object per component. Every inject(...) overload forwards
 * to a private helper. Each helper asks the AppComponent for its RetrofitHelper, throws
 * NullPointerException if that comes back null, and stores the value on the activity through
 * BaseActivity_MembersInjector.
 */
package com.pelsanor.logistics.di;

import android.app.Activity;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Activity组件Dagger生成实现
 */
public final class DaggerActivityComponent {
  /**
   * The private constructor stops anyone from creating this holder class, so builder() is the only
   * way in.
   */
  private DaggerActivityComponent() {}

  /**
   * 创建Builder实例
   * 
   * @return Builder实例
   */
  public static Builder builder() {
    // Each call returns a new Builder with both parts unset, so settings made on one builder never
    // leak into another.
    return new Builder();
  }

  /**
   * Activity组件Builder
   * 使用Builder模式创建组件实例
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called, and build() checks for that before it uses
     * the value.
     */
    private ActivityModule activityModule;

    /**
     * Like the module, this stays null until its setter runs. Once built, the component keeps it
     * for every later injection.
     */
    private AppComponent appComponent;

    /**
     * The constructor is private, so a Builder can only come from the static builder() method.
     */
    private Builder() {}

    /**
     * 设置Activity模块
     * 
     * @param activityModule Activity模块实例
     * @return Builder实例
     */
    public Builder activityModule(ActivityModule activityModule) {
      // A null module is rejected here with a NullPointerException at the call site, not later in
      // build(). Calling the setter again replaces the module given earlier.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * 设置应用组件
     * 
     * @param appComponent 应用组件实例
     * @return Builder实例
     */
    public Builder appComponent(AppComponent appComponent) {
      // Follows the same null rule as activityModule(...). The AppComponent must already exist, so
      // the application-level component has to be created before any activity component can be
      // built.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * 构建组件实例
     * 
     * @return ActivityComponent实例
     */
    public ActivityComponent build() {
      // If activityModule(...) was never called, this throws IllegalStateException naming
      // ActivityModule. For example, builder().appComponent(app).build() fails on this line,
      // before the AppComponent check is reached.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // This is reached only when the module is present. A builder that set only the module fails
      // here, with ActivityModule.class replaced by AppComponent.class in the message.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a separate component. Calling build() twice on one builder gives two
      // components that share the module and the AppComponent but keep their own Activity caches.
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Activity组件实现类
   * 实际处理依赖注入的核心类
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Assigned once, inside initialize() during construction. Every getActivity() call goes
     * through this wrapper, never straight to the module.
     */
    Provider<Activity> provideActivityProvider;

    /**
     * This final reference is read by every inject helper, so all activities injected through one
     * component get their RetrofitHelper from the same AppComponent.
     */
    private final AppComponent appComponent;

    /**
     * 构造函数
     *
     * @param activityModule Activity模块
     * @param appComponent 应用组件
     */
    ActivityComponentImpl(ActivityModule activityModule, AppComponent appComponent) {
      // The field is set before initialize() runs. Each helper reads it later, at injection time,
      // not when the component is built.
      this.appComponent = appComponent;

      // Running initialize() inside the constructor means the provider already exists by the time
      // build() returns the component, so getActivity() can be called at once.
      initialize(activityModule, appComponent);
    }

    /**
     * 初始化组件
     * 设置依赖和提供者
     */
    private void initialize(final ActivityModule activityModule, final AppComponent appComponent) {
      // DoubleCheck wraps the module factory, so the module's provide method runs at most once per
      // component, on the first get(). Later calls return the cached Activity, and concurrent
      // first calls still keep a single value.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
    }

    @Override
    public Activity getActivity() {
      // For example, two getActivity() calls on the same component return the identical object. A
      // second component built from a different ActivityModule has its own cache and returns that
      // module's Activity.
      return provideActivityProvider.get();
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // The helper returns the same instance it was given, and that return value is discarded here
      // because the interface method is void.
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      // Java picks the overload at compile time from the argument's static type. An activity held
      // only as a plain Activity reference matches none of these overloads and will not compile
      // against them.
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(VerificationCodeActivity verificationCodeActivity) {
      // Injection changes only the activity passed in. Whatever getActivity() returns is
      // unaffected by which screen is injected.
      injectVerificationCodeActivity(verificationCodeActivity);
    }

    @Override
    public void inject(SetPasswordActivity setPasswordActivity) {
      // Calling inject twice on the same activity is allowed. The second call asks the
      // AppComponent again and overwrites the field set by the first.
      injectSetPasswordActivity(setPasswordActivity);
    }

    @Override
    public void inject(BasePhoneActivity basePhoneActivity) {
      // BasePhoneActivity has its own overload here. A subclass passed under its own declared type
      // goes to its own overload if one exists, and otherwise to the closest matching supertype
      // overload.
      injectBasePhoneActivity(basePhoneActivity);
    }

    @Override
    public void inject(WebActivity webActivity) {
      // Until this call runs, the activity's RetrofitHelper field holds its default null, so the
      // activity must be injected before it reads that field.
      injectWebActivity(webActivity);
    }

    @Override
    public void inject(AddressBookActivity addressBookActivity) {
      injectAddressBookActivity(addressBookActivity);
    }

    @Override
    public void inject(ContactActivity contactActivity) {
      injectContactActivity(contactActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    @Override
    public void inject(PrinterActivity printerActivity) {
      injectPrinterActivity(printerActivity);
    }

    @Override
    public void inject(ScanActivity scanActivity) {
      injectScanActivity(scanActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      // Like every other overload, this forwards with no extra checks. Passing null reaches the
      // helper and fails there when the field is assigned.
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(ImagePreviewActivity imagePreviewActivity) {
      injectImagePreviewActivity(imagePreviewActivity);
    }

    @Override
    public void inject(UltimateExperienceActivity ultimateExperienceActivity) {
      injectUltimateExperienceActivity(ultimateExperienceActivity);
    }

    @Override
    public void inject(SettlementDetailsActivity settlementDetailsActivity) {
      // The component itself keeps no per-activity state, so one component instance can inject
      // many different screens one after another.
      injectSettlementDetailsActivity(settlementDetailsActivity);
    }

    @Override
    public void inject(PdfPreviewActivity pdfPreviewActivity) {
      injectPdfPreviewActivity(pdfPreviewActivity);
    }

    @Override
    public void inject(UserQuestionOrderActivity userQuestionOrderActivity) {
      injectUserQuestionOrderActivity(userQuestionOrderActivity);
    }

    @Override
    public void inject(TransportOrderDetailsActivity transportOrderDetailsActivity) {
      injectTransportOrderDetailsActivity(transportOrderDetailsActivity);
    }

    @Override
    public void inject(NoticeActivity noticeActivity) {
      // This follows the same delegate-and-discard pattern as every override above. A new screen
      // type needs both a matching interface method and a helper like these.
      injectNoticeActivity(noticeActivity);
    }

    @Override
    public void inject(ReceiptDetailActivity receiptDetailActivity) {
      injectReceiptDetailActivity(receiptDetailActivity);
    }

    @Override
    public void inject(PrivacyDialogActivity privacyDialogActivity) {
      injectPrivacyDialogActivity(privacyDialogActivity);
    }

    @Override
    public void inject(ChangeUserInfoActivity changeUserInfoActivity) {
      injectChangeUserInfoActivity(changeUserInfoActivity);
    }

    @Override
    public void inject(GuideActivity guideActivity) {
      // Injection doesn't depend on the activity's lifecycle state. The only inputs are the
      // instance and the AppComponent held by this component.
      injectGuideActivity(guideActivity);
    }

    @Override
    public void inject(GuideUserTypeActivity guideUserTypeActivity) {
      injectGuideUserTypeActivity(guideUserTypeActivity);
    }

    @Override
    public void inject(BusinessRegisterActivity businessRegisterActivity) {
      injectBusinessRegisterActivity(businessRegisterActivity);
    }

    @Override
    public void inject(BusinessVerifyCodeActivity businessVerifyCodeActivity) {
      injectBusinessVerifyCodeActivity(businessVerifyCodeActivity);
    }

    @Override
    public void inject(ChangePhoneNumberActivity changePhoneNumberActivity) {
      injectChangePhoneNumberActivity(changePhoneNumberActivity);
    }

    @Override
    public void inject(LanguageActivity languageActivity) {
      injectLanguageActivity(languageActivity);
    }

    @Override
    public void inject(WebViewAdActivity webViewAdActivity) {
      // The argument's compile-time type decides which overload is chosen. This one runs only when
      // the caller's reference is typed as WebViewAdActivity or a subtype with no closer overload.
      injectWebViewAdActivity(webViewAdActivity);
    }

    @Override
    public void inject(AddTranAddressActivity addTranAddressActivity) {
      injectAddTranAddressActivity(addTranAddressActivity);
    }

    @Override
    public void inject(AddressBookTranActivity addressBookTranActivity) {
      injectAddressBookTranActivity(addressBookTranActivity);
    }

    @Override
    public void inject(SearchWaybillActivity searchWaybillActivity) {
      injectSearchWaybillActivity(searchWaybillActivity);
    }

    @Override
    public void inject(SendExpressDeliveryActivity sendExpressDeliveryActivity) {
      // Whether this screen receives the same RetrofitHelper object as other screens depends on
      // how the AppComponent provides it, not on this component.
      injectSendExpressDeliveryActivity(sendExpressDeliveryActivity);
    }

    @Override
    public void inject(ItemInfoActivity itemInfoActivity) {
      injectItemInfoActivity(itemInfoActivity);
    }

    @Override
    public void inject(SendSuccessActivity sendSuccessActivity) {
      injectSendSuccessActivity(sendSuccessActivity);
    }

    @Override
    public void inject(ContactMapActivity contactMapActivity) {
      injectContactMapActivity(contactMapActivity);
    }

    @Override
    public void inject(BankCardActivity bankCardActivity) {
      injectBankCardActivity(bankCardActivity);
    }

    @Override
    public void inject(EditBankAccountActivity editBankAccountActivity) {
      injectEditBankAccountActivity(editBankAccountActivity);
    }

    @Override
    public void inject(BatchSendActivity batchSendActivity) {
      // If the AppComponent returns null, the helper throws before assigning, so a field set by an
      // earlier injection is left as it was.
      injectBatchSendActivity(batchSendActivity);
    }

    @Override
    public void inject(BatchAddressRecognitionActivity batchAddressRecognitionActivity) {
      injectBatchAddressRecognitionActivity(batchAddressRecognitionActivity);
    }

    @Override
    public void inject(AddressRecognitionResultActivity addressRecognitionResultActivity) {
      injectAddressRecognitionResultActivity(addressRecognitionResultActivity);
    }

    @Override
    public void inject(SendSuccessBatchActivity sendSuccessBatchActivity) {
      injectSendSuccessBatchActivity(sendSuccessBatchActivity);
    }

    @Override
    public void inject(FiringAdActivity firingAdActivity) {
      injectFiringAdActivity(firingAdActivity);
    }

    @Override
    public void inject(NoExpectedCollectionTimeActivity noExpectedCollectionTimeActivity) {
      // Like the other overloads, this returns nothing. Callers can't observe the helper's
      // returned instance and rely only on the side effect on the passed activity.
      injectNoExpectedCollectionTimeActivity(noExpectedCollectionTimeActivity);
    }

    @Override
    public void inject(CancelQuestionActivity cancelQuestionActivity) {
      injectCancelQuestionActivity(cancelQuestionActivity);
    }

    @Override
    public void inject(ChangeSuccessActivity changeSuccessActivity) {
      injectChangeSuccessActivity(changeSuccessActivity);
    }

    @Override
    public void inject(OrderTrackActivity orderTrackActivity) {
      injectOrderTrackActivity(orderTrackActivity);
    }

    @Override
    public void inject(OrderMapActivity orderMapActivity) {
      injectOrderMapActivity(orderMapActivity);
    }

    @Override
    public void inject(AddNewTrackingActivity addNewTrackingActivity) {
      injectAddNewTrackingActivity(addNewTrackingActivity);
    }

    @Override
    public void inject(TranPackageListActivity tranPackageListActivity) {
      // The ActivityModule plays no part in this injection. Only the AppComponent is consulted, so
      // the activity behind getActivity() can differ from the one injected.
      injectTranPackageListActivity(tranPackageListActivity);
    }

    @Override
    public void inject(TranPackageDetailsActivity tranPackageDetailsActivity) {
      injectTranPackageDetailsActivity(tranPackageDetailsActivity);
    }

    @Override
    public void inject(PayActivity payActivity) {
      injectPayActivity(payActivity);
    }

    @Override
    public void inject(SubmitPackingActivity submitPackingActivity) {
      injectSubmitPackingActivity(submitPackingActivity);
    }

    @Override
    public void inject(PaymentResultActivity paymentResultActivity) {
      // Each call looks up the RetrofitHelper afresh. Nothing is cached on ActivityComponentImpl
      // between injections.
      injectPaymentResultActivity(paymentResultActivity);
    }

    @Override
    public void inject(PrintListActivity printListActivity) {
      injectPrintListActivity(printListActivity);
    }

    @Override
    public void inject(PrintDeviceListActivity printDeviceListActivity) {
      injectPrintDeviceListActivity(printDeviceListActivity);
    }

    // other version, operator screens I (pick-up, loading, car delivery, delivery time, warehousing)

    @Override
    public void inject(PickUpActivity pickUpActivity) {
      // This overload is set up exactly like the ones above. The activity gets the RetrofitHelper
      // field and nothing else through this component.
      injectPickUpActivity(pickUpActivity);
    }

    @Override
    public void inject(LoadingActivity loadingActivity) {
      injectLoadingActivity(loadingActivity);
    }

    @Override
    public void inject(CarDeliveryActivity carDeliveryActivity) {
      injectCarDeliveryActivity(carDeliveryActivity);
    }

    @Override
    public void inject(DeliveryActivity deliveryActivity) {
      // DeliveryActivity comes from a different package than the operate screens around it, but
      // overload choice depends only on its type, not on its package.
      injectDeliveryActivity(deliveryActivity);
    }

    @Override
    public void inject(DeliveryTimeActivity deliveryTimeActivity) {
      injectDeliveryTimeActivity(deliveryTimeActivity);
    }

    @Override
    public void inject(WarehousingActivity warehousingActivity) {
      injectWarehousingActivity(warehousingActivity);
    }

    // other version, operator screens II (storage, packing, problem orders, returns, unpacking)

    @Override
    public void inject(ClerkStorageActivity clerkStorageActivity) {
      // Injection is a plain field write with no lock, so it should run on the thread that then
      // uses the activity.
      injectClerkStorageActivity(clerkStorageActivity);
    }

    @Override
    public void inject(PackActivity packActivity) {
      injectPackActivity(packActivity);
    }

    @Override
    public void inject(QuestionOrderActivity questionOrderActivity) {
      injectQuestionOrderActivity(questionOrderActivity);
    }

    @Override
    public void inject(RejectReturnActivity rejectReturnActivity) {
      injectRejectReturnActivity(rejectReturnActivity);
    }

    @Override
    public void inject(UnpackingActivity unpackingActivity) {
      injectUnpackingActivity(unpackingActivity);
    }

    @Override
    public void inject(VehicleStorageActivity vehicleStorageActivity) {
      injectVehicleStorageActivity(vehicleStorageActivity);
    }

    @Override
    public void inject(PutInStorageAvtivity putInStorageAvtivity) {
      // The overload and helper names keep the class name exactly as spelled, so renaming the
      // class means renaming both.
      injectPutInStorageAvtivity(putInStorageAvtivity);
    }

    // other version, old home screens

    @Override
    public void inject(SendExpressActivty sendExpressActivty) {
      // The parameter type spelled SendExpressActivty must match the interface declaration
      // exactly, or this @Override will not compile.
      injectSendExpressActivty(sendExpressActivty);
    }

    @Override
    public void inject(ItemInformationActivity itemInformationActivity) {
      injectItemInformationActivity(itemInformationActivity);
    }

    @Override
    public void inject(LogisticsTrackingActivity logisticsTrackingActivity) {
      injectLogisticsTrackingActivity(logisticsTrackingActivity);
    }

    @Override
    public void inject(OrderTrackingActivity orderTrackingActivity) {
      injectOrderTrackingActivity(orderTrackingActivity);
    }

    @Override
    public void inject(PlaceAnOrderSuccessActivity placeAnOrderSuccessActivity) {
      injectPlaceAnOrderSuccessActivity(placeAnOrderSuccessActivity);
    }

    @Override
    public void inject(PrintPreviewActivity printPreviewActivity) {
      injectPrintPreviewActivity(printPreviewActivity);
    }

    @Override
    public void inject(PrinterHomeActivity printerHomeActivity) {
      injectPrinterHomeActivity(printerHomeActivity);
    }

    @Override
    public void inject(AddAddressCodeActivity addAddressCodeActivity) {
      injectAddAddressCodeActivity(addAddressCodeActivity);
    }

    @Override
    public void inject(CollectionOfMoneyActivity collectionOfMoneyActivity) {
      injectCollectionOfMoneyActivity(collectionOfMoneyActivity);
    }

    // other version, old order screens, password login

    @Override
    public void inject(LoginPasswordActivity loginPasswordActivity) {
      // Both the LoginActivity and LoginPasswordActivity overloads exist, so each is chosen by its
      // own static type even if one screen leads to the other.
      injectLoginPasswordActivity(loginPasswordActivity);
    }

    @Override
    public void inject(ConfirmCollectionActivity confirmCollectionActivity) {
      injectConfirmCollectionActivity(confirmCollectionActivity);
    }

    @Override
    public void inject(FreightCollectionActivity freightCollectionActivity) {
      injectFreightCollectionActivity(freightCollectionActivity);
    }

    @Override
    public void inject(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetailsActivity(orderDetailsActivity);
    }

    @Override
    public void inject(RejectionReturnActivity rejectionReturnActivity) {
      injectRejectionReturnActivity(rejectionReturnActivity);
    }

    @Override
    public void inject(SignForActivity signForActivity) {
      injectSignForActivity(signForActivity);
    }

    // other version, old international express screens

    @Override
    public void inject(InternationalExpressActivity internationalExpressActivity) {
      // Every injection in this group, as elsewhere, depends on the AppComponent supplied to the
      // builder and never on the ActivityModule.
      injectInternationalExpressActivity(internationalExpressActivity);
    }

    @Override
    public void inject(InternationalExpressGuideActivity internationalExpressGuideActivity) {
      injectInternationalExpressGuideActivity(internationalExpressGuideActivity);
    }

    /**
     * 注入MainActivity
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Asks the AppComponent for its RetrofitHelper on every call. checkNotNullFromComponent
      // throws NullPointerException if that returns null, and otherwise
      // BaseActivity_MembersInjector assigns it to the field declared on BaseActivity. The same
      // instance is returned unchanged.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入LoginActivity
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The null check runs before the assignment, so a failing lookup leaves the activity's
      // existing field value untouched.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入VerificationCodeActivity
     */
    private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
      // Passing a null instance fails inside injectRetrofitHelper when it tries to write the
      // field, after the AppComponent has already been asked.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SetPasswordActivity
     */
    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      // Returning the argument lets a caller chain on the injected instance. The public inject
      // method ignores this return.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入BasePhoneActivity
     */
    private BasePhoneActivity injectBasePhoneActivity(BasePhoneActivity instance) {
      // BasePhoneActivity receives the same single member as every other screen. Any subclass
      // injected through its own overload goes through its own helper, not this one.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入WebActivity
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      // Each helper takes its parameter under the concrete type, but the injector call accepts it
      // as a BaseActivity subtype. That means these screens must extend BaseActivity for this line
      // to compile.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入AddressBookActivity
     */
    private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
      // A second injection of the same activity overwrites the field with a new lookup. Whether
      // that is the same object depends on the AppComponent's binding.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ContactActivity
     */
    private ContactActivity injectContactActivity(ContactActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SettingActivity
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // Lookup and assignment happen on the calling thread with no synchronisation, unlike the
      // Activity provider, which is guarded by DoubleCheck.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PrinterActivity
     */
    private PrinterActivity injectPrinterActivity(PrinterActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ScanActivity
     */
    private ScanActivity injectScanActivity(ScanActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SplashActivity
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The helper doesn't consult provideActivityProvider, so injecting a screen never triggers
      // the ActivityModule's provide method.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ImagePreviewActivity
     */
    private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入UltimateExperienceActivity
     */
    private UltimateExperienceActivity injectUltimateExperienceActivity(UltimateExperienceActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SettlementDetailsActivity
     */
    private SettlementDetailsActivity injectSettlementDetailsActivity(SettlementDetailsActivity instance) {
      // Only one member is set, so any state the activity needs beyond the RetrofitHelper has to
      // come from somewhere other than this component.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PdfPreviewActivity
     */
    private PdfPreviewActivity injectPdfPreviewActivity(PdfPreviewActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入UserQuestionOrderActivity
     */
    private UserQuestionOrderActivity injectUserQuestionOrderActivity(UserQuestionOrderActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入TransportOrderDetailsActivity
     */
    private TransportOrderDetailsActivity injectTransportOrderDetailsActivity(TransportOrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入NoticeActivity
     */
    private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
      // The AppComponent reference is final, so every activity injected by one component sees the
      // same source for its RetrofitHelper.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ReceiptDetailActivity
     */
    private ReceiptDetailActivity injectReceiptDetailActivity(ReceiptDetailActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PrivacyDialogActivity
     */
    private PrivacyDialogActivity injectPrivacyDialogActivity(PrivacyDialogActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ChangeUserInfoActivity
     */
    private ChangeUserInfoActivity injectChangeUserInfoActivity(ChangeUserInfoActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入GuideActivity
     */
    private GuideActivity injectGuideActivity(GuideActivity instance) {
      // Reads appComponent at injection time. For example, two screens injected a minute apart
      // both call getRetrofitHelper() on the same AppComponent instance.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入GuideUserTypeActivity
     */
    private GuideUserTypeActivity injectGuideUserTypeActivity(GuideUserTypeActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入BusinessRegisterActivity
     */
    private BusinessRegisterActivity injectBusinessRegisterActivity(BusinessRegisterActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入BusinessVerifyCodeActivity
     */
    private BusinessVerifyCodeActivity injectBusinessVerifyCodeActivity(BusinessVerifyCodeActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ChangePhoneNumberActivity
     */
    private ChangePhoneNumberActivity injectChangePhoneNumberActivity(ChangePhoneNumberActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入LanguageActivity
     */
    private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
      // If getRetrofitHelper() returns a value, the check returns that same reference, so the
      // field ends up holding exactly what the AppComponent provided.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入WebViewAdActivity
     */
    private WebViewAdActivity injectWebViewAdActivity(WebViewAdActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入AddTranAddressActivity
     */
    private AddTranAddressActivity injectAddTranAddressActivity(AddTranAddressActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入AddressBookTranActivity
     */
    private AddressBookTranActivity injectAddressBookTranActivity(AddressBookTranActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SearchWaybillActivity
     */
    private SearchWaybillActivity injectSearchWaybillActivity(SearchWaybillActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SendExpressDeliveryActivity
     */
    private SendExpressDeliveryActivity injectSendExpressDeliveryActivity(SendExpressDeliveryActivity instance) {
      // This follows the same two steps as every helper, a checked lookup and then an assignment.
      // Changing what screens receive means changing BaseActivity_MembersInjector or the
      // AppComponent, not this line.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ItemInfoActivity
     */
    private ItemInfoActivity injectItemInfoActivity(ItemInfoActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SendSuccessActivity
     */
    private SendSuccessActivity injectSendSuccessActivity(SendSuccessActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ContactMapActivity
     */
    private ContactMapActivity injectContactMapActivity(ContactMapActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入BankCardActivity
     */
    private BankCardActivity injectBankCardActivity(BankCardActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入EditBankAccountActivity
     */
    private EditBankAccountActivity injectEditBankAccountActivity(EditBankAccountActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入BatchSendActivity
     */
    private BatchSendActivity injectBatchSendActivity(BatchSendActivity instance) {
      // The instance is returned after assignment, so a caller that used the return value would
      // see the field already set.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入BatchAddressRecognitionActivity
     */
    private BatchAddressRecognitionActivity injectBatchAddressRecognitionActivity(BatchAddressRecognitionActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入AddressRecognitionResultActivity
     */
    private AddressRecognitionResultActivity injectAddressRecognitionResultActivity(AddressRecognitionResultActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SendSuccessBatchActivity
     */
    private SendSuccessBatchActivity injectSendSuccessBatchActivity(SendSuccessBatchActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入FiringAdActivity
     */
    private FiringAdActivity injectFiringAdActivity(FiringAdActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入NoExpectedCollectionTimeActivity
     */
    private NoExpectedCollectionTimeActivity injectNoExpectedCollectionTimeActivity(NoExpectedCollectionTimeActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入CancelQuestionActivity
     */
    private CancelQuestionActivity injectCancelQuestionActivity(CancelQuestionActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ChangeSuccessActivity
     */
    private ChangeSuccessActivity injectChangeSuccessActivity(ChangeSuccessActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入OrderTrackActivity
     */
    private OrderTrackActivity injectOrderTrackActivity(OrderTrackActivity instance) {
      // Nothing in the helper depends on the activity's own fields. The lookup result alone
      // decides what gets stored.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入OrderMapActivity
     */
    private OrderMapActivity injectOrderMapActivity(OrderMapActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入AddNewTrackingActivity
     */
    private AddNewTrackingActivity injectAddNewTrackingActivity(AddNewTrackingActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入TranPackageListActivity
     */
    private TranPackageListActivity injectTranPackageListActivity(TranPackageListActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入TranPackageDetailsActivity
     */
    private TranPackageDetailsActivity injectTranPackageDetailsActivity(TranPackageDetailsActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PayActivity
     */
    private PayActivity injectPayActivity(PayActivity instance) {
      // A failing lookup throws NullPointerException out of inject(PayActivity), so the caller
      // sees the failure at injection time instead of at the first network use.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SubmitPackingActivity
     */
    private SubmitPackingActivity injectSubmitPackingActivity(SubmitPackingActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PaymentResultActivity
     */
    private PaymentResultActivity injectPaymentResultActivity(PaymentResultActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PrintListActivity
     */
    private PrintListActivity injectPrintListActivity(PrintListActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PrintDeviceListActivity
     */
    private PrintDeviceListActivity injectPrintDeviceListActivity(PrintDeviceListActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    // other version, operator screens I (pick-up, loading, car delivery, delivery time, warehousing)

    /**
     * 注入PickUpActivity
     */
    private PickUpActivity injectPickUpActivity(PickUpActivity instance) {
      // This helper has the same shape as the earlier ones. The screen gets only the
      // RetrofitHelper, checked for null and assigned through the BaseActivity injector.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入LoadingActivity
     */
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入CarDeliveryActivity
     */
    private CarDeliveryActivity injectCarDeliveryActivity(CarDeliveryActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入DeliveryActivity
     */
    private DeliveryActivity injectDeliveryActivity(DeliveryActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入DeliveryTimeActivity
     */
    private DeliveryTimeActivity injectDeliveryTimeActivity(DeliveryTimeActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入WarehousingActivity
     */
    private WarehousingActivity injectWarehousingActivity(WarehousingActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    // other version, operator screens II (storage, packing, problem orders, returns, unpacking)

    /**
     * 注入ClerkStorageActivity
     */
    private ClerkStorageActivity injectClerkStorageActivity(ClerkStorageActivity instance) {
      // This helper doesn't depend on the order in which screens are injected. Each call is
      // independent and reads the same AppComponent.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PackActivity
     */
    private PackActivity injectPackActivity(PackActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入QuestionOrderActivity
     */
    private QuestionOrderActivity injectQuestionOrderActivity(QuestionOrderActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入RejectReturnActivity
     */
    private RejectReturnActivity injectRejectReturnActivity(RejectReturnActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入UnpackingActivity
     */
    private UnpackingActivity injectUnpackingActivity(UnpackingActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入VehicleStorageActivity
     */
    private VehicleStorageActivity injectVehicleStorageActivity(VehicleStorageActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PutInStorageAvtivity
     */
    private PutInStorageAvtivity injectPutInStorageAvtivity(PutInStorageAvtivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    // other version, old home screens

    /**
     * 注入SendExpressActivty
     */
    private SendExpressActivty injectSendExpressActivty(SendExpressActivty instance) {
      // The parameter keeps the SendExpressActivty spelling, which must match the class and the
      // public overload that calls this helper.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ItemInformationActivity
     */
    private ItemInformationActivity injectItemInformationActivity(ItemInformationActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入LogisticsTrackingActivity
     */
    private LogisticsTrackingActivity injectLogisticsTrackingActivity(LogisticsTrackingActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入OrderTrackingActivity
     */
    private OrderTrackingActivity injectOrderTrackingActivity(OrderTrackingActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PlaceAnOrderSuccessActivity
     */
    private PlaceAnOrderSuccessActivity injectPlaceAnOrderSuccessActivity(PlaceAnOrderSuccessActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PrintPreviewActivity
     */
    private PrintPreviewActivity injectPrintPreviewActivity(PrintPreviewActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入PrinterHomeActivity
     */
    private PrinterHomeActivity injectPrinterHomeActivity(PrinterHomeActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入AddAddressCodeActivity
     */
    private AddAddressCodeActivity injectAddAddressCodeActivity(AddAddressCodeActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入CollectionOfMoneyActivity
     */
    private CollectionOfMoneyActivity injectCollectionOfMoneyActivity(CollectionOfMoneyActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    // other version, old order screens, password login

    /**
     * 注入LoginPasswordActivity
     */
    private LoginPasswordActivity injectLoginPasswordActivity(LoginPasswordActivity instance) {
      // Injecting both login screens in sequence leaves each holding its own assignment from a
      // separate getRetrofitHelper() call.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入ConfirmCollectionActivity
     */
    private ConfirmCollectionActivity injectConfirmCollectionActivity(ConfirmCollectionActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入FreightCollectionActivity
     */
    private FreightCollectionActivity injectFreightCollectionActivity(FreightCollectionActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入OrderDetailsActivity
     */
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入RejectionReturnActivity
     */
    private RejectionReturnActivity injectRejectionReturnActivity(RejectionReturnActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入SignForActivity
     */
    private SignForActivity injectSignForActivity(SignForActivity instance) {
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    // other version, old international express screens

    /**
     * 注入InternationalExpressActivity
     */
    private InternationalExpressActivity injectInternationalExpressActivity(InternationalExpressActivity instance) {
      // The field is still assigned through BaseActivity_MembersInjector here, so this screen must
      // extend BaseActivity like all the others.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }

    /**
     * 注入InternationalExpressGuideActivity
     */
    private InternationalExpressGuideActivity injectInternationalExpressGuideActivity(InternationalExpressGuideActivity instance) {
      // This is the last helper, and it is identical in behaviour to the rest: a checked lookup
      // from the AppComponent, then the field assignment, then the instance is returned unchanged.
      BaseActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitHelper()));
      return instance;
    }
  }
}
