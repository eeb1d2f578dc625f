/*
 * Holds a flat table of named integer values in public static fields of a final class, read by
 * other code through the class name. The fields are not final, so they are not compile-time
 * constants: each read returns whatever the field holds at that moment, any code can reassign it,
 * and none can serve as a switch case label. Every field holds a distinct value, so a reverse
 * lookup by value finds at most one name.
 */
package com.solnorix.commons;

public final class LayoutResources {
	/**
	 * Each value is set once when the class is initialized, and nothing in this class changes it
	 * afterwards.
	 */
	public static int cpic_spinner_style_normal = 2130903060;
	public static int cpic_vehicle_base_info = 2130903061;
	public static int cpic_vehicle_insurance_result = 2130903062;
	public static int cpic_vehicle_insurance_type = 2130903063;
	/**
	 * Entries are not sorted by value: this one is larger than several after it, so code that
	 * needs them in order must sort them itself.
	 */
	public static int map_route = 2130903128;
	public static int destination_list_item = 2130903070;
	public static int map = 2130903125;
	public static int poi_result_list_item = 2130903143;
	public static int poi_results = 2130903144;
	public static int poi_search = 2130903145;
	public static int poi_search_list_item = 2130903147;
	public static int poi_search_list = 2130903146;
	public static int about_us = 2130903040;
	public static int dashboard = 2130903068;
	public static int edit_profile = 2130903077;
	public static int edit_driver_profile_form = 2130903076;
	public static int phone_selector = 2130903141;
	public static int region_selector = 2130903167;
	public static int register = 2130903169;
	public static int divider = 2130903073;
	public static int gallery_item = 2130903089;
	public static int load_more_items = 2130903115;
	public static int loading_bar = 2130903116;
	public static int login_from_other_device_dialog = 2130903121;
	public static int pull_to_refresh_header = 2130903159;
	public static int region_text = 2130903168;
	public static int simple_spinner_text = 2130903184;
	public static int popview = 2130903149;
	public static int refresh_list = 2130903165;
	public static int network_is_not_connected = 2130903136;
	public static int nvp_list = 2130903137;
	public static int nvp_list_item = 2130903138;
	public static int separator_view = 2130903180;
	public static int xlistview_footer = 2130903214;
	public static int xlistview_header = 2130903215;
	public static int set_ip_layout = 2130903183;
	public static int header = 2130903090;
	/**
	 * The thirteen fields from here to the end of the class hold consecutive values, each one
	 * above the previous.
	 */
	public static int umeng_common_download_notification = 2130903191;
	public static int umeng_fb_activity_contact = 2130903192;
	public static int umeng_fb_activity_conversation = 2130903193;
	public static int umeng_fb_atom = 2130903194;
	public static int umeng_fb_conversation = 2130903195;
	public static int umeng_fb_conversation_item = 2130903196;
	public static int umeng_fb_conversations = 2130903197;
	public static int umeng_fb_conversations_item = 2130903198;
	public static int umeng_fb_list_header = 2130903199;
	public static int umeng_fb_list_item = 2130903200;
	public static int umeng_fb_new_reply_alert_dialog = 2130903201;
	public static int umeng_fb_send_feedback = 2130903202;
	public static int umeng_update_dialog = 2130903203;
}
