package com.pelsanor.logistics;

public final class R {
  public static final class id {
    public static int item_default_tv=0x7f0a034b;

    public static int item_delete_tv=0x7f0a034c;

    public static int item_edit_tv=0x7f0a034d;

    public static int item_name_tv=0x7f0a034e;

    public static int item_phone_tv=0x7f0a034f;

    public static int iv=0x7f0a0351;

    public static int ivBigLoading=0x7f0a0352;

    public static int ivSmallLoading=0x7f0a0353;

    public static int keywordEt=0x7f0a0357;

    public static int kmAndTimeTv=0x7f0a0358;

    public static int landDesTv=0x7f0a035a;

    public static int landOutBgLl=0x7f0a035b;

    public static int landTv=0x7f0a035c;

    public static int languageChangeLl=0x7f0a035d;

    public static int languageIv=0x7f0a035e;

    public static int languageLl=0x7f0a035f;

    public static int leftGuideLl=0x7f0a0363;

    public static int lengthEt=0x7f0a0367;

    public static int lessTv=0x7f0a0368;

    public static int lightningIv=0x7f0a036a;

    public static int line=0x7f0a036b;

    public static int line1=0x7f0a036c;

    public static int line2=0x7f0a036d;

    public static int line3=0x7f0a036e;

    public static int lineLl=0x7f0a036f;

    public static int linePreview=0x7f0a0370;

    public static int lineReceiveAddress=0x7f0a0371;

    public static int lineV=0x7f0a0372;

    public static int lineView=0x7f0a0373;

    public static int linear=0x7f0a0374;

    public static int listRv=0x7f0a0376;

    public static int listSRL=0x7f0a0377;

    public static int ll=0x7f0a0379;

    public static int load_more_load_complete_view=0x7f0a037b;

    public static int load_more_load_end_view=0x7f0a037c;

    public static int load_more_load_fail_view=0x7f0a037d;

    public static int load_more_loading_view=0x7f0a037e;

    public static int loading_progress=0x7f0a037f;

    public static int loading_text=0x7f0a0380;

    public static int locationIv=0x7f0a0381;

    public static int logOffTermTv=0x7f0a0384;

    public static int logOffTv=0x7f0a0385;

    public static int loginLogo=0x7f0a0386;

    public static int loginPasswordLogInTv=0x7f0a0387;

    public static int loginPhoneEt=0x7f0a0388;

    public static int logisticsInquiryTv=0x7f0a0389;

    public static int logisticsRatingTv=0x7f0a038a;

    public static int logisticsRv=0x7f0a038b;

    public static int logisticsTv=0x7f0a038c;

    public static int logo=0x7f0a038d;

    public static int logoIv=0x7f0a038e;

    public static int logoutTv=0x7f0a038f;

    public static int lookAllLl=0x7f0a0390;

    public static int lookOrderTv=0x7f0a0391;

    public static int lookTrackingDetailsRl=0x7f0a0392;

    public static int mInputEt=0x7f0a0394;

    public static int mListRv=0x7f0a0395;

    public static int main=0x7f0a0396;

    public static int mainBranchIv=0x7f0a0397;

    public static int mainBranchLl=0x7f0a0398;

    public static int mainBranchTv=0x7f0a0399;

    public static int mainFl=0x7f0a039a;

    public static int mainHomeIv=0x7f0a039b;

    public static int mainHomeLl=0x7f0a039c;

    public static int mainHomeTv=0x7f0a039d;

    public static int mainOrderIv=0x7f0a039e;

    public static int mainOrderLl=0x7f0a039f;

    public static int mainOrderTv=0x7f0a03a0;

    public static int mainWalletIv=0x7f0a03a1;

    public static int mainWalletLl=0x7f0a03a2;

    public static int mainWalletTv=0x7f0a03a3;

    public static int manualTv=0x7f0a03a6;

    public static int mapAddressIv=0x7f0a03a8;

    public static int mapAddressRv=0x7f0a03a9;

    public static int mapEmptyView=0x7f0a03aa;

    public static int mapView=0x7f0a03ab;

    public static int mapViewIv=0x7f0a03ac;

    public static int mapViewTv=0x7f0a03ad;

    public static int messengerLl=0x7f0a03ca;

    public static int min=0x7f0a03cc;

    public static int mmkTv=0x7f0a03cf;

    public static int modeHintTv=0x7f0a03d0;

    public static int modeLl=0x7f0a03d1;

    public static int modeTv=0x7f0a03d2;

