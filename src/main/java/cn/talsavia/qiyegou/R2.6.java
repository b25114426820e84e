package cn.talsavia.qiyegou;

import android.support.annotation.AttrRes;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * Referencing classes get the value copied into their own bytecode. A changed value reaches them
 * only when they are recompiled too. Because they are constants, these fields can also serve as
 * switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * Reading any of these fields is a constant access, so it never triggers initialization of
     * this nested class. The set holds 262 values in one unbroken run, from 0x7f04014b up to
     * 0x7f040250. That count is 0x250 - 0x14b + 1 = 592 - 331 + 1.
     */
    public static final class attr {
        @AttrRes
        public static final int qmui_bottom_sheet_grid_line_vertical_space = 0x7f04014b;
        @AttrRes
        public static final int qmui_bottom_sheet_grid_padding_vertical = 0x7f04014c;
        @AttrRes
        public static final int qmui_bottom_sheet_list_item_bg = 0x7f04014d;
        @AttrRes
        public static final int qmui_bottom_sheet_list_item_height = 0x7f04014e;
        @AttrRes
        public static final int qmui_bottom_sheet_list_item_icon_margin_right = 0x7f04014f;
        @AttrRes
        public static final int qmui_bottom_sheet_list_item_icon_size = 0x7f040150;
        @AttrRes
        public static final int qmui_bottom_sheet_list_item_mark_margin_left = 0x7f040151;
        @AttrRes
        public static final int qmui_bottom_sheet_list_item_padding_horizontal = 0x7f040152;
        @AttrRes
        public static final int qmui_bottom_sheet_list_item_text_appearance = 0x7f040153;
        @AttrRes
        public static final int qmui_bottom_sheet_list_item_tip_point_margin_left = 0x7f040154;
        @AttrRes
        public static final int qmui_bottom_sheet_title_appearance = 0x7f040155;
        @AttrRes
        public static final int qmui_bottom_sheet_title_bg = 0x7f040156;
        @AttrRes
        public static final int qmui_bottom_sheet_title_height = 0x7f040157;
        @AttrRes
        public static final int qmui_btn_text = 0x7f040158;
        @AttrRes
        public static final int qmui_childHorizontalSpacing = 0x7f040159;
        @AttrRes
        public static final int qmui_childVerticalSpacing = 0x7f04015a;
        @AttrRes
        public static final int qmui_collapsedTitleGravity = 0x7f04015b;
        @AttrRes
        public static final int qmui_collapsedTitleTextAppearance = 0x7f04015c;
        @AttrRes
        public static final int qmui_commonList_detailColor = 0x7f04015d;
        @AttrRes
        public static final int qmui_commonList_titleColor = 0x7f04015e;
        /**
         * The order is plain character-code order of the names. Uppercase letters sort before the
         * underscore, so qmui_commonList_detailColor (0x7f04015d) comes before
         * qmui_common_list_item_accessory_margin_left (0x7f04015f). The same rule places
         * qmui_contentScrim before qmui_content_padding_horizontal further down.
         */
        @AttrRes
        public static final int qmui_common_list_item_accessory_margin_left = 0x7f04015f;
        @AttrRes
        public static final int qmui_common_list_item_chevron = 0x7f040160;
        @AttrRes
        public static final int qmui_common_list_item_detail_h_text_size = 0x7f040161;
        @AttrRes
        public static final int qmui_common_list_item_detail_line_space = 0x7f040162;
        @AttrRes
        public static final int qmui_common_list_item_detail_v_text_size = 0x7f040163;
        @AttrRes
        public static final int qmui_common_list_item_h_space_min_width = 0x7f040164;
        @AttrRes
        public static final int qmui_common_list_item_icon_margin_right = 0x7f040165;
        @AttrRes
        public static final int qmui_common_list_item_switch = 0x7f040166;
        @AttrRes
        public static final int qmui_common_list_item_title_h_text_size = 0x7f040167;
        @AttrRes
        public static final int qmui_common_list_item_title_v_text_size = 0x7f040168;
        @AttrRes
        public static final int qmui_config_color_background = 0x7f040169;
        @AttrRes
        public static final int qmui_config_color_background_pressed = 0x7f04016a;
        @AttrRes
        public static final int qmui_config_color_black = 0x7f04016b;
        @AttrRes
        public static final int qmui_config_color_blue = 0x7f04016c;
        @AttrRes
        public static final int qmui_config_color_gray_1 = 0x7f04016d;
        @AttrRes
        public static final int qmui_config_color_gray_2 = 0x7f04016e;
        @AttrRes
        public static final int qmui_config_color_gray_3 = 0x7f04016f;
        @AttrRes
        public static final int qmui_config_color_gray_4 = 0x7f040170;
        @AttrRes
        public static final int qmui_config_color_gray_5 = 0x7f040171;
        @AttrRes
        public static final int qmui_config_color_gray_6 = 0x7f040172;
        @AttrRes
        public static final int qmui_config_color_gray_7 = 0x7f040173;
        @AttrRes
        public static final int qmui_config_color_gray_8 = 0x7f040174;
        @AttrRes
        public static final int qmui_config_color_gray_9 = 0x7f040175;
        @AttrRes
        public static final int qmui_config_color_link = 0x7f040176;
        @AttrRes
        public static final int qmui_config_color_pressed = 0x7f040177;
        @AttrRes
        public static final int qmui_config_color_red = 0x7f040178;
        @AttrRes
        public static final int qmui_config_color_separator = 0x7f040179;
        @AttrRes
        public static final int qmui_config_color_separator_darken = 0x7f04017a;
        @AttrRes
        public static final int qmui_contentScrim = 0x7f04017b;
        @AttrRes
        public static final int qmui_content_padding_horizontal = 0x7f04017c;
        @AttrRes
        public static final int qmui_content_spacing_horizontal = 0x7f04017d;
        @AttrRes
        public static final int qmui_corner_radius = 0x7f04017e;
        @AttrRes
        public static final int qmui_detail_text = 0x7f04017f;
        @AttrRes
        public static final int qmui_dialog_action_block_btn_bg = 0x7f040180;
        @AttrRes
        public static final int qmui_dialog_action_block_btn_height = 0x7f040181;
        @AttrRes
        public static final int qmui_dialog_action_block_container_margin_bottom = 0x7f040182;
        @AttrRes
        public static final int qmui_dialog_action_btn_bg = 0x7f040183;
        @AttrRes
        public static final int qmui_dialog_action_button_height = 0x7f040184;
        @AttrRes
        public static final int qmui_dialog_action_button_margin_left = 0x7f040185;
        @AttrRes
        public static final int qmui_dialog_action_button_min_width = 0x7f040186;
        @AttrRes
        public static final int qmui_dialog_action_button_padding_horizontal = 0x7f040187;
        @AttrRes
        public static final int qmui_dialog_action_button_text_size = 0x7f040188;
        @AttrRes
        public static final int qmui_dialog_action_container_margin_bottom = 0x7f040189;
        @AttrRes
        public static final int qmui_dialog_action_container_margin_horizontal = 0x7f04018a;
        @AttrRes
        public static final int qmui_dialog_action_drawable_padding = 0x7f04018b;
        @AttrRes
        public static final int qmui_dialog_action_text_color = 0x7f04018c;
        @AttrRes
        public static final int qmui_dialog_action_text_negative_color = 0x7f04018d;
        @AttrRes
        public static final int qmui_dialog_background_dim_amount = 0x7f04018e;
        @AttrRes
        public static final int qmui_dialog_bg = 0x7f04018f;
        @AttrRes
        public static final int qmui_dialog_block_content_text_size = 0x7f040190;
        @AttrRes
        public static final int qmui_dialog_confirm_content_padding_bottom = 0x7f040191;
        @AttrRes
        public static final int qmui_dialog_confirm_content_padding_top = 0x7f040192;
        @AttrRes
        public static final int qmui_dialog_content_list_item_bg = 0x7f040193;
        @AttrRes
        public static final int qmui_dialog_content_list_item_height = 0x7f040194;
        @AttrRes
        public static final int qmui_dialog_content_list_item_text_size = 0x7f040195;
        @AttrRes
        public static final int qmui_dialog_content_message_text_size = 0x7f040196;
        @AttrRes
        public static final int qmui_dialog_content_padding_bottom = 0x7f040197;
        @AttrRes
        public static final int qmui_dialog_content_padding_bottom_when_action_block = 0x7f040198;
        @AttrRes
        public static final int qmui_dialog_content_padding_bottom_when_no_action = 0x7f040199;
        @AttrRes
        public static final int qmui_dialog_content_padding_top = 0x7f04019a;
        @AttrRes
        public static final int qmui_dialog_content_padding_top_when_list = 0x7f04019b;
        @AttrRes
        public static final int qmui_dialog_content_padding_top_when_no_title = 0x7f04019c;
        @AttrRes
        public static final int qmui_dialog_edit_content_padding_bottom = 0x7f04019d;
        @AttrRes
        public static final int qmui_dialog_edit_content_padding_top = 0x7f04019e;
        @AttrRes
        public static final int qmui_dialog_margin_horizontal = 0x7f04019f;
        @AttrRes
        public static final int qmui_dialog_margin_vertical = 0x7f0401a0;
        @AttrRes
        public static final int qmui_dialog_menu_item_check_icon_margin_horizontal = 0x7f0401a1;
        @AttrRes
        public static final int qmui_dialog_menu_item_text_color = 0x7f0401a2;
        @AttrRes
        public static final int qmui_dialog_min_width = 0x7f0401a3;
        @AttrRes
        public static final int qmui_dialog_padding_horizontal = 0x7f0401a4;
        @AttrRes
        public static final int qmui_dialog_title_margin_top = 0x7f0401a5;
        @AttrRes
        public static final int qmui_dialog_title_text_color = 0x7f0401a6;
        @AttrRes
        public static final int qmui_dialog_title_text_size = 0x7f0401a7;
        @AttrRes
        public static final int qmui_equal_target_refresh_offset_to_refresh_view_height = 0x7f0401a8;
        @AttrRes
        public static final int qmui_expandedTitleGravity = 0x7f0401a9;
        @AttrRes
        public static final int qmui_expandedTitleMargin = 0x7f0401aa;
        @AttrRes
        public static final int qmui_expandedTitleMarginBottom = 0x7f0401ab;
        @AttrRes
        public static final int qmui_expandedTitleMarginEnd = 0x7f0401ac;
        @AttrRes
        public static final int qmui_expandedTitleMarginStart = 0x7f0401ad;
        @AttrRes
        public static final int qmui_expandedTitleMarginTop = 0x7f0401ae;
        @AttrRes
        public static final int qmui_expandedTitleTextAppearance = 0x7f0401af;
        @AttrRes
        public static final int qmui_icon_check_mark = 0x7f0401b0;
        @AttrRes
        public static final int qmui_isRadiusAdjustBounds = 0x7f0401b1;
        @AttrRes
        public static final int qmui_is_circle = 0x7f0401b2;
        @AttrRes
        public static final int qmui_is_oval = 0x7f0401b3;
        @AttrRes
        public static final int qmui_is_touch_select_mode_enabled = 0x7f0401b4;
        @AttrRes
        public static final int qmui_layout_collapseMode = 0x7f0401b5;
        @AttrRes
        public static final int qmui_layout_collapseParallaxMultiplier = 0x7f0401b6;
        @AttrRes
        public static final int qmui_linkBackgroundColor = 0x7f0401b7;
        @AttrRes
        public static final int qmui_linkColor = 0x7f0401b8;
        @AttrRes
        public static final int qmui_linkTextColor = 0x7f0401b9;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_bottom = 0x7f0401ba;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f0401bb;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f0401bc;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f0401bd;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_double = 0x7f0401be;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_double_pressed = 0x7f0401bf;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_top = 0x7f0401c0;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f0401c1;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f0401c2;
        @AttrRes
        public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f0401c3;
        @AttrRes
        public static final int qmui_list_item_height = 0x7f0401c4;
        @AttrRes
        public static final int qmui_list_item_height_higher = 0x7f0401c5;
        @AttrRes
        public static final int qmui_loading_color = 0x7f0401c6;
        @AttrRes
        public static final int qmui_loading_size = 0x7f0401c7;
        @AttrRes
        public static final int qmui_loading_view_size = 0x7f0401c8;
        /**
         * The same ordering rule applies here. "maxN" sorts before "max_" because 'N' is below
         * '_', giving qmui_maxNumber 0x7f0401c9 and qmui_max_value 0x7f0401cb. qmui_maxTextSize
         * sits between them at 0x7f0401ca.
         */
        @AttrRes
        public static final int qmui_maxNumber = 0x7f0401c9;
        @AttrRes
        public static final int qmui_maxTextSize = 0x7f0401ca;
        @AttrRes
        public static final int qmui_max_value = 0x7f0401cb;
        @AttrRes
        public static final int qmui_minTextSize = 0x7f0401cc;
        @AttrRes
        public static final int qmui_more_action_color = 0x7f0401cd;
        @AttrRes
        public static final int qmui_more_action_text = 0x7f0401ce;
        @AttrRes
        public static final int qmui_orientation = 0x7f0401cf;
        @AttrRes
        public static final int qmui_popup_arrow_down = 0x7f0401d0;
        @AttrRes
        public static final int qmui_popup_arrow_down_margin_bottom = 0x7f0401d1;
        @AttrRes
        public static final int qmui_popup_arrow_up = 0x7f0401d2;
        @AttrRes
        public static final int qmui_popup_arrow_up_margin_top = 0x7f0401d3;
        @AttrRes
        public static final int qmui_popup_bg = 0x7f0401d4;
        @AttrRes
        public static final int qmui_progress_color = 0x7f0401d5;
        /**
         * A shorter name that is a prefix of another sorts first. That is why qmui_radius
         * (0x7f0401d6) precedes the four corner entries, which follow at 0x7f0401d7 through
         * 0x7f0401da.
         */
        @AttrRes
        public static final int qmui_radius = 0x7f0401d6;
        @AttrRes
        public static final int qmui_radiusBottomLeft = 0x7f0401d7;
        @AttrRes
        public static final int qmui_radiusBottomRight = 0x7f0401d8;
        @AttrRes
        public static final int qmui_radiusTopLeft = 0x7f0401d9;
        @AttrRes
        public static final int qmui_radiusTopRight = 0x7f0401da;
        @AttrRes
        public static final int qmui_refresh_end_offset = 0x7f0401db;
        @AttrRes
        public static final int qmui_refresh_init_offset = 0x7f0401dc;
        @AttrRes
        public static final int qmui_round_btn_bg_color = 0x7f0401dd;
        @AttrRes
        public static final int qmui_round_btn_border_color = 0x7f0401de;
        @AttrRes
        public static final int qmui_round_btn_border_width = 0x7f0401df;
        @AttrRes
        public static final int qmui_round_btn_text_color = 0x7f0401e0;
        @AttrRes
        public static final int qmui_round_btn_text_size = 0x7f0401e1;
        @AttrRes
        public static final int qmui_s_checkbox = 0x7f0401e2;
        @AttrRes
        public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f0401e3;
        @AttrRes
        public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f0401e4;
        @AttrRes
        public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f0401e5;
        @AttrRes
        public static final int qmui_s_list_item_bg_with_border_double = 0x7f0401e6;
        @AttrRes
        public static final int qmui_s_list_item_bg_with_border_none = 0x7f0401e7;
        @AttrRes
        public static final int qmui_s_list_item_bg_with_border_top = 0x7f0401e8;
        @AttrRes
        public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f0401e9;
        /**
         * This id differs from scrimAnimationDuration (0x7f040229) and
         * qmui_scrimVisibleHeightTrigger differs from scrimVisibleHeightTrigger (0x7f04022a). Both
         * members of each pair are plain ints with the same annotation. Using the wrong one
         * compiles and passes lint, yet it looks up a different attribute.
         */
        @AttrRes
        public static final int qmui_scrimAnimationDuration = 0x7f0401ea;
        @AttrRes
        public static final int qmui_scrimVisibleHeightTrigger = 0x7f0401eb;
        @AttrRes
        public static final int qmui_selected_border_color = 0x7f0401ec;
        @AttrRes
        public static final int qmui_selected_border_width = 0x7f0401ed;
        @AttrRes
        public static final int qmui_selected_mask_color = 0x7f0401ee;
        @AttrRes
        public static final int qmui_show_loading = 0x7f0401ef;
        @AttrRes
        public static final int qmui_special_drawable_padding = 0x7f0401f0;
        /**
         * This value is distinct from statusBarScrim (0x7f040243). The same holds for
         * qmui_stroke_width (0x7f0401f3) against stroke_width (0x7f040244). Keep the prefixed and
         * unprefixed names apart when reading attributes.
         */
        @AttrRes
        public static final int qmui_statusBarScrim = 0x7f0401f1;
        @AttrRes
        public static final int qmui_stroke_round_cap = 0x7f0401f2;
        @AttrRes
        public static final int qmui_stroke_width = 0x7f0401f3;
        @AttrRes
        public static final int qmui_tab_has_indicator = 0x7f0401f4;
        @AttrRes
        public static final int qmui_tab_icon_position = 0x7f0401f5;
        @AttrRes
        public static final int qmui_tab_indicator_height = 0x7f0401f6;
        @AttrRes
        public static final int qmui_tab_indicator_top = 0x7f0401f7;
        @AttrRes
        public static final int qmui_tab_mode = 0x7f0401f8;
        @AttrRes
        public static final int qmui_tab_sign_count_view = 0x7f0401f9;
        @AttrRes
        public static final int qmui_tab_sign_count_view_bg = 0x7f0401fa;
        @AttrRes
        public static final int qmui_tab_sign_count_view_minSize = 0x7f0401fb;
        @AttrRes
        public static final int qmui_tab_sign_count_view_minSize_with_text = 0x7f0401fc;
        @AttrRes
        public static final int qmui_tab_sign_count_view_padding_horizontal = 0x7f0401fd;
        @AttrRes
        public static final int qmui_tab_space = 0x7f0401fe;
        @AttrRes
        public static final int qmui_tab_typeface_provider = 0x7f0401ff;
        @AttrRes
        public static final int qmui_target_init_offset = 0x7f040200;
        @AttrRes
        public static final int qmui_target_refresh_offset = 0x7f040201;
        @AttrRes
        public static final int qmui_tip_dialog_bg = 0x7f040202;
        @AttrRes
        public static final int qmui_tip_dialog_margin_horizontal = 0x7f040203;
        @AttrRes
        public static final int qmui_tip_dialog_min_height = 0x7f040204;
        @AttrRes
        public static final int qmui_tip_dialog_min_width = 0x7f040205;
        @AttrRes
        public static final int qmui_tip_dialog_padding_horizontal = 0x7f040206;
        @AttrRes
        public static final int qmui_tip_dialog_padding_vertical = 0x7f040207;
        @AttrRes
        public static final int qmui_title = 0x7f040208;
        @AttrRes
        public static final int qmui_titleEnabled = 0x7f040209;
        @AttrRes
        public static final int qmui_title_text = 0x7f04020a;
        @AttrRes
        public static final int qmui_topBarId = 0x7f04020b;
        @AttrRes
        public static final int qmui_topbar_bg_color = 0x7f04020c;
        @AttrRes
        public static final int qmui_topbar_height = 0x7f04020d;
        @AttrRes
        public static final int qmui_topbar_image_btn_height = 0x7f04020e;
        @AttrRes
        public static final int qmui_topbar_image_btn_width = 0x7f04020f;
        @AttrRes
        public static final int qmui_topbar_left_back_drawable_id = 0x7f040210;
        @AttrRes
        public static final int qmui_topbar_need_separator = 0x7f040211;
        @AttrRes
        public static final int qmui_topbar_separator_color = 0x7f040212;
        @AttrRes
        public static final int qmui_topbar_separator_height = 0x7f040213;
        @AttrRes
        public static final int qmui_topbar_subtitle_color = 0x7f040214;
        @AttrRes
        public static final int qmui_topbar_subtitle_text_size = 0x7f040215;
        @AttrRes
        public static final int qmui_topbar_text_btn_color_state_list = 0x7f040216;
        @AttrRes
        public static final int qmui_topbar_text_btn_padding_horizontal = 0x7f040217;
        @AttrRes
        public static final int qmui_topbar_text_btn_text_size = 0x7f040218;
        @AttrRes
        public static final int qmui_topbar_title_color = 0x7f040219;
        @AttrRes
        public static final int qmui_topbar_title_container_padding_horizontal = 0x7f04021a;
        @AttrRes
        public static final int qmui_topbar_title_gravity = 0x7f04021b;
        @AttrRes
        public static final int qmui_topbar_title_margin_horizontal_when_no_btn_aside = 0x7f04021c;
        @AttrRes
        public static final int qmui_topbar_title_text_size = 0x7f04021d;
        @AttrRes
        public static final int qmui_topbar_title_text_size_with_subtitle = 0x7f04021e;
        @AttrRes
        public static final int qmui_type = 0x7f04021f;
        /**
         * This is the last of the 214 qmui_ entries, which run from 0x7f04014b to 0x7f040220. The
         * count is 0x220 - 0x14b + 1 = 544 - 331 + 1.
         */
        @AttrRes
        public static final int qmui_value = 0x7f040220;
        /**
         * The unprefixed names start here at 0x7f040221, one above qmui_value. Any name beginning
         * "qmui" followed by "_" sorts before "que", so all qmui_ entries come first. There are 48
         * unprefixed entries in all: 0x250 - 0x221 + 1.
         */
        @AttrRes
        public static final int queryBackground = 0x7f040221;
        @AttrRes
        public static final int queryHint = 0x7f040222;
        @AttrRes
        public static final int radioButtonStyle = 0x7f040223;
        @AttrRes
        public static final int ratingBarStyle = 0x7f040224;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040225;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040226;
        @AttrRes
        public static final int reverseLayout = 0x7f040227;
        @AttrRes
        public static final int rippleColor = 0x7f040228;
        /**
         * Unprefixed counterpart of qmui_scrimAnimationDuration (0x7f0401ea). The two values
         * differ, so code must name the one the attribute set actually declares.
         */
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040229;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f04022a;
        @AttrRes
        public static final int scroll_time = 0x7f04022b;
        @AttrRes
        public static final int searchHintIcon = 0x7f04022c;
        @AttrRes
        public static final int searchIcon = 0x7f04022d;
        @AttrRes
        public static final int searchViewStyle = 0x7f04022e;
        @AttrRes
        public static final int seekBarStyle = 0x7f04022f;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040230;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040231;
        @AttrRes
        public static final int separatorStyle = 0x7f040232;
        @AttrRes
        public static final int showAsAction = 0x7f040233;
        @AttrRes
        public static final int showDividers = 0x7f040234;
        @AttrRes
        public static final int showText = 0x7f040235;
        @AttrRes
        public static final int showTitle = 0x7f040236;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f040237;
        @AttrRes
        public static final int spanCount = 0x7f040238;
        @AttrRes
        public static final int spinBars = 0x7f040239;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f04023a;
        @AttrRes
        public static final int spinnerStyle = 0x7f04023b;
        @AttrRes
        public static final int splitTrack = 0x7f04023c;
        @AttrRes
        public static final int srcCompat = 0x7f04023d;
        @AttrRes
        public static final int stackFromEnd = 0x7f04023e;
        @AttrRes
        public static final int state_above_anchor = 0x7f04023f;
        @AttrRes
        public static final int state_collapsed = 0x7f040240;
        @AttrRes
        public static final int state_collapsible = 0x7f040241;
        @AttrRes
        public static final int statusBarBackground = 0x7f040242;
        /**
         * Unprefixed counterpart of qmui_statusBarScrim (0x7f0401f1). It is a separate id with a
         * separate value.
         */
        @AttrRes
        public static final int statusBarScrim = 0x7f040243;
        /**
         * Unprefixed counterpart of qmui_stroke_width (0x7f0401f3). It is a separate id with a
         * separate value.
         */
        @AttrRes
        public static final int stroke_width = 0x7f040244;
        @AttrRes
        public static final int subMenuArrow = 0x7f040245;
        @AttrRes
        public static final int submitBackground = 0x7f040246;
        @AttrRes
        public static final int subtitle = 0x7f040247;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040248;
        @AttrRes
        public static final int subtitleTextColor = 0x7f040249;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f04024a;
        @AttrRes
        public static final int suffix = 0x7f04024b;
        /**
         * The suffix entries sort with the bare name first, then the camel-case extensions in
         * character order. That gives suffix at 0x7f04024b, suffixDay at 0x7f04024c, then the two
         * Day margins, then suffixGravity and suffixHour.
         */
        @AttrRes
        public static final int suffixDay = 0x7f04024c;
        @AttrRes
        public static final int suffixDayLeftMargin = 0x7f04024d;
        @AttrRes
        public static final int suffixDayRightMargin = 0x7f04024e;
        @AttrRes
        public static final int suffixGravity = 0x7f04024f;
        /**
         * This is the highest value in the set. Any entry whose name sorts after suffixHour would
         * continue above 0x7f040250.
         */
        @AttrRes
        public static final int suffixHour = 0x7f040250;
    }
}
