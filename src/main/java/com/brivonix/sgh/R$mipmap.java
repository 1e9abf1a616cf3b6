/*
 * Holds one int resource id for each mipmap resource name, as compile-time constants with no other
 * state or behavior. All 293 values share the upper half 0x7f0d and differ only in the lower 16
 * bits, which climb by one from 0x0000 to 0x0124 with no gaps and no repeats. The entries run in
 * ascending byte order of their names, so a name's place in that order fixes its value.
 */
package com.brivonix.sgh;

/**
 * Declared final so it cannot be subclassed; callers read its ids as static fields, for example
 * R$mipmap.app_icon.
 */
public final class R$mipmap {

    /**
     * An id splits into three parts. The top byte 0x7f is the package id Android uses for an app's
     * own resources. The next byte, 0x0d, is the type byte shared by every constant in this class.
     * The low 16 bits are the entry index. Here 0x7f0d0000 minus 0x7f0d0000 leaves index 0.
     */
    public static final int ad_logo = 0x7f0d0000;

    /**
     * Each field is a static final int with a constant initializer, so javac copies its value into
     * every class that reads it, and the field may serve as a switch case label. If a value here
     * changes, already compiled readers keep the old number until they are recompiled, so rebuild
     * them together with this class.
     */
    public static final int app_icon = 0x7f0d0001;

    /**
     * arrow_right sorts ahead of arrow_right_grey and arrow_right_small because a name that is a
     * prefix of another comes first; the two suffixes then order 'g' before 's'.
     */
    public static final int arrow_right = 0x7f0d0002;

    public static final int arrow_right_grey = 0x7f0d0003;

    public static final int arrow_right_small = 0x7f0d0004;

    /**
     * Index 5; the next name, bg_become_vip, opens a run of bg_ names that lasts from index 6 to
     * 0x27 (39).
     */
    public static final int barcodescanner = 0x7f0d0005;

    public static final int bg_become_vip = 0x7f0d0006;

    public static final int bg_code = 0x7f0d0007;

    public static final int bg_code_pay_bottom = 0x7f0d0008;

    public static final int bg_code_pay_bottom_vip = 0x7f0d0009;

    public static final int bg_code_pay_top = 0x7f0d000a;

    public static final int bg_code_pay_top_vip = 0x7f0d000b;

    public static final int bg_equity_pager_fg = 0x7f0d000c;

    public static final int bg_home_coupon_bottom = 0x7f0d000d;

    public static final int bg_home_coupon_dialog = 0x7f0d000e;

    public static final int bg_home_head = 0x7f0d000f;

    public static final int bg_home_welfare_dialog = 0x7f0d0010;

    public static final int bg_hotel_score = 0x7f0d0011;

    public static final int bg_img_zhuangxiang = 0x7f0d0012;

    public static final int bg_my_vip_amount = 0x7f0d0013;

    public static final int bg_my_vip_section = 0x7f0d0014;

    public static final int bg_non_pay_efun = 0x7f0d0015;

    public static final int bg_payresult_redpack = 0x7f0d0016;

    public static final int bg_personal = 0x7f0d0017;

    public static final int bg_personal_vip = 0x7f0d0018;

    public static final int bg_red_bag = 0x7f0d0019;

    /**
     * The low half is hexadecimal: after 0x0019 (25) comes 0x001a (26), not 0x0020, so index
     * arithmetic must be done in base 16.
     */
    public static final int bg_rp_item_bg = 0x7f0d001a;

    public static final int bg_rp_item_bg_special = 0x7f0d001b;

    public static final int bg_ticket = 0x7f0d001c;

    public static final int bg_tip_pay = 0x7f0d001d;

    public static final int bg_vip_card = 0x7f0d001e;

    public static final int bg_vip_equity_desc = 0x7f0d001f;

    public static final int bg_vip_login = 0x7f0d0020;

