/*
 * Maps drawable resource names to the fixed int ids that Android resource lookups take, with one
 * public static final int per drawable. The names are listed in text order and the ids rise in the
 * same order, from 0x7f0700ce for the first to 0x7f07043a for the last, so the 877 fields hold 877
 * consecutive, distinct values. Callers read a field and pass its value to platform calls that
 * load or set a drawable. The class holds no state and has no methods, so there is no call order
 * to keep. Because every field is a compile-time constant, code that reads one gets the literal
 * value copied in when it is compiled, so a changed id here reaches a caller only once that caller
 * is compiled again.
 */
package com.jaltaren.tietie;

/**
 * A holder of constants only: the class is final and its one constructor is private, so it can be
 * neither subclassed nor instantiated, and every member is reached statically. Each value follows
 * the Android resource id layout: the top byte (0x7f) is the package, the next byte (0x07) is the
 * resource type shared by every field here, and the low 16 bits are the entry index. The values
 * are distinct compile-time constants, so any of them can appear together as case labels in one
 * switch without a duplicate-label error.
 */
public final class R$drawable {
  /**
   * Worked value for the first id: 0x7f0700ce is 0x7f000000 (2130706432) plus 0x070000 (458752)
   * plus entry 0xce (206), giving 2131165390. The top byte is below 0x80, so every id in this
   * class is a positive int. The abc_ block that starts here runs through abc_vector_test at
   * 0x7f07011c, which makes 0x11c - 0xce + 1 = 79 ids.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f0700ce;
  
  public static final int abc_action_bar_item_background_material=0x7f0700cf;
  
  public static final int abc_btn_borderless_material=0x7f0700d0;
  
  public static final int abc_btn_check_material=0x7f0700d1;
  
  public static final int abc_btn_check_material_anim=0x7f0700d2;
  
  /**
   * Frame suffixes such as _000 and _015 are zero-padded to the same width, so their text order
   * matches their numeric order: _000 gets 0x7f0700d3 and _015 gets 0x7f0700d4.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f0700d3;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f0700d4;
  
  public static final int abc_btn_colored_material=0x7f0700d5;
  
  public static final int abc_btn_default_mtrl_shape=0x7f0700d6;
  
  public static final int abc_btn_radio_material=0x7f0700d7;
  
  public static final int abc_btn_radio_material_anim=0x7f0700d8;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f0700d9;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f0700da;
  
  /**
   * _00001 and _00012 are the same width, so the id order (0x7f0700db, then 0x7f0700dc) again
   * follows the numbers. This would not hold if the widths differed.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0700db;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0700dc;
  
  public static final int abc_cab_background_internal_bg=0x7f0700dd;
  
  public static final int abc_cab_background_top_material=0x7f0700de;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f0700df;
  
  public static final int abc_control_background_material=0x7f0700e0;
  
  public static final int abc_dialog_material_background=0x7f0700e1;
  
  public static final int abc_edit_text_material=0x7f0700e2;
  
  public static final int abc_ic_ab_back_material=0x7f0700e3;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0700e4;
  
  public static final int abc_ic_clear_material=0x7f0700e5;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0700e6;
  
  public static final int abc_ic_go_search_api_material=0x7f0700e7;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0700e8;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0700e9;
  
  public static final int abc_ic_menu_overflow_material=0x7f0700ea;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0700eb;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0700ec;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0700ed;
  
  public static final int abc_ic_search_api_material=0x7f0700ee;
  
  public static final int abc_ic_voice_search_api_material=0x7f0700ef;
  
  public static final int abc_item_background_holo_dark=0x7f0700f0;
  
  public static final int abc_item_background_holo_light=0x7f0700f1;
  
  public static final int abc_list_divider_material=0x7f0700f2;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f0700f3;
  
  public static final int abc_list_focused_holo=0x7f0700f4;
  
  public static final int abc_list_longpressed_holo=0x7f0700f5;
  
  public static final int abc_list_pressed_holo_dark=0x7f0700f6;
  
  public static final int abc_list_pressed_holo_light=0x7f0700f7;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f0700f8;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f0700f9;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f0700fa;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f0700fb;
  
  public static final int abc_list_selector_holo_dark=0x7f0700fc;
  
  public static final int abc_list_selector_holo_light=0x7f0700fd;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0700fe;
  
  public static final int abc_popup_background_mtrl_mult=0x7f0700ff;
  
  public static final int abc_ratingbar_indicator_material=0x7f070100;
  
  public static final int abc_ratingbar_material=0x7f070101;
  
  public static final int abc_ratingbar_small_material=0x7f070102;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070103;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070104;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070105;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070106;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f070107;
  
  public static final int abc_seekbar_thumb_material=0x7f070108;
  
  public static final int abc_seekbar_tick_mark_material=0x7f070109;
  
  public static final int abc_seekbar_track_material=0x7f07010a;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f07010b;
  
  public static final int abc_spinner_textfield_background_material=0x7f07010c;
  
  public static final int abc_star_black_48dp=0x7f07010d;
  
  public static final int abc_star_half_black_48dp=0x7f07010e;
  
  public static final int abc_switch_thumb_material=0x7f07010f;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f070110;
  
  public static final int abc_tab_indicator_material=0x7f070111;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f070112;
  
  public static final int abc_text_cursor_material=0x7f070113;
  
  public static final int abc_text_select_handle_left_mtrl=0x7f070114;
  
  public static final int abc_text_select_handle_middle_mtrl=0x7f070115;
  
  public static final int abc_text_select_handle_right_mtrl=0x7f070116;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f070117;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f070118;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070119;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f07011a;
  
  public static final int abc_textfield_search_material=0x7f07011b;
  
  public static final int abc_vector_test=0x7f07011c;
  
  /**
   * The authsdk_ block spans eight consecutive ids, 0x7f07011d through 0x7f070124. An id can be
   * checked as belonging to it by a range test on those two bounds.
   */
  public static final int authsdk_bg_loading_dialog=0x7f07011d;
  
  public static final int authsdk_checkbox_checked_bg=0x7f07011e;
  
  public static final int authsdk_checkbox_uncheck_bg=0x7f07011f;
  
  public static final int authsdk_dialog_login_btn_bg=0x7f070120;
  
  public static final int authsdk_dialog_shape_corner=0x7f070121;
  
  public static final int authsdk_load_dot_white=0x7f070122;
  
  public static final int authsdk_return_bg=0x7f070123;
  
  public static final int authsdk_waiting_icon=0x7f070124;
  
  public static final int avd_hide_password=0x7f070125;
  
  public static final int avd_show_password=0x7f070126;
  
  /**
   * The bd_ ids run from 0x7f070127 to 0x7f07012b. Like every block here, the range depends only
   * on where the names fall in text order, so adding or removing any name that sorts earlier would
   * shift all of these values.
   */
  public static final int bd_bg_blur_white=0x7f070127;
  
  public static final int bd_bg_square_round_corner_blue=0x7f070128;
  
  public static final int bd_progress_bar_horizontal_blue=0x7f070129;
  
  public static final int bd_rsp_big_red_heart=0x7f07012a;
  
  public static final int bd_rsp_small_red_heart=0x7f07012b;
  
  public static final int bg_float_permission_detect=0x7f07012c;
  
  public static final int bg_full_screen_touch_disable=0x7f07012d;
  
  public static final int black_background=0x7f07012e;
  
  /**
   * btn_bg_blue and btn_bg_red come first because "bg" sorts before "checkbox" and "radio". The
   * whole btn_ group covers 0x7f07012f through 0x7f070138.
   */
  public static final int btn_bg_blue=0x7f07012f;
  
  public static final int btn_bg_red=0x7f070130;
  
  public static final int btn_checkbox_checked_mtrl=0x7f070131;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f070132;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f070133;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f070134;
  
  /**
   * The off and on radio images are not adjacent. btn_radio_off_mtrl is 0x7f070135 and
   * btn_radio_on_mtrl is 0x7f070137, because btn_radio_off_to_on_mtrl_animation (0x7f070136) sorts
   * between them. One state's id cannot be derived from the other by adding 1.
   */
  public static final int btn_radio_off_mtrl=0x7f070135;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f070136;
  
  public static final int btn_radio_on_mtrl=0x7f070137;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f070138;
  
  public static final int cpu_drama_video=0x7f070139;
  
  /**
   * The design_ block holds six ids, 0x7f07013a through 0x7f07013f, with the visibility and
   * visibility_off pair adjacent at 0x13c and 0x13d.
   */
  public static final int design_bottom_navigation_item_background=0x7f07013a;
  
