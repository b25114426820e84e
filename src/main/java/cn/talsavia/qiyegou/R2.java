/*
 * Maps resource names to fixed int identifiers, with one nested class per resource kind: string,
 * drawable, id, dimen, color, bool, attr and array. Nothing here executes: there are no methods,
 * no mutable state and no call order. A caller passes a constant to an Android API, which looks it
 * up in the packaged resource table at the time of the call. Every value follows the Android
 * 0xPPTTEEEE layout: package byte 0x7f, then a type byte shared within one nested class, then an
 * entry index. Because javac copies constant values into the classes that use them, a changed
 * value here reaches callers only after they are recompiled.
 */
package cn.talsavia.qiyegou;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * Android resource identifiers, grouped by resource type in nested classes.
 * Every field is static, final and set to a literal, so each is a compile-time constant.
 */
public final class R2 {
    /**
     * String IDs all carry type byte 0x15. Their entry indices run without a break from 0x0001 at
     * Are_connected_to_each_other to 0x0145 at new_comment_title. Entry order follows the ASCII
     * order of the names, so capitalised names such as Whether_to_send (0x7f150020) come before
     * abc_action_bar_home_description (0x7f150021), because uppercase letters sort below lowercase
     * ones. The constant holds only the identifier. The platform picks the text from the resource
     * table for the current locale at lookup time, so one ID can yield different text on different
     * devices.
     */
    public static final class string {
        @StringRes public static final int Are_connected_to_each_other = 0x7f150001;
        @StringRes public static final int Connection_failure = 0x7f150002;
        @StringRes public static final int Did_not_download = 0x7f150003;
        @StringRes public static final int Download_the_pictures = 0x7f150004;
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
        @StringRes public static final int The_other_is_on_the_phone_please = 0x7f150017;
        @StringRes public static final int The_other_party_did_not_answer = 0x7f150018;
        @StringRes public static final int The_other_party_is_not_online = 0x7f150019;
        @StringRes public static final int The_other_party_refused_to_accept = 0x7f15001a;
        @StringRes public static final int The_recording_time_is_too_short = 0x7f15001b;
        @StringRes public static final int The_video_to_start = 0x7f15001c;
        @StringRes public static final int Update_is_very_important = 0x7f15001d;
        @StringRes public static final int Update_the_content = 0x7f15001e;
        @StringRes public static final int Whether_to_empty_all_chats = 0x7f15001f;
        @StringRes public static final int Whether_to_send = 0x7f150020;
        /**
         * The abc_-prefixed entries sit together only because they share a prefix; their indices
         * 0x0021 to 0x003f are their positions in the sorted name list. A name that is a prefix of
         * another sorts first. For example, abc_action_bar_home_description is 0x7f150021 and
         * abc_action_bar_home_description_format is 0x7f150022, because the shorter string ends
         * where the longer one continues with an underscore. The same holds for
         * abc_action_bar_home_subtitle_description_format at 0x7f150023, which follows because s
         * sorts after the underscore's position in the shorter names.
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
        /**
         * Names containing digits sort character by character, not by number.
         * abc_font_family_body_1_material (0x7f15002b) precedes abc_font_family_body_2_material
         * (0x7f15002c), and abc_font_family_display_1 to _4 take 0x7f15002f to 0x7f150032 in
         * numeric order only because each suffix is a single digit. No ID should be computed by
         * adding an offset to another; referring to each field by name keeps callers correct
         * whatever literal a field holds.
         */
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
        /**
         * The values are plain literals chosen per field. javac rejects two fields with the same
         * name in one nested class but accepts two fields with the same value. Adding an entry
         * therefore means picking a number that no other field of the same class uses, or two
         * names would silently load the same resource. From here the lowercase a-names after the
         * abc_ block continue the count at 0x0040 and 0x0041.
         */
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
        /**
         * Worked example of the layout: 0x7f150050 splits into package byte 0x7f, type byte 0x15
         * shared by every field of the string class, and entry index 0x0050, which is 80 in
         * decimal. A class that reads R2.string.app_name gets 0x7f150050 copied into its own
         * bytecode. The read does not even initialise the nested class, because javac resolves
         * reads of constant variables itself instead of emitting a field access.
         */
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
        /**
         * Every value in the string class lies between 0x7f150001 and 0x7f150145, well below
         * Integer.MAX_VALUE, so each is a positive int. Comparing or sorting these IDs as signed
         * ints gives the same order as their hex form. None of them is 0, the value Android
         * reserves as Resources.ID_NULL, so callers can keep 0 as a "no text" marker without
         * clashing with any string here.
         */
        @StringRes public static final int current_wait_count = 0x7f150086;
        @StringRes public static final int customer_account = 0x7f150087;
        @StringRes public static final int customernumber = 0x7f150088;
        @StringRes public static final int data_audit_fail = 0x7f150089;
        @StringRes public static final int data_audit_fail_reason = 0x7f15008a;
        @StringRes public static final int data_submit_success = 0x7f15008b;
        /**
         * date_day (0x7f15008c) precedes date_month (0x7f15008d) only because d sorts before m.
         * The delete group that follows runs delete, delete_message, delete_success, delete_voice
         * at 0x7f15008e to 0x7f150091, with the bare name first as a prefix of the others. Nothing
         * about calendar order or user actions is carried by the numbers.
         */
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
        /**
         * ease_record_menu_too_short (0x7f150098) sorts before easemob_cs_title (0x7f150099).
         * After the shared letters ease, the underscore (0x5F) is below the m (0x6D) of the longer
         * word, so the shorter stem with an underscore wins.
         */
        @StringRes public static final int ease_record_menu_too_short = 0x7f150098;
        @StringRes public static final int easemob_cs_title = 0x7f150099;
        @StringRes public static final int em_chat_I_focus = 0x7f15009a;
        @StringRes public static final int em_chat_invite_video_call = 0x7f15009b;
        /**
         * em_example1_text and em_example1_text_description are distinct resources with adjacent
         * IDs 0x7f15009c and 0x7f15009d. Reaching the description by adding 1 to the text ID
         * happens to work for these literals, but only because no other name falls between them.
         * Naming both fields keeps a caller right if either literal changes. The same pairing
         * repeats for examples 2 to 4 up to 0x7f1500a3.
         */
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
        /**
         * R2.string.empty is an ordinary identifier, 0x7f1500a7, like its neighbours. The field
         * name gives the code nothing it can rely on about the text it resolves to; that text is
         * read only at lookup time. empty, empty_phone and empty_view_tip take consecutive indices
         * because empty is a prefix of the other two.
         */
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
        @StringRes public static final int invoice_address = 0x7f1500d7;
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
         * invoice_content_ is a prefix of invoice_content_1, so it gets the lower index,
         * 0x7f1500e2. The numbered run _1 to _4 then takes 0x7f1500e3 to 0x7f1500e6, one apart,
         * because the suffixes are single digits. A two-digit suffix such as _10 would sort
         * between _1 and _2 and break the one-per-step pattern.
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
        /**
         * The jiguang_socialize_ entries form a block from 0x7f150102 to 0x7f150110 only by shared
         * prefix. Fields whose names end in _key, for example jiguang_socialize_text_qq_key at
         * 0x7f15010a, are still string resource IDs like every other field here. Each int
         * identifies a resource entry, and that entry's content is read at run time; it is not
         * stored in this class.
         */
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
        /**
         * list_footer_end, list_footer_loading and list_footer_network_error take 0x7f150119 to
         * 0x7f15011b in alphabetical order. Code that steps through footer states must map each
         * state to its field explicitly, since the ID order reflects only name sorting. loading
         * and loading_more follow at 0x7f15011c and 0x7f15011d by the prefix rule.
         */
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
        /**
         * message_type_articles to message_type_voice occupy 0x7f150128 to 0x7f150132, eleven IDs.
         * A switch over these constants is legal because they are constant expressions. javac
         * rejects two case labels with equal values; that cannot happen among these fields, since
         * each index is distinct.
         */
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
         * new_comment_title holds the highest string index, 0x0145, which is 325 in decimal. The
         * entries start at 0x0001 and rise by one per field, so the string class has exactly 325
         * fields and the next unused index is 0x0146.
         */
        @StringRes public static final int new_comment_title = 0x7f150145;
    
    }