    public static int modifyPasswordLl=0x7f0a03d3;

    public static int modifyPhoneNumberLl=0x7f0a03d4;

    public static int moneyEt=0x7f0a03d5;

    public static int money_in_transit_tv=0x7f0a03d6;

    public static int month=0x7f0a03d7;

    public static int moreDetailsIv=0x7f0a03de;

    public static int moreDetailsLl=0x7f0a03df;

    public static int moreDetailsTv=0x7f0a03e0;

    public static int moreInfoEt=0x7f0a03e1;

    public static int moreLl=0x7f0a03e2;

    public static int morePackTv=0x7f0a03e3;

    public static int morningAfternoonTv=0x7f0a03e4;

    public static int morning_afternoon=0x7f0a03e5;

    public static int movementDesTv=0x7f0a03e7;

    public static int myDeviceRv=0x7f0a0400;

    public static int myDeviceTv=0x7f0a0401;

    public static int myIv=0x7f0a0402;

    public static int myLl=0x7f0a0403;

    public static int myOrderTv=0x7f0a0404;

    public static int myTv=0x7f0a0405;

    public static int nameEt=0x7f0a0406;

    public static int nameLl=0x7f0a0407;

    public static int namePhoneTv=0x7f0a0408;

    public static int nameTv=0x7f0a0409;

    public static int navigationIv=0x7f0a040a;

    public static int nearbyTv=0x7f0a0412;

    public static int nestedSV=0x7f0a0413;

    public static int nextOneTv=0x7f0a0418;

    public static int nextThreeTv=0x7f0a0419;

    public static int nextThreeVipTv=0x7f0a041a;

    public static int nextTv=0x7f0a041b;

    public static int nextTwoTv=0x7f0a041c;

    public static int nicknameEt=0x7f0a041d;

    public static int normalLl=0x7f0a0423;

    public static int notNowTv=0x7f0a0425;

    public static int not_support_tv=0x7f0a0426;

    public static int noteTv=0x7f0a0427;

    public static int notesEt=0x7f0a0428;

    public static int noticeContentTv=0x7f0a0429;

    public static int noticeIv=0x7f0a042a;

    public static int noticeIv2=0x7f0a042b;

    public static int noticeLl=0x7f0a042c;

    public static int noticeTimeTv=0x7f0a042d;

    public static int noticeTitleTv=0x7f0a042e;

    public static int noticeTv=0x7f0a042f;

    public static int noticeTypeTv=0x7f0a0430;

    public static int notifyIv=0x7f0a0434;

    public static int notifyLl=0x7f0a0435;

    public static int nrcFourEt=0x7f0a0436;

    public static int nrcFourTv=0x7f0a0437;

    public static int nrcLl=0x7f0a0438;

    public static int nrcLl2=0x7f0a0439;

    public static int nrcOneIv=0x7f0a043a;

    public static int nrcOneLl=0x7f0a043b;

    public static int nrcOneTv=0x7f0a043c;

    public static int nrcThreeIv=0x7f0a043d;

    public static int nrcThreeLl=0x7f0a043e;

    public static int nrcThreeTv=0x7f0a043f;

    public static int nrcTwoIv=0x7f0a0440;

    public static int nrcTwoLl=0x7f0a0441;

    public static int nrcTwoTv=0x7f0a0442;

    public static int nsl=0x7f0a0443;

    public static int numTv=0x7f0a0444;

    public static int offlinePickupTv=0x7f0a0446;

    public static int offlineSendTv=0x7f0a0447;

    public static int okTV=0x7f0a0448;

    public static int okTv=0x7f0a0449;

    public static int ontStepTv=0x7f0a044e;

    public static int operatingLl=0x7f0a045e;

    public static int operationPersonLeftTv=0x7f0a045f;

    public static int operationPersonRl=0x7f0a0460;

    public static int operationPersonTv=0x7f0a0461;

    public static int operationTimeRl=0x7f0a0462;

    public static int operationTimeTv=0x7f0a0463;

    public static int options1=0x7f0a0464;

    public static int options2=0x7f0a0465;

    public static int options3=0x7f0a0466;

    public static int optionspicker=0x7f0a0467;

    public static int optionspicker_Ll=0x7f0a0468;

    public static int orderAgainLl=0x7f0a0469;

    public static int orderAgainTl=0x7f0a046a;

    public static int orderCtl=0x7f0a046b;

    public static int orderDetailsTv=0x7f0a046c;

    public static int orderFilterLl=0x7f0a046d;

    public static int orderItemRv=0x7f0a046e;