    /**
     * bg_vip_login1 follows bg_vip_login, taking 0x21 (33) after 0x20 (32), because a prefix sorts
     * before its longer forms.
     */
    public static final int bg_vip_login1 = 0x7f0d0021;

    /**
     * The two-digit suffixes 01, 02 and 03 keep numeric and byte order equal, giving consecutive
     * indices 0x22, 0x23 and 0x24 (34, 35, 36).
     */
    public static final int bg_vip_order_01 = 0x7f0d0022;

    public static final int bg_vip_order_02 = 0x7f0d0023;

    public static final int bg_vip_order_03 = 0x7f0d0024;

    public static final int bg_vip_pay = 0x7f0d0025;

    public static final int bg_vip_rp_dialog = 0x7f0d0026;

    public static final int bg_vip_success_light = 0x7f0d0027;

    public static final int bind_card_bottom = 0x7f0d0028;

    public static final int bind_card_hint = 0x7f0d0029;

    public static final int bind_card_top = 0x7f0d002a;

    public static final int btn_jump = 0x7f0d002b;

    public static final int btn_open_vip = 0x7f0d002c;

    public static final int btn_pay_scan = 0x7f0d002d;

    /**
     * 0x002e is 2 × 16 + 14 = 46, so btn_q is entry 46.
     */
    public static final int btn_q = 0x7f0d002e;

    public static final int btn_sale_ticket = 0x7f0d002f;

    public static final int btn_vip_logo = 0x7f0d0030;

    /**
     * button_nor comes after every btn_ name because the second characters compare 't' (0x74)
     * before 'u' (0x75).
     */
    public static final int button_nor = 0x7f0d0031;

    public static final int button_pre = 0x7f0d0032;

    public static final int ccbc_icon = 0x7f0d0033;

    public static final int cp_icon_clear_all = 0x7f0d0034;

    public static final int cp_icon_empty = 0x7f0d0035;

    /**
     * dash_line precedes the dbvah_ names since their second characters compare 'a' before 'b'.
     */
    public static final int dash_line = 0x7f0d0036;

    public static final int dbvah_bg03 = 0x7f0d0037;

    public static final int dbvah_hint_1 = 0x7f0d0038;

    public static final int dbvah_img_bg03 = 0x7f0d0039;

    public static final int dbvah_img_card = 0x7f0d003a;

    public static final int dbvah_title_bg = 0x7f0d003b;

    public static final int dialog_success_bg = 0x7f0d003c;

    public static final int dialog_success_bg_v1 = 0x7f0d003d;

    public static final int home_dialog_coupon_list = 0x7f0d003e;

    public static final int home_dialog_title_left = 0x7f0d003f;

    public static final int home_dialog_title_right = 0x7f0d0040;

    public static final int ic_app_login = 0x7f0d0041;

    public static final int ic_area_arrow = 0x7f0d0042;

    public static final int ic_area_query = 0x7f0d0043;

    public static final int ic_avator_flag = 0x7f0d0044;

    public static final int ic_avator_flag2 = 0x7f0d0045;

    public static final int ic_back = 0x7f0d0046;

    public static final int ic_bill_details = 0x7f0d0047;

    public static final int ic_black_back = 0x7f0d0048;

    public static final int ic_blue_next = 0x7f0d0049;

    public static final int ic_call = 0x7f0d004a;

    public static final int ic_camera = 0x7f0d004b;

    public static final int ic_choose_arrow_nor = 0x7f0d004c;

    public static final int ic_choose_arrow_pre = 0x7f0d004d;

    public static final int ic_classify_shouqi = 0x7f0d004e;

    public static final int ic_classify_xiala = 0x7f0d004f;

    public static final int ic_close = 0x7f0d0050;

    public static final int ic_close_yellow = 0x7f0d0051;

    public static final int ic_code = 0x7f0d0052;

    public static final int ic_code_black = 0x7f0d0053;

    public static final int ic_company_logo = 0x7f0d0054;