  public static final int design_fab_background=0x7f07013b;
  
  public static final int design_ic_visibility=0x7f07013c;
  
  public static final int design_ic_visibility_off=0x7f07013d;
  
  public static final int design_password_eye=0x7f07013e;
  
  public static final int design_snackbar_background=0x7f07013f;
  
  public static final int dislike_icon=0x7f070140;
  
  /**
   * The gdt_ block is 25 consecutive ids, 0x7f070141 through 0x7f070159. The _express_ and
   * _native_ variants sit inside it in text order rather than being grouped apart.
   */
  public static final int gdt_ic_back=0x7f070141;
  
  public static final int gdt_ic_browse=0x7f070142;
  
  public static final int gdt_ic_download=0x7f070143;
  
  public static final int gdt_ic_enter_fullscreen=0x7f070144;
  
  public static final int gdt_ic_exit_fullscreen=0x7f070145;
  
  public static final int gdt_ic_express_back_to_port=0x7f070146;
  
  public static final int gdt_ic_express_close=0x7f070147;
  
  public static final int gdt_ic_express_enter_fullscreen=0x7f070148;
  
  public static final int gdt_ic_express_pause=0x7f070149;
  
  public static final int gdt_ic_express_play=0x7f07014a;
  
  public static final int gdt_ic_express_volume_off=0x7f07014b;
  
  public static final int gdt_ic_express_volume_on=0x7f07014c;
  
  public static final int gdt_ic_native_back=0x7f07014d;
  
  public static final int gdt_ic_native_download=0x7f07014e;
  
  public static final int gdt_ic_native_volume_off=0x7f07014f;
  
  public static final int gdt_ic_native_volume_on=0x7f070150;
  
  public static final int gdt_ic_pause=0x7f070151;
  
  public static final int gdt_ic_play=0x7f070152;
  
  public static final int gdt_ic_progress_thumb_normal=0x7f070153;
  
  public static final int gdt_ic_replay=0x7f070154;
  
  public static final int gdt_ic_seekbar_background=0x7f070155;
  
  public static final int gdt_ic_seekbar_progress=0x7f070156;
  
  public static final int gdt_ic_video_detail_close=0x7f070157;
  
  public static final int gdt_ic_volume_off=0x7f070158;
  
  public static final int gdt_ic_volume_on=0x7f070159;
  
  /**
   * global_arrow_white_back (0x7f07015a) and global_arrow_white_back2 (0x7f07015b) are separate
   * ids. The trailing digit only makes the second name sort right after the first.
   */
  public static final int global_arrow_white_back=0x7f07015a;
  
  public static final int global_arrow_white_back2=0x7f07015b;
  
  public static final int global_backwhite_selector=0x7f07015c;
  
  public static final int global_icon_deletecross=0x7f07015d;
  
  public static final int global_img_default=0x7f07015e;
  
  public static final int global_textcolor_white_selector=0x7f07015f;
  
  public static final int gray_radius=0x7f070160;
  
  /**
   * The ic_ block starts here at 0x7f070161 and ends with ic_white_close at 0x7f0701e6: 0x1e6 -
   * 0x161 + 1 = 134 ids. It is the second largest prefix block after ksad_.
   */
  public static final int ic_arrow=0x7f070161;
  
  public static final int ic_arrow_drop_down_white_24dp=0x7f070162;
  
  public static final int ic_arrow_left=0x7f070163;
  
  public static final int ic_arrow_right=0x7f070164;
  
  public static final int ic_calendar_black_24dp=0x7f070165;
  
  public static final int ic_check_box_false=0x7f070166;
  
  public static final int ic_check_box_true=0x7f070167;
  
  public static final int ic_check_white_18dp=0x7f070168;
  
  public static final int ic_clear_black_24dp=0x7f070169;
  
  public static final int ic_clear_word=0x7f07016a;
  
  public static final int ic_close_gray=0x7f07016b;
  
  public static final int ic_create_add=0x7f07016c;
  
  public static final int ic_create_bg=0x7f07016d;
  
  /**
   * The numbered example and model images each take three consecutive ids: _example_0 to _2 are
   * 0x7f07016e to 0x7f070170, and _model_0 to _2 are 0x7f070171 to 0x7f070173. An index 0 to 2
   * maps to an id by adding it to the _0 value only because the suffixes are single digits.
   */
  public static final int ic_create_example_0=0x7f07016e;
  
  public static final int ic_create_example_1=0x7f07016f;
  
  public static final int ic_create_example_2=0x7f070170;
  
  public static final int ic_create_model_0=0x7f070171;
  
  public static final int ic_create_model_1=0x7f070172;
  
  public static final int ic_create_model_2=0x7f070173;
  
  public static final int ic_data_empty=0x7f070174;
  
  public static final int ic_details_back=0x7f070175;
  
  /**
   * A _false and _true pair is adjacent only when nothing sorts between them:
   * ic_details_collect_false is 0x7f070176 and _true is 0x7f070177. "false" sorts before "true",
   * so the false id is always the lower of a pair.
   */
  public static final int ic_details_collect_false=0x7f070176;
  
  public static final int ic_details_collect_true=0x7f070177;
  
  public static final int ic_details_download=0x7f070178;
  
  public static final int ic_details_guide=0x7f070179;
  
  /**
   * A counter-example to pairs being adjacent: ic_details_set_false is 0x7f07017a but
   * ic_details_set_true is 0x7f07017c, because ic_details_set_lock_bt (0x7f07017b) sorts between
   * them.
   */
  public static final int ic_details_set_false=0x7f07017a;
  
  public static final int ic_details_set_lock_bt=0x7f07017b;
  
  public static final int ic_details_set_true=0x7f07017c;
  
  public static final int ic_details_set_wallpaper_bt=0x7f07017d;
  
  public static final int ic_edit_black_24dp=0x7f07017e;
  
  public static final int ic_empty_dracula=0x7f07017f;
  
  public static final int ic_empty_zhihu=0x7f070180;
  
  public static final int ic_first_reward_bg=0x7f070181;
  
  public static final int ic_first_reward_bt=0x7f070182;
  
  public static final int ic_first_reward_hand=0x7f070183;
  
  public static final int ic_first_reward_star=0x7f070184;
  
  public static final int ic_first_reward_success_bg=0x7f070185;
  
  public static final int ic_gif=0x7f070186;
  
  public static final int ic_gray_head=0x7f070187;
  
  public static final int ic_gray_search=0x7f070188;
  
  public static final int ic_head_list_ad_close=0x7f070189;
  
  public static final int ic_home_back_up=0x7f07018a;
  
  public static final int ic_home_list_item_collect_false=0x7f07018b;
  
  public static final int ic_home_list_item_collect_true=0x7f07018c;
  
  public static final int ic_home_list_item_dynamic=0x7f07018d;
  
  public static final int ic_home_list_item_static=0x7f07018e;
  
  public static final int ic_home_vip_bt=0x7f07018f;
  
  public static final int ic_image_details_back=0x7f070190;
  
  public static final int ic_image_details_download=0x7f070191;
  
  public static final int ic_keyboard_arrow_left_black_24dp=0x7f070192;
  
  public static final int ic_keyboard_arrow_right_black_24dp=0x7f070193;
  
  public static final int ic_launcher=0x7f070194;
  
  public static final int ic_launcher_background=0x7f070195;
  
  public static final int ic_load_dialog_success=0x7f070196;
  
  public static final int ic_login_agree_true=0x7f070197;
  
  public static final int ic_login_back=0x7f070198;
  
  public static final int ic_login_confirm=0x7f070199;
  
  public static final int ic_login_unconfirm=0x7f07019a;
  
  public static final int ic_login_wechat=0x7f07019b;
  
  /**
   * The five main-tab icons each form an adjacent false and true pair: create at 0x19c and 0x19d,
   * find at 0x19e and 0x19f, home at 0x1a0 and 0x1a1, mine at 0x1a2 and 0x1a3, and ring at 0x1a4
   * and 0x1a5, all under 0x7f07.
   */
  public static final int ic_main_tab_create_false=0x7f07019c;
  
  public static final int ic_main_tab_create_true=0x7f07019d;
  
  public static final int ic_main_tab_find_false=0x7f07019e;
  
  public static final int ic_main_tab_find_true=0x7f07019f;
  
  public static final int ic_main_tab_home_false=0x7f0701a0;
  
  public static final int ic_main_tab_home_true=0x7f0701a1;
  
  public static final int ic_main_tab_mine_false=0x7f0701a2;
  
