/*
 * Holds integer identifiers for drawable resources, one public static final int per drawable name,
 * ready to pass to any Android API that takes a drawable resource ID, such as
 * Resources.getDrawable or View.setBackgroundResource. Each value follows the Android resource ID
 * layout 0xPPTTEEEE: the top byte is the package (0x7f here), the next byte is the resource type
 * (0x08 for every entry here), and the low 16 bits are the entry's index within that type. There
 * are no methods, no mutable state and no required call order; other code only reads these
 * constants. The values must match the resource table packaged with the app, or lookups return a
 * different drawable or throw Resources.NotFoundException.
 */
package com.elnolix;

/**
 * Final, so it cannot be subclassed; with no declared constructor Java supplies a public
 * no-argument one, but an instance holds nothing, and every member is read statically by name.
 */
public final class R$drawable {
  /**
   * Because each field is static final with a constant initializer, Java treats it as a
   * compile-time constant and copies the number into every class that reads it, so changing a
   * value here has no effect on those callers until they are rebuilt as well. Worked split:
   * 0x7f080006 is package 0x7f, type 0x08 and entry 0x0006, i.e. entry 6 of the drawable table.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  
  public static final int abc_btn_borderless_material = 0x7f080008;
  
  public static final int abc_btn_check_material = 0x7f080009;
  
  /**
   * The _000 and _015 entries share a stem and get consecutive IDs (0x7f08000a, 0x7f08000b)
   * because entry indexes rise in the same order as the names sort, not because of anything in the
   * suffix digits.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  
  public static final int abc_btn_colored_material = 0x7f08000c;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  
  public static final int abc_btn_radio_material = 0x7f08000e;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  
  /**
   * The suffixes 00001 and 00012 are plain name text; the IDs 0x7f080011 and 0x7f080012 come from
   * sort position alone, so nothing about the ID can be worked out from the digits in a name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  
  public static final int abc_cab_background_top_material = 0x7f080014;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  
  public static final int abc_control_background_material = 0x7f080016;
  
  public static final int abc_dialog_material_background = 0x7f080017;
  
  public static final int abc_edit_text_material = 0x7f080018;
  
  public static final int abc_ic_ab_back_material = 0x7f080019;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  
  public static final int abc_ic_clear_material = 0x7f08001b;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  
  public static final int abc_ic_search_api_material = 0x7f080024;
  
  /**
   * The star entries differ only in the size part of their names, yet each is a separate drawable
   * with its own unrelated index; code that picks a star by size must name the matching constant
   * and must not derive one star's ID from another's by arithmetic.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  
  public static final int abc_item_background_holo_light = 0x7f08002d;
  
  public static final int abc_list_divider_material = 0x7f08002e;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  
  public static final int abc_list_focused_holo = 0x7f080030;
  
  public static final int abc_list_longpressed_holo = 0x7f080031;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  
  /**
   * Dark and light variants are separate entries with adjacent IDs (0x7f080034 and 0x7f080035);
   * nothing in this class chooses between them, and that choice is made by whatever code reads the
   * constants.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  
  public static final int abc_list_selector_holo_light = 0x7f080039;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  
  public static final int abc_ratingbar_material = 0x7f08003d;
  
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  
  /**
   * The off, to_pressed_000, to_pressed_005, primary and track scrubber entries run 0x3f to 0x43
   * in one unbroken block, matching their text sort order.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  
  public static final int abc_seekbar_track_material = 0x7f080046;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  
  public static final int abc_switch_thumb_material = 0x7f080049;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  
  public static final int abc_tab_indicator_material = 0x7f08004b;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  
  public static final int abc_text_cursor_material = 0x7f08004d;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_search_material = 0x7f080058;
  
  public static final int abc_vector_test = 0x7f080059;
  
  /**
   * The entry indexes are unique but not contiguous over the whole list: 0x7f080059 is followed by
   * 0x7f080081 here. No ID may be computed as a neighbour plus an offset.
   */
  public static final int avd_hide_password = 0x7f080081;
  
  public static final int avd_show_password = 0x7f080082;
  
