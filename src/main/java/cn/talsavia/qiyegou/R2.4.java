package cn.talsavia.qiyegou;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds Android resource IDs as public static final int constants. Each value has the form
 * 0xPPTTEEEE: PP is the package (0x7f is the app's own package), TT is the resource type and EEEE
 * is the entry index within that type. The initializers are compile-time constants, so javac
 * copies the numbers into every class that reads them, and those values also work in annotation
 * arguments and switch cases. Changing a value here has no effect on already compiled callers
 * until they are rebuilt.
 */
public final class R2 {
    /**
     * Colour resource IDs, all of type byte 0x06. The entries are numbered upward from 0x0001 in
     * name order, so adding or removing a colour shifts the index of every later name. No ID can
     * be reused for another name.
     */
    public static final class color {

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060004;

        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060005;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060006;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060007;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060008;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;

        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000b;

        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000c;

        @ColorRes
        public static final int abc_search_url_text = 0x7f06000d;

        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000e;

        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000f;

        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060010;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060011;

        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060012;

        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060013;

        @ColorRes
        public static final int abc_tint_default = 0x7f060014;

        @ColorRes
        public static final int abc_tint_edittext = 0x7f060015;

        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060016;

        @ColorRes
        public static final int abc_tint_spinner = 0x7f060017;

        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060018;

        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060019;

        @ColorRes
        public static final int accent_material_dark = 0x7f06001a;

        @ColorRes
        public static final int accent_material_light = 0x7f06001b;

        @ColorRes
        public static final int article_row_text_color = 0x7f06001c;

        @ColorRes
        public static final int articles_divider_color = 0x7f06001d;

        @ColorRes
        public static final int background_floating_material_dark = 0x7f06001e;

        @ColorRes
        public static final int background_floating_material_light = 0x7f06001f;

        @ColorRes
        public static final int background_material_dark = 0x7f060020;

        @ColorRes
        public static final int background_material_light = 0x7f060021;

        /**
         * Names compare by plain character order, so "black" falls after every "b..." name that
         * sorts before it, and "black_t" follows right after it.
         */
        @ColorRes
        public static final int black = 0x7f060022;

        @ColorRes
        public static final int black_t = 0x7f060023;

        @ColorRes
        public static final int border_color = 0x7f060024;

        @ColorRes
        public static final int bottom_customer_text_color = 0x7f060025;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060026;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060027;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060028;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060029;

        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06002a;

        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06002b;

        @ColorRes
        public static final int btn_blue_normal = 0x7f06002c;

        @ColorRes
        public static final int btn_blue_pressed = 0x7f06002d;

        @ColorRes
        public static final int btn_filled_blue_bg_disabled = 0x7f06002e;

        @ColorRes
        public static final int btn_filled_blue_bg_normal = 0x7f06002f;

        @ColorRes
        public static final int btn_filled_blue_bg_pressed = 0x7f060030;

        @ColorRes
        public static final int btn_ghost_blue_border_disabled = 0x7f060031;

        @ColorRes
        public static final int btn_ghost_blue_border_normal = 0x7f060032;

        @ColorRes
        public static final int btn_ghost_blue_border_pressed = 0x7f060033;

        @ColorRes
        public static final int btn_ghost_blue_text_disabled = 0x7f060034;

        @ColorRes
        public static final int btn_ghost_blue_text_normal = 0x7f060035;

        @ColorRes
        public static final int btn_ghost_blue_text_pressed = 0x7f060036;

        @ColorRes
        public static final int btn_gray_normal = 0x7f060037;

        @ColorRes
        public static final int btn_gray_pressed_status = 0x7f060038;

        @ColorRes
        public static final int button_material_dark = 0x7f060039;

        @ColorRes
        public static final int button_material_light = 0x7f06003a;

        @ColorRes
        public static final int color_text = 0x7f06003b;

        @ColorRes
        public static final int comment_text_color = 0x7f06003c;

        @ColorRes
        public static final int common_bg = 0x7f06003d;

        @ColorRes
        public static final int common_botton_bar_blue = 0x7f06003e;

        @ColorRes
        public static final int default_text_color = 0x7f06003f;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060040;

        @ColorRes
        public static final int design_error = 0x7f060041;

        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060042;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060043;

        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060044;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060045;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060046;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f060047;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f060048;

        @ColorRes
        public static final int design_snackbar_background_color = 0x7f060049;

        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f06004a;

        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f06004b;

        @ColorRes
        public static final int design_tint_password_toggle = 0x7f06004c;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06004d;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f06004e;

        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f06004f;

        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060050;

        @ColorRes
        public static final int divider_color = 0x7f060051;

        @ColorRes
        public static final int dodge_blue = 0x7f060052;

        @ColorRes
        public static final int edittext_line_color = 0x7f060053;

        @ColorRes
        public static final int emoji_send_btn_disable_bg_color = 0x7f060054;

        @ColorRes
        public static final int emoji_send_btn_enable_bg_color = 0x7f060055;

        @ColorRes
        public static final int emojicon_tab_nomal = 0x7f060056;

        @ColorRes
        public static final int emojicon_tab_selected = 0x7f060057;

        @ColorRes
        public static final int enshrine_color_bg = 0x7f060058;

        @ColorRes
        public static final int enshrine_color_text = 0x7f060059;

        @ColorRes
        public static final int error_color_material = 0x7f06005a;

        @ColorRes
        public static final int focused_color = 0x7f06005b;

        @ColorRes
        public static final int folder_text_color = 0x7f06005c;

        @ColorRes
        public static final int footer_bg_color = 0x7f06005d;

        @ColorRes
        public static final int foreground_material_dark = 0x7f06005e;

        @ColorRes
        public static final int foreground_material_light = 0x7f06005f;

        @ColorRes
        public static final int goods_gray = 0x7f060060;

        @ColorRes
        public static final int gray = 0x7f060061;

        /**
         * A digit suffix sorts right after its base name: gray (0x61), then gray1 (0x62), then
         * gray_auxiliary (0x63), because '1' sorts before '_'.
         */
        @ColorRes
        public static final int gray1 = 0x7f060062;

        @ColorRes
        public static final int gray_auxiliary = 0x7f060063;

        @ColorRes
        public static final int gray_bleak = 0x7f060064;

        @ColorRes
        public static final int gray_bleak1 = 0x7f060065;

        @ColorRes
        public static final int gray_common = 0x7f060066;

        @ColorRes
        public static final int gray_common1 = 0x7f060067;

        @ColorRes
        public static final int gray_deep = 0x7f060068;

        @ColorRes
        public static final int gray_hallow = 0x7f060069;

        @ColorRes
        public static final int gray_light = 0x7f06006a;

        @ColorRes
        public static final int gray_normal = 0x7f06006b;

        @ColorRes
        public static final int gray_pressed = 0x7f06006c;

        @ColorRes
        public static final int gray_silver = 0x7f06006d;

        @ColorRes
        public static final int gray_slate = 0x7f06006e;

        @ColorRes
        public static final int gray_steel = 0x7f06006f;

        @ColorRes
        public static final int gray_white = 0x7f060070;

        @ColorRes
        public static final int gray_white1 = 0x7f060071;

        @ColorRes
        public static final int green2 = 0x7f060072;

        @ColorRes
        public static final int green3 = 0x7f060073;

        @ColorRes
        public static final int grey_dark = 0x7f060074;

        @ColorRes
        public static final int grid_state_focused = 0x7f060075;

        @ColorRes
        public static final int grid_state_pressed = 0x7f060076;

        @ColorRes
        public static final int gv_color_text = 0x7f060077;

        @ColorRes
        public static final int hd_menu_msg_text_color = 0x7f060078;

        @ColorRes
        public static final int header_bg_color = 0x7f060079;

        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f06007a;

        @ColorRes
        public static final int highlighted_text_material_light = 0x7f06007b;

        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f06007c;

        @ColorRes
        public static final int hint_foreground_material_light = 0x7f06007d;

        @ColorRes
        public static final int hint_red = 0x7f06007e;

        @ColorRes
        public static final int holo_blue_bright = 0x7f06007f;

        @ColorRes
        public static final int holo_green_light = 0x7f060080;

        @ColorRes
        public static final int holo_orange_light = 0x7f060081;

        @ColorRes
        public static final int holo_red_light = 0x7f060082;

        @ColorRes
        public static final int line = 0x7f060083;

        @ColorRes
        public static final int line_color = 0x7f060084;

        @ColorRes
        public static final int line_gray = 0x7f060085;

        @ColorRes
        public static final int line_gray1 = 0x7f060086;

        @ColorRes
        public static final int line_light = 0x7f060087;

        @ColorRes
        public static final int main_bg_color = 0x7f060088;

        @ColorRes
        public static final int main_color = 0x7f060089;

        @ColorRes
        public static final int main_light_color = 0x7f06008a;

        @ColorRes
        public static final int main_purchase_color = 0x7f06008b;

        @ColorRes
        public static final int main_tabs = 0x7f06008c;

        @ColorRes
        public static final int main_text_color = 0x7f06008d;

        @ColorRes
        public static final int main_text_color_purchase = 0x7f06008e;

        @ColorRes
        public static final int main_text_color_tint_purchase = 0x7f06008f;

        @ColorRes
        public static final int material_blue_grey_800 = 0x7f060090;

        @ColorRes
        public static final int material_blue_grey_900 = 0x7f060091;

        @ColorRes
        public static final int material_blue_grey_950 = 0x7f060092;

        @ColorRes
        public static final int material_deep_teal_200 = 0x7f060093;

        @ColorRes
        public static final int material_deep_teal_500 = 0x7f060094;

        @ColorRes
        public static final int material_grey_100 = 0x7f060095;

        @ColorRes
        public static final int material_grey_300 = 0x7f060096;

        /**
         * The numeric suffixes sort as text, not as numbers, so material_grey_50 (0x97) comes
         * after material_grey_300 (0x96) and before material_grey_600 (0x98).
         */
        @ColorRes
        public static final int material_grey_50 = 0x7f060097;

        @ColorRes
        public static final int material_grey_600 = 0x7f060098;

        @ColorRes
        public static final int material_grey_800 = 0x7f060099;

        @ColorRes
        public static final int material_grey_850 = 0x7f06009a;

        @ColorRes
        public static final int material_grey_900 = 0x7f06009b;

        @ColorRes
        public static final int new_leave_hint_text_color = 0x7f06009c;

        @ColorRes
        public static final int new_leave_text_color = 0x7f06009d;

        @ColorRes
        public static final int normal_bg_color = 0x7f06009e;

        @ColorRes
        public static final int normal_text_color = 0x7f06009f;

        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600a0;

        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600a1;

        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600a2;

        @ColorRes
        public static final int orange = 0x7f0600a3;

        @ColorRes
        public static final int page_bg_color = 0x7f0600a4;

        @ColorRes
        public static final int pressed_color = 0x7f0600a5;

        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600a6;

        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600a7;

        @ColorRes
        public static final int primary_material_dark = 0x7f0600a8;

        @ColorRes
        public static final int primary_material_light = 0x7f0600a9;

        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600aa;

        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600ab;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600ac;

        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600ad;

        @ColorRes
        public static final int qmui_btn_blue_bg = 0x7f0600ae;

        @ColorRes
        public static final int qmui_btn_blue_border = 0x7f0600af;

        @ColorRes
        public static final int qmui_btn_blue_text = 0x7f0600b0;

        @ColorRes
        public static final int qmui_common_list_item_text_color = 0x7f0600b1;

        @ColorRes
        public static final int qmui_config_color_10_pure_black = 0x7f0600b2;

        @ColorRes
        public static final int qmui_config_color_10_white = 0x7f0600b3;

        @ColorRes
        public static final int qmui_config_color_15_pure_black = 0x7f0600b4;

        @ColorRes
        public static final int qmui_config_color_15_white = 0x7f0600b5;

        @ColorRes
        public static final int qmui_config_color_25_pure_black = 0x7f0600b6;

        @ColorRes
        public static final int qmui_config_color_25_white = 0x7f0600b7;

        @ColorRes
        public static final int qmui_config_color_50_blue = 0x7f0600b8;

        @ColorRes
        public static final int qmui_config_color_50_pure_black = 0x7f0600b9;

        @ColorRes
        public static final int qmui_config_color_50_white = 0x7f0600ba;

        @ColorRes
        public static final int qmui_config_color_60_pure_black = 0x7f0600bb;

        @ColorRes
        public static final int qmui_config_color_75_pure_black = 0x7f0600bc;

        @ColorRes
        public static final int qmui_config_color_75_white = 0x7f0600bd;

        @ColorRes
        public static final int qmui_config_color_background = 0x7f0600be;

        @ColorRes
        public static final int qmui_config_color_background_pressed = 0x7f0600bf;

        @ColorRes
        public static final int qmui_config_color_black = 0x7f0600c0;

        @ColorRes
        public static final int qmui_config_color_blue = 0x7f0600c1;

        @ColorRes
        public static final int qmui_config_color_gray_1 = 0x7f0600c2;

        @ColorRes
        public static final int qmui_config_color_gray_2 = 0x7f0600c3;

        @ColorRes
        public static final int qmui_config_color_gray_3 = 0x7f0600c4;

        @ColorRes
        public static final int qmui_config_color_gray_4 = 0x7f0600c5;

        @ColorRes
        public static final int qmui_config_color_gray_5 = 0x7f0600c6;

        @ColorRes
        public static final int qmui_config_color_gray_6 = 0x7f0600c7;

        @ColorRes
        public static final int qmui_config_color_gray_7 = 0x7f0600c8;

        @ColorRes
        public static final int qmui_config_color_gray_8 = 0x7f0600c9;

        @ColorRes
        public static final int qmui_config_color_gray_9 = 0x7f0600ca;

        @ColorRes
        public static final int qmui_config_color_link = 0x7f0600cb;

        @ColorRes
        public static final int qmui_config_color_pressed = 0x7f0600cc;

        @ColorRes
        public static final int qmui_config_color_pure_black = 0x7f0600cd;

        @ColorRes
        public static final int qmui_config_color_red = 0x7f0600ce;

        @ColorRes
        public static final int qmui_config_color_separator = 0x7f0600cf;

        @ColorRes
        public static final int qmui_config_color_separator_darken = 0x7f0600d0;

        @ColorRes
        public static final int qmui_config_color_transparent = 0x7f0600d1;

        @ColorRes
        public static final int qmui_config_color_white = 0x7f0600d2;

        @ColorRes
        public static final int qmui_dialog_action_text_color = 0x7f0600d3;

        @ColorRes
        public static final int qmui_dialog_action_text_negative_color = 0x7f0600d4;

        @ColorRes
        public static final int qmui_drawable_color_list_pressed = 0x7f0600d5;

        @ColorRes
        public static final int qmui_drawable_color_list_separator = 0x7f0600d6;

        @ColorRes
        public static final int qmui_group_list_section_header_text_color = 0x7f0600d7;

        @ColorRes
        public static final int qmui_s_link_color = 0x7f0600d8;

        @ColorRes
        public static final int qmui_s_list_item_text_color = 0x7f0600d9;

        @ColorRes
        public static final int qmui_s_switch_text_color = 0x7f0600da;

        @ColorRes
        public static final int qmui_s_transparent = 0x7f0600db;

        @ColorRes
        public static final int qmui_tab_segment_bottom_line_color = 0x7f0600dc;

        @ColorRes
        public static final int qmui_tab_segment_text_color = 0x7f0600dd;

        @ColorRes
        public static final int qmui_topbar_text_color = 0x7f0600de;

        @ColorRes
        public static final int reback = 0x7f0600df;

        @ColorRes
        public static final int ripple_material_dark = 0x7f0600e0;

        @ColorRes
        public static final int ripple_material_light = 0x7f0600e1;

        @ColorRes
        public static final int scan_bg = 0x7f0600e2;

        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600e3;

        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600e4;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600e5;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600e6;

        @ColorRes
        public static final int selector_text_color_tab = 0x7f0600e7;

        @ColorRes
        public static final int sub_page_title_bg_color = 0x7f0600e8;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0600e9;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0600ea;

        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0600eb;

        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0600ec;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0600ed;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0600ee;

        @ColorRes
        public static final int tab_text_color = 0x7f0600ef;

        @ColorRes
        public static final int tab_text_color1 = 0x7f0600f0;

        @ColorRes
        public static final int text_dark_light = 0x7f0600f1;

        @ColorRes
        public static final int title_bg_color = 0x7f0600f2;

        @ColorRes
        public static final int title_text_color = 0x7f0600f3;

        @ColorRes
        public static final int tooltip_background_dark = 0x7f0600f4;

        @ColorRes
        public static final int tooltip_background_light = 0x7f0600f5;

        @ColorRes
        public static final int top_bar_normal_bg = 0x7f0600f6;

        @ColorRes
        public static final int translucent_white = 0x7f0600f7;

        @ColorRes
        public static final int translucent_white1 = 0x7f0600f8;

        @ColorRes
        public static final int translucent_white2 = 0x7f0600f9;

        @ColorRes
        public static final int transparent = 0x7f0600fa;

        @ColorRes
        public static final int transparent_black = 0x7f0600fb;

        @ColorRes
        public static final int transparent_black1 = 0x7f0600fc;

        @ColorRes
        public static final int transparent_black2 = 0x7f0600fd;

        /**
         * This is the last colour entry, at index 0xfe = 254. A new colour name that sorts after
         * "white" would take 0x7f0600ff.
         */
        @ColorRes
        public static final int white = 0x7f0600fe;
    }

    /**
     * Boolean resource IDs, of type byte 0x05. They are written in decimal, but they follow the
     * same layout as the hex IDs. For example, 2131034113 = 0x7f050001: 0x7f000000 (2130706432) +
     * 0x050000 (327680) + 1.
     */
    public static final class bool {

        /**
         * This is entry 1 of the bool type. Each later bool adds 1, ending at 2131034117 =
         * 0x7f050005.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034114;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034115;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;

        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
    }

    /**
     * Theme attribute IDs, of type byte 0x04. These are the IDs of the attributes themselves, not
     * of the values a theme assigns to them.
     */
    public static final class attr {

        /**
         * Uppercase names come first because the ordering is by character code, and 'Q' (0x51)
         * sorts before 'a' (0x61). That is why every QMUI... attribute gets a lower index than
         * actionBarDivider.
         */
        @AttrRes
        public static final int QMUIButtonStyle = 0x7f040001;

        @AttrRes
        public static final int QMUICommonListItemViewStyle = 0x7f040002;

        @AttrRes
        public static final int QMUIGroupListSectionViewStyle = 0x7f040003;

        @AttrRes
        public static final int QMUIGroupListViewStyle = 0x7f040004;

        @AttrRes
        public static final int QMUILoadingStyle = 0x7f040005;

        @AttrRes
        public static final int QMUIPullRefreshLayoutStyle = 0x7f040006;

        @AttrRes
        public static final int QMUIQQFaceStyle = 0x7f040007;

        @AttrRes
        public static final int QMUIRadiusImageViewStyle = 0x7f040008;

        @AttrRes
        public static final int QMUITabSegmentStyle = 0x7f040009;

        @AttrRes
        public static final int QMUITipNewStyle = 0x7f04000a;

        @AttrRes
        public static final int QMUITipPointStyle = 0x7f04000b;

        @AttrRes
        public static final int QMUITopBarStyle = 0x7f04000c;

        /**
         * This is the first lowercase-named attribute, at entry 0x0d, right after the twelve
         * QMUI... entries 0x01 to 0x0c.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f04000d;

        @AttrRes
        public static final int actionBarItemBackground = 0x7f04000e;

        @AttrRes
        public static final int actionBarPopupTheme = 0x7f04000f;

        @AttrRes
        public static final int actionBarSize = 0x7f040010;

        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040011;

        @AttrRes
        public static final int actionBarStyle = 0x7f040012;

        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040013;

        @AttrRes
        public static final int actionBarTabStyle = 0x7f040014;

        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040015;

        @AttrRes
        public static final int actionBarTheme = 0x7f040016;

        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f040017;

        @AttrRes
        public static final int actionButtonStyle = 0x7f040018;

        @AttrRes
        public static final int actionDropDownStyle = 0x7f040019;

        @AttrRes
        public static final int actionLayout = 0x7f04001a;

        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04001b;

        @AttrRes
        public static final int actionMenuTextColor = 0x7f04001c;

        @AttrRes
        public static final int actionModeBackground = 0x7f04001d;

        /**
         * This is the last attribute listed here, at entry 0x1e = 30. A name that sorts between
         * two existing attributes pushes every later index up by one.
         */
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f04001e;
    }
}
