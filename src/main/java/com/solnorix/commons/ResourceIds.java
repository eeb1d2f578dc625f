/*
 * Holds one public static int field per name and has no methods or logic, so other code reads
 * these values by name. No field is final, so each name is one shared, mutable slot: any code can
 * reassign it at runtime, and every later reader sees the new number. The values are not
 * compile-time constants, so they cannot serve as switch case labels and are read from this class
 * each time rather than copied into callers. Every value is positive and lies between 2131296256
 * (nvp_name) and 2131297251 (xlistview_header_progressbar). Within a group, declaration order
 * often differs from numeric order.
 */
package com.solnorix.commons;

/**
 * The class is final, so no subclass can add or shadow fields. It declares no constructor, so Java
 * supplies a public no-argument one, although every member is static and is reached through the
 * class name.
 */
public final class ResourceIds {
    /**
     * ABC_account_info and CBC_account_info hold consecutive values, 2131296358 and 2131296359.
     */
    public static int ABC_account_info = 2131296358;
    public static int CBC_account_info = 2131296359;

    /**
     * BtnDefault (2131296374) sits directly above ItemText (2131296373), which is declared far
     * below, so numeric neighbours are often not declared together. Before adding a number, search
     * the whole class by value, not by position, to be sure it is not already taken.
     */
    public static int BtnDefault = 2131296374;
    /**
     * details_title_container is 2131296266, thirteen below details_title_text (2131296279). From
     * details_title_text through details_map_button, the values run without a gap from 2131296279
     * to 2131296301.
     */
    public static int details_title_container = 2131296266;
    public static int details_title_text = 2131296279;
    public static int details_landmark_container = 2131296280;
    public static int details_landmark_label = 2131296281;
    public static int details_landmark_text = 2131296282;
    public static int details_money_container = 2131296283;
    public static int details_money_label = 2131296284;
    public static int details_money_text = 2131296285;
    public static int details_equipment_container = 2131296286;
    public static int details_equipment_label = 2131296287;
    public static int details_equipment_text = 2131296288;
    public static int details_intro_container = 2131296289;
    public static int details_intro_text = 2131296290;
    public static int details_contactor_container = 2131296291;
    public static int details_contactor_text = 2131296292;
    public static int details_contact_text = 2131296293;
    public static int details_contact1_text = 2131296294;
    public static int details_contact2_text = 2131296295;
    public static int details_contact3_text = 2131296296;
    public static int details_address_label = 2131296297;
    public static int details_address_text = 2131296298;
    /**
     * details_sms_button is declared before details_dial_button but holds the larger value,
     * 2131296300 against 2131296299, so code that sorts these numbers sees the dial entry first.
     * call_img_button (2131296599) and sms_img_button (2131296600) repeat the same order.
     */
    public static int details_sms_button = 2131296300;
    public static int details_dial_button = 2131296299;
    public static int details_map_button = 2131296301;

    /**
     * img_search_button (2131296259) and the other three img_ fields (2131296263 to 2131296265)
     * bracket searchBottomLayout, publishBottomLayout and submit_button (2131296260 to
     * 2131296262). Together these seven names use every value from 2131296259 through 2131296265.
     */
    public static int img_search_button = 2131296259;
    public static int img_sms_button = 2131296264;
    public static int img_dial_button = 2131296263;
    public static int img_map_button = 2131296265;

    /**
     * The list_item_ fields cover 2131296267 to 2131296278 with no gap. The two address fields
     * (…271 and …272) fall numerically between the landmark fields and list_item_introduction_text
     * (…273), even though they are declared last.
     */
    public static int list_item_title_text = 2131296267;
    public static int list_item_landmark_container = 2131296268;
    public static int list_item_landmark_label = 2131296269;
    public static int list_item_landmark_text = 2131296270;
    public static int list_item_introduction_text = 2131296273;
    public static int list_item_contactor_text = 2131296274;
    public static int list_item_contact_text = 2131296275;
    public static int list_item_contact1_text = 2131296276;
    public static int list_item_contact2_text = 2131296277;
    public static int list_item_contact3_text = 2131296278;
    public static int list_item_address_label = 2131296271;
    public static int list_item_address_text = 2131296272;

    /**
     * scroll_down_to_refresh_list_view (2131296258) and the two nvp_ fields (…256 and …257) hold
     * the three smallest values in the class.
     */
    public static int scroll_down_to_refresh_list_view = 2131296258;