  public static final int ic_main_tab_mine_true=0x7f0701a3;
  
  public static final int ic_main_tab_ring_false=0x7f0701a4;
  
  public static final int ic_main_tab_ring_true=0x7f0701a5;
  
  public static final int ic_media_details_back=0x7f0701a6;
  
  public static final int ic_media_pause=0x7f0701a7;
  
  public static final int ic_menu_arrow_down_black_24dp=0x7f0701a8;
  
  public static final int ic_menu_arrow_up_black_24dp=0x7f0701a9;
  
  public static final int ic_message_empty=0x7f0701aa;
  
  /**
   * The three _tip_ images take ids 0x7f0701ab to 0x7f0701ad in suffix order, because single
   * digits sort the same as numbers.
   */
  public static final int ic_migu_tip_0=0x7f0701ab;
  
  public static final int ic_migu_tip_1=0x7f0701ac;
  
  public static final int ic_migu_tip_2=0x7f0701ad;
  
  public static final int ic_mine_arrow=0x7f0701ae;
  
  public static final int ic_mine_bg_vip=0x7f0701af;
  
  public static final int ic_mine_check_update=0x7f0701b0;
  
  public static final int ic_mine_collect=0x7f0701b1;
  
  public static final int ic_mine_collect_icon=0x7f0701b2;
  
  public static final int ic_mine_contact=0x7f0701b3;
  
  public static final int ic_mine_download_icon=0x7f0701b4;
  
  public static final int ic_mine_push=0x7f0701b5;
  
  public static final int ic_mine_secret=0x7f0701b6;
  
  public static final int ic_mine_setting=0x7f0701b7;
  
  public static final int ic_mine_setting_icon=0x7f0701b8;
  
  public static final int ic_mine_suggestion=0x7f0701b9;
  
  public static final int ic_mine_user_service=0x7f0701ba;
  
  public static final int ic_mine_version=0x7f0701bb;
  
  public static final int ic_mine_vip_bg=0x7f0701bc;
  
  public static final int ic_mine_white_arrow=0x7f0701bd;
  
  public static final int ic_mtrl_checked_circle=0x7f0701be;
  
  public static final int ic_mtrl_chip_checked_black=0x7f0701bf;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f0701c0;
  
  public static final int ic_mtrl_chip_close_circle=0x7f0701c1;
  
  public static final int ic_network_error=0x7f0701c2;
  
  public static final int ic_photo_camera_white_24dp=0x7f0701c3;
  
  public static final int ic_play_circle_outline_white_48dp=0x7f0701c4;
  
  public static final int ic_preview_radio_off=0x7f0701c5;
  
  public static final int ic_preview_radio_on=0x7f0701c6;
  
  /**
   * In the ring-list icons, ic_ring_list_more (0x7f0701c9) sits between the collect pair (0x1c7,
   * 0x1c8) and the play pair (0x1ca, 0x1cb). The set pair then follows at 0x1cc and 0x1cd.
   */
  public static final int ic_ring_list_collect_false=0x7f0701c7;
  
  public static final int ic_ring_list_collect_true=0x7f0701c8;
  
  public static final int ic_ring_list_more=0x7f0701c9;
  
  public static final int ic_ring_list_play_false=0x7f0701ca;
  
  public static final int ic_ring_list_play_true=0x7f0701cb;
  
  public static final int ic_ring_list_set_false=0x7f0701cc;
  
  public static final int ic_ring_list_set_true=0x7f0701cd;
  
  public static final int ic_search_fire=0x7f0701ce;
  
  public static final int ic_search_title_line=0x7f0701cf;
  
  public static final int ic_search_title_more_arrow=0x7f0701d0;
  
  public static final int ic_see_ad_top=0x7f0701d1;
  
  public static final int ic_setting_ring_delete=0x7f0701d2;
  
  public static final int ic_setting_wallpaper_voice_false=0x7f0701d3;
  
  public static final int ic_setting_wallpaper_voice_true=0x7f0701d4;
  
  /**
   * ic_splash_bottom_logo, _ov and _ov_old take 0x7f0701d5 to 0x7f0701d7. Each longer name sorts
   * right after its prefix, which is why the three are adjacent.
   */
  public static final int ic_splash_bottom_logo=0x7f0701d5;
  
  public static final int ic_splash_bottom_logo_ov=0x7f0701d6;
  
  public static final int ic_splash_bottom_logo_ov_old=0x7f0701d7;
  
  public static final int ic_splash_logo=0x7f0701d8;
  
  public static final int ic_stat_bd_notif_download=0x7f0701d9;
  
  public static final int ic_switch_close=0x7f0701da;
  
  public static final int ic_switch_open=0x7f0701db;
  
  public static final int ic_vip_head_outside=0x7f0701dc;
  
  public static final int ic_vip_marker=0x7f0701dd;
  
  /**
   * The four _sp_ images map to 0x7f0701de through 0x7f0701e1 for suffixes 0 through 3, in the
   * same order as their digits.
   */
  public static final int ic_vip_service_sp_0=0x7f0701de;
  
  public static final int ic_vip_service_sp_1=0x7f0701df;
  
  public static final int ic_vip_service_sp_2=0x7f0701e0;
  
  public static final int ic_vip_service_sp_3=0x7f0701e1;
  
  public static final int ic_vip_service_tip_text=0x7f0701e2;
  
  public static final int ic_wallpaper_cancel_collect=0x7f0701e3;
  
  public static final int ic_wallpaper_detils_shape=0x7f0701e4;
  
  public static final int ic_wallpaper_image_loading=0x7f0701e5;
  
  public static final int ic_white_close=0x7f0701e6;
  
  public static final int icon_csj_tt_dislike=0x7f0701e7;
  
  public static final int icon_jinggao=0x7f0701e8;
  
  public static final int icon_ks_test_app_default=0x7f0701e9;
  
  public static final int icon_ks_test_dislike_gray=0x7f0701ea;
  
  public static final int icon_ks_test_logo_gray=0x7f0701eb;
  
  public static final int icon_nav_search=0x7f0701ec;
  
  public static final int imageselector_select_checked=0x7f0701ed;
  
  public static final int imageselector_select_uncheck=0x7f0701ee;
  
  public static final int iv_back=0x7f0701ef;
  
  /**
   * The jz_ block spans 0x7f0701f0 through 0x7f07021c: 0x21c - 0x1f0 + 1 = 45 ids.
   */
  public static final int jz_add_volume=0x7f0701f0;
  
  public static final int jz_back_normal=0x7f0701f1;
  
  public static final int jz_back_pressed=0x7f0701f2;
  
  public static final int jz_back_tiny_normal=0x7f0701f3;
  
  public static final int jz_back_tiny_pressed=0x7f0701f4;
  
  public static final int jz_backward_icon=0x7f0701f5;
  
  /**
   * The battery ids follow the text of the names, not their numbers. _10 is 0x7f0701f6, _100 is
   * 0x7f0701f7, _30 is 0x7f0701f8, then _50, _70 and _90 up to 0x7f0701fb. A battery level
   * therefore cannot be turned into an id by arithmetic on these values.
   */
  public static final int jz_battery_level_10=0x7f0701f6;
  
  public static final int jz_battery_level_100=0x7f0701f7;
  
  public static final int jz_battery_level_30=0x7f0701f8;
  
  public static final int jz_battery_level_50=0x7f0701f9;
  
  public static final int jz_battery_level_70=0x7f0701fa;
  
  public static final int jz_battery_level_90=0x7f0701fb;
  
  public static final int jz_bottom_bg=0x7f0701fc;
  
  public static final int jz_bottom_progress=0x7f0701fd;
  
  public static final int jz_bottom_seek_progress=0x7f0701fe;
  
  public static final int jz_bottom_seek_thumb=0x7f0701ff;
  
  public static final int jz_brightness_video=0x7f070200;
  
  public static final int jz_clarity_popwindow_bg=0x7f070201;
  
  public static final int jz_click_back_selector=0x7f070202;
  
  public static final int jz_click_back_tiny_selector=0x7f070203;
  
  public static final int jz_click_pause_selector=0x7f070204;
  
  public static final int jz_click_play_selector=0x7f070205;
  
  public static final int jz_click_replay_selector=0x7f070206;
  
  public static final int jz_click_share_selector=0x7f070207;
  
  public static final int jz_close_volume=0x7f070208;
  
  public static final int jz_dialog_progress=0x7f070209;
  
  public static final int jz_dialog_progress_bg=0x7f07020a;
  
  public static final int jz_enlarge=0x7f07020b;
  
