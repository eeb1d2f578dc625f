/*
 * Maps drawable resource names to the int IDs that Android resource lookups take, with one public
 * static final int field per drawable. Callers pass a field such as about_us to calls like
 * ImageView.setImageResource or Resources.getDrawable, and the platform resolves the ID to the
 * packaged drawable at run time. There are no methods and no mutable state. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it, and a changed
 * value only reaches code that is recompiled against this class. All values share the 0x7f02
 * prefix and differ only in their low 16 bits.
 */
package com.ellevik;

/**
 * The class holds only static fields and carries no instance data, so code reads the values
 * through the class name and never needs an object. Android resource IDs follow the layout
 * 0xPPTTEEEE: the package byte (0x7f for the app's own resources), the type byte, then a 16-bit
 * entry index. Every field here has type byte 0x02, so all of them name entries of the same
 * resource type. An ID of another type, such as a layout or string, has a different second byte
 * and cannot stand in for one of these, even when the low bits match.
 */
public final class R$drawable {
    /**
     * about_us is 0x7f020000, which splits into package 0x7f, type 0x02 and entry 0x0000, the
     * lowest entry in the table. No field here is 0, so caller code can keep 0 as a "no drawable"
     * marker without clashing with any of them. Because the fields are constant expressions, they
     * are also legal as case labels in a Java switch over an int ID.
     */
    public static final int about_us=0x7f020000;
    /**
     * In the main run, IDs rise by one per line in name order. For example, add_button_bg is
     * 0x7f020001, add_button_normal is 0x7f020002 and add_button_pressed is 0x7f020003. The three
     * add_button fields are independent entries: none is derived from another, and choosing one of
     * them selects only that resource.
     */
    public static final int add_button_bg=0x7f020001;
    public static final int add_button_normal=0x7f020002;
    public static final int add_button_pressed=0x7f020003;
    public static final int add_destination_bg=0x7f020004;
    public static final int add_destination_normal=0x7f020005;
    public static final int add_destination_pressed=0x7f020006;
    public static final int alert_but_normal=0x7f020007;
    public static final int alert_but_pressed=0x7f020008;
    public static final int alert_button_bg=0x7f020009;
    public static final int all_in_one=0x7f02000a;
    public static final int all_normal=0x7f02000b;
    public static final int all_pressed=0x7f02000c;
    public static final int applying=0x7f02000d;
    public static final int arrow=0x7f02000e;
    public static final int arrow_login=0x7f02000f;
    /**
     * authentication_failed, authentication_ing and authentication_sucess are three separate IDs,
     * 0x7f020010 to 0x7f020012. A lookup resolves only the exact field named, so the spelling in a
     * reference picks the resource.
     */
    public static final int authentication_failed=0x7f020010;
    public static final int authentication_ing=0x7f020011;
    public static final int authentication_sucess=0x7f020012;
    public static final int avatar=0x7f020013;
    public static final int b_bg_normal=0x7f020014;
    public static final int b_bg_pressed=0x7f020015;
    public static final int back_button_bg=0x7f020016;
    public static final int back_image=0x7f020017;
    public static final int background=0x7f020018;
    public static final int badge=0x7f020019;
    public static final int badge_bg=0x7f02001a;
    public static final int banner=0x7f02001b;
    public static final int bg_bottom=0x7f02001c;
    public static final int bg_car=0x7f02001d;
    public static final int bg_gridview=0x7f02001e;
    public static final int bg_header=0x7f02001f;
    public static final int bg_history=0x7f020020;
    public static final int bg_info=0x7f020021;
    public static final int bg_line=0x7f020022;
    public static final int bg_middle=0x7f020023;
    public static final int bg_search_delete=0x7f020024;
    public static final int bg_sign_record=0x7f020025;
    public static final int bg_sign_record_pressed=0x7f020026;
    public static final int bg_title_mapsearch=0x7f020027;
    public static final int bg_top=0x7f020028;
    public static final int big_btn_bg=0x7f020029;
    public static final int big_qq=0x7f02002a;
    public static final int bottom_normal=0x7f02002b;
    public static final int bottom_pressed=0x7f02002c;
    public static final int broker_contacts_launcher_icon=0x7f02002d;
    public static final int browse_button=0x7f02002e;
    public static final int browse_button_normal=0x7f02002f;
    public static final int browse_button_pressed=0x7f020030;
    public static final int btn_background=0x7f020031;
    public static final int btn_call_normal=0x7f020032;
    public static final int btn_call_pressed=0x7f020033;
    public static final int btn_close=0x7f020034;
    public static final int btn_close_pressed=0x7f020035;
    public static final int btn_normal=0x7f020036;
    public static final int btn_pressed=0x7f020037;
    public static final int btn_slide_normal=0x7f020038;
    public static final int btn_slide_pressed=0x7f020039;
    public static final int btn_tel_normal=0x7f02003a;
    public static final int btn_tel_pressed=0x7f02003b;
    public static final int btn_viewmap=0x7f02003c;
    public static final int button_background=0x7f02003d;
    public static final int button_bg=0x7f02003e;
    public static final int button_bg_normal=0x7f02003f;
    public static final int button_bg_pressed=0x7f020040;
    public static final int button_buy=0x7f020041;
    public static final int button_close_bg=0x7f020042;
    public static final int button_normal=0x7f020043;
    public static final int button_pressed=0x7f020044;
    public static final int button_radio_left=0x7f020045;
    public static final int button_radio_right=0x7f020046;
    public static final int buy=0x7f020047;
    public static final int call_button_bg=0x7f020048;
    public static final int camer=0x7f020049;
    public static final int category=0x7f02004a;
    public static final int category_active=0x7f02004b;
    public static final int category_icon=0x7f02004c;
    public static final int category_main_fix=0x7f02004d;
    public static final int category_main_freight_alliance=0x7f02004e;
    public static final int category_main_freight_list=0x7f02004f;
    public static final int category_main_inn_alliance=0x7f020050;
    public static final int category_main_qipei=0x7f020051;
    public static final int category_main_recruiting=0x7f020052;
    public static final int category_main_used_truck=0x7f020053;
    public static final int category_main_vehicle_list=0x7f020054;
    public static final int category_main_yellow_page=0x7f020055;
    /**
     * category_tab_1_bg through category_tab_7_bg hold consecutive IDs, 0x7f020056 to 0x7f02005c.
     * For example, category_tab_1_bg + 6 = 0x7f02005c, which is category_tab_7_bg. Offset
     * arithmetic of this kind holds only while the generated values stay consecutive, and the gray
     * entries further down show that declaration order does not guarantee it.
     */
    public static final int category_tab_1_bg=0x7f020056;
    public static final int category_tab_2_bg=0x7f020057;
    public static final int category_tab_3_bg=0x7f020058;
    public static final int category_tab_4_bg=0x7f020059;
    public static final int category_tab_5_bg=0x7f02005a;
    public static final int category_tab_6_bg=0x7f02005b;
    public static final int category_tab_7_bg=0x7f02005c;
    public static final int check_id=0x7f02005d;
    public static final int check_id_card_background=0x7f02005e;
    public static final int check_id_card_background_pressed=0x7f02005f;
    public static final int check_id_card_image=0x7f020060;
    public static final int checkbox_normal=0x7f020061;
    public static final int checkbox_select=0x7f020062;
    public static final int city_bg=0x7f020063;
    public static final int city_bg_pressed=0x7f020064;
    public static final int close=0x7f020065;
    public static final int closed=0x7f020066;
    public static final int closed_button_bg=0x7f020067;
    public static final int closed_normal=0x7f020068;
    public static final int closed_pressed=0x7f020069;
    public static final int combobox_normal=0x7f02006a;
    public static final int combobox_pressed=0x7f02006b;
    public static final int consignor_index_explanatory_text=0x7f02006c;
    public static final int consignor_tab=0x7f02006d;
    public static final int consignor_tab_active=0x7f02006e;
    public static final int consignor_tab_icon=0x7f02006f;
    public static final int cpic_app=0x7f020070;
    public static final int cpic_back=0x7f020071;
    public static final int cpic_back_pressed=0x7f020072;
    public static final int cpic_bg_all=0x7f020073;
    public static final int cpic_bg_bottom=0x7f020074;
    public static final int cpic_bg_bottom_pressed=0x7f020075;
    public static final int cpic_bg_count=0x7f020076;
    public static final int cpic_bg_edit=0x7f020077;
    public static final int cpic_bg_edit_pressed=0x7f020078;
    public static final int cpic_bg_middle=0x7f020079;
    public static final int cpic_bg_middle_half=0x7f02007a;
    public static final int cpic_bg_middle_pressed=0x7f02007b;
    public static final int cpic_bg_nav=0x7f02007c;
    public static final int cpic_bg_popup=0x7f02007d;
    public static final int cpic_bg_select=0x7f02007e;
    /**
     * cpic_bg_select_pressed1 is its own entry at 0x7f02007f, between cpic_bg_select at 0x7f02007e
     * and cpic_bg_top at 0x7f020080. The trailing digit is part of the name and not an index into
     * any sequence.
     */
    public static final int cpic_bg_select_pressed1=0x7f02007f;
    public static final int cpic_bg_top=0x7f020080;
    public static final int cpic_bg_top_pressed=0x7f020081;
    public static final int cpic_bottom_bg=0x7f020082;
    public static final int cpic_bottom_pressed_bg=0x7f020083;
    public static final int cpic_btn_expansion=0x7f020084;
    public static final int cpic_btn_expansion_normal=0x7f020085;
    public static final int cpic_btn_expansion_pressed=0x7f020086;
    public static final int cpic_btn_systole=0x7f020087;
    public static final int cpic_btn_systole_normal=0x7f020088;
    public static final int cpic_btn_systole_pressed=0x7f020089;
    public static final int cpic_button_bg_normal=0x7f02008a;
    public static final int cpic_button_bg_pressed=0x7f02008b;
    public static final int cpic_call=0x7f02008c;
    public static final int cpic_editview_bg=0x7f02008d;
    public static final int cpic_head=0x7f02008e;
    public static final int cpic_head_back_button_bg=0x7f02008f;
    public static final int cpic_mid_pressed_bg=0x7f020090;
    public static final int cpic_next_button_bg=0x7f020091;
    public static final int cpic_select_button_bg=0x7f020092;
    public static final int cpic_tell_normal=0x7f020093;
    public static final int cpic_tell_pressed=0x7f020094;
    public static final int cpic_top_pressed_bg=0x7f020095;
    public static final int current_day_bgc=0x7f020096;
    public static final int date=0x7f020097;
    public static final int date_convert=0x7f020098;
    public static final int default_picture=0x7f020099;
    public static final int default_waybill=0x7f02009a;
    public static final int delete=0x7f02009b;
    public static final int dottedline=0x7f02009c;
    public static final int download_failed=0x7f02009d;
    public static final int driver_icon=0x7f02009e;
    public static final int driver_manage=0x7f02009f;
    public static final int driver_manage_normal=0x7f0200a0;
    public static final int driver_manage_pressed=0x7f0200a1;
    public static final int driver_tab=0x7f0200a2;
    public static final int driver_tab_active=0x7f0200a3;
    public static final int edit_text_background=0x7f0200a4;
    public static final int edit_view_bg=0x7f0200a5;
    public static final int edittext_background=0x7f0200a6;
    public static final int editview=0x7f0200a7;
    public static final int exit_dialog_bg=0x7f0200a8;
    public static final int experience=0x7f0200a9;
    public static final int feedback=0x7f0200aa;
    public static final int free_id_card_header=0x7f0200ab;
    public static final int freight_history=0x7f0200ac;
    public static final int freight_history_m=0x7f0200ad;
    public static final int freight_history_normal=0x7f0200ae;
    public static final int freight_history_pressed=0x7f0200af;
    public static final int freight_list_launcher_icon=0x7f0200b0;
    /**
     * gray (0x7f0201ef) and gray1 (0x7f0201f0) break the ascending run. Their neighbour
     * gridview_bk is 0x7f0200b1, yet these two sit past xxx_stay's 0x7f0201ee. ID order therefore
     * does not follow declaration or name order here. A range test such as id >= about_us && id <=
     * xxx_stay would reject these two and both gridview_item fields. These are drawable IDs and
     * not colour ints: passing gray to a method that expects a colour would read 0x7f0201ef as a
     * colour value instead of looking it up.
     */
    public static final int gray=0x7f0201ef;
    public static final int gray1=0x7f0201f0;
    /**
     * gridview_bk keeps the main run going at 0x7f0200b1, one past freight_list_launcher_icon's
     * 0x7f0200b0. The two gray fields above it do not take part in that run.
     */
    public static final int gridview_bk=0x7f0200b1;
    /**
     * gridview_item_normal (0x7f0201f2) is declared before gridview_item_pressed (0x7f0201f1) but
     * has the higher ID. It is also the highest value in the whole class. Counting from 0x1ef to
     * 0x1f2 gives four entries outside the main run: gray, gray1 and the two gridview_item fields.
     */
    public static final int gridview_item_normal=0x7f0201f2;
    public static final int gridview_item_pressed=0x7f0201f1;
    /**
     * have_picture picks the main sequence back up at 0x7f0200b2, one past gridview_bk. The run
     * then continues one step per line through to xxx_stay at 0x7f0201ee.
     */
    public static final int have_picture=0x7f0200b2;
    public static final int head_icon=0x7f0200b3;
    public static final int header_background=0x7f0200b4;
    public static final int history=0x7f0200b5;
    public static final int history_background=0x7f0200b6;
    public static final int history_background_pressed=0x7f0200b7;
    /**
     * huozhu and the five fields prefixed huozhu_tab are six distinct IDs, 0x7f0200b8 to
     * 0x7f0200bd. Each one is resolved on its own and none shares a value with the others.
     */
    public static final int huozhu=0x7f0200b8;
    public static final int huozhu_tab=0x7f0200b9;
    public static final int huozhu_tab_active=0x7f0200ba;
    public static final int huozhu_tab_icon=0x7f0200bb;
    public static final int huozhu_tab_icon_normal=0x7f0200bc;
    public static final int huozhu_tab_icon_pressed=0x7f0200bd;
    public static final int ic_btn_back=0x7f0200be;
    public static final int ic_btn_next=0x7f0200bf;
    public static final int ic_menu_app_nav=0x7f0200c0;
    /**
     * icon is 0x7f0200c1. These values belong to the resource table of the build that produced
     * this class. When saving a drawable choice to preferences or a database, store the resource
     * name and resolve it with Resources.getIdentifier(name, "drawable", packageName), so the
     * stored data does not depend on a particular numeric value.
     */
    public static final int icon=0x7f0200c1;
    public static final int icon_abc=0x7f0200c2;
    public static final int icon_add=0x7f0200c3;
    public static final int icon_all_bg=0x7f0200c4;
    public static final int icon_all_normal=0x7f0200c5;
    public static final int icon_all_pressed=0x7f0200c6;
    public static final int icon_arrow=0x7f0200c7;
    public static final int icon_buy_bg=0x7f0200c8;
    public static final int icon_buy_normal=0x7f0200c9;
    public static final int icon_buy_pressed=0x7f0200ca;
    public static final int icon_calculate=0x7f0200cb;
    public static final int icon_ccb=0x7f0200cc;
    public static final int icon_check_box_bg=0x7f0200cd;
    public static final int icon_checked=0x7f0200ce;
    public static final int icon_close_bg=0x7f0200cf;
    public static final int icon_close_normal=0x7f0200d0;
    public static final int icon_close_pressed=0x7f0200d1;
    public static final int icon_en=0x7f0200d2;
    public static final int icon_icbc=0x7f0200d3;
    /**
     * icon_mark and icon_marka through icon_markj occupy eleven consecutive IDs, 0x7f0200d4 to
     * 0x7f0200de. As a worked case, icon_marka + 9 = 0x7f0200d5 + 9 = 0x7f0200de, which is
     * icon_markj. Code that picks the n-th marker by adding n to icon_marka relies on this
     * contiguity, and it breaks if the values stop being consecutive.
     */
    public static final int icon_mark=0x7f0200d4;
    public static final int icon_marka=0x7f0200d5;
    public static final int icon_markb=0x7f0200d6;
    public static final int icon_markc=0x7f0200d7;
    public static final int icon_markd=0x7f0200d8;
    public static final int icon_marke=0x7f0200d9;
    public static final int icon_markf=0x7f0200da;
    public static final int icon_markg=0x7f0200db;
    public static final int icon_markh=0x7f0200dc;
    public static final int icon_marki=0x7f0200dd;
    public static final int icon_markj=0x7f0200de;
    public static final int icon_open_bg=0x7f0200df;
    public static final int icon_open_normal=0x7f0200e0;
    public static final int icon_open_pressed=0x7f0200e1;
    public static final int icon_positon=0x7f0200e2;
    public static final int icon_result_nearsearch=0x7f0200e3;
    public static final int icon_st=0x7f0200e4;
    public static final int icon_unchecked=0x7f0200e5;
    public static final int id_check_layout_bg=0x7f0200e6;
    public static final int id_checkbox_button=0x7f0200e7;
    public static final int id_edittext_background=0x7f0200e8;
    public static final int info_bubble=0x7f0200e9;
    public static final int insurance=0x7f0200ea;
    public static final int invalid=0x7f0200eb;
    public static final int item=0x7f0200ec;
    public static final int item_border=0x7f0200ed;
    public static final int item_border_selected=0x7f0200ee;
    public static final int jietu=0x7f0200ef;
    public static final int l_bg_normal=0x7f0200f0;
    public static final int l_bg_pressed=0x7f0200f1;
    public static final int l_btn_bg=0x7f0200f2;
    public static final int layout_bg=0x7f0200f3;
    public static final int list_divider=0x7f0200f4;
    public static final int list_item_background=0x7f0200f5;
    public static final int list_selector=0x7f0200f6;
    public static final int list_selector_background=0x7f0200f7;
    public static final int list_selector_default=0x7f0200f8;
    public static final int listview_divider=0x7f0200f9;
    public static final int loading_picture=0x7f0200fa;
    public static final int lock=0x7f0200fb;
    public static final int login_bg=0x7f0200fc;
    public static final int login_focus=0x7f0200fd;
    public static final int login_normal=0x7f0200fe;
    public static final int login_title=0x7f0200ff;
    public static final int logo=0x7f020100;
    public static final int logo1=0x7f020101;
    public static final int main_divider_img=0x7f020102;
    public static final int manage=0x7f020103;
    public static final int manage_active=0x7f020104;
    public static final int manage_check_id=0x7f020105;
    public static final int manage_icon=0x7f020106;
    public static final int manage_tab_all_bg=0x7f020107;
    public static final int manage_tab_bottom_bg=0x7f020108;
    public static final int manage_tab_button_background=0x7f020109;
    public static final int manage_tab_mid_bg=0x7f02010a;
    public static final int manage_tab_up_bg=0x7f02010b;
    public static final int map=0x7f02010c;
    public static final int map_background=0x7f02010d;
    public static final int map_button_bg=0x7f02010e;
    public static final int map_button_normal=0x7f02010f;
    public static final int map_button_pressed=0x7f020110;
    public static final int map_icon=0x7f020111;
    public static final int map_img=0x7f020112;
    public static final int mark=0x7f020113;
    public static final int menu_button_background=0x7f020114;
    /**
     * menu_icon1 to menu_icon6 run from 0x7f020115 to 0x7f02011a, so menu_icon1 + (k - 1) gives
     * menu_icon k for k from 1 to 6. That holds only for the values shown. Indexing with an array
     * built from the named fields, such as {menu_icon1, ..., menu_icon6}, does not depend on the
     * values being consecutive.
     */
    public static final int menu_icon1=0x7f020115;
    public static final int menu_icon2=0x7f020116;
    public static final int menu_icon3=0x7f020117;
    public static final int menu_icon4=0x7f020118;
    public static final int menu_icon5=0x7f020119;
    public static final int menu_icon6=0x7f02011a;
    public static final int message_receipt=0x7f02011b;
    public static final int middle_normal=0x7f02011c;
    public static final int mileage_calculator=0x7f02011d;
    public static final int more=0x7f02011e;
    public static final int more_icon=0x7f02011f;
    public static final int my_vehicle=0x7f020120;
    public static final int my_vehicle_normal=0x7f020121;
    public static final int my_vehicle_pressed=0x7f020122;
    public static final int name_bg=0x7f020123;
    public static final int next=0x7f020124;
    public static final int next_button_bg=0x7f020125;
    public static final int not_see=0x7f020126;
    public static final int ok_button_bg=0x7f020127;
    public static final int page_bg=0x7f020128;
    /**
     * payment_tab (0x7f020129) and payment_tab_bg_selector (0x7f02012a) are separate entries. A
     * view shows whichever of the two its code passes in, and the platform does not link one to
     * the other.
     */
    public static final int payment_tab=0x7f020129;
    public static final int payment_tab_bg_selector=0x7f02012a;
    public static final int personal_information=0x7f02012b;
    public static final int photo_button=0x7f02012c;
    public static final int photo_button_background=0x7f02012d;
    public static final int photo_button_background_pressed=0x7f02012e;
    public static final int photos=0x7f02012f;
    public static final int point=0x7f020130;
    public static final int pop=0x7f020131;
    public static final int pop_list_background=0x7f020132;
    public static final int previous_month=0x7f020133;
    public static final int prompt=0x7f020134;
    public static final int prompt_main=0x7f020135;
    public static final int publish=0x7f020136;
    public static final int publish_active=0x7f020137;
    public static final int publish_freight_launcher_icon=0x7f020138;
    public static final int publish_freight_msg=0x7f020139;
    public static final int publish_freight_msg_background=0x7f02013a;
    public static final int publish_freight_msg_background_pressed=0x7f02013b;
    public static final int publish_freight_msg_image=0x7f02013c;
    public static final int publish_freight_v_msg_image=0x7f02013d;
    public static final int publish_icon=0x7f02013e;
    /**
     * The four publish_radio fields, left_gray, left_high, right_gray and right_high, take IDs
     * 0x7f02013f to 0x7f020142 in name order. The left pair is therefore consecutive and the right
     * pair is consecutive, while the two gray variants are two apart.
     */
    public static final int publish_radio_left_gray=0x7f02013f;
    public static final int publish_radio_left_high=0x7f020140;
    public static final int publish_radio_right_gray=0x7f020141;
    public static final int publish_radio_right_high=0x7f020142;
    public static final int pull_to_refresh_header_background=0x7f020143;
    public static final int qipei_contacts_launcher_icon=0x7f020144;
    public static final int qq_bg=0x7f020145;
    public static final int qq_btn_pressed=0x7f020146;
    public static final int qq_but_normal=0x7f020147;
    public static final int qq_button_bg=0x7f020148;
    public static final int qq_icon=0x7f020149;
    public static final int query_freight_background=0x7f02014a;
    public static final int query_freight_background_pressed=0x7f02014b;
    public static final int query_freight_image=0x7f02014c;
    public static final int query_vehicle_background=0x7f02014d;
    public static final int query_vehicle_background_pressed=0x7f02014e;
    public static final int query_vehicle_image=0x7f02014f;
    public static final int radio_button=0x7f020150;
    public static final int radiobutton_bg=0x7f020151;
    public static final int radiobutton_normal=0x7f020152;
    public static final int radiobutton_selector=0x7f020153;
    public static final int radiobuttons_bg=0x7f020154;
    public static final int re_login_btn_bg=0x7f020155;
    public static final int real_name_authentication=0x7f020156;
    public static final int recode=0x7f020157;
    public static final int red_btn_bg=0x7f020158;
    public static final int region_gridview_bg=0x7f020159;
    public static final int releasing=0x7f02015a;
    public static final int save_waybill=0x7f02015b;
    public static final int schedule_bk=0x7f02015c;
    public static final int scroll2refresh_arrow_down=0x7f02015d;
    public static final int search=0x7f02015e;
    public static final int search_active=0x7f02015f;
    public static final int search_bar_background=0x7f020160;
    public static final int search_bar_bg=0x7f020161;
    public static final int search_bg=0x7f020162;
    public static final int search_pressed=0x7f020163;
    public static final int search_waybill=0x7f020164;
    public static final int see=0x7f020165;
    public static final int select_bg=0x7f020166;
    public static final int select_left=0x7f020167;
    public static final int select_left_normal=0x7f020168;
    public static final int select_left_pressed=0x7f020169;
    public static final int select_middle=0x7f02016a;
    public static final int select_middle_normal=0x7f02016b;
    public static final int select_middle_pressed=0x7f02016c;
    public static final int select_more=0x7f02016d;
    public static final int select_right=0x7f02016e;
    public static final int select_right_normal=0x7f02016f;
    public static final int select_right_pressed=0x7f020170;
    public static final int separator=0x7f020171;
    public static final int share_to_friend=0x7f020172;
    public static final int shoppingcart=0x7f020173;
    public static final int sign_record_bg=0x7f020174;
    public static final int slide_button_bg=0x7f020175;
    public static final int sms=0x7f020176;
    public static final int sms_icon=0x7f020177;
    public static final int spinner_background=0x7f020178;
    public static final int spinner_bg=0x7f020179;
    public static final int spinner_normal=0x7f02017a;
    public static final int spinner_pressed=0x7f02017b;
    public static final int splash=0x7f02017c;
    public static final int submit=0x7f02017d;
    public static final int tab_bg_selected=0x7f02017e;
    public static final int tab_bg_selector=0x7f02017f;
    public static final int tab_bg_unselected=0x7f020180;
    public static final int tab_text_selector=0x7f020181;
    public static final int take_pic=0x7f020182;
    public static final int tel=0x7f020183;
    public static final int tel_button_bg=0x7f020184;
    public static final int text_background=0x7f020185;
    public static final int text_bg=0x7f020186;
    public static final int text_normal=0x7f020187;
    public static final int text_pressed=0x7f020188;
    public static final int time_search=0x7f020189;
    /**
     * times_1000 (0x7f02018a) is lower than times_500 (0x7f02018b), even though 1000 is the larger
     * number. The digits inside a name carry no magnitude into the ID, so these fields cannot
     * serve as numeric multipliers or sort keys.
     */
    public static final int times_1000=0x7f02018a;
    public static final int times_500=0x7f02018b;
    public static final int tip_bg=0x7f02018c;
    public static final int title_btn_bg=0x7f02018d;
    public static final int title_btn_normal=0x7f02018e;
    public static final int title_btn_pressed=0x7f02018f;
    public static final int title_logo=0x7f020190;
    public static final int title_text_background=0x7f020191;
    public static final int title_text_done=0x7f020192;
    public static final int to=0x7f020193;
    public static final int to_b=0x7f020194;
    public static final int today_waybill=0x7f020195;
    public static final int tool_but=0x7f020196;
    public static final int tool_but_bg=0x7f020197;
    public static final int tool_but_bg_pressed=0x7f020198;
    public static final int tool_check_id_card=0x7f020199;
    public static final int tool_icon=0x7f02019a;
    public static final int tool_icon_normal=0x7f02019b;
    public static final int tool_icon_pressed=0x7f02019c;
    public static final int top_day=0x7f02019d;
    /**
     * transparent (0x7f02019e) and transparent_list (0x7f02019f) are drawable IDs. Code that needs
     * a fully transparent colour int cannot use them in its place, because a colour setter would
     * treat 0x7f02019e as a colour value rather than as a resource to resolve.
     */
    public static final int transparent=0x7f02019e;
    public static final int transparent_list=0x7f02019f;
    /**
     * The fields prefixed umeng_ cover 0x7f0201a0 through 0x7f0201d4. They share the same package
     * and type bytes as every other field here, so they are referenced and resolved the same way,
     * and a range check on the low bits cannot tell them apart from the rest.
     */
    public static final int umeng_common_gradient_green=0x7f0201a0;
    public static final int umeng_common_gradient_orange=0x7f0201a1;
    public static final int umeng_common_gradient_red=0x7f0201a2;
    public static final int umeng_fb_arrow_right=0x7f0201a3;
    public static final int umeng_fb_back_normal=0x7f0201a4;
    public static final int umeng_fb_back_selected=0x7f0201a5;
    public static final int umeng_fb_back_selector=0x7f0201a6;
    public static final int umeng_fb_bar_bg=0x7f0201a7;
    public static final int umeng_fb_blank_selector=0x7f0201a8;
    public static final int umeng_fb_bottom_banner=0x7f0201a9;
    public static final int umeng_fb_btn_bg_selector=0x7f0201aa;
    public static final int umeng_fb_conversation_bg=0x7f0201ab;
    public static final int umeng_fb_dev_bubble=0x7f0201ac;
    public static final int umeng_fb_gradient_green=0x7f0201ad;
    public static final int umeng_fb_gradient_orange=0x7f0201ae;
    public static final int umeng_fb_gray_frame=0x7f0201af;
    public static final int umeng_fb_list_item=0x7f0201b0;
    public static final int umeng_fb_list_item_pressed=0x7f0201b1;
    public static final int umeng_fb_list_item_selector=0x7f0201b2;
    public static final int umeng_fb_logo=0x7f0201b3;
    public static final int umeng_fb_point_new=0x7f0201b4;
    public static final int umeng_fb_point_normal=0x7f0201b5;
    public static final int umeng_fb_reply_left_bg=0x7f0201b6;
    public static final int umeng_fb_reply_right_bg=0x7f0201b7;
    public static final int umeng_fb_see_list_normal=0x7f0201b8;
    public static final int umeng_fb_see_list_pressed=0x7f0201b9;
    public static final int umeng_fb_see_list_selector=0x7f0201ba;
    public static final int umeng_fb_statusbar_icon=0x7f0201bb;
    public static final int umeng_fb_submit_selector=0x7f0201bc;
    public static final int umeng_fb_tick_normal=0x7f0201bd;
    public static final int umeng_fb_tick_selected=0x7f0201be;
    public static final int umeng_fb_tick_selector=0x7f0201bf;
    public static final int umeng_fb_top_banner=0x7f0201c0;
    public static final int umeng_fb_user_bubble=0x7f0201c1;
    public static final int umeng_fb_write_normal=0x7f0201c2;
    public static final int umeng_fb_write_pressed=0x7f0201c3;
    public static final int umeng_fb_write_selector=0x7f0201c4;
    public static final int umeng_strock_bg_1=0x7f0201c5;
    public static final int umeng_tools=0x7f0201c6;
    /**
     * umeng_update_button_cancel_normal (0x7f0201c7) and umeng_update_button_cancle_normal
     * (0x7f0201ca) are two distinct fields with distinct IDs. The same goes for the _tap pair at
     * 0x7f0201c9 and 0x7f0201cb. Because each name resolves only to itself, changing the spelling
     * in a reference switches which resource is loaded.
     */
    public static final int umeng_update_button_cancel_normal=0x7f0201c7;
    public static final int umeng_update_button_cancel_selector=0x7f0201c8;
    public static final int umeng_update_button_cancel_tap=0x7f0201c9;
    public static final int umeng_update_button_cancle_normal=0x7f0201ca;
    public static final int umeng_update_button_cancle_tap=0x7f0201cb;
    public static final int umeng_update_button_ok_normal=0x7f0201cc;
    public static final int umeng_update_button_ok_selector=0x7f0201cd;
    public static final int umeng_update_button_ok_tap=0x7f0201ce;
    /**
     * umeng_update_cancle_selector (0x7f0201cf) is a different entry from
     * umeng_update_button_cancel_selector (0x7f0201c8). Likewise, umeng_update_ok_selector
     * (0x7f0201d1) differs from umeng_update_button_ok_selector (0x7f0201cd). Pairs with similar
     * names here never share a value.
     */
    public static final int umeng_update_cancle_selector=0x7f0201cf;
    public static final int umeng_update_dialog_bg=0x7f0201d0;
    public static final int umeng_update_ok_selector=0x7f0201d1;
    public static final int umeng_update_title_bg=0x7f0201d2;
    public static final int umeng_update_wifi_disable=0x7f0201d3;
    public static final int umeng_xp=0x7f0201d4;
    public static final int unselect_bg=0x7f0201d5;
    public static final int up_normal=0x7f0201d6;
    public static final int up_pressed=0x7f0201d7;
    public static final int upgrade=0x7f0201d8;
    public static final int user_card=0x7f0201d9;
    public static final int user_info=0x7f0201da;
    public static final int user_info_normal=0x7f0201db;
    public static final int user_info_pressed=0x7f0201dc;
    public static final int waybill_background=0x7f0201dd;
    public static final int waybill_background_pressed=0x7f0201de;
    public static final int waybill_image=0x7f0201df;
    public static final int waybill_title_button_bg=0x7f0201e0;
    /**
     * The wb_ fields, from wb_back_btn_normal at 0x7f0201e1 through wb_btn_pressed at 0x7f0201e9,
     * are nine consecutive entries. Within them, wb_btn (0x7f0201e5) is an entry of its own and
     * not a base that the _normal and _pressed fields are offset from.
     */
    public static final int wb_back_btn_normal=0x7f0201e1;
    public static final int wb_back_btn_pressed=0x7f0201e2;
    public static final int wb_back_image_normal=0x7f0201e3;
    public static final int wb_back_image_pressed=0x7f0201e4;
    public static final int wb_btn=0x7f0201e5;
    public static final int wb_btn_city_normal=0x7f0201e6;
    public static final int wb_btn_city_pressed=0x7f0201e7;
    public static final int wb_btn_normal=0x7f0201e8;
    public static final int wb_btn_pressed=0x7f0201e9;
    public static final int week_top=0x7f0201ea;
    public static final int wlqq=0x7f0201eb;
    /**
     * xxx_bank_atm, xxx_map and xxx_stay take 0x7f0201ec to 0x7f0201ee, which ends the main run.
     * The next free indices, 0x1ef to 0x1f2, are the ones held by the gray and gridview_item
     * fields declared earlier in the class.
     */
    public static final int xxx_bank_atm=0x7f0201ec;
    public static final int xxx_map=0x7f0201ed;
    /**
     * xxx_stay is the last field declared, but its value is not the highest. gridview_item_normal
     * holds 0x7f0201f2. The low 16 bits span 0x0000 to 0x01f2, which is 499 index values, and the
     * class declares 499 fields whose values are all distinct. Code that sizes a lookup table by
     * entry index therefore needs 0x1f2 + 1 = 499 slots. Sizing from xxx_stay's index instead
     * gives 0x1ee + 1 = 495 slots and leaves out the four late entries.
     */
    public static final int xxx_stay=0x7f0201ee;
}
