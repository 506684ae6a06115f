/*
 * Holds 60 int constants named after string resources. The names are in ASCII order, so
 * ApplicationID comes first because it starts with an uppercase letter. The values do not follow
 * that order, but together they fill 2131165184 through 2131165243 with no gap and no repeat. A
 * new constant must therefore take a value outside that range. As static final ints set from
 * literals, the values are copied into any class that reads them, so a changed value only reaches
 * callers once they are recompiled.
 */
package out.treu.caller.names.location.name;

public final class StringRes {
	   /**
	    * Holds the second-highest value, 2131165242, though it is the first name.
	    */
	   public static final int ApplicationID=2131165242;
	   /**
	    * The abc_ entries are ordered by name, but their values are mixed between 2131165219 and
	    * 2131165238.
	    */
	   public static final int abc_action_bar_home_description=2131165220;
	   public static final int abc_action_bar_home_description_format=2131165224;
	   public static final int abc_action_bar_home_subtitle_description_format=2131165225;
	   public static final int abc_action_bar_up_description=2131165221;
	   public static final int abc_action_menu_overflow_description=2131165222;
	   public static final int abc_action_mode_done=2131165219;
	   public static final int abc_activity_chooser_view_see_all=2131165233;
	   public static final int abc_activitychooserview_choose_application=2131165232;
	   public static final int abc_capital_off=2131165238;
	   public static final int abc_capital_on=2131165237;
	   public static final int abc_search_hint=2131165227;
	   public static final int abc_searchview_description_clear=2131165229;
	   public static final int abc_searchview_description_query=2131165228;
	   public static final int abc_searchview_description_search=2131165226;
	   public static final int abc_searchview_description_submit=2131165230;
	   public static final int abc_searchview_description_voice=2131165231;
	   public static final int abc_shareactionprovider_share_with=2131165235;
	   public static final int abc_shareactionprovider_share_with_application=2131165234;
	   public static final int abc_toolbar_collapse_description=2131165223;
	   public static final int accept=2131165186;
	   public static final int app_name=2131165239;
	   /**
	    * The 28 common_ entries take exactly 2131165190 through 2131165217 between them.
	    */
	   public static final int common_android_wear_notification_needs_update_text=2131165193;
	   public static final int common_android_wear_update_text=2131165206;
	   public static final int common_android_wear_update_title=2131165204;
	   public static final int common_google_play_services_enable_button=2131165202;
	   public static final int common_google_play_services_enable_text=2131165201;
	   public static final int common_google_play_services_enable_title=2131165200;
	   public static final int common_google_play_services_error_notification_requested_by_msg=2131165195;
	   public static final int common_google_play_services_install_button=2131165199;
	   public static final int common_google_play_services_install_text_phone=2131165197;
	   public static final int common_google_play_services_install_text_tablet=2131165198;
	   public static final int common_google_play_services_install_title=2131165196;
	   public static final int common_google_play_services_invalid_account_text=2131165210;
	   public static final int common_google_play_services_invalid_account_title=2131165209;
	   public static final int common_google_play_services_needs_enabling_title=2131165194;
	   public static final int common_google_play_services_network_error_text=2131165208;
	   public static final int common_google_play_services_network_error_title=2131165207;
	   public static final int common_google_play_services_notification_needs_installation_title=2131165191;
	   public static final int common_google_play_services_notification_needs_update_title=2131165192;
	   public static final int common_google_play_services_notification_ticker=2131165190;
	   public static final int common_google_play_services_unknown_issue=2131165211;
	   public static final int common_google_play_services_unsupported_text=2131165213;
	   public static final int common_google_play_services_unsupported_title=2131165212;
	   public static final int common_google_play_services_update_button=2131165214;
	   public static final int common_google_play_services_update_text=2131165205;
	   public static final int common_google_play_services_update_title=2131165203;
	   public static final int common_open_on_phone=2131165217;
	   public static final int common_signin_button_text=2131165215;
	   public static final int common_signin_button_text_long=2131165216;
	   public static final int create_calendar_message=2131165189;
	   public static final int create_calendar_title=2131165188;
	   public static final int decline=2131165187;
	   /**
	    * Like every field here, these three hold int values, not text.
	    */
	   public static final int google_banner_id=2131165240;
	   public static final int google_full_id=2131165241;
	   /**
	    * Highest value in the class, 2131165243.
	    */
	   public static final int google_map_api=2131165243;
	   public static final int status_bar_notification_info_overflow=2131165236;
	   public static final int store_picture_message=2131165185;
	   /**
	    * Lowest value in the class, 2131165184.
	    */
	   public static final int store_picture_title=2131165184;
	   public static final int wallet_buy_button_place_holder=2131165218;
	}
