package com.pelsanor.logistics;

public final class R {

    public static final class string {
        public static int tripartite_waybill = 2131887825;
        public static int try_again = 2131887826;
        public static int tue = 2131887827;
        public static int type_or_scan = 2131887828;
        public static int type_string = 2131887829;
        public static int type_string2 = 2131887830;
        public static int ultimate_experience = 2131887831;
        public static int unable_receive_message = 2131887832;
        public static int unable_receive_message_my2 = 2131887833;
        public static int unable_retrieve_after_logging_out = 2131887834;
        public static int unable_to_recognize_data = 2131887835;
        public static int unclaimed_delivery_for_current_order = 2131887836;
        public static int undecided_time = 2131887837;
        public static int unpack_all = 2131887838;
        public static int unpacking = 2131887839;
        public static int unprepared_goods = 2131887840;
        public static int update = 2131887841;
        public static int update_button = 2131887842;
        public static int update_content = 2131887843;
        public static int update_immediately = 2131887844;
        public static int update_immediately2 = 2131887845;
        public static int update_time_s = 2131887846;
        public static int updated_message = 2131887847;
        public static int updated_title = 2131887848;
        public static int upload_customer_payment_voucher = 2131887849;
        public static int upload_failed_please_try_again = 2131887850;
        public static int upload_item_photos = 2131887851;
        public static int uploading = 2131887852;
        public static int urgent = 2131887853;
        public static int urgent_service_description = 2131887854;
        public static int urgent_service_description_content_one = 2131887855;
        public static int urgent_service_description_content_two = 2131887856;
        public static int use_string = 2131887857;
        public static int user_guide = 2131887858;
        public static int user_question = 2131887859;
        public static int value_added_services = 2131887860;
        public static int value_k_s = 2131887861;
        public static int vehicle_waybill_storage = 2131887862;
        public static int verification_code_login = 2131887863;
        public static int verify_any_input_error = 2131887864;
        public static int verify_code_send_to_phone = 2131887865;
        public static int viber_text = 2131887866;
        public static int view_all_packages = 2131887867;
        public static int view_charging_rules = 2131887868;
        public static int view_details = 2131887869;
        public static int view_in_transit_orders = 2131887870;
        public static int view_results = 2131887871;
        public static int view_transfer_packages = 2131887872;
        public static int volume_reminder = 2131887873;
        public static int volume_s = 2131887874;
        public static int wait_customer_notify_collection = 2131887875;
        public static int wait_to_send = 2131887876;
        public static int wait_to_send_ = 2131887877;
        public static int wait_to_sign = 2131887878;
        public static int waiting = 2131887879;
        public static int waiting_customer_service_contact = 2131887880;
        public static int waiting_for_salesperson_collect = 2131887881;
        public static int waiting_for_schedule = 2131887882;
        public static int wallet = 2131887883;
        public static int want_to_delete = 2131887884;
        public static int warehouse_packaging_please_wait = 2131887885;
        public static int warehouse_photo = 2131887886;
        public static int warehouse_text = 2131887887;
        public static int warehouse_text_colon = 2131887888;
        public static int warehouse_volume_s = 2131887889;
        public static int warehouse_weight_s = 2131887890;
        public static int warehousing = 2131887891;
        public static int warehousing_home = 2131887892;
        public static int warehousing_time = 2131887893;
        public static int warm_reminder_add_new_track_hint = 2131887894;
        public static int waybill_number = 2131887895;
        public static int waybill_number_ = 2131887896;
        public static int waybill_number_2 = 2131887897;
        public static int waybill_number_large_package_number = 2131887898;
        public static int waybill_number_s = 2131887899;
        public static int waybill_number_scan = 2131887900;
        public static int waybill_phone_name = 2131887901;
        public static int waybill_s = 2131887902;
        public static int waybill_total = 2131887903;
        public static int we_chat = 2131887904;
        public static int wed = 2131887905;
        public static int weight = 2131887906;
        public static int weight_current_item = 2131887907;
        public static int weight_first_add_kg_s_s_s = 2131887908;
        public static int weight_limit = 2131887909;
        public static int weight_s = 2131887910;
        public static int weight_supplement = 2131887911;
        public static int wel_login_register = 2131887912;
        public static int welcome_contact_us = 2131887913;
        public static int welcome_to_contact_us = 2131887914;
        public static int wepozt_homepage = 2131887915;
        public static int wepozt_serves_wholeheartedly = 2131887916;
        public static int wher_to_send_it_from = 2131887917;
        public static int whether_to_insure = 2131887918;
        public static int width_cm = 2131887919;
        public static int width_cm_info = 2131887920;
        public static int width_in = 2131887921;
        public static int will_be_sent_to_your_mailbox_later = 2131887922;
        public static int will_interrupt_verification = 2131887923;
        public static int woman = 2131887924;
        public static int write_review = 2131887925;
        public static int year = 2131887926;
        public static int year_lab = 2131887927;
        public static int yes = 2131887928;
        public static int you_are_advised_to_insure_valuables = 2131887929;
        public static int you_can_check_whether = 2131887930;
        public static int you_can_fill_in_the_expected_delivery = 2131887931;
        public static int you_can_read_the_full_version_of_the = 2131887932;
        public static int your_account_upgrade_merchant_type = 2131887933;
        public static int your_feedback_is_super_helpful_to_us = 2131887934;
        public static int zero_recipient = 2131887935;

        private string() {}
    }