  public static final int jz_forward_icon=0x7f07020c;
  
  public static final int jz_loading=0x7f07020d;
  
  public static final int jz_loading_bg=0x7f07020e;
  
  /**
   * Each jz_ button has a _normal id directly followed by its _pressed id, for example pause at
   * 0x7f07020f and 0x7f070210. This holds because "normal" sorts before "pressed" and nothing else
   * shares those prefixes.
   */
  public static final int jz_pause_normal=0x7f07020f;
  
  public static final int jz_pause_pressed=0x7f070210;
  
  public static final int jz_play_normal=0x7f070211;
  
  public static final int jz_play_pressed=0x7f070212;
  
  public static final int jz_restart_normal=0x7f070213;
  
  public static final int jz_restart_pressed=0x7f070214;
  
  public static final int jz_seek_thumb_normal=0x7f070215;
  
  public static final int jz_seek_thumb_pressed=0x7f070216;
  
  public static final int jz_share_normal=0x7f070217;
  
  public static final int jz_share_pressed=0x7f070218;
  
  public static final int jz_shrink=0x7f070219;
  
  public static final int jz_title_bg=0x7f07021a;
  
  public static final int jz_volume_icon=0x7f07021b;
  
  public static final int jz_volume_progress_bg=0x7f07021c;
  
  /**
   * The ksad_ block is the largest here: 0x7f07021d through ksad_web_tip_bar_close_button at
   * 0x7f0702e8, which is 0x2e8 - 0x21d + 1 = 204 ids.
   */
  public static final int ksad_ad_dislike_bottom=0x7f07021d;
  
  public static final int ksad_ad_dislike_gray=0x7f07021e;
  
  public static final int ksad_ad_dislike_white=0x7f07021f;
  
  public static final int ksad_ad_hand=0x7f070220;
  
  public static final int ksad_ad_live_end=0x7f070221;
  
  public static final int ksad_api_default_app_icon=0x7f070222;
  
  public static final int ksad_arrow_left=0x7f070223;
  
  public static final int ksad_author_icon_bg=0x7f070224;
  
  public static final int ksad_click_wave_bg=0x7f070225;
  
  public static final int ksad_compliance_view_bg=0x7f070226;
  
  public static final int ksad_compliance_white_bg=0x7f070227;
  
  public static final int ksad_coupon_dialog_action_btn_bg=0x7f070228;
  
  public static final int ksad_coupon_dialog_bg=0x7f070229;
  
  public static final int ksad_default_app_icon=0x7f07022a;
  
  public static final int ksad_download_progress_mask_bg=0x7f07022b;
  
  public static final int ksad_draw_bottom_bg=0x7f07022c;
  
  public static final int ksad_draw_card_close=0x7f07022d;
  
  public static final int ksad_draw_card_white_bg=0x7f07022e;
  
  public static final int ksad_draw_concert_light_bg=0x7f07022f;
  
  public static final int ksad_draw_convert_light_press=0x7f070230;
  
  public static final int ksad_draw_convert_light_unpress=0x7f070231;
  
  public static final int ksad_draw_convert_normal_bg=0x7f070232;
  
  public static final int ksad_draw_download_progress=0x7f070233;
  
  public static final int ksad_feed_app_download_before_bg=0x7f070234;
  
  public static final int ksad_feed_download_progress=0x7f070235;
  
  public static final int ksad_feed_immerse_image_bg=0x7f070236;
  
  public static final int ksad_feed_immerse_video_bg=0x7f070237;
  
  public static final int ksad_feed_shake_bg=0x7f070238;
  
  public static final int ksad_feed_webview_bg=0x7f070239;
  
  public static final int ksad_ic_arrow_right=0x7f07023a;
  
  public static final int ksad_ic_arrow_right_main_color=0x7f07023b;
  
  public static final int ksad_ic_clock=0x7f07023c;
  
  public static final int ksad_ic_clock_grey=0x7f07023d;
  
  public static final int ksad_ic_default_user_avatar=0x7f07023e;
  
  public static final int ksad_ic_fire=0x7f07023f;
  
  public static final int ksad_ic_reflux_recommend=0x7f070240;
  
  public static final int ksad_ic_rotate_line=0x7f070241;
  
  public static final int ksad_ic_rotate_phone=0x7f070242;
  
  public static final int ksad_ic_shake_hand=0x7f070243;
  
  public static final int ksad_ic_shake_phone=0x7f070244;
  
  public static final int ksad_icon_auto_close=0x7f070245;
  
  public static final int ksad_image_player_sweep1=0x7f070246;
  
  public static final int ksad_image_player_sweep2=0x7f070247;
  
  public static final int ksad_install_dialog_bg=0x7f070248;
  
  public static final int ksad_install_tips_bg=0x7f070249;
  
  public static final int ksad_install_tips_bottom_bg=0x7f07024a;
  
  public static final int ksad_install_tips_btn_install_bg=0x7f07024b;
  
  public static final int ksad_install_tips_btn_install_bottom_bg=0x7f07024c;
  
  public static final int ksad_install_tips_ic_close=0x7f07024d;
  
  public static final int ksad_interstitial_actionbar_app_progress=0x7f07024e;
  
  public static final int ksad_interstitial_btn_bg=0x7f07024f;
  
  public static final int ksad_interstitial_btn_voice=0x7f070250;
  
  public static final int ksad_interstitial_btn_watch_continue_bg=0x7f070251;
  
  public static final int ksad_interstitial_close=0x7f070252;
  
  public static final int ksad_interstitial_intercept_dialog_bg=0x7f070253;
  
  public static final int ksad_interstitial_left_arrow=0x7f070254;
  
  public static final int ksad_interstitial_left_slide_bg=0x7f070255;
  
  public static final int ksad_interstitial_mute=0x7f070256;
  
  public static final int ksad_interstitial_playable_timer_bg=0x7f070257;
  
  public static final int ksad_interstitial_right_arrow=0x7f070258;
  
  public static final int ksad_interstitial_right_slide_bg=0x7f070259;
  
  public static final int ksad_interstitial_toast_bg=0x7f07025a;
  
  public static final int ksad_interstitial_toast_logo=0x7f07025b;
  
  public static final int ksad_interstitial_unmute=0x7f07025c;
  
  public static final int ksad_interstitial_video_play=0x7f07025d;
  
  public static final int ksad_jinniu_light_sweep=0x7f07025e;
  
  /**
   * The doubled ksad_ksad_ prefix is kept as it stands; it sorts these three ids (0x7f07025f to
   * 0x7f070261) between ksad_jinniu_light_sweep and ksad_live_icon_corner_badge_bg.
   */
  public static final int ksad_ksad_reward_btn_blue_bg=0x7f07025f;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f070260;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f070261;
  
  public static final int ksad_live_icon_corner_badge_bg=0x7f070262;
  
  public static final int ksad_live_top_back=0x7f070263;
  
  public static final int ksad_logo_bg_big_radius=0x7f070264;
  
  public static final int ksad_logo_gray=0x7f070265;
  
  public static final int ksad_logo_white=0x7f070266;
  
  public static final int ksad_main_color_card_bg=0x7f070267;
  
  public static final int ksad_message_toast_2_bg=0x7f070268;
  
  public static final int ksad_message_toast_bg=0x7f070269;
  
  public static final int ksad_native_video_duration_bg=0x7f07026a;
  
  public static final int ksad_navi_back_selector=0x7f07026b;
  
  public static final int ksad_navi_close_selector=0x7f07026c;
  
  public static final int ksad_navigation_back=0x7f07026d;
  
  public static final int ksad_navigation_back_pressed=0x7f07026e;
  
  public static final int ksad_navigation_close=0x7f07026f;
  
  public static final int ksad_navigation_close_pressed=0x7f070270;
  
  public static final int ksad_notification_control_btn_bg_checked=0x7f070271;
  
  public static final int ksad_notification_control_btn_bg_unchecked=0x7f070272;
  
  public static final int ksad_notification_default_icon=0x7f070273;
  
  public static final int ksad_notification_install_bg=0x7f070274;
  
  public static final int ksad_notification_progress=0x7f070275;
  
  public static final int ksad_notification_small_icon=0x7f070276;
  
  public static final int ksad_page_close=0x7f070277;
  
  public static final int ksad_photo_video_play_icon_2=0x7f070278;
  
  public static final int ksad_play_again_dialog_img=0x7f070279;
  
  public static final int ksad_play_again_dialog_img_bg=0x7f07027a;
  