    public static int orderItemSRL=0x7f0a046f;

    public static int orderLl=0x7f0a0470;

    public static int orderRl=0x7f0a0471;

    public static int orderSnIv=0x7f0a0472;

    public static int orderStatusDesTv=0x7f0a0473;

    public static int orderStatusTv=0x7f0a0474;

    public static int orderTopLl=0x7f0a0475;

    public static int orderTranRv=0x7f0a0476;

    public static int orderVp=0x7f0a0477;

    public static int originalPriceTv=0x7f0a0478;

    public static int otherDeviceRv=0x7f0a0479;

    public static int otherDeviceTv=0x7f0a047a;

    public static int otherReasonContentLl=0x7f0a047b;

    public static int othersLl=0x7f0a047c;

    public static int outmost_container=0x7f0a047e;

    public static int ovalIconTv=0x7f0a0480;

    public static int ovalV=0x7f0a0481;

    public static int overDesTv=0x7f0a0482;

    public static int overLl=0x7f0a0483;

    public static int overWeightFeeTv=0x7f0a0484;

    public static int overWeightLl=0x7f0a0485;

    public static int packCountTv=0x7f0a0487;

    public static int packFeeRv=0x7f0a0488;

    public static int packLWHIv=0x7f0a0489;

    public static int packageCostLl=0x7f0a048a;

    public static int packageCountLl=0x7f0a048b;

    public static int packageCountTv=0x7f0a048c;

    public static int packageEnterLl=0x7f0a048d;

    public static int packageInfoLl=0x7f0a048e;

    public static int packageIv=0x7f0a048f;

    public static int packageRemarkContainer=0x7f0a0490;

    public static int packageRemarkRv=0x7f0a0491;

    public static int packageRv=0x7f0a0492;

    public static int packageServiceLl=0x7f0a0493;

    public static int packagingRemarkTv=0x7f0a0494;

    public static int packingFeeLl=0x7f0a0496;

    public static int packingFeeTv=0x7f0a0497;

    public static int parentLl=0x7f0a049b;

    public static int parentNameTv=0x7f0a049c;

    public static int parentRl=0x7f0a049f;

    public static int parentTv1=0x7f0a04a0;

    public static int parentTv2=0x7f0a04a1;

    public static int parent_ll=0x7f0a04a2;

    public static int partOneRL=0x7f0a04a4;

    public static int partTwoRL=0x7f0a04a5;

    public static int password2Et=0x7f0a04a6;

    public static int password2Iv=0x7f0a04a7;

    public static int passwordEt=0x7f0a04a8;

    public static int passwordIv=0x7f0a04a9;

    public static int payLl=0x7f0a04ad;

    public static int payMethodLl=0x7f0a04ae;

    public static int payMethodTv=0x7f0a04af;

    public static int payTv=0x7f0a04b0;

    public static int payTypeLl=0x7f0a04b1;

    public static int payTypeNameTv=0x7f0a04b2;

    public static int paymentQrCodeIv=0x7f0a04b3;

    public static int paymentQrCodeLl=0x7f0a04b4;

    public static int paymentQrCodeTv=0x7f0a04b5;

    public static int paymentResultIv=0x7f0a04b6;

    public static int paymentResultTv=0x7f0a04b7;

    public static int pdfCl=0x7f0a04b8;

    public static int pdfIv=0x7f0a04b9;

    public static int pdfTv=0x7f0a04ba;

    public static int pdfView=0x7f0a04bb;

    public static int phoneCodeRl=0x7f0a04be;

    public static int phoneCodeTv=0x7f0a04bf;

    public static int phoneEt=0x7f0a04c0;

    public static int phoneIv=0x7f0a04c1;

    public static int phoneLl=0x7f0a04c2;

    public static int phoneNextStepTv=0x7f0a04c3;

    public static int phoneRv=0x7f0a04c4;

    public static int phoneTv=0x7f0a04c5;

    public static int pickChooseLl=0x7f0a04c6;

    public static int pickCollectHintTv=0x7f0a04c7;

    public static int pickCollectIv=0x7f0a04c8;

    public static int pickCollectTv=0x7f0a04c9;

    public static int pickUpLineView=0x7f0a04ca;

    public static int pickUpNowLl=0x7f0a04cb;

    public static int pop_camera_select_tv=0x7f0a04cf;

    public static int pop_camera_shoot_tv=0x7f0a04d0;

    public static int preOrderHintTv=0x7f0a04d3;

    public static int preOrderIv=0x7f0a04d4;