    /**
     * ic_coupn_item_bg (0x55, 85) sorts before ic_coupon_flag (0x56, 86) because after the shared
     * ic_coup the characters compare 'n' before 'o'.
     */
    public static final int ic_coupn_item_bg = 0x7f0d0055;

    public static final int ic_coupon_flag = 0x7f0d0056;

    public static final int ic_coupon_rkg = 0x7f0d0057;

    public static final int ic_cp_ali_pay = 0x7f0d0058;

    public static final int ic_cp_wx_pay = 0x7f0d0059;

    public static final int ic_delete = 0x7f0d005a;

    public static final int ic_edit_delete = 0x7f0d005b;

    public static final int ic_feedback_select = 0x7f0d005c;

    public static final int ic_feedback_unselect = 0x7f0d005d;

    public static final int ic_home_copon_close = 0x7f0d005e;

    public static final int ic_home_coupon_flag = 0x7f0d005f;

    public static final int ic_home_normal = 0x7f0d0060;

    public static final int ic_home_pay = 0x7f0d0061;

    public static final int ic_home_pay_normal = 0x7f0d0062;

    public static final int ic_home_press = 0x7f0d0063;

    public static final int ic_img_load = 0x7f0d0064;

    public static final int ic_kefu = 0x7f0d0065;

    public static final int ic_key = 0x7f0d0066;

    /**
     * ic_launcher and ic_launcher_round take adjacent indices 0x67 and 0x68 (103 and 104), with
     * the shorter name first.
     */
    public static final int ic_launcher = 0x7f0d0067;

    public static final int ic_launcher_round = 0x7f0d0068;

    public static final int ic_list_quan = 0x7f0d0069;

    public static final int ic_list_tong = 0x7f0d006a;

    public static final int ic_list_zhuan = 0x7f0d006b;

    public static final int ic_login_account = 0x7f0d006c;

    public static final int ic_login_phone = 0x7f0d006d;

    public static final int ic_money_next_blue = 0x7f0d006e;

    public static final int ic_more_address = 0x7f0d006f;

    public static final int ic_more_bind_card = 0x7f0d0070;

    public static final int ic_more_card = 0x7f0d0071;

    public static final int ic_more_company = 0x7f0d0072;

    public static final int ic_more_coupon = 0x7f0d0073;

    public static final int ic_more_detail = 0x7f0d0074;

    public static final int ic_more_history_order = 0x7f0d0075;

    public static final int ic_more_my_libra = 0x7f0d0076;

    public static final int ic_more_recharge = 0x7f0d0077;

    public static final int ic_my_message = 0x7f0d0078;

    public static final int ic_my_normal = 0x7f0d0079;

    public static final int ic_my_press = 0x7f0d007a;

    public static final int ic_my_vip_01 = 0x7f0d007b;

    public static final int ic_my_vip_02 = 0x7f0d007c;

    public static final int ic_my_vip_03 = 0x7f0d007d;

    public static final int ic_nav_map = 0x7f0d007e;

    public static final int ic_next = 0x7f0d007f;

    public static final int ic_next_white = 0x7f0d0080;

    public static final int ic_next_yellow = 0x7f0d0081;

    public static final int ic_nosreach = 0x7f0d0082;

    public static final int ic_orange = 0x7f0d0083;

    public static final int ic_password_black = 0x7f0d0084;

    public static final int ic_pay_hbch = 0x7f0d0085;

    public static final int ic_pay_hbdk = 0x7f0d0086;

    public static final int ic_pay_hbff = 0x7f0d0087;

    public static final int ic_pay_hbgq = 0x7f0d0088;

    public static final int ic_pay_no = 0x7f0d0089;

    public static final int ic_pay_red_small = 0x7f0d008a;

    public static final int ic_pay_redbag = 0x7f0d008b;

    public static final int ic_pay_shuguanghui = 0x7f0d008c;