    public static int searchBottomLayout = 2131296260;
    public static int publishBottomLayout = 2131296261;
    public static int submit_button = 2131296262;
    /**
     * backButton is 2131296621, far from the …260 to …262 fields declared beside it. Its numeric
     * neighbours are chinamobile_network_tip (…620) and line_city_button (…622), both declared
     * elsewhere.
     */
    public static int backButton = 2131296621;

    public static int nvp_name = 2131296256;
    public static int nvp_value = 2131296257;

    /**
     * The five relative_layout_ fields are declared in the reverse of their numeric order. left is
     * 2131296302, and each value rises by one through middle, right and top to bottom at
     * 2131296306.
     */
    public static int relative_layout_bottom = 2131296306;
    public static int relative_layout_top = 2131296305;
    public static int relative_layout_right = 2131296304;
    public static int relative_layout_middle = 2131296303;
    public static int relative_layout_left = 2131296302;

    /**
     * Every value from edit_profile_form (2131296307) through expire_time_edittext (2131296357) is
     * used. Only three of them are declared outside this block: …343 (contact_textview), …344
     * (contactor_textview) and …354 (img_logo).
     */
    public static int edit_profile_form = 2131296307;
    /**
     * Numerically, the plate_number_ fields run label, textview, province_abbr, first_letter,
     * edittext, from 2131296308 to 2131296312. The edittext is declared third but holds the
     * highest of the five values.
     */
    public static int plate_number_label = 2131296308;
    public static int plate_number_textview = 2131296309;
    public static int plate_number_edittext = 2131296312;
    public static int plate_number_first_letter = 2131296311;
    public static int plate_number_province_abbr = 2131296310;
    /**
     * The vehicle_brand_ and engine_brand_ sets follow one pattern. Label, textview, spinner and
     * edittext rise in that order (2131296313 to …316, then 2131296317 to …320), while the source
     * lists each edittext before its spinner.
     */
    public static int vehicle_brand_label = 2131296313;
    public static int vehicle_brand_textview = 2131296314;
    public static int vehicle_brand_edittext = 2131296316;
    public static int vehicle_brand_spinner = 2131296315;
    public static int engine_brand_label = 2131296317;
    public static int engine_brand_textview = 2131296318;
    public static int engine_brand_edittext = 2131296320;
    public static int engine_brand_spinner = 2131296319;
    public static int engine_power_label = 2131296321;
    public static int engine_power_textview = 2131296322;
    public static int engine_power_edittext = 2131296323;
    public static int vehicle_type_label = 2131296324;
    public static int vehicle_type_textview = 2131296325;
    public static int vehicle_type_spinner = 2131296326;
    public static int vehicle_length_label = 2131296327;
    public static int vehicle_length_textview = 2131296328;
    public static int vehicle_length_spinner = 2131296329;
    public static int vehicle_wheel_num_label = 2131296330;
    public static int vehicle_wheel_num_textview = 2131296331;
    public static int vehicle_wheel_num_spinner = 2131296332;
    public static int vehicle_license_time_label = 2131296333;
    public static int vehicle_license_time_textview = 2131296334;
    public static int vehicle_license_time_edittext = 2131296335;
    public static int identity_card_label = 2131296336;
    public static int identity_card_edittext = 2131296337;
    public static int ic_name_label = 2131296338;
    public static int ic_name_edittext = 2131296339;
    public static int tel_number_label = 2131296340;
    public static int tel_number_edittext = 2131296341;
    public static int tel_number_textview = 2131296342;
    public static int mobile_number_label = 2131296345;
    public static int mobile_number_edittext = 2131296346;
    public static int mobile_number_textview = 2131296347;
    public static int mobile2_number_label = 2131296348;
    public static int mobile2_number_edittext = 2131296349;
    public static int mobile2_number_textview = 2131296350;
    public static int qq_number_label = 2131296351;
    public static int qq_number_textview = 2131296352;
    public static int qq_number_edittext = 2131296353;
    /**
     * expire_time_textview (…356) is declared above expire_time_label (…355). Even so, the label
     * holds the lower number, as in the other label/textview pairs of this block.
     */
    public static int expire_time_textview = 2131296356;
    public static int expire_time_label = 2131296355;
    public static int expire_time_edittext = 2131296357;