  /**
   * The design_ entries take indexes 0x9a through 0x9f, one per name in sort order.
   */
  public static final int design_bottom_navigation_item_background = 0x7f08009a;
  
  public static final int design_fab_background = 0x7f08009b;
  
  public static final int design_ic_visibility = 0x7f08009c;
  
  public static final int design_ic_visibility_off = 0x7f08009d;
  
  public static final int design_password_eye = 0x7f08009e;
  
  public static final int design_snackbar_background = 0x7f08009f;
  
  /**
   * The three ic_mtrl_chip entries take 0xba to 0xbc, and the ksad_ run that follows starts
   * directly at 0xbd with no break between the two groups.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f0800ba;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800bb;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800bc;
  
  /**
   * The ksad_ entries fill indexes 0xbd through 0x162 with no gaps, 166 names in all, each one
   * index higher than the name before it in sort order.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0800bd;
  
  public static final int ksad_ad_dislike_gray = 0x7f0800be;
  
  public static final int ksad_ad_dislike_white = 0x7f0800bf;
  
  public static final int ksad_ad_label = 0x7f0800c0;
  
  public static final int ksad_ad_label_black = 0x7f0800c1;
  
  public static final int ksad_ad_label_gray = 0x7f0800c2;
  
  public static final int ksad_ad_label_immerse = 0x7f0800c3;
  
  public static final int ksad_ad_label_white = 0x7f0800c4;
  
  public static final int ksad_ad_label_white_padding = 0x7f0800c5;
  
  public static final int ksad_app_download_icon = 0x7f0800c6;
  
  public static final int ksad_app_score_gray = 0x7f0800c7;
  
  public static final int ksad_app_score_half = 0x7f0800c8;
  
  public static final int ksad_app_score_yellow = 0x7f0800c9;
  
  public static final int ksad_arrow_left = 0x7f0800ca;
  
  public static final int ksad_btn_arrow_gray = 0x7f0800cb;
  
  public static final int ksad_btn_arrow_light = 0x7f0800cc;
  
  public static final int ksad_content_gray_bg = 0x7f0800cd;
  
  public static final int ksad_content_navi_back = 0x7f0800ce;
  
  public static final int ksad_content_network_error = 0x7f0800cf;
  
  public static final int ksad_content_no_data = 0x7f0800d0;
  
  public static final int ksad_content_no_network = 0x7f0800d1;
  
  public static final int ksad_default_ad_author_icon = 0x7f0800d2;
  
  public static final int ksad_default_app_icon = 0x7f0800d3;
  
  /**
   * A progress mask, and further down several _progress drawables, appear only as IDs here; how a
   * progress value is drawn on them is decided by the code that loads them, not by these numbers.
   */
  public static final int ksad_download_progress_mask_bg = 0x7f0800d4;
  
  public static final int ksad_draw_bottom_bg = 0x7f0800d5;
  
  public static final int ksad_draw_card_close = 0x7f0800d6;
  
  public static final int ksad_draw_card_white_bg = 0x7f0800d7;
  
  public static final int ksad_draw_concert_light_bg = 0x7f0800d8;
  
  public static final int ksad_draw_convert_light_press = 0x7f0800d9;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f0800da;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f0800db;
  
  public static final int ksad_draw_download_progress = 0x7f0800dc;
  
  public static final int ksad_duration_bg = 0x7f0800dd;
  
  public static final int ksad_entry_arrow = 0x7f0800de;
  
  public static final int ksad_entry_like = 0x7f0800df;
  
  public static final int ksad_entry_play = 0x7f0800e0;
  
  public static final int ksad_entry_play_pressed = 0x7f0800e1;
  
  /**
   * ksad_entry_play_selector sits just after ksad_entry_play and ksad_entry_play_pressed only
   * because of name order; the constants carry no link between a selector and the drawables it may
   * refer to.
   */
  public static final int ksad_entry_play_selector = 0x7f0800e2;
  
  public static final int ksad_entrybig_play = 0x7f0800e3;
  
  public static final int ksad_entrybig_play_pressed = 0x7f0800e4;
  
  public static final int ksad_entrybig_play_selector = 0x7f0800e5;
  