    public static final int ic_pay_yangguang = 0x7f0d008d;

    /**
     * ic_payment sorts after every ic_pay_ name. At the seventh character, '_' (0x5f) is below 'm'
     * (0x6d), so the underscore group ends first and ic_payment takes 0x8e (142).
     */
    public static final int ic_payment = 0x7f0d008e;

    public static final int ic_person_dfh = 0x7f0d008f;

    /**
     * ic_personal_dfk follows ic_person_dfh because after the shared ic_person the characters
     * compare '_' (0x5f) before 'a' (0x61).
     */
    public static final int ic_personal_dfk = 0x7f0d0090;

    public static final int ic_personal_dsh = 0x7f0d0091;

    public static final int ic_personal_sh = 0x7f0d0092;

    public static final int ic_phone = 0x7f0d0093;

    public static final int ic_record_cac = 0x7f0d0094;

    public static final int ic_record_cad = 0x7f0d0095;

    public static final int ic_record_cpc = 0x7f0d0096;

    public static final int ic_record_cpd = 0x7f0d0097;

    public static final int ic_record_taf = 0x7f0d0098;

    public static final int ic_record_tag = 0x7f0d0099;

    public static final int ic_record_tah = 0x7f0d009a;

    public static final int ic_record_tar = 0x7f0d009b;

    public static final int ic_red_get_hint = 0x7f0d009c;

    public static final int ic_redpackt_close = 0x7f0d009d;

    public static final int ic_refresh = 0x7f0d009e;

    public static final int ic_refresh_vip = 0x7f0d009f;

    public static final int ic_rp_flag = 0x7f0d00a0;

    public static final int ic_rp_item_flag = 0x7f0d00a1;

    public static final int ic_rp_question = 0x7f0d00a2;

    public static final int ic_rp_tag = 0x7f0d00a3;

    public static final int ic_search = 0x7f0d00a4;

    public static final int ic_search_scan = 0x7f0d00a5;

    public static final int ic_setting = 0x7f0d00a6;

    public static final int ic_shop_distance = 0x7f0d00a7;

    public static final int ic_store_all = 0x7f0d00a8;

    public static final int ic_store_coupon = 0x7f0d00a9;

    public static final int ic_store_custom_service = 0x7f0d00aa;

    public static final int ic_store_feed = 0x7f0d00ab;

    public static final int ic_store_photo = 0x7f0d00ac;

    public static final int ic_store_scan = 0x7f0d00ad;

    public static final int ic_store_service = 0x7f0d00ae;

    public static final int ic_store_welfare = 0x7f0d00af;

    public static final int ic_success = 0x7f0d00b0;

    public static final int ic_tabbar_vip_code = 0x7f0d00b1;

    public static final int ic_ticket_next = 0x7f0d00b2;

    public static final int ic_tishi1 = 0x7f0d00b3;

    public static final int ic_title_zone = 0x7f0d00b4;

    public static final int ic_top = 0x7f0d00b5;

    public static final int ic_tp_desc = 0x7f0d00b6;

    public static final int ic_user_black = 0x7f0d00b7;

    public static final int ic_user_wallet = 0x7f0d00b8;

    public static final int ic_vip_kf = 0x7f0d00b9;

    public static final int ic_vip_shop = 0x7f0d00ba;

    public static final int ic_visibility = 0x7f0d00bb;

    public static final int ic_visibility_off = 0x7f0d00bc;

    public static final int ic_weixuan_white = 0x7f0d00bd;

    public static final int ic_welfare_top = 0x7f0d00be;

    public static final int ic_xiala_black = 0x7f0d00bf;

    public static final int ic_xiala_white = 0x7f0d00c0;

    public static final int ic_xuan_white = 0x7f0d00c1;