    public static final class style {
        public static int ActivitySwitchAnimation = 2131951616;
        public static int ActivityTranslucent = 2131951617;
        public static int AlertActivity_AlertStyle = 2131951618;
        public static int AppTheme = 2131951630;
        public static int Base_Theme_NoActionBar = 2131951740;
        public static int BottomDialog = 2131951909;
        public static int Buttom_Popwindow = 2131951910;
        public static int ButtonBorderless = 2131951911;
        public static int CustomDialogTheme = 2131951915;
        public static int CustomTextView = 2131951916;
        public static int Dialog = 2131951917;
        public static int DialogActivity = 2131951918;
        public static int DialogAnimation = 2131951919;
        public static int JPushTheme = 2131951921;
        public static int MyDialogStyle = 2131951942;
        public static int SplashTheme = 2131952037;
        public static int ViewClickStyle = 2131952379;
        public static int dialogNoAnimation = 2131952765;

        private style() {}
    }

    public static final class styleable {
        public static int[] BottomSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968656, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130969156, 2130969504, 2130969505, 2130969506, 2130969659, 2130969661, 2130969662, 2130969666, 2130969792, 2130969800, 2130969804};
        public static int BottomSheetBehavior_Layout_android_elevation = 2;
        public static int BottomSheetBehavior_Layout_android_maxHeight = 1;
        public static int BottomSheetBehavior_Layout_android_maxWidth = 0;
        public static int BottomSheetBehavior_Layout_backgroundTint = 3;
        public static int BottomSheetBehavior_Layout_behavior_draggable = 4;
        public static int BottomSheetBehavior_Layout_behavior_expandedOffset = 5;
        public static int BottomSheetBehavior_Layout_behavior_fitToContents = 6;
        public static int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7;
        public static int BottomSheetBehavior_Layout_behavior_hideAble = 8;
        public static int BottomSheetBehavior_Layout_behavior_hideable = 9;
        public static int BottomSheetBehavior_Layout_behavior_middleHeight = 10;
        public static int BottomSheetBehavior_Layout_behavior_peekHeight = 11;
        public static int BottomSheetBehavior_Layout_behavior_saveFlags = 12;
        public static int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 13;
        public static int BottomSheetBehavior_Layout_behavior_skipCollapse = 14;
        public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 15;
        public static int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 16;
        public static int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 17;
        public static int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 18;
        public static int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 19;
        public static int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 20;
        public static int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 21;
        public static int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 22;
        public static int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 23;
        public static int BottomSheetBehavior_Layout_shapeAppearance = 24;
        public static int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 25;
        public static int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 26;
        public static int[] IndicatorView = {2130969216, 2130969217, 2130969642, 2130969643, 2130969783, 2130969784};
        public static int IndicatorView_indicatorInterval = 0;
        public static int IndicatorView_indicatorRadius = 1;
        public static int IndicatorView_normalColor = 2;
        public static int IndicatorView_normalDrawable = 3;
        public static int IndicatorView_selectColor = 4;
        public static int IndicatorView_selectDrawable = 5;
        public static int[] MaxHeightRecyclerView = {2130969558};
        public static int MaxHeightRecyclerView_maxHeight = 0;
        public static int[] RoundedClipImageView = {2130969744};
        public static int RoundedClipImageView_rciv_corner_radius = 0;
        public static int[] SVCircleProgressBar = {2130969936, 2130969937, 2130969938, 2130969939, 2130969940};
        public static int SVCircleProgressBar_svprogress_max = 0;
        public static int SVCircleProgressBar_svprogress_roundColor = 1;
        public static int SVCircleProgressBar_svprogress_roundProgressColor = 2;
        public static int SVCircleProgressBar_svprogress_roundWidth = 3;
        public static int SVCircleProgressBar_svprogress_style = 4;
        public static int[] SwipeMenuLayout = {2130969222, 2130969342, 2130969941};
        public static int SwipeMenuLayout_ios = 0;
        public static int SwipeMenuLayout_leftSwipe = 1;
        public static int SwipeMenuLayout_swipeEnable = 2;
        public static int[] VerCodeEditText = {2130968723, 2130968724, 2130968725, 2130968726, 2130968971, 2130968980, 2130968981, 2130968983, 2130969103, 2130969787, 2130970161};
        public static int VerCodeEditText_bottomLineHeight = 0;
        public static int VerCodeEditText_bottomLineNormalColor = 1;
        public static int VerCodeEditText_bottomLineNormalStrokeColor = 2;
        public static int VerCodeEditText_bottomLineSelectedColor = 3;
        public static int VerCodeEditText_cornersAngle = 4;
        public static int VerCodeEditText_cursorColor = 5;
        public static int VerCodeEditText_cursorDuration = 6;
        public static int VerCodeEditText_cursorWidth = 7;
        public static int VerCodeEditText_figures = 8;
        public static int VerCodeEditText_selectedBackgroundColor = 9;
        public static int VerCodeEditText_verCodeMargin = 10;
        public static int[] vericationCodeInput = {2130968731, 2130968743, 2130968744, 2130968798, 2130968799, 2130968800, 2130968801, 2130969220, 2130969657};
        public static int vericationCodeInput_box = 0;
        public static int vericationCodeInput_box_bg_focus = 1;
        public static int vericationCodeInput_box_bg_normal = 2;
        public static int vericationCodeInput_child_h_padding = 3;
        public static int vericationCodeInput_child_height = 4;
        public static int vericationCodeInput_child_v_padding = 5;
        public static int vericationCodeInput_child_width = 6;
        public static int vericationCodeInput_inputType = 7;
        public static int vericationCodeInput_padding = 8;

        private styleable() {}
    }

    public static final class xml {
        public static int file_paths = 2132082689;
        public static int jpush_file_paths = 2132082690;
        public static int network_config = 2132082691;

        private xml() {}
    }
}
