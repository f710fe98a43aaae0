/*
 * Holds 69 int constants whose values cover 0x7f070000 through 0x7f070044 with each value used
 * exactly once. They are declared in character order of their names, not in value order, so
 * neighbours in the list often hold distant values. As public static final ints with constant
 * initializers they are compile-time constants: javac copies the numbers into each class that
 * reads them, and an edited value reaches those classes only when they are rebuilt.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

public final class StringResources {
	/**
	 * ApplicationID comes first because uppercase letters sort before lowercase ones, yet its
	 * value 0x7f070042 is the third highest; 0x7f070043 and 0x7f070044 belong to google_banner_id
	 * and google_full_id.
	 */
	public static final int ApplicationID = 0x7f070042;
	/**
	 * The 19 abc_ entries hold 0x7f07002b through 0x7f07003e except 0x7f07003c, which is
	 * status_bar_notification_info_overflow; the lowest, 0x7f07002b, is abc_action_mode_done,
	 * sixth in this block.
	 */
	public static final int abc_action_bar_home_description = 0x7f07002c;
	public static final int abc_action_bar_home_description_format = 0x7f070030;
	public static final int abc_action_bar_home_subtitle_description_format = 0x7f070031;
	public static final int abc_action_bar_up_description = 0x7f07002d;
	public static final int abc_action_menu_overflow_description = 0x7f07002e;
	public static final int abc_action_mode_done = 0x7f07002b;
	public static final int abc_activity_chooser_view_see_all = 0x7f070039;
	public static final int abc_activitychooserview_choose_application = 0x7f070038;
	public static final int abc_capital_off = 0x7f07003e;
	public static final int abc_capital_on = 0x7f07003d;
	public static final int abc_search_hint = 0x7f070033;
	public static final int abc_searchview_description_clear = 0x7f070035;
	public static final int abc_searchview_description_query = 0x7f070034;
	public static final int abc_searchview_description_search = 0x7f070032;
	public static final int abc_searchview_description_submit = 0x7f070036;
	public static final int abc_searchview_description_voice = 0x7f070037;
	public static final int abc_shareactionprovider_share_with = 0x7f07003b;
	public static final int abc_shareactionprovider_share_with_application = 0x7f07003a;
	public static final int abc_toolbar_collapse_description = 0x7f07002f;
	/**
	 * accept and decline take 0x7f070002 and 0x7f070003, directly after the two store_picture_
	 * values.
	 */
	public static final int accept = 0x7f070002;
	public static final int app_name = 0x7f070041;
	public static final int appbar_scrolling_view_behavior = 0x7f07003f;
	public static final int auth_google_play_services_client_facebook_display_name = 0x7f070007;
	public static final int auth_google_play_services_client_google_display_name = 0x7f070006;
	/**
	 * The three cast_ entries hold 0x7f070024 to 0x7f070026, a gap inside the common_ range below.
	 */
	public static final int cast_notification_connected_message = 0x7f070025;
	public static final int cast_notification_connecting_message = 0x7f070024;
	public static final int cast_notification_disconnect = 0x7f070026;
	public static final int character_counter_pattern = 0x7f070040;
	/**
	 * The 29 common_ entries fill 0x7f070008 through 0x7f070027 except the three cast_ values: 32
	 * numbers minus 3 leaves 29.
	 */
	public static final int common_google_play_services_api_unavailable_text = 0x7f07001d;
	public static final int common_google_play_services_enable_button = 0x7f07000f;
	public static final int common_google_play_services_enable_text = 0x7f07000e;
	public static final int common_google_play_services_enable_title = 0x7f07000d;
	public static final int common_google_play_services_install_button = 0x7f07000c;
	public static final int common_google_play_services_install_text_phone = 0x7f07000a;
	public static final int common_google_play_services_install_text_tablet = 0x7f07000b;
	public static final int common_google_play_services_install_title = 0x7f070009;
	public static final int common_google_play_services_invalid_account_text = 0x7f070018;
	public static final int common_google_play_services_invalid_account_title = 0x7f070017;
	public static final int common_google_play_services_network_error_text = 0x7f070016;
	public static final int common_google_play_services_network_error_title = 0x7f070015;
	public static final int common_google_play_services_notification_ticker = 0x7f070008;
	public static final int common_google_play_services_restricted_profile_text = 0x7f070021;
	public static final int common_google_play_services_restricted_profile_title = 0x7f070020;
	public static final int common_google_play_services_sign_in_failed_text = 0x7f07001f;
	public static final int common_google_play_services_sign_in_failed_title = 0x7f07001e;
	public static final int common_google_play_services_unknown_issue = 0x7f070027;
	public static final int common_google_play_services_unsupported_text = 0x7f07001a;
	public static final int common_google_play_services_unsupported_title = 0x7f070019;
	public static final int common_google_play_services_update_button = 0x7f07001b;
	public static final int common_google_play_services_update_text = 0x7f070011;
	public static final int common_google_play_services_update_title = 0x7f070010;
	public static final int common_google_play_services_updating_text = 0x7f070014;
	public static final int common_google_play_services_updating_title = 0x7f070013;
	public static final int common_google_play_services_wear_update_text = 0x7f070012;
	public static final int common_open_on_phone = 0x7f07001c;
	public static final int common_signin_button_text = 0x7f070022;
	public static final int common_signin_button_text_long = 0x7f070023;
	public static final int create_calendar_message = 0x7f070005;
	public static final int create_calendar_title = 0x7f070004;
	public static final int decline = 0x7f070003;
	public static final int google_banner_id = 0x7f070043;    
	public static final int google_full_id  = 0x7f070044;   
	/**
	 * place_autocomplete_clear_button is declared first but holds 0x7f070029, one above the search
	 * hint's 0x7f070028.
	 */
	public static final int place_autocomplete_clear_button = 0x7f070029;
	public static final int place_autocomplete_search_hint = 0x7f070028;
	public static final int status_bar_notification_info_overflow = 0x7f07003c;
	/**
	 * store_picture_message and store_picture_title, declared near the end, hold the two lowest
	 * values, 0x7f070001 and 0x7f070000.
	 */
	public static final int store_picture_message = 0x7f070001;
	public static final int store_picture_title = 0x7f070000;
	/**
	 * 0x7f070044 is the highest value in use, so 0x7f070045 is the first one a new constant can
	 * take without clashing.
	 */
	public static final int wallet_buy_button_place_holder = 0x7f07002a;
}