    /**
     * The ico_ names follow the last ic_ name, ic_xuan_white at 0xc1, because at the third
     * character '_' (0x5f) is below 'o' (0x6f). In turn, 'ico_' sorts before 'icon' because '_' is
     * below 'n'. The order is therefore ic_, then ico_, then icon_.
     */
    public static final int ico_dialogx_error = 0x7f0d00c2;

    public static final int ico_dialogx_success = 0x7f0d00c3;

    public static final int ico_dialogx_warning = 0x7f0d00c4;

    public static final int icon_ali_pay = 0x7f0d00c5;

    /**
     * icon_ali_pay (0xc5) precedes icon_alipay (0xc6) because '_' compares below 'p'.
     */
    public static final int icon_alipay = 0x7f0d00c6;

    public static final int icon_btn_play = 0x7f0d00c7;

    public static final int icon_coupn_get = 0x7f0d00c8;

    public static final int icon_equity_customer = 0x7f0d00c9;

    public static final int icon_equity_health = 0x7f0d00ca;

    public static final int icon_equity_item = 0x7f0d00cb;

    public static final int icon_equity_lift = 0x7f0d00cc;

    public static final int icon_equity_san = 0x7f0d00cd;

    public static final int icon_equity_shop = 0x7f0d00ce;

    public static final int icon_equity_vip_page = 0x7f0d00cf;

    public static final int icon_equity_way = 0x7f0d00d0;

    public static final int icon_gaode = 0x7f0d00d1;

    public static final int icon_head_pic = 0x7f0d00d2;

    public static final int icon_location = 0x7f0d00d3;

    public static final int icon_my_bg = 0x7f0d00d4;

    public static final int icon_notice_01 = 0x7f0d00d5;

    public static final int icon_pay_bg = 0x7f0d00d6;

    public static final int icon_pay_h5 = 0x7f0d00d7;

    public static final int icon_pay_ty = 0x7f0d00d8;

    public static final int icon_pay_zx = 0x7f0d00d9;

    public static final int icon_payment_failure = 0x7f0d00da;

    public static final int icon_r_close = 0x7f0d00db;

    public static final int icon_r_close_yellow = 0x7f0d00dc;

    public static final int icon_r_open = 0x7f0d00dd;

    public static final int icon_select = 0x7f0d00de;

    public static final int icon_selected = 0x7f0d00df;

    public static final int icon_selected_pay = 0x7f0d00e0;

    public static final int icon_start_adv_jump_bg = 0x7f0d00e1;

    public static final int icon_unselect = 0x7f0d00e2;

    public static final int icon_unselect_pay = 0x7f0d00e3;

    public static final int icon_wechatpay = 0x7f0d00e4;

    /**
     * img, at 0xe5 (229), is a prefix of every img_ name after it and so sorts ahead of them all.
     */
    public static final int img = 0x7f0d00e5;

    public static final int img_01_modify_pwd = 0x7f0d00e6;

    public static final int img_02_modify_pwd = 0x7f0d00e7;

    public static final int img_default_company = 0x7f0d00e8;

    /**
     * These four names share img_dialogx_bottom_menu_material_item_ and then order multi before
     * non before selection, by 'm', 'n', 's'. Within the non_ pair, multi_select comes before
     * select.
     */
    public static final int img_dialogx_bottom_menu_material_item_multi_selection = 0x7f0d00e9;

    public static final int img_dialogx_bottom_menu_material_item_non_multi_select = 0x7f0d00ea;

    public static final int img_dialogx_bottom_menu_material_item_non_select = 0x7f0d00eb;

    public static final int img_dialogx_bottom_menu_material_item_selection = 0x7f0d00ec;

    public static final int img_drawable_down = 0x7f0d00ed;

    public static final int img_hexinpass = 0x7f0d00ee;

    public static final int img_product_load = 0x7f0d00ef;

    public static final int img_update = 0x7f0d00f0;

    public static final int img_vip_head_logo = 0x7f0d00f1;

    public static final int img_welfare_desc = 0x7f0d00f2;

