/*
 * Gives fixed int values to a long list of names, with one public static final field per name and
 * no methods, mutable state or references to other classes. Code elsewhere reads a value by field
 * name, and nothing here computes, looks up or changes anything at run time. Every literal starts
 * with 0x7f09, so the fields differ only in their low 16 bits, which span 0x0000 to 0x03e3. Each
 * initializer is a constant expression, so the Java compiler copies the number into every class
 * that reads it, and a changed value reaches only the classes that are rebuilt.
 */
package com.ellevik;

/**
 * The final modifier blocks subclassing. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every member is static. The fields
 * are listed mostly in name order, with upper-case initials first, so a field's place in the list
 * says nothing about its numeric value; its neighbours in the list are no guide to its number.
 */
public final class R$id {
	/**
	 * Worked decimal: 0x7f090066 is 0x7f090000 plus 0x66. 0x7f090000 is 127 times 16777216 plus 9
	 * times 65536, which is 2131296256, and adding 102 gives 2131296358. The top byte 0x7f leaves
	 * the sign bit clear, so every value here is a positive int below Integer.MAX_VALUE,
	 * 2147483647. ABC_account_info and CBC_account_info are one apart, at 0x66 and 0x67.
	 */
	public static final int ABC_account_info=0x7f090066;
	/**
	 * The compiler checks names, not values, so two fields could legally hold the same number. If
	 * two fields with the same value were both used as case labels in one switch, that switch
	 * would fail to compile with a duplicate-label error, and an equality test could not tell them
	 * apart.
	 */
	public static final int BtnDefault=0x7f090076;
	public static final int CBC_account_info=0x7f090067;
	/**
	 * Java names are case-sensitive, so ItemImage, ItemText and ItemTitle are separate constants
	 * from itemImage and itemText further down. ItemImage is 0x7f090073 and itemImage is
	 * 0x7f0900a3. Using the wrong capitalisation still compiles and simply yields the other
	 * number, so such a slip shows up only as a wrong value at run time.
	 */
	public static final int ItemImage=0x7f090073;
	/**
	 * Static final fields cannot be reassigned and need no instance to be read. Because their
	 * initializers are constant expressions, they can serve directly as case labels in a switch
	 * statement and as arguments to annotations that require constants.
	 */
	public static final int ItemText=0x7f090075;
	public static final int ItemTitle=0x7f090074;
	public static final int OperationType=0x7f09008b;
	/**
	 * The digit suffix on the six PictureImageView names does not follow value order. Names 1, 3
	 * and 6 take 0x10d, 0x10e and 0x10f in the low bits, and 2, 4 and 5 take 0x116, 0x117 and
	 * 0x118. Adding one to PictureImageView1 gives 0x10e, which is PictureImageView3, not 2. Each
	 * field therefore has to be named directly and cannot be reached by arithmetic on the suffix.
	 */
	public static final int PictureImageView1=0x7f09010d;
	public static final int PictureImageView2=0x7f090116;
	public static final int PictureImageView3=0x7f09010e;
	public static final int PictureImageView4=0x7f090117;
	public static final int PictureImageView5=0x7f090118;
	public static final int PictureImageView6=0x7f09010f;
	public static final int RelativeLayout_poi_tst_top=0x7f090399;
	public static final int about_us=0x7f090141;
	public static final int accountTextView=0x7f0900b5;
	public static final int accountTip=0x7f0900ab;
	public static final int activateGuideStepOne=0x7f0900a4;
	public static final int activateGuideStepTwo=0x7f09008c;
	public static final int addDestination=0x7f09016f;
	public static final int addVehicle=0x7f090179;
	public static final int addWaybill=0x7f090186;
	public static final int addr=0x7f0900d8;
	public static final int address=0x7f0902ac;
	public static final int addressTextView=0x7f09009a;
	public static final int address_edittext=0x7f09008a;
	public static final int address_label=0x7f090089;
	public static final int address_label_tab=0x7f090164;
	public static final int address_numberTextView=0x7f090099;
	public static final int address_textview=0x7f090091;
	public static final int agentCodeTV=0x7f090230;
	/**
	 * allInOnePicButtonBrowse, allInOnePicButtonPhoto, allInOnePictureImageView and
	 * allInOnePictureLayout run from 0x19a to 0x19d. alllInOneImageView, spelled with three l's,
	 * takes the next value, 0x19e. The two spellings are distinct fields, so a text search on one
	 * prefix will not find the other.
	 */
	public static final int allInOnePicButtonBrowse=0x7f09019a;
	public static final int allInOnePicButtonPhoto=0x7f09019b;
	public static final int allInOnePictureImageView=0x7f09019c;
	public static final int allInOnePictureLayout=0x7f09019d;
	public static final int all_vehicle=0x7f09028e;
	public static final int alllInOneImageView=0x7f09019e;
	public static final int already_open_vehicle=0x7f09028f;
	public static final int amountET=0x7f090239;
	public static final int areaCodeEditText=0x7f0901cc;
	public static final int ask_for_more=0x7f09006e;
	public static final int authButton=0x7f0901c4;
	public static final int authentication_status=0x7f0901df;
	public static final int autoCompleteTextview=0x7f09028b;
	public static final int avatar=0x7f0901c8;
	public static final int avatarPicButtonPhoto=0x7f0901de;
	public static final int avatarPrompt=0x7f0901e0;
	public static final int axleSpinner=0x7f09021b;
	public static final int axleTextView=0x7f09029c;
	/**
	 * backButton and backButton1 are far apart, at 0x16d and 0x208, so the trailing digit does not
	 * imply adjacent values here. The same holds for cancelButton at 0x1b3 and cancelButton1 at
	 * 0x207.
	 */
	public static final int backAlterButton=0x7f0901f0;
	public static final int backButton=0x7f09016d;
	public static final int backButton1=0x7f090208;
	public static final int back_img_button=0x7f090127;
	public static final int back_nav=0x7f090304;
	/**
	 * The fifteen bd_ fields fill 0x2e1 through 0x2ef with no gap and no repeat. bd_name_text
	 * takes the lowest value and bd_map_button the highest. Each bd_item_ value is one below the
	 * matching bd_*_text value: bd_item_lp is 0x2e2 and bd_lp_text 0x2e3, and bd_item_tel is 0x2ea
	 * and bd_tel_text 0x2eb. The broker_ fields continue straight on from 0x2f0.
	 */
	public static final int bd_address_text=0x7f0902ee;
	public static final int bd_call_button=0x7f0902ec;
	public static final int bd_contactor_text=0x7f0902e7;
	public static final int bd_intro_text=0x7f0902e5;
	public static final int bd_item_contactor=0x7f0902e6;
	public static final int bd_item_intro=0x7f0902e4;
	public static final int bd_item_lp=0x7f0902e2;
	public static final int bd_item_mobile=0x7f0902e8;
	public static final int bd_item_tel=0x7f0902ea;
	public static final int bd_lp_text=0x7f0902e3;
	public static final int bd_map_button=0x7f0902ef;
	public static final int bd_mobile_text=0x7f0902e9;
	public static final int bd_name_text=0x7f0902e1;
	public static final int bd_sms_button=0x7f0902ed;
	public static final int bd_tel_text=0x7f0902eb;
	public static final int birthdayTextView=0x7f0900bd;
	public static final int birthdayTip=0x7f0900be;
	public static final int biz_license_text=0x7f0902ff;
	public static final int blcd=0x7f09032d;
	public static final int blddpsx=0x7f090325;
	public static final int blddpsx_info=0x7f09032c;
	public static final int blddpsx_layout=0x7f09032b;
	public static final int bottomBackButton=0x7f09024b;
	public static final int bottomLayout=0x7f090323;
	public static final int boxStructureTypeSpinner=0x7f0902a4;
	public static final int boxStructureTypeTextView=0x7f0902a2;
	public static final int branchesLinearLayout=0x7f0900dd;
	public static final int branchesListView=0x7f0900de;
	/**
	 * The eleven broker_ fields cover 0x2f0 to 0x2fa, starting with broker_list_view. The tel and
	 * mobile entries alternate by value: tel1 is 0x2f5, mobile1 0x2f6, tel2 0x2f7, mobile2 0x2f8,
	 * tel3 0x2f9 and mobile3 0x2fa. Numeric order therefore interleaves entries that name order
	 * groups apart.
	 */
	public static final int broker_item_address=0x7f0902f3;
	public static final int broker_item_contactor=0x7f0902f4;
	public static final int broker_item_intro=0x7f0902f2;
	public static final int broker_item_mobile1=0x7f0902f6;
	public static final int broker_item_mobile2=0x7f0902f8;
	public static final int broker_item_mobile3=0x7f0902fa;
	public static final int broker_item_name=0x7f0902f1;
	public static final int broker_item_tel1=0x7f0902f5;
	public static final int broker_item_tel2=0x7f0902f7;
	public static final int broker_item_tel3=0x7f0902f9;
	public static final int broker_list_view=0x7f0902f0;
	public static final int btnActive=0x7f0902b5;
	public static final int btnCancel=0x7f090183;
	public static final int btnDelete=0x7f0902bb;
	public static final int btnDownload=0x7f090261;
	public static final int btnHide=0x7f09017d;
	public static final int btnInsuranceHistory=0x7f090250;
	public static final int btnModel=0x7f0902e0;
	public static final int btnModify=0x7f090221;
	/**
	 * btnNext at 0x231 and btn_next at 0x85 differ only by an underscore and a capital, yet they
	 * are unrelated values. The same holds for submitButton at 0x24a and submit_button at 0x06.
	 */
	public static final int btnNext=0x7f090231;
	public static final int btnReLogin=0x7f090184;
	public static final int btnSaveAndSearch=0x7f0902da;
	public static final int btnTemp=0x7f0902df;
	public static final int btnTencentAuth=0x7f09014f;
	public static final int btnUseExistingAccount=0x7f090150;
	public static final int btn_exit=0x7f090084;
	public static final int btn_next=0x7f090085;
	public static final int btn_previous=0x7f090086;
	public static final int business_card=0x7f090280;
	public static final int buttonLayout=0x7f0901fd;
	public static final int button_more=0x7f0901fb;
	public static final int button_more_card=0x7f090271;
	public static final int buyButton=0x7f0901f5;
	public static final int buy_layout=0x7f0902b0;
	public static final int buy_location_times=0x7f0902af;
	public static final int calculate=0x7f09026a;
	public static final int callButton=0x7f0900e2;
	public static final int call_img_button=0x7f090157;
	public static final int cancelButton=0x7f0901b3;
	public static final int cancelButton1=0x7f090207;
	public static final int carPicButtonBrowse=0x7f090104;
	public static final int carPicButtonPhoto=0x7f090105;
	public static final int carPictureImageView=0x7f090103;
	public static final int carPictureLayout=0x7f090102;
	public static final int cardResult=0x7f09026e;
	public static final int cardTipWebView=0x7f0901ea;
	public static final int casual_look=0x7f0901be;
	public static final int category_gridview=0x7f0900a1;
	public static final int category_listview=0x7f09007a;
	/**
	 * catitempic and catitemname take 0x2fb and 0x2fc, directly after the broker_ run, and in the
	 * reverse of their order in this list. company_type_text, company_scale_text and
	 * biz_license_text then take 0x2fd to 0x2ff.
	 */
	public static final int catitemname=0x7f0902fc;
	public static final int catitempic=0x7f0902fb;
	/**
	 * The seven cb day fields without Vehicle take 0x2c2 through 0x2c8, from cbSaturday to
	 * cbThursday. The seven cbVehicle day fields take 0x2d0 through 0x2d6, from cbVehicleSaturday
	 * to cbVehicleMonday. The two sets do not even share an order: after Saturday the first goes
	 * to Tuesday, and the second goes to Thursday. Code that walks the week has to list each field
	 * rather than step from one value.
	 */
	public static final int cbFriday=0x7f0902c5;
	public static final int cbMonday=0x7f0902c7;
	public static final int cbPlateNumber=0x7f0902b9;
	public static final int cbProtocol=0x7f09024f;
	public static final int cbSaturday=0x7f0902c2;
	public static final int cbSelectAll=0x7f0902bc;
	public static final int cbSunday=0x7f0902c4;
	public static final int cbThursday=0x7f0902c8;
	public static final int cbTuesday=0x7f0902c3;
	public static final int cbVehicleFriday=0x7f0902d4;
	public static final int cbVehicleMonday=0x7f0902d6;
	public static final int cbVehicleSaturday=0x7f0902d0;
	public static final int cbVehicleSunday=0x7f0902d3;
	public static final int cbVehicleThursday=0x7f0902d1;
	public static final int cbVehicleTuesday=0x7f0902d2;
	public static final int cbVehicleWednesday=0x7f0902d5;
	public static final int cbWednesday=0x7f0902c6;
	public static final int checkHistory=0x7f0901a0;
	public static final int checkName=0x7f0900ac;
	public static final int checkNameEditText=0x7f0900b1;
	public static final int checkNameTextView=0x7f0900b9;
	public static final int checkNameTip=0x7f0900ad;
	public static final int checkNameTipLayout=0x7f0901a1;
	public static final int checkResultTextView=0x7f0900c1;
	public static final int checkTime=0x7f0900c9;
	public static final int checkTimesTextView=0x7f0900cf;
	public static final int checkTimesTip=0x7f0900d4;
	public static final int checkTip=0x7f0900b6;
	public static final int checkTypeTextView=0x7f0900c7;
	public static final int check_card_type=0x7f0901dc;
	public static final int check_id=0x7f090140;
	public static final int check_id_card=0x7f090137;
	public static final int check_updates=0x7f090145;
	public static final int checkbox=0x7f0901f8;
	public static final int chinamobile_network_tip=0x7f09016c;
	public static final int chooseTypeTip=0x7f0901dd;
	public static final int city=0x7f0901ee;
	public static final int cityButton=0x7f090172;
	public static final int city_button=0x7f090083;
	public static final int city_label=0x7f090082;
	public static final int city_textview=0x7f09006d;
	public static final int ck=0x7f090320;
	public static final int cktb=0x7f09031e;
	public static final int cktb_info=0x7f09031f;
	public static final int closeButton=0x7f090201;
	public static final int clyt=0x7f090314;
	public static final int com_website=0x7f090300;
	public static final int comcrep=0x7f090301;
	public static final int comintroduce=0x7f090302;
	public static final int companyAddressEditText=0x7f0901d3;
	public static final int companyAddressPrompt=0x7f0901e2;
	public static final int companyAddressTextView=0x7f0901e8;
	public static final int companyNameEditText=0x7f0901cb;
	public static final int companyNamePrompt=0x7f0901e1;
	public static final int companyNameTextView=0x7f0901e7;
	public static final int company_address=0x7f09027c;
	public static final int company_email=0x7f090167;
	public static final int company_item_contactor=0x7f09027b;
	public static final int company_item_mobile1=0x7f09027a;
	public static final int company_item_mobile2=0x7f090278;
	public static final int company_item_mobile3=0x7f090276;
	/**
	 * The company_item_ fields span 0x275 to 0x27b, but their suffixes run against the values.
	 * tel1 is lowest at 0x275, followed by mobile3, tel3, mobile2 and tel2, then mobile1 at 0x27a
	 * and company_item_contactor last at 0x27b. Assuming mobile1 comes before mobile2 in value
	 * gives the wrong number.
	 */
	public static final int company_item_tel1=0x7f090275;
	public static final int company_item_tel2=0x7f090279;
	public static final int company_item_tel3=0x7f090277;
	public static final int company_name=0x7f09027e;
	public static final int company_name_editor=0x7f09008f;
	public static final int company_name_edittext=0x7f090081;
	public static final int company_name_label=0x7f090160;
	public static final int company_name_textview=0x7f090161;
	public static final int company_name_viewer=0x7f090090;
	public static final int company_phone=0x7f090166;
	public static final int company_qq=0x7f090165;
	public static final int company_scale_text=0x7f0902fe;
	public static final int company_special_line=0x7f09027d;
	public static final int company_type_text=0x7f0902fd;
	public static final int confirm=0x7f0902ae;
	public static final int confirm_password=0x7f09014b;
	public static final int confirm_password_edittext=0x7f09014c;
	/**
	 * consignorEditText at 0x1ca and consigorEditText at 0x1c9 are two distinct fields whose names
	 * differ by one letter. Each has its own value, and neither stands in for the other.
	 */
	public static final int consignorEditText=0x7f0901ca;
	public static final int consignor_index=0x7f090130;
	public static final int consigorEditText=0x7f0901c9;
	public static final int contactEditText=0x7f090113;
	public static final int contactLayout=0x7f0900fd;
	public static final int contactPersonNameEditText=0x7f090214;
	public static final int contactTextView=0x7f09010b;
	public static final int contact_name=0x7f090344;
	public static final int contact_num=0x7f090345;
	public static final int contact_textview=0x7f090057;
	public static final int contactorET=0x7f090247;
	public static final int contactor_edittext=0x7f090088;
	public static final int contactor_label=0x7f090087;
	public static final int contactor_textview=0x7f090058;
	public static final int containerBody=0x7f0901a3;
	public static final int contentEditText=0x7f09021f;
	public static final int content_card=0x7f090270;
	public static final int countyButton=0x7f090173;
	/**
	 * creatTimeTextView at 0x190 and createTimeTextView at 0x191 differ by one letter and are
	 * adjacent in value. create_time_textview, at 0x6c, is a third, separate field. All three
	 * compile wherever an int is expected, so only the value read back shows which one was used.
	 */
	public static final int creatTimeTextView=0x7f090190;
	public static final int createTimeTextView=0x7f090191;
	public static final int create_time_textview=0x7f09006c;
	public static final int cs_address_text=0x7f090343;
	public static final int cs_contactor_text=0x7f09033c;
	public static final int cs_mobile1_text=0x7f090340;
	public static final int cs_mobile2_text=0x7f090341;
	public static final int cs_mobile3_text=0x7f090342;
	public static final int cs_name_text=0x7f09033b;
	public static final int cs_tel1_text=0x7f09033d;
	public static final int cs_tel2_text=0x7f09033e;
	public static final int cs_tel3_text=0x7f09033f;
	public static final int csbjmb=0x7f090327;
	public static final int csrybjmb=0x7f090329;
	public static final int csssx=0x7f090317;
	public static final int dayTime=0x7f0902aa;
	public static final int delete=0x7f09028c;
	public static final int deleteButton=0x7f090200;
	public static final int deleteDestination=0x7f090176;
	public static final int departureDateTV=0x7f090234;
	public static final int departureDetailET=0x7f090235;
	public static final int departure_place=0x7f09023c;
	public static final int description=0x7f090143;
	public static final int descriptionEditText=0x7f090383;
	public static final int destination=0x7f09023b;
	public static final int destinationDetailET=0x7f090233;
	public static final int destinationEditText=0x7f0900a0;
	public static final int destinationGridView=0x7f090177;
	public static final int destinationList=0x7f09026b;
	public static final int destinationRegionSelector=0x7f090178;
	public static final int destinationTextView=0x7f090175;
	public static final int details=0x7f0902b1;
	/**
	 * The 24 details_ fields hold the 23 consecutive values from 0x17 to 0x2d, plus
	 * details_title_container, which stands apart at 0x0a. Within the run, the container, label
	 * and text of one prefix are consecutive: details_landmark_container is 0x18, its label 0x19
	 * and its text 0x1a, and details_money_ continues with 0x1b to 0x1d.
	 */
	public static final int details_address_label=0x7f090029;
	public static final int details_address_text=0x7f09002a;
	public static final int details_contact1_text=0x7f090026;
	public static final int details_contact2_text=0x7f090027;
	public static final int details_contact3_text=0x7f090028;
	public static final int details_contact_text=0x7f090025;
	public static final int details_contactor_container=0x7f090023;
	public static final int details_contactor_text=0x7f090024;
	public static final int details_dial_button=0x7f09002b;
	public static final int details_equipment_container=0x7f09001e;
	public static final int details_equipment_label=0x7f09001f;
	public static final int details_equipment_text=0x7f090020;
	public static final int details_intro_container=0x7f090021;
	public static final int details_intro_text=0x7f090022;
	public static final int details_landmark_container=0x7f090018;
	public static final int details_landmark_label=0x7f090019;
	public static final int details_landmark_text=0x7f09001a;
	public static final int details_map_button=0x7f09002d;
	public static final int details_money_container=0x7f09001b;
	public static final int details_money_label=0x7f09001c;
	public static final int details_money_text=0x7f09001d;
	public static final int details_sms_button=0x7f09002c;
	public static final int details_title_container=0x7f09000a;
	public static final int details_title_text=0x7f090017;
	public static final int discountPriceTextView=0x7f0900d6;
	public static final int discountPriceTip=0x7f0900d5;
	public static final int distanceTextView=0x7f0900a9;
	public static final int divider_img=0x7f09015a;
	public static final int driverEditText=0x7f0900fc;
	public static final int driverImageView=0x7f09019f;
	public static final int driverLayout=0x7f0900ef;
	public static final int driverLicenseNumPicButtonBrowse=0x7f0900ec;
	public static final int driverLicenseNumPicButtonPhoto=0x7f0900f1;
	public static final int driverLicenseNumPictureImageView=0x7f0900f0;
	public static final int driverLicenseNumPictureLayout=0x7f0900eb;
	public static final int driverManage=0x7f0902a7;
	public static final int driverManageImage=0x7f0902a8;
	public static final int driverNameTextView=0x7f09029a;
	public static final int driverPicButtonBrowse=0x7f0900f8;
	public static final int driverPicButtonPhoto=0x7f0900f9;
	public static final int driverPictureImageView=0x7f090101;
	public static final int driverPictureLayout=0x7f090100;
	public static final int driverTextView=0x7f0900e5;
	public static final int driver_name_edittext=0x7f090296;
	public static final int drivingLicensePicButtonBrowse=0x7f0900f2;
	public static final int drivingLicensePicButtonPhoto=0x7f0900ff;
	public static final int drivingLicensePictureImageView=0x7f0900f7;
	public static final int drivingLicensePictureLayout=0x7f0900ed;
	/**
	 * dszzrx, dszzrx_info and dszzrxAmount hold the consecutive values 0x318, 0x319 and 0x31a. The
	 * list puts dszzrxAmount before dszzrx_info because the capital A, code 0x41, sorts before the
	 * underscore, code 0x5f.
	 */
	public static final int dszbjmb=0x7f090328;
	public static final int dszzrx=0x7f090318;
	public static final int dszzrxAmount=0x7f09031a;
	public static final int dszzrx_info=0x7f090319;
	public static final int edit=0x7f0901ec;
	public static final int edit_profile_form=0x7f090033;
	public static final int end=0x7f09009e;
	public static final int endCity1TextView=0x7f090216;
	public static final int endCity2TextView=0x7f090217;
	public static final int endCity3TextView=0x7f090218;
	public static final int end_city=0x7f090129;
	/**
	 * The engine_brand_ fields follow an order shared by several nearby groups: label lowest, then
	 * textview, spinner and edittext, here at 0x3d, 0x3e, 0x3f and 0x40. engine_power_ repeats the
	 * order without a spinner, at 0x41 to 0x43. Every plate_number_ and vehicle_ group whose
	 * values fall between 0x34 and 0x4f also starts with its label.
	 */
	public static final int engine_brand_edittext=0x7f090040;
	public static final int engine_brand_label=0x7f09003d;
	public static final int engine_brand_spinner=0x7f09003f;
	public static final int engine_brand_textview=0x7f09003e;
	public static final int engine_power_edittext=0x7f090043;
	public static final int engine_power_label=0x7f090041;
	public static final int engine_power_textview=0x7f090042;
	public static final int etEmail=0x7f090253;
	public static final int etIP=0x7f09017a;
	public static final int etPhone=0x7f090224;
	public static final int etPort=0x7f09017b;
	public static final int etResendTime=0x7f0902cf;
	public static final int etVehicleResendTime=0x7f0902ce;
	public static final int expand_tbn=0x7f09030f;
	public static final int experienceImageView=0x7f09011a;
	public static final int experienceLayout=0x7f09011f;
	public static final int expire_time_edittext=0x7f090065;
	public static final int expire_time_label=0x7f090063;
	public static final int expire_time_textview=0x7f090064;
	public static final int fb_logistics_park_layout=0x7f090212;
	public static final int fb_logistics_park_layout_separator=0x7f090213;
	public static final int fd_contact_panel=0x7f090159;
	public static final int fd_contactor_text=0x7f090153;
	public static final int fd_content_text=0x7f09034a;
	public static final int fd_create_time_text=0x7f09034c;
	public static final int fd_logistics_park_text=0x7f09034d;
	public static final int fd_mileage_img=0x7f0901ba;
	public static final int fd_mileage_text=0x7f09014e;
	public static final int fd_mileage_text_g=0x7f0901f1;
	public static final int fd_mileage_text_h=0x7f0901f2;
	public static final int fd_mileage_text_tip=0x7f0901f3;
	public static final int fd_mobile_text=0x7f090155;
	/**
	 * Each numbered mobile entry forms a run of three: separator_mobile1, freight_details_mobile1
	 * and fd_mobile_text1 are 0x351, 0x352 and 0x353, and the runs for 2 and 3 follow at 0x354 to
	 * 0x356 and 0x357 to 0x359. The unnumbered separator_mobile at 0x350 and
	 * freight_details_mobile at 0x154 do not belong to these runs.
	 */
	public static final int fd_mobile_text1=0x7f090353;
	public static final int fd_mobile_text2=0x7f090356;
	public static final int fd_mobile_text3=0x7f090359;
	public static final int fd_note_text=0x7f09035b;
	public static final int fd_route_text=0x7f090348;
	public static final int fd_tel_text=0x7f090156;
	public static final int feedback=0x7f09013f;
	public static final int fillPhoneTip=0x7f090228;
	public static final int firm_special_line=0x7f09027f;
	public static final int flipper=0x7f090192;
	public static final int forwardImageView=0x7f09018a;
	public static final int forwardMonthImageView=0x7f09018b;
	public static final int freightListView=0x7f0901f6;
	public static final int freightNameET=0x7f090238;
	public static final int freightTypeET=0x7f090237;
	public static final int freight_details_contactor=0x7f0902d8;
	public static final int freight_details_contactor_se=0x7f09035a;
	public static final int freight_details_content=0x7f090349;
	public static final int freight_details_layout=0x7f090346;
	public static final int freight_details_mobile=0x7f090154;
	public static final int freight_details_mobile1=0x7f090352;
	public static final int freight_details_mobile2=0x7f090355;
	public static final int freight_details_mobile3=0x7f090358;
	public static final int freight_details_route=0x7f090347;
	public static final int freight_details_tel=0x7f09034f;
	public static final int freight_history=0x7f090205;
	public static final int freight_msg_content=0x7f0901f9;
	public static final int freight_msg_create_time=0x7f0901f7;
	public static final int freight_msg_dep=0x7f09035c;
	public static final int freight_msg_dest=0x7f0901fa;
	public static final int freight_msg_mobile=0x7f0901ef;
	public static final int freight_type_closed=0x7f090203;
	public static final int freight_type_releasing=0x7f090202;
	public static final int freight_weight=0x7f090380;
	public static final int fs_state_text=0x7f09034b;
	public static final int goWhere=0x7f090298;
	public static final int gohere=0x7f090098;
	public static final int gootype=0x7f09037f;
	public static final int hdzw=0x7f090316;
	public static final int head_layout=0x7f090114;
	public static final int header=0x7f090303;
	public static final int history=0x7f090268;
	public static final int hourTime=0x7f0902ab;
	/**
	 * ic_name_label at 0x52 and ic_name_edittext at 0x53 have no textview partner, and neither do
	 * identity_card_label at 0x50 and identity_card_edittext at 0x51. Code that pairs each label
	 * with a textview by name finds none for these two prefixes.
	 */
	public static final int ic_name_edittext=0x7f090053;
	public static final int ic_name_label=0x7f090052;
	public static final int idCardHeaderImageView=0x7f0900c4;
	public static final int idCardLinearLayout=0x7f0900cc;
	public static final int idCardListView=0x7f0900cb;
	public static final int idCardNum=0x7f0900af;
	public static final int idCardNumEditText=0x7f0900b0;
	public static final int idCardNumTextView=0x7f0900b8;
	public static final int idCardNumTip=0x7f0900ae;
	public static final int idCardNumTipLayout=0x7f0901a2;
	public static final int idCardProductListView=0x7f0900d7;
	public static final int idCheckProtocolWebView=0x7f0900e0;
	public static final int idEditText=0x7f0901b6;
	public static final int idLayout=0x7f0900fb;
	public static final int idNumberEditText=0x7f0900f5;
	public static final int idNumberTextView=0x7f090109;
	public static final int idPicButtonBrowse=0x7f0900e8;
	public static final int idPicButtonPhoto=0x7f0900ea;
	public static final int idPictureImageView=0x7f0900e9;
	public static final int idPictureLayout=0x7f0900fe;
	public static final int idPictureLayout1=0x7f090123;
	public static final int idPictureLayout2=0x7f090122;
	public static final int idPictureLayout3=0x7f090121;
	public static final int identity_card_edittext=0x7f090051;
	public static final int identity_card_label=0x7f090050;
	public static final int image=0x7f0900a6;
	public static final int imageView=0x7f0900a7;
	public static final int imageview=0x7f090267;
	public static final int imbDelete=0x7f0902cb;
	public static final int imgArrow=0x7f0902dd;
	public static final int imgBanner=0x7f09024d;
	/**
	 * The img_ button fields lie in the lowest range: img_search_button at 0x03, then
	 * img_dial_button, img_sms_button and img_map_button at 0x07 to 0x09. searchBottomLayout,
	 * publishBottomLayout and submit_button take the values between, 0x04 to 0x06.
	 */
	public static final int img_dial_button=0x7f090007;
	public static final int img_logo=0x7f090062;
	public static final int img_map_button=0x7f090009;
	public static final int img_search_button=0x7f090003;
	public static final int img_sms_button=0x7f090008;
	public static final int index=0x7f090124;
	public static final int institutionTextView=0x7f0900c0;
	public static final int institutionTip=0x7f0900bf;
	public static final int insuranceAmountET=0x7f09022d;
	public static final int insuranceAmountTV=0x7f090243;
	public static final int insuranceAmountTip=0x7f090242;
	public static final int insuranceLinearLayout=0x7f09023d;
	public static final int insuranceListView=0x7f09023e;
	public static final int insuranceProtocolCodeTV=0x7f09022f;
	public static final int insuranceRL=0x7f090265;
	public static final int insuredNameET=0x7f09022c;
	public static final int insuredNameTip=0x7f090240;
	public static final int invoiceCodeET=0x7f090232;
	public static final int invoiceCodeTip=0x7f090244;
	public static final int isGetLocationService=0x7f090284;
	public static final int isHavePic=0x7f0901ae;
	public static final int isShareToQQZone=0x7f0901c3;
	public static final int itemImage=0x7f0900a3;
	public static final int itemText=0x7f0900a2;
	public static final int item_gallery_image=0x7f09015b;
	public static final int item_gallery_text=0x7f09015c;
	public static final int item_image=0x7f09039f;
	public static final int item_text=0x7f09039e;
	/**
	 * region_id and region_name are listed here, outside the name order kept around them. Where a
	 * field appears in the list has no effect on its value or use. Their values, 0x3a1 and 0x3a2,
	 * fall between search_button_container at 0x3a0 and search_vt_selector at 0x3a3.
	 */
	public static final int region_id=0x7f0903a1;
	public static final int region_name=0x7f0903a2;
	/**
	 * The eleven jd_ fields fill 0x364 to 0x36e, from jd_title_text to jd_requirement_text. They
	 * follow the six job_conditions_ fields at 0x35e to 0x363. The job_ list fields then run from
	 * job_list_item_right at 0x36f to job_experience at 0x376.
	 */
	public static final int jd_company_text=0x7f09036b;
	public static final int jd_contact_text=0x7f09036d;
	public static final int jd_contactor_text=0x7f09036c;
	public static final int jd_degree_text=0x7f090367;
	public static final int jd_experience_text=0x7f090368;
	public static final int jd_relative_left=0x7f09036a;
	public static final int jd_requirement_text=0x7f09036e;
	public static final int jd_salary_text=0x7f090365;
	public static final int jd_title_text=0x7f090364;
	public static final int jd_vacancy_no_text=0x7f090366;
	public static final int jd_work_city_text=0x7f090369;
	public static final int jdcjtsgqzbx=0x7f090324;
	public static final int job_company_name=0x7f090374;
	public static final int job_conditions_degree=0x7f090361;
	public static final int job_conditions_experience=0x7f090362;
	public static final int job_conditions_keyword=0x7f090363;
	public static final int job_conditions_salary=0x7f090360;
	public static final int job_conditions_type=0x7f09035f;
	public static final int job_conditions_workcity=0x7f09035e;
	public static final int job_experience=0x7f090376;
	public static final int job_list_item_r2=0x7f090372;
	public static final int job_list_item_right=0x7f09036f;
	public static final int job_salary_text=0x7f090370;
	public static final int job_title=0x7f090371;
	public static final int job_vacancy_no=0x7f090375;
	public static final int job_work_place=0x7f090373;
	public static final int jumpLogin=0x7f0901c1;
	public static final int jumpLoginTextView=0x7f0901c2;
	/**
	 * lLayoutPlateNum at 0x223 and lLayoutPhone at 0x225 have their separators at 0x226 and 0x227,
	 * with etPhone at 0x224 between the two layouts. A separator's value is not next to its own
	 * layout's value.
	 */
	public static final int lLayoutPhone=0x7f090225;
	public static final int lLayoutPhoneSeparator=0x7f090227;
	public static final int lLayoutPlateNum=0x7f090223;
	public static final int lLayoutPlateNumSeparator=0x7f090226;
	public static final int layout=0x7f090269;
	public static final int lengthEditText=0x7f09029f;
	public static final int lengthSpinner=0x7f090219;
	public static final int lengthTextView=0x7f09029d;
	public static final int letterSpinner=0x7f09011d;
	public static final int licenseNumberEditText=0x7f090112;
	public static final int licenseNumberLayout=0x7f0900f6;
	public static final int licenseNumberTextView=0x7f09010a;
	public static final int line1=0x7f090134;
	public static final int line2=0x7f090135;
	public static final int line_city_button=0x7f09016e;
	public static final int linearLayout_profile=0x7f09011b;
	/**
	 * listView at 0xaa and listview at 0x71 are different fields, as are imageView at 0xa7 and
	 * imageview at 0x267, and progress_bar at 0x70 and progressbar at 0x1fc. Case and underscores
	 * alone separate these names, so each pair needs care when typed.
	 */
	public static final int listView=0x7f0900aa;
	/**
	 * The twelve list_item_ fields fill 0x0b to 0x16 without a gap. The run starts right after
	 * details_title_container at 0x0a and ends just before details_title_text at 0x17, so it sits
	 * inside the gap in the details_ values.
	 */
	public static final int list_item_address_label=0x7f09000f;
	public static final int list_item_address_text=0x7f090010;
	public static final int list_item_contact1_text=0x7f090014;
	public static final int list_item_contact2_text=0x7f090015;
	public static final int list_item_contact3_text=0x7f090016;
	public static final int list_item_contact_text=0x7f090013;
	public static final int list_item_contactor_text=0x7f090012;
	public static final int list_item_introduction_text=0x7f090011;
	public static final int list_item_landmark_container=0x7f09000c;
	public static final int list_item_landmark_label=0x7f09000d;
	public static final int list_item_landmark_text=0x7f09000e;
	public static final int list_item_title_text=0x7f09000b;
	public static final int listview=0x7f090071;
	public static final int llActive=0x7f0902b7;
	public static final int llBottom=0x7f090182;
	public static final int llCenter=0x7f090180;
	public static final int llDestination=0x7f0902c9;
	public static final int llFreight=0x7f0902bd;
	public static final int llSearch=0x7f090185;
	public static final int llStartPlace=0x7f0902d9;
	public static final int llTip=0x7f0902ba;
	public static final int llVehicle=0x7f0902be;
	public static final int llVehicleDestination=0x7f0902cd;
	public static final int loadingTextView=0x7f0900cd;
	public static final int location=0x7f090294;
	public static final int locationDetails=0x7f090295;
	public static final int locationLayout=0x7f0902b3;
	public static final int location_record_list=0x7f090289;
	public static final int location_textview=0x7f090273;
	public static final int login=0x7f0901bf;
	public static final int loginBtn=0x7f0901c0;
	public static final int login_password_tip=0x7f090210;
	public static final int login_username=0x7f0901bd;
	public static final int look_for_phone=0x7f0901eb;
	public static final int lvSearchModel=0x7f0902de;
	public static final int manitemname=0x7f09037c;
	public static final int manitempic=0x7f09037d;
	public static final int map=0x7f09037e;
	public static final int mapButton=0x7f0902b4;
	public static final int mapView=0x7f09014d;
	public static final int map_bubbleImage=0x7f09009b;
	public static final int map_bubbleText=0x7f09009c;
	public static final int marketPriceTextView=0x7f0900d3;
	public static final int marketPriceTip=0x7f0900d0;
	/**
	 * The fifteen md_ fields fill 0x386 to 0x394, from md_name_text at the bottom to md_map_button
	 * at the top. As in the bd_ run, each md_item_ value is one below the matching text value:
	 * md_item_tel is 0x38b and md_tel_text 0x38c, and md_item_zipcode is 0x392 and md_zipcode_text
	 * 0x393. The mr_ fields follow at 0x395 to 0x397.
	 */
	public static final int md_address_text=0x7f090391;
	public static final int md_call_button=0x7f09038f;
	public static final int md_contactor_text=0x7f090388;
	public static final int md_fax_text=0x7f09038e;
	public static final int md_item_contactor=0x7f090387;
	public static final int md_item_fax=0x7f09038d;
	public static final int md_item_mobile=0x7f090389;
	public static final int md_item_tel=0x7f09038b;
	public static final int md_item_zipcode=0x7f090392;
	public static final int md_map_button=0x7f090394;
	public static final int md_mobile_text=0x7f09038a;
	public static final int md_name_text=0x7f090386;
	public static final int md_sms_button=0x7f090390;
	public static final int md_tel_text=0x7f09038c;
	public static final int md_zipcode_text=0x7f090393;
	/**
	 * membership_type_textview, membership_starttime_textview and membership_endtime_textview take
	 * 0x69, 0x6a and 0x6b, and create_time_textview and city_textview continue at 0x6c and 0x6d.
	 * In the list, endtime comes before starttime because e sorts before s.
	 */
	public static final int membership_endtime_textview=0x7f09006b;
	public static final int membership_starttime_textview=0x7f09006a;
	public static final int membership_type_textview=0x7f090069;
	public static final int message=0x7f0902ad;
	public static final int middle=0x7f090146;
	public static final int mileage_calculator=0x7f090139;
	public static final int mobile=0x7f0901ad;
	public static final int mobile2_number_edittext=0x7f09005d;
	public static final int mobile2_number_label=0x7f09005c;
	public static final int mobile2_number_label_tab=0x7f090162;
	public static final int mobile2_number_textview=0x7f09005e;
	public static final int mobile_number_edittext=0x7f09005a;
	public static final int mobile_number_label=0x7f090059;
	public static final int mobile_number_textview=0x7f09005b;
	public static final int modify_password_TextView=0x7f09020f;
	public static final int modify_password_layout=0x7f09020d;
	public static final int modify_password_text=0x7f09020e;
	public static final int more=0x7f090385;
	public static final int more_button=0x7f090198;
	public static final int more_layout=0x7f090199;
	public static final int mouth_saved_waybill=0x7f0901ac;
	public static final int mr_item_address=0x7f090397;
	public static final int mr_item_name=0x7f090396;
	public static final int mr_list_view=0x7f090395;
	public static final int name=0x7f090292;
	public static final int name1=0x7f0900dc;
	public static final int name2=0x7f0900da;
	public static final int nameTextView=0x7f0900a8;
	public static final int need_car=0x7f090144;
	public static final int need_car_length=0x7f090151;
	public static final int need_car_type=0x7f090152;
	public static final int netdaddress=0x7f090338;
	/**
	 * The netd fields hold 0x331 to 0x339 in the order company, contact, phone, then nettelrow at
	 * 0x334, then mobile, phonepic, messagepic, address and map. netlist follows at 0x33a.
	 * nettelrow is listed after netlist, yet its value falls inside the netd run.
	 */
	public static final int netdcompany=0x7f090331;
	public static final int netdcontact=0x7f090332;
	public static final int netdmap=0x7f090339;
	public static final int netdmessagepic=0x7f090337;
	public static final int netdmobile=0x7f090335;
	public static final int netdphone=0x7f090333;
	public static final int netdphonepic=0x7f090336;
	public static final int netlist=0x7f09033a;
	public static final int nettelrow=0x7f090334;
	public static final int new_password_edittext=0x7f09020c;
	public static final int nextMonthImageView=0x7f09018c;
	public static final int next_nav=0x7f090322;
	public static final int noData=0x7f090206;
	public static final int no_info_tip_layout=0x7f09012c;
	public static final int no_info_tip_text_view=0x7f09012b;
	public static final int no_network_tip=0x7f090149;
	public static final int no_waybill_prompt=0x7f090193;
	public static final int not_open_vehicle=0x7f090290;
	public static final int noteInformationLayout=0x7f090110;
	public static final int noteInformationTextView=0x7f09018f;
	public static final int noteTip=0x7f0900c3;
	public static final int numberEditText=0x7f09011c;
	public static final int numberTextView=0x7f0900e3;
	public static final int nvp_list=0x7f09015d;
	/**
	 * nvp_name is 0x7f090000, the smallest value possible under the shared 0x7f09 prefix, and
	 * nvp_value follows at 0x01. The values 0x00 to 0x0a are held, in order, by nvp_name,
	 * nvp_value, scroll_down_to_refresh_list_view, img_search_button, searchBottomLayout,
	 * publishBottomLayout, submit_button, img_dial_button, img_sms_button, img_map_button and
	 * details_title_container.
	 */
	public static final int nvp_name=0x7f090000;
	public static final int nvp_value=0x7f090001;
	public static final int offPriceTextView=0x7f0900d1;
	public static final int ok=0x7f0900b3;
	public static final int okButton=0x7f0900b4;
	public static final int openLocationTableRow=0x7f0902a6;
	public static final int operatingLicenseImageView=0x7f0901d2;
	public static final int operatingLicensePicButtonPhoto=0x7f0901d1;
	public static final int operatingLicensePrompt=0x7f0901e5;
	public static final int original_password_edittext=0x7f09020b;
	public static final int password=0x7f09037a;
	public static final int passwordEditText=0x7f0900ba;
	public static final int passwordTip=0x7f0900e1;
	public static final int password_editor=0x7f09007e;
	public static final int password_edittext=0x7f090080;
	public static final int password_label=0x7f09007f;
	public static final int password_layout=0x7f090379;
	public static final int payPasswordET=0x7f090249;
	public static final int pay_password_tip=0x7f090211;
	public static final int payment=0x7f0901d5;
	public static final int personAndCarPicButtonBrowse=0x7f090107;
	public static final int personAndCarPicButtonPhoto=0x7f0900fa;
	public static final int personAndCarPictureImageView=0x7f090106;
	public static final int personAndCarPictureLayout=0x7f0900f3;
	public static final int personalInformation=0x7f09013e;
	public static final int personalInformationImageView=0x7f09013d;
	public static final int phoneET=0x7f090248;
	public static final int phoneEditText=0x7f0901cd;
	public static final int phonePrompt=0x7f0901e3;
	public static final int phoneTextView=0x7f0900a5;
	public static final int phoneTip=0x7f090222;
	public static final int phone_list=0x7f09015e;
	public static final int pictureLayout=0x7f09010c;
	public static final int plateNumberButton=0x7f090291;
	public static final int plateNumberTextView=0x7f09018e;
	public static final int plate_number_editor=0x7f09008d;
	public static final int plate_number_edittext=0x7f090038;
	public static final int plate_number_first_letter=0x7f090037;
	/**
	 * The plate_number_ names fall in two ranges. label, textview, province_abbr, first_letter and
	 * edittext take 0x34 to 0x38, while plate_number_editor and plate_number_viewer take 0x8d and
	 * 0x8e. A search around one range of values will not reveal the other.
	 */
	public static final int plate_number_label=0x7f090034;
	public static final int plate_number_province_abbr=0x7f090036;
	public static final int plate_number_textview=0x7f090035;
	public static final int plate_number_viewer=0x7f09008e;
	public static final int poi_result_title=0x7f090072;
	public static final int policyholderNameET=0x7f09022b;
	public static final int pop_choose_circle_list=0x7f09039a;
	public static final int pre_btn=0x7f09032f;
	public static final int previousMonthImageView=0x7f09018d;
	public static final int price=0x7f090381;
	public static final int priceTip=0x7f0900d2;
	public static final int price_unit=0x7f090382;
	public static final int productNameTextView=0x7f0900ce;
	public static final int product_radioGroup=0x7f0901d6;
	public static final int progress_bar=0x7f090070;
	public static final int progressbar=0x7f0901fc;
	public static final int prompt=0x7f090197;
	public static final int promptLayout=0x7f090119;
	public static final int provinceButton=0x7f090171;
	public static final int publishBottomLayout=0x7f090005;
	public static final int publish_freight_msg=0x7f090136;
	public static final int publish_vehicle_layout=0x7f090220;
	public static final int qcdqx=0x7f090321;
	public static final int qipei_callcenter_tel=0x7f090068;
	/**
	 * The order of textview and edittext is not the same in every group. qq_number_ has its
	 * textview at 0x60 before its edittext at 0x61, while mobile_number_ and tel_number_ put the
	 * edittext first, at 0x5a and 0x55, followed by the textview at 0x5b and 0x56.
	 */
	public static final int qq_number_edittext=0x7f090061;
	public static final int qq_number_label=0x7f09005f;
	public static final int qq_number_textview=0x7f090060;
	public static final int query_freight=0x7f090131;
	public static final int query_freight_text=0x7f090132;
	public static final int query_vehicle=0x7f090133;
	public static final int radioButton=0x7f0901ed;
	/**
	 * radioButton100, radioButton50 and radioButton30 take 0x1d9, 0x1da and 0x1db, so the value
	 * rises as the number in the name falls. The list puts radioButton100 before radioButton30
	 * because names compare character by character and 1 sorts before 3.
	 */
	public static final int radioButton100=0x7f0901d9;
	public static final int radioButton30=0x7f0901db;
	public static final int radioButton50=0x7f0901da;
	public static final int radiobutton1=0x7f09039c;
	public static final int radiobutton2=0x7f09039d;
	public static final int radiogroup=0x7f09028d;
	public static final int radiogroup1=0x7f09039b;
	public static final int rbFright=0x7f0902c0;
	public static final int rbVehicle=0x7f0902c1;
	public static final int reach_city=0x7f0900f4;
	public static final int real_name_authentication=0x7f0901c5;
	public static final int real_name_authentication_text=0x7f0901d4;
	public static final int rechargeCardNum=0x7f0901d7;
	public static final int rechargeCardPassword=0x7f0901d8;
	public static final int refresh=0x7f0902a9;
	public static final int refresh_list_main_view_switcher=0x7f09006f;
	public static final int regionName=0x7f0900df;
	public static final int regionSelector=0x7f09026c;
	public static final int regionSpinner=0x7f09011e;
	public static final int region_gridview=0x7f090174;
	public static final int relativeLayout_infoItem=0x7f0900c8;
	public static final int relative_layout_bottom=0x7f090032;
	public static final int relative_layout_left=0x7f09002e;
	public static final int relative_layout_middle=0x7f09002f;
	public static final int relative_layout_right=0x7f090030;
	public static final int relative_layout_top=0x7f090031;
	public static final int remainingCheckTimeTextView=0x7f0900c5;
	public static final int remainingCheckTimeTip=0x7f0900c6;
	public static final int remainingMoneyTextView=0x7f09022a;
	public static final int remainingMoneyTextViewTip=0x7f090229;
	public static final int remark=0x7f0902d7;
	public static final int remarks=0x7f090120;
	public static final int remarks_edittext=0x7f09020a;
	public static final int remarks_label=0x7f090209;
	public static final int repeat_interval=0x7f09021c;
	public static final int repeat_interval_container=0x7f09021e;
	public static final int repeat_times=0x7f09021d;
	public static final int resendButton=0x7f090204;
	public static final int result_btn=0x7f090330;
	public static final int rgType=0x7f0902bf;
	public static final int rlRemainCount=0x7f0902b6;
	public static final int routeImageView=0x7f090096;
	public static final int routeLayout=0x7f0900e7;
	public static final int routeTextView=0x7f0900e6;
	public static final int save_waybill=0x7f090138;
	/**
	 * scroll2refresh_update_time at 0x168 and the three scroll_to_refresh_ fields at 0x169 to
	 * 0x16b form one run. scroll_down_to_refresh_list_view stands far off at 0x02. The digit 2,
	 * code 0x32, sorts before the underscore, code 0x5f, so scroll2refresh comes first in the
	 * list.
	 */
	public static final int scroll2refresh_update_time=0x7f090168;
	public static final int scroll_down_to_refresh_list_view=0x7f090002;
	public static final int scroll_to_refresh_image=0x7f09016b;
	public static final int scroll_to_refresh_progress=0x7f09016a;
	public static final int scroll_to_refresh_text=0x7f090169;
	public static final int searchBottomLayout=0x7f090004;
	public static final int searchHistory=0x7f090189;
	public static final int searchImageView=0x7f090097;
	public static final int searchWaybill=0x7f090188;
	public static final int search_button=0x7f09012a;
	public static final int search_button_container=0x7f0903a0;
	public static final int search_car_by_id=0x7f0901a7;
	public static final int search_car_by_mobile=0x7f0901a5;
	public static final int search_car_by_name=0x7f0901a6;
	public static final int search_category_icon=0x7f0903a7;
	public static final int search_category_name=0x7f0903a6;
	public static final int search_keyword_text=0x7f0901bb;
	public static final int search_layout=0x7f09012d;
	public static final int search_vl_selector=0x7f0903a4;
	public static final int search_vt_selector=0x7f0903a3;
	public static final int search_wn_selector=0x7f0903a5;
	public static final int select_all=0x7f0901fe;
	public static final int select_all_layout=0x7f0901ff;
	public static final int sendMMSButton=0x7f0901b4;
	public static final int separator_mobile=0x7f090350;
	public static final int separator_mobile1=0x7f090351;
	public static final int separator_mobile2=0x7f090354;
	public static final int separator_mobile3=0x7f090357;
	public static final int separator_tel=0x7f09034e;
	public static final int serviceContractCheckBox=0x7f0900b2;
	public static final int serviceContractTextView=0x7f0900b7;
	public static final int setting_button=0x7f090148;
	public static final int sexTextView=0x7f0900bc;
	public static final int sexTip=0x7f0900bb;
	public static final int share_to_friend=0x7f0901c7;
	public static final int signInButton=0x7f09037b;
	public static final int signingDateTV=0x7f090246;
	public static final int signing_timeTextView=0x7f0901b5;
	public static final int sj=0x7f09031d;
	public static final int sjtb=0x7f09031b;
	public static final int sjtb_info=0x7f09031c;
	public static final int sms_img_button=0x7f090158;
	public static final int sms_img_button_layout=0x7f0901bc;
	public static final int spFreightTypeBig=0x7f090256;
	public static final int spFreightTypeSmall=0x7f090263;
	public static final int spInsuranceType=0x7f09022e;
	public static final int spPackingCode=0x7f090255;
	public static final int specialLineGridView=0x7f090281;
	public static final int splash_linearLayout=0x7f0901b8;
	public static final int start=0x7f09009d;
	public static final int startCity=0x7f0901af;
	public static final int startCityTextView=0x7f090215;
	public static final int startEditText=0x7f09009f;
	public static final int startRegionSelector=0x7f090282;
	public static final int start_city=0x7f0900ee;
	public static final int statement=0x7f090147;
	public static final int status=0x7f090283;
	public static final int statusTextView=0x7f0900ca;
	public static final int storeImageView=0x7f0901d0;
	public static final int storePicButtonPhoto=0x7f0901ce;
	public static final int storePictureImageView=0x7f0901cf;
	public static final int storePrompt=0x7f0901e4;
	public static final int submitButton=0x7f09024a;
	public static final int submit_button=0x7f090006;
	public static final int sv=0x7f09032a;
	public static final int svProtocol=0x7f09024e;
	public static final int switch_city_button=0x7f090126;
	public static final int switcher=0x7f09035d;
	/**
	 * The values descend as the digit rises: t1 is 0x30e and t9 is 0x306, nine consecutive values.
	 * The list follows the digits, so it runs against the numbers.
	 */
	public static final int t1=0x7f09030e;
	public static final int t2=0x7f09030d;
	public static final int t3=0x7f09030c;
	public static final int t4=0x7f09030b;
	public static final int t5=0x7f09030a;
	public static final int t6=0x7f090309;
	public static final int t7=0x7f090308;
	public static final int t8=0x7f090307;
	public static final int t9=0x7f090306;
	public static final int tab_icon=0x7f09012e;
	public static final int tab_text=0x7f09012f;
	public static final int tabsLayout=0x7f090398;
	public static final int tbsxrq=0x7f090313;
	public static final int tel=0x7f0901e6;
	public static final int tel1=0x7f0900db;
	public static final int tel2=0x7f0900d9;
	public static final int tel_number_edittext=0x7f090055;
	/**
	 * tel_number_edittext_tab is 0x163 while tel_number_edittext is 0x55. address_label_tab at
	 * 0x164 and mobile2_number_label_tab at 0x162 are likewise far from address_label at 0x89 and
	 * mobile2_number_label at 0x5c. Together with company_name_label and company_name_textview at
	 * 0x160 and 0x161, they fill 0x160 to 0x164.
	 */
	public static final int tel_number_edittext_tab=0x7f090163;
	public static final int tel_number_label=0x7f090054;
	public static final int tel_number_textview=0x7f090056;
	public static final int textView=0x7f090170;
	public static final int time=0x7f09028a;
	public static final int time_layout=0x7f0901b2;
	public static final int time_search=0x7f0901a9;
	public static final int tipTextView=0x7f0900c2;
	public static final int title=0x7f09015f;
	public static final int title_card=0x7f09026f;
	public static final int title_layout=0x7f0901b7;
	public static final int to=0x7f090142;
	public static final int today=0x7f0901b0;
	public static final int todayRecord=0x7f090187;
	public static final int today_layout=0x7f0901b1;
	public static final int today_saved_waybill=0x7f0901aa;
	public static final int today_waybill=0x7f0901a8;
	public static final int today_waybill_list=0x7f0901a4;
	public static final int toptext=0x7f090115;
	public static final int total=0x7f090125;
	public static final int total_layout=0x7f090305;
	public static final int trailerAxleTypeSpinner=0x7f0902a3;
	public static final int trailerAxleTypeTextView=0x7f0902a1;
	public static final int transport_card_search_button=0x7f09026d;
	public static final int transportation_card=0x7f090274;
	public static final int transportation_line=0x7f090272;
	public static final int truckTypeSpinner=0x7f09021a;
	public static final int trunkPlateNumET=0x7f090236;
	public static final int tvAmount=0x7f09025d;
	public static final int tvDesCity=0x7f0902dc;
	public static final int tvEndPort=0x7f09025b;
	public static final int tvFranchise=0x7f090266;
	public static final int tvFreightName=0x7f09025e;
	public static final int tvInsuranceCode=0x7f090241;
	public static final int tvInsuranceTypeTip=0x7f090254;
	public static final int tvInsurantName=0x7f090258;
	public static final int tvMark=0x7f090260;
	public static final int tvModel=0x7f09017c;
	public static final int tvModifyPassword=0x7f090181;
	public static final int tvPackingMode=0x7f090262;
	public static final int tvPlateNumber=0x7f0902b8;
	public static final int tvPolicyNo=0x7f090257;
	public static final int tvPremium=0x7f090252;
	public static final int tvProtocol=0x7f09024c;
	public static final int tvQuantity=0x7f09025f;
	public static final int tvRate=0x7f090251;
	public static final int tvRoute=0x7f09023f;
	public static final int tvSailDate=0x7f09025c;
	public static final int tvSailDateTip=0x7f090264;
	public static final int tvStartCity=0x7f0902db;
	public static final int tvStartPort=0x7f09025a;
	public static final int tvTip=0x7f0902ca;
	public static final int tvTip1=0x7f09017e;
	public static final int tvTitle=0x7f09017f;
	public static final int tvTransportation=0x7f090259;
	public static final int tvVoyNo=0x7f090245;
	public static final int tvtext=0x7f090111;
	public static final int twoCitiesDistance=0x7f090095;
	public static final int type=0x7f090293;
	public static final int typeSpinner=0x7f090297;
	public static final int typeTextView=0x7f09029b;
	/**
	 * These ten fields with a shared prefix fill 0x3a8 to 0x3b1. From there to the end of the
	 * range, prefix groups follow one another without a gap: 37 fields up to 0x3d6, four more up
	 * to 0x3da, then the xlistview_ fields.
	 */
	public static final int umeng_common_app=0x7f0903a8;
	public static final int umeng_common_appIcon=0x7f0903a9;
	public static final int umeng_common_description=0x7f0903b0;
	public static final int umeng_common_notification=0x7f0903ae;
	public static final int umeng_common_notification_controller=0x7f0903ab;
	public static final int umeng_common_progress_bar=0x7f0903b1;
	public static final int umeng_common_progress_text=0x7f0903aa;
	public static final int umeng_common_rich_notification_cancel=0x7f0903ad;
	public static final int umeng_common_rich_notification_continue=0x7f0903ac;
	public static final int umeng_common_title=0x7f0903af;
	/**
	 * The 37 fields with this prefix hold every value from 0x3b2 to 0x3d6, 0x3d6 minus 0x3b2 plus
	 * one, with none repeated. umeng_fb_contact_header is lowest at 0x3b2 and umeng_fb_submit
	 * highest at 0x3d6. Their list order is close to random against these values.
	 */
	public static final int umeng_fb_age_spinner=0x7f0903d4;
	public static final int umeng_fb_atomLinearLayout=0x7f0903be;
	public static final int umeng_fb_atom_left_margin=0x7f0903bf;
	public static final int umeng_fb_atom_right_margin=0x7f0903c3;
	public static final int umeng_fb_atomtxt=0x7f0903c1;
	public static final int umeng_fb_back=0x7f0903b3;
	public static final int umeng_fb_bottom_sub=0x7f0903c5;
	public static final int umeng_fb_btnSendFb=0x7f0903c7;
	public static final int umeng_fb_bubble=0x7f0903c0;
	public static final int umeng_fb_contact_header=0x7f0903b2;
	public static final int umeng_fb_contact_info=0x7f0903b5;
	public static final int umeng_fb_contact_update_at=0x7f0903b6;
	public static final int umeng_fb_content=0x7f0903d3;
	public static final int umeng_fb_conversation_contact_entry=0x7f0903b8;
	public static final int umeng_fb_conversation_header=0x7f0903b7;
	public static final int umeng_fb_conversation_list_wrapper=0x7f0903b9;
	public static final int umeng_fb_conversation_title=0x7f0903c4;
	public static final int umeng_fb_conversation_umeng_logo=0x7f0903cd;
	public static final int umeng_fb_dev_reply=0x7f0903cb;
	public static final int umeng_fb_editTxtFb=0x7f0903c6;
	public static final int umeng_fb_feedbackpreview=0x7f0903ca;
	public static final int umeng_fb_gender_spinner=0x7f0903d5;
	public static final int umeng_fb_goback_btn=0x7f0903d1;
	public static final int umeng_fb_imgBtn_submitFb=0x7f0903c8;
	public static final int umeng_fb_list_reply_header=0x7f0903ce;
	public static final int umeng_fb_new_reply_notifier=0x7f0903c9;
	public static final int umeng_fb_reply_content=0x7f0903bd;
	public static final int umeng_fb_reply_content_wrapper=0x7f0903bb;
	public static final int umeng_fb_reply_date=0x7f0903cf;
	public static final int umeng_fb_reply_list=0x7f0903ba;
	public static final int umeng_fb_rootId=0x7f0903d0;
	public static final int umeng_fb_save=0x7f0903b4;
	public static final int umeng_fb_see_list_btn=0x7f0903d2;
	public static final int umeng_fb_send=0x7f0903bc;
	public static final int umeng_fb_stateOrTime=0x7f0903c2;
	public static final int umeng_fb_state_or_date=0x7f0903cc;
	public static final int umeng_fb_submit=0x7f0903d6;
	/**
	 * The four fields here take 0x3d7 to 0x3da: umeng_update_wifi_indicator 0x3d7,
	 * umeng_update_content 0x3d8, umeng_update_id_ok 0x3d9 and umeng_update_id_cancel 0x3da. The
	 * ok value is below the cancel value even though cancel comes first in the list.
	 */
	public static final int umeng_update_content=0x7f0903d8;
	public static final int umeng_update_id_cancel=0x7f0903da;
	public static final int umeng_update_id_ok=0x7f0903d9;
	public static final int umeng_update_wifi_indicator=0x7f0903d7;
	public static final int upgrade=0x7f0901c6;
	public static final int useWebRegisterTextView=0x7f0901e9;
	public static final int user_password=0x7f09014a;
	public static final int user_type_container=0x7f090128;
	/**
	 * user_type_radiogroup at 0x77 is below both names in its group. The driver entry follows at
	 * 0x78 and the consignor entry at 0x79, the reverse of their order in the list.
	 */
	public static final int user_type_radio_consignor=0x7f090079;
	public static final int user_type_radio_driver=0x7f090078;
	public static final int user_type_radiogroup=0x7f090077;
	public static final int username=0x7f090378;
	/**
	 * username_editor, username_label and username_edittext take 0x7b, 0x7c and 0x7d.
	 * password_editor, password_label and password_edittext repeat the same order at 0x7e to 0x80,
	 * and company_name_edittext follows at 0x81.
	 */
	public static final int username_editor=0x7f09007b;
	public static final int username_edittext=0x7f09007d;
	public static final int username_label=0x7f09007c;
	public static final int username_layout=0x7f090377;
	public static final int validTextView=0x7f0901f4;
	public static final int vehicleDestinationRegionSelector=0x7f0902cc;
	public static final int vehicle_brand_edittext=0x7f09003c;
	public static final int vehicle_brand_label=0x7f090039;
	public static final int vehicle_brand_spinner=0x7f09003b;
	public static final int vehicle_brand_textview=0x7f09003a;
	public static final int vehicle_detail=0x7f0902b2;
	public static final int vehicle_detail_layout1=0x7f090285;
	public static final int vehicle_detail_layout2=0x7f090286;
	public static final int vehicle_detail_layout3=0x7f090287;
	public static final int vehicle_information_layout=0x7f090288;
	/**
	 * vehicle_type_editor, vehicle_length_editor and vehicle_wheel_num_editor take 0x92, 0x93 and
	 * 0x94, far from their labels at 0x44, 0x47 and 0x4a. company_name_editor and
	 * company_name_viewer at 0x8f and 0x90 come just before them.
	 */
	public static final int vehicle_length_editor=0x7f090093;
	public static final int vehicle_length_label=0x7f090047;
	public static final int vehicle_length_spinner=0x7f090049;
	public static final int vehicle_length_textview=0x7f090048;
	public static final int vehicle_license_time_edittext=0x7f09004f;
	public static final int vehicle_license_time_label=0x7f09004d;
	public static final int vehicle_license_time_textview=0x7f09004e;
	public static final int vehicle_list=0x7f0902a5;
	public static final int vehicle_type_editor=0x7f090092;
	public static final int vehicle_type_label=0x7f090044;
	public static final int vehicle_type_spinner=0x7f090046;
	public static final int vehicle_type_textview=0x7f090045;
	public static final int vehicle_wheel_num_editor=0x7f090094;
	public static final int vehicle_wheel_num_label=0x7f09004a;
	public static final int vehicle_wheel_num_spinner=0x7f09004c;
	public static final int vehicle_wheel_num_textview=0x7f09004b;
	public static final int versionTextView=0x7f0901b9;
	public static final int view_more_layout=0x7f090384;
	public static final int waybillImageView=0x7f090194;
	public static final int waybillListView=0x7f090108;
	public static final int waybillNumber=0x7f0900e4;
	public static final int waybillPicButtonBrowse=0x7f090195;
	public static final int waybillPicButtonPhoto=0x7f090196;
	public static final int week_saved_waybill=0x7f0901ab;
	public static final int weightEditText=0x7f0902a0;
	public static final int weightSpinner=0x7f090299;
	public static final int weightTextView=0x7f09029e;
	public static final int weight_unit=0x7f09023a;
	/**
	 * The nine xlistview_ fields fill 0x3db to 0x3e3. xlistview_header_progressbar, at 0x3e3, has
	 * the largest value here. The span from 0x7f090000 to 0x7f0903e3 covers 0x3e3 plus one, or 996
	 * values, and this class has exactly 996 fields.
	 */
	public static final int xlistview_footer_content=0x7f0903db;
	public static final int xlistview_footer_hint_textview=0x7f0903dd;
	public static final int xlistview_footer_progressbar=0x7f0903dc;
	public static final int xlistview_header_arrow=0x7f0903e2;
	public static final int xlistview_header_content=0x7f0903de;
	public static final int xlistview_header_hint_textview=0x7f0903e0;
	public static final int xlistview_header_progressbar=0x7f0903e3;
	public static final int xlistview_header_text=0x7f0903df;
	public static final int xlistview_header_time=0x7f0903e1;
	/**
	 * xszdjrq, xszlx and xtcj hold 0x312, 0x311 and 0x310, three consecutive values that fall as
	 * the list goes on.
	 */
	public static final int xszdjrq=0x7f090312;
	public static final int xszlx=0x7f090311;
	public static final int xtcj=0x7f090310;
	/**
	 * xxx_bank_atm, xxx_map and xxx_stay hold 0x13c, 0x13b and 0x13a, again falling as the names
	 * rise. personalInformationImageView at 0x13d and personalInformation at 0x13e continue the
	 * run upward.
	 */
	public static final int xxx_bank_atm=0x7f09013c;
	public static final int xxx_map=0x7f09013b;
	public static final int xxx_stay=0x7f09013a;
	public static final int zrssx=0x7f090326;
	public static final int zrssx_layout=0x7f09032e;
	/**
	 * zzl comes last by name, but its value, 0x315, lies in the middle of the range. hdzw at 0x316
	 * and csssx at 0x317 follow it numerically.
	 */
	public static final int zzl=0x7f090315;
}
