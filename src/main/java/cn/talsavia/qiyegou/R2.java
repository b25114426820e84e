package cn.talsavia.qiyegou;

import android.support.annotation.StringRes;

/**
 * String resource identifiers.
 */
public final class R2 {
    /**
     * The nested class is lowercase to match the Android resource type "string", so references
     * read R2.string.name. Every field is static, final and set to a literal, so each is a
     * compile-time constant. javac copies the number into every class that reads it. A changed
     * value here does not reach already compiled callers until they are rebuilt. Because the
     * fields are constant expressions, they may also appear in annotation arguments and in switch
     * case labels.
     */
    public static final class string {

        @StringRes public static final int Are_connected_to_each_other = 0x7f150001;
        @StringRes public static final int Connection_failure = 0x7f150002;
        @StringRes public static final int Did_not_download = 0x7f150003;
        @StringRes public static final int Download_the_pictures = 0x7f150004;
        /**
         * Download_the_pictures_new is a separate resource from Download_the_pictures, not a
         * replacement recorded here. Each keeps its own id, and both stay in use until their
         * references are removed.
         */
        @StringRes public static final int Download_the_pictures_new = 0x7f150005;
        @StringRes public static final int Failed_to_download_file = 0x7f150006;
        @StringRes public static final int File_does_not_exist = 0x7f150007;
        @StringRes public static final int Has_been_cancelled = 0x7f150008;
        @StringRes public static final int Have_downloaded = 0x7f150009;
        @StringRes public static final int In_the_call = 0x7f15000a;
        @StringRes public static final int Is_download_voice_click_later = 0x7f15000b;
        @StringRes public static final int Is_not_yet_connected_to_the_server = 0x7f15000c;
        @StringRes public static final int Making_sure_your_location = 0x7f15000d;
        @StringRes public static final int Open_the_equipment_failure = 0x7f15000e;
        @StringRes public static final int Recording_without_permission = 0x7f15000f;
        @StringRes public static final int Refused = 0x7f150010;
        @StringRes public static final int Send_voice_need_sdcard_support = 0x7f150011;
        @StringRes public static final int SpaceConstraints = 0x7f150012;
        @StringRes public static final int The_file_is_not_greater_than_10_m = 0x7f150013;
        @StringRes public static final int The_other_is_hang_up = 0x7f150014;
        @StringRes public static final int The_other_is_not_online = 0x7f150015;
        @StringRes public static final int The_other_is_on_the_phone = 0x7f150016;
        /**
         * This name differs from The_other_is_on_the_phone only by its suffix, yet it has its own
         * id and resolves to its own string. Swapping the two raises no compile or lint error.
         */
        @StringRes public static final int The_other_is_on_the_phone_please = 0x7f150017;
        @StringRes public static final int The_other_party_did_not_answer = 0x7f150018;
        /**
         * The_other_party_is_not_online and The_other_is_not_online are two separate resources.
         * Each call site resolves only the one it names.
         */
        @StringRes public static final int The_other_party_is_not_online = 0x7f150019;
        @StringRes public static final int The_other_party_refused_to_accept = 0x7f15001a;
        @StringRes public static final int The_recording_time_is_too_short = 0x7f15001b;
        @StringRes public static final int The_video_to_start = 0x7f15001c;
        @StringRes public static final int Update_is_very_important = 0x7f15001d;
        @StringRes public static final int Update_the_content = 0x7f15001e;
        @StringRes public static final int Whether_to_empty_all_chats = 0x7f15001f;
        @StringRes public static final int Whether_to_send = 0x7f150020;
        /**
         * Fields are sorted by name in plain character order. All names starting with an uppercase
         * letter come before every lowercase one, because 'W' sorts below 'a'. For the same reason
         * "abest_sellersll" lands after every "abc_" name. Ids increase in this same order. A
         * field added or moved out of order breaks the one-to-one match between position and entry
         * index.
         */
        @StringRes public static final int abc_action_bar_home_description = 0x7f150021;
        @StringRes public static final int abc_action_bar_home_description_format = 0x7f150022;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f150023;
        @StringRes public static final int abc_action_bar_up_description = 0x7f150024;
        @StringRes public static final int abc_action_menu_overflow_description = 0x7f150025;
        @StringRes public static final int abc_action_mode_done = 0x7f150026;
        @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f150027;
        @StringRes public static final int abc_activitychooserview_choose_application = 0x7f150028;
        @StringRes public static final int abc_capital_off = 0x7f150029;
        @StringRes public static final int abc_capital_on = 0x7f15002a;
        @StringRes public static final int abc_font_family_body_1_material = 0x7f15002b;
        @StringRes public static final int abc_font_family_body_2_material = 0x7f15002c;
        @StringRes public static final int abc_font_family_button_material = 0x7f15002d;
        @StringRes public static final int abc_font_family_caption_material = 0x7f15002e;
        @StringRes public static final int abc_font_family_display_1_material = 0x7f15002f;
        @StringRes public static final int abc_font_family_display_2_material = 0x7f150030;
        @StringRes public static final int abc_font_family_display_3_material = 0x7f150031;
        @StringRes public static final int abc_font_family_display_4_material = 0x7f150032;
        @StringRes public static final int abc_font_family_headline_material = 0x7f150033;
        @StringRes public static final int abc_font_family_menu_material = 0x7f150034;
        @StringRes public static final int abc_font_family_subhead_material = 0x7f150035;
        @StringRes public static final int abc_font_family_title_material = 0x7f150036;
        @StringRes public static final int abc_search_hint = 0x7f150037;
        @StringRes public static final int abc_searchview_description_clear = 0x7f150038;
        @StringRes public static final int abc_searchview_description_query = 0x7f150039;
        @StringRes public static final int abc_searchview_description_search = 0x7f15003a;
        @StringRes public static final int abc_searchview_description_submit = 0x7f15003b;
        @StringRes public static final int abc_searchview_description_voice = 0x7f15003c;
        @StringRes public static final int abc_shareactionprovider_share_with = 0x7f15003d;
        @StringRes public static final int abc_shareactionprovider_share_with_application = 0x7f15003e;
        @StringRes public static final int abc_toolbar_collapse_description = 0x7f15003f;
        @StringRes public static final int abest_sellersll = 0x7f150040;
        @StringRes public static final int about_us = 0x7f150041;
        @StringRes public static final int account_empty = 0x7f150042;
        @StringRes public static final int action_done = 0x7f150043;
        @StringRes public static final int action_settings = 0x7f150044;
        @StringRes public static final int add_time = 0x7f150045;
        @StringRes public static final int address = 0x7f150046;
        @StringRes public static final int alipay = 0x7f150047;
        @StringRes public static final int alipay_pay = 0x7f150048;
        @StringRes public static final int all = 0x7f150049;
        @StringRes public static final int all_order = 0x7f15004a;
        @StringRes public static final int already_collected = 0x7f15004b;
        @StringRes public static final int answering = 0x7f15004c;
        @StringRes public static final int app_key_cannot_be_empty = 0x7f15004d;
        @StringRes public static final int app_key_format_wrong = 0x7f15004e;
        @StringRes public static final int app_key_modify_fail = 0x7f15004f;
        @StringRes public static final int app_name = 0x7f150050;
        @StringRes public static final int appbar_scrolling_view_behavior = 0x7f150051;
        @StringRes public static final int appkey = 0x7f150052;
        @StringRes public static final int approval_process = 0x7f150053;
        @StringRes public static final int attach_call_video = 0x7f150054;
        @StringRes public static final int attach_file = 0x7f150055;
        @StringRes public static final int attach_location = 0x7f150056;
        @StringRes public static final int attach_picture = 0x7f150057;
        @StringRes public static final int attach_short_cut_message = 0x7f150058;
        @StringRes public static final int attach_take_pic = 0x7f150059;
        @StringRes public static final int attach_video = 0x7f15005a;
        @StringRes public static final int audio_download_suc = 0x7f15005b;
        @StringRes public static final int audit_has_passed = 0x7f15005c;
        @StringRes public static final int audit_success = 0x7f15005d;
        @StringRes public static final int auth_code = 0x7f15005e;
        @StringRes public static final int balance_pay = 0x7f15005f;
        @StringRes public static final int binding_to_cancel = 0x7f150060;
        @StringRes public static final int binding_to_return = 0x7f150061;
        @StringRes public static final int bottom_sheet_behavior = 0x7f150062;
        @StringRes public static final int button_pushtotalk = 0x7f150063;
        @StringRes public static final int button_send = 0x7f150064;
        @StringRes public static final int call = 0x7f150065;
        @StringRes public static final int call_version_inconsistent = 0x7f150066;
        @StringRes public static final int can_not_connect_chat_server_connection = 0x7f150067;
        @StringRes public static final int cancel = 0x7f150068;
        @StringRes public static final int cancel_and_refund = 0x7f150069;
        @StringRes public static final int cancel_scuuess = 0x7f15006a;
        @StringRes public static final int cancel_store = 0x7f15006b;
        @StringRes public static final int cant_find_pictures = 0x7f15006c;
        @StringRes public static final int change_password = 0x7f15006d;
        @StringRes public static final int character_counter_pattern = 0x7f15006e;
        @StringRes public static final int chat_primary_text_hint = 0x7f15006f;
        @StringRes public static final int chat_row_article_view_all = 0x7f150070;
        @StringRes public static final int chat_row_form_title = 0x7f150071;
        @StringRes public static final int chat_row_new_picture_title = 0x7f150072;
        @StringRes public static final int chat_row_satisfaction_content = 0x7f150073;
        @StringRes public static final int chatrow_eval_btn_text = 0x7f150074;
        @StringRes public static final int clear_cache = 0x7f150075;
        @StringRes public static final int comment_content_not_null = 0x7f150076;
        @StringRes public static final int comment_fail = 0x7f150077;
        @StringRes public static final int comment_load_fail = 0x7f150078;
        @StringRes public static final int comment_suc = 0x7f150079;
        @StringRes public static final int confirm = 0x7f15007a;
        @StringRes public static final int confirm_password = 0x7f15007b;
        @StringRes public static final int confirm_resend = 0x7f15007c;
        @StringRes public static final int confirm_the_goods = 0x7f15007d;
        @StringRes public static final int confirm_the_order = 0x7f15007e;
        @StringRes public static final int confirm_the_order_ok = 0x7f15007f;
        @StringRes public static final int connect_customer = 0x7f150080;
        @StringRes public static final int connect_failuer_toast = 0x7f150081;
        @StringRes public static final int contact_name = 0x7f150082;
        @StringRes public static final int contact_phone_hint = 0x7f150083;
        @StringRes public static final int conversation = 0x7f150084;
        @StringRes public static final int copy_message = 0x7f150085;
        @StringRes public static final int current_wait_count = 0x7f150086;
        @StringRes public static final int customer_account = 0x7f150087;
        @StringRes public static final int customernumber = 0x7f150088;
        @StringRes public static final int data_audit_fail = 0x7f150089;
        @StringRes public static final int data_audit_fail_reason = 0x7f15008a;
        @StringRes public static final int data_submit_success = 0x7f15008b;
        @StringRes public static final int date_day = 0x7f15008c;
        @StringRes public static final int date_month = 0x7f15008d;
        @StringRes public static final int delete = 0x7f15008e;
        @StringRes public static final int delete_message = 0x7f15008f;
        @StringRes public static final int delete_success = 0x7f150090;
        @StringRes public static final int delete_voice = 0x7f150091;
        @StringRes public static final int did_not_answer = 0x7f150092;
        @StringRes public static final int different_password = 0x7f150093;
        @StringRes public static final int discount_price = 0x7f150094;
        @StringRes public static final int diy = 0x7f150095;
        @StringRes public static final int downwaiting = 0x7f150096;
        @StringRes public static final int dynamic_expression = 0x7f150097;
        @StringRes public static final int ease_record_menu_too_short = 0x7f150098;
        @StringRes public static final int easemob_cs_title = 0x7f150099;
        @StringRes public static final int em_chat_I_focus = 0x7f15009a;
        @StringRes public static final int em_chat_invite_video_call = 0x7f15009b;
        @StringRes public static final int em_example1_text = 0x7f15009c;
        @StringRes public static final int em_example1_text_description = 0x7f15009d;
        @StringRes public static final int em_example2_text = 0x7f15009e;
        @StringRes public static final int em_example2_text_description = 0x7f15009f;
        @StringRes public static final int em_example3_text = 0x7f1500a0;
        @StringRes public static final int em_example3_text_description = 0x7f1500a1;
        @StringRes public static final int em_example4_text = 0x7f1500a2;
        @StringRes public static final int em_example4_text_description = 0x7f1500a3;
        @StringRes public static final int em_notice_sending = 0x7f1500a4;
        @StringRes public static final int em_tip_request_fail = 0x7f1500a5;
        @StringRes public static final int em_tip_wating = 0x7f1500a6;
        @StringRes public static final int empty = 0x7f1500a7;
        @StringRes public static final int empty_phone = 0x7f1500a8;
        @StringRes public static final int empty_view_tip = 0x7f1500a9;
        @StringRes public static final int enshrine = 0x7f1500aa;
        @StringRes public static final int error = 0x7f1500ab;
        @StringRes public static final int error_send_invalid_content = 0x7f1500ac;
        @StringRes public static final int exit_hint = 0x7f1500ad;
        @StringRes public static final int fail_get_store_info = 0x7f1500ae;
        @StringRes public static final int fail_pay = 0x7f1500af;
        @StringRes public static final int fail_upload_picture = 0x7f1500b0;
        @StringRes public static final int feedback = 0x7f1500b1;
        @StringRes public static final int file = 0x7f1500b2;
        @StringRes public static final int file_cannot_be_opened = 0x7f1500b3;
        @StringRes public static final int file_download_fail = 0x7f1500b4;
        @StringRes public static final int file_download_title = 0x7f1500b5;
        @StringRes public static final int file_upload_fail = 0x7f1500b6;
        @StringRes public static final int file_uploading = 0x7f1500b7;
        @StringRes public static final int fill_hint = 0x7f1500b8;
        @StringRes public static final int finish = 0x7f1500b9;
        @StringRes public static final int folder_all = 0x7f1500ba;
        @StringRes public static final int for_the_goods = 0x7f1500bb;
        @StringRes public static final int get_id = 0x7f1500bc;
        /**
         * get_id_again is its own entry, one past get_id. Code that shows both messages must
         * reference each by name, not by adding one to an id.
         */
        @StringRes public static final int get_id_again = 0x7f1500bd;
        @StringRes public static final int go_pay = 0x7f1500be;
        @StringRes public static final int go_to_pay = 0x7f1500bf;
        @StringRes public static final int hang_up = 0x7f1500c0;
        @StringRes public static final int hanging_up = 0x7f1500c1;
        @StringRes public static final int has_been_completed = 0x7f1500c2;
        @StringRes public static final int have_connected_with = 0x7f1500c3;
        @StringRes public static final int havenot_fill_in = 0x7f1500c4;
        @StringRes public static final int havenot_fill_out = 0x7f1500c5;
        @StringRes public static final int hello_world = 0x7f1500c6;
        @StringRes public static final int hint = 0x7f1500c7;
        @StringRes public static final int hint_leave_message = 0x7f1500c8;
        @StringRes public static final int hint_no_avaliable_wechat = 0x7f1500c9;
        @StringRes public static final int hint_no_id_picture = 0x7f1500ca;
        @StringRes public static final int hint_refuse_order1 = 0x7f1500cb;
        @StringRes public static final int hint_submit_invoice = 0x7f1500cc;
        @StringRes public static final int hint_submit_order = 0x7f1500cd;
        @StringRes public static final int hint_write_store_name = 0x7f1500ce;
        @StringRes public static final int history_record = 0x7f1500cf;
        @StringRes public static final int illegal_user_name = 0x7f1500d0;
        @StringRes public static final int input_correct_id = 0x7f1500d1;
        @StringRes public static final int input_id = 0x7f1500d2;
        @StringRes public static final int input_name = 0x7f1500d3;
        @StringRes public static final int input_password = 0x7f1500d4;
        @StringRes public static final int input_phone_number = 0x7f1500d5;
        @StringRes public static final int into_the_store_to_see = 0x7f1500d6;
        /**
         * invoice_address and invoice_region are separate ids, as are the invoice_audit_ fields
         * below. Each string a screen shows needs its own reference.
         */
        @StringRes public static final int invoice_address = 0x7f1500d7;
        /**
         * invoice_address_ with a trailing underscore is a separate resource from invoice_address,
         * with its own id; the two are not aliases. The same holds for the other
         * trailing-underscore pairs below: content, email, name, phone, title and type. Picking
         * the wrong member of a pair compiles and passes lint but shows a different string.
         */
        @StringRes public static final int invoice_address_ = 0x7f1500d8;
        @StringRes public static final int invoice_audit = 0x7f1500d9;
        @StringRes public static final int invoice_audit_bank = 0x7f1500da;
        @StringRes public static final int invoice_audit_bank_account = 0x7f1500db;
        @StringRes public static final int invoice_audit_code = 0x7f1500dc;
        @StringRes public static final int invoice_audit_company = 0x7f1500dd;
        @StringRes public static final int invoice_audit_hint = 0x7f1500de;
        @StringRes public static final int invoice_audit_register_address = 0x7f1500df;
        @StringRes public static final int invoice_audit_register_phone = 0x7f1500e0;
        @StringRes public static final int invoice_content = 0x7f1500e1;
        @StringRes public static final int invoice_content_ = 0x7f1500e2;
        /**
         * invoice_content_1 through invoice_content_4 are four unrelated ints, 0x7f1500e3 to
         * 0x7f1500e6. Nothing here groups them into an array. Code that chooses one by a number
         * must do its own mapping and handle numbers outside 1 to 4.
         */
        @StringRes public static final int invoice_content_1 = 0x7f1500e3;
        @StringRes public static final int invoice_content_2 = 0x7f1500e4;
        @StringRes public static final int invoice_content_3 = 0x7f1500e5;
        @StringRes public static final int invoice_content_4 = 0x7f1500e6;
        @StringRes public static final int invoice_email = 0x7f1500e7;
        @StringRes public static final int invoice_email_ = 0x7f1500e8;
        @StringRes public static final int invoice_email_hint = 0x7f1500e9;
        @StringRes public static final int invoice_message = 0x7f1500ea;
        @StringRes public static final int invoice_message_1 = 0x7f1500eb;
        @StringRes public static final int invoice_name = 0x7f1500ec;
        @StringRes public static final int invoice_name_ = 0x7f1500ed;
        @StringRes public static final int invoice_notice = 0x7f1500ee;
        @StringRes public static final int invoice_notice_hint = 0x7f1500ef;
        @StringRes public static final int invoice_phone = 0x7f1500f0;
        @StringRes public static final int invoice_phone_ = 0x7f1500f1;
        @StringRes public static final int invoice_phone_hint = 0x7f1500f2;
        @StringRes public static final int invoice_qualification = 0x7f1500f3;
        @StringRes public static final int invoice_region = 0x7f1500f4;
        @StringRes public static final int invoice_submit_hint = 0x7f1500f5;
        @StringRes public static final int invoice_title = 0x7f1500f6;
        @StringRes public static final int invoice_title_ = 0x7f1500f7;
        /**
         * invoice_title_1 and invoice_title_2 are independent ids, like the content entries above.
         * A caller selecting between them by index keeps its own bounds.
         */
        @StringRes public static final int invoice_title_1 = 0x7f1500f8;
        @StringRes public static final int invoice_title_2 = 0x7f1500f9;
        @StringRes public static final int invoice_type = 0x7f1500fa;
        @StringRes public static final int invoice_type_ = 0x7f1500fb;
        @StringRes public static final int is_call = 0x7f1500fc;
        @StringRes public static final int is_confirm_the_goods = 0x7f1500fd;
        @StringRes public static final int is_contact_customer = 0x7f1500fe;
        @StringRes public static final int is_contact_customer_failure_seconed = 0x7f1500ff;
        @StringRes public static final int is_down_please_wait = 0x7f150100;
        @StringRes public static final int is_sure_delete_order = 0x7f150101;
        @StringRes public static final int jiguang_socialize_cancel_btn_str = 0x7f150102;
        @StringRes public static final int jiguang_socialize_send_btn_str = 0x7f150103;
        @StringRes public static final int jiguang_socialize_share = 0x7f150104;
        @StringRes public static final int jiguang_socialize_sina = 0x7f150105;
        @StringRes public static final int jiguang_socialize_text_add_custom_platform = 0x7f150106;
        @StringRes public static final int jiguang_socialize_text_cp_link = 0x7f150107;
        @StringRes public static final int jiguang_socialize_text_facebook_key = 0x7f150108;
        @StringRes public static final int jiguang_socialize_text_messenger_key = 0x7f150109;
        @StringRes public static final int jiguang_socialize_text_qq_key = 0x7f15010a;
        @StringRes public static final int jiguang_socialize_text_qq_zone_key = 0x7f15010b;
        @StringRes public static final int jiguang_socialize_text_sina_key = 0x7f15010c;
        @StringRes public static final int jiguang_socialize_text_sina_msg_key = 0x7f15010d;
        @StringRes public static final int jiguang_socialize_text_weixin_circle_key = 0x7f15010e;
        @StringRes public static final int jiguang_socialize_text_weixin_favorite_key = 0x7f15010f;
        @StringRes public static final int jiguang_socialize_text_weixin_key = 0x7f150110;
        @StringRes public static final int leave_content = 0x7f150111;
        @StringRes public static final int leave_detail = 0x7f150112;
        @StringRes public static final int leave_email = 0x7f150113;
        @StringRes public static final int leave_name = 0x7f150114;
        @StringRes public static final int leave_phone = 0x7f150115;
        @StringRes public static final int leave_sending = 0x7f150116;
        @StringRes public static final int leave_theme = 0x7f150117;
        @StringRes public static final int leave_title = 0x7f150118;
        @StringRes public static final int list_footer_end = 0x7f150119;
        @StringRes public static final int list_footer_loading = 0x7f15011a;
        @StringRes public static final int list_footer_network_error = 0x7f15011b;
        @StringRes public static final int loading = 0x7f15011c;
        @StringRes public static final int loading_more = 0x7f15011d;
        @StringRes public static final int location_message = 0x7f15011e;
        @StringRes public static final int location_prefix = 0x7f15011f;
        @StringRes public static final int location_recv = 0x7f150120;
        @StringRes public static final int login = 0x7f150121;
        @StringRes public static final int login_again = 0x7f150122;
        @StringRes public static final int login_user_nick = 0x7f150123;
        @StringRes public static final int login_user_noti = 0x7f150124;
        @StringRes public static final int me = 0x7f150125;
        @StringRes public static final int message = 0x7f150126;
        @StringRes public static final int message_content_beyond_limit = 0x7f150127;
        @StringRes public static final int message_type_articles = 0x7f150128;
        @StringRes public static final int message_type_eval_request = 0x7f150129;
        @StringRes public static final int message_type_file = 0x7f15012a;
        @StringRes public static final int message_type_form = 0x7f15012b;
        @StringRes public static final int message_type_location = 0x7f15012c;
        @StringRes public static final int message_type_order_info = 0x7f15012d;
        @StringRes public static final int message_type_robot = 0x7f15012e;
        @StringRes public static final int message_type_tocs = 0x7f15012f;
        @StringRes public static final int message_type_video = 0x7f150130;
        @StringRes public static final int message_type_visitor_track = 0x7f150131;
        @StringRes public static final int message_type_voice = 0x7f150132;
        @StringRes public static final int miss_password = 0x7f150133;
        @StringRes public static final int modified_data = 0x7f150134;
        @StringRes public static final int modify_save = 0x7f150135;
        @StringRes public static final int money = 0x7f150136;
        @StringRes public static final int move_up_to_cancel = 0x7f150137;
        @StringRes public static final int msg_amount_limit = 0x7f150138;
        @StringRes public static final int msg_no_camera = 0x7f150139;
        @StringRes public static final int must_write = 0x7f15013a;
        @StringRes public static final int need_pay = 0x7f15013b;
        @StringRes public static final int net_fail = 0x7f15013c;
        @StringRes public static final int network_error = 0x7f15013d;
        @StringRes public static final int network_error_notice = 0x7f15013e;
        @StringRes public static final int network_unavailable = 0x7f15013f;
        @StringRes public static final int network_unstable = 0x7f150140;
        @StringRes public static final int new_comment_attach = 0x7f150141;
        @StringRes public static final int new_comment_hint = 0x7f150142;
        @StringRes public static final int new_comment_send = 0x7f150143;
        @StringRes public static final int new_comment_talk = 0x7f150144;
        /**
         * This is the last field and carries the highest entry index, 0x0145. The sequence from
         * 0x0001 stays gap-free only while fields and resource table are kept in step.
         */
        @StringRes public static final int new_comment_title = 0x7f150145;
    }
}