  public static final int ksad_entryitem4_play = 0x7f0800e6;
  
  public static final int ksad_entryitem_top_bg = 0x7f0800e7;
  
  public static final int ksad_entrytitle_arrow = 0x7f0800e8;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f0800e9;
  
  public static final int ksad_feed_download_progress = 0x7f0800ea;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f0800eb;
  
  public static final int ksad_func_button_photo_share = 0x7f0800ec;
  
  public static final int ksad_func_button_photo_share_2 = 0x7f0800ed;
  
  public static final int ksad_h5_detail_icon = 0x7f0800ee;
  
  public static final int ksad_loading = 0x7f0800ef;
  
  /**
   * Frames _1 to _10 sort as text, so _10 (0x7f0800f1) sits between _1 (0x7f0800f0) and _2
   * (0x7f0800f2). Computing frame n as the ID of _1 plus n minus 1 returns _10 for n = 2 and the
   * previous frame for every n from 3 to 10, so code stepping through the frames must list the ten
   * constants in numeric order itself.
   */
  public static final int ksad_loading_1 = 0x7f0800f0;
  
  public static final int ksad_loading_10 = 0x7f0800f1;
  
  public static final int ksad_loading_2 = 0x7f0800f2;
  
  public static final int ksad_loading_3 = 0x7f0800f3;
  
  public static final int ksad_loading_4 = 0x7f0800f4;
  
  public static final int ksad_loading_5 = 0x7f0800f5;
  
  public static final int ksad_loading_6 = 0x7f0800f6;
  
  public static final int ksad_loading_7 = 0x7f0800f7;
  
  public static final int ksad_loading_8 = 0x7f0800f8;
  
  public static final int ksad_loading_9 = 0x7f0800f9;
  
  /**
   * The _btn_bg, _btn_rect_bg and _entry loading entries come after the numbered frames only
   * because "b" and "e" sort after digits, which is why they start at 0x7f0800fa rather than next
   * to ksad_loading.
   */
  public static final int ksad_loading_btn_bg = 0x7f0800fa;
  
  public static final int ksad_loading_btn_rect_bg = 0x7f0800fb;
  
  public static final int ksad_loading_entry = 0x7f0800fc;
  
  public static final int ksad_lookmore_black_bg = 0x7f0800fd;
  
  public static final int ksad_message_toast_2_bg = 0x7f0800fe;
  
  public static final int ksad_message_toast_bg = 0x7f0800ff;
  
  public static final int ksad_native_video_duration_bg = 0x7f080100;
  
  public static final int ksad_nav_btn_back_white_normal = 0x7f080101;
  
  public static final int ksad_nav_btn_back_white_shadow = 0x7f080102;
  
  public static final int ksad_navi_back_selector = 0x7f080103;
  
  public static final int ksad_navi_close_selector = 0x7f080104;
  
  public static final int ksad_navigation_back = 0x7f080105;
  
  public static final int ksad_navigation_back_pressed = 0x7f080106;
  
  public static final int ksad_navigation_close = 0x7f080107;
  
  public static final int ksad_navigation_close_pressed = 0x7f080108;
  
  /**
   * The notification default, install background, progress and small icon entries are four
   * independent IDs, 0x109 to 0x10c; a notification built from them must name each constant it
   * needs.
   */
  public static final int ksad_notification_default_icon = 0x7f080109;
  
  public static final int ksad_notification_install_bg = 0x7f08010a;
  
  public static final int ksad_notification_progress = 0x7f08010b;
  
  public static final int ksad_notification_small_icon = 0x7f08010c;
  
  public static final int ksad_page_close = 0x7f08010d;
  
  public static final int ksad_patch_ad_actionbar_bg = 0x7f08010e;
  
  public static final int ksad_patch_ad_close_btn = 0x7f08010f;
  
  public static final int ksad_photo_bottom_panel_2_bg = 0x7f080110;
  
  public static final int ksad_photo_bottom_panel_bg = 0x7f080111;
  
  public static final int ksad_photo_comment_button_2 = 0x7f080112;
  
  public static final int ksad_photo_comment_button_bg = 0x7f080113;
  