    /**
     * listview (2131296369) and listView (2131296426) are distinct fields, because Java names are
     * case-sensitive. Getting the case wrong still compiles but silently picks the other value.
     */
    public static int listview = 2131296369;
    public static int progress_bar = 2131296368;
    public static int poi_result_title = 2131296370;

    /**
     * refresh_list_main_view_switcher (…367) lies between ask_for_more (…366) and progress_bar
     * (…368). With city_textview (…365), listview (…369) and poi_result_title (…370), this gives
     * an unbroken run from 2131296365 to 2131296370.
     */
    public static int refresh_list_main_view_switcher = 2131296367;
    public static int city_textview = 2131296365;
    public static int ok = 2131296435;
    public static int category_listview = 2131296378;
    /**
     * user_type_radiogroup, user_type_radio_driver and user_type_radio_consignor take 2131296375,
     * …376 and …377 in declaration order. category_listview (…378) continues the run.
     */
    public static int user_type_radiogroup = 2131296375;
    public static int user_type_radio_driver = 2131296376;
    public static int user_type_radio_consignor = 2131296377;

    /**
     * The username_ and password_ triples each run editor, label, edittext, covering 2131296379 to
     * 2131296384. The editor/viewer fields below interleave instead: plate_number_editor is …397,
     * plate_number_viewer …398, company_name_editor …399 and company_name_viewer …400.
     */
    public static int username_editor = 2131296379;
    public static int username_label = 2131296380;
    public static int username_edittext = 2131296381;
    public static int password_editor = 2131296382;
    public static int password_label = 2131296383;
    public static int password_edittext = 2131296384;
    public static int plate_number_editor = 2131296397;
    public static int company_name_editor = 2131296399;
    public static int plate_number_viewer = 2131296398;
    public static int company_name_viewer = 2131296400;

    public static int city_button = 2131296387;
    /**
     * These fields and two declared later fill 2131296360 to …364 together. The order is
     * qipei_callcenter_tel …360, membership_type_textview …361, starttime …362, endtime …363 and
     * create_time_textview …364.
     */
    public static int membership_starttime_textview = 2131296362;
    public static int membership_endtime_textview = 2131296363;
    public static int qipei_callcenter_tel = 2131296360;

    public static int listView = 2131296426;

    /**
     * user_password, confirm_password and confirm_password_edittext hold three separate
     * consecutive values, 2131296586 to …588, so the two confirm_ names do not share a number.
     */
    public static int user_password = 2131296586;
    public static int confirm_password = 2131296587;
    public static int confirm_password_edittext = 2131296588;

    /**
     * check_id (…576) and check_id_card (…567) are nine apart. The run from query_freight (…561)
     * to confirm_password_edittext (…588) has no gaps but mixes fields declared in several places.
     */
    public static int check_id = 2131296576;
    public static int check_updates = 2131296581;
    public static int middle = 2131296582;
    public static int city_label = 2131296386;
    public static int provinceButton = 2131296625;
    public static int passwordEditText = 2131296442;
    public static int nameTextView = 2131296424;
    public static int statement = 2131296583;
    public static int no_network_tip = 2131296585;
    public static int setting_button = 2131296584;

    public static int about_us = 2131296577;
    /**
     * xxx_stay (…570), xxx_map (…571) and xxx_bank_atm (…572) are consecutive, although they are
     * declared in the order map, stay, bank_atm.
     */
    public static int xxx_map = 2131296571;
    public static int xxx_stay = 2131296570;
    public static int xxx_bank_atm = 2131296572;
    public static int mileage_calculator = 2131296569;
    public static int save_waybill = 2131296568;
    public static int query_vehicle = 2131296563;
    public static int query_freight = 2131296561;
    public static int publish_freight_msg = 2131296566;
    public static int to = 2131296578;
    public static int description = 2131296579;
    public static int need_car = 2131296580;
    public static int feedback = 2131296575;
    public static int personalInformation = 2131296574;
    public static int personalInformationImageView = 2131296573;
    public static int check_id_card = 2131296567;
    public static int fd_mileage_text = 2131296590;
    public static int checkTypeTextView = 2131296455;

    /**
     * mapView (2131296589) and map (2131297150) are different fields whose values are 561 apart.
     */
    public static int mapView = 2131296589;
    public static int need_car_length = 2131296593;
    public static int freight_details_mobile = 2131296596;
    public static int fd_contactor_text = 2131296595;