    public static int preOrderLineView=0x7f0a04d5;

    public static int preOrderTv=0x7f0a04d6;

    public static int preTimeItemLl=0x7f0a04d7;

    public static int preTimeLineView=0x7f0a04d8;

    public static int preTv=0x7f0a04d9;

    public static int previewImage=0x7f0a04db;

    public static int previewOrderTV=0x7f0a04dc;

    public static int priceAndType=0x7f0a04dd;

    public static int priceTv=0x7f0a04de;

    public static int printBg=0x7f0a04df;

    public static int printCountTv=0x7f0a04e0;

    public static int printCtl=0x7f0a04e1;

    public static int printLl=0x7f0a04e2;

    public static int printNowTv=0x7f0a04e3;

    public static int printOrderTv=0x7f0a04e4;

    public static int printProgressLl=0x7f0a04e5;

    public static int printSRL=0x7f0a04e6;

    public static int printServiceRl=0x7f0a04e7;

    public static int printStatusCountTv=0x7f0a04e8;

    public static int printStatusIv=0x7f0a04e9;

    public static int printTimeTv=0x7f0a04ea;

    public static int printTv=0x7f0a04eb;

    public static int printVp=0x7f0a04ec;

    public static int privacyPolicyTv=0x7f0a04ed;

    public static int privacyTv=0x7f0a04ee;

    public static int progressBar=0x7f0a04ef;

    public static int prohibitedItemsTv=0x7f0a04f3;

    public static int pushPrograssBar=0x7f0a04f4;

    public static int qrCodeIv=0x7f0a04f5;

    public static int questionListLl=0x7f0a04f6;

    public static int questionRv=0x7f0a04f7;

    public static int questionTv1=0x7f0a04f8;

    public static int quickStandardMoneyTv=0x7f0a04f9;

    public static int quickStandardTimeTv=0x7f0a04fa;

    public static int quickStandardTv=0x7f0a04fb;

    public static int rateTv=0x7f0a04fd;

    public static int realDialogLl=0x7f0a04ff;

    public static int reasonCountTv=0x7f0a0500;

    public static int reasonEt=0x7f0a0501;

    public static int recBranchTv=0x7f0a0502;

    public static int recNameAndPhoneTv=0x7f0a0503;

    public static int recNoTv=0x7f0a0504;

    public static int recRv=0x7f0a0505;

    public static int recStaffTv=0x7f0a0506;

    public static int recTimeTv=0x7f0a0507;

    public static int recTitle=0x7f0a0508;

    public static int receiptFl=0x7f0a0509;

    public static int receiptPaymentMoneyTv=0x7f0a050a;

    public static int receiptPaymentTv=0x7f0a050b;

    public static int receiptTv=0x7f0a050c;

    public static int receivableTv=0x7f0a050d;

    public static int receiveAddressBookRl=0x7f0a050e;

    public static int receiveAddressBookTv=0x7f0a050f;

    public static int receiveAddressIv=0x7f0a0510;

    public static int receiveAddressLl=0x7f0a0511;

    public static int receiveAddressTV=0x7f0a0512;

    public static int receiveAreaTv=0x7f0a0513;

    public static int receiveCityTv=0x7f0a0514;

    public static int receiveDetailsAddressTv=0x7f0a0515;

    public static int receiveIconTv=0x7f0a0516;

    public static int receiveNameTv=0x7f0a0517;

    public static int receivePayTv=0x7f0a0518;

    public static int receivePhoneTv=0x7f0a0519;

    public static int receiveRegionTv=0x7f0a051a;

    public static int receiverArrowIv=0x7f0a051b;

    public static int receiverCityLl=0x7f0a051c;

    public static int receiverCityTv=0x7f0a051d;

    public static int receiverFreeLl=0x7f0a051e;

    public static int receiverFreeTv=0x7f0a051f;

    public static int recipientContainerBottomRl=0x7f0a0520;

    public static int recipientContainerRl=0x7f0a0521;

    public static int recipientCountTv=0x7f0a0522;

    public static int recipientDetailsAddressTv=0x7f0a0523;

    public static int recipientInfoTv=0x7f0a0524;

    public static int recipientNameTv=0x7f0a0525;

    public static int recognitionTv=0x7f0a0526;

    public static int recognizeTv=0x7f0a0527;

    public static int recyclerView=0x7f0a0529;

    public static int redIv=0x7f0a052a;

    public static int redIv2=0x7f0a052b;

    public static int reduceRl=0x7f0a052c;