    /**
     * Drawable IDs share type byte 0x09. The values climb by one from abc_ab_share_pack_mtrl_alpha
     * (0x7f090001) to hd_bg_button_satisfaction (0x7f0900c4), then continue from
     * selector_indicator at 0x7f0901d4, so no drawable ID should be derived from another by
     * arithmetic. Each ID resolves through ContextCompat.getDrawable or Resources.getDrawable.
     * Drawables loaded from one ID share constant state, so a caller that tints one or changes its
     * alpha should call mutate() first, or the change reaches other users of that resource.
     */
    public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f090002;
    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f090003;
    @DrawableRes
    public static final int abc_btn_check_material = 0x7f090004;
    /**
     * Zero-padded suffixes keep numeric order and string order the same.
     * abc_btn_check_to_on_mtrl_000 is 0x7f090005 and _015 is 0x7f090006, and the radio pair at
     * 0x7f09000a and 0x7f09000b follows the same pattern. The e_e_ series further down is not
     * padded, and its IDs do not follow numeric order.
     */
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
    /**
     * abc_btn_switch_to_on_mtrl_00001 (0x7f09000c) and _00012 (0x7f09000d) use five padded digits.
     * The pair sits one apart only because no other name falls between them when compared as text.
     */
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
    /**
     * Size suffixes are compared as text. abc_ic_star_black_16dp, _36dp and _48dp get 0x7f090020
     * to 0x7f090022 because 1, 3 and 4 compare in that order. A suffix such as 8dp would sort
     * after 48dp, since 8 is above 4. The half-star set repeats the same order at 0x7f090023 to
     * 0x7f090025.
     */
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
    /**
     * Dark and light variants pair up as adjacent IDs because d sorts before l:
     * abc_item_background_holo_dark is 0x7f090027 and abc_item_background_holo_light is
     * 0x7f090028. Choosing between them by theme means naming both fields rather than adding 1.
     * Several list_selector pairs below follow the same layout.
     */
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
    /**
     * The application-specific drawables start after the abc_ block, at index 0x0054 with
     * action_btn. A drawable ID and a string ID are never equal here: type bytes 0x09 and 0x15
     * differ in the second byte, so 0x7f090054 and 0x7f150054 are distinct ints. A switch that
     * mixes IDs from both classes therefore cannot hit a duplicate label.
     */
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
    /**
     * avd_hide_password (0x7f09005b) and its numbered siblings _1 to _3 (0x7f09005c to 0x7f09005e)
     * are four separate drawables. The unnumbered name sorts first because it is a prefix of the
     * others. avd_show_password repeats the same four-step layout at 0x7f09005f to 0x7f090062.
     */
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
    /**
     * bg_stroke, bg_stroke_, bg_stroke_1, bg_stroke_2, bg_stroke_3 and bg_stroke_search take
     * 0x7f09006a to 0x7f09006f. The bare name comes first, then the one with a trailing
     * underscore, then the digits, then the letter suffix. That order holds because digits (0x30
     * to 0x39) sort below lowercase letters in ASCII.
     */
    @DrawableRes
    public static final int bg_stroke = 0x7f09006a;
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
    /**
     * btn_gray_jia (0x7f090078) precedes btn_gray_jian (0x7f090079) because the shorter name is a
     * prefix of the longer. Apart from that ordering, the two numbers are unrelated. tv_num_jia
     * and tv_num_jian in the id class repeat the pattern at 0x7f0c0336 and 0x7f0c0337.
     */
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
     * The e_e_ series is ordered as strings, not as numbers. e_e_1 is 0x7f090095, e_e_10 to e_e_19
     * take 0x7f090096 to 0x7f09009f, and only then does e_e_2 arrive at 0x7f0900a0. The ID of
     * e_e_n therefore cannot be computed as e_e_1 + (n - 1): for n = 2 that gives 0x7f090096,
     * which is e_e_10. Code that needs the nth image should hold the fields in an explicit array
     * in the intended order.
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
     * e_e_2 at 0x7f0900a0 sits eleven places after e_e_1, because each single-digit name is
     * followed by its ten two-digit extensions. e_e_3 at 0x7f0900ab is again eleven places later,
     * after e_e_20 to e_e_29. e_e_4 at 0x7f0900b2 is only seven after e_e_3, since only e_e_30 to
     * e_e_35 fall between. From e_e_4 on each step is one, because no two-digit name starting with
     * 4 or higher exists in the class.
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
    /**
     * e_e_9 ends the series at 0x7f0900b7, although 35 is the largest number in any e_e_ name;
     * e_e_35 is 0x7f0900b1. A loop that takes the last e_e_ field in declaration order as the
     * highest-numbered image would land on e_e_9 instead.
     */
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
    /**
     * gv_check_false and gv_check_true get 0x7f0900be and 0x7f0900bf because false sorts before
     * true. base + (flag ? 1 : 0) would pick the right one with these literals, but only while the
     * two values stay adjacent. Naming each field keeps the choice independent of the numbers.
     * gv_enabled_true, gv_selected_true and gv_selector follow at 0x7f0900c0 to 0x7f0900c2.
     */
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
  


        @DrawableRes
        public static final int selector_indicator = 0x7f0901d4;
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
        @DrawableRes
        public static final int shouquan_qrcode_s_flashgun = 0x7f0901da;

        /**
         * sys_toast (0x7f0901db) follows shouquan_qrcode_s_flashgun (0x7f0901da) because y sorts
         * after h. tab_panel_bg then takes 0x7f0901dc. Blank lines between entries carry no
         * meaning to the compiler and do not affect the values.
         */
        @DrawableRes
        public static final int sys_toast = 0x7f0901db;
        @DrawableRes
        public static final int tab_panel_bg = 0x7f0901dc;

        @DrawableRes
        public static final int text_indicator = 0x7f0901dd;
        @DrawableRes
        public static final int textview_border = 0x7f0901de;

        /**
         * textview_border (0x7f0901de) precedes textview_border_default, textview_border_num and
         * textview_border_select (0x7f0901df to 0x7f0901e1) as a prefix of each. The three
         * suffixed names then follow the order d, n, s.
         */
        @DrawableRes
        public static final int textview_border_default = 0x7f0901df;

        @DrawableRes
        public static final int textview_border_num = 0x7f0901e0;

        @DrawableRes
        public static final int textview_border_select = 0x7f0901e1;

        /**
         * tooltip_frame_dark (0x7f0901e2) and tooltip_frame_light (0x7f0901e3) are another dark
         * and light pair one apart. As elsewhere, choosing between them needs both field names,
         * not an offset.
         */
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