    public static int need_car_type = 2131296594;
    public static int fd_contact_panel = 2131296601;

    public static int fd_mobile_text = 2131296597;
    public static int fd_tel_text = 2131296598;
    public static int sms_img_button = 2131296600;
    public static int call_img_button = 2131296599;

    public static int divider_img = 2131296602;
    public static int item_gallery_image = 2131296603;
    public static int nvp_list = 2131296605;
    public static int title = 2131296607;
    public static int phone_list = 2131296606;

    /**
     * end_city (2131296553) is a low value beside three fields in the 2131297060s. It belongs to
     * the run that starts at index (…548), not to the block declared around it.
     */
    public static int end_city = 2131296553;
    public static int jdcjtsgqzbx = 2131297060;
    public static int dszbjmb = 2131297064;
    public static int csbjmb = 2131297063;

    public static int line1 = 2131296564;
    public static int line2 = 2131296565;
    public static int sjtb_info = 2131297052;
    public static int twoCitiesDistance = 2131296405;

    /**
     * All 46 values from header (2131297027) through result_btn (2131297072) are used. next_nav
     * (…058) and back_nav (…028) are thirty apart, and pre_btn (…071) and result_btn (…072) sit at
     * the top of the range.
     */
    public static int next_nav = 2131297058;
    public static int back_nav = 2131297028;
    public static int header = 2131297027;
    public static int total_layout = 2131297029;
    public static int hdzw = 2131297046;
    public static int qcdqx = 2131297057;
    public static int ck = 2131297056;
    public static int clyt = 2131297044;
    public static int csssx = 2131297047;
    public static int dszzrx = 2131297048;
    public static int dszzrxAmount = 2131297050;
    public static int zzl = 2131297045;
    public static int tbsxrq = 2131297043;
    public static int xtcj = 2131297040;
    public static int xszlx = 2131297041;
    public static int xszdjrq = 2131297042;
    public static int expand_tbn = 2131297039;
    /**
     * t1 through t9 count downward. t1 is 2131297038, each later one is one lower, and t9 is
     * 2131297030, directly after total_layout (…029).
     */
    public static int t1 = 2131297038;
    public static int t2 = 2131297037;
    public static int t3 = 2131297036;
    public static int t4 = 2131297035;
    public static int t5 = 2131297034;
    public static int t6 = 2131297033;
    public static int t7 = 2131297032;
    public static int t8 = 2131297031;
    public static int t9 = 2131297030;
    public static int cktb = 2131297054;
    /**
     * dszzrx_info (…049) sits numerically between dszzrx (…048) and dszzrxAmount (…050). sjtb and
     * sjtb_info (…051, …052) and cktb and cktb_info (…054, …055) follow the same pattern, each
     * _info field being one above its partner.
     */
    public static int dszzrx_info = 2131297049;
    public static int cktb_info = 2131297055;
    public static int sjtb = 2131297051;
    public static int blddpsx = 2131297061;
    public static int bottomLayout = 2131297059;
    public static int blddpsx_layout = 2131297067;
    public static int zrssx_layout = 2131297070;
    public static int sj = 2131297053;
    public static int sv = 2131297066;
    public static int blddpsx_info = 2131297068;
    public static int zrssx = 2131297062;
    public static int csrybjmb = 2131297065;
    /**
     * btnUseExistingAccount (…592) and the field before it (…591) come directly after
     * fd_mileage_text (…590) and before need_car_length (…593).
     */
    public static int btnTencentAuth = 2131296591;
    public static int btnUseExistingAccount = 2131296592;

    public static int addr = 2131296472;

    /**
     * ItemImage (…371), ItemTitle (…372) and ItemText (…373) differ only in case from itemImage
     * (…419) and itemText (…418) further down. Each capitalised name is a separate field with a
     * different value.
     */
    public static int ItemTitle = 2131296372;
    public static int ItemText = 2131296373;
    public static int ItemImage = 2131296371;
    public static int addVehicle = 2131296633;