  public static final int ksad_playable_pre_tips_bg=0x7f07027b;
  
  public static final int ksad_reward_apk_stars_divider=0x7f07027c;
  
  public static final int ksad_reward_apk_tags_divider=0x7f07027d;
  
  public static final int ksad_reward_call_bg=0x7f07027e;
  
  public static final int ksad_reward_card_bg=0x7f07027f;
  
  public static final int ksad_reward_card_close=0x7f070280;
  
  public static final int ksad_reward_card_tag_bg=0x7f070281;
  
  public static final int ksad_reward_card_tag_white_bg=0x7f070282;
  
  public static final int ksad_reward_deep_task_icon_bg=0x7f070283;
  
  public static final int ksad_reward_deep_task_view_bg=0x7f070284;
  
  public static final int ksad_reward_follow_add=0x7f070285;
  
  public static final int ksad_reward_follow_arrow_down=0x7f070286;
  
  public static final int ksad_reward_gift=0x7f070287;
  
  public static final int ksad_reward_install_btn_bg=0x7f070288;
  
  public static final int ksad_reward_jinniu_close=0x7f070289;
  
  public static final int ksad_reward_live_action_bottom_bg=0x7f07028a;
  
  public static final int ksad_reward_live_app_download_bg=0x7f07028b;
  
  public static final int ksad_reward_live_download_progress=0x7f07028c;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg=0x7f07028d;
  
  public static final int ksad_reward_live_end_bottom_bg=0x7f07028e;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg=0x7f07028f;
  
  public static final int ksad_reward_open_land_page_time_bg=0x7f070290;
  
  public static final int ksad_reward_order_card_coupon_divider=0x7f070291;
  
  public static final int ksad_reward_origrin_live_actionbar_bg=0x7f070292;
  
  public static final int ksad_reward_origrin_live_button_bg=0x7f070293;
  
  public static final int ksad_reward_preview_bottom_bg=0x7f070294;
  
  public static final int ksad_reward_preview_close=0x7f070295;
  
  public static final int ksad_reward_preview_top_gift=0x7f070296;
  
  public static final int ksad_reward_preview_topbar_progress=0x7f070297;
  
  public static final int ksad_reward_red_right_arrow=0x7f070298;
  
  public static final int ksad_reward_reflux_recommand=0x7f070299;
  
  public static final int ksad_reward_reflux_title_close=0x7f07029a;
  
  public static final int ksad_reward_step_big_icon_forground=0x7f07029b;
  
  public static final int ksad_reward_step_icon_bg_unchecked=0x7f07029c;
  
  public static final int ksad_reward_step_icon_checked=0x7f07029d;
  
  public static final int ksad_reward_task_dialog_bg=0x7f07029e;
  
  public static final int ksad_sdk_logo=0x7f07029f;
  
  public static final int ksad_seekbar_btn_slider=0x7f0702a0;
  
  public static final int ksad_seekbar_btn_slider_gray=0x7f0702a1;
  
  public static final int ksad_shake_center_bg=0x7f0702a2;
  
  public static final int ksad_shake_layout_bg=0x7f0702a3;
  
  public static final int ksad_shake_tips_bg=0x7f0702a4;
  
  public static final int ksad_shake_tips_icon_bg=0x7f0702a5;
  
  public static final int ksad_skip_view_bg=0x7f0702a6;
  
  public static final int ksad_slide_hand=0x7f0702a7;
  
  public static final int ksad_slide_hand_bg=0x7f0702a8;
  
  public static final int ksad_splash_actionbar_bg=0x7f0702a9;
  
  public static final int ksad_splash_bg_slide=0x7f0702aa;
  
  public static final int ksad_splash_default_bgimg=0x7f0702ab;
  
  public static final int ksad_splash_default_icon=0x7f0702ac;
  
  public static final int ksad_splash_endcard_btn_bg=0x7f0702ad;
  
  public static final int ksad_splash_endcard_close=0x7f0702ae;
  
  public static final int ksad_splash_endcard_close_bg=0x7f0702af;
  
  public static final int ksad_splash_endcard_giftbox=0x7f0702b0;
  
  public static final int ksad_splash_endcard_title=0x7f0702b1;
  
  public static final int ksad_splash_float_white_bg=0x7f0702b2;
  
  /**
   * The splash hand images take five adjacent ids: the plain name at 0x7f0702b3, then _lb, _lt,
   * _rb and _rt at 0x2b4 to 0x2b7, in the text order of their suffixes.
   */
  public static final int ksad_splash_hand=0x7f0702b3;
  
  public static final int ksad_splash_hand_lb=0x7f0702b4;
  
  public static final int ksad_splash_hand_lt=0x7f0702b5;
  
  public static final int ksad_splash_hand_rb=0x7f0702b6;
  
  public static final int ksad_splash_hand_rt=0x7f0702b7;
  
  public static final int ksad_splash_logo=0x7f0702b8;
  
  public static final int ksad_splash_logo_bg=0x7f0702b9;
  
  public static final int ksad_splash_mute=0x7f0702ba;
  
  public static final int ksad_splash_mute_pressed=0x7f0702bb;
  
  public static final int ksad_splash_side_bg=0x7f0702bc;
  
  public static final int ksad_splash_sound_selector=0x7f0702bd;
  
  public static final int ksad_splash_unmute=0x7f0702be;
  
  public static final int ksad_splash_unmute_pressed=0x7f0702bf;
  
  public static final int ksad_splash_vplus_close=0x7f0702c0;
  
  public static final int ksad_split_mini_video_close_btn=0x7f0702c1;
  
  public static final int ksad_star_checked=0x7f0702c2;
  
  public static final int ksad_star_half=0x7f0702c3;
  
  public static final int ksad_star_unchecked=0x7f0702c4;
  
  public static final int ksad_tips_card_bg=0x7f0702c5;
  
  public static final int ksad_toast_corner_bg=0x7f0702c6;
  
  public static final int ksad_toast_text=0x7f0702c7;
  
  public static final int ksad_video_actionbar_app_progress=0x7f0702c8;
  
  public static final int ksad_video_actionbar_cover_bg=0x7f0702c9;
  
  public static final int ksad_video_actionbar_cover_normal=0x7f0702ca;
  
  public static final int ksad_video_actionbar_cover_pressed=0x7f0702cb;
  
  public static final int ksad_video_actionbar_h5_bg=0x7f0702cc;
  
  /**
   * The _12_, _16_ and _20_ backgrounds get 0x7f0702cd, 0x7f0702ce and 0x7f0702cf. They are in
   * numeric order only because every suffix has two digits.
   */
  public static final int ksad_video_app_12_bg=0x7f0702cd;
  
  public static final int ksad_video_app_16_bg=0x7f0702ce;
  
  public static final int ksad_video_app_20_bg=0x7f0702cf;
  
  public static final int ksad_video_btn_bg=0x7f0702d0;
  
  public static final int ksad_video_closedialog_bg=0x7f0702d1;
  
  public static final int ksad_video_install_bg=0x7f0702d2;
  
  /**
   * ksad_video_play_165 is 0x7f0702d3 and _176 is 0x7f0702d4. The numbers in the names do not
   * appear in the ids.
   */
  public static final int ksad_video_play_165=0x7f0702d3;
  
  public static final int ksad_video_play_176=0x7f0702d4;
  
  public static final int ksad_video_player_back_btn=0x7f0702d5;
  
  public static final int ksad_video_player_exit_fullscreen_btn=0x7f0702d6;
  
  public static final int ksad_video_player_fullscreen_btn=0x7f0702d7;
  
  public static final int ksad_video_player_pause_btn=0x7f0702d8;
  
  public static final int ksad_video_player_pause_center=0x7f0702d9;
  
  public static final int ksad_video_player_play_btn=0x7f0702da;
  
  public static final int ksad_video_progress=0x7f0702db;
  
  public static final int ksad_video_progress_normal=0x7f0702dc;
  
  public static final int ksad_video_reward_deep_task_icon=0x7f0702dd;
  
  public static final int ksad_video_reward_icon=0x7f0702de;
  
  public static final int ksad_video_skip_icon=0x7f0702df;
  
  public static final int ksad_video_sound_close=0x7f0702e0;
  
  public static final int ksad_video_sound_open=0x7f0702e1;
  
  public static final int ksad_video_sound_selector=0x7f0702e2;
  
  public static final int ksad_web_exit_intercept_dialog_bg=0x7f0702e3;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f0702e4;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f0702e5;
  
  public static final int ksad_web_reward_task_img=0x7f0702e6;
  
