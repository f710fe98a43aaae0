/*
 * Holds 90 int constants, declared in ascending character order of their names, whose values rise
 * by exactly one down the list from 0x7f030000 to 0x7f030059, so the entry at zero-based position
 * n holds 0x7f030000 + n. Every value is distinct, which code comparing or switching on these ints
 * relies on. As public static final ints with constant initializers they are compile-time
 * constants: javac copies the numbers into each class that reads them, and a changed value reaches
 * those classes only when they are rebuilt.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

public final class LayoutResources {
	/**
	 * The 25 abc_ entries fill positions 0 to 24, from 0x7f030000 up to 0x7f030018.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_list_item = 0x7f030008;
	public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
	public static final int abc_alert_dialog_material = 0x7f03000a;
	public static final int abc_dialog_title_material = 0x7f03000b;
	public static final int abc_expanded_menu_layout = 0x7f03000c;
	public static final int abc_list_menu_item_checkbox = 0x7f03000d;
	public static final int abc_list_menu_item_icon = 0x7f03000e;
	public static final int abc_list_menu_item_layout = 0x7f03000f;
	public static final int abc_list_menu_item_radio = 0x7f030010;
	public static final int abc_popup_menu_item_layout = 0x7f030011;
	public static final int abc_screen_content_include = 0x7f030012;
	public static final int abc_screen_simple = 0x7f030013;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
	public static final int abc_screen_toolbar = 0x7f030015;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
	public static final int abc_search_view = 0x7f030017;
	public static final int abc_select_dialog_material = 0x7f030018;
	/**
	 * activity_home is position 25, and 25 is 0x19 in hexadecimal, giving 0x7f030000 + 0x19 =
	 * 0x7f030019.
	 */
	public static final int activity_home = 0x7f030019;
	public static final int activity_privacy = 0x7f03001a;
	public static final int bottom_link_layout = 0x7f03001b;
	public static final int bottom_listitem = 0x7f03001c;
	/**
	 * The eight content_ entries take positions 29 to 36, 0x7f03001d through 0x7f030024; the two
	 * bottom_ names just above hold 27 and 28.
	 */
	public static final int content_live_station = 0x7f03001d;
	public static final int content_pnr_display = 0x7f03001e;
	public static final int content_pnrstatus = 0x7f03001f;
	public static final int content_rescheduledtrains = 0x7f030020;
	public static final int content_trainbetween = 0x7f030021;
	public static final int content_traincancelled = 0x7f030022;
	public static final int content_trainlivestatus = 0x7f030023;
	public static final int content_trainroute = 0x7f030024;
	/**
	 * The 11 design_ entries take positions 37 to 47, 0x7f030025 through 0x7f03002f.
	 */
	public static final int design_layout_snackbar = 0x7f030025;
	public static final int design_layout_snackbar_include = 0x7f030026;
	public static final int design_layout_tab_icon = 0x7f030027;
	public static final int design_layout_tab_text = 0x7f030028;
	public static final int design_menu_item_action_area = 0x7f030029;
	public static final int design_navigation_item = 0x7f03002a;
	public static final int design_navigation_item_header = 0x7f03002b;
	public static final int design_navigation_item_separator = 0x7f03002c;
	public static final int design_navigation_item_subheader = 0x7f03002d;
	public static final int design_navigation_menu = 0x7f03002e;
	public static final int design_navigation_menu_item = 0x7f03002f;
	/**
	 * exit_link_layout and exit_link_listitem sit at positions 48 and 49, 0x7f030030 and
	 * 0x7f030031, right after the design_ block.
	 */
	public static final int exit_link_layout = 0x7f030030;
	public static final int exit_link_listitem = 0x7f030031;
	public static final int fare_detail_main = 0x7f030032;
	public static final int fare_main = 0x7f030033;
	public static final int footer = 0x7f030034;
	public static final int header = 0x7f030035;
	/**
	 * The eight itemview_ entries run from position 54 (0x36) to 61 (0x3d).
	 */
	public static final int itemview_live_station = 0x7f030036;
	public static final int itemview_pnr_history = 0x7f030037;
	public static final int itemview_pnr_status = 0x7f030038;
	public static final int itemview_train_canceled = 0x7f030039;
	public static final int itemview_train_resced = 0x7f03003a;
	public static final int itemview_train_route = 0x7f03003b;
	public static final int itemview_train_search = 0x7f03003c;
	public static final int itemview_train_status = 0x7f03003d;
	/**
	 * The eight notification_ entries continue at 62 (0x3e) through 69 (0x45).
	 */
	public static final int notification_media_action = 0x7f03003e;
	public static final int notification_media_cancel_action = 0x7f03003f;
	public static final int notification_template_big_media = 0x7f030040;
	public static final int notification_template_big_media_narrow = 0x7f030041;
	public static final int notification_template_lines = 0x7f030042;
	public static final int notification_template_media = 0x7f030043;
	public static final int notification_template_part_chronometer = 0x7f030044;
	public static final int notification_template_part_time = 0x7f030045;
	/**
	 * The four place_ entries hold positions 70 to 73, 0x7f030046 through 0x7f030049.
	 */
	public static final int place_autocomplete_fragment = 0x7f030046;
	public static final int place_autocomplete_item_powered_by_google = 0x7f030047;
	public static final int place_autocomplete_item_prediction = 0x7f030048;
	public static final int place_autocomplete_progress = 0x7f030049;
	public static final int row_grid = 0x7f03004a;
	public static final int search_station = 0x7f03004b;
	public static final int seat_avail_row = 0x7f03004c;
	/**
	 * seat_availability follows seat_avail_row because the underscore character sorts before the
	 * letter a, and their values 0x7f03004c and 0x7f03004d keep that order.
	 */
	public static final int seat_availability = 0x7f03004d;
	public static final int seat_availability_detail = 0x7f03004e;
	public static final int select_dialog_item_material = 0x7f03004f;
	public static final int select_dialog_multichoice_material = 0x7f030050;
	public static final int select_dialog_singlechoice_material = 0x7f030051;
	public static final int simple_spinner_item = 0x7f030052;
	public static final int splash = 0x7f030053;
	public static final int support_simple_spinner_dropdown_item = 0x7f030054;
	public static final int toolbar_custom = 0x7f030055;
	public static final int train_between_station_detail = 0x7f030056;
	public static final int train_live_station_detail = 0x7f030057;
	public static final int train_live_status_detail = 0x7f030058;
	/**
	 * Last entry, at position 89 or 0x59. Inserting a new name at its sorted place would need
	 * every later value moved up by one to keep value equal to base plus position; appending
	 * 0x7f03005a keeps the values distinct without that.
	 */
	public static final int train_route_detail = 0x7f030059;
}