    public static int addressTextView = 2131296410;
    public static int address_numberTextView = 2131296409;
    public static int contactTextView = 2131296523;
    public static int licenseNumberTextView = 2131296522;
    public static int idNumberTextView = 2131296521;
    public static int pictureLayout = 2131296524;
    public static int noteInformationLayout = 2131296528;
    /**
     * The picture fields come in triples of ImageView, PicButtonPhoto and PicButtonBrowse, and
     * their values do not follow a fixed offset. carPicture uses …515, …517 and …516, while
     * drivingLicensePicture uses …503, …511 and …498, so a button's value cannot be derived from
     * its image view's value.
     */
    public static int carPictureImageView = 2131296515;
    public static int carPicButtonPhoto = 2131296517;
    public static int carPicButtonBrowse = 2131296516;
    public static int drivingLicensePictureImageView = 2131296503;
    public static int drivingLicensePicButtonPhoto = 2131296511;
    public static int drivingLicensePicButtonBrowse = 2131296498;
    public static int personAndCarPictureImageView = 2131296518;
    public static int personAndCarPicButtonPhoto = 2131296506;
    public static int personAndCarPicButtonBrowse = 2131296519;
    public static int idPictureImageView = 2131296489;
    public static int idPicButtonPhoto = 2131296490;
    public static int idPicButtonBrowse = 2131296488;

    /**
     * addDestination (…623) and textView (…624) sit between line_city_button (…622) and
     * provinceButton (…625). Every value from 2131296616 through 2131296645 is used.
     */
    public static int addDestination = 2131296623;
    public static int imageView = 2131296423;
    public static int etPort = 2131296635;

    /**
     * The driver triple is spread the same way as the others: driverPictureImageView is …513,
     * driverPicButtonPhoto …505, and driverPicButtonBrowse, declared further down, is …504.
     */
    public static int driverPictureImageView = 2131296513;
    public static int driverPicButtonPhoto = 2131296505;
    public static int textView = 2131296624;

    public static int line_city_button = 2131296622;

    /**
     * scroll2refresh_update_time (…616) and the three scroll_to_refresh_ fields (…617 to …619) are
     * consecutive, despite their two different prefix spellings.
     */
    public static int scroll2refresh_update_time = 2131296616;

    public static int scroll_to_refresh_text = 2131296617;
    public static int scroll_to_refresh_progress = 2131296618;
    public static int scroll_to_refresh_image = 2131296619;

    /**
     * The company_ and _tab fields fill 2131296608 to …615 in this order: label, textview,
     * mobile2_number_label_tab, tel_number_edittext_tab, address_label_tab, then company_qq,
     * company_phone and company_email.
     */
    public static int address_label_tab = 2131296612;
    public static int company_name_label = 2131296608;
    public static int company_name_textview = 2131296609;
    public static int mobile2_number_label_tab = 2131296610;
    /**
     * address_edittext (…394), contactor_edittext (…392) and company_name_edittext (…385) belong
     * to one unbroken run from …385 to …396. city_label, city_button and btn_exit, btn_next and
     * btn_previous (…388 to …390) fill the rest of it.
     */
    public static int address_edittext = 2131296394;
    public static int contactor_edittext = 2131296392;
    public static int company_name_edittext = 2131296385;
    public static int address_label = 2131296393;
    public static int contactor_label = 2131296391;
    public static int contactor_textview = 2131296344;

    public static int tel_number_edittext_tab = 2131296611;

    /**
     * tab_icon (…558) and tab_text (…559) come directly after search_layout (…557) and before
     * consignor_index (…560).
     */
    public static int tab_icon = 2131296558;
    public static int tab_text = 2131296559;

    public static int btnCancel = 2131296643;

    /**
     * image (…422) starts a run with imageView (…423), nameTextView (…424), distanceTextView
     * (…425) and listView (…426).
     */
    public static int image = 2131296422;

    public static int membership_type_textview = 2131296361;
    public static int create_time_textview = 2131296364;

    /**
     * llCenter (…640), tvModifyPassword (…641) and llBottom (…642) are consecutive. etIP (…634)
     * and etPort (…635) come just before tvModel (…636).
     */
    public static int llCenter = 2131296640;
    public static int llBottom = 2131296642;
    public static int tvModifyPassword = 2131296641;
    public static int tvModel = 2131296636;
    public static int btnHide = 2131296637;
    public static int tvTip1 = 2131296638;
    public static int tvTitle = 2131296639;
    public static int etIP = 2131296634;
    public static int btnReLogin = 2131296644;
    public static int llSearch = 2131296645;

