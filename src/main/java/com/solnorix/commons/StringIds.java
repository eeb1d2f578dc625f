/*
 * Each field gives a name to the integer id of one user-visible string, so other code can use that
 * name instead of the raw number. The class has no methods. Its fields get their values by static
 * initialization when the class is first used. Fields are listed in ASCII order of their names,
 * with every uppercase name before the lowercase ones, so neighbouring fields seldom hold
 * neighbouring values. The values run from 2131361792 (host) up to 2131362260
 * (umeng_xp_info_banner_deprecated).
 */
package com.solnorix.commons;

/**
 * String resource ids.
 */
public final class StringIds {
	/**
	 * The ABC_ and CBC_ fields pair up with adjacent values: ACCOUNT_NUM uses 2131361796 and
	 * 2131361797, and bank_account_info uses 2131361989 and 2131361990, just after
	 * bank_account_info_label at 2131361988. Every field here is public static but not final, so
	 * none is a compile-time constant. Each read fetches the field's current value at run time, no
	 * field can serve as a switch case label, and any code that can see the class may assign a new
	 * value.
	 */
	public static int ABC_ACCOUNT_NUM = 2131361796;
	public static int ABC_bank_account_info = 2131361989;
	public static int CBC_ACCOUNT_NUM = 2131361797;
	public static int CBC_bank_account_info = 2131361990;
	/**
	 * The forty fields whose names start with UM, from UMAppUpdate to UMViewThread, between them
	 * take each value from 2131362204 to 2131362243 exactly once. Name order scatters them:
	 * UMAppUpdate is 2131362240, while the next field, UMBreak_Network, is 2131362232.
	 */
	public static int UMAppUpdate = 2131362240;
	public static int UMBreak_Network = 2131362232;
	public static int UMContentTooLong = 2131362205;
	public static int UMDeleteFeedback = 2131362226;
	public static int UMDeleteMsg = 2131362228;
	public static int UMDeleteThread = 2131362224;
	public static int UMDialog_InstallAPK = 2131362243;
	public static int UMEmptyFbNotAllowed = 2131362204;
	/**
	 * The four UMFbList_ListItem_State_ fields fill 2131362206 to 2131362209, but not in name
	 * order: ReSend is 206, Sending 207, Resending 208 and Fail 209.
	 */
	public static int UMFbList_ListItem_State_Fail = 2131362209;
	public static int UMFbList_ListItem_State_ReSend = 2131362206;
	public static int UMFbList_ListItem_State_Resending = 2131362208;
	public static int UMFbList_ListItem_State_Sending = 2131362207;
	/**
	 * The three UMFb_Atom_State_ fields continue straight on from the list-item states: Fail is
	 * 2131362210, Sending 2131362211 and Resend 2131362212.
	 */
	public static int UMFb_Atom_State_Fail = 2131362210;
	public static int UMFb_Atom_State_Resend = 2131362212;
	public static int UMFb_Atom_State_Sending = 2131362211;
	public static int UMFeedbackContent = 2131362217;
	public static int UMFeedbackConversationTitle = 2131362215;
	public static int UMFeedbackGoBack = 2131362219;
	public static int UMFeedbackGotIt = 2131362220;
	public static int UMFeedbackListTitle = 2131362214;
	public static int UMFeedbackSeeDetail = 2131362221;
	public static int UMFeedbackSummit = 2131362218;
	public static int UMFeedbackTitle = 2131362216;
	public static int UMFeedbackUmengTitle = 2131362213;
	public static int UMGprsCondition = 2131362238;
	public static int UMNewReplyAlertTitle = 2131362223;
	public static int UMNewReplyFlick = 2131362229;
	public static int UMNewReplyHint = 2131362231;
	public static int UMNewReplyTitle = 2131362230;
	public static int UMNewVersion = 2131362234;
	public static int UMNotNow = 2131362241;
	public static int UMResendFeedback = 2131362227;
	public static int UMTargetSize = 2131362237;
	public static int UMToast_IsUpdating = 2131362242;
	public static int UMUpdateContent = 2131362235;
	public static int UMUpdateNow = 2131362239;
	public static int UMUpdateSize = 2131362236;
	public static int UMUpdateTitle = 2131362233;
	public static int UMViewFeedback = 2131362225;
	public static int UMViewThread = 2131362222;
	/**
	 * abc is a different field from ABC_ACCOUNT_NUM because Java names are case-sensitive. Its
	 * value 2131362176 follows icbc (2131362174) and ccb (2131362175), and precedes buy_note
	 * (2131362177).
	 */
	public static int abc = 2131362176;
	public static int about_us = 2131362117;
	public static int accountTip = 2131362029;
	public static int actionbar_activity_not_found = 2131362165;
	public static int activate = 2131361819;
	public static int activateGuideStepOne = 2131362007;
	public static int activateGuideStepTwo = 2131362008;
	public static int activated = 2131361992;
	public static int activating = 2131361820;
	public static int address = 2131362013;
	public static int all = 2131361825;
	public static int app_name = 2131361800;
	public static int ask_for_more = 2131361927;
	public static int authenticated = 2131362009;
	public static int authentication_failed = 2131362138;
	public static int authentication_ing = 2131362137;
	public static int authentication_success = 2131362136;
	public static int back = 2131362093;
	public static int backAlter = 2131361804;
	public static int backAlter1 = 2131361805;
	public static int bank_account_info_label = 2131361988;
	public static int birthday = 2131362040;
	public static int broker_contacts = 2131361984;
	public static int broker_intro_prefix = 2131361826;
	public static int broker_lp_prefix = 2131361827;
	public static int browse = 2131362081;
	public static int bug = 2131362031;
	public static int butTipTitle = 2131362065;
	public static int buy = 2131362075;
	public static int buyMembership = 2131362064;
	public static int buyTip = 2131362079;
	public static int buy_note = 2131362177;
	public static int cancel = 2131361806;
	public static int ccb = 2131362175;
	public static int checkHistory = 2131362062;
	public static int checkIdTip = 2131362033;
	public static int checkIdcard = 2131362099;
	public static int checkPay = 2131362049;
	public static int checkRecord = 2131362063;
	public static int checkResult = 2131362048;
	public static int checkTimeIsZero = 2131362050;
	public static int checkTimesTip = 2131362072;
	public static int checkType = 2131362057;
	public static int check_for_updates = 2131362119;
	/**
	 * check_id_card (2131361916) sits inside the run of xxx_ fields, which use 2131361911 to
	 * 2131361918 except for this one value. It differs from xxx_check_id_card (2131361915) only by
	 * that prefix, so the two names must not be confused when editing.
	 */
	public static int check_id_card = 2131361916;
	public static int check_update_failed = 2131361858;
	public static int check_update_ing = 2131361857;
	public static int checkboxIsNoClicked = 2131362051;
	public static int checking = 2131362058;
	public static int chinamobile_network_tip = 2131362091;
	public static int choice_city_all = 2131362028;
	public static int choice_city_repeat = 2131362027;
	public static int city = 2131362014;
	public static int close = 2131362016;
	public static int company_address = 2131362133;
	public static int company_name = 2131362132;
	public static int confirm_password = 2131362123;
	public static int consignor = 2131361994;
	public static int consignor_index = 2131362109;
	/**
	 * The five context_menu_ values, 2131361867 to 2131361871, start right after the highest
	 * options_menu_ value, 2131361866. In value order they are route, cost_calc, view_profile,
	 * add_favorite and del_favorite.
	 */
	public static int context_menu_add_favorite = 2131361870;
	public static int context_menu_cost_calc = 2131361868;
	public static int context_menu_del_favorite = 2131361871;
	public static int context_menu_route = 2131361867;
	public static int context_menu_view_profile = 2131361869;
	public static int continueBuy = 2131361802;
	public static int copyright1 = 2131362120;
	public static int copyright2 = 2131362121;
	public static int cpic_cx_title = 2131362167;
	public static int cs_list = 2131361922;
	public static int current_version_is_latest = 2131361859;
	public static int customer_service_tel = 2131361795;
	public static int default_id_check_times = 2131362106;
	public static int delete_waybill = 2131362095;
	public static int destination = 2131362024;
	public static int dial_qipei_call_center = 2131361854;
	public static int dial_vmarket_call_center = 2131361855;
	public static int dialog_title = 2131361816;
	public static int download = 2131361812;
	public static int driver = 2131361808;
	public static int edit = 2131361828;
	public static int empty = 2131361794;
	/**
	 * Every err_ field except err_city_required takes one value from 2131361950 to 2131361976,
	 * each used once. err_city_required sits far below at 2131361856, between
	 * dial_vmarket_call_center (2131361855) and check_update_ing (2131361857).
	 */
	public static int err_address_not_found = 2131361952;
	public static int err_cannot_connect_server = 2131361954;
	public static int err_cannot_connect_server_dns_error = 2131361953;
	public static int err_city_required = 2131361856;
	public static int err_dep_required = 2131361969;
	public static int err_dest_required = 2131361971;
	public static int err_download_failed = 2131361976;
	public static int err_field_companyNameIsNotChinese = 2131361961;
	public static int err_field_contactor_is_null = 2131361962;
	public static int err_field_invalid = 2131361964;
	public static int err_field_qq_is_null = 2131361963;
	public static int err_field_required = 2131361960;
	public static int err_gps_locate_failed = 2131361951;
	public static int err_internal_error = 2131361956;
	public static int err_invalid_password = 2131361968;
	public static int err_invalid_username = 2131361967;
	public static int err_no_available_networks = 2131361950;
	public static int err_password_required = 2131361966;
	public static int err_phone_required = 2131361970;
	public static int err_price_should_be_numeric = 2131361972;
	public static int err_server_internal_error = 2131361955;
	public static int err_service_expired = 2131361959;
	public static int err_session_expired = 2131361958;
	public static int err_time_must_be_bigger_than = 2131361973;
	public static int err_time_must_be_in_range = 2131361975;
	public static int err_time_must_be_smaller_than = 2131361974;
	public static int err_unknown_error = 2131361957;
	public static int err_username_required = 2131361965;
	public static int exit = 2131361815;
	public static int failed_to_activate = 2131361993;
	public static int failure_prompted = 2131362134;
	public static int featured = 2131362113;
	public static int feedback = 2131362115;
	public static int fillIdInfo = 2131362032;
	public static int fillPhoneTip = 2131362034;
	public static int forgetTip = 2131362080;
	public static int freightHistory = 2131362116;
	public static int freight_alliance_not_found = 2131361949;
	public static int freight_note = 2131361872;
	public static int gas_station = 2131362021;
	public static int get_latlng_msg = 2131361945;
	public static int gps_get_address_failed = 2131362180;
	public static int gps_located = 2131362179;
	public static int has_no_update = 2131362010;
	/**
	 * The hint_ values follow one another in value order: hint_username 2131362001, hint_password
	 * 2131362002, hint_login_username 2131362003, hint_login_password 2131362004. They sit between
	 * lbl_city (2131362000) and lbl_address (2131362005).
	 */
	public static int hint_login_password = 2131362004;
	public static int hint_login_username = 2131362003;
	public static int hint_password = 2131362002;
	public static int hint_username = 2131362001;
	public static int history = 2131361829;
	/**
	 * host, hostIp, empty and customer_service_tel hold the four lowest values, 2131361792 to
	 * 2131361795. host_file_url and host_file_name follow later at 2131361798 and 2131361799,
	 * after the ABC_ and CBC_ account numbers.
	 */
	public static int host = 2131361792;
	public static int hostIp = 2131361793;
	public static int host_file_name = 2131361799;
	public static int host_file_url = 2131361798;
	public static int huozhu = 2131361807;
	public static int huozhu_category = 2131361873;
	public static int i_am_consignor = 2131361995;
	public static int i_am_driver = 2131361996;
	public static int icbc = 2131362174;
	public static int idCardNumHint = 2131362068;
	public static int idCardNumIsError = 2131362056;
	public static int idCardNumIsNull = 2131362055;
	public static int idCardNumTip = 2131362066;
	public static int idCardProduct = 2131362076;
	public static int idCheckProtocol = 2131362077;
	public static int inquiry = 2131362022;
	public static int institution = 2131362041;
	public static int is_saving = 2131362084;
	public static int later = 2131361803;
	/**
	 * The digit at the end of these names has no link to the value. layout_weight_5 is 2131362088,
	 * one below layout_weight_2 at 2131362089, and layout_weight_3 and length_5 are 2131362100 and
	 * 2131362101.
	 */
	public static int layout_weight_2 = 2131362089;
	public static int layout_weight_3 = 2131362100;
	public static int layout_weight_5 = 2131362088;
	/**
	 * Most lbl_ fields share the range 2131361831 to 2131361851 with pln_null, which holds
	 * 2131361833. lbl_username, lbl_password, lbl_company_name and lbl_city instead take
	 * 2131361997 to 2131362000, and lbl_address takes 2131362005.
	 */
	public static int lbl_address = 2131362005;
	public static int lbl_city = 2131362000;
	public static int lbl_company_name = 2131361999;
	public static int lbl_contactor = 2131361844;
	public static int lbl_engine_brand = 2131361835;
	public static int lbl_engine_power = 2131361836;
	public static int lbl_expire_time = 2131361850;
	public static int lbl_identity_card_name = 2131361841;
	public static int lbl_identity_card_no = 2131361842;
	public static int lbl_identity_result = 2131361843;
	public static int lbl_mobile = 2131361846;
	public static int lbl_mobile2 = 2131361847;
	public static int lbl_password = 2131361998;
	public static int lbl_plate_number = 2131361832;
	public static int lbl_qq = 2131361848;
	public static int lbl_qq_confirm = 2131361849;
	public static int lbl_remarks = 2131361851;
	public static int lbl_tel = 2131361845;
	public static int lbl_user_type = 2131361831;
	public static int lbl_username = 2131361997;
	public static int lbl_vehicle_brand = 2131361834;
	public static int lbl_vehicle_length = 2131361839;
	public static int lbl_vehicle_license_time = 2131361840;
	public static int lbl_vehicle_type = 2131361837;
	public static int lbl_vehicle_wheel_num = 2131361838;
	public static int length_5 = 2131362101;
	public static int loading = 2131362070;
	public static int loading_image = 2131361936;
	public static int locating = 2131362178;
	public static int location_failed = 2131362181;
	public static int location_warning = 2131361946;
	public static int login = 2131361923;
	public static int management = 2131361811;
	public static int marketPriceTip = 2131362071;
	public static int mobile = 2131361924;
	public static int modifyPassword = 2131361981;
	public static int modify_suc = 2131362141;
	/**
	 * The msg_ fields outside msg_state_ fall between 2131361925 and 2131361944. Four values in
	 * that range belong to other fields: ask_for_more (1927), saving (1932), publishing (1933) and
	 * loading_image (1936).
	 */
	public static int msg_discard_changes_alert = 2131361941;
	public static int msg_downloading = 2131361934;
	public static int msg_exit_confirmation = 2131361926;
	public static int msg_hidden_for_local_alert = 2131361942;
	public static int msg_loading = 2131361931;
	public static int msg_located = 2131361937;
	public static int msg_locating = 2131361935;
	public static int msg_logining = 2131361930;
	public static int msg_logout_succeed = 2131361943;
	public static int msg_membership_expiration_alert = 2131361938;
	public static int msg_msgboard_no_updates = 2131361940;
	public static int msg_msgboard_non_msgs = 2131361939;
	public static int msg_new_version_found = 2131361925;
	public static int msg_publish_succeed = 2131361944;
	public static int msg_publishing = 2131361929;
	/**
	 * The msg_state_ fields take the three values right after the title_ block: active 2131361907,
	 * closed 2131361908, deleted 2131361909. update follows at 2131361910.
	 */
	public static int msg_state_active = 2131361907;
	public static int msg_state_closed = 2131361908;
	public static int msg_state_deleted = 2131361909;
	public static int msg_wait_tips = 2131361928;
	public static int name = 2131362012;
	public static int nameHint = 2131362067;
	public static int nameIsNotChinese = 2131362054;
	public static int nameIsNull = 2131362052;
	public static int nameIsOne = 2131362053;
	public static int next = 2131361818;
	public static int no_id_checked = 2131362107;
	public static int no_network_tip = 2131362090;
	public static int no_search_result = 2131362020;
	public static int not_authentication = 2131362140;
	public static int not_find_result = 2131362011;
	public static int not_found = 2131361947;
	public static int not_logged = 2131362127;
	public static int not_logged_prompt = 2131362128;
	public static int not_new_msg = 2131361948;
	public static int not_see = 2131362126;
	public static int noteTip = 2131362045;
	public static int noteTip1 = 2131362046;
	public static int offPriceTip = 2131362073;
	public static int ok = 2131361801;
	public static int oomError = 2131362086;
	/**
	 * The options_menu_ fields fill 2131361860 to 2131361866 in a different order from their
	 * names: feedback 1860, settings 1861, logout 1862, login 1863, exit 1864, about 1865,
	 * checkupdate 1866.
	 */
	public static int options_menu_about = 2131361865;
	public static int options_menu_checkupdate = 2131361866;
	public static int options_menu_exit = 2131361864;
	public static int options_menu_feedback = 2131361860;
	public static int options_menu_login = 2131361863;
	public static int options_menu_logout = 2131361862;
	public static int options_menu_settings = 2131361861;
	public static int password = 2131362037;
	public static int passwordHint = 2131362069;
	public static int passwordHintTip = 2131362124;
	public static int passwordIsNull = 2131362078;
	public static int passwordTip = 2131362038;
	public static int payText = 2131362097;
	public static int payText1 = 2131362098;
	public static int personalInformation = 2131362114;
	public static int phoneTip = 2131362042;
	public static int phone_list = 2131361823;
	public static int please_choice = 2131361919;
	public static int please_choice_city = 2131362026;
	public static int please_choice_des = 2131361920;
	public static int please_wait = 2131362019;
	/**
	 * pln_null (2131361833) falls between lbl_plate_number (2131361832) and lbl_vehicle_brand
	 * (2131361834), inside the lbl_ run.
	 */
	public static int pln_null = 2131361833;
	public static int poi_address = 2131362142;
	public static int previous = 2131361817;
	public static int priceTip = 2131362074;
	public static int profile = 2131361921;
	public static int profile_not_complete = 2131361822;
	public static int prompt = 2131362096;
	public static int prompt_select = 2131361852;
	public static int province = 2131362094;
	public static int publish_freight_msg = 2131361877;
	public static int publishing = 2131361933;
	/**
	 * The pull_to_refresh_ values start right after err_download_failed (2131361976): pull 1977,
	 * release 1978, refreshing 1979, tap 1980.
	 */
	public static int pull_to_refresh_pull_label = 2131361977;
	public static int pull_to_refresh_refreshing_label = 2131361979;
	public static int pull_to_refresh_release_label = 2131361978;
	public static int pull_to_refresh_tap_label = 2131361980;
	public static int qipei_callcenter_intro = 2131361986;
	public static int qipei_callcenter_tel = 2131361987;
	public static int qipei_contacts = 2131361985;
	public static int query_freight = 2131362110;
	public static int query_vehicle = 2131362111;
	public static int reTakePic = 2131362083;
	public static int real_name_authentication = 2131362129;
	public static int real_time_freight = 2131361982;
	public static int realtime_freight_msg = 2131361875;
	public static int realtime_vehicle_msg = 2131361876;
	public static int refresh = 2131361814;
	public static int resubmit = 2131362139;
	public static int resultSame = 2131362044;
	public static int resultTip = 2131362043;
	public static int road_mileage_remind = 2131362017;
	public static int save = 2131361830;
	public static int saveWayBillsuccess = 2131362105;
	public static int save_waybill = 2131362112;
	public static int saved = 2131361853;
	public static int saving = 2131361932;
	public static int search = 2131361809;
	public static int search1 = 2131361810;
	public static int search_result = 2131362015;
	public static int searching = 2131362018;
	public static int searching_map = 2131362025;
	public static int see = 2131362125;
	public static int select_picture_failed = 2131362085;
	public static int serviceContract = 2131362035;
	public static int setting_button = 2131362092;
	public static int settings = 2131361813;
	public static int sex = 2131362039;
	public static int shareQQ = 2131362036;
	public static int share_to_friend = 2131362130;
	public static int start = 2131362023;
	public static int status = 2131362059;
	public static int statusNotSame = 2131362061;
	public static int statusSame = 2131362060;
	public static int success = 2131362104;
	public static int success_prompted = 2131362135;
	public static int surplusCheckTime = 2131362030;
	public static int takePic = 2131362082;
	public static int telTip = 2131362108;
	public static int tips = 2131361821;
	/**
	 * The twenty-nine title_ fields take each value from 2131361878 to 2131361906 exactly once.
	 * For example, title_brand_list holds the lowest, 1878, and title_complete_contacts the
	 * highest, 1906.
	 */
	public static int title_brand_list = 2131361878;
	public static int title_broker_details = 2131361892;
	public static int title_broker_list = 2131361891;
	public static int title_city_selector = 2131361889;
	public static int title_complete_contacts = 2131361906;
	public static int title_cs_details = 2131361886;
	public static int title_cs_list = 2131361885;
	public static int title_district_selector = 2131361890;
	public static int title_edit_profile = 2131361903;
	public static int title_inn = 2131361879;
	public static int title_job_conditions = 2131361900;
	public static int title_job_details = 2131361899;
	public static int title_job_list = 2131361898;
	public static int title_mr_details = 2131361881;
	public static int title_mr_list = 2131361880;
	public static int title_msg_details_c = 2131361882;
	public static int title_msg_details_v = 2131361883;
	public static int title_profile = 2131361884;
	public static int title_province_selector = 2131361888;
	public static int title_publish_freight_v = 2131361887;
	public static int title_qipei_callcenter = 2131361904;
	public static int title_qipei_category_selector = 2131361893;
	public static int title_qipei_details = 2131361895;
	public static int title_qipei_list = 2131361894;
	public static int title_search_freight_c = 2131361901;
	public static int title_search_freight_v = 2131361902;
	public static int title_used_truck_callcenter = 2131361905;
	public static int title_used_truck_details = 2131361897;
	public static int title_used_truck_list = 2131361896;
	/**
	 * The umeng_common_ fields fill 2131362182 to 2131362189. Together with umeng_fb_ (190 to
	 * 203), the UM fields (204 to 243) and umeng_xp_ (244 to 260), they form one unbroken run of
	 * values up to the top of the table.
	 */
	public static int umeng_common_action_cancel = 2131362186;
	public static int umeng_common_action_continue = 2131362185;
	public static int umeng_common_action_info_exist = 2131362182;
	public static int umeng_common_action_pause = 2131362184;
	public static int umeng_common_download_failed = 2131362189;
	public static int umeng_common_download_notification_prefix = 2131362187;
	public static int umeng_common_info_interrupt = 2131362183;
	public static int umeng_common_network_break_alert = 2131362188;
	/**
	 * The umeng_example_ fields span 2131362143 to 2131362166, with one gap at 2131362165, which
	 * actionbar_activity_not_found holds. cpic_cx_title follows at 2131362167.
	 */
	public static int umeng_example_fb_home_btn_simple = 2131362164;
	public static int umeng_example_home_btn_ad = 2131362145;
	public static int umeng_example_home_btn_analytics = 2131362143;
	public static int umeng_example_home_btn_fb = 2131362147;
	public static int umeng_example_home_btn_plus = 2131362149;
	public static int umeng_example_home_btn_tools = 2131362146;
	public static int umeng_example_home_btn_update = 2131362148;
	public static int umeng_example_home_btn_xp = 2131362144;
	public static int umeng_example_home_btn_xp_ufp = 2131362150;
	public static int umeng_example_home_hint_wait = 2131362166;
	public static int umeng_example_xp_home_btn_banner = 2131362152;
	public static int umeng_example_xp_home_btn_banner_ufp = 2131362153;
	public static int umeng_example_xp_home_btn_container = 2131362151;
	public static int umeng_example_xp_home_btn_container_header = 2131362161;
	public static int umeng_example_xp_home_btn_custom = 2131362157;
	public static int umeng_example_xp_home_btn_handler = 2131362154;
	public static int umeng_example_xp_home_btn_handler_ufp = 2131362155;
	public static int umeng_example_xp_home_btn_push_header = 2131362162;
	public static int umeng_example_xp_home_btn_tab = 2131362156;
	public static int umeng_example_xp_home_btn_textlink = 2131362160;
	public static int umeng_example_xp_home_btn_wap = 2131362158;
	public static int umeng_example_xp_home_btn_wap_ufp = 2131362159;
	public static int umeng_example_xp_home_handler_icons = 2131362163;
	/**
	 * The fourteen umeng_fb_ fields take each value from 2131362190 to 2131362203 once. The last,
	 * umeng_fb_powered_by at 203, sits just below UMEmptyFbNotAllowed at 204.
	 */
	public static int umeng_fb_back = 2131362192;
	public static int umeng_fb_contact_info = 2131362195;
	public static int umeng_fb_contact_info_hint = 2131362190;
	public static int umeng_fb_contact_title = 2131362194;
	public static int umeng_fb_contact_update_at = 2131362191;
	public static int umeng_fb_notification_content_formatter_multiple_msg = 2131362202;
	public static int umeng_fb_notification_content_formatter_single_msg = 2131362201;
	public static int umeng_fb_notification_ticker_text = 2131362200;
	public static int umeng_fb_powered_by = 2131362203;
	public static int umeng_fb_reply_content_default = 2131362198;
	public static int umeng_fb_reply_content_hint = 2131362196;
	public static int umeng_fb_reply_date_default = 2131362199;
	public static int umeng_fb_send = 2131362197;
	public static int umeng_fb_title = 2131362193;
	/**
	 * The seventeen umeng_xp_ fields take each value from 2131362244 to 2131362260 once.
	 * umeng_xp_size holds the lowest, and umeng_xp_info_banner_deprecated holds the highest value
	 * in the table.
	 */
	public static int umeng_xp_action_browse = 2131362246;
	public static int umeng_xp_action_callphone = 2131362248;
	public static int umeng_xp_action_download = 2131362247;
	public static int umeng_xp_action_open = 2131362245;
	public static int umeng_xp_back = 2131362251;
	public static int umeng_xp_back_to_top = 2131362250;
	public static int umeng_xp_dowloadOrNot = 2131362252;
	public static int umeng_xp_dowload_dialog_cinfo = 2131362255;
	public static int umeng_xp_dowload_dialog_dinfo = 2131362254;
	public static int umeng_xp_failed_loading = 2131362256;
	public static int umeng_xp_info_banner_deprecated = 2131362260;
	public static int umeng_xp_more = 2131362249;
	public static int umeng_xp_network_break_alert = 2131362259;
	public static int umeng_xp_no_browser_tips = 2131362257;
	public static int umeng_xp_size = 2131362244;
	public static int umeng_xp_tip_download_pre = 2131362258;
	public static int umeng_xp_title_info = 2131362253;
	public static int unknown = 2131362047;
	public static int unknownError = 2131362087;
	public static int update = 2131361910;
	public static int upgrade = 2131362131;
	public static int uploadingPictureTip = 2131362103;
	public static int user_password = 2131362122;
	public static int vehicle_available = 2131361983;
	public static int version = 2131362118;
	public static int view_more = 2131361824;
	public static int vmarket_callcenter_intro = 2131361991;
	public static int waiting = 2131362102;
	public static int waybills_category = 2131361874;
	public static int welcome_text = 2131362006;
	/**
	 * The xlistview_ values run from header to footer: header normal 2131362168, ready 169,
	 * loading 170, last_time 171, then footer normal 172 and ready 173.
	 */
	public static int xlistview_footer_hint_normal = 2131362172;
	public static int xlistview_footer_hint_ready = 2131362173;
	public static int xlistview_header_hint_loading = 2131362170;
	public static int xlistview_header_hint_normal = 2131362168;
	public static int xlistview_header_hint_ready = 2131362169;
	public static int xlistview_header_last_time = 2131362171;
	/**
	 * In value order the xxx_ fields are map 1911, bank_atm 1912, stay 1913, route 1914,
	 * check_id_card 1915, check_id_card_history 1917 and transportation_card 1918.
	 */
	public static int xxx_bank_atm = 2131361912;
	public static int xxx_check_id_card = 2131361915;
	public static int xxx_check_id_card_history = 2131361917;
	public static int xxx_map = 2131361911;
	public static int xxx_route = 2131361914;
	public static int xxx_stay = 2131361913;
	public static int xxx_transportation_card = 2131361918;
}
