/*
 * Maps 374 layout resource names to fixed int IDs, each a public static final field that other
 * code reads wherever a layout ID is expected. Nothing is computed at run time and no state is
 * kept, and the class cannot be instantiated. Values start at 2131427328 and climb by exactly one
 * per line to 2131427701, so no two layouts share an ID and the range has no gaps. The numbers are
 * compile-time constants, so they are copied into every class that reads them, and an edited value
 * only reaches code that is recompiled against this class.
 */
package com.prilania.new_record_bill_260601_1976;

/** R.layout — 布局资源 */
public final class R$layout {

    /**
     * Private and empty, so no instance can ever be created, and all members are reached through
     * the class name. The class has no accessible constructor and is final, so no subclass can add
     * members under this name either.
     */
    private R$layout() {}

    /**
     * Lowest ID in the table and the base for the rest: each later field equals this value plus
     * its distance in lines from here. For example, _xpopup_divider, eleven fields down, holds
     * 2131427328 + 11 = 2131427339. The final field holds 2131427328 + 373 = 2131427701, which is
     * why the count is 374.
     */
    public static final int _xpopup_adapter_text = 2131427328;
    public static final int _xpopup_adapter_text_match = 2131427329;
    public static final int _xpopup_attach_impl_list = 2131427330;
    public static final int _xpopup_attach_popup_view = 2131427331;
    public static final int _xpopup_bottom_impl_list = 2131427332;
    public static final int _xpopup_bottom_popup_view = 2131427333;
    public static final int _xpopup_bubble_attach_popup_view = 2131427334;
    public static final int _xpopup_center_impl_confirm = 2131427335;
    /**
     * Fields that share a suffix are unrelated numbers, such as this one at 2131427336 and
     * _xpopup_bottom_impl_list at 2131427332, four apart. The class keeps no table linking one to
     * another, so callers must name the exact constant they want.
     */
    public static final int _xpopup_center_impl_list = 2131427336;
    public static final int _xpopup_center_impl_loading = 2131427337;
    public static final int _xpopup_center_popup_view = 2131427338;
    public static final int _xpopup_divider = 2131427339;
    public static final int _xpopup_drawer_popup_view = 2131427340;
    public static final int _xpopup_fullscreen_popup_view = 2131427341;
    public static final int _xpopup_image_viewer_popup_view = 2131427342;
    public static final int _xpopup_partshadow_popup_view = 2131427343;
    public static final int _xpopup_position_popup_view = 2131427344;
    /**
     * The abc_ run begins here at 2131427345, which is the base plus 17, because the seventeen
     * _xpopup_ fields come first. It ends at abc_tooltip with 2131427372, giving 28 fields. The
     * underscore-prefixed names all sit ahead of those starting with a letter.
     */
    public static final int abc_action_bar_title_item = 2131427345;
    public static final int abc_action_bar_up_container = 2131427346;
    public static final int abc_action_menu_item_layout = 2131427347;
    public static final int abc_action_menu_layout = 2131427348;
    public static final int abc_action_mode_bar = 2131427349;
    public static final int abc_action_mode_close_item_material = 2131427350;
    public static final int abc_activity_chooser_view = 2131427351;
    public static final int abc_activity_chooser_view_list_item = 2131427352;
    public static final int abc_alert_dialog_button_bar_material = 2131427353;
    public static final int abc_alert_dialog_material = 2131427354;
    public static final int abc_alert_dialog_title_material = 2131427355;
    public static final int abc_cascading_menu_item_layout = 2131427356;
    public static final int abc_dialog_title_material = 2131427357;
    public static final int abc_expanded_menu_layout = 2131427358;
    public static final int abc_list_menu_item_checkbox = 2131427359;
    public static final int abc_list_menu_item_icon = 2131427360;
    public static final int abc_list_menu_item_layout = 2131427361;
    public static final int abc_list_menu_item_radio = 2131427362;
    public static final int abc_popup_menu_header_item_layout = 2131427363;
    public static final int abc_popup_menu_item_layout = 2131427364;
    public static final int abc_screen_content_include = 2131427365;
    public static final int abc_screen_simple = 2131427366;
    public static final int abc_screen_simple_overlay_action_mode = 2131427367;
    public static final int abc_screen_toolbar = 2131427368;
    public static final int abc_search_dropdown_item_icons_2line = 2131427369;
    public static final int abc_search_view = 2131427370;
    public static final int abc_select_dialog_material = 2131427371;
    public static final int abc_tooltip = 2131427372;
    /**
     * The eleven activity_ fields run from 2131427373 to 2131427383. Every field is a compile-time
     * constant with a distinct value, so these can serve directly as case labels in a switch over
     * a layout ID. A duplicated value would make such a switch fail to compile.
     */
    public static final int activity_about = 2131427373;
    public static final int activity_base_audio_list = 2131427374;
    public static final int activity_bill_detail = 2131427375;
    public static final int activity_edit_bill = 2131427376;
    public static final int activity_feedback = 2131427377;
    public static final int activity_launcher = 2131427378;
    public static final int activity_main = 2131427379;
    public static final int activity_user_personal_information_detail = 2131427380;
    public static final int activity_user_personal_information_list = 2131427381;
    public static final int activity_user_personal_information_list_share = 2131427382;
    public static final int activity_user_pravicy_or_agreement = 2131427383;
    /**
     * Code that reads add_bill_item_layout stores the literal 2131427384 in its own compiled
     * output instead of loading the field. Renaming a field breaks compilation of its readers at
     * once. Changing only a number, though, leaves already compiled readers holding the old value
     * until they are rebuilt, so a stale value can pass unnoticed.
     */
    public static final int add_bill_item_layout = 2131427384;
    public static final int basecore_dialog_confirm = 2131427385;
    public static final int category_item_layout = 2131427386;
    public static final int category_popup = 2131427387;
    public static final int create_bill_popup = 2131427388;
    public static final int custom_dialog = 2131427389;
    public static final int delete_popup = 2131427390;
    /**
     * Fifteen design_ fields follow, 2131427391 through 2131427405, which is 2131427391 + 14 at
     * design_text_input_start_icon.
     */
    public static final int design_bottom_navigation_item = 2131427391;
    public static final int design_bottom_sheet_dialog = 2131427392;
    public static final int design_layout_snackbar = 2131427393;
    public static final int design_layout_snackbar_include = 2131427394;
    public static final int design_layout_tab_icon = 2131427395;
    public static final int design_layout_tab_text = 2131427396;
    public static final int design_menu_item_action_area = 2131427397;
    public static final int design_navigation_item = 2131427398;
    public static final int design_navigation_item_header = 2131427399;
    public static final int design_navigation_item_separator = 2131427400;
    public static final int design_navigation_item_subheader = 2131427401;
    public static final int design_navigation_menu = 2131427402;
    public static final int design_navigation_menu_item = 2131427403;
    public static final int design_text_input_end_icon = 2131427404;
    public static final int design_text_input_start_icon = 2131427405;
    /**
     * Similar names are not linked. basecore_dialog_confirm holds 2131427385 and
     * dialog_base_confirm here holds 2131427406, 21 apart, with custom_dialog at 2131427389
     * between them. Picking a dialog layout is purely a matter of naming the right field.
     */
    public static final int dialog_base_confirm = 2131427406;
    public static final int dialog_image_vtb = 2131427407;
    public static final int dialog_permissions = 2131427408;
    public static final int dialog_report_input = 2131427409;
    /**
     * Four dt_ fields hold 2131427410 to 2131427413. The _globalization variant is its own entry,
     * one above dt_layout_date_picker, not a flag applied to it.
     */
    public static final int dt_dialog_time_picker = 2131427410;
    public static final int dt_dialog_week_picker = 2131427411;
    public static final int dt_layout_date_picker = 2131427412;
    public static final int dt_layout_date_picker_globalization = 2131427413;
    public static final int father_item_layout = 2131427414;
    public static final int filtrate_popup = 2131427415;
    /**
     * fra_main_01 to fra_main_03 hold 2131427416 to 2131427418, so the digit suffix happens to
     * track the value, and fra_main_my follows at 2131427419. The class states no rule that values
     * stay adjacent, so deriving one ID by adding to another, such as fra_main_01 + 2, relies on
     * nothing but the current numbers.
     */
    public static final int fra_main_01 = 2131427416;
    public static final int fra_main_02 = 2131427417;
    public static final int fra_main_03 = 2131427418;
    public static final int fra_main_my = 2131427419;
    /**
     * fragment_four at 2131427420 follows fra_main_my. No value is reused within the shown fields,
     * so an unknown int maps back to at most one name; for example, 2131427420 matches
     * fragment_four only.
     */
    public static final int fragment_four = 2131427420;
    public static final int item_base_audio = 2131427421;
    public static final int item_base_personal_information_ex = 2131427422;
    public static final int item_base_personal_information_list = 2131427423;
    public static final int item_single_selected = 2131427424;
    /**
     * The ksad_ run is the largest group: 176 fields from 2131427425 to
     * ksad_web_exit_intercept_content_layout at 2131427600, which is 2131427425 + 175. That is
     * about 47 percent of the 374 layout IDs in the class.
     */
    public static final int ksad_activity_ad_land_page = 2131427425;
    public static final int ksad_activity_ad_video_webview = 2131427426;
    public static final int ksad_activity_ad_webview = 2131427427;
    public static final int ksad_activity_apk_info_landscape = 2131427428;
    public static final int ksad_activity_feed_download = 2131427429;
    public static final int ksad_activity_fullscreen_native = 2131427430;
    public static final int ksad_activity_fullscreen_tk = 2131427431;
    public static final int ksad_activity_fullscreen_video_legacy = 2131427432;
    public static final int ksad_activity_land_page_horizontal = 2131427433;
    public static final int ksad_activity_landpage = 2131427434;
    public static final int ksad_activity_playable = 2131427435;
    public static final int ksad_activity_preview_topbar = 2131427436;
    public static final int ksad_activity_reward_neo = 2131427437;
    public static final int ksad_activity_reward_neo_native = 2131427438;
    public static final int ksad_activity_reward_preview = 2131427439;
    public static final int ksad_activity_reward_video_legacy = 2131427440;
    public static final int ksad_activity_simple_ad_webview = 2131427441;
    public static final int ksad_activity_title_bar = 2131427442;
    public static final int ksad_ad_land_page_native = 2131427443;
    public static final int ksad_ad_landingpage_layout = 2131427444;
    public static final int ksad_ad_web_card_layout = 2131427445;
    public static final int ksad_app_score = 2131427446;
    public static final int ksad_author_icon = 2131427447;
    public static final int ksad_auto_close = 2131427448;
    public static final int ksad_banner_base = 2131427449;
    public static final int ksad_banner_item = 2131427450;
    /**
     * Pairs that differ only by a _land suffix are two separate IDs, such as ksad_banner_item at
     * 2131427450 and this field at 2131427451. The class holds no logic to choose between them, so
     * the reading code picks one.
     */
    public static final int ksad_banner_item_land = 2131427451;
    public static final int ksad_card_tips = 2131427452;
    public static final int ksad_common_app_card = 2131427453;
    public static final int ksad_common_app_card_land = 2131427454;
    public static final int ksad_content_alliance_toast = 2131427455;
    public static final int ksad_content_alliance_toast_2 = 2131427456;
    public static final int ksad_content_alliance_toast_light = 2131427457;
    public static final int ksad_datail_webview_container = 2131427458;
    public static final int ksad_detail_webview = 2131427459;
    public static final int ksad_download_dialog_layout = 2131427460;
    public static final int ksad_download_progress_bar = 2131427461;
    public static final int ksad_download_progress_biserial_layout = 2131427462;
    public static final int ksad_download_progress_layout = 2131427463;
    public static final int ksad_download_progress_novel_layout = 2131427464;
    public static final int ksad_draw_actionbar_live_base = 2131427465;
    public static final int ksad_draw_actionbar_live_shop = 2131427466;
    public static final int ksad_draw_ad_live_layout = 2131427467;
    public static final int ksad_draw_author_end_icon = 2131427468;
    public static final int ksad_draw_author_icon = 2131427469;
    public static final int ksad_draw_card_app = 2131427470;
    public static final int ksad_draw_card_h5 = 2131427471;
    public static final int ksad_draw_download_bar = 2131427472;
    public static final int ksad_draw_layout = 2131427473;
    public static final int ksad_draw_live_end_card = 2131427474;
    public static final int ksad_draw_tk_layout = 2131427475;
    public static final int ksad_draw_video_tailframe = 2131427476;
    public static final int ksad_endcard_close_view = 2131427477;
    public static final int ksad_feed_app_download = 2131427478;
    public static final int ksad_feed_app_download_novel = 2131427479;
    public static final int ksad_feed_biserial_image = 2131427480;
    public static final int ksad_feed_biserial_video = 2131427481;
    public static final int ksad_feed_label_dislike = 2131427482;
    public static final int ksad_feed_novel_regular_image = 2131427483;
    public static final int ksad_feed_novel_regular_video = 2131427484;
    public static final int ksad_feed_open_biserial_h5 = 2131427485;
    public static final int ksad_feed_open_h5 = 2131427486;
    public static final int ksad_feed_shake = 2131427487;
    public static final int ksad_feed_text_above_group_image = 2131427488;
    public static final int ksad_feed_text_above_image = 2131427489;
    public static final int ksad_feed_text_above_video = 2131427490;
    public static final int ksad_feed_text_below_image = 2131427491;
    public static final int ksad_feed_text_below_video = 2131427492;
    public static final int ksad_feed_text_immerse_image = 2131427493;
    public static final int ksad_feed_text_left_image = 2131427494;
    public static final int ksad_feed_text_right_image = 2131427495;
    public static final int ksad_feed_tkview = 2131427496;
    public static final int ksad_feed_video = 2131427497;
    public static final int ksad_feed_video_palyer_controller = 2131427498;
    public static final int ksad_feed_webview = 2131427499;
    public static final int ksad_fullscreen_detail_top_toolbar = 2131427500;
    public static final int ksad_fullscreen_end_top_toolbar = 2131427501;
    public static final int ksad_hand_slide = 2131427502;
    public static final int ksad_image_player_sweep = 2131427503;
    public static final int ksad_install_dialog = 2131427504;
    public static final int ksad_install_tips = 2131427505;
    public static final int ksad_install_tips_bottom = 2131427506;
    /**
     * The eleven ksad_interstitial fields run from 2131427507 to 2131427517. Names that extend
     * another, like ksad_interstitial_native_above after ksad_interstitial_native, are siblings
     * holding the next value, not nested resources.
     */
    public static final int ksad_interstitial = 2131427507;
    public static final int ksad_interstitial_aggregate_manual_tips = 2131427508;
    public static final int ksad_interstitial_download = 2131427509;
    public static final int ksad_interstitial_exit_intercept_dialog = 2131427510;
    public static final int ksad_interstitial_left_slide_to_next = 2131427511;
    public static final int ksad_interstitial_multi_ad = 2131427512;
    public static final int ksad_interstitial_native = 2131427513;
    public static final int ksad_interstitial_native_above = 2131427514;
    public static final int ksad_interstitial_native_element = 2131427515;
    public static final int ksad_interstitial_right_slide_to_return = 2131427516;
    public static final int ksad_interstitial_toast_layout = 2131427517;
    public static final int ksad_layout_splash_slideview = 2131427518;
    /**
     * Four ksad_live_ fields hold 2131427519 to 2131427522. ksad_live_subscribe_dialog and
     * ksad_live_subscribe_end_dialog differ only by the _end_ segment and are one apart.
     */
    public static final int ksad_live_origin_dialog = 2131427519;
    public static final int ksad_live_subscribe_card = 2131427520;
    public static final int ksad_live_subscribe_dialog = 2131427521;
    public static final int ksad_live_subscribe_end_dialog = 2131427522;
    public static final int ksad_logo_layout = 2131427523;
    public static final int ksad_native_live_layout = 2131427524;
    public static final int ksad_native_rotate_layout = 2131427525;
    public static final int ksad_native_video_layout = 2131427526;
    public static final int ksad_no_title_common_dialog_content_layout = 2131427527;
    /**
     * Three ksad_notification_ fields hold 2131427528 to 2131427530. The _with_control and
     * _without_control names are separate, adjacent constants, so a caller switching between them
     * must name each one.
     */
    public static final int ksad_notification_download_completed = 2131427528;
    public static final int ksad_notification_download_progress_with_control = 2131427529;
    public static final int ksad_notification_download_progress_without_control = 2131427530;
    public static final int ksad_play_card_default_info = 2131427531;
    public static final int ksad_playable_end_info = 2131427532;
    public static final int ksad_playable_pre_tips = 2131427533;
    public static final int ksad_promote_ad_click = 2131427534;
    public static final int ksad_push_ad_container = 2131427535;
    /**
     * The ksad_reward_ fields run from 2131427536 to 2131427560: twenty-five IDs, about a seventh
     * of the ksad_ run. Like every field here they are int, not Integer, so they can never be
     * null.
     */
    public static final int ksad_reward_actionbar_live_shop = 2131427536;
    public static final int ksad_reward_actionbar_origin_live_base = 2131427537;
    public static final int ksad_reward_apk_info_card = 2131427538;
    public static final int ksad_reward_apk_info_card_native = 2131427539;
    public static final int ksad_reward_apk_info_card_tag_item = 2131427540;
    public static final int ksad_reward_apk_info_card_tag_white_item = 2131427541;
    public static final int ksad_reward_coupon_dialog = 2131427542;
    public static final int ksad_reward_detail_top_toolbar = 2131427543;
    public static final int ksad_reward_end_top_toolbar = 2131427544;
    public static final int ksad_reward_jinniu_dialog = 2131427545;
    public static final int ksad_reward_jinniu_end = 2131427546;
    public static final int ksad_reward_live_end_page = 2131427547;
    public static final int ksad_reward_live_end_page_landscape = 2131427548;
    public static final int ksad_reward_order_card = 2131427549;
    public static final int ksad_reward_order_card_coupon = 2131427550;
    public static final int ksad_reward_order_dialog = 2131427551;
    public static final int ksad_reward_order_end_dialog = 2131427552;
    public static final int ksad_reward_order_jinniu = 2131427553;
    public static final int ksad_reward_playend_native = 2131427554;
    public static final int ksad_reward_task_dialog_dash = 2131427555;
    public static final int ksad_reward_task_launch_app_dialog = 2131427556;
    public static final int ksad_reward_task_step_item_checked = 2131427557;
    public static final int ksad_reward_task_step_item_unchecked = 2131427558;
    public static final int ksad_reward_time_close_dialog = 2131427559;
    public static final int ksad_reward_video_area = 2131427560;
    public static final int ksad_seconed_confirm_dialog_layout = 2131427561;
    public static final int ksad_shake_center = 2131427562;
    public static final int ksad_shake_tips_title = 2131427563;
    public static final int ksad_skip_view = 2131427564;
    /**
     * The twelve ksad_splash_ fields cover 2131427565 to 2131427576. The _combo_ and plain forms
     * are separate adjacent entries, such as ksad_splash_shake_combo_layout at 2131427573 and
     * ksad_splash_shake_layout at 2131427574.
     */
    public static final int ksad_splash_action_native = 2131427565;
    public static final int ksad_splash_bottom_view = 2131427566;
    public static final int ksad_splash_end_card_area = 2131427567;
    public static final int ksad_splash_end_card_area_land = 2131427568;
    public static final int ksad_splash_end_card_native = 2131427569;
    public static final int ksad_splash_rotate_combo_layout = 2131427570;
    public static final int ksad_splash_rotate_layout = 2131427571;
    public static final int ksad_splash_screen_layout = 2131427572;
    public static final int ksad_splash_shake_combo_layout = 2131427573;
    public static final int ksad_splash_shake_layout = 2131427574;
    public static final int ksad_splash_slide_combo_layout = 2131427575;
    public static final int ksad_splash_slidelayout = 2131427576;
    public static final int ksad_split_land_page = 2131427577;
    public static final int ksad_split_mini_video = 2131427578;
    public static final int ksad_tk_page = 2131427579;
    public static final int ksad_toast_corner = 2131427580;
    /**
     * The ksad_video_ fields span 2131427581 to 2131427599, nineteen values. The four
     * ksad_video_tf_view_ variants take 2131427595 to 2131427598. Each variant name is a separate
     * constant; nothing in the class builds an ID from its parts.
     */
    public static final int ksad_video_action_bar_landscape_layout = 2131427581;
    public static final int ksad_video_action_bar_portrait_layout = 2131427582;
    public static final int ksad_video_actionbar_app_landscape = 2131427583;
    public static final int ksad_video_actionbar_app_portrait = 2131427584;
    public static final int ksad_video_actionbar_h5 = 2131427585;
    public static final int ksad_video_close_dialog = 2131427586;
    public static final int ksad_video_close_extend_dialog = 2131427587;
    public static final int ksad_video_play_bar_app_portrait_for_live = 2131427588;
    public static final int ksad_video_tf_bar_app_landscape = 2131427589;
    public static final int ksad_video_tf_bar_app_portrait_horizontal = 2131427590;
    public static final int ksad_video_tf_bar_app_portrait_vertical = 2131427591;
    public static final int ksad_video_tf_bar_h5_landscape = 2131427592;
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 2131427593;
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 2131427594;
    public static final int ksad_video_tf_view_landscape_horizontal = 2131427595;
    public static final int ksad_video_tf_view_landscape_vertical = 2131427596;
    public static final int ksad_video_tf_view_portrait_horizontal = 2131427597;
    public static final int ksad_video_tf_view_portrait_vertical = 2131427598;
    public static final int ksad_video_tk_dialog_layout = 2131427599;
    /**
     * Last ksad_ field. The names after it fall outside that prefix, starting at list_item_layout
     * with 2131427601.
     */
    public static final int ksad_web_exit_intercept_content_layout = 2131427600;
    public static final int list_item_layout = 2131427601;
    public static final int listview_base_footer = 2131427602;
    public static final int live_init_progress_dialog = 2131427603;
    public static final int loading_dialog_view = 2131427604;
    /**
     * The m3_, material_ and mtrl_ fields form a 48-entry stretch from 2131427605 to
     * mtrl_picker_text_input_date_range at 2131427652. m3_alert_dialog here and mtrl_alert_dialog
     * at 2131427623 share a tail but are distinct IDs, 18 apart.
     */
    public static final int m3_alert_dialog = 2131427605;
    public static final int m3_alert_dialog_actions = 2131427606;
    public static final int m3_alert_dialog_title = 2131427607;
    public static final int m3_auto_complete_simple_item = 2131427608;
    public static final int material_chip_input_combo = 2131427609;
    public static final int material_clock_display = 2131427610;
    public static final int material_clock_display_divider = 2131427611;
    public static final int material_clock_period_toggle = 2131427612;
    public static final int material_clock_period_toggle_land = 2131427613;
    public static final int material_clockface_textview = 2131427614;
    public static final int material_clockface_view = 2131427615;
    public static final int material_radial_view_group = 2131427616;
    public static final int material_textinput_timepicker = 2131427617;
    public static final int material_time_chip = 2131427618;
    public static final int material_time_input = 2131427619;
    public static final int material_timepicker = 2131427620;
    public static final int material_timepicker_dialog = 2131427621;
    public static final int material_timepicker_textinput_display = 2131427622;
    /**
     * mtrl_alert_dialog, mtrl_alert_dialog_actions and mtrl_alert_dialog_title take 2131427623 to
     * 2131427625. They mirror the m3_alert_dialog trio 18 places earlier, at 2131427605 to
     * 2131427607. The two trios are independent and neither refers to the other.
     */
    public static final int mtrl_alert_dialog = 2131427623;
    public static final int mtrl_alert_dialog_actions = 2131427624;
    public static final int mtrl_alert_dialog_title = 2131427625;
    public static final int mtrl_alert_select_dialog_item = 2131427626;
    public static final int mtrl_alert_select_dialog_multichoice = 2131427627;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131427628;
    public static final int mtrl_auto_complete_simple_item = 2131427629;
    /**
     * The ten mtrl_calendar_ fields hold 2131427630 to 2131427639. Singular and plural names are
     * adjacent but distinct values, such as mtrl_calendar_day_of_week at 2131427631 and
     * mtrl_calendar_days_of_week at 2131427632.
     */
    public static final int mtrl_calendar_day = 2131427630;
    public static final int mtrl_calendar_day_of_week = 2131427631;
    public static final int mtrl_calendar_days_of_week = 2131427632;
    public static final int mtrl_calendar_horizontal = 2131427633;
    public static final int mtrl_calendar_month = 2131427634;
    public static final int mtrl_calendar_month_labeled = 2131427635;
    public static final int mtrl_calendar_month_navigation = 2131427636;
    public static final int mtrl_calendar_months = 2131427637;
    public static final int mtrl_calendar_vertical = 2131427638;
    public static final int mtrl_calendar_year = 2131427639;
    public static final int mtrl_layout_snackbar = 2131427640;
    public static final int mtrl_layout_snackbar_include = 2131427641;
    public static final int mtrl_navigation_rail_item = 2131427642;
    /**
     * The ten mtrl_picker_ fields, 2131427643 to 2131427652, close the 48-entry m3_, material_ and
     * mtrl_ stretch. mtrl_picker_text_input_date_range is its last and highest member.
     */
    public static final int mtrl_picker_actions = 2131427643;
    public static final int mtrl_picker_dialog = 2131427644;
    public static final int mtrl_picker_fullscreen = 2131427645;
    public static final int mtrl_picker_header_dialog = 2131427646;
    public static final int mtrl_picker_header_fullscreen = 2131427647;
    public static final int mtrl_picker_header_selection_text = 2131427648;
    public static final int mtrl_picker_header_title_text = 2131427649;
    public static final int mtrl_picker_header_toggle = 2131427650;
    public static final int mtrl_picker_text_input_date = 2131427651;
    public static final int mtrl_picker_text_input_date_range = 2131427652;
    /**
     * Fifteen notification_ fields hold 2131427653 to 2131427667, so
     * notification_template_part_time is 2131427653 + 14.
     */
    public static final int notification_action = 2131427653;
    public static final int notification_action_tombstone = 2131427654;
    public static final int notification_media_action = 2131427655;
    public static final int notification_media_cancel_action = 2131427656;
    public static final int notification_template_big_media = 2131427657;
    public static final int notification_template_big_media_custom = 2131427658;
    public static final int notification_template_big_media_narrow = 2131427659;
    public static final int notification_template_big_media_narrow_custom = 2131427660;
    public static final int notification_template_custom_big = 2131427661;
    public static final int notification_template_icon_group = 2131427662;
    public static final int notification_template_lines_media = 2131427663;
    public static final int notification_template_media = 2131427664;
    public static final int notification_template_media_custom = 2131427665;
    public static final int notification_template_part_chronometer = 2131427666;
    public static final int notification_template_part_time = 2131427667;
    /**
     * pay_type_popup at 2131427668 and payment_record_item_layout at 2131427669 are unrelated
     * constants that only happen to sit next to each other.
     */
    public static final int pay_type_popup = 2131427668;
    public static final int payment_record_item_layout = 2131427669;
    public static final int pop_single_selected = 2131427670;
    /**
     * The three select_dialog_ fields hold 2131427671 to 2131427673. Like every field in the
     * class, they are well inside the positive int range, since 2131427701 is still below
     * Integer.MAX_VALUE, 2147483647.
     */
    public static final int select_dialog_item_material = 2131427671;
    public static final int select_dialog_multichoice_material = 2131427672;
    public static final int select_dialog_singlechoice_material = 2131427673;
    public static final int set_budget_popup = 2131427674;
    public static final int shape_base_toast = 2131427675;
    public static final int son_item_layout = 2131427676;
    public static final int sort_item_layout = 2131427677;
    public static final int support_simple_spinner_dropdown_item = 2131427678;
    /**
     * The eleven test_ fields, 2131427679 to 2131427689, and the five text_view_ fields that
     * follow, 2131427690 to 2131427694, are declared exactly like every other field. They carry
     * the same guarantee of a distinct value.
     */
    public static final int test_action_chip = 2131427679;
    public static final int test_chip_zero_corner_radius = 2131427680;
    public static final int test_design_checkbox = 2131427681;
    public static final int test_design_radiobutton = 2131427682;
    public static final int test_exposed_dropdown_menu = 2131427683;
    public static final int test_navigation_bar_item_layout = 2131427684;
    public static final int test_reflow_chipgroup = 2131427685;
    public static final int test_toolbar = 2131427686;
    public static final int test_toolbar_custom_background = 2131427687;
    public static final int test_toolbar_elevation = 2131427688;
    public static final int test_toolbar_surface = 2131427689;
    public static final int text_view_with_line_height_from_appearance = 2131427690;
    public static final int text_view_with_line_height_from_layout = 2131427691;
    public static final int text_view_with_line_height_from_style = 2131427692;
    public static final int text_view_with_theme_line_height = 2131427693;
    public static final int text_view_without_line_height = 2131427694;
    public static final int time_type_popup = 2131427695;
    /**
     * Two tt_ fields, 2131427696 and 2131427697, sit right after time_type_popup at 2131427695.
     */
    public static final int tt_adl_notification_layout = 2131427696;
    public static final int tt_install_notification_layout = 2131427697;
    /**
     * The last four fields run from 2131427698 to 2131427701 with no gap before them, so the end
     * of the table is as contiguous as its start.
     */
    public static final int utils_toast_view = 2131427698;
    public static final int view_empty_layout = 2131427699;
    public static final int view_toolbar = 2131427700;
    /**
     * Highest layout ID; no field here uses 2131427702 or anything above it. The menu IDs in
     * R$menu start at 2131492864, which is 65163 higher, so within the shown classes a layout ID
     * and a menu ID never collide. The first menu value is exactly 65536 above the first layout
     * value, 2131427328.
     */
    public static final int vtb_permission_description_popup = 2131427701;

}