  public static final int ksad_photo_comment_button_normal = 0x7f080114;
  
  public static final int ksad_photo_comment_button_pressed = 0x7f080115;
  
  public static final int ksad_photo_comment_fire = 0x7f080116;
  
  public static final int ksad_photo_comment_item_self = 0x7f080117;
  
  public static final int ksad_photo_comment_like_button_2_normal = 0x7f080118;
  
  /**
   * Each _normal entry is followed by its _selected partner at the next index, for example
   * 0x7f080118 then 0x7f080119, purely because "n" sorts before "s".
   */
  public static final int ksad_photo_comment_like_button_2_selected = 0x7f080119;
  
  public static final int ksad_photo_comment_like_button_normal = 0x7f08011a;
  
  public static final int ksad_photo_comment_like_button_selected = 0x7f08011b;
  
  public static final int ksad_photo_comment_list_panel_close_bg = 0x7f08011c;
  
  public static final int ksad_photo_comment_list_panel_close_btn_2 = 0x7f08011d;
  
  public static final int ksad_photo_comment_list_panel_close_normal = 0x7f08011e;
  
  public static final int ksad_photo_comment_list_panel_close_pressed = 0x7f08011f;
  
  public static final int ksad_photo_comment_no_data = 0x7f080120;
  
  public static final int ksad_photo_comment_retry_load_button_bg = 0x7f080121;
  
  public static final int ksad_photo_comment_retry_load_button_normal = 0x7f080122;
  
  public static final int ksad_photo_comment_retry_load_button_pressed = 0x7f080123;
  
  public static final int ksad_photo_default_author_icon = 0x7f080124;
  
  public static final int ksad_photo_default_author_icon_2 = 0x7f080125;
  
  public static final int ksad_photo_detail_bottom_mask_bg = 0x7f080126;
  
  public static final int ksad_photo_detail_top_mask_bg = 0x7f080127;
  
  public static final int ksad_photo_hot_bg = 0x7f080128;
  
  public static final int ksad_photo_hot_enter = 0x7f080129;
  
  /**
   * Entries with _2 in the name are distinct drawables with their own indexes, such as 0x12a and
   * 0x12b here against 0x12c and 0x12d for the unsuffixed pair, and are not alternate IDs for the
   * same resource.
   */
  public static final int ksad_photo_like_button_2_normal = 0x7f08012a;
  
  public static final int ksad_photo_like_button_2_selected = 0x7f08012b;
  
  public static final int ksad_photo_like_button_normal = 0x7f08012c;
  
  public static final int ksad_photo_like_button_selected = 0x7f08012d;
  
  public static final int ksad_photo_more_button_2_bg = 0x7f08012e;
  
  public static final int ksad_photo_more_button_bg = 0x7f08012f;
  
  public static final int ksad_photo_more_button_normal = 0x7f080130;
  
  public static final int ksad_photo_more_button_pressed = 0x7f080131;
  
  public static final int ksad_photo_name_shape_circle = 0x7f080132;
  
  public static final int ksad_photo_newui_record = 0x7f080133;
  
  public static final int ksad_photo_video_play_icon = 0x7f080134;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f080135;
  
  public static final int ksad_profile_author_icon = 0x7f080136;
  
  public static final int ksad_profile_header_bg = 0x7f080137;
  
  public static final int ksad_profile_like_icon = 0x7f080138;
  
  public static final int ksad_profile_nav_btn_back_shadow = 0x7f080139;
  
  public static final int ksad_profile_nav_btn_back_white = 0x7f08013a;
  
  public static final int ksad_profile_watched_icon = 0x7f08013b;
  
  public static final int ksad_reward_call_bg = 0x7f08013c;
  
  public static final int ksad_reward_icon_detail = 0x7f08013d;
  
  public static final int ksad_reward_icon_end = 0x7f08013e;
  
  public static final int ksad_sdk_logo = 0x7f08013f;
  
  public static final int ksad_splash_logo = 0x7f080140;
  
  public static final int ksad_splash_logo_bg = 0x7f080141;
  
  public static final int ksad_splash_mute = 0x7f080142;
  
  public static final int ksad_splash_mute_pressed = 0x7f080143;
  
