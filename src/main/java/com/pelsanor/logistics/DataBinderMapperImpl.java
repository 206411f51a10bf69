/*
 * Turns a layout id plus an inflated root view into the matching ViewDataBinding object for 154
 * layouts, and answers the reverse lookups a DataBinderMapper must provide. A layoutId first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 154. getDataBinder
 * divides that number into blocks of 50 and hands it to one of four internalGetViewDataBinding
 * methods. That method compares the root view's tag string and constructs the BindingImpl class
 * for the folder the tag names. getLayoutId maps a tag string back to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup; all of these tables
 * are static and are filled once by static initializers.
 */
package com.pelsanor.logistics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.databinding.ActivityAddNewTrackingBindingImpl;
import com.pelsanor.logistics.databinding.ActivityAddTranAddressBindingImpl;
import com.pelsanor.logistics.databinding.ActivityAddressBookBindingImpl;
import com.pelsanor.logistics.databinding.ActivityAddressBookTranBindingImpl;
import com.pelsanor.logistics.databinding.ActivityAddressRecognitionResultBindingImpl;
import com.pelsanor.logistics.databinding.ActivityBankCardBindingImpl;
import com.pelsanor.logistics.databinding.ActivityBasePhoneBindingImpl;
import com.pelsanor.logistics.databinding.ActivityBatchAddressRecognitionBindingImpl;
import com.pelsanor.logistics.databinding.ActivityBatchSendBindingImpl;
import com.pelsanor.logistics.databinding.ActivityBusinessRegisterBindingEnImpl;
import com.pelsanor.logistics.databinding.ActivityBusinessRegisterBindingImpl;
import com.pelsanor.logistics.databinding.ActivityBusinessRegisterBindingMyImpl;
import com.pelsanor.logistics.databinding.ActivityBusinessVerifyCodeBindingImpl;
import com.pelsanor.logistics.databinding.ActivityCancelQuestionBindingImpl;
import com.pelsanor.logistics.databinding.ActivityChangePhoneNumberBindingImpl;
import com.pelsanor.logistics.databinding.ActivityChangeSuccessBindingImpl;
import com.pelsanor.logistics.databinding.ActivityChangeUserInfoBindingImpl;
import com.pelsanor.logistics.databinding.ActivityContactBindingImpl;
import com.pelsanor.logistics.databinding.ActivityContactMapBindingImpl;
import com.pelsanor.logistics.databinding.ActivityEditBankAccountBindingImpl;
import com.pelsanor.logistics.databinding.ActivityFiringAdBindingImpl;
import com.pelsanor.logistics.databinding.ActivityGuideBindingImpl;
import com.pelsanor.logistics.databinding.ActivityGuideUserTypeBindingImpl;
import com.pelsanor.logistics.databinding.ActivityImagePreviewBindingImpl;
import com.pelsanor.logistics.databinding.ActivityItemInfoBindingImpl;
import com.pelsanor.logistics.databinding.ActivityItemInformationBindingImpl;
import com.pelsanor.logistics.databinding.ActivityLanguageBindingImpl;
import com.pelsanor.logistics.databinding.ActivityLoginBindingEnImpl;
import com.pelsanor.logistics.databinding.ActivityLoginBindingImpl;
import com.pelsanor.logistics.databinding.ActivityLoginBindingMyImpl;
import com.pelsanor.logistics.databinding.ActivityMainBindingImpl;
import com.pelsanor.logistics.databinding.ActivityNoExpectedCollectionTimeBindingEnImpl;
import com.pelsanor.logistics.databinding.ActivityNoExpectedCollectionTimeBindingImpl;
import com.pelsanor.logistics.databinding.ActivityNoExpectedCollectionTimeBindingMyImpl;
import com.pelsanor.logistics.databinding.ActivityNoticeBindingEnImpl;
import com.pelsanor.logistics.databinding.ActivityNoticeBindingImpl;
import com.pelsanor.logistics.databinding.ActivityNoticeBindingMyImpl;
import com.pelsanor.logistics.databinding.ActivityOrderMapBindingImpl;
import com.pelsanor.logistics.databinding.ActivityOrderTrackBindingImpl;
import com.pelsanor.logistics.databinding.ActivityPayBindingImpl;
import com.pelsanor.logistics.databinding.ActivityPaymentResultBindingImpl;
import com.pelsanor.logistics.databinding.ActivityPdfPreviewBindingImpl;
import com.pelsanor.logistics.databinding.ActivityPrintDeviceListBindingImpl;
import com.pelsanor.logistics.databinding.ActivityPrintListBindingImpl;
import com.pelsanor.logistics.databinding.ActivityPrintPreviewBindingEnImpl;
import com.pelsanor.logistics.databinding.ActivityPrintPreviewBindingImpl;
import com.pelsanor.logistics.databinding.ActivityPrintPreviewBindingMyImpl;
import com.pelsanor.logistics.databinding.ActivityPrinterBindingImpl;
import com.pelsanor.logistics.databinding.ActivityPrivacyDialogBindingImpl;
import com.pelsanor.logistics.databinding.ActivityReceiptDetailBindingImpl;
import com.pelsanor.logistics.databinding.ActivityScanBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySearchWaybillBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySendSuccessBatchBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySendSuccessBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySetPasswordBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySettingBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySettlementDetailsBindingEnImpl;
import com.pelsanor.logistics.databinding.ActivitySettlementDetailsBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySettlementDetailsBindingMyImpl;
import com.pelsanor.logistics.databinding.ActivitySplashBindingImpl;
import com.pelsanor.logistics.databinding.ActivitySubmitPackingBindingImpl;
import com.pelsanor.logistics.databinding.ActivityTranPackageDetailsBindingImpl;
import com.pelsanor.logistics.databinding.ActivityTranPackageListBindingImpl;
import com.pelsanor.logistics.databinding.ActivityTransportOrderDetailsBindingEnImpl;
import com.pelsanor.logistics.databinding.ActivityTransportOrderDetailsBindingImpl;
import com.pelsanor.logistics.databinding.ActivityTransportOrderDetailsBindingMyImpl;
import com.pelsanor.logistics.databinding.ActivityUltimateExperienceBindingImpl;
import com.pelsanor.logistics.databinding.ActivityUserQuestionOrderBindingImpl;
import com.pelsanor.logistics.databinding.ActivityVerificationCodeBindingImpl;
import com.pelsanor.logistics.databinding.ActivityWebBindingImpl;
import com.pelsanor.logistics.databinding.ActivityWebviewAdBindingImpl;
import com.pelsanor.logistics.databinding.ActivityWxPayEntryBindingImpl;
import com.pelsanor.logistics.databinding.DialogAccountSecurityBindingImpl;
import com.pelsanor.logistics.databinding.DialogBankEditBindingImpl;
import com.pelsanor.logistics.databinding.DialogBatchPriceDetailsBindingImpl;
import com.pelsanor.logistics.databinding.DialogBillDetailBindingEnImpl;
import com.pelsanor.logistics.databinding.DialogBillDetailBindingImpl;
import com.pelsanor.logistics.databinding.DialogBillDetailBindingMyImpl;
import com.pelsanor.logistics.databinding.DialogBranchNearbyBindingImpl;
import com.pelsanor.logistics.databinding.DialogCardListBindingImpl;
import com.pelsanor.logistics.databinding.DialogChangeCodAmountBindingImpl;
import com.pelsanor.logistics.databinding.DialogChangeUrlBindingImpl;
import com.pelsanor.logistics.databinding.DialogChoosePackageBindingImpl;
import com.pelsanor.logistics.databinding.DialogClearHistoryBindingImpl;
import com.pelsanor.logistics.databinding.DialogClipBoardAddressBindingImpl;
import com.pelsanor.logistics.databinding.DialogCodUpgradeBindingImpl;
import com.pelsanor.logistics.databinding.DialogContactUsThreeBindingImpl;
import com.pelsanor.logistics.databinding.DialogCopyAndShareBindingImpl;
import com.pelsanor.logistics.databinding.DialogCustomTimeBindingImpl;
import com.pelsanor.logistics.databinding.DialogDeliveryMethodsBindingImpl;
import com.pelsanor.logistics.databinding.DialogFiltersBindingImpl;
import com.pelsanor.logistics.databinding.DialogIdentityCheckBindingImpl;
import com.pelsanor.logistics.databinding.DialogInsuredAmountBindingImpl;
import com.pelsanor.logistics.databinding.DialogLogOffBindingEnImpl;
import com.pelsanor.logistics.databinding.DialogLogOffBindingImpl;
import com.pelsanor.logistics.databinding.DialogLogOffBindingMyImpl;
import com.pelsanor.logistics.databinding.DialogLogoutBindingImpl;
import com.pelsanor.logistics.databinding.DialogMailRequirementBindingImpl;
import com.pelsanor.logistics.databinding.DialogMapAddressBindingImpl;
import com.pelsanor.logistics.databinding.DialogMoneyInTransitBindingEnImpl;
import com.pelsanor.logistics.databinding.DialogMoneyInTransitBindingImpl;
import com.pelsanor.logistics.databinding.DialogMoneyInTransitBindingMyImpl;
import com.pelsanor.logistics.databinding.DialogNoticeAdBindingImpl;
import com.pelsanor.logistics.databinding.DialogNoticeBindingImpl;
import com.pelsanor.logistics.databinding.DialogOrderDetailsCostBindingImpl;
import com.pelsanor.logistics.databinding.DialogOrderServiceRatingBindingImpl;
import com.pelsanor.logistics.databinding.DialogOrderShareChannelBindingImpl;
import com.pelsanor.logistics.databinding.DialogPackConsumeFeeBindingImpl;
import com.pelsanor.logistics.databinding.DialogPaymentChannelBindingImpl;
import com.pelsanor.logistics.databinding.DialogPaymentMethodBindingImpl;
import com.pelsanor.logistics.databinding.DialogPhoneBindingImpl;
import com.pelsanor.logistics.databinding.DialogPositionBindingImpl;
import com.pelsanor.logistics.databinding.DialogPreCollectBindingImpl;
import com.pelsanor.logistics.databinding.DialogPrePriceDetailsBindingImpl;
import com.pelsanor.logistics.databinding.DialogPrintCancelBindingImpl;
import com.pelsanor.logistics.databinding.DialogPrintDeviceBindingImpl;
import com.pelsanor.logistics.databinding.DialogPrivacyPolicyBindingImpl;
import com.pelsanor.logistics.databinding.DialogReceiptElectronicBindingImpl;
import com.pelsanor.logistics.databinding.DialogReviewBindingImpl;
import com.pelsanor.logistics.databinding.DialogScreenShotFeedbackBindingImpl;
import com.pelsanor.logistics.databinding.DialogSearchStreetAddressBindingImpl;
import com.pelsanor.logistics.databinding.DialogSelectPhoneCountryBindingImpl;
import com.pelsanor.logistics.databinding.DialogSendEmailBindingImpl;
import com.pelsanor.logistics.databinding.DialogSendInfoConfirmBindingImpl;
import com.pelsanor.logistics.databinding.DialogSettlementFilterBindingImpl;
import com.pelsanor.logistics.databinding.DialogTranOrderPayDetailsCostBindingImpl;
import com.pelsanor.logistics.databinding.DialogTransModelChangeBindingImpl;
import com.pelsanor.logistics.databinding.DialogVersionBindingImpl;
import com.pelsanor.logistics.databinding.DialogVersionForceUpdateBindingImpl;
import com.pelsanor.logistics.databinding.EmptyAddressBookBindingImpl;
import com.pelsanor.logistics.databinding.FragmentAddressBookTranBindingImpl;
import com.pelsanor.logistics.databinding.FragmentBranchBindingImpl;
import com.pelsanor.logistics.databinding.FragmentGuideOneBindingImpl;
import com.pelsanor.logistics.databinding.FragmentGuideThreeBindingImpl;
import com.pelsanor.logistics.databinding.FragmentGuideTwoBindingImpl;
import com.pelsanor.logistics.databinding.FragmentHomeBindingImpl;
import com.pelsanor.logistics.databinding.FragmentHomeButtonVpBindingImpl;
import com.pelsanor.logistics.databinding.FragmentHomeInternationalBindingImpl;
import com.pelsanor.logistics.databinding.FragmentHomeOrderListBindingImpl;
import com.pelsanor.logistics.databinding.FragmentHomeSendBindingEnImpl;
import com.pelsanor.logistics.databinding.FragmentHomeSendBindingImpl;
import com.pelsanor.logistics.databinding.FragmentHomeSendBindingMyImpl;
import com.pelsanor.logistics.databinding.FragmentNotificationBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderBindingEnImpl;
import com.pelsanor.logistics.databinding.FragmentOrderBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderBindingMyImpl;
import com.pelsanor.logistics.databinding.FragmentOrderReceivingItemBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderSendItemBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderTranCompletedBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderTranPackingBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderTranToReceivedBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderTranWaitWarehouseBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderTranWarehouseBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderTransportBindingImpl;
import com.pelsanor.logistics.databinding.FragmentOrderTransportItemBindingImpl;
import com.pelsanor.logistics.databinding.FragmentPrintListBindingImpl;
import com.pelsanor.logistics.databinding.FragmentReceiptDetailBindingImpl;
import com.pelsanor.logistics.databinding.FragmentSettlementBindingImpl;
import com.pelsanor.logistics.databinding.FragmentSettlementBindingMyImpl;
import com.pelsanor.logistics.databinding.FragmentSettlementItemBindingImpl;
import com.pelsanor.logistics.databinding.IncludeDialogBottomBindingImpl;
import com.pelsanor.logistics.databinding.IncludeImageRemarkBindingImpl;
import com.pelsanor.logistics.databinding.IncludeItemTypeBindingImpl;
import com.pelsanor.logistics.databinding.IncludeSendAdditionalServiceBindingImpl;
import com.pelsanor.logistics.databinding.IncludeSendAddressBookBindingImpl;
import com.pelsanor.logistics.databinding.IncludeSendCenterLayoutBindingEnImpl;
import com.pelsanor.logistics.databinding.IncludeSendCenterLayoutBindingImpl;
import com.pelsanor.logistics.databinding.IncludeSendCenterLayoutBindingMyImpl;
import com.pelsanor.logistics.databinding.IncludeWeightVolumeBindingImpl;
import com.pelsanor.logistics.databinding.ItemAddressCodeLayoutBindingImpl;
import com.pelsanor.logistics.databinding.ItemOrderTranCompletedFragBindingImpl;
import com.pelsanor.logistics.databinding.ItemOrderTranPackFragBindingImpl;
import com.pelsanor.logistics.databinding.ItemOrderTranToReceivedFragBindingImpl;
import com.pelsanor.logistics.databinding.ItemPackageDetailsBindingImpl;
import com.pelsanor.logistics.databinding.ItemPackagingRemarkBindingImpl;
import com.pelsanor.logistics.databinding.ItemRemarkTagBindingImpl;
import com.pelsanor.logistics.databinding.LayoutReceiptElectronicBindingImpl;
import com.pelsanor.logistics.databinding.PickerviewCustomOptionsBindingImpl;
import com.pelsanor.logistics.databinding.PickerviewReservationTimeOptionsBindingImpl;
import com.pelsanor.logistics.databinding.SubZxingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance reads the same static tables and any two
 * instances behave identically. Three tables back it: the SparseIntArray from layout id to
 * internal number, the tag HashMap in InnerLayoutIdLookup and the id-to-name SparseArray in
 * InnerBrLookup. Adding a layout touches four places that must agree: a new LAYOUT_ constant, a
 * put in the static block, a case in the internalGetViewDataBinding method that covers its number,
 * and its tag strings in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as an unknown layout. The constants run
   * without gaps from 1 to 154, and getDataBinder depends on that density to pick a method by
   * integer division: 1 gives (1 - 1) / 50 = 0, the first block.
   */
  private static final int LAYOUT_ACTIVITYADDNEWTRACKING = 1;

  private static final int LAYOUT_ACTIVITYADDTRANADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  private static final int LAYOUT_ACTIVITYADDRESSBOOKTRAN = 4;

  private static final int LAYOUT_ACTIVITYADDRESSRECOGNITIONRESULT = 5;

  private static final int LAYOUT_ACTIVITYBANKCARD = 6;

  private static final int LAYOUT_ACTIVITYBASEPHONE = 7;

  private static final int LAYOUT_ACTIVITYBATCHADDRESSRECOGNITION = 8;

  private static final int LAYOUT_ACTIVITYBATCHSEND = 9;

  private static final int LAYOUT_ACTIVITYBUSINESSREGISTER = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSVERIFYCODE = 11;

  private static final int LAYOUT_ACTIVITYCANCELQUESTION = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 13;

  private static final int LAYOUT_ACTIVITYCHANGESUCCESS = 14;

  private static final int LAYOUT_ACTIVITYCHANGEUSERINFO = 15;

  private static final int LAYOUT_ACTIVITYCONTACT = 16;

  private static final int LAYOUT_ACTIVITYCONTACTMAP = 17;

  private static final int LAYOUT_ACTIVITYEDITBANKACCOUNT = 18;

  private static final int LAYOUT_ACTIVITYFIRINGAD = 19;

  private static final int LAYOUT_ACTIVITYGUIDE = 20;

  private static final int LAYOUT_ACTIVITYGUIDEUSERTYPE = 21;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 22;

  private static final int LAYOUT_ACTIVITYITEMINFO = 23;

  private static final int LAYOUT_ACTIVITYITEMINFORMATION = 24;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 25;

  /**
   * One internal number serves all three binding classes of activity_login; the variant is chosen
   * later from the tag string, not from this number.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYNOEXPECTEDCOLLECTIONTIME = 28;

  private static final int LAYOUT_ACTIVITYNOTICE = 29;

  private static final int LAYOUT_ACTIVITYORDERMAP = 30;

  private static final int LAYOUT_ACTIVITYORDERTRACK = 31;

  private static final int LAYOUT_ACTIVITYPAY = 32;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 33;

  private static final int LAYOUT_ACTIVITYPDFPREVIEW = 34;

  private static final int LAYOUT_ACTIVITYPRINTDEVICELIST = 35;

  private static final int LAYOUT_ACTIVITYPRINTLIST = 36;

  private static final int LAYOUT_ACTIVITYPRINTPREVIEW = 37;

  private static final int LAYOUT_ACTIVITYPRINTER = 38;

  private static final int LAYOUT_ACTIVITYPRIVACYDIALOG = 39;

  private static final int LAYOUT_ACTIVITYRECEIPTDETAIL = 40;

  private static final int LAYOUT_ACTIVITYSCAN = 41;

  private static final int LAYOUT_ACTIVITYSEARCHWAYBILL = 42;

  private static final int LAYOUT_ACTIVITYSENDEXPRESSDELIVERY = 43;

  private static final int LAYOUT_ACTIVITYSENDSUCCESS = 44;

  private static final int LAYOUT_ACTIVITYSENDSUCCESSBATCH = 45;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 46;

  private static final int LAYOUT_ACTIVITYSETTING = 47;

  private static final int LAYOUT_ACTIVITYSETTLEMENTDETAILS = 48;

  private static final int LAYOUT_ACTIVITYSPLASH = 49;

  /**
   * LAYOUT_ACTIVITYSUBMITPACKING is the top of the first block, because (50 - 1) / 50 = 0, so its
   * case must live in internalGetViewDataBinding0. Inserting a constant before it would push it to
   * 51 and require moving the case to the next method.
   */
  private static final int LAYOUT_ACTIVITYSUBMITPACKING = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. Every number from here to 100 must have
   * its case in internalGetViewDataBinding1, or getDataBinder reaches that method's final return
   * null and reports no binding for a layout it does know.
   */
  private static final int LAYOUT_ACTIVITYTRANPACKAGEDETAILS = 51;

  private static final int LAYOUT_ACTIVITYTRANPACKAGELIST = 52;

  private static final int LAYOUT_ACTIVITYTRANSPORTORDERDETAILS = 53;

  private static final int LAYOUT_ACTIVITYULTIMATEEXPERIENCE = 54;

  private static final int LAYOUT_ACTIVITYUSERQUESTIONORDER = 55;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 56;

  private static final int LAYOUT_ACTIVITYWEB = 57;

  private static final int LAYOUT_ACTIVITYWEBVIEWAD = 58;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 59;

  /**
   * The dialog_ layouts run from 60 to 110, so they straddle the boundary at 100 and their cases
   * are split between internalGetViewDataBinding1 and internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGACCOUNTSECURITY = 60;

  private static final int LAYOUT_DIALOGBANKEDIT = 61;

  private static final int LAYOUT_DIALOGBATCHPRICEDETAILS = 62;

  private static final int LAYOUT_DIALOGBILLDETAIL = 63;

  private static final int LAYOUT_DIALOGBRANCHNEARBY = 64;

  private static final int LAYOUT_DIALOGCARDLIST = 65;

  private static final int LAYOUT_DIALOGCHANGECODAMOUNT = 66;

  private static final int LAYOUT_DIALOGCHANGEURL = 67;

  private static final int LAYOUT_DIALOGCHOOSEPACKAGE = 68;

  private static final int LAYOUT_DIALOGCLEARHISTORY = 69;

  private static final int LAYOUT_DIALOGCLIPBOARDADDRESS = 70;

  private static final int LAYOUT_DIALOGCODUPGRADE = 71;

  private static final int LAYOUT_DIALOGCONTACTUSTHREE = 72;

  private static final int LAYOUT_DIALOGCOPYANDSHARE = 73;

  private static final int LAYOUT_DIALOGCUSTOMTIME = 74;

  private static final int LAYOUT_DIALOGDELIVERYMETHODS = 75;

  private static final int LAYOUT_DIALOGFILTERS = 76;

  private static final int LAYOUT_DIALOGIDENTITYCHECK = 77;

  private static final int LAYOUT_DIALOGINSUREDAMOUNT = 78;

  /**
   * dialog_log_off (79) and dialog_logout (80) are separate layouts with separate numbers; only
   * the first has -en and -my binding classes.
   */
  private static final int LAYOUT_DIALOGLOGOFF = 79;

  private static final int LAYOUT_DIALOGLOGOUT = 80;

  private static final int LAYOUT_DIALOGMAILREQUIREMENT = 81;

  private static final int LAYOUT_DIALOGMAPADDRESS = 82;

  private static final int LAYOUT_DIALOGMONEYINTRANSIT = 83;

  private static final int LAYOUT_DIALOGNOTICE = 84;

  private static final int LAYOUT_DIALOGNOTICEAD = 85;

  private static final int LAYOUT_DIALOGORDERDETAILSCOST = 86;

  private static final int LAYOUT_DIALOGORDERSERVICERATING = 87;

  private static final int LAYOUT_DIALOGORDERSHARECHANNEL = 88;

  private static final int LAYOUT_DIALOGPACKCONSUMEFEE = 89;

  private static final int LAYOUT_DIALOGPAYMENTCHANNEL = 90;

  private static final int LAYOUT_DIALOGPAYMENTMETHOD = 91;

  private static final int LAYOUT_DIALOGPHONE = 92;

  private static final int LAYOUT_DIALOGPOSITION = 93;

  private static final int LAYOUT_DIALOGPRECOLLECT = 94;

  private static final int LAYOUT_DIALOGPREPRICEDETAILS = 95;

  private static final int LAYOUT_DIALOGPRINTCANCEL = 96;

  private static final int LAYOUT_DIALOGPRINTDEVICE = 97;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 98;

  private static final int LAYOUT_DIALOGRECEIPTELECTRONIC = 99;

  /**
   * 100 is the top of the second block: (100 - 1) / 50 = 1, so dialog_review is the last case
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGREVIEW = 100;

  /**
   * 101 starts the third block, served by internalGetViewDataBinding2 up to and including 150,
   * because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGSCREENSHOTFEEDBACK = 101;

  private static final int LAYOUT_DIALOGSEARCHSTREETADDRESS = 102;

  private static final int LAYOUT_DIALOGSELECTPHONECOUNTRY = 103;

  private static final int LAYOUT_DIALOGSENDEMAIL = 104;

  private static final int LAYOUT_DIALOGSENDINFOCONFIRM = 105;

  private static final int LAYOUT_DIALOGSETTLEMENTFILTER = 106;

  private static final int LAYOUT_DIALOGTRANORDERPAYDETAILSCOST = 107;

  private static final int LAYOUT_DIALOGTRANSMODELCHANGE = 108;

  private static final int LAYOUT_DIALOGVERSION = 109;

  private static final int LAYOUT_DIALOGVERSIONFORCEUPDATE = 110;

  private static final int LAYOUT_EMPTYADDRESSBOOK = 111;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKTRAN = 112;

  private static final int LAYOUT_FRAGMENTBRANCH = 113;

  private static final int LAYOUT_FRAGMENTGUIDEONE = 114;

  private static final int LAYOUT_FRAGMENTGUIDETHREE = 115;

  private static final int LAYOUT_FRAGMENTGUIDETWO = 116;

  private static final int LAYOUT_FRAGMENTHOME = 117;

  private static final int LAYOUT_FRAGMENTHOMEBUTTONVP = 118;

  private static final int LAYOUT_FRAGMENTHOMEINTERNATIONAL = 119;

  private static final int LAYOUT_FRAGMENTHOMEORDERLIST = 120;

  private static final int LAYOUT_FRAGMENTHOMESEND = 121;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 122;

  private static final int LAYOUT_FRAGMENTORDER = 123;

  private static final int LAYOUT_FRAGMENTORDERRECEIVINGITEM = 124;

  private static final int LAYOUT_FRAGMENTORDERSENDITEM = 125;

  private static final int LAYOUT_FRAGMENTORDERTRANCOMPLETED = 126;

  private static final int LAYOUT_FRAGMENTORDERTRANPACKING = 127;

  private static final int LAYOUT_FRAGMENTORDERTRANTORECEIVED = 128;

  private static final int LAYOUT_FRAGMENTORDERTRANWAITWAREHOUSE = 129;

  private static final int LAYOUT_FRAGMENTORDERTRANWAREHOUSE = 130;

  private static final int LAYOUT_FRAGMENTORDERTRANSPORT = 131;

  private static final int LAYOUT_FRAGMENTORDERTRANSPORTITEM = 132;

  private static final int LAYOUT_FRAGMENTPRINTLIST = 133;

  private static final int LAYOUT_FRAGMENTRECEIPTDETAIL = 134;

  /**
   * fragment_settlement is the only layout here with exactly two binding classes, a plain one and
   * a -my one; a layout-en tag for it has no branch and throws.
   */
  private static final int LAYOUT_FRAGMENTSETTLEMENT = 135;

  private static final int LAYOUT_FRAGMENTSETTLEMENTITEM = 136;

  private static final int LAYOUT_INCLUDEDIALOGBOTTOM = 137;

  private static final int LAYOUT_INCLUDEIMAGEREMARK = 138;

  private static final int LAYOUT_INCLUDEITEMTYPE = 139;

  private static final int LAYOUT_INCLUDESENDADDITIONALSERVICE = 140;

  private static final int LAYOUT_INCLUDESENDADDRESSBOOK = 141;

  private static final int LAYOUT_INCLUDESENDCENTERLAYOUT = 142;

  private static final int LAYOUT_INCLUDEWEIGHTVOLUME = 143;

  private static final int LAYOUT_ITEMADDRESSCODELAYOUT = 144;

  private static final int LAYOUT_ITEMORDERTRANCOMPLETEDFRAG = 145;

  private static final int LAYOUT_ITEMORDERTRANPACKFRAG = 146;

  private static final int LAYOUT_ITEMORDERTRANTORECEIVEDFRAG = 147;

  private static final int LAYOUT_ITEMPACKAGEDETAILS = 148;

  private static final int LAYOUT_ITEMPACKAGINGREMARK = 149;

  /**
   * (150 - 1) / 50 = 2 keeps LAYOUT_ITEMREMARKTAG in the third block as the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMREMARKTAG = 150;

  /**
   * 151 to 154 form a short fourth block for internalGetViewDataBinding3. A 155th layout would
   * still land there, since (155 - 1) / 50 = 3, but a 201st would divide to 4 and need a fifth
   * method plus a case 4 in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTRECEIPTELECTRONIC = 151;

  private static final int LAYOUT_PICKERVIEWCUSTOMOPTIONS = 152;

  private static final int LAYOUT_PICKERVIEWRESERVATIONTIMEOPTIONS = 153;

  /**
   * 154 is the highest internal number; the same count sizes INTERNAL_LAYOUT_ID_LOOKUP and equals
   * the number of puts in the static block.
   */
  private static final int LAYOUT_SUBZXING = 154;

  /**
   * Sized 154, the exact number of puts that follow, so the array holds all entries without
   * growing. Keys are the R.layout values passed to getDataBinder, values are the LAYOUT_
   * constants above. The table is written only in the static block and read afterwards; a layout
   * id absent from it gives 0, which getDataBinder reads as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // Each put pairs one layout id with its internal number. The plain, -en and -my forms of a
    // layout share a single R.layout value, so one put covers all of them. A missing put makes
    // getDataBinder return null for that layout even when its case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_tracking, LAYOUT_ACTIVITYADDNEWTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_tran_address, LAYOUT_ACTIVITYADDTRANADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book_tran, LAYOUT_ACTIVITYADDRESSBOOKTRAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_recognition_result, LAYOUT_ACTIVITYADDRESSRECOGNITIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_phone, LAYOUT_ACTIVITYBASEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_address_recognition, LAYOUT_ACTIVITYBATCHADDRESSRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_send, LAYOUT_ACTIVITYBATCHSEND);
    // activity_business_register has three binding classes but only this one entry; which of them
    // is built is decided later by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_register, LAYOUT_ACTIVITYBUSINESSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_verify_code, LAYOUT_ACTIVITYBUSINESSVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_question, LAYOUT_ACTIVITYCANCELQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_success, LAYOUT_ACTIVITYCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_info, LAYOUT_ACTIVITYCHANGEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_map, LAYOUT_ACTIVITYCONTACTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_bank_account, LAYOUT_ACTIVITYEDITBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firing_ad, LAYOUT_ACTIVITYFIRINGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_user_type, LAYOUT_ACTIVITYGUIDEUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_info, LAYOUT_ACTIVITYITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_information, LAYOUT_ACTIVITYITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_expected_collection_time, LAYOUT_ACTIVITYNOEXPECTEDCOLLECTIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_map, LAYOUT_ACTIVITYORDERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_track, LAYOUT_ACTIVITYORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_preview, LAYOUT_ACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_device_list, LAYOUT_ACTIVITYPRINTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_list, LAYOUT_ACTIVITYPRINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_preview, LAYOUT_ACTIVITYPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer, LAYOUT_ACTIVITYPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_dialog, LAYOUT_ACTIVITYPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_detail, LAYOUT_ACTIVITYRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_waybill, LAYOUT_ACTIVITYSEARCHWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_express_delivery, LAYOUT_ACTIVITYSENDEXPRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_success, LAYOUT_ACTIVITYSENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_success_batch, LAYOUT_ACTIVITYSENDSUCCESSBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_details, LAYOUT_ACTIVITYSETTLEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_packing, LAYOUT_ACTIVITYSUBMITPACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tran_package_details, LAYOUT_ACTIVITYTRANPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tran_package_list, LAYOUT_ACTIVITYTRANPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transport_order_details, LAYOUT_ACTIVITYTRANSPORTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ultimate_experience, LAYOUT_ACTIVITYULTIMATEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_question_order, LAYOUT_ACTIVITYUSERQUESTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_ad, LAYOUT_ACTIVITYWEBVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    // Insertion order does not affect lookups: SparseIntArray keeps its keys sorted and finds them
    // by binary search, so these puts could appear in any order without changing results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_security, LAYOUT_DIALOGACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_edit, LAYOUT_DIALOGBANKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_batch_price_details, LAYOUT_DIALOGBATCHPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bill_detail, LAYOUT_DIALOGBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_branch_nearby, LAYOUT_DIALOGBRANCHNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_list, LAYOUT_DIALOGCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_cod_amount, LAYOUT_DIALOGCHANGECODAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_url, LAYOUT_DIALOGCHANGEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_package, LAYOUT_DIALOGCHOOSEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_history, LAYOUT_DIALOGCLEARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clip_board_address, LAYOUT_DIALOGCLIPBOARDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cod_upgrade, LAYOUT_DIALOGCODUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_us_three, LAYOUT_DIALOGCONTACTUSTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_and_share, LAYOUT_DIALOGCOPYANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_time, LAYOUT_DIALOGCUSTOMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_methods, LAYOUT_DIALOGDELIVERYMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filters, LAYOUT_DIALOGFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_identity_check, LAYOUT_DIALOGIDENTITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insured_amount, LAYOUT_DIALOGINSUREDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_off, LAYOUT_DIALOGLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mail_requirement, LAYOUT_DIALOGMAILREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_address, LAYOUT_DIALOGMAPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_money_in_transit, LAYOUT_DIALOGMONEYINTRANSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_ad, LAYOUT_DIALOGNOTICEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_details_cost, LAYOUT_DIALOGORDERDETAILSCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_service_rating, LAYOUT_DIALOGORDERSERVICERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_share_channel, LAYOUT_DIALOGORDERSHARECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pack_consume_fee, LAYOUT_DIALOGPACKCONSUMEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_channel, LAYOUT_DIALOGPAYMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_method, LAYOUT_DIALOGPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone, LAYOUT_DIALOGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_position, LAYOUT_DIALOGPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pre_collect, LAYOUT_DIALOGPRECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pre_price_details, LAYOUT_DIALOGPREPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_cancel, LAYOUT_DIALOGPRINTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_device, LAYOUT_DIALOGPRINTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receipt_electronic, LAYOUT_DIALOGRECEIPTELECTRONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review, LAYOUT_DIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_shot_feedback, LAYOUT_DIALOGSCREENSHOTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_street_address, LAYOUT_DIALOGSEARCHSTREETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_phone_country, LAYOUT_DIALOGSELECTPHONECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_email, LAYOUT_DIALOGSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_info_confirm, LAYOUT_DIALOGSENDINFOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settlement_filter, LAYOUT_DIALOGSETTLEMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tran_order_pay_details_cost, LAYOUT_DIALOGTRANORDERPAYDETAILSCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trans_model_change, LAYOUT_DIALOGTRANSMODELCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version, LAYOUT_DIALOGVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_force_update, LAYOUT_DIALOGVERSIONFORCEUPDATE);
    // empty_address_book gets number 111 and is therefore dispatched through the third block,
    // between the dialog_ and fragment_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_address_book, LAYOUT_EMPTYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_tran, LAYOUT_FRAGMENTADDRESSBOOKTRAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch, LAYOUT_FRAGMENTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_one, LAYOUT_FRAGMENTGUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_three, LAYOUT_FRAGMENTGUIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_two, LAYOUT_FRAGMENTGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_button_vp, LAYOUT_FRAGMENTHOMEBUTTONVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_international, LAYOUT_FRAGMENTHOMEINTERNATIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_order_list, LAYOUT_FRAGMENTHOMEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_send, LAYOUT_FRAGMENTHOMESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_receiving_item, LAYOUT_FRAGMENTORDERRECEIVINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_send_item, LAYOUT_FRAGMENTORDERSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tran_completed, LAYOUT_FRAGMENTORDERTRANCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tran_packing, LAYOUT_FRAGMENTORDERTRANPACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tran_to_received, LAYOUT_FRAGMENTORDERTRANTORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tran_wait_warehouse, LAYOUT_FRAGMENTORDERTRANWAITWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tran_warehouse, LAYOUT_FRAGMENTORDERTRANWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_transport, LAYOUT_FRAGMENTORDERTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_transport_item, LAYOUT_FRAGMENTORDERTRANSPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_list, LAYOUT_FRAGMENTPRINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_detail, LAYOUT_FRAGMENTRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement, LAYOUT_FRAGMENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement_item, LAYOUT_FRAGMENTSETTLEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dialog_bottom, LAYOUT_INCLUDEDIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_image_remark, LAYOUT_INCLUDEIMAGEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_type, LAYOUT_INCLUDEITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_send_additional_service, LAYOUT_INCLUDESENDADDITIONALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_send_address_book, LAYOUT_INCLUDESENDADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_send_center_layout, LAYOUT_INCLUDESENDCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_weight_volume, LAYOUT_INCLUDEWEIGHTVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_code_layout, LAYOUT_ITEMADDRESSCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tran_completed_frag, LAYOUT_ITEMORDERTRANCOMPLETEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tran_pack_frag, LAYOUT_ITEMORDERTRANPACKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tran_to_received_frag, LAYOUT_ITEMORDERTRANTORECEIVEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_details, LAYOUT_ITEMPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_packaging_remark, LAYOUT_ITEMPACKAGINGREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remark_tag, LAYOUT_ITEMREMARKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_electronic, LAYOUT_LAYOUTRECEIPTELECTRONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickerview_custom_options, LAYOUT_PICKERVIEWCUSTOMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickerview_reservation_time_options, LAYOUT_PICKERVIEWRESERVATIONTIMEOPTIONS);
    // The last put; the block holds 154 entries, matching both the initial capacity and the
    // highest internal number, which makes an easy count to recheck after editing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_zxing, LAYOUT_SUBZXING);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the tag with the exact string for its
   * layout and, on a match, builds that layout's BindingImpl from the component and view it was
   * given. A tag that does not match throws instead of falling through to another case, so a view
   * whose tag names a different layout is never bound with the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the small internal number, so every case label is a constant declared in
    // this class rather than a layout id.
    switch(internalId) {
      // Example: getDataBinder receives the id of activity_add_new_tracking, the lookup yields 1,
      // (1 - 1) / 50 = 0 routes here, and a tag of "layout/activity_add_new_tracking_0" returns a
      // new ActivityAddNewTrackingBindingImpl.
      case  LAYOUT_ACTIVITYADDNEWTRACKING: {
        if ("layout/activity_add_new_tracking_0".equals(tag)) {
          return new ActivityAddNewTrackingBindingImpl(component, view);
        }
        // Reached when the view has a tag but it names another layout or another folder; the
        // message appends the received tag, which string concatenation renders through its
        // toString since tag is an Object.
        throw new IllegalArgumentException("The tag for activity_add_new_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTRANADDRESS: {
        if ("layout/activity_add_tran_address_0".equals(tag)) {
          return new ActivityAddTranAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_tran_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSBOOK: {
        if ("layout/activity_address_book_0".equals(tag)) {
          return new ActivityAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSBOOKTRAN: {
        if ("layout/activity_address_book_tran_0".equals(tag)) {
          return new ActivityAddressBookTranBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book_tran is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSRECOGNITIONRESULT: {
        if ("layout/activity_address_recognition_result_0".equals(tag)) {
          return new ActivityAddressRecognitionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_recognition_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEPHONE: {
        if ("layout/activity_base_phone_0".equals(tag)) {
          return new ActivityBasePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATCHADDRESSRECOGNITION: {
        if ("layout/activity_batch_address_recognition_0".equals(tag)) {
          return new ActivityBatchAddressRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_address_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATCHSEND: {
        if ("layout/activity_batch_send_0".equals(tag)) {
          return new ActivityBatchSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_send is invalid. Received: " + tag);
      }
      // activity_business_register has one binding class per folder named in the tag: plain
      // layout, layout-en and layout-my. The folder prefix picks the class, so the single internal
      // number 10 can yield three different types, all returned as ViewDataBinding.
      case  LAYOUT_ACTIVITYBUSINESSREGISTER: {
        if ("layout/activity_business_register_0".equals(tag)) {
          return new ActivityBusinessRegisterBindingImpl(component, view);
        }
        // Each test is an exact equals against a distinct string, so at most one branch can match;
        // the order of the three checks does not change the result, and other cases list the same
        // three in different orders.
        if ("layout-en/activity_business_register_0".equals(tag)) {
          return new ActivityBusinessRegisterBindingEnImpl(component, view);
        }
        if ("layout-my/activity_business_register_0".equals(tag)) {
          return new ActivityBusinessRegisterBindingMyImpl(component, view);
        }
        // A tag from any other folder, for example "layout-fr/activity_business_register_0",
        // matches none of the three checks and ends in this exception.
        throw new IllegalArgumentException("The tag for activity_business_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSVERIFYCODE: {
        if ("layout/activity_business_verify_code_0".equals(tag)) {
          return new ActivityBusinessVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELQUESTION: {
        if ("layout/activity_cancel_question_0".equals(tag)) {
          return new ActivityCancelQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
        if ("layout/activity_change_phone_number_0".equals(tag)) {
          return new ActivityChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGESUCCESS: {
        if ("layout/activity_change_success_0".equals(tag)) {
          return new ActivityChangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEUSERINFO: {
        if ("layout/activity_change_user_info_0".equals(tag)) {
          return new ActivityChangeUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_user_info is invalid. Received: " + tag);
      }
      // activity_contact and activity_contact_map (16 and 17) are matched by exact equals, so a
      // tag "layout/activity_contact_map_0" arriving with activity_contact's layout id throws here
      // rather than being accepted as a prefix match.
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTMAP: {
        if ("layout/activity_contact_map_0".equals(tag)) {
          return new ActivityContactMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITBANKACCOUNT: {
        if ("layout/activity_edit_bank_account_0".equals(tag)) {
          return new ActivityEditBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRINGAD: {
        if ("layout/activity_firing_ad_0".equals(tag)) {
          return new ActivityFiringAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firing_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEUSERTYPE: {
        if ("layout/activity_guide_user_type_0".equals(tag)) {
          return new ActivityGuideUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_user_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      // equals compares whole strings, so "layout/activity_item_information_0" does not satisfy
      // this check even though it begins with the same letters; that view must come with the
      // activity_item_information id, number 24.
      case  LAYOUT_ACTIVITYITEMINFO: {
        if ("layout/activity_item_info_0".equals(tag)) {
          return new ActivityItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMINFORMATION: {
        if ("layout/activity_item_information_0".equals(tag)) {
          return new ActivityItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // Here the -my check comes first and the plain one last, the reverse of
      // activity_business_register; because each tag equals at most one of the three strings, any
      // order gives the same binding.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout-my/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingMyImpl(component, view);
        }
        if ("layout-en/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingEnImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // A tag of "layout-en/activity_no_expected_collection_time_0" fails the first check and
      // passes the second, returning ActivityNoExpectedCollectionTimeBindingEnImpl; the plain
      // class is only built for the "layout/" tag.
      case  LAYOUT_ACTIVITYNOEXPECTEDCOLLECTIONTIME: {
        if ("layout-my/activity_no_expected_collection_time_0".equals(tag)) {
          return new ActivityNoExpectedCollectionTimeBindingMyImpl(component, view);
        }
        if ("layout-en/activity_no_expected_collection_time_0".equals(tag)) {
          return new ActivityNoExpectedCollectionTimeBindingEnImpl(component, view);
        }
        if ("layout/activity_no_expected_collection_time_0".equals(tag)) {
          return new ActivityNoExpectedCollectionTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_expected_collection_time is invalid. Received: " + tag);
      }
      // activity_notice (29) and dialog_notice (84) are different layouts with different tags;
      // only the activity one has -en and -my binding classes.
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        if ("layout-en/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingEnImpl(component, view);
        }
        if ("layout-my/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingMyImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMAP: {
        if ("layout/activity_order_map_0".equals(tag)) {
          return new ActivityOrderMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTRACK: {
        if ("layout/activity_order_track_0".equals(tag)) {
          return new ActivityOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRESULT: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new ActivityPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFPREVIEW: {
        if ("layout/activity_pdf_preview_0".equals(tag)) {
          return new ActivityPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTDEVICELIST: {
        if ("layout/activity_print_device_list_0".equals(tag)) {
          return new ActivityPrintDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTLIST: {
        if ("layout/activity_print_list_0".equals(tag)) {
          return new ActivityPrintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_list is invalid. Received: " + tag);
      }
      // Three print preview classes share internal number 37; only the folder named at the start
      // of the tag decides between them.
      case  LAYOUT_ACTIVITYPRINTPREVIEW: {
        if ("layout/activity_print_preview_0".equals(tag)) {
          return new ActivityPrintPreviewBindingImpl(component, view);
        }
        if ("layout-my/activity_print_preview_0".equals(tag)) {
          return new ActivityPrintPreviewBindingMyImpl(component, view);
        }
        if ("layout-en/activity_print_preview_0".equals(tag)) {
          return new ActivityPrintPreviewBindingEnImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTER: {
        if ("layout/activity_printer_0".equals(tag)) {
          return new ActivityPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYDIALOG: {
        if ("layout/activity_privacy_dialog_0".equals(tag)) {
          return new ActivityPrivacyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPTDETAIL: {
        if ("layout/activity_receipt_detail_0".equals(tag)) {
          return new ActivityReceiptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHWAYBILL: {
        if ("layout/activity_search_waybill_0".equals(tag)) {
          return new ActivitySearchWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDEXPRESSDELIVERY: {
        if ("layout/activity_send_express_delivery_0".equals(tag)) {
          return new ActivitySendExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_express_delivery is invalid. Received: " + tag);
      }
      // activity_send_success (44) and activity_send_success_batch (45) each accept only their own
      // full tag, so the batch tag sent with number 44 ends in the exception below.
      case  LAYOUT_ACTIVITYSENDSUCCESS: {
        if ("layout/activity_send_success_0".equals(tag)) {
          return new ActivitySendSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDSUCCESSBATCH: {
        if ("layout/activity_send_success_batch_0".equals(tag)) {
          return new ActivitySendSuccessBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_success_batch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Three settlement details classes; a "layout/" tag gives
      // ActivitySettlementDetailsBindingImpl, while the two qualified folders give the My and En
      // classes.
      case  LAYOUT_ACTIVITYSETTLEMENTDETAILS: {
        if ("layout-my/activity_settlement_details_0".equals(tag)) {
          return new ActivitySettlementDetailsBindingMyImpl(component, view);
        }
        if ("layout-en/activity_settlement_details_0".equals(tag)) {
          return new ActivitySettlementDetailsBindingEnImpl(component, view);
        }
        if ("layout/activity_settlement_details_0".equals(tag)) {
          return new ActivitySettlementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITPACKING: {
        if ("layout/activity_submit_packing_0".equals(tag)) {
          return new ActivitySubmitPackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_packing is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 1 to 50 here and each of them has a case above, so with the
    // current table this line is not reached from it; any other number would return null.
    return null;
  }

  /**
   * Handles numbers 51 to 100, the second result of (internalId - 1) / 50. Splitting the cases
   * over four methods keeps each switch to at most 50 cases; apart from the range, this method
   * works exactly like internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block: 51 arrives because (51 - 1) / 50 = 1, and only the tag
      // "layout/activity_tran_package_details_0" produces ActivityTranPackageDetailsBindingImpl.
      case  LAYOUT_ACTIVITYTRANPACKAGEDETAILS: {
        if ("layout/activity_tran_package_details_0".equals(tag)) {
          return new ActivityTranPackageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tran_package_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANPACKAGELIST: {
        if ("layout/activity_tran_package_list_0".equals(tag)) {
          return new ActivityTranPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tran_package_list is invalid. Received: " + tag);
      }
      // Three variants at number 53; the tag's folder chooses between
      // ActivityTransportOrderDetailsBindingMyImpl, the En class and the plain class.
      case  LAYOUT_ACTIVITYTRANSPORTORDERDETAILS: {
        if ("layout-my/activity_transport_order_details_0".equals(tag)) {
          return new ActivityTransportOrderDetailsBindingMyImpl(component, view);
        }
        if ("layout-en/activity_transport_order_details_0".equals(tag)) {
          return new ActivityTransportOrderDetailsBindingEnImpl(component, view);
        }
        if ("layout/activity_transport_order_details_0".equals(tag)) {
          return new ActivityTransportOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYULTIMATEEXPERIENCE: {
        if ("layout/activity_ultimate_experience_0".equals(tag)) {
          return new ActivityUltimateExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ultimate_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERQUESTIONORDER: {
        if ("layout/activity_user_question_order_0".equals(tag)) {
          return new ActivityUserQuestionOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_question_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      // activity_web (57) and activity_webview_ad (58) are separate cases; the exact tag
      // comparison keeps one layout's view from being bound by the other's class.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWAD: {
        if ("layout/activity_webview_ad_0".equals(tag)) {
          return new ActivityWebviewAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_ad is invalid. Received: " + tag);
      }
      // activity_wx_pay_entry at 59 is the last activity_ layout; the dialog_ cases follow from 60
      // in this same method.
      case  LAYOUT_ACTIVITYWXPAYENTRY: {
        if ("layout/activity_wx_pay_entry_0".equals(tag)) {
          return new ActivityWxPayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTSECURITY: {
        if ("layout/dialog_account_security_0".equals(tag)) {
          return new DialogAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANKEDIT: {
        if ("layout/dialog_bank_edit_0".equals(tag)) {
          return new DialogBankEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATCHPRICEDETAILS: {
        if ("layout/dialog_batch_price_details_0".equals(tag)) {
          return new DialogBatchPriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_price_details is invalid. Received: " + tag);
      }
      // dialog_bill_detail tests the layout-en tag first; as elsewhere, order is irrelevant
      // because the three tag strings differ.
      case  LAYOUT_DIALOGBILLDETAIL: {
        if ("layout-en/dialog_bill_detail_0".equals(tag)) {
          return new DialogBillDetailBindingEnImpl(component, view);
        }
        if ("layout-my/dialog_bill_detail_0".equals(tag)) {
          return new DialogBillDetailBindingMyImpl(component, view);
        }
        if ("layout/dialog_bill_detail_0".equals(tag)) {
          return new DialogBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBRANCHNEARBY: {
        if ("layout/dialog_branch_nearby_0".equals(tag)) {
          return new DialogBranchNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_branch_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARDLIST: {
        if ("layout/dialog_card_list_0".equals(tag)) {
          return new DialogCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGECODAMOUNT: {
        if ("layout/dialog_change_cod_amount_0".equals(tag)) {
          return new DialogChangeCodAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_cod_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEURL: {
        if ("layout/dialog_change_url_0".equals(tag)) {
          return new DialogChangeUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPACKAGE: {
        if ("layout/dialog_choose_package_0".equals(tag)) {
          return new DialogChoosePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_package is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLEARHISTORY: {
        if ("layout/dialog_clear_history_0".equals(tag)) {
          return new DialogClearHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLIPBOARDADDRESS: {
        if ("layout/dialog_clip_board_address_0".equals(tag)) {
          return new DialogClipBoardAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clip_board_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCODUPGRADE: {
        if ("layout/dialog_cod_upgrade_0".equals(tag)) {
          return new DialogCodUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cod_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTUSTHREE: {
        if ("layout/dialog_contact_us_three_0".equals(tag)) {
          return new DialogContactUsThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_us_three is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOPYANDSHARE: {
        if ("layout/dialog_copy_and_share_0".equals(tag)) {
          return new DialogCopyAndShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copy_and_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMTIME: {
        if ("layout/dialog_custom_time_0".equals(tag)) {
          return new DialogCustomTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYMETHODS: {
        if ("layout/dialog_delivery_methods_0".equals(tag)) {
          return new DialogDeliveryMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERS: {
        if ("layout/dialog_filters_0".equals(tag)) {
          return new DialogFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIDENTITYCHECK: {
        if ("layout/dialog_identity_check_0".equals(tag)) {
          return new DialogIdentityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_identity_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSUREDAMOUNT: {
        if ("layout/dialog_insured_amount_0".equals(tag)) {
          return new DialogInsuredAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insured_amount is invalid. Received: " + tag);
      }
      // Three variants of dialog_log_off at 79; a "layout-my/" tag gives
      // DialogLogOffBindingMyImpl, "layout-en/" the En class and "layout/" the plain class.
      case  LAYOUT_DIALOGLOGOFF: {
        if ("layout-my/dialog_log_off_0".equals(tag)) {
          return new DialogLogOffBindingMyImpl(component, view);
        }
        if ("layout-en/dialog_log_off_0".equals(tag)) {
          return new DialogLogOffBindingEnImpl(component, view);
        }
        if ("layout/dialog_log_off_0".equals(tag)) {
          return new DialogLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_off is invalid. Received: " + tag);
      }
      // dialog_logout at 80 has a single class; its tag "layout/dialog_logout_0" matches none of
      // the dialog_log_off checks, so confusing the two layout ids throws rather than building the
      // wrong binding.
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAILREQUIREMENT: {
        if ("layout/dialog_mail_requirement_0".equals(tag)) {
          return new DialogMailRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mail_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPADDRESS: {
        if ("layout/dialog_map_address_0".equals(tag)) {
          return new DialogMapAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_address is invalid. Received: " + tag);
      }
      // dialog_money_in_transit has the same three-folder shape as dialog_log_off, checked in the
      // order my, en, plain.
      case  LAYOUT_DIALOGMONEYINTRANSIT: {
        if ("layout-my/dialog_money_in_transit_0".equals(tag)) {
          return new DialogMoneyInTransitBindingMyImpl(component, view);
        }
        if ("layout-en/dialog_money_in_transit_0".equals(tag)) {
          return new DialogMoneyInTransitBindingEnImpl(component, view);
        }
        if ("layout/dialog_money_in_transit_0".equals(tag)) {
          return new DialogMoneyInTransitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_money_in_transit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      // dialog_notice_ad (85) is a different layout from dialog_notice (84); a dialog_notice_ad
      // view passed with dialog_notice's layout id fails the check above and throws.
      case  LAYOUT_DIALOGNOTICEAD: {
        if ("layout/dialog_notice_ad_0".equals(tag)) {
          return new DialogNoticeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERDETAILSCOST: {
        if ("layout/dialog_order_details_cost_0".equals(tag)) {
          return new DialogOrderDetailsCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_details_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERSERVICERATING: {
        if ("layout/dialog_order_service_rating_0".equals(tag)) {
          return new DialogOrderServiceRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_service_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERSHARECHANNEL: {
        if ("layout/dialog_order_share_channel_0".equals(tag)) {
          return new DialogOrderShareChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_share_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPACKCONSUMEFEE: {
        if ("layout/dialog_pack_consume_fee_0".equals(tag)) {
          return new DialogPackConsumeFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pack_consume_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTCHANNEL: {
        if ("layout/dialog_payment_channel_0".equals(tag)) {
          return new DialogPaymentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTMETHOD: {
        if ("layout/dialog_payment_method_0".equals(tag)) {
          return new DialogPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONE: {
        if ("layout/dialog_phone_0".equals(tag)) {
          return new DialogPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSITION: {
        if ("layout/dialog_position_0".equals(tag)) {
          return new DialogPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_position is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRECOLLECT: {
        if ("layout/dialog_pre_collect_0".equals(tag)) {
          return new DialogPreCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREPRICEDETAILS: {
        if ("layout/dialog_pre_price_details_0".equals(tag)) {
          return new DialogPrePriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_price_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRINTCANCEL: {
        if ("layout/dialog_print_cancel_0".equals(tag)) {
          return new DialogPrintCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_print_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRINTDEVICE: {
        if ("layout/dialog_print_device_0".equals(tag)) {
          return new DialogPrintDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_print_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPOLICY: {
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIPTELECTRONIC: {
        if ("layout/dialog_receipt_electronic_0".equals(tag)) {
          return new DialogReceiptElectronicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receipt_electronic is invalid. Received: " + tag);
      }
      // Last case of the second block, number 100, since (100 - 1) / 50 = 1.
      case  LAYOUT_DIALOGREVIEW: {
        if ("layout/dialog_review_0".equals(tag)) {
          return new DialogReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case in this switch, so getDataBinder does not reach this
    // null with the current table.
    return null;
  }

  /**
   * Handles numbers 101 to 150, the third result of (internalId - 1) / 50, with the same tag check
   * and exception on mismatch as the other three methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 101 arrives here because (101 - 1) / 50 = 2; it is the first dialog layout in this block.
      case  LAYOUT_DIALOGSCREENSHOTFEEDBACK: {
        if ("layout/dialog_screen_shot_feedback_0".equals(tag)) {
          return new DialogScreenShotFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_shot_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHSTREETADDRESS: {
        if ("layout/dialog_search_street_address_0".equals(tag)) {
          return new DialogSearchStreetAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_street_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPHONECOUNTRY: {
        if ("layout/dialog_select_phone_country_0".equals(tag)) {
          return new DialogSelectPhoneCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_phone_country is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDEMAIL: {
        if ("layout/dialog_send_email_0".equals(tag)) {
          return new DialogSendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDINFOCONFIRM: {
        if ("layout/dialog_send_info_confirm_0".equals(tag)) {
          return new DialogSendInfoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_info_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTLEMENTFILTER: {
        if ("layout/dialog_settlement_filter_0".equals(tag)) {
          return new DialogSettlementFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settlement_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANORDERPAYDETAILSCOST: {
        if ("layout/dialog_tran_order_pay_details_cost_0".equals(tag)) {
          return new DialogTranOrderPayDetailsCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tran_order_pay_details_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSMODELCHANGE: {
        if ("layout/dialog_trans_model_change_0".equals(tag)) {
          return new DialogTransModelChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trans_model_change is invalid. Received: " + tag);
      }
      // dialog_version (109) and dialog_version_force_update (110) each accept only their own full
      // tag string.
      case  LAYOUT_DIALOGVERSION: {
        if ("layout/dialog_version_0".equals(tag)) {
          return new DialogVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERSIONFORCEUPDATE: {
        if ("layout/dialog_version_force_update_0".equals(tag)) {
          return new DialogVersionForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_force_update is invalid. Received: " + tag);
      }
      // empty_address_book, number 111, is matched like any other layout, by its own tag
      // "layout/empty_address_book_0".
      case  LAYOUT_EMPTYADDRESSBOOK: {
        if ("layout/empty_address_book_0".equals(tag)) {
          return new EmptyAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOKTRAN: {
        if ("layout/fragment_address_book_tran_0".equals(tag)) {
          return new FragmentAddressBookTranBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_tran is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANCH: {
        if ("layout/fragment_branch_0".equals(tag)) {
          return new FragmentBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branch is invalid. Received: " + tag);
      }
      // The guide fragments are numbered one, three, two (114, 115, 116); nothing depends on that
      // order, because each case is selected by its own constant and tag.
      case  LAYOUT_FRAGMENTGUIDEONE: {
        if ("layout/fragment_guide_one_0".equals(tag)) {
          return new FragmentGuideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDETHREE: {
        if ("layout/fragment_guide_three_0".equals(tag)) {
          return new FragmentGuideThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDETWO: {
        if ("layout/fragment_guide_two_0".equals(tag)) {
          return new FragmentGuideTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_two is invalid. Received: " + tag);
      }
      // Example: fragment_home's id yields 117, (117 - 1) / 50 = 2 routes here, and the tag
      // "layout/fragment_home_0" returns a new FragmentHomeBindingImpl.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBUTTONVP: {
        if ("layout/fragment_home_button_vp_0".equals(tag)) {
          return new FragmentHomeButtonVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_button_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEINTERNATIONAL: {
        if ("layout/fragment_home_international_0".equals(tag)) {
          return new FragmentHomeInternationalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_international is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEORDERLIST: {
        if ("layout/fragment_home_order_list_0".equals(tag)) {
          return new FragmentHomeOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_order_list is invalid. Received: " + tag);
      }
      // fragment_home_send has three classes; unlike the single-variant cases, any of three tag
      // strings is accepted, and each produces a different class.
      case  LAYOUT_FRAGMENTHOMESEND: {
        if ("layout/fragment_home_send_0".equals(tag)) {
          return new FragmentHomeSendBindingImpl(component, view);
        }
        if ("layout-en/fragment_home_send_0".equals(tag)) {
          return new FragmentHomeSendBindingEnImpl(component, view);
        }
        if ("layout-my/fragment_home_send_0".equals(tag)) {
          return new FragmentHomeSendBindingMyImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // fragment_order (123) has three variants, while fragment_order_receiving_item and the other
      // fragment_order_ layouts that follow have one each and their own numbers.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        if ("layout-en/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingEnImpl(component, view);
        }
        if ("layout-my/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingMyImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRECEIVINGITEM: {
        if ("layout/fragment_order_receiving_item_0".equals(tag)) {
          return new FragmentOrderReceivingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_receiving_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSENDITEM: {
        if ("layout/fragment_order_send_item_0".equals(tag)) {
          return new FragmentOrderSendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_send_item is invalid. Received: " + tag);
      }
      // fragment_order_tran_completed (126) is separate from item_order_tran_completed_frag (145);
      // they differ in tag and in binding class.
      case  LAYOUT_FRAGMENTORDERTRANCOMPLETED: {
        if ("layout/fragment_order_tran_completed_0".equals(tag)) {
          return new FragmentOrderTranCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tran_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTRANPACKING: {
        if ("layout/fragment_order_tran_packing_0".equals(tag)) {
          return new FragmentOrderTranPackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tran_packing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTRANTORECEIVED: {
        if ("layout/fragment_order_tran_to_received_0".equals(tag)) {
          return new FragmentOrderTranToReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tran_to_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTRANWAITWAREHOUSE: {
        if ("layout/fragment_order_tran_wait_warehouse_0".equals(tag)) {
          return new FragmentOrderTranWaitWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tran_wait_warehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTRANWAREHOUSE: {
        if ("layout/fragment_order_tran_warehouse_0".equals(tag)) {
          return new FragmentOrderTranWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tran_warehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTRANSPORT: {
        if ("layout/fragment_order_transport_0".equals(tag)) {
          return new FragmentOrderTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTRANSPORTITEM: {
        if ("layout/fragment_order_transport_item_0".equals(tag)) {
          return new FragmentOrderTransportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_transport_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTLIST: {
        if ("layout/fragment_print_list_0".equals(tag)) {
          return new FragmentPrintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIPTDETAIL: {
        if ("layout/fragment_receipt_detail_0".equals(tag)) {
          return new FragmentReceiptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_detail is invalid. Received: " + tag);
      }
      // Only two checks here: fragment_settlement has a plain and a -my class but no -en class.
      case  LAYOUT_FRAGMENTSETTLEMENT: {
        if ("layout/fragment_settlement_0".equals(tag)) {
          return new FragmentSettlementBindingImpl(component, view);
        }
        if ("layout-my/fragment_settlement_0".equals(tag)) {
          return new FragmentSettlementBindingMyImpl(component, view);
        }
        // A tag "layout-en/fragment_settlement_0" matches neither check and ends in this
        // exception, while the same folder is accepted for most other three-variant layouts.
        throw new IllegalArgumentException("The tag for fragment_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTLEMENTITEM: {
        if ("layout/fragment_settlement_item_0".equals(tag)) {
          return new FragmentSettlementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settlement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDIALOGBOTTOM: {
        if ("layout/include_dialog_bottom_0".equals(tag)) {
          return new IncludeDialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dialog_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEIMAGEREMARK: {
        if ("layout/include_image_remark_0".equals(tag)) {
          return new IncludeImageRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_image_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMTYPE: {
        if ("layout/include_item_type_0".equals(tag)) {
          return new IncludeItemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_type is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESENDADDITIONALSERVICE: {
        if ("layout/include_send_additional_service_0".equals(tag)) {
          return new IncludeSendAdditionalServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_send_additional_service is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESENDADDRESSBOOK: {
        if ("layout/include_send_address_book_0".equals(tag)) {
          return new IncludeSendAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_send_address_book is invalid. Received: " + tag);
      }
      // include_send_center_layout at 142 has three classes, checked en, my, plain; the folder in
      // the tag selects one.
      case  LAYOUT_INCLUDESENDCENTERLAYOUT: {
        if ("layout-en/include_send_center_layout_0".equals(tag)) {
          return new IncludeSendCenterLayoutBindingEnImpl(component, view);
        }
        if ("layout-my/include_send_center_layout_0".equals(tag)) {
          return new IncludeSendCenterLayoutBindingMyImpl(component, view);
        }
        if ("layout/include_send_center_layout_0".equals(tag)) {
          return new IncludeSendCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_send_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWEIGHTVOLUME: {
        if ("layout/include_weight_volume_0".equals(tag)) {
          return new IncludeWeightVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_weight_volume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSCODELAYOUT: {
        if ("layout/item_address_code_layout_0".equals(tag)) {
          return new ItemAddressCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTRANCOMPLETEDFRAG: {
        if ("layout/item_order_tran_completed_frag_0".equals(tag)) {
          return new ItemOrderTranCompletedFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_tran_completed_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTRANPACKFRAG: {
        if ("layout/item_order_tran_pack_frag_0".equals(tag)) {
          return new ItemOrderTranPackFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_tran_pack_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTRANTORECEIVEDFRAG: {
        if ("layout/item_order_tran_to_received_frag_0".equals(tag)) {
          return new ItemOrderTranToReceivedFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_tran_to_received_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGEDETAILS: {
        if ("layout/item_package_details_0".equals(tag)) {
          return new ItemPackageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGINGREMARK: {
        if ("layout/item_packaging_remark_0".equals(tag)) {
          return new ItemPackagingRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_packaging_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMARKTAG: {
        if ("layout/item_remark_tag_0".equals(tag)) {
          return new ItemRemarkTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remark_tag is invalid. Received: " + tag);
      }
    }
    // Numbers 101 to 150 all have cases above, so getDataBinder does not reach this null with the
    // current table.
    return null;
  }

  /**
   * Handles only numbers 151 to 154; getDataBinder sends anything from 151 up here, since (151 -
   * 1) / 50 = 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 151 is the first of the four layouts in this block; its tag must be exactly
      // "layout/layout_receipt_electronic_0".
      case  LAYOUT_LAYOUTRECEIPTELECTRONIC: {
        if ("layout/layout_receipt_electronic_0".equals(tag)) {
          return new LayoutReceiptElectronicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_electronic is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERVIEWCUSTOMOPTIONS: {
        if ("layout/pickerview_custom_options_0".equals(tag)) {
          return new PickerviewCustomOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickerview_custom_options is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERVIEWRESERVATIONTIMEOPTIONS: {
        if ("layout/pickerview_reservation_time_options_0".equals(tag)) {
          return new PickerviewReservationTimeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickerview_reservation_time_options is invalid. Received: " + tag);
      }
      // 154, the highest internal number, is the last case of the last block.
      case  LAYOUT_SUBZXING: {
        if ("layout/sub_zxing_0".equals(tag)) {
          return new SubZxingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_zxing is invalid. Received: " + tag);
      }
    }
    // Numbers from 155 upward would also divide to 3 and arrive here, but none exist in the table,
    // so they would return null.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId to an internal number,
   * requires the view to carry a tag, and routes by the block of 50 the number falls in. It
   * returns null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; for a known layout it
   * either returns a new binding object on every call or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of fragment_home yields 117, while an id that was never put in the table
    // yields 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this mapper does not handle the layout, so the method skips the tag check and
    // reaches the final return null without reading the view.
    if(internalId > 0) {
      // The tag is read once and passed down; the internal methods compare it only by calling
      // equals on string literals, so any non-matching value, String or not, ends in
      // IllegalArgumentException.
      Object tag = view.getTag();
      // A known layout whose root view has no tag throws RuntimeException before any case runs,
      // which keeps this failure distinct from the IllegalArgumentException thrown for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2,
      // 151 to 154 give 3. Subtracting 1 first keeps 50 in block 0; without it 50 / 50 = 1 would
      // send LAYOUT_ACTIVITYSUBMITPACKING to the wrong method, which would return null.
      switch((internalId - 1) / 50) {
        // Numbers 1 to 50, for example 26 for activity_login, arrive here.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Numbers 51 to 100, for example 79 for dialog_log_off, arrive here.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Numbers 101 to 150, for example 117 for fragment_home, arrive here.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3 is the last one needed, because 154 is the highest number and (154 - 1) / 50 =
        // 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids; a known id always returns or throws inside the switch,
    // because every quotient from 0 to 3 has a case.
    return null;
  }

  /**
   * Overload taking an array of root views for one layout. For a known layoutId it requires the
   * first view to carry a tag and throws RuntimeException otherwise; on every path that does not
   * throw it returns null, and no BindingImpl is constructed from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0 result for an unknown id as the single-view overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout triggers the tag check; for an unknown id the array is not inspected at
    // all.
    if(internalId > 0) {
      // check if the first view has a tag set
      if(views[0].getTag() == null) {
        // The message and exception type match the single-view overload, so both report a missing
        // tag the same way.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known or unknown layout, a call that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a root view tag string back to its layout id. Qualified tags such as
   * "layout-en/activity_login_0" and "layout-my/activity_login_0" return the same id as
   * "layout/activity_login_0", so the folder is not kept here; getDataBinder reads it from the tag
   * again.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the map is consulted; the map holds no null key, so this is the same 0
    // a missing key would give.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static initializer, which fills all 181
    // entries; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null value; a tag the map lacks, such as "layout/unknown_0",
    // gives 0, the same answer as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a Br id to its variable name. Ids 0 to 26 return the strings in InnerBrLookup; any
   * other id, negative or from 27 up, returns null because SparseArray.get gives null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys on the first call runs that class's static initializer, so the
    // 27 names are built only when first needed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding two DataBinderMapper instances, one from the androidx base adapters
   * package and one from com.chad.library. Each call allocates a fresh list and fresh mapper
   * objects, so changing the returned list has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is required because this class's own simple name is also
    // DataBinderMapperImpl; an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Same reason for the full name: the com.chad.library mapper shares the simple name
    // DataBinderMapperImpl with this class and with the one above.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for Br ids 0 to 26. As a private static nested class it is initialized only
   * when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 is exactly the number of puts below, ids 0 through 26.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all"; ids 1 to 26 follow in ASCII order of their names, uppercase letters
      // sorting before lowercase, which places "mViewModel" before "model".
      sKeys.put(0, "_all");
      sKeys.put(1, "addressViewModel");
      sKeys.put(2, "dateType");
      sKeys.put(3, "deliveryName");
      sKeys.put(4, "deliveryRemarks");
      sKeys.put(5, "deliveryType");
      // Several names differ only by prefix, such as "mModel", "model", "mViewModel" and
      // "viewModel"; each has its own id, so a lookup must use the exact id and not a similar
      // name.
      sKeys.put(6, "mModel");
      sKeys.put(7, "mSearchWaybillViewModel");
      sKeys.put(8, "mViewModel");
      sKeys.put(9, "model");
      sKeys.put(10, "paymentName");
      sKeys.put(11, "paymentType");
      sKeys.put(12, "sAddressBookViewModel");
      sKeys.put(13, "sBasePhoneViewdel");
      sKeys.put(14, "sContactViewModel");
      sKeys.put(15, "sItemInformationViewModel");
      sKeys.put(16, "sLoginViewdel");
      sKeys.put(17, "sOrderViewModel");
      sKeys.put(18, "sSetPasswordViewdel");
      sKeys.put(19, "sendViewModel");
      sKeys.put(20, "stationId");
      sKeys.put(21, "stationName");
      sKeys.put(22, "timeDate");
      sKeys.put(23, "timeDay");
      sKeys.put(24, "timeName");
      sKeys.put(25, "timeType");
      // viewModel at 26 is the highest id, so the table holds 27 names and every id outside 0 to
      // 26 returns null.
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to layout id. Being a nested class, it is
   * initialized only on the first getLayoutId call, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 181 is 154 plain "layout/" tags plus 27 qualified ones: 13 layouts with both -en and -my
     * forms and fragment_settlement with -my only. HashMap rounds that capacity up to 256, whose
     * resize threshold of 192 at the default load factor is above 181, so filling the map never
     * resizes it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(181);

    static {
      // Each key has the shape folder/name_0, the same text the internalGetViewDataBinding methods
      // compare; the two must agree, or getLayoutId returns an id for a tag that getDataBinder
      // then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_add_new_tracking_0", R.layout.activity_add_new_tracking);
      sKeys.put("layout/activity_add_tran_address_0", R.layout.activity_add_tran_address);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_address_book_tran_0", R.layout.activity_address_book_tran);
      sKeys.put("layout/activity_address_recognition_result_0", R.layout.activity_address_recognition_result);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_base_phone_0", R.layout.activity_base_phone);
      sKeys.put("layout/activity_batch_address_recognition_0", R.layout.activity_batch_address_recognition);
      sKeys.put("layout/activity_batch_send_0", R.layout.activity_batch_send);
      // Three keys, one value: the plain, -en and -my tags of activity_business_register all
      // return the same layout id.
      sKeys.put("layout/activity_business_register_0", R.layout.activity_business_register);
      sKeys.put("layout-en/activity_business_register_0", R.layout.activity_business_register);
      sKeys.put("layout-my/activity_business_register_0", R.layout.activity_business_register);
      sKeys.put("layout/activity_business_verify_code_0", R.layout.activity_business_verify_code);
      sKeys.put("layout/activity_cancel_question_0", R.layout.activity_cancel_question);
      sKeys.put("layout/activity_change_phone_number_0", R.layout.activity_change_phone_number);
      sKeys.put("layout/activity_change_success_0", R.layout.activity_change_success);
      sKeys.put("layout/activity_change_user_info_0", R.layout.activity_change_user_info);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_contact_map_0", R.layout.activity_contact_map);
      sKeys.put("layout/activity_edit_bank_account_0", R.layout.activity_edit_bank_account);
      sKeys.put("layout/activity_firing_ad_0", R.layout.activity_firing_ad);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_guide_user_type_0", R.layout.activity_guide_user_type);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_item_info_0", R.layout.activity_item_info);
      sKeys.put("layout/activity_item_information_0", R.layout.activity_item_information);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      // For activity_login the -my key is put first; insertion order has no effect on HashMap
      // lookups.
      sKeys.put("layout-my/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-en/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-my/activity_no_expected_collection_time_0", R.layout.activity_no_expected_collection_time);
      sKeys.put("layout-en/activity_no_expected_collection_time_0", R.layout.activity_no_expected_collection_time);
      sKeys.put("layout/activity_no_expected_collection_time_0", R.layout.activity_no_expected_collection_time);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout-en/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout-my/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_order_map_0", R.layout.activity_order_map);
      sKeys.put("layout/activity_order_track_0", R.layout.activity_order_track);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_pdf_preview_0", R.layout.activity_pdf_preview);
      sKeys.put("layout/activity_print_device_list_0", R.layout.activity_print_device_list);
      sKeys.put("layout/activity_print_list_0", R.layout.activity_print_list);
      sKeys.put("layout/activity_print_preview_0", R.layout.activity_print_preview);
      sKeys.put("layout-my/activity_print_preview_0", R.layout.activity_print_preview);
      sKeys.put("layout-en/activity_print_preview_0", R.layout.activity_print_preview);
      sKeys.put("layout/activity_printer_0", R.layout.activity_printer);
      sKeys.put("layout/activity_privacy_dialog_0", R.layout.activity_privacy_dialog);
      sKeys.put("layout/activity_receipt_detail_0", R.layout.activity_receipt_detail);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_search_waybill_0", R.layout.activity_search_waybill);
      sKeys.put("layout/activity_send_express_delivery_0", R.layout.activity_send_express_delivery);
      sKeys.put("layout/activity_send_success_0", R.layout.activity_send_success);
      sKeys.put("layout/activity_send_success_batch_0", R.layout.activity_send_success_batch);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout-my/activity_settlement_details_0", R.layout.activity_settlement_details);
      sKeys.put("layout-en/activity_settlement_details_0", R.layout.activity_settlement_details);
      sKeys.put("layout/activity_settlement_details_0", R.layout.activity_settlement_details);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_submit_packing_0", R.layout.activity_submit_packing);
      sKeys.put("layout/activity_tran_package_details_0", R.layout.activity_tran_package_details);
      sKeys.put("layout/activity_tran_package_list_0", R.layout.activity_tran_package_list);
      sKeys.put("layout-my/activity_transport_order_details_0", R.layout.activity_transport_order_details);
      sKeys.put("layout-en/activity_transport_order_details_0", R.layout.activity_transport_order_details);
      sKeys.put("layout/activity_transport_order_details_0", R.layout.activity_transport_order_details);
      sKeys.put("layout/activity_ultimate_experience_0", R.layout.activity_ultimate_experience);
      sKeys.put("layout/activity_user_question_order_0", R.layout.activity_user_question_order);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_webview_ad_0", R.layout.activity_webview_ad);
      sKeys.put("layout/activity_wx_pay_entry_0", R.layout.activity_wx_pay_entry);
      sKeys.put("layout/dialog_account_security_0", R.layout.dialog_account_security);
      sKeys.put("layout/dialog_bank_edit_0", R.layout.dialog_bank_edit);
      sKeys.put("layout/dialog_batch_price_details_0", R.layout.dialog_batch_price_details);
      sKeys.put("layout-en/dialog_bill_detail_0", R.layout.dialog_bill_detail);
      sKeys.put("layout-my/dialog_bill_detail_0", R.layout.dialog_bill_detail);
      sKeys.put("layout/dialog_bill_detail_0", R.layout.dialog_bill_detail);
      sKeys.put("layout/dialog_branch_nearby_0", R.layout.dialog_branch_nearby);
      sKeys.put("layout/dialog_card_list_0", R.layout.dialog_card_list);
      sKeys.put("layout/dialog_change_cod_amount_0", R.layout.dialog_change_cod_amount);
      sKeys.put("layout/dialog_change_url_0", R.layout.dialog_change_url);
      sKeys.put("layout/dialog_choose_package_0", R.layout.dialog_choose_package);
      sKeys.put("layout/dialog_clear_history_0", R.layout.dialog_clear_history);
      sKeys.put("layout/dialog_clip_board_address_0", R.layout.dialog_clip_board_address);
      sKeys.put("layout/dialog_cod_upgrade_0", R.layout.dialog_cod_upgrade);
      sKeys.put("layout/dialog_contact_us_three_0", R.layout.dialog_contact_us_three);
      sKeys.put("layout/dialog_copy_and_share_0", R.layout.dialog_copy_and_share);
      sKeys.put("layout/dialog_custom_time_0", R.layout.dialog_custom_time);
      sKeys.put("layout/dialog_delivery_methods_0", R.layout.dialog_delivery_methods);
      sKeys.put("layout/dialog_filters_0", R.layout.dialog_filters);
      sKeys.put("layout/dialog_identity_check_0", R.layout.dialog_identity_check);
      sKeys.put("layout/dialog_insured_amount_0", R.layout.dialog_insured_amount);
      sKeys.put("layout-my/dialog_log_off_0", R.layout.dialog_log_off);
      sKeys.put("layout-en/dialog_log_off_0", R.layout.dialog_log_off);
      sKeys.put("layout/dialog_log_off_0", R.layout.dialog_log_off);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_mail_requirement_0", R.layout.dialog_mail_requirement);
      sKeys.put("layout/dialog_map_address_0", R.layout.dialog_map_address);
      sKeys.put("layout-my/dialog_money_in_transit_0", R.layout.dialog_money_in_transit);
      sKeys.put("layout-en/dialog_money_in_transit_0", R.layout.dialog_money_in_transit);
      sKeys.put("layout/dialog_money_in_transit_0", R.layout.dialog_money_in_transit);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_notice_ad_0", R.layout.dialog_notice_ad);
      sKeys.put("layout/dialog_order_details_cost_0", R.layout.dialog_order_details_cost);
      sKeys.put("layout/dialog_order_service_rating_0", R.layout.dialog_order_service_rating);
      sKeys.put("layout/dialog_order_share_channel_0", R.layout.dialog_order_share_channel);
      sKeys.put("layout/dialog_pack_consume_fee_0", R.layout.dialog_pack_consume_fee);
      sKeys.put("layout/dialog_payment_channel_0", R.layout.dialog_payment_channel);
      sKeys.put("layout/dialog_payment_method_0", R.layout.dialog_payment_method);
      sKeys.put("layout/dialog_phone_0", R.layout.dialog_phone);
      sKeys.put("layout/dialog_position_0", R.layout.dialog_position);
      sKeys.put("layout/dialog_pre_collect_0", R.layout.dialog_pre_collect);
      sKeys.put("layout/dialog_pre_price_details_0", R.layout.dialog_pre_price_details);
      sKeys.put("layout/dialog_print_cancel_0", R.layout.dialog_print_cancel);
      sKeys.put("layout/dialog_print_device_0", R.layout.dialog_print_device);
      sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_receipt_electronic_0", R.layout.dialog_receipt_electronic);
      sKeys.put("layout/dialog_review_0", R.layout.dialog_review);
      sKeys.put("layout/dialog_screen_shot_feedback_0", R.layout.dialog_screen_shot_feedback);
      sKeys.put("layout/dialog_search_street_address_0", R.layout.dialog_search_street_address);
      sKeys.put("layout/dialog_select_phone_country_0", R.layout.dialog_select_phone_country);
      sKeys.put("layout/dialog_send_email_0", R.layout.dialog_send_email);
      sKeys.put("layout/dialog_send_info_confirm_0", R.layout.dialog_send_info_confirm);
      sKeys.put("layout/dialog_settlement_filter_0", R.layout.dialog_settlement_filter);
      sKeys.put("layout/dialog_tran_order_pay_details_cost_0", R.layout.dialog_tran_order_pay_details_cost);
      sKeys.put("layout/dialog_trans_model_change_0", R.layout.dialog_trans_model_change);
      sKeys.put("layout/dialog_version_0", R.layout.dialog_version);
      sKeys.put("layout/dialog_version_force_update_0", R.layout.dialog_version_force_update);
      sKeys.put("layout/empty_address_book_0", R.layout.empty_address_book);
      sKeys.put("layout/fragment_address_book_tran_0", R.layout.fragment_address_book_tran);
      sKeys.put("layout/fragment_branch_0", R.layout.fragment_branch);
      sKeys.put("layout/fragment_guide_one_0", R.layout.fragment_guide_one);
      sKeys.put("layout/fragment_guide_three_0", R.layout.fragment_guide_three);
      sKeys.put("layout/fragment_guide_two_0", R.layout.fragment_guide_two);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_button_vp_0", R.layout.fragment_home_button_vp);
      sKeys.put("layout/fragment_home_international_0", R.layout.fragment_home_international);
      sKeys.put("layout/fragment_home_order_list_0", R.layout.fragment_home_order_list);
      sKeys.put("layout/fragment_home_send_0", R.layout.fragment_home_send);
      sKeys.put("layout-en/fragment_home_send_0", R.layout.fragment_home_send);
      sKeys.put("layout-my/fragment_home_send_0", R.layout.fragment_home_send);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout-en/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout-my/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_receiving_item_0", R.layout.fragment_order_receiving_item);
      sKeys.put("layout/fragment_order_send_item_0", R.layout.fragment_order_send_item);
      sKeys.put("layout/fragment_order_tran_completed_0", R.layout.fragment_order_tran_completed);
      sKeys.put("layout/fragment_order_tran_packing_0", R.layout.fragment_order_tran_packing);
      sKeys.put("layout/fragment_order_tran_to_received_0", R.layout.fragment_order_tran_to_received);
      sKeys.put("layout/fragment_order_tran_wait_warehouse_0", R.layout.fragment_order_tran_wait_warehouse);
      sKeys.put("layout/fragment_order_tran_warehouse_0", R.layout.fragment_order_tran_warehouse);
      sKeys.put("layout/fragment_order_transport_0", R.layout.fragment_order_transport);
      sKeys.put("layout/fragment_order_transport_item_0", R.layout.fragment_order_transport_item);
      sKeys.put("layout/fragment_print_list_0", R.layout.fragment_print_list);
      sKeys.put("layout/fragment_receipt_detail_0", R.layout.fragment_receipt_detail);
      // fragment_settlement has only two keys; "layout-en/fragment_settlement_0" is absent, so
      // getLayoutId returns 0 for it.
      sKeys.put("layout/fragment_settlement_0", R.layout.fragment_settlement);
      sKeys.put("layout-my/fragment_settlement_0", R.layout.fragment_settlement);
      sKeys.put("layout/fragment_settlement_item_0", R.layout.fragment_settlement_item);
      sKeys.put("layout/include_dialog_bottom_0", R.layout.include_dialog_bottom);
      sKeys.put("layout/include_image_remark_0", R.layout.include_image_remark);
      sKeys.put("layout/include_item_type_0", R.layout.include_item_type);
      sKeys.put("layout/include_send_additional_service_0", R.layout.include_send_additional_service);
      sKeys.put("layout/include_send_address_book_0", R.layout.include_send_address_book);
      sKeys.put("layout-en/include_send_center_layout_0", R.layout.include_send_center_layout);
      sKeys.put("layout-my/include_send_center_layout_0", R.layout.include_send_center_layout);
      sKeys.put("layout/include_send_center_layout_0", R.layout.include_send_center_layout);
      sKeys.put("layout/include_weight_volume_0", R.layout.include_weight_volume);
      sKeys.put("layout/item_address_code_layout_0", R.layout.item_address_code_layout);
      sKeys.put("layout/item_order_tran_completed_frag_0", R.layout.item_order_tran_completed_frag);
      sKeys.put("layout/item_order_tran_pack_frag_0", R.layout.item_order_tran_pack_frag);
      sKeys.put("layout/item_order_tran_to_received_frag_0", R.layout.item_order_tran_to_received_frag);
      sKeys.put("layout/item_package_details_0", R.layout.item_package_details);
      sKeys.put("layout/item_packaging_remark_0", R.layout.item_packaging_remark);
      sKeys.put("layout/item_remark_tag_0", R.layout.item_remark_tag);
      sKeys.put("layout/layout_receipt_electronic_0", R.layout.layout_receipt_electronic);
      sKeys.put("layout/pickerview_custom_options_0", R.layout.pickerview_custom_options);
      sKeys.put("layout/pickerview_reservation_time_options_0", R.layout.pickerview_reservation_time_options);
      // Last of the 181 puts; a new layout needs its tags here as well as a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in the method that covers its internal number.
      sKeys.put("layout/sub_zxing_0", R.layout.sub_zxing);
    }
  }
}