    /**
     * relativeLayout_infoItem (…456) comes right after checkTypeTextView (…455), which is declared
     * much higher up.
     */
    public static int relativeLayout_infoItem = 2131296456;

    /**
     * index (…548) starts a run that continues with total (…549), switch_city_button (…550),
     * back_img_button (…551), user_type_container (…552) and end_city (…553).
     */
    public static int index = 2131296548;

    /**
     * gohere (…408) starts an unbroken run that ends at category_gridview (…417), with start
     * (…413) and end (…414) inside it.
     */
    public static int gohere = 2131296408;

    /**
     * In this triple the image and photo values are adjacent (…496 and …497), but the browse value
     * is five lower, at …492.
     */
    public static int driverLicenseNumPictureImageView = 2131296496;
    public static int driverLicenseNumPicButtonPhoto = 2131296497;
    public static int driverLicenseNumPicButtonBrowse = 2131296492;

    /**
     * This prefixed group uses each value from 2131297202 through 2131297238 exactly once, in a
     * different order from its declarations. The update-named fields continue it at …239 to …242.
     */
    public static int umeng_fb_reply_list = 2131297210;
    public static int umeng_fb_reply_content_wrapper = 2131297211;
    
    /**
     * The reply_content field (…213) is one above the send field (…212), which is declared further
     * down.
     */
    public static int umeng_fb_reply_content = 2131297213;
    
    public static int umeng_fb_conversation_list_wrapper = 2131297209;
    
    public static int umeng_fb_conversation_contact_entry = 2131297208;
    public static int umeng_fb_contact_header = 2131297202;
    public static int umeng_fb_back = 2131297203;
    public static int umeng_fb_save = 2131297204;
    public static int umeng_fb_contact_info = 2131297205;
    public static int umeng_fb_contact_update_at = 2131297206;
    public static int umeng_fb_conversation_header = 2131297207;
    public static int umeng_fb_send = 2131297212;
    public static int umeng_fb_atomLinearLayout = 2131297214;
    public static int umeng_fb_atom_left_margin = 2131297215;
    public static int umeng_fb_bubble = 2131297216;
    public static int umeng_fb_atomtxt = 2131297217;
    public static int umeng_fb_stateOrTime = 2131297218;
    public static int umeng_fb_atom_right_margin = 2131297219;
    public static int umeng_fb_conversation_title = 2131297220;
    public static int umeng_fb_editTxtFb = 2131297222;
    public static int umeng_fb_bottom_sub = 2131297221;
    public static int umeng_fb_btnSendFb = 2131297223;
    public static int umeng_fb_imgBtn_submitFb = 2131297224;
    public static int umeng_fb_new_reply_notifier = 2131297225;
    public static int umeng_fb_feedbackpreview = 2131297226;
    public static int umeng_fb_dev_reply = 2131297227;
    public static int umeng_fb_state_or_date = 2131297228;
    public static int umeng_fb_conversation_umeng_logo = 2131297229;
    public static int umeng_fb_list_reply_header = 2131297230;
    public static int umeng_fb_reply_date = 2131297231;
    public static int umeng_fb_rootId = 2131297232;
    public static int umeng_fb_see_list_btn = 2131297234;
    public static int umeng_fb_goback_btn = 2131297233;
    public static int umeng_fb_content = 2131297235;
    public static int umeng_fb_age_spinner = 2131297236;
    public static int umeng_fb_gender_spinner = 2131297237;
    public static int umeng_fb_submit = 2131297238;
    public static int umeng_update_wifi_indicator = 2131297239;
    public static int umeng_update_content = 2131297240;
    public static int umeng_update_id_ok = 2131297241;
    public static int umeng_update_id_cancel = 2131297242;