    public static int refreshLayout=0x7f0a052d;

    public static int refreshPageTv=0x7f0a052e;

    public static int regionTv=0x7f0a052f;

    public static int registerTv=0x7f0a0530;

    public static int releaseTv=0x7f0a0531;

    public static int remark=0x7f0a0532;

    public static int remarkRv=0x7f0a0533;

    public static int remarkTv=0x7f0a0534;

    public static int remarksEt=0x7f0a0535;

    public static int resendTv=0x7f0a0538;

    public static int resetTv=0x7f0a0539;

    public static int resultTv=0x7f0a053a;

    public static int reviewCount=0x7f0a053c;

    public static int reviewEt=0x7f0a053d;

    public static int rightGuideLl=0x7f0a053f;

    public static int rl=0x7f0a0544;

    public static int rlRichpushTitleBar=0x7f0a0545;

    public static int rl_root=0x7f0a0546;

    public static int rmbTv=0x7f0a0547;

    public static int rv=0x7f0a054b;

    public static int rvLl=0x7f0a054c;

    public static int saveCl=0x7f0a054e;

    public static int saveCostTv=0x7f0a054f;

    public static int saveImage=0x7f0a0550;

    public static int saveIv=0x7f0a0551;

    public static int saveTv=0x7f0a0552;

    public static int scanItIv=0x7f0a0557;

    public static int scanIv=0x7f0a0558;

    public static int scan_action_bar=0x7f0a0559;

    public static int scan_back=0x7f0a055a;

    public static int scan_center_iv=0x7f0a055b;

    public static int scan_right_iv=0x7f0a055c;

    public static int scheduleLl=0x7f0a055d;

    public static int scrollView=0x7f0a0562;

    public static int searchAddressRv=0x7f0a0565;

    public static int searchBluetoothCl=0x7f0a0566;

    public static int searchCityLl=0x7f0a0567;

    public static int searchCityRv=0x7f0a0568;

    public static int searchCity_rv=0x7f0a0569;

    public static int searchCity_rv_Ll=0x7f0a056a;

    public static int searchEt=0x7f0a056b;

    public static int searchIv=0x7f0a056c;

    public static int searchLl=0x7f0a056d;

    public static int searchResultTv=0x7f0a056e;

    public static int searchSuggestionLl=0x7f0a056f;

    public static int searchTv=0x7f0a0570;

    public static int secStepLl=0x7f0a057b;

    public static int secStepRv=0x7f0a057c;

    public static int secTwoAutoLl=0x7f0a057d;

    public static int second=0x7f0a057e;

    public static int seeDetailsTv=0x7f0a057f;

    public static int seeMoreIv=0x7f0a0580;

    public static int seeMoreTv=0x7f0a0581;

    public static int seePackingTv=0x7f0a0582;

    public static int seePopIv=0x7f0a0583;

    public static int selectAllIv=0x7f0a0584;

    public static int selectCityCl=0x7f0a0585;

    public static int selectCountTv=0x7f0a0586;

    public static int selectCountryRv=0x7f0a0587;

    public static int selectCountrySidebar=0x7f0a0588;

    public static int selectCountryTv=0x7f0a0589;

    public static int selectPaymentRv=0x7f0a058a;

    public static int select_city_colse_iv=0x7f0a058b;

    public static int select_cl=0x7f0a058c;

    public static int select_country_cl=0x7f0a058d;

    public static int select_country_rv=0x7f0a058e;

    public static int select_country_sidebar=0x7f0a058f;

    public static int select_country_tv=0x7f0a0590;

    public static int select_money_channel_close_iv=0x7f0a0592;

    public static int sendAddressBookRl=0x7f0a0595;

    public static int sendAddressBookTv=0x7f0a0596;

    public static int sendAddressIv=0x7f0a0597;

    public static int sendAddressLl=0x7f0a0598;

    public static int sendAddressTv=0x7f0a0599;

    public static int sendAreaTv=0x7f0a059a;

    public static int sendCityTv=0x7f0a059b;

    public static int sendDetailsAddressTv=0x7f0a059c;

    public static int sendExpressAssetIv=0x7f0a059d;

    public static int sendIconTv=0x7f0a059e;

    public static int sendInfoTv=0x7f0a059f;

    public static int sendLine=0x7f0a05a0;

    public static int sendNameTv=0x7f0a05a1;

    public static int sendPayTv=0x7f0a05a2;

    public static int sendPhoneTv=0x7f0a05a3;

    public static int sendRegionTv=0x7f0a05a4;