  public static final int ksad_web_reward_task_text_bg=0x7f0702e7;
  
  public static final int ksad_web_tip_bar_close_button=0x7f0702e8;
  
  /**
   * mediation_btn_bg_creative is the only mediation_ id, 0x7f0702e9. It lies between the ksad_
   * block's end at 0x2e8 and the mtrl_ block's start at 0x2ea.
   */
  public static final int mediation_btn_bg_creative=0x7f0702e9;
  
  /**
   * The mtrl_ block holds nine ids, 0x7f0702ea through 0x7f0702f2. The light and _dark popup-menu
   * backgrounds are adjacent at 0x2f0 and 0x2f1.
   */
  public static final int mtrl_dialog_background=0x7f0702ea;
  
  public static final int mtrl_dropdown_arrow=0x7f0702eb;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f0702ec;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f0702ed;
  
  public static final int mtrl_ic_cancel=0x7f0702ee;
  
  public static final int mtrl_ic_error=0x7f0702ef;
  
  public static final int mtrl_popupmenu_background=0x7f0702f0;
  
  public static final int mtrl_popupmenu_background_dark=0x7f0702f1;
  
  public static final int mtrl_tabs_default_indicator=0x7f0702f2;
  
  public static final int navigation_empty_icon=0x7f0702f3;
  
  /**
   * The notification_ ids run from 0x7f0702f4 to 0x7f0702fe. notify_panel_notification_icon_bg
   * follows at 0x7f0702ff because "notify" sorts after "notification" at the character where they
   * first differ ('i' before 'y').
   */
  public static final int notification_action_background=0x7f0702f4;
  
  public static final int notification_bg=0x7f0702f5;
  
  public static final int notification_bg_low=0x7f0702f6;
  
  public static final int notification_bg_low_normal=0x7f0702f7;
  
  public static final int notification_bg_low_pressed=0x7f0702f8;
  
  public static final int notification_bg_normal=0x7f0702f9;
  
  public static final int notification_bg_normal_pressed=0x7f0702fa;
  
  public static final int notification_icon_background=0x7f0702fb;
  
  public static final int notification_template_icon_bg=0x7f0702fc;
  
  public static final int notification_template_icon_low_bg=0x7f0702fd;
  
  public static final int notification_tile_bg=0x7f0702fe;
  
  public static final int notify_panel_notification_icon_bg=0x7f0702ff;
  
  public static final int photoalbum_camera_choosed=0x7f070300;
  
  public static final int pic_head_default=0x7f070301;
  
  public static final int retry_bg=0x7f070302;
  
  public static final int ring_tab_line_bg=0x7f070303;
  
  /**
   * The selector_ block is 23 ids, 0x7f070304 through 0x7f07031a. The five selector_main_tab_
   * entries sit at 0x30f to 0x313 in the same create, find, home, mine, ring order as the
   * ic_main_tab_ pairs.
   */
  public static final int selector_agree_btn_bg=0x7f070304;
  
  public static final int selector_btn_theme_white_circle=0x7f070305;
  
  public static final int selector_check=0x7f070306;
  
  public static final int selector_check_box=0x7f070307;
  
  public static final int selector_details_collect=0x7f070308;
  
  public static final int selector_details_set=0x7f070309;
  
  public static final int selector_home_list_item_collect=0x7f07030a;
  
  public static final int selector_home_list_item_type=0x7f07030b;
  
  public static final int selector_home_tab_item=0x7f07030c;
  
  public static final int selector_login_option=0x7f07030d;
  
  public static final int selector_login_phone_agree=0x7f07030e;
  
  public static final int selector_main_tab_create=0x7f07030f;
  
  public static final int selector_main_tab_find=0x7f070310;
  
  public static final int selector_main_tab_home=0x7f070311;
  
  public static final int selector_main_tab_mine=0x7f070312;
  
  public static final int selector_main_tab_ring=0x7f070313;
  
  public static final int selector_ring_list_collect=0x7f070314;
  
  public static final int selector_ring_list_item_operation_bg=0x7f070315;
  
  public static final int selector_ring_list_play=0x7f070316;
  
  public static final int selector_ring_list_set=0x7f070317;
  
  public static final int selector_setting_wallpaper_voice=0x7f070318;
  
  public static final int selector_suggest_option_bg=0x7f070319;
  
  public static final int selector_switch=0x7f07031a;
  
  /**
   * The shape_ block covers 0x7f07031b through 0x7f07033d: 0x33d - 0x31b + 1 = 35 ids.
   */
  public static final int shape_app_start_left_bt=0x7f07031b;
  
  public static final int shape_app_start_right_bt=0x7f07031c;
  
  public static final int shape_black_13=0x7f07031d;
  
  public static final int shape_black_load_ad_dialog_bg=0x7f07031e;
  
  public static final int shape_border_black_transparent=0x7f07031f;
  
  public static final int shape_create_add_inside_bg=0x7f070320;
  
  public static final int shape_create_add_outside_bg=0x7f070321;
  
  public static final int shape_details_left_theme_bt=0x7f070322;
  
  public static final int shape_details_right_theme_bt=0x7f070323;
  
  public static final int shape_gdt_jump_bg=0x7f070324;
  
  public static final int shape_home_search_bg=0x7f070325;
  
  public static final int shape_hot_search_num_bg=0x7f070326;
  
  public static final int shape_hot_tag_bg=0x7f070327;
  
  public static final int shape_ks_native_dialog_btn=0x7f070328;
  
  public static final int shape_ks_native_item_btn_bg=0x7f070329;
  
  public static final int shape_left_theme_bt=0x7f07032a;
  
  public static final int shape_login_agree_false=0x7f07032b;
  
  public static final int shape_login_btn_bg=0x7f07032c;
  
  public static final int shape_login_phone_input_bg=0x7f07032d;
  
  public static final int shape_media_details_tag_bg=0x7f07032e;
  
  public static final int shape_migu_page_top=0x7f07032f;
  
  public static final int shape_mine_menu_bg=0x7f070330;
  
  public static final int shape_mine_top_bg=0x7f070331;
  
  public static final int shape_progress_bar_default_bg=0x7f070332;
  
  public static final int shape_progress_bar_select_bg=0x7f070333;
  
  public static final int shape_right_theme_bt=0x7f070334;
  
  public static final int shape_ring_list_item_bg_false=0x7f070335;
  
  public static final int shape_ring_list_item_bg_true=0x7f070336;
  
  public static final int shape_suggest_btn_bg=0x7f070337;
  
  public static final int shape_suggest_content_bg=0x7f070338;
  
  public static final int shape_vip_service_price_bg=0x7f070339;
  
  /**
   * The three white corner shapes are separate ids whose order comes from their names:
   * shape_white_conner_8 at 0x7f07033a, shape_white_corner_18 at 0x7f07033b and
   * shape_white_corner_8 at 0x7f07033c. Text order puts "18" before "8".
   */
  public static final int shape_white_conner_8=0x7f07033a;
  
  public static final int shape_white_corner_18=0x7f07033b;
  
  public static final int shape_white_corner_8=0x7f07033c;
  
  public static final int shape_white_corner_top_12=0x7f07033d;
  
  public static final int splash_progress_bg=0x7f07033e;
  
  public static final int tab_line_bg=0x7f07033f;
  
  public static final int test_custom_background=0x7f070340;
  
  public static final int tooltip_frame_dark=0x7f070341;
  
  public static final int tooltip_frame_light=0x7f070342;
  
  public static final int top_defaults_view_pickerview_selected_item=0x7f070343;
  
  /**
   * Names starting tt_ come before ttdownloader_ because '_' (0x5f) is lower than 'd' (0x64). That
   * puts tt_ad_cover_btn_begin_bg through tt_mute at 0x7f070344 to 0x7f07034c, and the
   * ttdownloader_ ids after them at 0x34d to 0x357.
   */
  public static final int tt_ad_cover_btn_begin_bg=0x7f070344;
  
  public static final int tt_appdownloader_action_bg=0x7f070345;
  
  public static final int tt_appdownloader_action_new_bg=0x7f070346;
  
  public static final int tt_appdownloader_ad_detail_download_progress=0x7f070347;
  
  public static final int tt_appdownloader_detail_download_success_bg=0x7f070348;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f070349;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f07034a;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f07034b;
  
  public static final int tt_mute=0x7f07034c;
  
  public static final int ttdownloader_bg_appinfo_btn=0x7f07034d;
  
  public static final int ttdownloader_bg_appinfo_dialog=0x7f07034e;
  
