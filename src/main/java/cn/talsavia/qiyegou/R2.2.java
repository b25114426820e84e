package cn.talsavia.qiyegou;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds Android resource ids as int constants, grouped by resource type in nested classes. Every
 * field is static final and set from a literal, so each is a compile-time constant. javac copies
 * the number into every class that reads it rather than loading the field at run time. A changed
 * value therefore reaches callers only when they are recompiled, and until then they keep pointing
 * at whatever resource now owns the old number. Being constant is also what lets these fields
 * serve as switch case labels and annotation arguments, which a non-final static int could not.
 */
public final class R2 {
  /**
   * Drawable ids. Android packs the package into the top byte of an id, the type into the next
   * byte and the entry index into the low 16 bits. So the shared 0x7f09 prefix puts every entry
   * here in one package and one type, and the 0x7f0c prefix in class id marks a different type.
   * The low half counts up by one with no gaps, from 0x0001 (abc_ab_share_pack_mtrl_alpha) to
   * 0x00c4 (hd_bg_button_satisfaction), which is 196 entries.
   */
  public static final class drawable {
    /**
     * The annotation is only seen by static analysis such as lint. It lets lint flag an int of the
     * wrong resource type, for example a view id from class id passed where a drawable is
     * expected. Nothing is checked at run time.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f090002;
    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f090003;
    @DrawableRes
    public static final int abc_btn_check_material = 0x7f090004;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f090007;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f090008;
    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f090009;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000c;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000d;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f09000e;
    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f09000f;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f090010;
    @DrawableRes
    public static final int abc_control_background_material = 0x7f090011;
    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f090012;
    @DrawableRes
    public static final int abc_edit_text_material = 0x7f090013;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f090014;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f090015;
    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f090016;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090017;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f090018;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090019;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f09001a;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f09001b;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09001c;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09001d;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09001e;
    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f09001f;
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f090020;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f090021;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f090022;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f090023;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f090024;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f090025;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f090026;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f090027;
    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f090028;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f090029;
    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f09002a;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f09002b;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f09002c;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f09002d;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f09002e;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f09002f;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f090030;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f090031;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f090032;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f090033;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090034;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f090035;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f090036;
    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f090037;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f090038;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090039;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f09003a;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f09003b;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f09003c;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f09003d;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f09003e;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f09003f;
    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f090040;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f090041;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f090042;
    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f090043;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f090044;
    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f090045;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f090046;
    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f090047;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090048;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f090049;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f09004a;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f09004b;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f09004c;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f09004d;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f09004e;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f09004f;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f090050;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f090051;
    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f090052;
    @DrawableRes
    public static final int abc_vector_test = 0x7f090053;
    @DrawableRes
    public static final int action_btn = 0x7f090054;
    @DrawableRes
    public static final int ad = 0x7f090055;
    @DrawableRes
    public static final int alipay_120 = 0x7f090056;
    @DrawableRes
    public static final int arrow = 0x7f090057;
    @DrawableRes
    public static final int arrow_status_black_right = 0x7f090058;
    @DrawableRes
    public static final int asv = 0x7f090059;
    @DrawableRes
    public static final int asy = 0x7f09005a;
    @DrawableRes
    public static final int avd_hide_password = 0x7f09005b;
    @DrawableRes
    public static final int avd_hide_password_1 = 0x7f09005c;
    @DrawableRes
    public static final int avd_hide_password_2 = 0x7f09005d;
    @DrawableRes
    public static final int avd_hide_password_3 = 0x7f09005e;
    @DrawableRes
    public static final int avd_show_password = 0x7f09005f;
    @DrawableRes
    public static final int avd_show_password_1 = 0x7f090060;
    @DrawableRes
    public static final int avd_show_password_2 = 0x7f090061;
    @DrawableRes
    public static final int avd_show_password_3 = 0x7f090062;
    @DrawableRes
    public static final int base_bgpic = 0x7f090063;
    @DrawableRes
    public static final int base_loading_large_anim = 0x7f090064;
    @DrawableRes
    public static final int bg_ad = 0x7f090065;
    @DrawableRes
    public static final int bg_gray_corner = 0x7f090066;
    @DrawableRes
    public static final int bg_hollow_green = 0x7f090067;
    @DrawableRes
    public static final int bg_hollow_orange = 0x7f090068;
    @DrawableRes
    public static final int bg_main_goods = 0x7f090069;
    @DrawableRes
    public static final int bg_stroke = 0x7f09006a;
    /**
     * Values follow name order, and a name is sorted ahead of any longer name it is a prefix of,
     * so bg_stroke, bg_stroke_ and bg_stroke_1 are consecutive. Because the numbering is dense and
     * ordered, a field added by hand with a guessed value can collide with an existing id or miss
     * the real one. Every value must equal the id in the packaged resource table, or lookups
     * return another resource or fail.
     */
    @DrawableRes
    public static final int bg_stroke_ = 0x7f09006b;
    @DrawableRes
    public static final int bg_stroke_1 = 0x7f09006c;
    @DrawableRes
    public static final int bg_stroke_2 = 0x7f09006d;
    @DrawableRes
    public static final int bg_stroke_3 = 0x7f09006e;
    @DrawableRes
    public static final int bg_stroke_search = 0x7f09006f;
    @DrawableRes
    public static final int bg_time_limit = 0x7f090070;
    @DrawableRes
    public static final int bg_transparency_white = 0x7f090071;
    @DrawableRes
    public static final int bg_white_corner_edge = 0x7f090072;
    @DrawableRes
    public static final int black_background = 0x7f090073;
    @DrawableRes
    public static final int border_num_false = 0x7f090074;
    @DrawableRes
    public static final int border_num_true = 0x7f090075;
    @DrawableRes
    public static final int btn_back = 0x7f090076;
    @DrawableRes
    public static final int btn_common = 0x7f090077;
    @DrawableRes
    public static final int btn_gray_jia = 0x7f090078;
    @DrawableRes
    public static final int btn_gray_jian = 0x7f090079;
    @DrawableRes
    public static final int btn_gray_left = 0x7f09007a;
    @DrawableRes
    public static final int btn_gray_right = 0x7f09007b;
    @DrawableRes
    public static final int btn_guide = 0x7f09007c;
    @DrawableRes
    public static final int btn_hollow_orange = 0x7f09007d;
    @DrawableRes
    public static final int btn_orange = 0x7f09007e;
    @DrawableRes
    public static final int btn_order = 0x7f09007f;
    @DrawableRes
    public static final int btn_point = 0x7f090080;
    @DrawableRes
    public static final int btn_point_orange = 0x7f090081;
    @DrawableRes
    public static final int btn_radio = 0x7f090082;
    @DrawableRes
    public static final int btn_radio_green = 0x7f090083;
    @DrawableRes
    public static final int btn_selected = 0x7f090084;
    @DrawableRes
    public static final int btn_unselected = 0x7f090085;
    @DrawableRes
    public static final int checkbox_selector_cart = 0x7f090086;
    @DrawableRes
    public static final int chenggong = 0x7f090087;
    @DrawableRes
    public static final int clickable_skin1 = 0x7f090088;
    @DrawableRes
    public static final int default_check = 0x7f090089;
    @DrawableRes
    public static final int default_check_s = 0x7f09008a;
    @DrawableRes
    public static final int default_error = 0x7f09008b;
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f09008c;
    @DrawableRes
    public static final int design_fab_background = 0x7f09008d;
    @DrawableRes
    public static final int design_ic_visibility = 0x7f09008e;
    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f09008f;
    @DrawableRes
    public static final int design_password_eye = 0x7f090090;
    @DrawableRes
    public static final int design_snackbar_background = 0x7f090091;
    @DrawableRes
    public static final int divider = 0x7f090092;
    @DrawableRes
    public static final int drop_down_selected_icon = 0x7f090093;
    @DrawableRes
    public static final int drop_down_unselected_icon = 0x7f090094;
    /**
     * Names sort as strings, character by character, not as numbers. So e_e_1 is followed by
     * e_e_10 through e_e_19, and only then by e_e_2. Code that reaches these by arithmetic gets
     * the wrong drawable: e_e_1 + 1 is 0x7f090096, which is e_e_10, not e_e_2.
     */
    @DrawableRes
    public static final int e_e_1 = 0x7f090095;
    @DrawableRes
    public static final int e_e_10 = 0x7f090096;
    @DrawableRes
    public static final int e_e_11 = 0x7f090097;
    @DrawableRes
    public static final int e_e_12 = 0x7f090098;
    @DrawableRes
    public static final int e_e_13 = 0x7f090099;
    @DrawableRes
    public static final int e_e_14 = 0x7f09009a;
    @DrawableRes
    public static final int e_e_15 = 0x7f09009b;
    @DrawableRes
    public static final int e_e_16 = 0x7f09009c;
    @DrawableRes
    public static final int e_e_17 = 0x7f09009d;
    @DrawableRes
    public static final int e_e_18 = 0x7f09009e;
    @DrawableRes
    public static final int e_e_19 = 0x7f09009f;
    /**
     * 0x7f0900a0 is one past e_e_19 (0x7f09009f), because "e_e_2" sorts after "e_e_19". The
     * remaining single-digit names e_e_3 to e_e_9 are likewise interleaved after e_e_29 and
     * e_e_35.
     */
    @DrawableRes
    public static final int e_e_2 = 0x7f0900a0;
    @DrawableRes
    public static final int e_e_20 = 0x7f0900a1;
    @DrawableRes
    public static final int e_e_21 = 0x7f0900a2;
    @DrawableRes
    public static final int e_e_22 = 0x7f0900a3;
    @DrawableRes
    public static final int e_e_23 = 0x7f0900a4;
    @DrawableRes
    public static final int e_e_24 = 0x7f0900a5;
    @DrawableRes
    public static final int e_e_25 = 0x7f0900a6;
    @DrawableRes
    public static final int e_e_26 = 0x7f0900a7;
    @DrawableRes
    public static final int e_e_27 = 0x7f0900a8;
    @DrawableRes
    public static final int e_e_28 = 0x7f0900a9;
    @DrawableRes
    public static final int e_e_29 = 0x7f0900aa;
    @DrawableRes
    public static final int e_e_3 = 0x7f0900ab;
    @DrawableRes
    public static final int e_e_30 = 0x7f0900ac;
    @DrawableRes
    public static final int e_e_31 = 0x7f0900ad;
    @DrawableRes
    public static final int e_e_32 = 0x7f0900ae;
    @DrawableRes
    public static final int e_e_33 = 0x7f0900af;
    @DrawableRes
    public static final int e_e_34 = 0x7f0900b0;
    @DrawableRes
    public static final int e_e_35 = 0x7f0900b1;
    @DrawableRes
    public static final int e_e_4 = 0x7f0900b2;
    @DrawableRes
    public static final int e_e_5 = 0x7f0900b3;
    @DrawableRes
    public static final int e_e_6 = 0x7f0900b4;
    @DrawableRes
    public static final int e_e_7 = 0x7f0900b5;
    @DrawableRes
    public static final int e_e_8 = 0x7f0900b6;
    @DrawableRes
    public static final int e_e_9 = 0x7f0900b7;
    @DrawableRes
    public static final int ease_common_tab_bg = 0x7f0900b8;
    @DrawableRes
    public static final int em_shape_input_bg = 0x7f0900b9;
    @DrawableRes
    public static final int em_unread_dot = 0x7f0900ba;
    @DrawableRes
    public static final int fail = 0x7f0900bb;
    @DrawableRes
    public static final int goods_size = 0x7f0900bc;
    @DrawableRes
    public static final int gray_radius = 0x7f0900bd;
    @DrawableRes
    public static final int gv_check_false = 0x7f0900be;
    @DrawableRes
    public static final int gv_check_true = 0x7f0900bf;
    @DrawableRes
    public static final int gv_enabled_true = 0x7f0900c0;
    @DrawableRes
    public static final int gv_selected_true = 0x7f0900c1;
    @DrawableRes
    public static final int gv_selector = 0x7f0900c2;
    @DrawableRes
    public static final int hd_actionbar_camera_icon = 0x7f0900c3;
    @DrawableRes
    public static final int hd_bg_button_satisfaction = 0x7f0900c4;
  }