    public static int sendRl=0x7f0a05a5;

    public static int sendTv=0x7f0a05a6;

    public static int sent_to_the_station_tv=0x7f0a05a7;

    public static int serviceFeeTv=0x7f0a05a8;

    public static int setPasswordTitleTv=0x7f0a05a9;

    public static int settiementRv=0x7f0a05aa;

    public static int settiementSRL=0x7f0a05ab;

    public static int settingIv=0x7f0a05ac;

    public static int settingIv2=0x7f0a05ad;

    public static int settledLl=0x7f0a05ae;

    public static int settledTv=0x7f0a05af;

    public static int settlementAccount=0x7f0a05b0;

    public static int settlementAccountTv=0x7f0a05b1;

    public static int settlementCtl=0x7f0a05b2;

    public static int settlementDateTv=0x7f0a05b3;

    public static int settlementTime=0x7f0a05b4;

    public static int settlementTimeTv=0x7f0a05b5;

    public static int settlementVp=0x7f0a05b6;

    public static int shareIv=0x7f0a05b7;

    public static int shareLl=0x7f0a05b8;

    public static int shareOrderTv=0x7f0a05b9;

    public static int shipperCityArrowIv=0x7f0a05bd;

    public static int shipperCityLl=0x7f0a05be;

    public static int shipperCityTv=0x7f0a05bf;

    public static int shippingAddressEt=0x7f0a05c0;

    public static int shippingCityTv=0x7f0a05c1;

    public static int shippingFeeDesTv=0x7f0a05c2;

    public static int shippingNameEt=0x7f0a05c3;

    public static int signNameIv=0x7f0a05c8;

    public static int signTv=0x7f0a05c9;

    public static int signTv2=0x7f0a05ca;

    public static int sizeTv=0x7f0a05cc;

    public static int sizeValueTv=0x7f0a05cd;

    public static int skipOneTv=0x7f0a05cf;

    public static int skipThreeTv=0x7f0a05d0;

    public static int skipThreeVipTv=0x7f0a05d1;

    public static int skipTv=0x7f0a05d2;

    public static int skipTwoTv=0x7f0a05d3;

    public static int smartEntryLl=0x7f0a05d7;

    public static int smartEntryTv=0x7f0a05d8;

    public static int smartEt=0x7f0a05d9;

    public static int srl=0x7f0a05ea;

    public static int standardInBgLl=0x7f0a05f2;

    public static int standardOutBgLl=0x7f0a05f3;

    public static int startTimeTv=0x7f0a05f6;

    public static int stationHintTv=0x7f0a05fb;

    public static int stationRemarkEt=0x7f0a05fc;

    public static int stationTv=0x7f0a05fd;

    public static int statusDetailsContentTv=0x7f0a05fe;

    public static int statusIv=0x7f0a05ff;

    public static int statusLine=0x7f0a0600;

    public static int statusLl=0x7f0a0601;

    public static int statusRv=0x7f0a0602;

    public static int statusTv=0x7f0a0603;

    public static int stepSecAutoTv=0x7f0a0605;

    public static int stepSecHintAutoTv=0x7f0a0606;

    public static int storagePhotoRv=0x7f0a0608;

    public static int storagePhotoTV=0x7f0a0609;

    public static int streetAddressTv=0x7f0a060a;

    public static int submitCountTv=0x7f0a060d;

    public static int submitLl=0x7f0a060e;

    public static int submitOrderTv=0x7f0a060f;

    public static int submitPackRl=0x7f0a0610;

    public static int submitPackTv=0x7f0a0611;

    public static int submitTv=0x7f0a0612;

    public static int suggestionHintTv=0x7f0a0614;

    public static int supplementaryLeftTV=0x7f0a0615;

    public static int supplementaryRV=0x7f0a0616;

    public static int supplementaryRl=0x7f0a0617;

    public static int supportCodTv=0x7f0a0618;

    public static int suspendRl=0x7f0a061b;

    public static int sv_outmost_container=0x7f0a061c;

    public static int svp_bg_ll=0x7f0a061d;

    public static int swapIv=0x7f0a061e;

    public static int tabBgLl=0x7f0a061f;

    public static int tabLayout=0x7f0a0620;

    public static int tabLl=0x7f0a0621;

    public static int tabOneLine=0x7f0a0623;

    public static int tabOneLl=0x7f0a0624;

    public static int tabOneTv=0x7f0a0625;

    public static int tabRl=0x7f0a0626;

    public static int tabTwoLine=0x7f0a0627;
  }
}