    public static final int iv_vip_equity = 0x7f0d00f3;

    public static final int layout_bg_item_special = 0x7f0d00f4;

    public static final int letter_bg = 0x7f0d00f5;

    public static final int line_red_item = 0x7f0d00f6;

    public static final int line_red_normal = 0x7f0d00f7;

    public static final int list_bill_empty = 0x7f0d00f8;

    public static final int list_msg_empty = 0x7f0d00f9;

    public static final int loading_img_pic = 0x7f0d00fa;

    public static final int logo_vip_hexinpass = 0x7f0d00fb;

    public static final int navigation_back = 0x7f0d00fc;

    public static final int navigation_close = 0x7f0d00fd;

    public static final int page_dialog_close = 0x7f0d00fe;

    public static final int pay_fail = 0x7f0d00ff;

    public static final int pay_success = 0x7f0d0100;

    public static final int pay_waiting = 0x7f0d0101;

    public static final int pay_weixin = 0x7f0d0102;

    public static final int payresult_confim_btn = 0x7f0d0103;

    public static final int pic_no_stores = 0x7f0d0104;

    public static final int saving_money_floting_bubble = 0x7f0d0105;

    /**
     * Digits sort below letters ('4' is 0x34), so tag_4a and tag_5a come before tag_already_passed
     * and the other letter-led tag_ names.
     */
    public static final int tag_4a = 0x7f0d0106;

    public static final int tag_5a = 0x7f0d0107;

    public static final int tag_already_passed = 0x7f0d0108;

    public static final int tag_already_suoding = 0x7f0d0109;

    public static final int tag_already_used = 0x7f0d010a;

    public static final int tag_already_zuofei = 0x7f0d010b;

    public static final int tag_equity_used = 0x7f0d010c;

    public static final int tag_vip_bottom_item = 0x7f0d010d;

    public static final int tag_vip_order_01 = 0x7f0d010e;

    public static final int tag_vip_order_02 = 0x7f0d010f;

    public static final int tag_vip_order_03 = 0x7f0d0110;

    public static final int tag_vip_order_04 = 0x7f0d0111;

    public static final int tag_vip_price_zone = 0x7f0d0112;

    public static final int update_btn_arrow = 0x7f0d0113;

    public static final int update_text_hint = 0x7f0d0114;

    public static final int wancheng = 0x7f0d0115;

    /**
     * wbcf_back follows wancheng because the second characters compare 'a' before 'b'.
     */
    public static final int wbcf_back = 0x7f0d0116;

    public static final int wbcf_change_camera_facing = 0x7f0d0117;

    public static final int wbcf_custom_result_fail_icon = 0x7f0d0118;

    public static final int wbcf_custom_result_success_icon = 0x7f0d0119;

    public static final int wbcf_protocal = 0x7f0d011a;

    public static final int wbcf_protocal_b = 0x7f0d011b;

    public static final int wbcf_protocal_save_black = 0x7f0d011c;

    public static final int wbcf_protocal_save_white = 0x7f0d011d;

    public static final int wbcf_protocol_checked = 0x7f0d011e;

    public static final int wbcf_protocol_uncheck = 0x7f0d011f;

    public static final int wbcf_verify_fail = 0x7f0d0120;

    public static final int wbcf_verify_fail_white = 0x7f0d0121;

    public static final int wbcf_verify_success = 0x7f0d0122;

    public static final int wbcf_verify_success_white = 0x7f0d0123;

    /**
     * Last entry: 0x0124 is 1 × 256 + 2 × 16 + 4 = 292, so indices 0 through 292 cover 293 names,
     * far below the 0xffff (65535) the 16-bit field allows.
     */
    public static final int zhuyi = 0x7f0d0124;

    /**
     * Private and empty. Nothing in this class calls it, so no instance of R$mipmap is ever
     * created, and the class serves only as a holder of static fields.
     */
    private R$mipmap() {}

}