        /**
         * The user_ entries, user_currency to user_share, fill 0x7f0901e8 to 0x7f0901ed with no
         * gaps. An array built by listing these fields in declaration order is in alphabetical
         * order, which need not match the order a caller wants. Building such lists explicitly
         * keeps the layout under the caller's control.
         */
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
         * yundan_scanline carries the highest drawable index in the class, 0x01f1 (497). Because
         * of the jump after hd_bg_button_satisfaction, the class holds fewer fields than that: 196
         * in the run from 0x0001 to 0x00c4 and 30 in the run from 0x01d4 to 0x01f1, 226 in all.
         */
        @DrawableRes
        public static final int yundan_scanline = 0x7f0901f1;

    
    }

    /**
     * View IDs carry type byte 0x0c. The entries run without a break from tv_hot_city_name
     * (0x7f0c031a, index 794) to wvPopwin (0x7f0c037c, index 892), 99 fields in all. They are used
     * with View.findViewById, which searches a view and its descendants and returns null when none
     * has that ID. A layout lacking a given ID therefore shows up as a null result at run time,
     * never as a compile error.
     */
    public static final class id {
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
    /**
     * tv_invoice_type_1 to tv_invoice_type_3 take 0x7f0c0321 to 0x7f0c0323, one apart, because the
     * single-digit suffixes sort in numeric order. tv_invoice_update comes next at 0x7f0c0324,
     * since u sorts after t.
     */
    @IdRes
    public static final int tv_invoice_type_1 = 0x7f0c0321;
    @IdRes
    public static final int tv_invoice_type_2 = 0x7f0c0322;
    @IdRes
    public static final int tv_invoice_type_3 = 0x7f0c0323;
    @IdRes
    public static final int tv_invoice_update = 0x7f0c0324;
    /**
     * tv_is_currency (0x7f0c0325) and tv_is_currency1 (0x7f0c0326) are two distinct views, and the
     * shorter name sorts first because it is a prefix. tv_satte_desc and tv_satte_desc1 at
     * 0x7f0c0343 and 0x7f0c0344 follow the same pattern. Looking up one when the layout defines
     * only the other returns null.
     */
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
    /**
     * tv_price (0x7f0c033e) precedes tv_price_name (0x7f0c033f) as its prefix. tv_property_1 and
     * tv_property_2 follow at 0x7f0c0340 and 0x7f0c0341, because i sorts before o in the fourth
     * character after tv_pr.
     */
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
    /**
     * tv_special_, with its trailing underscore, is a complete field name with ID 0x7f0c0353. It
     * has no unsuffixed sibling among the fields, so references must use the name exactly as
     * declared.
     */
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
    /**
     * After tv_zj_area the names switch to the tx_ prefix at 0x7f0c0361, since v sorts before x.
     * tv_ and tx_ fields are interchangeable ints to the compiler. Writing one for the other
     * compiles and only surfaces at run time as a null or different view.
     */
    @IdRes
    public static final int tx_get_id = 0x7f0c0361;
    @IdRes
    public static final int tx_info = 0x7f0c0362;
    @IdRes
    public static final int tx_miss_password = 0x7f0c0363;
    @IdRes
    public static final int tx_readme = 0x7f0c0364;
    /**
     * type_circle (0x7f0c0365) and type_rect (0x7f0c0366) are distinct case labels in a switch
     * over a view's ID. javac would reject the switch if two labels held the same value, which
     * these literals avoid.
     */
    @IdRes
    public static final int type_circle = 0x7f0c0365;
    @IdRes
    public static final int type_rect = 0x7f0c0366;
    /**
     * Short names such as uniform, up, vertical, visible and wrap_content are ordinary entries of
     * this class, at 0x7f0c0367, 0x7f0c0369, 0x7f0c036e, 0x7f0c0377 and 0x7f0c037b. They are not
     * the View constants with similar wording: View.VISIBLE is 0, while R2.id.visible is
     * 0x7f0c0377. Passing one where the other belongs compiles, because both are int.
     */
    @IdRes
    public static final int uniform = 0x7f0c0367;
    @IdRes
    public static final int unlogin = 0x7f0c0368;
    @IdRes
    public static final int up = 0x7f0c0369;
    /**
     * useLogo (0x7f0c036a) sits between up and user_icon. After the shared u, p sorts before s,
     * which places up first. Against user_icon, uppercase L (0x4C) sorts before lowercase r
     * (0x72).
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
     * wvPopwin holds the highest view index, 0x037c (892). webview, withText and wrap_content
     * precede it because e, i and r in the second letter all sort below v.
     */
    @IdRes
    public static final int wvPopwin = 0x7f0c037c;
  
    }

    /**
     * 尺寸 相关
     */
    public static final class dimen {
        /**
         * Dimension IDs carry type byte 0x08 and run from 0x7f080001 to 0x7f0800f6. The ID says
         * nothing about size. Resources.getDimension returns pixels as a float after converting
         * the resource's unit for the display density. getDimensionPixelSize rounds and raises any
         * nonzero result below one pixel to 1, while getDimensionPixelOffset truncates. A value
         * worth 0.6 px therefore comes out as 0.6, 1 and 0 from the three calls.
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
         * The numbers in names such as dp_item_45 are only part of the name; the code cannot read
         * them from the ID, which is 0x7f080087 here. dp_item_45 precedes dp_item_50, and
         * dp_line_04 precedes dp_line_05, because their digit strings have equal length and
         * compare character by character.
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
         * dp_textSize_12 to dp_textSize_20 take 0x7f08008b to 0x7f08008f, in numeric order because
         * all five suffixes have two digits. textSize_12 to textSize_20 further down (0x7f0800e3
         * to 0x7f0800e7) are a separate set of IDs with the same suffixes. Swapping a field from
         * one set for its counterpart changes which resource is read.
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
         * height_14 to height_55 come before height_top_bar (0x7f08009b) because digits sort below
         * letters. height_43 (0x7f080098) directly follows height_20 (0x7f080097); only names that
         * exist receive indices, so the numbers in the names leave no trace in the spacing of the
         * IDs.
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
         * margin_10 (0x7f0800ab) comes before margin_5 (0x7f0800ac) and margin_6 (0x7f0800ad).
         * Compared character by character, 1 is below 5, so the two-digit name sorts first. The
         * numeric meaning of a name does not carry into ID order.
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
        /**
         * These qmui_ dimension IDs name fixed sizes, not theme lookups. Several share a name with
         * an entry in the attr class. For instance, qmui_content_padding_horizontal here is
         * 0x7f0800cf, while attr.qmui_content_padding_horizontal is 0x7f04017c. The dimen field
         * reads one size directly; the attr field must first be resolved through a theme, so
         * choosing the wrong nested class changes where the number comes from.
         */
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
         * qmui_group_list_section_header_footer_textSize (0x7f0800d4) and
         * qmui_group_list_section_header_footer_text_size (0x7f0800d5) are different fields
         * despite their near-identical names. The camel-case one sorts first because uppercase S
         * (0x53) is below underscore (0x5F). Each resolves to whatever its own resource defines.
         */
        @DimenRes
        public static final int qmui_group_list_section_header_footer_textSize = 0x7f0800d4;
        @DimenRes
        public static final int qmui_group_list_section_header_footer_text_size = 0x7f0800d5;
        @DimenRes
        public static final int qmui_list_divider_height = 0x7f0800d6;
        @DimenRes
        public static final int qmui_list_divider_height_negative = 0x7f0800d7;
        /**
         * dimen.qmui_list_item_height (0x7f0800d8) and attr.qmui_list_item_height (0x7f0401c4)
         * share a name. Resources.getDimensionPixelSize accepts only the dimen ID. The attr ID
         * must go through Theme.resolveAttribute or obtainStyledAttributes, and the theme decides
         * the size.
         */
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
         * textSize_12 (0x7f0800e3) comes after space_size and before text_size_common
         * (0x7f0800e8), for the same uppercase-before-underscore reason: textS sorts below text_.
         * The five textSize_ entries fill 0x7f0800e3 to 0x7f0800e7 in numeric order because their
         * suffixes all have two digits.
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
        /**
         * dimen.title_height (0x7f0800ec) and attr.title_height (0x7f0402a3) are unrelated ints
         * with the same simple name. An unqualified title_height only compiles inside a scope
         * where one of them is visible, so code normally writes R2.dimen.title_height or
         * R2.attr.title_height in full.
         */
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
         * tooltip_y_offset_touch holds the highest dimen index, 0x00f6 (246). It follows
         * tooltip_y_offset_non_touch (0x7f0800f5) because n sorts before t.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f0800f6;
    
    }

    /**
     * Color IDs carry type byte 0x06 and run from 0x7f060001 to 0x7f0600fe. An ID here is not a
     * color; ContextCompat.getColor(context, id) returns the ARGB int. A color resource may also
     * be a color state list. Resources.getColorStateList keeps its per-state variants, whereas
     * getColor on such a resource returns only its default color.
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

        /**
         * The abc_tint_ entries take 0x7f060013 to 0x7f060019, following
         * abc_secondary_text_material_light because t sorts after s. Within them, btn_checkable,
         * default, edittext, seek_thumb, spinner, switch_thumb and switch_track fall in plain
         * letter order.
         */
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
         * black (0x7f060022) and black_t (0x7f060023) are separate resources. The name does not
         * fix the color: getColor reads whatever the resource defines for the current
         * configuration. Code should not hard-code an ARGB value assumed from the name next to
         * uses of the ID.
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

        /**
         * gray, gray1 and the gray_ names fill 0x7f060061 to 0x7f060071. Digits sort below
         * underscore, so gray1 (0x7f060062) precedes every gray_ name. green2 and green3 follow,
         * then grey_dark at 0x7f060074: the names tie up to gr, then e in green sorts before y in
         * grey, and the a in gray puts every gray entry earlier still.
         */
        @ColorRes
        public static final int gray = 0x7f060061;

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

        /**
         * holo_blue_bright here is 0x7f06007f, an app-package resource, not
         * android.R.color.holo_blue_bright, whose ID carries the platform package byte 0x01. The
         * two can define different colors and are not interchangeable. The same holds for the
         * other holo_ entries up to 0x7f060082.
         */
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

        /**
         * material_grey_50 (0x7f060097) sorts between material_grey_300 and material_grey_600, not
         * first, because 5 is compared against 3 and 6 as a single character. The material_grey_
         * IDs therefore cannot be indexed by shade number.
         */
        @ColorRes
        public static final int material_grey_300 = 0x7f060096;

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

        /**
         * The qmui_config_color_ entries with numbers take values from 0x7f0600b2 on. Every
         * number, 10, 15, 25, 50, 60 and 75, has two digits, so their order matches numeric order
         * here. Within one number, 50_blue precedes 50_pure_black, which precedes 50_white, by the
         * first letter after the number.
         */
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

        /**
         * color.qmui_config_color_background (0x7f0600be) and attr.qmui_config_color_background
         * (0x7f040169) share a name but not a role. This field reads one fixed color resource,
         * while the attr field is resolved through the current theme. The two can yield different
         * colors for the same screen.
         */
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

        /**
         * qmui_config_color_transparent, qmui_s_transparent and transparent are three distinct
         * IDs: 0x7f0600d1, 0x7f0600db and 0x7f0600fa. Whether they resolve to the same color
         * depends on the resources, not on anything here. transparent_black, transparent_black1
         * and transparent_black2 follow at 0x7f0600fb to 0x7f0600fd by the prefix rule.
         */
        @ColorRes
        public static final int transparent = 0x7f0600fa;

        @ColorRes
        public static final int transparent_black = 0x7f0600fb;

        @ColorRes
        public static final int transparent_black1 = 0x7f0600fc;

        @ColorRes
        public static final int transparent_black2 = 0x7f0600fd;

        /**
         * white holds the highest color index, 0x00fe (254). It follows transparent_black2 because
         * w sorts after t.
         */
        @ColorRes
        public static final int white = 0x7f0600fe;
    
    }

    /**
     * Boolean IDs are written as decimal literals instead of hex, which changes nothing about the
     * value. Resources.getBoolean reads the current value, and the platform may select it by
     * configuration. A flag read through these IDs can therefore differ between devices or after a
     * configuration change.
     */
    public static final class bool {
        /**
         * Working the decimal form: 0x7f000000 is 2130706432, adding 0x050000 (327680) gives
         * 2131034112, and entry 1 makes 2131034113, which is 0x7f050001. The type byte is 0x05 and
         * the entry index is 1. Each later field adds one, ending at 2131034117 (0x7f050005). A
         * hex literal in the same place would compile to the same int.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;

        /**
         * These decimal literals compile as int because each is below Integer.MAX_VALUE,
         * 2147483647. A decimal literal above that fails to compile without an L suffix. A hex
         * literal up to 0xffffffff is still a legal int and simply reads as negative, so the two
         * notations do not behave alike at the top of the range.
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034114;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034115;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;

        /**
         * abc_config_showMenuShortcutsWhenKeyboardPresent ends the bool class at entry 5. Its
         * camel-case name sorts after abc_config_closeDialogWhenTouchOutside because s is above c.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
    
    }

    /**
     * Attribute IDs carry type byte 0x04 and run from 0x7f040001 to 0x7f0402ba. Unlike the other
     * classes, an attribute ID names a key, not a value. It must be resolved through a Theme, with
     * Theme.resolveAttribute or Context.obtainStyledAttributes, and the result depends on the
     * theme or style in force. The same ID can therefore give different answers in two activities.
     */
    public static final class attr {
        /**
         * The QMUI names open the class because uppercase Q sorts below every lowercase letter.
         * QMUIButtonStyle is 0x7f040001, and actionBarDivider comes right after QMUITopBarStyle at
         * 0x7f04000d.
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
         * Theme.obtainStyledAttributes expects its attribute array sorted in ascending ID order.
         * Because the IDs here ascend with ASCII name order, an array such as { actionBarDivider,
         * actionBarItemBackground, actionBarPopupTheme } (0x7f04000d, 0x7f04000e, 0x7f04000f)
         * already meets that rule; listing the same three in another order does not. The
         * TypedArray it returns must be recycled after use.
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

        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f04001e;
    

        /**
         * From actionModeCloseDrawable on, the annotation is written with its full package name.
         * It names the same android.support.annotation.AttrRes type that the import brings in, so
         * these fields behave exactly like those declared with the short form before and after.
         */
        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable = 0x7f04001f;
        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable = 0x7f040020;
        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable = 0x7f040021;
        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable = 0x7f040022;
        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable = 0x7f040023;
        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040024;
        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040025;
        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable = 0x7f040026;
        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground = 0x7f040027;
        @android.support.annotation.AttrRes
        public static final int actionModeStyle = 0x7f040028;
        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f040029;
        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04002a;
        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04002b;
        @android.support.annotation.AttrRes
        public static final int actionProviderClass = 0x7f04002c;
        @android.support.annotation.AttrRes
        public static final int actionViewClass = 0x7f04002d;
        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle = 0x7f04002e;
        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f04002f;
        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons = 0x7f040030;
        @android.support.annotation.AttrRes
        public static final int alertDialogStyle = 0x7f040031;
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 0x7f040032;
        @android.support.annotation.AttrRes
        public static final int allowStacking = 0x7f040033;
        @android.support.annotation.AttrRes
        public static final int alpha = 0x7f040034;
        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 0x7f040035;
        @android.support.annotation.AttrRes
        public static final int animAlphaStart = 0x7f040036;
        @android.support.annotation.AttrRes
        public static final int animDuration = 0x7f040037;
        @android.support.annotation.AttrRes
        public static final int animDuration1 = 0x7f040038;
        @android.support.annotation.AttrRes
        public static final int arc_cropDirection = 0x7f040039;
        @android.support.annotation.AttrRes
        public static final int arc_height = 0x7f04003a;
        @android.support.annotation.AttrRes
        public static final int arc_position = 0x7f04003b;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 0x7f04003c;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 0x7f04003d;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04003e;
        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04003f;
        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize = 0x7f040040;
        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes = 0x7f040041;
        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity = 0x7f040042;
        @android.support.annotation.AttrRes
        public static final int autoSizeTextType = 0x7f040043;
        /**
         * Attribute names such as background, color, divider, height, icon, layout, logo, menu,
         * theme, tint and title also exist in the platform's android.R.attr, but those carry
         * package byte 0x01. The fields here, like background at 0x7f040044, are separate
         * app-package attributes. A style that sets only the platform attribute does not set this
         * one.
         */
        @android.support.annotation.AttrRes
        public static final int background = 0x7f040044;
        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 0x7f040045;
        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 0x7f040046;
        @android.support.annotation.AttrRes
        public static final int backgroundTint = 0x7f040047;
        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 0x7f040048;
        @android.support.annotation.AttrRes
        public static final int banner_default_image = 0x7f040049;
        @android.support.annotation.AttrRes
        public static final int banner_layout = 0x7f04004a;
        @android.support.annotation.AttrRes
        public static final int barLength = 0x7f04004b;
        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 0x7f04004c;
        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 0x7f04004d;
        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 0x7f04004e;
        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 0x7f04004f;
        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 0x7f040050;
        @android.support.annotation.AttrRes
        public static final int borderWidth = 0x7f040051;
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 0x7f040052;
        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040053;
        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 0x7f040054;
        @android.support.annotation.AttrRes
        public static final int bubble_angle = 0x7f040055;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowHeight = 0x7f040056;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowLocation = 0x7f040057;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowOffset = 0x7f040058;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowTop = 0x7f040059;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowWidth = 0x7f04005a;
        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 0x7f04005b;
        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04005c;
        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04005d;
        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04005e;
        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 0x7f04005f;
        @android.support.annotation.AttrRes
        public static final int buttonGravity = 0x7f040060;
        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 0x7f040061;
        @android.support.annotation.AttrRes
        public static final int buttonStyle = 0x7f040062;
        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 0x7f040063;
        @android.support.annotation.AttrRes
        public static final int buttonTint = 0x7f040064;
        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 0x7f040065;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 0x7f040066;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 0x7f040067;
        @android.support.annotation.AttrRes
        public static final int closeIcon = 0x7f040068;
        @android.support.annotation.AttrRes
        public static final int closeItemLayout = 0x7f040069;
        @android.support.annotation.AttrRes
        public static final int collapseContentDescription = 0x7f04006a;
        @android.support.annotation.AttrRes
        public static final int collapseDrawable = 0x7f04006b;
        @android.support.annotation.AttrRes
        public static final int collapseIcon = 0x7f04006c;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity = 0x7f04006d;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f04006e;
        /**
         * The field named color (0x7f04006f) lives in R2.attr and does not clash with the nested
         * class R2.color: one is a field inside attr, the other a type inside R2. R2.color.black
         * reaches the color class, while R2.attr.color is this int.
         */
        @android.support.annotation.AttrRes
        public static final int color = 0x7f04006f;
        @android.support.annotation.AttrRes
        public static final int colorAccent = 0x7f040070;
        @android.support.annotation.AttrRes
        public static final int colorBackgroundFloating = 0x7f040071;
        @android.support.annotation.AttrRes
        public static final int colorButtonNormal = 0x7f040072;
        @android.support.annotation.AttrRes
        public static final int colorControlActivated = 0x7f040073;
        @android.support.annotation.AttrRes
        public static final int colorControlHighlight = 0x7f040074;
        @android.support.annotation.AttrRes
        public static final int colorControlNormal = 0x7f040075;
        @android.support.annotation.AttrRes
        public static final int colorError = 0x7f040076;
        @android.support.annotation.AttrRes
        public static final int colorPrimary = 0x7f040077;
        @android.support.annotation.AttrRes
        public static final int colorPrimaryDark = 0x7f040078;
        @android.support.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040079;
        /**
         * colorSwitchThumbNormal (0x7f040079) sorts before color_checked (0x7f04007a): the S of
         * the camel-case name is 0x53 and the underscore is 0x5F. The same rule places every
         * camel-case color attribute, from colorAccent onward, before the four color_ entries.
         */
        @android.support.annotation.AttrRes
        public static final int color_checked = 0x7f04007a;
        @android.support.annotation.AttrRes
        public static final int color_tick = 0x7f04007b;
        @android.support.annotation.AttrRes
        public static final int color_unchecked = 0x7f04007c;
        @android.support.annotation.AttrRes
        public static final int color_unchecked_stroke = 0x7f04007d;
        @android.support.annotation.AttrRes
        public static final int commitIcon = 0x7f04007e;
        @android.support.annotation.AttrRes
        public static final int contentDescription = 0x7f04007f;
        @android.support.annotation.AttrRes
        public static final int contentInsetEnd = 0x7f040080;
        @android.support.annotation.AttrRes
        public static final int contentInsetEndWithActions = 0x7f040081;
        @android.support.annotation.AttrRes
        public static final int contentInsetLeft = 0x7f040082;
        @android.support.annotation.AttrRes
        public static final int contentInsetRight = 0x7f040083;
        @android.support.annotation.AttrRes
        public static final int contentInsetStart = 0x7f040084;
        @android.support.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040085;
        @android.support.annotation.AttrRes
        public static final int contentScrim = 0x7f040086;
        @android.support.annotation.AttrRes
        public static final int controlBackground = 0x7f040087;
        @android.support.annotation.AttrRes
        public static final int counterEnabled = 0x7f040088;
        @android.support.annotation.AttrRes
        public static final int counterMaxLength = 0x7f040089;
        @android.support.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 0x7f04008a;
        @android.support.annotation.AttrRes
        public static final int counterTextAppearance = 0x7f04008b;
        /**
         * The ctl_ attributes run from 0x7f04008c to 0x7f040098 and follow counterTextAppearance,
         * because the second letters compare o against t. Within the block, ctl_default names
         * precede ctl_indicator and ctl_left, and ctl_selected precedes ctl_tab, in plain letter
         * order.
         */
        @android.support.annotation.AttrRes
        public static final int ctl_defaultTabImageColor = 0x7f04008c;
        @android.support.annotation.AttrRes
        public static final int ctl_defaultTabTextColor = 0x7f04008d;
        @android.support.annotation.AttrRes
        public static final int ctl_defaultTabTextSize = 0x7f04008e;
        @android.support.annotation.AttrRes
        public static final int ctl_indicatorColor = 0x7f04008f;
        @android.support.annotation.AttrRes
        public static final int ctl_indicatorPadding = 0x7f040090;
        @android.support.annotation.AttrRes
        public static final int ctl_leftBorderColor = 0x7f040091;
        @android.support.annotation.AttrRes
        public static final int ctl_leftBorderThickness = 0x7f040092;
        @android.support.annotation.AttrRes
        public static final int ctl_selectedTabImageColor = 0x7f040093;
        @android.support.annotation.AttrRes
        public static final int ctl_selectedTabTextColor = 0x7f040094;
        @android.support.annotation.AttrRes
        public static final int ctl_tabImageHeight = 0x7f040095;
        @android.support.annotation.AttrRes
        public static final int ctl_tabViewColor = 0x7f040096;
        @android.support.annotation.AttrRes
        public static final int ctl_tabViewHeight = 0x7f040097;
        @android.support.annotation.AttrRes
        public static final int ctl_tabViewShadowColor = 0x7f040098;
        @android.support.annotation.AttrRes
        public static final int customNavigationLayout = 0x7f040099;
        @android.support.annotation.AttrRes
        public static final int defaultQueryHint = 0x7f04009a;
        @android.support.annotation.AttrRes
        public static final int delay_time = 0x7f04009b;
        @android.support.annotation.AttrRes
        public static final int dialogPreferredPadding = 0x7f04009c;
        @android.support.annotation.AttrRes
        public static final int dialogTheme = 0x7f04009d;
        @android.support.annotation.AttrRes
        public static final int displayOptions = 0x7f04009e;
        /**
         * attr.divider (0x7f04009f) and drawable.divider (0x7f090092) share a name. The drawable
         * field loads one fixed drawable; this one is a theme key that has to be resolved first.
         * dividerHorizontal, dividerPadding and dividerVertical follow at 0x7f0400a0 to 0x7f0400a2
         * by the prefix rule.
         */
        @android.support.annotation.AttrRes
        public static final int divider = 0x7f04009f;
        @android.support.annotation.AttrRes
        public static final int dividerHorizontal = 0x7f0400a0;
        @android.support.annotation.AttrRes
        public static final int dividerPadding = 0x7f0400a1;
        @android.support.annotation.AttrRes
        public static final int dividerVertical = 0x7f0400a2;
        @android.support.annotation.AttrRes
        public static final int drawableSize = 0x7f0400a3;
        @android.support.annotation.AttrRes
        public static final int drawerArrowStyle = 0x7f0400a4;
        @android.support.annotation.AttrRes
        public static final int dropDownListViewStyle = 0x7f0400a5;
        @android.support.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400a6;
        @android.support.annotation.AttrRes
        public static final int duration = 0x7f0400a7;
        @android.support.annotation.AttrRes
        public static final int easySidebarBackground = 0x7f0400a8;
        @android.support.annotation.AttrRes
        public static final int easySidebarFontColor = 0x7f0400a9;
        @android.support.annotation.AttrRes
        public static final int easySidebarTouchWrapArea = 0x7f0400aa;
        @android.support.annotation.AttrRes
        public static final int editTextBackground = 0x7f0400ab;
        @android.support.annotation.AttrRes
        public static final int editTextColor = 0x7f0400ac;
        @android.support.annotation.AttrRes
        public static final int editTextStyle = 0x7f0400ad;
        @android.support.annotation.AttrRes
        public static final int elevation = 0x7f0400ae;
        @android.support.annotation.AttrRes
        public static final int errorEnabled = 0x7f0400af;
        @android.support.annotation.AttrRes
        public static final int errorTextAppearance = 0x7f0400b0;
        @android.support.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400b1;
        @android.support.annotation.AttrRes
        public static final int expandDrawable = 0x7f0400b2;
        @android.support.annotation.AttrRes
        public static final int expanded = 0x7f0400b3;
        @android.support.annotation.AttrRes
        public static final int expandedTitleGravity = 0x7f0400b4;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMargin = 0x7f0400b5;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400b6;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400b7;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400b8;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400b9;
        @android.support.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400ba;
        @android.support.annotation.AttrRes
        public static final int fabSize = 0x7f0400bb;
        @android.support.annotation.AttrRes
        public static final int fastScrollEnabled = 0x7f0400bc;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400bd;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400be;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400bf;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400c0;
        @android.support.annotation.AttrRes
        public static final int font = 0x7f0400c1;
        @android.support.annotation.AttrRes
        public static final int fontFamily = 0x7f0400c2;
        @android.support.annotation.AttrRes
        public static final int fontProviderAuthority = 0x7f0400c3;
        @android.support.annotation.AttrRes
        public static final int fontProviderCerts = 0x7f0400c4;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400c5;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400c6;
        @android.support.annotation.AttrRes
        public static final int fontProviderPackage = 0x7f0400c7;
        @android.support.annotation.AttrRes
        public static final int fontProviderQuery = 0x7f0400c8;
        @android.support.annotation.AttrRes
        public static final int fontStyle = 0x7f0400c9;
        @android.support.annotation.AttrRes
        public static final int fontWeight = 0x7f0400ca;
        @android.support.annotation.AttrRes
        public static final int foregroundInsidePadding = 0x7f0400cb;
        @android.support.annotation.AttrRes
        public static final int gapBetweenBars = 0x7f0400cc;
        @android.support.annotation.AttrRes
        public static final int goIcon = 0x7f0400cd;
        @android.support.annotation.AttrRes
        public static final int hdBigEmojiconRows = 0x7f0400ce;
        @android.support.annotation.AttrRes
        public static final int hdEmojiconColumns = 0x7f0400cf;
        @android.support.annotation.AttrRes
        public static final int headerLayout = 0x7f0400d0;
        @android.support.annotation.AttrRes
        public static final int height = 0x7f0400d1;
        @android.support.annotation.AttrRes
        public static final int hideOnContentScroll = 0x7f0400d2;
        @android.support.annotation.AttrRes
        public static final int hintAnimationEnabled = 0x7f0400d3;
        @android.support.annotation.AttrRes
        public static final int hintEnabled = 0x7f0400d4;
        @android.support.annotation.AttrRes
        public static final int hintTextAppearance = 0x7f0400d5;
        @android.support.annotation.AttrRes
        public static final int homeAsUpIndicator = 0x7f0400d6;
        @android.support.annotation.AttrRes
        public static final int homeLayout = 0x7f0400d7;
        @android.support.annotation.AttrRes
        public static final int icon = 0x7f0400d8;
        @android.support.annotation.AttrRes
        public static final int iconTint = 0x7f0400d9;
        @android.support.annotation.AttrRes
        public static final int iconTintMode = 0x7f0400da;
        @android.support.annotation.AttrRes
        public static final int iconifiedByDefault = 0x7f0400db;
        @android.support.annotation.AttrRes
        public static final int imageButtonStyle = 0x7f0400dc;
        @android.support.annotation.AttrRes
        public static final int image_scale_type = 0x7f0400dd;
        @android.support.annotation.AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400de;
        @android.support.annotation.AttrRes
        public static final int indicator_color = 0x7f0400df;
        @android.support.annotation.AttrRes
        public static final int indicator_drawable_selected = 0x7f0400e0;
        @android.support.annotation.AttrRes
        public static final int indicator_drawable_unselected = 0x7f0400e1;
        @android.support.annotation.AttrRes
        public static final int indicator_height = 0x7f0400e2;
        @android.support.annotation.AttrRes
        public static final int indicator_margin = 0x7f0400e3;
        @android.support.annotation.AttrRes
        public static final int indicator_width = 0x7f0400e4;
        @android.support.annotation.AttrRes
        public static final int initialActivityCount = 0x7f0400e5;
        @android.support.annotation.AttrRes
        public static final int insetForeground = 0x7f0400e6;
        @android.support.annotation.AttrRes
        public static final int interval = 0x7f0400e7;
        /**
         * Names that read as flags, such as isShowDay, still name keys, not booleans. Reading one
         * means calling TypedArray.getBoolean(index, default), which returns the default when the
         * style does not set the attribute. is_auto_play (0x7f0400f5) comes after isTimeTextBold
         * (0x7f0400f4) because uppercase letters sort below underscore.
         */
        @android.support.annotation.AttrRes
        public static final int isConvertDaysToHours = 0x7f0400e8;
        @android.support.annotation.AttrRes
        public static final int isHideTimeBackground = 0x7f0400e9;
        @android.support.annotation.AttrRes
        public static final int isLightTheme = 0x7f0400ea;
        @android.support.annotation.AttrRes
        public static final int isSetAlphaAnim = 0x7f0400eb;
        @android.support.annotation.AttrRes
        public static final int isShowDay = 0x7f0400ec;
        @android.support.annotation.AttrRes
        public static final int isShowHour = 0x7f0400ed;
        @android.support.annotation.AttrRes
        public static final int isShowMillisecond = 0x7f0400ee;
        @android.support.annotation.AttrRes
        public static final int isShowMinute = 0x7f0400ef;
        @android.support.annotation.AttrRes
        public static final int isShowSecond = 0x7f0400f0;
        @android.support.annotation.AttrRes
        public static final int isShowTimeBgBorder = 0x7f0400f1;
        @android.support.annotation.AttrRes
        public static final int isShowTimeBgDivisionLine = 0x7f0400f2;
        @android.support.annotation.AttrRes
        public static final int isSuffixTextBold = 0x7f0400f3;
        @android.support.annotation.AttrRes
        public static final int isTimeTextBold = 0x7f0400f4;
        @android.support.annotation.AttrRes
        public static final int is_auto_play = 0x7f0400f5;
        @android.support.annotation.AttrRes
        public static final int itemBackground = 0x7f0400f6;
        @android.support.annotation.AttrRes
        public static final int itemIconTint = 0x7f0400f7;
        @android.support.annotation.AttrRes
        public static final int itemPadding = 0x7f0400f8;
        @android.support.annotation.AttrRes
        public static final int itemTextAppearance = 0x7f0400f9;
        @android.support.annotation.AttrRes
        public static final int itemTextColor = 0x7f0400fa;
        @android.support.annotation.AttrRes
        public static final int keylines = 0x7f0400fb;
        /**
         * layout (0x7f0400fc) precedes layoutManager and the layout_ names up to
         * layout_scrollInterpolator (0x7f040107). The bare name is a prefix of each, and the M of
         * layoutManager sorts below the underscore.
         */
        @android.support.annotation.AttrRes
        public static final int layout = 0x7f0400fc;
        @android.support.annotation.AttrRes
        public static final int layoutManager = 0x7f0400fd;
        @android.support.annotation.AttrRes
        public static final int layout_anchor = 0x7f0400fe;
        @android.support.annotation.AttrRes
        public static final int layout_anchorGravity = 0x7f0400ff;
        @android.support.annotation.AttrRes
        public static final int layout_behavior = 0x7f040100;
        @android.support.annotation.AttrRes
        public static final int layout_collapseMode = 0x7f040101;
        @android.support.annotation.AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f040102;
        @android.support.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f040103;
        @android.support.annotation.AttrRes
        public static final int layout_insetEdge = 0x7f040104;
        @android.support.annotation.AttrRes
        public static final int layout_keyline = 0x7f040105;
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 0x7f040106;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 0x7f040107;
        @android.support.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f040108;
        @android.support.annotation.AttrRes
        public static final int listDividerAlertDialog = 0x7f040109;
        @android.support.annotation.AttrRes
        public static final int listItemLayout = 0x7f04010a;
        @android.support.annotation.AttrRes
        public static final int listLayout = 0x7f04010b;
        @android.support.annotation.AttrRes
        public static final int listMenuViewStyle = 0x7f04010c;
        @android.support.annotation.AttrRes
        public static final int listPopupWindowStyle = 0x7f04010d;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeight = 0x7f04010e;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f04010f;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040110;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040111;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040112;
        @android.support.annotation.AttrRes
        public static final int logo = 0x7f040113;
        @android.support.annotation.AttrRes
        public static final int logoDescription = 0x7f040114;
        @android.support.annotation.AttrRes
        public static final int maxActionInlineWidth = 0x7f040115;
        @android.support.annotation.AttrRes
        public static final int maxButtonHeight = 0x7f040116;
        @android.support.annotation.AttrRes
        public static final int maxCollapsedLines = 0x7f040117;
        @android.support.annotation.AttrRes
        public static final int measureWithLargestChild = 0x7f040118;
        @android.support.annotation.AttrRes
        public static final int menu = 0x7f040119;
        @android.support.annotation.AttrRes
        public static final int msgListMyBubbleBackground = 0x7f04011a;
        @android.support.annotation.AttrRes
        public static final int msgListOtherBubbleBackground = 0x7f04011b;
        @android.support.annotation.AttrRes
        public static final int msgListShowUserAvatar = 0x7f04011c;
        @android.support.annotation.AttrRes
        public static final int msgListShowUserNick = 0x7f04011d;
        @android.support.annotation.AttrRes
        public static final int multiChoiceItemLayout = 0x7f04011e;
        @android.support.annotation.AttrRes
        public static final int navigationContentDescription = 0x7f04011f;
        @android.support.annotation.AttrRes
        public static final int navigationIcon = 0x7f040120;
        @android.support.annotation.AttrRes
        public static final int navigationMode = 0x7f040121;
        @android.support.annotation.AttrRes
        public static final int numColumns = 0x7f040122;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 0x7f040123;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 0x7f040124;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 0x7f040125;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 0x7f040126;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 0x7f040127;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 0x7f040128;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 0x7f040129;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 0x7f04012a;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 0x7f04012b;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 0x7f04012c;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 0x7f04012d;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 0x7f04012e;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 0x7f04012f;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 0x7f040130;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 0x7f040131;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 0x7f040132;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 0x7f040133;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 0x7f040134;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 0x7f040135;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 0x7f040136;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 0x7f040137;
        /**
         * The lowercase qmui_ attributes begin here at 0x7f040138, far from the uppercase QMUI
         * styles at the top of the class. Case changes the sort position even when two names look
         * related.
         */
        @android.support.annotation.AttrRes
        public static final int qmui_accessory_type = 0x7f040138;
        @android.support.annotation.AttrRes
        public static final int qmui_alpha_disabled = 0x7f040139;
        @android.support.annotation.AttrRes
        public static final int qmui_alpha_pressed = 0x7f04013a;
        @android.support.annotation.AttrRes
        public static final int qmui_auto_calculate_refresh_end_offset = 0x7f04013b;
        @android.support.annotation.AttrRes
        public static final int qmui_auto_calculate_refresh_init_offset = 0x7f04013c;
        @android.support.annotation.AttrRes
        public static final int qmui_backgroundColor = 0x7f04013d;
        @android.support.annotation.AttrRes
        public static final int qmui_background_color = 0x7f04013e;
        @android.support.annotation.AttrRes
        public static final int qmui_borderColor = 0x7f04013f;
        @android.support.annotation.AttrRes
        public static final int qmui_borderWidth = 0x7f040140;
        @android.support.annotation.AttrRes
        public static final int qmui_border_color = 0x7f040141;
        @android.support.annotation.AttrRes
        public static final int qmui_border_width = 0x7f040142;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_button_height = 0x7f040143;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_button_text_background = 0x7f040144;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_button_text_color = 0x7f040145;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_button_text_size = 0x7f040146;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_grid_item_icon_size = 0x7f040147;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_grid_item_mini_width = 0x7f040148;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_grid_item_text_appearance = 0x7f040149;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_grid_line_padding_horizontal = 0x7f04014a;
    

        /**
         * The annotation returns to its short imported form. It is the same type as the fully
         * qualified form used in the block above, so nothing about these fields differs.
         */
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
        /**
         * attr.qmui_list_item_height (0x7f0401c4) shares its name with dimen.qmui_list_item_height
         * (0x7f0800d8). A theme can point this key at that dimension or at any other value of a
         * compatible kind. The attr ID alone does not tell which.
         */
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
         * qmui_maxNumber (0x7f0401c9) and qmui_maxTextSize (0x7f0401ca) come before qmui_max_value
         * (0x7f0401cb), because uppercase N and T sort below the underscore. qmui_minTextSize
         * follows at 0x7f0401cc.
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
         * qmui_radius (0x7f0401d6) is followed by qmui_radiusBottomLeft, qmui_radiusBottomRight,
         * qmui_radiusTopLeft and qmui_radiusTopRight (0x7f0401d7 to 0x7f0401da). Each is its own
         * key, and resolving qmui_radius says nothing about whether the four corner keys are set.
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
        /**
         * attr.qmui_tab_sign_count_view_minSize (0x7f0401fb) and
         * dimen.qmui_tab_sign_count_view_minSize (0x7f0800de) share a name. The same holds for the
         * _with_text pair at 0x7f0401fc and 0x7f0800df. As with other such pairs, the nested class
         * decides whether the ID is read directly or through a theme.
         */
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
        @AttrRes
        public static final int qmui_value = 0x7f040220;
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
        @AttrRes
        public static final int statusBarScrim = 0x7f040243;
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
         * suffix (0x7f04024b) precedes suffixDay and the other suffix names as a prefix of each.
         * suffixDayLeftMargin and suffixDayRightMargin follow suffixDay because L sorts before R.
         */
        @AttrRes
        public static final int suffixDay = 0x7f04024c;
        @AttrRes
        public static final int suffixDayLeftMargin = 0x7f04024d;
        @AttrRes
        public static final int suffixDayRightMargin = 0x7f04024e;
        @AttrRes
        public static final int suffixGravity = 0x7f04024f;
        @AttrRes
        public static final int suffixHour = 0x7f040250;
    

      /**
       * The fields from here on are written without spaces around the equals sign, which has no
       * effect on the compiled value. suffixHourLeftMargin continues the count at 0x7f040251, one
       * after suffixHour.
       */
      @AttrRes
      public static final int suffixHourLeftMargin=0x7f040251;
      @AttrRes
      public static final int suffixHourRightMargin=0x7f040252;
      @AttrRes
      public static final int suffixLRMargin=0x7f040253;
      @AttrRes
      public static final int suffixMillisecond=0x7f040254;
      @AttrRes
      public static final int suffixMillisecondLeftMargin=0x7f040255;
      @AttrRes
      public static final int suffixMinute=0x7f040256;
      @AttrRes
      public static final int suffixMinuteLeftMargin=0x7f040257;
      @AttrRes
      public static final int suffixMinuteRightMargin=0x7f040258;
      @AttrRes
      public static final int suffixSecond=0x7f040259;
      @AttrRes
      public static final int suffixSecondLeftMargin=0x7f04025a;
      @AttrRes
      public static final int suffixSecondRightMargin=0x7f04025b;
      @AttrRes
      public static final int suffixTextColor=0x7f04025c;
      @AttrRes
      public static final int suffixTextSize=0x7f04025d;
      @AttrRes
      public static final int suggestionRowLayout=0x7f04025e;
      @AttrRes
      public static final int switchMinWidth=0x7f04025f;
      @AttrRes
      public static final int switchPadding=0x7f040260;
      @AttrRes
      public static final int switchStyle=0x7f040261;
      @AttrRes
      public static final int switchTextAppearance=0x7f040262;
      @AttrRes
      public static final int tabBackground=0x7f040263;
      @AttrRes
      public static final int tabContentStart=0x7f040264;
      @AttrRes
      public static final int tabGravity=0x7f040265;
      @AttrRes
      public static final int tabIndicatorColor=0x7f040266;
      @AttrRes
      public static final int tabIndicatorHeight=0x7f040267;
      @AttrRes
      public static final int tabMaxWidth=0x7f040268;
      @AttrRes
      public static final int tabMinWidth=0x7f040269;
      @AttrRes
      public static final int tabMode=0x7f04026a;
      @AttrRes
      public static final int tabPadding=0x7f04026b;
      @AttrRes
      public static final int tabPaddingBottom=0x7f04026c;
      @AttrRes
      public static final int tabPaddingEnd=0x7f04026d;
      @AttrRes
      public static final int tabPaddingStart=0x7f04026e;
      @AttrRes
      public static final int tabPaddingTop=0x7f04026f;
      @AttrRes
      public static final int tabSelectedTextColor=0x7f040270;
      @AttrRes
      public static final int tabTextAppearance=0x7f040271;
      @AttrRes
      public static final int tabTextColor=0x7f040272;
      @AttrRes
      public static final int textAllCaps=0x7f040273;
      @AttrRes
      public static final int textAppearanceLargePopupMenu=0x7f040274;
      @AttrRes
      public static final int textAppearanceListItem=0x7f040275;
      @AttrRes
      public static final int textAppearanceListItemSecondary=0x7f040276;
      @AttrRes
      public static final int textAppearanceListItemSmall=0x7f040277;
      @AttrRes
      public static final int textAppearancePopupMenuHeader=0x7f040278;
      @AttrRes
      public static final int textAppearanceSearchResultSubtitle=0x7f040279;
      @AttrRes
      public static final int textAppearanceSearchResultTitle=0x7f04027a;
      @AttrRes
      public static final int textAppearanceSmallPopupMenu=0x7f04027b;
      @AttrRes
      public static final int textColorAlertDialogListItem=0x7f04027c;
      @AttrRes
      public static final int textColorError=0x7f04027d;
      @AttrRes
      public static final int textColorSearchUrl=0x7f04027e;
      @AttrRes
      public static final int theme=0x7f04027f;
      @AttrRes
      public static final int thickness=0x7f040280;
      @AttrRes
      public static final int thumbTextPadding=0x7f040281;
      @AttrRes
      public static final int thumbTint=0x7f040282;
      @AttrRes
      public static final int thumbTintMode=0x7f040283;
      @AttrRes
      public static final int tickMark=0x7f040284;
      @AttrRes
      public static final int tickMarkTint=0x7f040285;
      @AttrRes
      public static final int tickMarkTintMode=0x7f040286;
      @AttrRes
      public static final int timeBgBorderColor=0x7f040287;
      @AttrRes
      public static final int timeBgBorderRadius=0x7f040288;
      @AttrRes
      public static final int timeBgBorderSize=0x7f040289;
      @AttrRes
      public static final int timeBgColor=0x7f04028a;
      @AttrRes
      public static final int timeBgDivisionLineColor=0x7f04028b;
      @AttrRes
      public static final int timeBgDivisionLineSize=0x7f04028c;
      @AttrRes
      public static final int timeBgRadius=0x7f04028d;
      @AttrRes
      public static final int timeBgSize=0x7f04028e;
      @AttrRes
      public static final int timeTextColor=0x7f04028f;
      @AttrRes
      public static final int timeTextSize=0x7f040290;
      @AttrRes
      public static final int tint=0x7f040291;
      @AttrRes
      public static final int tintMode=0x7f040292;
      /**
       * title (0x7f040293) begins a run in which titleBarBackground, titleEnabled, titleMargin and
       * the other camel-case names up to titleTextStyle come before title_background (0x7f0402a2).
       * Every camel-case continuation starts with an uppercase letter, which sorts below the
       * underscore.
       */
      @AttrRes
      public static final int title=0x7f040293;
      @AttrRes
      public static final int titleBarBackground=0x7f040294;
      @AttrRes
      public static final int titleBarLeftImage=0x7f040295;
      @AttrRes
      public static final int titleBarRightImage=0x7f040296;
      @AttrRes
      public static final int titleBarTitle=0x7f040297;
      @AttrRes
      public static final int titleEnabled=0x7f040298;
      @AttrRes
      public static final int titleMargin=0x7f040299;
      @AttrRes
      public static final int titleMarginBottom=0x7f04029a;
      @AttrRes
      public static final int titleMarginEnd=0x7f04029b;
      @AttrRes
      public static final int titleMarginStart=0x7f04029c;
      @AttrRes
      public static final int titleMarginTop=0x7f04029d;
      @AttrRes
      public static final int titleMargins=0x7f04029e;
      @AttrRes
      public static final int titleTextAppearance=0x7f04029f;
      @AttrRes
      public static final int titleTextColor=0x7f0402a0;
      @AttrRes
      public static final int titleTextStyle=0x7f0402a1;
      @AttrRes
      public static final int title_background=0x7f0402a2;
      /**
       * attr.title_height (0x7f0402a3) and dimen.title_height (0x7f0800ec) are the same kind of
       * name pair as elsewhere in the class. title_textcolor and title_textsize follow at
       * 0x7f0402a4 and 0x7f0402a5, with c sorting before s.
       */
      @AttrRes
      public static final int title_height=0x7f0402a3;
      @AttrRes
      public static final int title_textcolor=0x7f0402a4;
      @AttrRes
      public static final int title_textsize=0x7f0402a5;
      @AttrRes
      public static final int toolbarId=0x7f0402a6;
      @AttrRes
      public static final int toolbarNavigationButtonStyle=0x7f0402a7;
      @AttrRes
      public static final int toolbarStyle=0x7f0402a8;
      @AttrRes
      public static final int tooltipForegroundColor=0x7f0402a9;
      @AttrRes
      public static final int tooltipFrameBackground=0x7f0402aa;
      @AttrRes
      public static final int tooltipText=0x7f0402ab;
      @AttrRes
      public static final int track=0x7f0402ac;
      @AttrRes
      public static final int trackTint=0x7f0402ad;
      @AttrRes
      public static final int trackTintMode=0x7f0402ae;
      @AttrRes
      public static final int useCompatPadding=0x7f0402af;
      @AttrRes
      public static final int voiceIcon=0x7f0402b0;
      @AttrRes
      public static final int windowActionBar=0x7f0402b1;
      @AttrRes
      public static final int windowActionBarOverlay=0x7f0402b2;
      @AttrRes
      public static final int windowActionModeOverlay=0x7f0402b3;
      @AttrRes
      public static final int windowFixedHeightMajor=0x7f0402b4;
      @AttrRes
      public static final int windowFixedHeightMinor=0x7f0402b5;
      @AttrRes
      public static final int windowFixedWidthMajor=0x7f0402b6;
      @AttrRes
      public static final int windowFixedWidthMinor=0x7f0402b7;
      @AttrRes
      public static final int windowMinWidthMajor=0x7f0402b8;
      @AttrRes
      public static final int windowMinWidthMinor=0x7f0402b9;
      /**
       * windowNoTitle holds the highest attribute index, 0x02ba (698). The window-prefixed keys
       * that precede it take 0x7f0402b1 onward in letter order.
       */
      @AttrRes
      public static final int windowNoTitle=0x7f0402ba;
    
    }

    /**
     * Array IDs use type byte 0x03. Resources.getStringArray, getIntArray or obtainTypedArray read
     * the array, and each throws Resources.NotFoundException when the ID has no entry. A
     * TypedArray from obtainTypedArray must be recycled after use. The ID does not say which
     * element type the array holds, so the reading call has to match how the array resource is
     * declared.
     */
    public static final class array {
        /**
         * spingarr (0x7f030001) and spingarr1 (0x7f030002) are separate arrays. The name without a
         * digit sorts first as a prefix of the other. Each should be referenced by its field
         * rather than reached by adding 1.
         */
        @ArrayRes
        public static final int spingarr=0x7f030001;
        @ArrayRes
        public static final int spingarr1=0x7f030002;
    
    }

}