  public static final int ksad_splash_preload = 0x7f080144;
  
  public static final int ksad_splash_sound_selector = 0x7f080145;
  
  public static final int ksad_splash_unmute = 0x7f080146;
  
  public static final int ksad_splash_unmute_pressed = 0x7f080147;
  
  public static final int ksad_toast_text = 0x7f080148;
  
  public static final int ksad_trend_title_bg = 0x7f080149;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f08014a;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f08014b;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f08014c;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f08014d;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f08014e;
  
  /**
   * The 12, 16 and 20 in these three names are part of the names only; the IDs 0x7f08014f to
   * 0x7f080151 carry no size information, and nothing in this class relates one to another.
   */
  public static final int ksad_video_app_12_bg = 0x7f08014f;
  
  public static final int ksad_video_app_16_bg = 0x7f080150;
  
  public static final int ksad_video_app_20_bg = 0x7f080151;
  
  public static final int ksad_video_btn_bg = 0x7f080152;
  
  public static final int ksad_video_closedialog_bg = 0x7f080153;
  
  public static final int ksad_video_install_bg = 0x7f080154;
  
  public static final int ksad_video_play = 0x7f080155;
  
  public static final int ksad_video_play_continue_bg = 0x7f080156;
  
  public static final int ksad_video_progress = 0x7f080157;
  
  public static final int ksad_video_progress_normal = 0x7f080158;
  
  public static final int ksad_video_reward_icon = 0x7f080159;
  
  public static final int ksad_video_seek_line = 0x7f08015a;
  
  public static final int ksad_video_seek_thumb = 0x7f08015b;
  
  public static final int ksad_video_skip_icon = 0x7f08015c;
  
  public static final int ksad_video_sound_close = 0x7f08015d;
  
  public static final int ksad_video_sound_open = 0x7f08015e;
  
  /**
   * The sound selector gets its place from sort order after sound_close and sound_open; as with
   * the other selectors, the constant alone does not say which of the two it draws.
   */
  public static final int ksad_video_sound_selector = 0x7f08015f;
  
  public static final int ksad_video_water_mark_icon = 0x7f080160;
  
  public static final int ksad_webview_titlebar_back = 0x7f080161;
  
  public static final int ksad_webview_titlebar_back_normal = 0x7f080162;
  
  /**
   * The mtrl_, navigation_ and notification entries take indexes 0x192 through 0x1a0, again rising
   * by one per name in sort order with no gaps inside the block.
   */
  public static final int mtrl_snackbar_background = 0x7f080192;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080193;
  
  public static final int navigation_empty_icon = 0x7f080194;
  
  /**
   * The notification_ backgrounds, including the _low, _normal and _pressed variants, are separate
   * entries, so code switching a background by state has to pass the specific constant for each
   * state.
   */
  public static final int notification_action_background = 0x7f080195;
  
  public static final int notification_bg = 0x7f080196;
  
  public static final int notification_bg_low = 0x7f080197;
  
  public static final int notification_bg_low_normal = 0x7f080198;
  
  public static final int notification_bg_low_pressed = 0x7f080199;
  
  public static final int notification_bg_normal = 0x7f08019a;
  
  public static final int notification_bg_normal_pressed = 0x7f08019b;
  
  public static final int notification_icon_background = 0x7f08019c;
  
  public static final int notification_template_icon_bg = 0x7f08019d;
  
  public static final int notification_template_icon_low_bg = 0x7f08019e;
  
  public static final int notification_tile_bg = 0x7f08019f;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0801a0;
  
  /**
   * The two tooltip frames end the list at indexes 0x1b3 and 0x1b4, the highest here. Since the
   * entries do not fill the span from 0x06 to 0x1b4, an int received from elsewhere is only a
   * drawable from this list if it equals one of these constants, and a range check cannot decide
   * that.
   */
  public static final int tooltip_frame_dark = 0x7f0801b3;
  
  /**
   * The light frame comes after the dark one because "d" sorts before "l", the same rule that
   * orders every dark and light pair in this class.
   */
  public static final int tooltip_frame_light = 0x7f0801b4;
}