  public static final int ttdownloader_bg_button_blue_corner=0x7f07034f;
  
  public static final int ttdownloader_bg_kllk_btn1=0x7f070350;
  
  public static final int ttdownloader_bg_kllk_btn2=0x7f070351;
  
  public static final int ttdownloader_bg_transparent=0x7f070352;
  
  public static final int ttdownloader_bg_white_corner=0x7f070353;
  
  public static final int ttdownloader_dash_line=0x7f070354;
  
  public static final int ttdownloader_icon_back_arrow=0x7f070355;
  
  public static final int ttdownloader_icon_download=0x7f070356;
  
  public static final int ttdownloader_icon_yes=0x7f070357;
  
  /**
   * The ucrop_ block holds twelve ids, 0x7f070358 through 0x7f070363. The plain icons come first
   * and the _shadow_ and _vector_ entries come last.
   */
  public static final int ucrop_ic_angle=0x7f070358;
  
  public static final int ucrop_ic_crop=0x7f070359;
  
  public static final int ucrop_ic_cross=0x7f07035a;
  
  public static final int ucrop_ic_done=0x7f07035b;
  
  public static final int ucrop_ic_next=0x7f07035c;
  
  public static final int ucrop_ic_reset=0x7f07035d;
  
  public static final int ucrop_ic_rotate=0x7f07035e;
  
  public static final int ucrop_ic_scale=0x7f07035f;
  
  public static final int ucrop_shadow_upside=0x7f070360;
  
  public static final int ucrop_vector_ic_crop=0x7f070361;
  
  public static final int ucrop_vector_loader=0x7f070362;
  
  public static final int ucrop_vector_loader_animated=0x7f070363;
  
  /**
   * The umeng_socialize_ block holds fourteen ids, 0x7f070364 through 0x7f070371.
   */
  public static final int umeng_socialize_back_icon=0x7f070364;
  
  public static final int umeng_socialize_btn_bg=0x7f070365;
  
  public static final int umeng_socialize_copy=0x7f070366;
  
  public static final int umeng_socialize_copyurl=0x7f070367;
  
  public static final int umeng_socialize_delete=0x7f070368;
  
  public static final int umeng_socialize_edit_bg=0x7f070369;
  
  public static final int umeng_socialize_fav=0x7f07036a;
  
  public static final int umeng_socialize_menu_default=0x7f07036b;
  
  public static final int umeng_socialize_more=0x7f07036c;
  
  public static final int umeng_socialize_share_music=0x7f07036d;
  
  public static final int umeng_socialize_share_video=0x7f07036e;
  
  public static final int umeng_socialize_share_web=0x7f07036f;
  
  public static final int umeng_socialize_wechat=0x7f070370;
  
  public static final int umeng_socialize_wxcircle=0x7f070371;
  
  /**
   * white_radius (0x7f070372) is the last id before the ys_ block. gray_radius, earlier at
   * 0x7f070160, is placed by the same text ordering.
   */
  public static final int white_radius=0x7f070372;
  
  /**
   * The ys_ block is 200 ids, 0x7f070373 through 0x7f07043a (0x43a - 0x373 + 1). Ids follow the
   * text order of the whole name, not the trailing digits: ys_aapcagb32 gets the block's first id,
   * while the name ending in 0 comes much later.
   */
  public static final int ys_aapcagb32=0x7f070373;
  
  public static final int ys_aedcpfg161=0x7f070374;
  
  public static final int ys_agaatg6=0x7f070375;
  
  public static final int ys_aolljoe118=0x7f070376;
  
  public static final int ys_aowksvc73=0x7f070377;
  
  public static final int ys_aujjofe109=0x7f070378;
  
  public static final int ys_awocoff135=0x7f070379;
  
  public static final int ys_awzctde107=0x7f07037a;
  
  public static final int ys_axfmpcc54=0x7f07037b;
  
  public static final int ys_badbnud98=0x7f07037c;
  
  public static final int ys_biyxxub46=0x7f07037d;
  
  public static final int ys_bjigwdd81=0x7f07037e;
  
  public static final int ys_bnixizc77=0x7f07037f;
  
  public static final int ys_bnvrylc63=0x7f070380;
  
  public static final int ys_bodzomg168=0x7f070381;
  
  public static final int ys_bvqmckb36=0x7f070382;
  
  public static final int ys_bxegdbd79=0x7f070383;
  
  public static final int ys_cjzlsuc72=0x7f070384;
  
  public static final int ys_ckxturc69=0x7f070385;
  
  public static final int ys_cljkltf149=0x7f070386;
  
  public static final int ys_cocxmgg162=0x7f070387;
  
  public static final int ys_cumhlqh198=0x7f070388;
  
  public static final int ys_cuoeymh194=0x7f070389;
  
  public static final int ys_cuxzduf150=0x7f07038a;
  
  public static final int ys_cynqoed82=0x7f07038b;
  
  public static final int ys_czdyuxb49=0x7f07038c;
  
  public static final int ys_dbeojgf136=0x7f07038d;
  
  public static final int ys_dcsltce106=0x7f07038e;
  
  public static final int ys_ddexdme116=0x7f07038f;
  
  public static final int ys_dfuecnd91=0x7f070390;
  
  public static final int ys_dovdar17=0x7f070391;
  
  public static final int ys_dovtlbf131=0x7f070392;
  
  public static final int ys_dpgacjd87=0x7f070393;
  
  public static final int ys_dxkrjob40=0x7f070394;
  
  public static final int ys_dzlmbl11=0x7f070395;
  
  public static final int ys_eeveosd96=0x7f070396;
  
  public static final int ys_eowwwdc55=0x7f070397;
  
  public static final int ys_eozzikd88=0x7f070398;
  
  public static final int ys_espcxgd84=0x7f070399;
  
  public static final int ys_etdgwze129=0x7f07039a;
  
  public static final int ys_eusctsb44=0x7f07039b;
  
  public static final int ys_ezqkkb1=0x7f07039c;
  
  public static final int ys_fhlstdh185=0x7f07039d;
  
  public static final int ys_fmfepzg181=0x7f07039e;
  
  public static final int ys_fmtesmd90=0x7f07039f;
  
  public static final int ys_fvgagng169=0x7f0703a0;
  
  public static final int ys_fxrouad78=0x7f0703a1;
  
  public static final int ys_gdfbxhd85=0x7f0703a2;
  
  public static final int ys_gobrdxf153=0x7f0703a3;
  
  public static final int ys_gotsvxd101=0x7f0703a4;
  
  public static final int ys_gsnokzf155=0x7f0703a5;
  
  public static final int ys_gsztao14=0x7f0703a6;
  
  public static final int ys_guziuhb33=0x7f0703a7;
  
  public static final int ys_gvayifh187=0x7f0703a8;
  
  public static final int ys_gytknsf148=0x7f0703a9;
  
  public static final int ys_hacwbve125=0x7f0703aa;
  
  public static final int ys_hfjquie112=0x7f0703ab;
  
  public static final int ys_hlwgijb35=0x7f0703ac;
  
  public static final int ys_hnfpdfd83=0x7f0703ad;
  
  public static final int ys_hostxpc67=0x7f0703ae;
  
  public static final int ys_hrflasg174=0x7f0703af;
  
  public static final int ys_htknkjg165=0x7f0703b0;
  
  public static final int ys_hvyggef134=0x7f0703b1;
  
  public static final int ys_hzwfupb41=0x7f0703b2;
  
  public static final int ys_iaimbrg173=0x7f0703b3;
  
  public static final int ys_iajhueg160=0x7f0703b4;
  
  public static final int ys_inmvfvg177=0x7f0703b5;
  
  public static final int ys_ioewbqf146=0x7f0703b6;
  
  public static final int ys_ipnahsc70=0x7f0703b7;
  
  public static final int ys_isvgkqd94=0x7f0703b8;
  
  public static final int ys_itacdte123=0x7f0703b9;
  
  public static final int ys_itvvzc2=0x7f0703ba;
  
  public static final int ys_ixakjmc64=0x7f0703bb;
  
  public static final int ys_jdwdjkg166=0x7f0703bc;
  
  public static final int ys_jeclfxe127=0x7f0703bd;
  
  public static final int ys_jielalf141=0x7f0703be;
  
  public static final int ys_jjktyae104=0x7f0703bf;
  
  public static final int ys_jmalmeb30=0x7f0703c0;
  
  public static final int ys_jnykpvb47=0x7f0703c1;
  
  public static final int ys_kaxrvid86=0x7f0703c2;
  
  public static final int ys_kdqyryc76=0x7f0703c3;
  