  /**
   * View ids, used to find views and to tell them apart in listeners. They run contiguously from
   * 0x7f0c031a to 0x7f0c037c, one per name, which is 99 entries. The same ordering and matching
   * rules as the drawable class apply here.
   */
  public static final class id {
    /**
     * As with the drawables, this annotation lets lint reject a non-id int passed where a view id
     * is expected. It has no run-time effect.
     */
    @IdRes
    public static final int tv_hot_city_name = 0x7f0c031a;
    @IdRes
    public static final int tv_info = 0x7f0c031b;
    @IdRes
    public static final int tv_introduce = 0x7f0c031c;
    @IdRes
    public static final int tv_invoice = 0x7f0c031d;
    @IdRes
    public static final int tv_invoice_audit = 0x7f0c031e;
    @IdRes
    public static final int tv_invoice_delete = 0x7f0c031f;
    @IdRes
    public static final int tv_invoice_hint = 0x7f0c0320;
    @IdRes
    public static final int tv_invoice_type_1 = 0x7f0c0321;
    @IdRes
    public static final int tv_invoice_type_2 = 0x7f0c0322;
    @IdRes
    public static final int tv_invoice_type_3 = 0x7f0c0323;
    @IdRes
    public static final int tv_invoice_update = 0x7f0c0324;
    @IdRes
    public static final int tv_is_currency = 0x7f0c0325;
    @IdRes
    public static final int tv_is_currency1 = 0x7f0c0326;
    @IdRes
    public static final int tv_item_city_listview_letter = 0x7f0c0327;
    @IdRes
    public static final int tv_item_city_listview_name = 0x7f0c0328;
    @IdRes
    public static final int tv_item_tab_desc = 0x7f0c0329;
    @IdRes
    public static final int tv_item_tab_time = 0x7f0c032a;
    @IdRes
    public static final int tv_length = 0x7f0c032b;
    @IdRes
    public static final int tv_letter_overlay = 0x7f0c032c;
    @IdRes
    public static final int tv_level_name = 0x7f0c032d;
    @IdRes
    public static final int tv_located = 0x7f0c032e;
    @IdRes
    public static final int tv_located_city = 0x7f0c032f;
    @IdRes
    public static final int tv_located_retry = 0x7f0c0330;
    @IdRes
    public static final int tv_location = 0x7f0c0331;
    @IdRes
    public static final int tv_main = 0x7f0c0332;
    @IdRes
    public static final int tv_main_search = 0x7f0c0333;
    @IdRes
    public static final int tv_message = 0x7f0c0334;
    @IdRes
    public static final int tv_name = 0x7f0c0335;
    @IdRes
    public static final int tv_num_jia = 0x7f0c0336;
    @IdRes
    public static final int tv_num_jian = 0x7f0c0337;
    @IdRes
    public static final int tv_order = 0x7f0c0338;
    @IdRes
    public static final int tv_order_id = 0x7f0c0339;
    @IdRes
    public static final int tv_order_num = 0x7f0c033a;
    @IdRes
    public static final int tv_order_price = 0x7f0c033b;
    @IdRes
    public static final int tv_order_state = 0x7f0c033c;
    @IdRes
    public static final int tv_pay_type = 0x7f0c033d;
    @IdRes
    public static final int tv_price = 0x7f0c033e;
    @IdRes
    public static final int tv_price_name = 0x7f0c033f;
    @IdRes
    public static final int tv_property_1 = 0x7f0c0340;
    @IdRes
    public static final int tv_property_2 = 0x7f0c0341;
    @IdRes
    public static final int tv_retail_price = 0x7f0c0342;
    @IdRes
    public static final int tv_satte_desc = 0x7f0c0343;
    @IdRes
    public static final int tv_satte_desc1 = 0x7f0c0344;
    @IdRes
    public static final int tv_satte_title1 = 0x7f0c0345;
    @IdRes
    public static final int tv_scan = 0x7f0c0346;
    @IdRes
    public static final int tv_scan_result = 0x7f0c0347;
    @IdRes
    public static final int tv_search_info = 0x7f0c0348;
    @IdRes
    public static final int tv_sel_address = 0x7f0c0349;
    @IdRes
    public static final int tv_select_size = 0x7f0c034a;
    @IdRes
    public static final int tv_send_desc = 0x7f0c034b;
    @IdRes
    public static final int tv_send_price_new = 0x7f0c034c;
    @IdRes
    public static final int tv_shop_hint = 0x7f0c034d;
    @IdRes
    public static final int tv_shop_name = 0x7f0c034e;
    @IdRes
    public static final int tv_shop_num = 0x7f0c034f;
    @IdRes
    public static final int tv_shop_start_price = 0x7f0c0350;
    @IdRes
    public static final int tv_sort_info = 0x7f0c0351;
    @IdRes
    public static final int tv_sort_name = 0x7f0c0352;
    @IdRes
    public static final int tv_special_ = 0x7f0c0353;
    @IdRes
    public static final int tv_state_title = 0x7f0c0354;
    @IdRes
    public static final int tv_sub = 0x7f0c0355;
    @IdRes
    public static final int tv_submit = 0x7f0c0356;
    @IdRes
    public static final int tv_tag = 0x7f0c0357;
    @IdRes
    public static final int tv_time = 0x7f0c0358;
    @IdRes
    public static final int tv_time_hint = 0x7f0c0359;
    @IdRes
    public static final int tv_tip_waitcount = 0x7f0c035a;
    @IdRes
    public static final int tv_title = 0x7f0c035b;
    @IdRes
    public static final int tv_type = 0x7f0c035c;
    @IdRes
    public static final int tv_unread = 0x7f0c035d;
    @IdRes
    public static final int tv_userid = 0x7f0c035e;
    @IdRes
    public static final int tv_version = 0x7f0c035f;
    @IdRes
    public static final int tv_zj_area = 0x7f0c0360;
    @IdRes
    public static final int tx_get_id = 0x7f0c0361;
    @IdRes
    public static final int tx_info = 0x7f0c0362;
    @IdRes
    public static final int tx_miss_password = 0x7f0c0363;
    @IdRes
    public static final int tx_readme = 0x7f0c0364;
    @IdRes
    public static final int type_circle = 0x7f0c0365;
    @IdRes
    public static final int type_rect = 0x7f0c0366;
    @IdRes
    public static final int uniform = 0x7f0c0367;
    @IdRes
    public static final int unlogin = 0x7f0c0368;
    @IdRes
    public static final int up = 0x7f0c0369;
    /**
     * The sort compares character codes, so an uppercase letter sorts before any lowercase one.
     * That places useLogo (L) before user_icon (r), and withText before wrap_content. A mixed-case
     * name does not land where a case-insensitive reading of the list would suggest.
     */
    @IdRes
    public static final int useLogo = 0x7f0c036a;
    @IdRes
    public static final int user_icon = 0x7f0c036b;
    @IdRes
    public static final int user_name = 0x7f0c036c;
    @IdRes
    public static final int user_phone = 0x7f0c036d;
    @IdRes
    public static final int vertical = 0x7f0c036e;
    @IdRes
    public static final int video_data_area = 0x7f0c036f;
    @IdRes
    public static final int video_icon = 0x7f0c0370;
    @IdRes
    public static final int view = 0x7f0c0371;
    @IdRes
    public static final int view_include_bar = 0x7f0c0372;
    @IdRes
    public static final int view_isread = 0x7f0c0373;
    @IdRes
    public static final int view_offset_helper = 0x7f0c0374;
    @IdRes
    public static final int view_transparent = 0x7f0c0375;
    @IdRes
    public static final int viewpager = 0x7f0c0376;
    @IdRes
    public static final int visible = 0x7f0c0377;
    @IdRes
    public static final int vsv = 0x7f0c0378;
    @IdRes
    public static final int webview = 0x7f0c0379;
    @IdRes
    public static final int withText = 0x7f0c037a;
    @IdRes
    public static final int wrap_content = 0x7f0c037b;
    /**
     * Highest id in this class. No two fields here share a value, which matters when several are
     * used as case labels in one switch: equal constants there fail to compile.
     */
    @IdRes
    public static final int wvPopwin = 0x7f0c037c;
  }
}