    /**
     * From here the fields are declared in ASCII order of name, so uppercase names such as
     * OperationType come before lowercase ones. Their values therefore jump: OperationType is
     * …395, and the next field, PictureImageView1, is …525.
     */
    public static int OperationType = 2131296395;
    public static int PictureImageView1 = 2131296525;
    public static int PictureImageView2 = 2131296534;
    public static int PictureImageView3 = 2131296526;
    public static int PictureImageView4 = 2131296535;
    public static int PictureImageView5 = 2131296536;
    public static int PictureImageView6 = 2131296527;
    public static int RelativeLayout_poi_tst_top = 2131297177;
    public static int accountTextView = 2131296437;
    public static int accountTip = 2131296427;
    /**
     * activateGuideStepTwo holds the lower value of the pair, …396 against …420 for
     * activateGuideStepOne.
     */
    public static int activateGuideStepOne = 2131296420;
    public static int activateGuideStepTwo = 2131296396;
    public static int address_textview = 2131296401;
    public static int ask_for_more = 2131296366;
    public static int back_img_button = 2131296551;
    public static int birthdayTextView = 2131296445;
    public static int birthdayTip = 2131296446;
    /**
     * blcd (2131297069) belongs numerically to the 2131297027 block, between blddpsx_info (…068)
     * and zrssx_layout (…070).
     */
    public static int blcd = 2131297069;
    public static int branchesLinearLayout = 2131296477;
    public static int branchesListView = 2131296478;
    public static int btn_exit = 2131296388;
    public static int btn_next = 2131296389;
    public static int btn_previous = 2131296390;
    public static int callButton = 2131296482;
    public static int carPictureLayout = 2131296514;
    public static int category_gridview = 2131296417;
    public static int checkName = 2131296428;
    public static int checkNameEditText = 2131296433;
    public static int checkNameTextView = 2131296441;
    public static int checkNameTip = 2131296429;
    public static int checkResultTextView = 2131296449;
    public static int checkTime = 2131296457;
    public static int checkTimesTextView = 2131296463;
    public static int checkTimesTip = 2131296468;
    public static int checkTip = 2131296438;
    public static int chinamobile_network_tip = 2131296620;
    public static int cityButton = 2131296626;
    public static int company_email = 2131296615;
    public static int company_phone = 2131296614;
    public static int company_qq = 2131296613;
    public static int consignor_index = 2131296560;
    public static int contactEditText = 2131296531;
    public static int contactLayout = 2131296509;
    public static int contact_textview = 2131296343;
    public static int countyButton = 2131296627;
    public static int deleteDestination = 2131296630;
    public static int destinationEditText = 2131296416;
    public static int destinationGridView = 2131296631;
    public static int destinationRegionSelector = 2131296632;
    public static int destinationTextView = 2131296629;
    public static int discountPriceTextView = 2131296470;
    public static int discountPriceTip = 2131296469;
    public static int distanceTextView = 2131296425;
    public static int driverEditText = 2131296508;
    public static int driverLayout = 2131296495;
    public static int driverLicenseNumPictureLayout = 2131296491;
    public static int driverPicButtonBrowse = 2131296504;
    public static int driverPictureLayout = 2131296512;
    public static int driverTextView = 2131296485;
    public static int drivingLicensePictureLayout = 2131296493;
    /**
     * end (…414) is declared before start (…413) only because of the alphabetical order, and start
     * holds the lower value.
     */
    public static int end = 2131296414;
    public static int experienceImageView = 2131296538;
    public static int experienceLayout = 2131296543;
    public static int head_layout = 2131296532;
    public static int idCardHeaderImageView = 2131296452;
    public static int idCardLinearLayout = 2131296460;
    public static int idCardListView = 2131296459;
    public static int idCardNum = 2131296431;
    public static int idCardNumEditText = 2131296432;
    public static int idCardNumTextView = 2131296440;
    public static int idCardNumTip = 2131296430;
    public static int idCardProductListView = 2131296471;
    public static int idCheckProtocolWebView = 2131296480;
    public static int idLayout = 2131296507;
    public static int idNumberEditText = 2131296501;
    public static int idPictureLayout = 2131296510;
    public static int idPictureLayout1 = 2131296547;
    public static int idPictureLayout2 = 2131296546;
    public static int idPictureLayout3 = 2131296545;
    public static int img_logo = 2131296354;
    public static int institutionTextView = 2131296448;
    public static int institutionTip = 2131296447;
    public static int itemImage = 2131296419;
    public static int itemText = 2131296418;
    public static int item_gallery_text = 2131296604;
    public static int letterSpinner = 2131296541;
    public static int licenseNumberEditText = 2131296530;
    public static int licenseNumberLayout = 2131296502;
    public static int linearLayout_profile = 2131296539;
    public static int loadingTextView = 2131296461;
    /**
     * map (2131297150) and RelativeLayout_poi_tst_top (2131297177) fall outside every run. The
     * nearest used values are 2131297072 below and 2131297192 above.
     */
    public static int map = 2131297150;
    public static int map_bubbleImage = 2131296411;
    public static int map_bubbleText = 2131296412;
    public static int marketPriceTextView = 2131296467;
    public static int marketPriceTip = 2131296464;
    public static int name1 = 2131296476;
    public static int name2 = 2131296474;
    public static int no_info_tip_layout = 2131296556;
    public static int no_info_tip_text_view = 2131296555;
    public static int noteTip = 2131296451;
    public static int numberEditText = 2131296540;
    public static int numberTextView = 2131296483;
    public static int offPriceTextView = 2131296465;
    public static int okButton = 2131296436;
    public static int passwordTip = 2131296481;
    public static int personAndCarPictureLayout = 2131296499;
    public static int phoneTextView = 2131296421;
    /**
     * pre_btn (…071) and result_btn (…072) close the 2131297027 block.
     */
    public static int pre_btn = 2131297071;
    public static int priceTip = 2131296466;
    public static int productNameTextView = 2131296462;
    public static int promptLayout = 2131296537;
    public static int query_freight_text = 2131296562;
    public static int reach_city = 2131296500;
    public static int regionName = 2131296479;
    public static int regionSpinner = 2131296542;
    public static int region_gridview = 2131296628;
    public static int remainingCheckTimeTextView = 2131296453;
    public static int remainingCheckTimeTip = 2131296454;
    public static int remarks = 2131296544;
    public static int result_btn = 2131297072;
    public static int routeImageView = 2131296406;
    public static int routeLayout = 2131296487;
    public static int routeTextView = 2131296486;
    public static int searchImageView = 2131296407;
    public static int search_button = 2131296554;
    public static int search_layout = 2131296557;
    public static int serviceContractCheckBox = 2131296434;
    public static int serviceContractTextView = 2131296439;
    public static int sexTextView = 2131296444;
    public static int sexTip = 2131296443;
    public static int start = 2131296413;
    public static int startEditText = 2131296415;
    public static int start_city = 2131296494;
    public static int statusTextView = 2131296458;
    public static int switch_city_button = 2131296550;
    public static int tel1 = 2131296475;
    public static int tel2 = 2131296473;
    public static int tipTextView = 2131296450;
    public static int toptext = 2131296533;
    public static int total = 2131296549;
    public static int tvtext = 2131296529;
    /**
     * The common-prefixed fields use 2131297192 to …201, but in a different order from the
     * alphabetical declarations. For example, progress_text is …194 while progress_bar is …201.
     */
    public static int umeng_common_app = 2131297192;
    public static int umeng_common_appIcon = 2131297193;
    public static int umeng_common_description = 2131297200;
    public static int umeng_common_notification = 2131297198;
    public static int umeng_common_notification_controller = 2131297195;
    public static int umeng_common_progress_bar = 2131297201;
    public static int umeng_common_progress_text = 2131297194;
    public static int umeng_common_rich_notification_cancel = 2131297197;
    public static int umeng_common_rich_notification_continue = 2131297196;
    public static int umeng_common_title = 2131297199;
    public static int user_type_container = 2131296552;
    /**
     * The three editor fields fill …402 to …404, between address_textview (…401) and
     * twoCitiesDistance (…405). vehicle_type_editor holds the lowest of the three values although
     * it is declared second.
     */
    public static int vehicle_length_editor = 2131296403;
    public static int vehicle_type_editor = 2131296402;
    public static int vehicle_wheel_num_editor = 2131296404;
    public static int waybillListView = 2131296520;
    public static int waybillNumber = 2131296484;
    /**
     * The xlistview_ fields hold the highest values in the class. The footer fields take …243 to
     * …245, and the header fields …246 to …251, with header_arrow (…250) just below
     * header_progressbar (…251).
     */
    public static int xlistview_footer_content = 2131297243;
    public static int xlistview_footer_hint_textview = 2131297245;
    public static int xlistview_footer_progressbar = 2131297244;
    public static int xlistview_header_arrow = 2131297250;
    public static int xlistview_header_content = 2131297246;
    public static int xlistview_header_hint_textview = 2131297248;
    public static int xlistview_header_progressbar = 2131297251;
    public static int xlistview_header_text = 2131297247;
    public static int xlistview_header_time = 2131297249;
}
