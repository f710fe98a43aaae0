/*
 * Groups named integer constants in one final class so other code refers to each value by name.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

public final class IntegerResources
{
	/**
	 * Static final ints with constant initialisers are inlined into callers when compiled, so
	 * changing a value requires recompiling the code that uses it.
	 */
	public static final int abc_config_activityDefaultDur = 2131427330;
	public static final int abc_config_activityShortDur = 2131427329;
	public static final int abc_max_action_buttons = 2131427333;
	public static final int cancel_button_image_alpha = 2131427332;
	public static final int design_snackbar_text_max_lines = 2131427334;
	public static final int google_play_services_version = 2131427328;
	public static final int status_bar_notification_info_maxnum = 2131427331;
}
