package cn.talsavia.qiyegou;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Each field is a static final int set from a literal, so javac copies the value into every class
 * that reads it. After a value changes, every class that uses it must be recompiled, or it keeps
 * the old number. The suppression covers this class and both nested classes.
 */
@SuppressWarnings("ALL")
public final class R2 {

    /**
     * Every drawable id here shares the type byte 0x09. The ids run in ascending order, without
     * gaps, from entry 0x01d4 (468) to 0x01f1 (497), which is 30 entries. The names are in
     * alphabetical order and the numbers follow that order, so keep both in step when inserting an
     * entry.
     */
    public static final class drawable {

        @DrawableRes
        public static final int selector_indicator = 0x7f0901d4;
        /**
         * Every number in this class must be unique. If two names held the same value, both would
         * resolve to one drawable.
         */
        @DrawableRes
        public static final int send_bg = 0x7f0901d5;
        @DrawableRes
        public static final int shop_hint = 0x7f0901d6;
        @DrawableRes
        public static final int shouquan_bg_loading_dialog_shape = 0x7f0901d7;
        @DrawableRes
        public static final int shouquan_qrcode_g_gallery = 0x7f0901d8;
        @DrawableRes
        public static final int shouquan_qrcode_ic_back = 0x7f0901d9;
        /**
         * The shouquan_ names sort between shop_hint and sys_toast, so they take the entries
         * 0x01d7 to 0x01da in the middle of the range.
         */
        @DrawableRes
        public static final int shouquan_qrcode_s_flashgun = 0x7f0901da;

        @DrawableRes
        public static final int sys_toast = 0x7f0901db;
        @DrawableRes
        public static final int tab_panel_bg = 0x7f0901dc;

        @DrawableRes
        public static final int text_indicator = 0x7f0901dd;
        /**
         * textview_border sorts before textview_border_default, _num and _select, which is why it
         * holds the lowest of the four numbers (0x01de).
         */
        @DrawableRes
        public static final int textview_border = 0x7f0901de;

        @DrawableRes
        public static final int textview_border_default = 0x7f0901df;

        @DrawableRes
        public static final int textview_border_num = 0x7f0901e0;

        @DrawableRes
        public static final int textview_border_select = 0x7f0901e1;

        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f0901e2;

        @DrawableRes
        public static final int tooltip_frame_light = 0x7f0901e3;

        @DrawableRes
        public static final int trilateral = 0x7f0901e4;
        @DrawableRes
        public static final int update_bg = 0x7f0901e5;
        @DrawableRes
        public static final int update_cancel = 0x7f0901e6;
        @DrawableRes
        public static final int update_start = 0x7f0901e7;

        @DrawableRes
        public static final int user_currency = 0x7f0901e8;

        @DrawableRes
        public static final int user_ding = 0x7f0901e9;

        @DrawableRes
        public static final int user_enshrine = 0x7f0901ea;

        @DrawableRes
        public static final int user_kefu = 0x7f0901eb;

        @DrawableRes
        public static final int user_setting = 0x7f0901ec;

        @DrawableRes
        public static final int user_share = 0x7f0901ed;

        @DrawableRes
        public static final int webview_progress_bar_states = 0x7f0901ee;

        @DrawableRes
        public static final int wechat_120 = 0x7f0901ef;

        @DrawableRes
        public static final int white_radius = 0x7f0901f0;

        /**
         * This is the last drawable entry. Its entry number 0x01f1 equals 0x01d4 + 29, which
         * matches 30 contiguous entries.
         */
        @DrawableRes
        public static final int yundan_scanline = 0x7f0901f1;

    }

    /**
     * 尺寸 相关
     */
    public static final class dimen {