  public static final int ys_kkdqbne117=0x7f0703c4;
  
  public static final int ys_knonpib34=0x7f0703c5;
  
  public static final int ys_krbmozd103=0x7f0703c6;
  
  public static final int ys_kuxxuph197=0x7f0703c7;
  
  public static final int ys_lgvqodg159=0x7f0703c8;
  
  public static final int ys_lilijnh195=0x7f0703c9;
  
  public static final int ys_lmqngre121=0x7f0703ca;
  
  public static final int ys_lnbzocf132=0x7f0703cb;
  
  public static final int ys_lnszitd97=0x7f0703cc;
  
  public static final int ys_lrbauab26=0x7f0703cd;
  
  public static final int ys_lsqktpe119=0x7f0703ce;
  
  public static final int ys_lwtbtcg158=0x7f0703cf;
  
  public static final int ys_lzwkctg175=0x7f0703d0;
  
  public static final int ys_mcndpp15=0x7f0703d1;
  
  public static final int ys_mdlychh189=0x7f0703d2;
  
  public static final int ys_mmfzzhf137=0x7f0703d3;
  
  public static final int ys_mmgwslh193=0x7f0703d4;
  
  public static final int ys_mmuufaf130=0x7f0703d5;
  
  public static final int ys_mraxmof144=0x7f0703d6;
  
  public static final int ys_mvpbeog170=0x7f0703d7;
  
  public static final int ys_mxsixbe105=0x7f0703d8;
  
  public static final int ys_mybtlqe120=0x7f0703d9;
  
  public static final int ys_myeorwc74=0x7f0703da;
  
  public static final int ys_mzgihle115=0x7f0703db;
  
  public static final int ys_nahuycd80=0x7f0703dc;
  
  public static final int ys_ncwgjge110=0x7f0703dd;
  
  public static final int ys_nmitpch184=0x7f0703de;
  
  public static final int ys_nrpsrye128=0x7f0703df;
  
  public static final int ys_nruvzgc58=0x7f0703e0;
  
  public static final int ys_nuhgkcb28=0x7f0703e1;
  
  public static final int ys_nuholyb50=0x7f0703e2;
  
  public static final int ys_odbxelg167=0x7f0703e3;
  
  public static final int ys_odzmqic60=0x7f0703e4;
  
  public static final int ys_oexisk10=0x7f0703e5;
  
  public static final int ys_oexsyrb43=0x7f0703e6;
  
  public static final int ys_ohusfwb48=0x7f0703e7;
  
  public static final int ys_onkvzbb27=0x7f0703e8;
  
  public static final int ys_oqfjqih190=0x7f0703e9;
  
  public static final int ys_otqwekh192=0x7f0703ea;
  
  public static final int ys_otwqdpg171=0x7f0703eb;
  
  public static final int ys_ouqpoac52=0x7f0703ec;
  
  public static final int ys_ptwouq16=0x7f0703ed;
  
  public static final int ys_pvakkld89=0x7f0703ee;
  
  public static final int ys_pzjayu20=0x7f0703ef;
  
  public static final int ys_pzngyec56=0x7f0703f0;
  
  public static final int ys_qlrlivf151=0x7f0703f1;
  
  public static final int ys_qpvyws18=0x7f0703f2;
  
  public static final int ys_qqvclnc65=0x7f0703f3;
  
  public static final int ys_qvbtnif138=0x7f0703f4;
  
  public static final int ys_qwgtynb39=0x7f0703f5;
  
  public static final int ys_qyoctwf152=0x7f0703f6;
  
  public static final int ys_qyuwoag156=0x7f0703f7;
  
  public static final int ys_qzmeqrh199=0x7f0703f8;
  
  public static final int ys_qzwekjf139=0x7f0703f9;
  
  public static final int ys_rbdoxf5=0x7f0703fa;
  
  public static final int ys_rcgebi8=0x7f0703fb;
  
  public static final int ys_rdjveoc66=0x7f0703fc;
  
  public static final int ys_rjermj9=0x7f0703fd;
  
  public static final int ys_rlmtdoh196=0x7f0703fe;
  
  public static final int ys_rofoake114=0x7f0703ff;
  
  public static final int ys_rrejayf154=0x7f070400;
  
  public static final int ys_rtxstah182=0x7f070401;
  
  public static final int ys_rwdbnue124=0x7f070402;
  
  public static final int ys_rxljux23=0x7f070403;
  
  public static final int ys_sgewjkf140=0x7f070404;
  
  public static final int ys_sjnlunf143=0x7f070405;
  
  public static final int ys_smilvwd100=0x7f070406;
  
  public static final int ys_smtdoh7=0x7f070407;
  
  public static final int ys_stgcwe4=0x7f070408;
  
  public static final int ys_swnixz25=0x7f070409;
  
  public static final int ys_tchdsqg172=0x7f07040a;
  
  public static final int ys_tehmgqc68=0x7f07040b;
  
  public static final int ys_tgamvn13=0x7f07040c;
  
  public static final int ys_tiamlxg179=0x7f07040d;
  
  public static final int ys_timvfug176=0x7f07040e;
  
  public static final int ys_tmkmese122=0x7f07040f;
  
  public static final int ys_tsdigmb38=0x7f070410;
  
  public static final int ys_tshlry24=0x7f070411;
  
  public static final int ys_tsjcmpd93=0x7f070412;
  
  public static final int ys_tweauv21=0x7f070413;
  
  public static final int ys_tzojjmf142=0x7f070414;
  
  public static final int ys_ueevokc62=0x7f070415;
  
  public static final int ys_uesnam12=0x7f070416;
  
  public static final int ys_ufvbelb37=0x7f070417;
  
  public static final int ys_uliijwe126=0x7f070418;
  
  public static final int ys_uqtguxc75=0x7f070419;
  
  public static final int ys_urlijbh183=0x7f07041a;
  
  public static final int ys_usfbeje113=0x7f07041b;
  
  public static final int ys_uuugmrd95=0x7f07041c;
  
  public static final int ys_vkbjcw22=0x7f07041d;
  
  public static final int ys_vxrigyg180=0x7f07041e;
  
  public static final int ys_wdmilee108=0x7f07041f;
  
  public static final int ys_wenngdf133=0x7f070420;
  
  public static final int ys_wgfkudb29=0x7f070421;
  
  public static final int ys_wgwfiod92=0x7f070422;
  
  public static final int ys_wiywmeh186=0x7f070423;
  
  public static final int ys_wsndutb45=0x7f070424;
  
  public static final int ys_wtliobc53=0x7f070425;
  
  public static final int ys_wtzphfb31=0x7f070426;
  
  public static final int ys_xbuygzb51=0x7f070427;
  
  /**
   * ys_xkaela0 is 0x7f070428, which is 0x428 - 0x373 = 181 places after the block's first id. This
   * is one example of a trailing number that says nothing about the position of the id.
   */
  public static final int ys_xkaela0=0x7f070428;
  
  public static final int ys_xrjothe111=0x7f070429;
  
  public static final int ys_xymjbqb42=0x7f07042a;
  
  public static final int ys_yigpuvd99=0x7f07042b;
  
  public static final int ys_yjxcsd3=0x7f07042c;
  
  public static final int ys_ymmwgt19=0x7f07042d;
  
  public static final int ys_yokqabg157=0x7f07042e;
  
  public static final int ys_ysnorgh188=0x7f07042f;
  
  public static final int ys_ythlzwg178=0x7f070430;
  
  public static final int ys_yuhgkpf145=0x7f070431;
  
  public static final int ys_yumsgtc71=0x7f070432;
  
  public static final int ys_yungnhg163=0x7f070433;
  
  public static final int ys_ywmnuig164=0x7f070434;
  
  public static final int ys_yzeawjh191=0x7f070435;
  
  public static final int ys_yzpjmjc61=0x7f070436;
  
  public static final int ys_zcklmyd102=0x7f070437;
  
  public static final int ys_zirhrfc57=0x7f070438;
  
  public static final int ys_zugvqrf147=0x7f070439;
  
  /**
   * The last id: entry 0x43a is 1082, so the value is 2131165184 + 1082 = 2131166266. Together
   * with the first value, 2131165390, that bounds every id in this class, giving 1082 - 206 + 1 =
   * 877 values, one per field.
   */
  public static final int ys_zxgiohc59=0x7f07043a;
  
  /**
   * The only constructor is private and empty, which stops outside code from creating instances of
   * a class that holds nothing but static values.
   */
  private R$drawable() {}
}