        /**
         * Every dimen id here shares the type byte 0x08, with entries running from 0x0001 to
         * 0x00f6 (1 to 246) without gaps. The drawable class uses type 0x09, so a dimen id can
         * never equal a drawable id, even when the entry numbers match.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;

        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;

        /**
         * 这是进度条
         */
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080017;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080018;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f080019;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080026;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080028;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f080029;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002b;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002c;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002e;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f08002f;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f080030;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080031;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080032;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080033;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080034;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080035;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080036;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080037;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f080038;
        @DimenRes
        public static final int abc_switch_padding = 0x7f080039;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003a;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004b;
        @DimenRes
        public static final int activity_comment_reply_file_layout_width = 0x7f08004c;
        @DimenRes
        public static final int activity_comment_reply_file_name_max_width = 0x7f08004d;
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f08004e;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f08004f;
        @DimenRes
        public static final int alphabet_size = 0x7f080050;
        @DimenRes
        public static final int bottom_big_btn_height = 0x7f080051;
        @DimenRes
        public static final int bottom_big_btn_margin_bottom = 0x7f080052;
        @DimenRes
        public static final int bottom_big_btn_width = 0x7f080053;
        @DimenRes
        public static final int bottom_btn_margin_right = 0x7f080054;
        @DimenRes
        public static final int bottom_navi_height = 0x7f080055;
        @DimenRes
        public static final int bottom_text_margin_left_icon = 0x7f080056;
        @DimenRes
        public static final int chat_nick_margin_left = 0x7f080057;
        @DimenRes
        public static final int chat_nick_text_size = 0x7f080058;
        @DimenRes
        public static final int comment_text_size = 0x7f080059;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f08005a;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f08005b;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f08005c;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f08005d;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f08005e;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f08005f;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080060;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080061;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f080062;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f080063;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f080064;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f080065;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f080066;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080067;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080068;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080069;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f08006a;
        @DimenRes
        public static final int design_fab_border_width = 0x7f08006b;
        @DimenRes
        public static final int design_fab_elevation = 0x7f08006c;
        @DimenRes
        public static final int design_fab_image_size = 0x7f08006d;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f08006e;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f08006f;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f080070;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f080071;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f080072;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f080073;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f080074;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f080075;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f080076;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f080077;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f080078;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f080079;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f08007a;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f08007b;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f08007c;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f08007d;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f08007e;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f08007f;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f080080;
        @DimenRes
        public static final int design_tab_max_width = 0x7f080081;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f080082;
        @DimenRes
        public static final int design_tab_text_size = 0x7f080083;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f080084;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f080085;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f080086;
        /**
         * The number in a name like dp_item_45 is part of the name only. The field holds
         * 0x7f080087, and the value it resolves to is not fixed by this class.
         */
        @DimenRes
        public static final int dp_item_45 = 0x7f080087;
        @DimenRes
        public static final int dp_item_50 = 0x7f080088;
        @DimenRes
        public static final int dp_line_04 = 0x7f080089;
        @DimenRes
        public static final int dp_line_05 = 0x7f08008a;
        /**
         * The dp_textSize_ fields run from 12 to 20 in steps of 2 and take consecutive entries
         * 0x008b to 0x008f. They are separate from the textSize_ fields further down, which hold
         * 0x00e3 to 0x00e7.
         */
        @DimenRes
        public static final int dp_textSize_12 = 0x7f08008b;
        @DimenRes
        public static final int dp_textSize_14 = 0x7f08008c;
        @DimenRes
        public static final int dp_textSize_16 = 0x7f08008d;
        @DimenRes
        public static final int dp_textSize_18 = 0x7f08008e;
        @DimenRes
        public static final int dp_textSize_20 = 0x7f08008f;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f080090;
        @DimenRes
        public static final int fastscroll_margin = 0x7f080091;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f080092;
        @DimenRes
        public static final int folder_cover_size = 0x7f080093;
        /**
         * The height_ names sort as text, so height_top_bar comes after height_55 and takes entry
         * 0x009b.
         */
        @DimenRes
        public static final int height_14 = 0x7f080094;
        @DimenRes
        public static final int height_16 = 0x7f080095;
        @DimenRes
        public static final int height_18 = 0x7f080096;
        @DimenRes
        public static final int height_20 = 0x7f080097;
        @DimenRes
        public static final int height_43 = 0x7f080098;
        @DimenRes
        public static final int height_46 = 0x7f080099;
        @DimenRes
        public static final int height_55 = 0x7f08009a;
        @DimenRes
        public static final int height_top_bar = 0x7f08009b;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f08009c;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f08009d;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f08009e;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f08009f;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800a0;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800a1;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800a2;
        @DimenRes
        public static final int image_size = 0x7f0800a3;
        @DimenRes
        public static final int image_thumbnail_size = 0x7f0800a4;
        @DimenRes
        public static final int image_thumbnail_spacing = 0x7f0800a5;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800a6;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800a7;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800a8;
        @DimenRes
        public static final int jiguang_socialize_pad_window_height = 0x7f0800a9;
        @DimenRes
        public static final int jiguang_socialize_pad_window_width = 0x7f0800aa;
        /**
         * The order is by string, not by number. margin_10 (0x7f0800ab) comes before margin_5
         * (0x7f0800ac) and margin_6 (0x7f0800ad) because "1" sorts before "5".
         */
        @DimenRes
        public static final int margin_10 = 0x7f0800ab;
        @DimenRes
        public static final int margin_5 = 0x7f0800ac;
        @DimenRes
        public static final int margin_6 = 0x7f0800ad;
        @DimenRes
        public static final int margin_chat_activity = 0x7f0800ae;
        @DimenRes
        public static final int margin_default = 0x7f0800af;
        @DimenRes
        public static final int new_leave_content_height = 0x7f0800b0;
        @DimenRes
        public static final int new_leave_item_edit_text_width = 0x7f0800b1;
        @DimenRes
        public static final int new_leave_item_height = 0x7f0800b2;
        @DimenRes
        public static final int new_leave_margin_side = 0x7f0800b3;
        @DimenRes
        public static final int new_leave_success_content_margin_top = 0x7f0800b4;
        @DimenRes
        public static final int new_leave_success_icon_margin_top = 0x7f0800b5;
        @DimenRes
        public static final int new_leave_success_icon_size = 0x7f0800b6;
        @DimenRes
        public static final int new_leave_success_layout_height = 0x7f0800b7;
        @DimenRes
        public static final int new_leave_success_title_margin_top = 0x7f0800b8;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0800b9;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0800ba;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0800bb;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0800bc;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0800bd;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0800be;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0800bf;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0800c0;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0800c1;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0800c2;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0800c3;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0800c4;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0800c5;
        @DimenRes
        public static final int notification_top_pad = 0x7f0800c6;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0800c7;
        @DimenRes
        public static final int padding_default = 0x7f0800c8;
        @DimenRes
        public static final int padding_mini = 0x7f0800c9;
        @DimenRes
        public static final int pop_list_height = 0x7f0800ca;
        @DimenRes
        public static final int pop_list_width = 0x7f0800cb;
        @DimenRes
        public static final int pop_menu_text_size = 0x7f0800cc;
        @DimenRes
        public static final int qmui_btn_border_width = 0x7f0800cd;
        @DimenRes
        public static final int qmui_btn_text_size = 0x7f0800ce;
        @DimenRes
        public static final int qmui_content_padding_horizontal = 0x7f0800cf;
        @DimenRes
        public static final int qmui_content_spacing_horizontal = 0x7f0800d0;
        @DimenRes
        public static final int qmui_dialog_action_button_radius = 0x7f0800d1;
        @DimenRes
        public static final int qmui_dialog_radius = 0x7f0800d2;
        @DimenRes
        public static final int qmui_group_list_section_header_footer_padding_vertical = 0x7f0800d3;
        /**
         * This field and qmui_group_list_section_header_footer_text_size below are two distinct
         * entries (0x00d4 and 0x00d5), not aliases. Code that reads one is not affected by changes
         * to the other.
         */
        @DimenRes
        public static final int qmui_group_list_section_header_footer_textSize = 0x7f0800d4;
        @DimenRes
        public static final int qmui_group_list_section_header_footer_text_size = 0x7f0800d5;
        @DimenRes
        public static final int qmui_list_divider_height = 0x7f0800d6;
        /**
         * The _negative entry is separate from qmui_list_divider_height above it. Each id resolves
         * on its own, and this class sets no relation between their values.
         */
        @DimenRes
        public static final int qmui_list_divider_height_negative = 0x7f0800d7;
        @DimenRes
        public static final int qmui_list_item_height = 0x7f0800d8;
        @DimenRes
        public static final int qmui_list_item_height_higher = 0x7f0800d9;
        @DimenRes
        public static final int qmui_list_item_inset_left = 0x7f0800da;
        @DimenRes
        public static final int qmui_switch_size = 0x7f0800db;
        @DimenRes
        public static final int qmui_tab_segment_indicator_height = 0x7f0800dc;
        @DimenRes
        public static final int qmui_tab_segment_text_size = 0x7f0800dd;
        /**
         * minSize and minSize_with_text are separate ids (0x00de and 0x00df). A caller picks one,
         * and nothing here links them.
         */
        @DimenRes
        public static final int qmui_tab_sign_count_view_minSize = 0x7f0800de;
        @DimenRes
        public static final int qmui_tab_sign_count_view_minSize_with_text = 0x7f0800df;
        @DimenRes
        public static final int qmui_tips_point_size = 0x7f0800e0;
        @DimenRes
        public static final int size_avatar = 0x7f0800e1;
        @DimenRes
        public static final int space_size = 0x7f0800e2;
        /**
         * These textSize_ ids are independent of the dp_textSize_ ids with the same numbers.
         * Switching a caller between the two sets changes which resource is read.
         */
        @DimenRes
        public static final int textSize_12 = 0x7f0800e3;
        @DimenRes
        public static final int textSize_14 = 0x7f0800e4;
        @DimenRes
        public static final int textSize_16 = 0x7f0800e5;
        @DimenRes
        public static final int textSize_18 = 0x7f0800e6;
        @DimenRes
        public static final int textSize_20 = 0x7f0800e7;
        @DimenRes
        public static final int text_size_common = 0x7f0800e8;
        @DimenRes
        public static final int title_back_btn_layout_width = 0x7f0800e9;
        @DimenRes
        public static final int title_back_btn_size = 0x7f0800ea;
        @DimenRes
        public static final int title_customer_icon_size = 0x7f0800eb;
        @DimenRes
        public static final int title_height = 0x7f0800ec;
        @DimenRes
        public static final int title_icon_btn_layout_width = 0x7f0800ed;
        @DimenRes
        public static final int title_text_size = 0x7f0800ee;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f0800ef;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f0800f0;
        @DimenRes
        public static final int tooltip_margin = 0x7f0800f1;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0800f2;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f0800f3;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f0800f4;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f0800f5;
        /**
         * This is the last dimen entry. Its entry 0x00f6 equals the 246th id counted from 0x0001,
         * so any new dimen added here must not reuse a number from 0x0001 to 0x00f6.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f0800f6;
    }
}
