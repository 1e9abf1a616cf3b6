/*
 * Holds a fixed table of 2253 named int constants and nothing else: no method reads or changes
 * them, and the only code besides the fields is a private constructor. The values run from
 * 0x7f080000 to 0x7f0808cc, one apart, in declaration order. The declaration order is the
 * character-code order of the names, so uppercase-initial names come first, and inside a name
 * digits and capitals sort before an underscore. Callers read the fields as compile-time
 * constants. No state is shared and no call order applies.
 */
package com.brivonix.sgh;

/**
 * The class is final and has no instance members, so it is only a namespace for the static fields
 * below. Subclassing it or making instances would add nothing. The dollar sign is a legal Java
 * identifier character, so source code refers to the fields as R$id.ALT, R$id.tv_title and so on,
 * with the class name spelled exactly as declared.
 */
public final class R$id {

	/**
	 * This private constructor is the only constructor, so Java generates no default public one
	 * and no code outside this class can write new R$id(). Nothing inside the class calls it
	 * either, so the shown code never creates an instance; reflection is the only way one could
	 * exist.
	 */
	private R$id() {
	}

	/**
	 * Every field is public static final int and is initialised with a literal, which makes it a
	 * constant variable. The compiler copies its value into each class that refers to it, so a
	 * changed value here only reaches a caller once that caller is recompiled. The same property
	 * lets these fields appear as case labels in a switch. ALT sits at position 0: 0x7f080000 is
	 * 2131230720 in decimal.
	 */
	public static final int ALT = 0x7f080000;

	/**
	 * The value of any field can be read in two parts. The upper 16 bits are 0x7f08 for every
	 * field, and value >>> 16 gives 32520. The low 16 bits equal the field's zero-based position
	 * in declaration order. BOTTOM_END is the second field, so value & 0xFFFF is 0x0001. For
	 * tv_title, 0x7f08061c & 0xFFFF is 0x061c, which is 1564, so 1564 fields come before it.
	 */
	public static final int BOTTOM_END = 0x7f080001;

	/**
	 * Every value is positive, because the top byte 0x7f is below 0x80 and so the int sign bit is
	 * clear. As a result, no field equals 0 or -1. A caller that holds 0 or -1 as a marker for "no
	 * value" can never match any constant here by mistake, and widening a value to long leaves its
	 * number unchanged.
	 */
	public static final int BOTTOM_START = 0x7f080002;

	/**
	 * The sort compares character codes, not letters without regard to case.
	 * BaseQuickAdapter_databinding_support comes after BOTTOM_START because at the second
	 * character 'a' (97) is compared with 'O' (79). For the same reason, ALT sits at 0x7f080000
	 * while the lowercase accelerate sits 30 positions later, at 0x7f08001e.
	 */
	public static final int BaseQuickAdapter_databinding_support = 0x7f080003;

	public static final int BaseQuickAdapter_dragging_support = 0x7f080004;

	public static final int BaseQuickAdapter_swiping_support = 0x7f080005;

	public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;

	/**
	 * CENTER and the lowercase center (0x7f0800e2) are separate fields with separate values. Java
	 * names are case-sensitive, so writing one spelling where the other was meant still compiles
	 * but yields a different int. The same split holds for LEFT/left, RIGHT/right, NONE/none and
	 * Scale/scale.
	 */
	public static final int CENTER = 0x7f080007;

	public static final int CTRL = 0x7f080008;

	public static final int FUNCTION = 0x7f080009;

	public static final int FixedBehind = 0x7f08000a;

	public static final int FixedFront = 0x7f08000b;

	/**
	 * LEFT is 0x7f08000c and left is 0x7f08026b, a gap of 0x25f (607) positions. The gap comes
	 * only from every uppercase-initial name sorting ahead of every lowercase one. So the distance
	 * between two values says nothing about how alike their names are; only the position rule
	 * links a name to its value.
	 */
	public static final int LEFT = 0x7f08000c;

	public static final int META = 0x7f08000d;

	public static final int MULTI = 0x7f08000e;

	public static final int MatchLayout = 0x7f08000f;

	public static final int NONE = 0x7f080010;

	public static final int NO_DEBUG = 0x7f080011;

	public static final int RIGHT = 0x7f080012;

	public static final int SHIFT = 0x7f080013;

	public static final int SHOW_ALL = 0x7f080014;

	public static final int SHOW_PATH = 0x7f080015;

	public static final int SHOW_PROGRESS = 0x7f080016;

	public static final int SINGLE = 0x7f080017;

	public static final int SINGLE_IRREVOCABLY = 0x7f080018;

	public static final int SYM = 0x7f080019;

	public static final int Scale = 0x7f08001a;

	public static final int TOP_END = 0x7f08001b;

	public static final int TOP_START = 0x7f08001c;

	/**
	 * Translate is the last uppercase-initial name, at 0x7f08001d. The uppercase block therefore
	 * covers positions 0 through 29, which is 30 fields, and the next field starts the lowercase
	 * run.
	 */
	public static final int Translate = 0x7f08001d;

	public static final int accelerate = 0x7f08001e;

	public static final int accessibility_action_clickable_span = 0x7f08001f;

	/**
	 * The numbered accessibility_custom_action_ fields are sorted as strings, not as numbers. _0
	 * is 0x7f080020 and _1 is 0x7f080021, but _10 through _19 come next (0x7f080022 to
	 * 0x7f08002b). Only then does _2 appear, at 0x7f08002c. Computing a value as 0x7f080020 + n is
	 * therefore right only for n = 0 and n = 1; for example, 0x7f080022 is _10, not _2.
	 */
	public static final int accessibility_custom_action_0 = 0x7f080020;

	public static final int accessibility_custom_action_1 = 0x7f080021;

	public static final int accessibility_custom_action_10 = 0x7f080022;

	public static final int accessibility_custom_action_11 = 0x7f080023;

	public static final int accessibility_custom_action_12 = 0x7f080024;

	public static final int accessibility_custom_action_13 = 0x7f080025;

	public static final int accessibility_custom_action_14 = 0x7f080026;

	public static final int accessibility_custom_action_15 = 0x7f080027;

	public static final int accessibility_custom_action_16 = 0x7f080028;

	public static final int accessibility_custom_action_17 = 0x7f080029;

	public static final int accessibility_custom_action_18 = 0x7f08002a;

	public static final int accessibility_custom_action_19 = 0x7f08002b;

	public static final int accessibility_custom_action_2 = 0x7f08002c;

	public static final int accessibility_custom_action_20 = 0x7f08002d;

	public static final int accessibility_custom_action_21 = 0x7f08002e;

	public static final int accessibility_custom_action_22 = 0x7f08002f;

	public static final int accessibility_custom_action_23 = 0x7f080030;

	public static final int accessibility_custom_action_24 = 0x7f080031;

	public static final int accessibility_custom_action_25 = 0x7f080032;

	public static final int accessibility_custom_action_26 = 0x7f080033;

	public static final int accessibility_custom_action_27 = 0x7f080034;

	public static final int accessibility_custom_action_28 = 0x7f080035;

	public static final int accessibility_custom_action_29 = 0x7f080036;

	public static final int accessibility_custom_action_3 = 0x7f080037;

	public static final int accessibility_custom_action_30 = 0x7f080038;

	public static final int accessibility_custom_action_31 = 0x7f080039;

	public static final int accessibility_custom_action_4 = 0x7f08003a;

	public static final int accessibility_custom_action_5 = 0x7f08003b;

	public static final int accessibility_custom_action_6 = 0x7f08003c;

	public static final int accessibility_custom_action_7 = 0x7f08003d;

	public static final int accessibility_custom_action_8 = 0x7f08003e;

	/**
	 * The _9 field closes the accessibility_custom_action_ block at 0x7f08003f, which is
	 * 0x7f080020 + 31. The block holds 32 fields with no gaps, so every value from 0x7f080020 to
	 * 0x7f08003f belongs to one of them and to nothing else. Because the suffixes are sorted as
	 * text, look a field up by its name, not by arithmetic on its suffix.
	 */
	public static final int accessibility_custom_action_9 = 0x7f08003f;

	/**
	 * action0 (0x7f080040) comes before action_bar (0x7f080041) because the digit '0' (48) sorts
	 * below '_' (95). The same rule puts tv1 and tv2 ahead of tv_1, and imageView2 ahead of
	 * image_main.
	 */
	public static final int action0 = 0x7f080040;

	/**
	 * action_bar is a whole prefix of the seven names after it, so it comes first. Together they
	 * fill 0x7f080041 to 0x7f080048, ending with action_bar_title. action_container follows at
	 * 0x7f080049 because at the eighth character 'b' sorts below 'c'.
	 */
	public static final int action_bar = 0x7f080041;

	public static final int action_bar_activity_content = 0x7f080042;

	public static final int action_bar_container = 0x7f080043;

	public static final int action_bar_right_clickable_text = 0x7f080044;

	public static final int action_bar_root = 0x7f080045;

	public static final int action_bar_spinner = 0x7f080046;

	public static final int action_bar_subtitle = 0x7f080047;

	public static final int action_bar_title = 0x7f080048;

	public static final int action_container = 0x7f080049;

	public static final int action_context_bar = 0x7f08004a;

	public static final int action_divider = 0x7f08004b;

	public static final int action_image = 0x7f08004c;

	public static final int action_list_trigger_button = 0x7f08004d;

	public static final int action_menu_divider = 0x7f08004e;

	public static final int action_menu_presenter = 0x7f08004f;

	public static final int action_mode_bar = 0x7f080050;

	public static final int action_mode_bar_stub = 0x7f080051;

	public static final int action_mode_close_button = 0x7f080052;

	public static final int action_text = 0x7f080053;

	/**
	 * actions, actionsLayout, actionsLayoutRl and actions_page_indicator take 0x7f080054 to
	 * 0x7f080057 in that order. A name that is a prefix of another comes first, and 'L' (76) sorts
	 * below '_' (95), so both camel-case names come before the underscored one.
	 */
	public static final int actions = 0x7f080054;

	public static final int actionsLayout = 0x7f080055;

	public static final int actionsLayoutRl = 0x7f080056;

	public static final int actions_page_indicator = 0x7f080057;

	public static final int activity_bottom_navigation = 0x7f080058;

	public static final int activity_chooser_view_content = 0x7f080059;

	public static final int activity_work_sheet_image = 0x7f08005a;

	public static final int add = 0x7f08005b;

	public static final int agree_view = 0x7f08005c;

	public static final int alertTitle = 0x7f08005d;

	public static final int aligned = 0x7f08005e;

	public static final int all = 0x7f08005f;

	public static final int always = 0x7f080060;

	public static final int anchored = 0x7f080061;

	public static final int animateToEnd = 0x7f080062;

	public static final int animateToStart = 0x7f080063;

	public static final int appbar_layout = 0x7f080064;

	public static final int asConfigured = 0x7f080065;

	public static final int async = 0x7f080066;

	public static final int audioRecord = 0x7f080067;

	public static final int auto = 0x7f080068;

	public static final int autoComplete = 0x7f080069;

	public static final int autoCompleteToEnd = 0x7f08006a;

	public static final int autoCompleteToStart = 0x7f08006b;

	public static final int automatic = 0x7f08006c;

	public static final int avatarView = 0x7f08006d;

	public static final int avi = 0x7f08006e;

	public static final int badge = 0x7f08006f;

	public static final int banner_view = 0x7f080070;

	public static final int banner_viewpgae = 0x7f080071;

	public static final int banner_viewpgae_small = 0x7f080072;

	public static final int barrier = 0x7f080073;

	public static final int baseline = 0x7f080074;

	public static final int beginOnFirstDraw = 0x7f080075;

	public static final int beginning = 0x7f080076;

	/**
	 * The bill_ names form an unbroken run from bill_business_count (0x7f080077) to bill_time_text
	 * (0x7f080084), 14 values in all. With the values as shown, a range test 0x7f080077 <= v && v
	 * <= 0x7f080084 matches exactly these fields.
	 */
	public static final int bill_business_count = 0x7f080077;

	public static final int bill_filter_view = 0x7f080078;

	public static final int bill_footer_layout = 0x7f080079;

	public static final int bill_money_count = 0x7f08007a;

	public static final int bill_people_image = 0x7f08007b;

	public static final int bill_people_layout = 0x7f08007c;

	public static final int bill_people_text = 0x7f08007d;

	public static final int bill_recycle_view = 0x7f08007e;

	public static final int bill_store_image = 0x7f08007f;

	public static final int bill_store_layout = 0x7f080080;

	public static final int bill_store_text = 0x7f080081;

	public static final int bill_time_image = 0x7f080082;

	public static final int bill_time_layout = 0x7f080083;

	public static final int bill_time_text = 0x7f080084;

	public static final int bkg = 0x7f080085;

	public static final int blocking = 0x7f080086;

	public static final int bottom = 0x7f080087;

	public static final int bottom_divider_line = 0x7f080088;

	public static final int bottom_navigation = 0x7f080089;

	public static final int bottom_to_top = 0x7f08008a;

	public static final int bounce = 0x7f08008b;

	public static final int box_bkg = 0x7f08008c;

	public static final int box_body = 0x7f08008d;

	public static final int box_button = 0x7f08008e;

	public static final int box_content = 0x7f08008f;

	public static final int box_custom = 0x7f080090;

	public static final int box_customView = 0x7f080091;

	public static final int box_item = 0x7f080092;

	public static final int box_list = 0x7f080093;

	public static final int box_progress = 0x7f080094;

	public static final int box_root = 0x7f080095;

	public static final int br_button = 0x7f080096;

	public static final int br_imageView = 0x7f080097;

	public static final int br_jumpbutton = 0x7f080098;

	public static final int br_webview = 0x7f080099;

	public static final int bt_cancel = 0x7f08009a;

	public static final int bt_confirm = 0x7f08009b;

	/**
	 * btn_1 to btn_5 take 0x7f08009c to 0x7f0800a0. Unlike the accessibility set, the suffix here
	 * predicts the offset, because single digits sort in numeric order: btn_n is 0x7f08009b + n
	 * for n from 1 to 5. For example, btn_3 is 0x7f08009e.
	 */
	public static final int btn_1 = 0x7f08009c;

	public static final int btn_2 = 0x7f08009d;

	public static final int btn_3 = 0x7f08009e;

	public static final int btn_4 = 0x7f08009f;

	public static final int btn_5 = 0x7f0800a0;

	/**
	 * btn_address comes right after btn_5, because digits sort below letters. The btn_ names as a
	 * whole span 0x7f08009c to 0x7f0800d1, which is 0x35 + 1 = 54 constants in a row.
	 */
	public static final int btn_address = 0x7f0800a1;

	public static final int btn_banner = 0x7f0800a2;

	public static final int btn_bind = 0x7f0800a3;

	public static final int btn_bubble = 0x7f0800a4;

	public static final int btn_cancel = 0x7f0800a5;

	public static final int btn_close = 0x7f0800a6;

	public static final int btn_commit = 0x7f0800a7;

	public static final int btn_complete = 0x7f0800a8;

	public static final int btn_complex = 0x7f0800a9;

	public static final int btn_confirm = 0x7f0800aa;

	public static final int btn_content = 0x7f0800ab;

	public static final int btn_detail = 0x7f0800ac;

	public static final int btn_dialog = 0x7f0800ad;

	public static final int btn_exist_app = 0x7f0800ae;

	public static final int btn_forget_pay_pwd = 0x7f0800af;

	public static final int btn_get = 0x7f0800b0;

	public static final int btn_getui = 0x7f0800b1;

	public static final int btn_goods_category = 0x7f0800b2;

	public static final int btn_know = 0x7f0800b3;

	public static final int btn_layout = 0x7f0800b4;

	public static final int btn_layout1 = 0x7f0800b5;

	public static final int btn_link = 0x7f0800b6;

	public static final int btn_load = 0x7f0800b7;

	public static final int btn_load_fail_reload = 0x7f0800b8;

	public static final int btn_login = 0x7f0800b9;

	public static final int btn_market = 0x7f0800ba;

	public static final int btn_more = 0x7f0800bb;

	public static final int btn_next = 0x7f0800bc;

	public static final int btn_no_pass = 0x7f0800bd;

	public static final int btn_ok = 0x7f0800be;

	public static final int btn_pay = 0x7f0800bf;

	public static final int btn_price_confirm = 0x7f0800c0;

	public static final int btn_radio = 0x7f0800c1;

	public static final int btn_recycler = 0x7f0800c2;

	public static final int btn_redpack = 0x7f0800c3;

	public static final int btn_reset = 0x7f0800c4;

	public static final int btn_sale = 0x7f0800c5;

	public static final int btn_seal = 0x7f0800c6;

	public static final int btn_selectNegative = 0x7f0800c7;

	public static final int btn_selectOther = 0x7f0800c8;

	public static final int btn_selectPositive = 0x7f0800c9;

	public static final int btn_setting = 0x7f0800ca;

	public static final int btn_share = 0x7f0800cb;

	public static final int btn_submit = 0x7f0800cc;

	public static final int btn_tab = 0x7f0800cd;

	public static final int btn_take_photo = 0x7f0800ce;

	public static final int btn_update = 0x7f0800cf;

	public static final int btn_use = 0x7f0800d0;

	public static final int btn_web = 0x7f0800d1;

	/**
	 * buttonAudioMessage (0x7f0800d2) comes after btn_web (0x7f0800d1) because at the second
	 * character 'u' (117) is above 't' (116). Names are ordered one character at a time. Two names
	 * that start the same way are therefore neighbours only if no other name sorts between them.
	 */
	public static final int buttonAudioMessage = 0x7f0800d2;

	public static final int buttonPanel = 0x7f0800d3;

	public static final int buttonSend = 0x7f0800d4;

	public static final int buttonTextMessage = 0x7f0800d5;

	public static final int bvp_layout_indicator = 0x7f0800d6;

	public static final int cache_measures = 0x7f0800d7;

	public static final int camera_tv = 0x7f0800d8;

	public static final int cancel_action = 0x7f0800d9;

	public static final int cancel_button = 0x7f0800da;

	public static final int cancel_tv = 0x7f0800db;

	public static final int card_number_layout = 0x7f0800dc;

	public static final int card_view = 0x7f0800dd;

	public static final int cardview_info = 0x7f0800de;

	public static final int cbx_agree = 0x7f0800df;

	/**
	 * cellbuttonView (0x7f0800e0) and cellbuttonView_v1 (0x7f0800e1) are neighbours because no
	 * declared name sorts between a name and its own extension. home_zone_view (0x7f0801c0) and
	 * home_zone_view_v1 (0x7f0801c1) sit next to each other for the same reason.
	 */
	public static final int cellbuttonView = 0x7f0800e0;

	public static final int cellbuttonView_v1 = 0x7f0800e1;

	/**
	 * center opens a run of five, with center_crop through center_vertical at 0x7f0800e3 to
	 * 0x7f0800e6, placed by the prefix rule. CENTER at 0x7f080007 is not part of this run, even
	 * though it is spelled with the same letters.
	 */
	public static final int center = 0x7f0800e2;

	public static final int center_crop = 0x7f0800e3;

	public static final int center_horizontal = 0x7f0800e4;

	public static final int center_inside = 0x7f0800e5;

	public static final int center_vertical = 0x7f0800e6;

	public static final int chain = 0x7f0800e7;

	public static final int chains = 0x7f0800e8;

	public static final int checkbox = 0x7f0800e9;

	public static final int checked = 0x7f0800ea;

	/**
	 * chip, chip1, chip2, chip3 and chip_group take 0x7f0800eb to 0x7f0800ef. Here chipN is
	 * 0x7f0800eb + N for N from 1 to 3, and that holds only because each suffix is a single digit;
	 * chip_group still comes last because '_' sorts above digits.
	 */
	public static final int chip = 0x7f0800eb;

	public static final int chip1 = 0x7f0800ec;

	public static final int chip2 = 0x7f0800ed;

	public static final int chip3 = 0x7f0800ee;

	public static final int chip_group = 0x7f0800ef;

	public static final int chronometer = 0x7f0800f0;

	public static final int circle = 0x7f0800f1;

	public static final int ck_box = 0x7f0800f2;

	public static final int cl_account = 0x7f0800f3;

	public static final int cl_item = 0x7f0800f4;

	public static final int cl_phone = 0x7f0800f5;

	public static final int classic_footer = 0x7f0800f6;

	public static final int clear_text = 0x7f0800f7;

	public static final int clip_horizontal = 0x7f0800f8;

	public static final int clip_vertical = 0x7f0800f9;

	public static final int collapseActionView = 0x7f0800fa;

	public static final int collapsed = 0x7f0800fb;

	public static final int color = 0x7f0800fc;

	public static final int comment_et = 0x7f0800fd;

	public static final int commit = 0x7f0800fe;

	public static final int complete_button = 0x7f0800ff;

	public static final int con_lay = 0x7f080100;

	public static final int confirm_button = 0x7f080101;

	public static final int confirm_tv = 0x7f080102;

	public static final int container = 0x7f080103;

	public static final int content = 0x7f080104;

	public static final int contentPanel = 0x7f080105;

	public static final int content_layout = 0x7f080106;

	public static final int content_tv = 0x7f080107;

	public static final int content_view = 0x7f080108;

	public static final int control_download_btn = 0x7f080109;

	public static final int coordinator = 0x7f08010a;

	public static final int cos = 0x7f08010b;

	/**
	 * The cp_ names run without a break from cp_cancel (0x7f08010c) to cp_side_index_bar
	 * (0x7f08011b), 16 values in all.
	 */
	public static final int cp_cancel = 0x7f08010c;

	public static final int cp_city_recyclerview = 0x7f08010d;

	public static final int cp_clear_all = 0x7f08010e;

	public static final int cp_empty_view = 0x7f08010f;

	/**
	 * cp_gird_item_name (0x7f080110) sorts before cp_grid_item_layout (0x7f080111) because at the
	 * fifth character 'i' (105) is below 'r' (114). The name is used exactly as spelled, and so is
	 * its value.
	 */
	public static final int cp_gird_item_name = 0x7f080110;

	public static final int cp_grid_item_layout = 0x7f080111;

	public static final int cp_hot_list = 0x7f080112;

	public static final int cp_list_item_location = 0x7f080113;

	public static final int cp_list_item_location_layout = 0x7f080114;

	public static final int cp_list_item_name = 0x7f080115;

	public static final int cp_no_result_icon = 0x7f080116;

	public static final int cp_no_result_text = 0x7f080117;

	public static final int cp_overlay = 0x7f080118;

	public static final int cp_search_box = 0x7f080119;

	public static final int cp_search_view = 0x7f08011a;

	public static final int cp_side_index_bar = 0x7f08011b;

	public static final int custom = 0x7f08011c;

	public static final int customPanel = 0x7f08011d;

	public static final int cut = 0x7f08011e;

	public static final int cv_item = 0x7f08011f;

	public static final int cv_loading = 0x7f080120;

	public static final int dash = 0x7f080121;

	public static final int dataBinding = 0x7f080122;

	public static final int date_picker_actions = 0x7f080123;

	/**
	 * day_pv (0x7f080124) is one of five names ending in _pv. The others are hour_pv at
	 * 0x7f0801c4, minute_pv at 0x7f080337, month_pv at 0x7f080342 and year_pv at 0x7f0806ca. Since
	 * they are ordered by their first letters, they lie far apart, and no one of these values can
	 * be computed from another.
	 */
	public static final int day_pv = 0x7f080124;

	public static final int dcv_message_list_fragment_robot_evaluator = 0x7f080125;

	public static final int decelerate = 0x7f080126;

	public static final int decelerateAndComplete = 0x7f080127;

	public static final int decor_content_parent = 0x7f080128;

	public static final int default_activity_button = 0x7f080129;

	public static final int deltaRelative = 0x7f08012a;

	public static final int dependency_ordering = 0x7f08012b;

	public static final int descriptionView = 0x7f08012c;

	public static final int design_bottom_sheet = 0x7f08012d;

	public static final int design_menu_item_action_area = 0x7f08012e;

	public static final int design_menu_item_action_area_stub = 0x7f08012f;

	public static final int design_menu_item_text = 0x7f080130;

	public static final int design_navigation_view = 0x7f080131;

	public static final int dialog_button = 0x7f080132;

	public static final int dimensions = 0x7f080133;

	public static final int direct = 0x7f080134;

	public static final int disableHome = 0x7f080135;

	public static final int disablePostScroll = 0x7f080136;

	public static final int disableScroll = 0x7f080137;

	public static final int discover_map = 0x7f080138;

	public static final int downloadProgressBackground = 0x7f080139;

	public static final int downloadProgressForeground = 0x7f08013a;

	public static final int downloadProgressText = 0x7f08013b;

	public static final int dragDown = 0x7f08013c;

	public static final int dragEnd = 0x7f08013d;

	public static final int dragLeft = 0x7f08013e;

	public static final int dragRight = 0x7f08013f;

	public static final int dragStart = 0x7f080140;

	public static final int dragUp = 0x7f080141;

	public static final int dragView = 0x7f080142;

	public static final int dropdown_menu = 0x7f080143;

	public static final int easeIn = 0x7f080144;

	public static final int easeInOut = 0x7f080145;

	public static final int easeOut = 0x7f080146;

	/**
	 * editTextMessage (0x7f080147) comes before edit_query (0x7f080148) because at the fifth
	 * character 'T' (84) is below '_' (95). A capital letter inside a name sorts ahead of an
	 * underscore.
	 */
	public static final int editTextMessage = 0x7f080147;

	public static final int edit_query = 0x7f080148;

	public static final int edt_text = 0x7f080149;

	public static final int email = 0x7f08014a;

	/**
	 * emoj_tab_view and emoj_tab_view_container (0x7f08014b, 0x7f08014c) come before emojiLayout
	 * (0x7f08014d) because at the fifth character '_' (95) is below 'i' (105). emojiLayout in turn
	 * comes before emoji_button (0x7f08014e), since 'L' sorts below '_'.
	 */
	public static final int emoj_tab_view = 0x7f08014b;

	public static final int emoj_tab_view_container = 0x7f08014c;

	public static final int emojiLayout = 0x7f08014d;

	public static final int emoji_button = 0x7f08014e;

	public static final int emoticon_picker_view = 0x7f08014f;

	public static final int emotion_icon_pager = 0x7f080150;

	public static final int empty_result = 0x7f080151;

	public static final int empty_view = 0x7f080152;

	public static final int end = 0x7f080153;

	public static final int end_padder = 0x7f080154;

	public static final int enterAlways = 0x7f080155;

	public static final int enterAlwaysCollapsed = 0x7f080156;

	public static final int error_text = 0x7f080157;

	/**
	 * The et_ names run from et_account (0x7f080158) to et_re_new_pwd (0x7f08016d), 22 values.
	 * Inside the run, et_dialog_01, _02 and _03 take 0x7f08015e to 0x7f080160 in suffix order. The
	 * two-digit suffixes carry a leading zero, so text order and number order agree.
	 */
	public static final int et_account = 0x7f080158;

	public static final int et_card_no = 0x7f080159;

	public static final int et_code = 0x7f08015a;

	public static final int et_confirm_new_pwd = 0x7f08015b;

	public static final int et_content = 0x7f08015c;

	public static final int et_current_pwd = 0x7f08015d;

	public static final int et_dialog_01 = 0x7f08015e;

	public static final int et_dialog_02 = 0x7f08015f;

	public static final int et_dialog_03 = 0x7f080160;

	public static final int et_img = 0x7f080161;

	public static final int et_input = 0x7f080162;

	public static final int et_key = 0x7f080163;

	public static final int et_max_price = 0x7f080164;

	public static final int et_min_price = 0x7f080165;

	public static final int et_new_pwd = 0x7f080166;

	public static final int et_old_pwd = 0x7f080167;

	public static final int et_person_id = 0x7f080168;

	public static final int et_personal_name = 0x7f080169;

	public static final int et_phone = 0x7f08016a;

	public static final int et_phone_num = 0x7f08016b;

	public static final int et_pwd = 0x7f08016c;

	public static final int et_re_new_pwd = 0x7f08016d;

	public static final int exitUntilCollapsed = 0x7f08016e;

	public static final int exit_button = 0x7f08016f;

	public static final int expand = 0x7f080170;

	public static final int expand_activities_button = 0x7f080171;

	public static final int expanded = 0x7f080172;

	public static final int expanded_menu = 0x7f080173;

	public static final int fade = 0x7f080174;

	public static final int fail_info = 0x7f080175;

	public static final int fill = 0x7f080176;

	public static final int fill_horizontal = 0x7f080177;

	public static final int fill_parent = 0x7f080178;

	public static final int fill_vertical = 0x7f080179;

	public static final int filled = 0x7f08017a;

	public static final int finger_dialog_bottom_layout_rl = 0x7f08017b;

	public static final int finger_dialog_button_layout_rl = 0x7f08017c;

	public static final int finger_dialog_cancel_tv = 0x7f08017d;

	public static final int finger_dialog_des_tv = 0x7f08017e;

	public static final int finger_dialog_title_tv = 0x7f08017f;

	/**
	 * fitToContents (0x7f080180) comes before fit_center (0x7f080181) because 'T' (84) is below
	 * '_'. The fit_ names end with fit_xy at 0x7f080184, and fitertabview_location follows at
	 * 0x7f080185 because 'e' (101) is above '_' (95).
	 */
	public static final int fitToContents = 0x7f080180;

	public static final int fit_center = 0x7f080181;

	public static final int fit_end = 0x7f080182;

	public static final int fit_start = 0x7f080183;

	public static final int fit_xy = 0x7f080184;

	public static final int fitertabview_location = 0x7f080185;

	public static final int fixed = 0x7f080186;

	/**
	 * fl at 0x7f080187 comes ahead of every fl_ name because it is a prefix of each of them.
	 * fl_title ends the run at 0x7f080191, 11 values in all. flake_view (0x7f080192) comes next
	 * because '_' (95) sorts just below 'a' (97).
	 */
	public static final int fl = 0x7f080187;

	public static final int fl_bottom = 0x7f080188;

	public static final int fl_btm = 0x7f080189;

	public static final int fl_buttons = 0x7f08018a;

	public static final int fl_content = 0x7f08018b;

	public static final int fl_get_msg = 0x7f08018c;

	public static final int fl_image = 0x7f08018d;

	public static final int fl_open = 0x7f08018e;

	public static final int fl_pay_sequence = 0x7f08018f;

	public static final int fl_photo_capture_parent = 0x7f080190;

	public static final int fl_title = 0x7f080191;

	public static final int flake_view = 0x7f080192;

	public static final int flip = 0x7f080193;

	public static final int floating = 0x7f080194;

	public static final int forever = 0x7f080195;

	public static final int fragment_container_view_tag = 0x7f080196;

	public static final int frame_layout = 0x7f080197;

	public static final int frame_layout_bg = 0x7f080198;

	public static final int ftb_filter = 0x7f080199;

	public static final int gallery_tv = 0x7f08019a;

	public static final int ghost_view = 0x7f08019b;

	public static final int ghost_view_holder = 0x7f08019c;

	public static final int glide_custom_view_target_tag = 0x7f08019d;

	public static final int go_pay_cancel = 0x7f08019e;

	public static final int go_pay_layout = 0x7f08019f;

	public static final int gone = 0x7f0801a0;

	public static final int graph = 0x7f0801a1;

	public static final int graph_wrap = 0x7f0801a2;

	public static final int grid = 0x7f0801a3;

	public static final int grid_layout = 0x7f0801a4;

	public static final int group_divider = 0x7f0801a5;

	public static final int grouping = 0x7f0801a6;

	public static final int groups = 0x7f0801a7;

	public static final int guideline = 0x7f0801a8;

	/**
	 * hIndicator (0x7f0801a9) comes before hardware (0x7f0801aa), although both start with 'h',
	 * because the second characters compare 'I' (73) with 'a' (97). A capital anywhere in a name
	 * can move it ahead of names that look earlier when read without regard to case.
	 */
	public static final int hIndicator = 0x7f0801a9;

	public static final int hardware = 0x7f0801aa;

	public static final int header_container = 0x7f0801ab;

	public static final int hexin_pay = 0x7f0801ac;

	public static final int hidden = 0x7f0801ad;

	public static final int hideable = 0x7f0801ae;

	/**
	 * Nineteen names start with home, from home at 0x7f0801af to home_zone_view_v1 at 0x7f0801c1.
	 * homeAsUp (0x7f0801b0) comes before home_adv_view because 'A' sorts below '_'. honorRequest
	 * (0x7f0801c2) comes right after the group because at the fourth character 'e' is below 'o'.
	 */
	public static final int home = 0x7f0801af;

	public static final int homeAsUp = 0x7f0801b0;

	public static final int home_adv_view = 0x7f0801b1;

	public static final int home_coupon_view = 0x7f0801b2;

	public static final int home_frame_layout = 0x7f0801b3;

	public static final int home_magic_view = 0x7f0801b4;

	public static final int home_navigation = 0x7f0801b5;

	public static final int home_navigation_view = 0x7f0801b6;

	public static final int home_num_equity_view = 0x7f0801b7;

	public static final int home_recycler = 0x7f0801b8;

	public static final int home_rg_function = 0x7f0801b9;

	public static final int home_rg_home = 0x7f0801ba;

	public static final int home_rg_my = 0x7f0801bb;

	public static final int home_single_adv_view = 0x7f0801bc;

	public static final int home_store_view = 0x7f0801bd;

	public static final int home_topic_view = 0x7f0801be;

	public static final int home_welfare_product_view = 0x7f0801bf;

	public static final int home_zone_view = 0x7f0801c0;

	public static final int home_zone_view_v1 = 0x7f0801c1;

	public static final int honorRequest = 0x7f0801c2;

	public static final int horizontal = 0x7f0801c3;

	public static final int hour_pv = 0x7f0801c4;

	public static final int icon = 0x7f0801c5;

	public static final int icon_group = 0x7f0801c6;

	public static final int ifRoom = 0x7f0801c7;

	public static final int ignore = 0x7f0801c8;

	public static final int ignoreRequest = 0x7f0801c9;

	public static final int image = 0x7f0801ca;

	/**
	 * image (0x7f0801ca), then imageView, imageView2, imageView3 and imageViewPreview (0x7f0801cb
	 * to 0x7f0801ce), all come before image_main (0x7f0801cf). The digits and 'P' sort below
	 * nothing that breaks this run, and 'V' (86) is below '_'. imageview_icon comes only later, at
	 * 0x7f0801d6, after the image_ names, because '_' is below 'v'.
	 */
	public static final int imageView = 0x7f0801cb;

	public static final int imageView2 = 0x7f0801cc;

	public static final int imageView3 = 0x7f0801cd;

	public static final int imageViewPreview = 0x7f0801ce;

	public static final int image_main = 0x7f0801cf;

	public static final int image_page = 0x7f0801d0;

	public static final int image_view_crop = 0x7f0801d1;

	public static final int image_view_logo = 0x7f0801d2;

	public static final int image_view_state_aspect_ratio = 0x7f0801d3;

	public static final int image_view_state_rotate = 0x7f0801d4;

	public static final int image_view_state_scale = 0x7f0801d5;

	public static final int imageview_icon = 0x7f0801d6;

	/**
	 * img (0x7f0801d7) comes after imageview_icon because at the third character 'a' is below 'g'.
	 * imgEmoji (0x7f0801d8) then comes before img_circle (0x7f0801d9), with 'E' (69) below '_'.
	 * The img_ names end at img_zoom_activity, 0x7f0801e4.
	 */
	public static final int img = 0x7f0801d7;

	public static final int imgEmoji = 0x7f0801d8;

	public static final int img_circle = 0x7f0801d9;

	public static final int img_code = 0x7f0801da;

	public static final int img_dialogx_menu_icon = 0x7f0801db;

	public static final int img_dialogx_menu_selection = 0x7f0801dc;

	public static final int img_dialogx_pop_icon = 0x7f0801dd;

	public static final int img_select = 0x7f0801de;

	public static final int img_select1 = 0x7f0801df;

	public static final int img_select2 = 0x7f0801e0;

	public static final int img_show = 0x7f0801e1;

	public static final int img_tab = 0x7f0801e2;

	public static final int img_v = 0x7f0801e3;

	public static final int img_zoom_activity = 0x7f0801e4;

	public static final int indicator_layout = 0x7f0801e5;

	public static final int info = 0x7f0801e6;

	public static final int infoTitle = 0x7f0801e7;

	public static final int info_window = 0x7f0801e8;

	public static final int input_money = 0x7f0801e9;

	public static final int invisible = 0x7f0801ea;

	public static final int italic = 0x7f0801eb;

	public static final int item_touch_helper_previous_elevation = 0x7f0801ec;

	/**
	 * iv at 0x7f0801ed is followed first by ivBag, ivBagBG, ivCover and ivTriangle, because
	 * capitals sort below '_'. The iv_ names begin at iv_add_cart (0x7f0801f2) and end at
	 * iv_ysf_message_product_template (0x7f08024d), so the whole iv group covers 0x61 = 97 values.
	 */
	public static final int iv = 0x7f0801ed;

	public static final int ivBag = 0x7f0801ee;

	public static final int ivBagBG = 0x7f0801ef;

	public static final int ivCover = 0x7f0801f0;

	public static final int ivTriangle = 0x7f0801f1;

	public static final int iv_add_cart = 0x7f0801f2;

	public static final int iv_ali_flag = 0x7f0801f3;

	public static final int iv_ali_icon = 0x7f0801f4;

	public static final int iv_arrow = 0x7f0801f5;

	public static final int iv_arrow1 = 0x7f0801f6;

	public static final int iv_avator_bg = 0x7f0801f7;

	public static final int iv_background = 0x7f0801f8;

	public static final int iv_balance_icon = 0x7f0801f9;

	public static final int iv_banner = 0x7f0801fa;

	public static final int iv_bg = 0x7f0801fb;

	public static final int iv_bg_pic = 0x7f0801fc;

	public static final int iv_big_code = 0x7f0801fd;

	public static final int iv_big_yi_code = 0x7f0801fe;

	public static final int iv_call = 0x7f0801ff;

	public static final int iv_camera = 0x7f080200;

	public static final int iv_cancel = 0x7f080201;

	public static final int iv_cancel_btn = 0x7f080202;

	public static final int iv_cart = 0x7f080203;

	public static final int iv_close = 0x7f080204;

	public static final int iv_close_btn = 0x7f080205;

	public static final int iv_code = 0x7f080206;

	public static final int iv_content = 0x7f080207;

	public static final int iv_cover = 0x7f080208;

	public static final int iv_date_flag = 0x7f080209;

	public static final int iv_del = 0x7f08020a;

	public static final int iv_detail = 0x7f08020b;

	public static final int iv_dialog_03 = 0x7f08020c;

	public static final int iv_empty = 0x7f08020d;

	public static final int iv_expand = 0x7f08020e;

	public static final int iv_flag = 0x7f08020f;

	/**
	 * iv_float_btn, iv_float_btn2 and iv_float_btn3 take 0x7f080210 to 0x7f080212. Because there
	 * is no iv_float_btn1, the suffix does not give the offset: iv_float_btn2 minus iv_float_btn
	 * is 1, not 2.
	 */
	public static final int iv_float_btn = 0x7f080210;

	public static final int iv_float_btn2 = 0x7f080211;

	public static final int iv_float_btn3 = 0x7f080212;

	public static final int iv_go = 0x7f080213;

	public static final int iv_goods_comment = 0x7f080214;

	public static final int iv_goods_detail = 0x7f080215;

	public static final int iv_goods_img = 0x7f080216;

	public static final int iv_goods_img_tip = 0x7f080217;

	public static final int iv_goods_item = 0x7f080218;

	public static final int iv_goods_name = 0x7f080219;

	public static final int iv_head_img_left = 0x7f08021a;

	public static final int iv_head_img_middle = 0x7f08021b;

	public static final int iv_home_search = 0x7f08021c;

	public static final int iv_icon = 0x7f08021d;

	public static final int iv_icon_flag = 0x7f08021e;

	public static final int iv_identity = 0x7f08021f;

	public static final int iv_identity_middle = 0x7f080220;

	public static final int iv_img = 0x7f080221;

	public static final int iv_jump = 0x7f080222;

	public static final int iv_kf = 0x7f080223;

	public static final int iv_left = 0x7f080224;

	public static final int iv_left_icon = 0x7f080225;

	public static final int iv_logo = 0x7f080226;

	public static final int iv_main = 0x7f080227;

	public static final int iv_map = 0x7f080228;

	public static final int iv_message_item_rich_pic = 0x7f080229;

	public static final int iv_million_button = 0x7f08022a;

	public static final int iv_my = 0x7f08022b;

	public static final int iv_nav = 0x7f08022c;

	public static final int iv_pay = 0x7f08022d;

	/**
	 * iv_pic, iv_pic1, iv_pic2 and iv_pic3 take 0x7f08022e to 0x7f080231, so iv_picN is 0x7f08022e
	 * + N for N from 1 to 3. For example, iv_pic2 is 0x7f080230.
	 */
	public static final int iv_pic = 0x7f08022e;

	public static final int iv_pic1 = 0x7f08022f;

	public static final int iv_pic2 = 0x7f080230;

	public static final int iv_pic3 = 0x7f080231;

	public static final int iv_qrcode = 0x7f080232;

	public static final int iv_query = 0x7f080233;

	public static final int iv_redpack = 0x7f080234;

	public static final int iv_refresh = 0x7f080235;

	public static final int iv_result = 0x7f080236;

	public static final int iv_reverse_left = 0x7f080237;

	public static final int iv_right = 0x7f080238;

	public static final int iv_sale_ticket = 0x7f080239;

	public static final int iv_search = 0x7f08023a;

	public static final int iv_select = 0x7f08023b;

	public static final int iv_setting = 0x7f08023c;

	public static final int iv_show_update = 0x7f08023d;

	public static final int iv_space = 0x7f08023e;

	public static final int iv_stop_download = 0x7f08023f;

	public static final int iv_tab_bg = 0x7f080240;

	public static final int iv_tag = 0x7f080241;

	public static final int iv_tag_vip = 0x7f080242;

	public static final int iv_title_logo = 0x7f080243;

	public static final int iv_used = 0x7f080244;

	public static final int iv_vip = 0x7f080245;

	public static final int iv_vip_code = 0x7f080246;

	public static final int iv_vip_flag = 0x7f080247;

	public static final int iv_vip_flag2 = 0x7f080248;

	public static final int iv_wechat_flag = 0x7f080249;

	public static final int iv_wx_icon = 0x7f08024a;

	public static final int iv_yi_code = 0x7f08024b;

	public static final int iv_ysf_message_item_text_reference = 0x7f08024c;

	public static final int iv_ysf_message_product_template = 0x7f08024d;

	public static final int jumpToEnd = 0x7f08024e;

	public static final int jumpToStart = 0x7f08024f;

	public static final int know_view = 0x7f080250;

	public static final int label_pwd = 0x7f080251;

	public static final int labeled = 0x7f080252;

	/**
	 * labels_view, labels_view1 and labels_view_coupon take 0x7f080253 to 0x7f080255. The digit
	 * '1' (49) sorts below '_' (95), so the numbered name comes before the underscored one.
	 */
	public static final int labels_view = 0x7f080253;

	public static final int labels_view1 = 0x7f080254;

	public static final int labels_view_coupon = 0x7f080255;

	public static final int largeLabel = 0x7f080256;

	public static final int layout = 0x7f080257;

	public static final int layoutDownload = 0x7f080258;

	public static final int layout_aspect_ratio = 0x7f080259;

	public static final int layout_bg = 0x7f08025a;

	public static final int layout_btn = 0x7f08025b;

	public static final int layout_content = 0x7f08025c;

	public static final int layout_group = 0x7f08025d;

	public static final int layout_info = 0x7f08025e;

	public static final int layout_letter = 0x7f08025f;

	public static final int layout_letter_dialog = 0x7f080260;

	public static final int layout_letter_paper = 0x7f080261;

	public static final int layout_rotate_wheel = 0x7f080262;

	public static final int layout_rv = 0x7f080263;

	public static final int layout_scale_wheel = 0x7f080264;

	public static final int layout_scr_bottom = 0x7f080265;

	public static final int layout_tab_title = 0x7f080266;

	public static final int layout_title = 0x7f080267;

	public static final int layout_vip_btn = 0x7f080268;

	public static final int lblVideoFileInfo = 0x7f080269;

	public static final int lblVideoTimes = 0x7f08026a;

	public static final int left = 0x7f08026b;

	public static final int left_right = 0x7f08026c;

	public static final int left_to_right = 0x7f08026d;

	public static final int level_2 = 0x7f08026e;

	public static final int level_2_content = 0x7f08026f;

	public static final int level_2_item = 0x7f080270;

	public static final int level_2_title = 0x7f080271;

	public static final int lighting_animation_view = 0x7f080272;

	/**
	 * line, line1, line2, line3, line_bottom, line_s and line_top take 0x7f080273 to 0x7f080279 in
	 * that order. linear follows at 0x7f08027a because '_' is below 'a' at the fifth character.
	 */
	public static final int line = 0x7f080273;

	public static final int line1 = 0x7f080274;

	public static final int line2 = 0x7f080275;

	public static final int line3 = 0x7f080276;

	public static final int line_bottom = 0x7f080277;

	public static final int line_s = 0x7f080278;

	public static final int line_top = 0x7f080279;

	public static final int linear = 0x7f08027a;

	public static final int linkage = 0x7f08027b;

	public static final int linkage_layout = 0x7f08027c;

	public static final int listMenu = 0x7f08027d;

	public static final int listMode = 0x7f08027e;

	public static final int list_item = 0x7f08027f;

	/**
	 * ll_1 is the first ll_ name, at 0x7f080280, ahead of ll_about, because digits sort below
	 * letters. The ll_ group ends with ll_ysf_message_product_top_parent at 0x7f0802fe, so it
	 * holds 0x7e + 1 = 127 values in a row.
	 */
	public static final int ll_1 = 0x7f080280;

	public static final int ll_about = 0x7f080281;

	public static final int ll_account = 0x7f080282;

	public static final int ll_actionbar_right = 0x7f080283;

	public static final int ll_agree = 0x7f080284;

	public static final int ll_ali_pay = 0x7f080285;

	public static final int ll_amount = 0x7f080286;

	public static final int ll_area = 0x7f080287;

	public static final int ll_back = 0x7f080288;

	public static final int ll_banner = 0x7f080289;

	public static final int ll_big_code = 0x7f08028a;

	public static final int ll_big_yi_code = 0x7f08028b;

	public static final int ll_bm = 0x7f08028c;

	public static final int ll_bottom = 0x7f08028d;

	public static final int ll_bottom_2 = 0x7f08028e;

	public static final int ll_btm = 0x7f08028f;

	public static final int ll_btn = 0x7f080290;

	public static final int ll_buttons_content = 0x7f080291;

	public static final int ll_buttons_root = 0x7f080292;

	public static final int ll_c = 0x7f080293;

	public static final int ll_camera = 0x7f080294;

	public static final int ll_card = 0x7f080295;

	public static final int ll_ccbc_pay = 0x7f080296;

	public static final int ll_city = 0x7f080297;

	public static final int ll_code = 0x7f080298;

	public static final int ll_content = 0x7f080299;

	public static final int ll_content_f = 0x7f08029a;

	public static final int ll_date = 0x7f08029b;

	public static final int ll_day = 0x7f08029c;

	public static final int ll_desc = 0x7f08029d;

	public static final int ll_detail = 0x7f08029e;

	/**
	 * ll_dialog_01 (0x7f08029f) and et_dialog_01 (0x7f08015e) share a suffix but lie 321 positions
	 * apart. A suffix in one group gives no hint of the value of the same suffix in another group.
	 */
	public static final int ll_dialog_01 = 0x7f08029f;

	public static final int ll_dialog_02 = 0x7f0802a0;

	public static final int ll_dialog_03 = 0x7f0802a1;

	public static final int ll_efun_title = 0x7f0802a2;

	public static final int ll_emoji_layout_bottom_parent = 0x7f0802a3;

	public static final int ll_equity_page_01 = 0x7f0802a4;

	public static final int ll_equity_page_02 = 0x7f0802a5;

	public static final int ll_extra_info = 0x7f0802a6;

	public static final int ll_feedback = 0x7f0802a7;

	public static final int ll_first_integral = 0x7f0802a8;

	public static final int ll_header = 0x7f0802a9;

	public static final int ll_hint = 0x7f0802aa;

	public static final int ll_homelistadv_layout = 0x7f0802ab;

	public static final int ll_hot_words = 0x7f0802ac;

	public static final int ll_hour = 0x7f0802ad;

	public static final int ll_img = 0x7f0802ae;

	public static final int ll_info = 0x7f0802af;

	public static final int ll_input = 0x7f0802b0;

	public static final int ll_input_code = 0x7f0802b1;

	public static final int ll_input_info = 0x7f0802b2;

	public static final int ll_input_pwd = 0x7f0802b3;

	public static final int ll_join_protocol = 0x7f0802b4;

	public static final int ll_key = 0x7f0802b5;

	public static final int ll_kf = 0x7f0802b6;

	public static final int ll_layout_icon = 0x7f0802b7;

	public static final int ll_left = 0x7f0802b8;

	public static final int ll_load_empty_parent = 0x7f0802b9;

	public static final int ll_load_fail_parent = 0x7f0802ba;

	public static final int ll_location = 0x7f0802bb;

	public static final int ll_logout_user = 0x7f0802bc;

	public static final int ll_main = 0x7f0802bd;

	public static final int ll_message_fragment_ad = 0x7f0802be;

	public static final int ll_message_item_detail_parent = 0x7f0802bf;

	public static final int ll_min = 0x7f0802c0;

	public static final int ll_my = 0x7f0802c1;

	public static final int ll_national_info = 0x7f0802c2;

	public static final int ll_nim_message_item_text_parent = 0x7f0802c3;

	public static final int ll_ok = 0x7f0802c4;

	public static final int ll_old_pwd = 0x7f0802c5;

	public static final int ll_order = 0x7f0802c6;

	public static final int ll_other_hint = 0x7f0802c7;

	public static final int ll_pay = 0x7f0802c8;

	public static final int ll_pay_result = 0x7f0802c9;

	public static final int ll_pay_sequence = 0x7f0802ca;

	public static final int ll_pay_setting = 0x7f0802cb;

	public static final int ll_pay_success = 0x7f0802cc;

	public static final int ll_phone = 0x7f0802cd;

	public static final int ll_photos = 0x7f0802ce;

	public static final int ll_pics = 0x7f0802cf;

	public static final int ll_platform = 0x7f0802d0;

	public static final int ll_platform_desc = 0x7f0802d1;

	public static final int ll_platform_private = 0x7f0802d2;

	public static final int ll_press_layout = 0x7f0802d3;

	public static final int ll_price = 0x7f0802d4;

	public static final int ll_privacy_list = 0x7f0802d5;

	public static final int ll_privacy_manage = 0x7f0802d6;

	public static final int ll_privacy_third = 0x7f0802d7;

	public static final int ll_prot = 0x7f0802d8;

	public static final int ll_protocol = 0x7f0802d9;

	public static final int ll_pwd = 0x7f0802da;

	public static final int ll_pwd_manager = 0x7f0802db;

	public static final int ll_qrcode = 0x7f0802dc;

	public static final int ll_question = 0x7f0802dd;

	public static final int ll_random_rp = 0x7f0802de;

	public static final int ll_recharge = 0x7f0802df;

	public static final int ll_recommend_produt = 0x7f0802e0;

	public static final int ll_recommend_store = 0x7f0802e1;

	public static final int ll_record = 0x7f0802e2;

	public static final int ll_recycler = 0x7f0802e3;

	public static final int ll_redbag = 0x7f0802e4;

	public static final int ll_reduction_rp = 0x7f0802e5;

	public static final int ll_right = 0x7f0802e6;

	public static final int ll_root = 0x7f0802e7;

	/**
	 * ll_s, ll_sec and ll_second take 0x7f0802e8 to 0x7f0802ea, each a prefix of the next, so each
	 * comes right before it. ll_service (0x7f0802eb) follows because at the sixth character 'c' is
	 * below 'r'.
	 */
	public static final int ll_s = 0x7f0802e8;

	public static final int ll_sec = 0x7f0802e9;

	public static final int ll_second = 0x7f0802ea;

	public static final int ll_service = 0x7f0802eb;

	public static final int ll_setion_general = 0x7f0802ec;

	public static final int ll_setion_item = 0x7f0802ed;

	public static final int ll_setion_other = 0x7f0802ee;

	public static final int ll_show = 0x7f0802ef;

	public static final int ll_small_banner_layout = 0x7f0802f0;

	public static final int ll_tab = 0x7f0802f1;

	public static final int ll_title = 0x7f0802f2;

	public static final int ll_title_hint = 0x7f0802f3;

	public static final int ll_top = 0x7f0802f4;

	public static final int ll_travel_type = 0x7f0802f5;

	public static final int ll_uni_pay = 0x7f0802f6;

	public static final int ll_update = 0x7f0802f7;

	public static final int ll_user_info = 0x7f0802f8;

	public static final int ll_user_info_middle = 0x7f0802f9;

	public static final int ll_vip_amount = 0x7f0802fa;

	public static final int ll_vip_code = 0x7f0802fb;

	public static final int ll_wechat_pay = 0x7f0802fc;

	public static final int ll_ysf_message_item_text_reference = 0x7f0802fd;

	public static final int ll_ysf_message_product_top_parent = 0x7f0802fe;

	/**
	 * load_layout (0x7f0802ff) comes before the four load_more_ names at 0x7f080300 to 0x7f080303.
	 * Within those four, load_more_loading_view comes last because '_' is below 'i'. That same
	 * comparison puts loading_layout at 0x7f080304, after all of them.
	 */
	public static final int load_layout = 0x7f0802ff;

	public static final int load_more_load_complete_view = 0x7f080300;

	public static final int load_more_load_end_view = 0x7f080301;

	public static final int load_more_load_fail_view = 0x7f080302;

	public static final int load_more_loading_view = 0x7f080303;

	public static final int loading_layout = 0x7f080304;

	public static final int loading_progress = 0x7f080305;

	public static final int loading_text = 0x7f080306;

	public static final int lottie_animation = 0x7f080307;

	public static final int lottie_layer_name = 0x7f080308;

	public static final int mail_view_content_layout = 0x7f080309;

	public static final int main_collapsing = 0x7f08030a;

	public static final int manual = 0x7f08030b;

	public static final int masked = 0x7f08030c;

	public static final int match_parent = 0x7f08030d;

	public static final int material_header = 0x7f08030e;

	public static final int materialup_appbar = 0x7f08030f;

	public static final int materialup_profile_backdrop = 0x7f080310;

	public static final int materialup_profile_image = 0x7f080311;

	public static final int materialup_title_container = 0x7f080312;

	public static final int materialup_toolbar = 0x7f080313;

	public static final int materialup_viewpager = 0x7f080314;

	public static final int matrix = 0x7f080315;

	public static final int media_actions = 0x7f080316;

	public static final int menu_crop = 0x7f080317;

	public static final int menu_loader = 0x7f080318;

	public static final int message = 0x7f080319;

	/**
	 * messageActivityBottomLayout (0x7f08031a), messageActivityLayout and messageListView come
	 * right after message (0x7f080319) and before message_activity_background (0x7f08031d). The
	 * capital after message sorts below '_', so the camel-case names come first.
	 */
	public static final int messageActivityBottomLayout = 0x7f08031a;

	public static final int messageActivityLayout = 0x7f08031b;

	public static final int messageListView = 0x7f08031c;

	public static final int message_activity_background = 0x7f08031d;

	public static final int message_activity_list_view_container = 0x7f08031e;

	public static final int message_fragment_container = 0x7f08031f;

	public static final int message_item_audio_container = 0x7f080320;

	public static final int message_item_audio_duration = 0x7f080321;

	public static final int message_item_audio_playing_animation = 0x7f080322;

	public static final int message_item_audio_unread_indicator = 0x7f080323;

	public static final int message_item_file_icon_image = 0x7f080324;

	public static final int message_item_file_name_label = 0x7f080325;

	public static final int message_item_file_status_label = 0x7f080326;

	public static final int message_item_rich_gif = 0x7f080327;

	public static final int message_item_thumb_cover = 0x7f080328;

	public static final int message_item_thumb_progress_bar = 0x7f080329;

	public static final int message_item_thumb_progress_cover = 0x7f08032a;

	public static final int message_item_thumb_progress_text = 0x7f08032b;

	public static final int message_item_thumb_thumbnail = 0x7f08032c;

	public static final int message_item_unsupport_container = 0x7f08032d;

	public static final int message_item_unsupport_desc = 0x7f08032e;

	public static final int message_item_unsupport_image = 0x7f08032f;

	public static final int message_item_unsupport_title = 0x7f080330;

	public static final int message_item_video_play = 0x7f080331;

	public static final int message_tips_label = 0x7f080332;

	public static final int mg = 0x7f080333;

	public static final int middle = 0x7f080334;

	public static final int middle_banner = 0x7f080335;

	public static final int mini = 0x7f080336;

	public static final int minute_pv = 0x7f080337;

	public static final int miv_about = 0x7f080338;

	public static final int miv_check = 0x7f080339;

	public static final int money_layout = 0x7f08033a;

	public static final int money_num = 0x7f08033b;

	public static final int money_unit = 0x7f08033c;

	public static final int month_grid = 0x7f08033d;

	public static final int month_navigation_bar = 0x7f08033e;

	public static final int month_navigation_fragment_toggle = 0x7f08033f;

	public static final int month_navigation_next = 0x7f080340;

	public static final int month_navigation_previous = 0x7f080341;

	public static final int month_pv = 0x7f080342;

	public static final int month_title = 0x7f080343;

	public static final int motion_base = 0x7f080344;

	public static final int mount_redpack = 0x7f080345;

	public static final int msl_empty_view = 0x7f080346;

	public static final int msl_empty_view_tv = 0x7f080347;

	/**
	 * The mtrl_ names run from mtrl_calendar_day_selector_frame (0x7f080348) to
	 * mtrl_picker_title_text (0x7f08035c), 21 values with no other name between them.
	 */
	public static final int mtrl_calendar_day_selector_frame = 0x7f080348;

	public static final int mtrl_calendar_days_of_week = 0x7f080349;

	public static final int mtrl_calendar_frame = 0x7f08034a;

	public static final int mtrl_calendar_main_pane = 0x7f08034b;

	public static final int mtrl_calendar_months = 0x7f08034c;

	public static final int mtrl_calendar_selection_frame = 0x7f08034d;

	public static final int mtrl_calendar_text_input_frame = 0x7f08034e;

	public static final int mtrl_calendar_year_selector_frame = 0x7f08034f;

	public static final int mtrl_card_checked_layer_id = 0x7f080350;

	public static final int mtrl_child_content_container = 0x7f080351;

	public static final int mtrl_internal_children_alpha_tag = 0x7f080352;

	public static final int mtrl_motion_snapshot_view = 0x7f080353;

	public static final int mtrl_picker_fullscreen = 0x7f080354;

	public static final int mtrl_picker_header = 0x7f080355;

	public static final int mtrl_picker_header_selection_text = 0x7f080356;

	public static final int mtrl_picker_header_title_and_selection = 0x7f080357;

	public static final int mtrl_picker_header_toggle = 0x7f080358;

	public static final int mtrl_picker_text_input_date = 0x7f080359;

	public static final int mtrl_picker_text_input_range_end = 0x7f08035a;

	public static final int mtrl_picker_text_input_range_start = 0x7f08035b;

	public static final int mtrl_picker_title_text = 0x7f08035c;

	public static final int multi_page = 0x7f08035d;

	public static final int multi_page_overlap = 0x7f08035e;

	public static final int multi_page_scale = 0x7f08035f;

	public static final int multiply = 0x7f080360;

	public static final int my_recycler_view = 0x7f080361;

	public static final int navigation_header_container = 0x7f080362;

	public static final int never = 0x7f080363;

	public static final int new_message_tip_layout = 0x7f080364;

	public static final int new_message_tip_text_view = 0x7f080365;

	public static final int next_commit = 0x7f080366;

	public static final int nim_message_emoticon_container = 0x7f080367;

	public static final int nim_message_item_text_body = 0x7f080368;

	public static final int noScroll = 0x7f080369;

	public static final int no_agree_view = 0x7f08036a;

	public static final int none = 0x7f08036b;

	public static final int normal = 0x7f08036c;

	public static final int notification_background = 0x7f08036d;

	public static final int notification_main_column = 0x7f08036e;

	public static final int notification_main_column_container = 0x7f08036f;

	public static final int numeric = 0x7f080370;

	public static final int numeric_pwd = 0x7f080371;

	public static final int off = 0x7f080372;

	public static final int on = 0x7f080373;

	public static final int onAttachStateChangeListener = 0x7f080374;

	public static final int onDateChanged = 0x7f080375;

	public static final int one_text = 0x7f080376;

	public static final int opt_layout = 0x7f080377;

	public static final int order_info = 0x7f080378;

	public static final int order_info_layout = 0x7f080379;

	public static final int original = 0x7f08037a;

	public static final int out_view = 0x7f08037b;

	public static final int outline = 0x7f08037c;

	public static final int packed = 0x7f08037d;

	public static final int pager_home_ad = 0x7f08037e;

	public static final int parallax = 0x7f08037f;

	public static final int parent = 0x7f080380;

	public static final int parentPanel = 0x7f080381;

	public static final int parentRelative = 0x7f080382;

	public static final int parent_matrix = 0x7f080383;

	public static final int password = 0x7f080384;

	public static final int password_toggle = 0x7f080385;

	public static final int password_view = 0x7f080386;

	public static final int path = 0x7f080387;

	public static final int pathRelative = 0x7f080388;

	public static final int pay_password = 0x7f080389;

	public static final int pay_time_out_layout = 0x7f08038a;

	public static final int pb_browser_progress = 0x7f08038b;

	public static final int pb_progress = 0x7f08038c;

	public static final int peekHeight = 0x7f08038d;

	public static final int percent = 0x7f08038e;

	public static final int phone = 0x7f08038f;

	public static final int photo_view = 0x7f080390;

	public static final int pic_iv = 0x7f080391;

	public static final int pic_tv = 0x7f080392;

	/**
	 * The picker_ names take 0x7f080393 to 0x7f0803ab, 25 values. picker_month and picker_year
	 * fall inside the run at 0x7f0803a3 and 0x7f0803ab, because after the shared prefix they are
	 * ordered by their next letters, 'm', 'p' and 'y'.
	 */
	public static final int picker_album_fragment = 0x7f080393;

	public static final int picker_bottombar = 0x7f080394;

	public static final int picker_bottombar_preview = 0x7f080395;

	public static final int picker_bottombar_select = 0x7f080396;

	public static final int picker_image_folder_listView = 0x7f080397;

	public static final int picker_image_folder_loading = 0x7f080398;

	public static final int picker_image_folder_loading_empty = 0x7f080399;

	public static final int picker_image_folder_loading_tips = 0x7f08039a;

	public static final int picker_image_preview_operator_bar = 0x7f08039b;

	public static final int picker_image_preview_orignal_image = 0x7f08039c;

	public static final int picker_image_preview_orignal_image_tip = 0x7f08039d;

	public static final int picker_image_preview_photos_select = 0x7f08039e;

	public static final int picker_image_preview_root = 0x7f08039f;

	public static final int picker_image_preview_send = 0x7f0803a0;

	public static final int picker_image_preview_viewpager = 0x7f0803a1;

	public static final int picker_images_gridview = 0x7f0803a2;

	public static final int picker_month = 0x7f0803a3;

	public static final int picker_photo_grid_item_img = 0x7f0803a4;

	public static final int picker_photo_grid_item_select = 0x7f0803a5;

	public static final int picker_photo_grid_item_select_hotpot = 0x7f0803a6;

	public static final int picker_photofolder_cover = 0x7f0803a7;

	public static final int picker_photofolder_info = 0x7f0803a8;

	public static final int picker_photofolder_num = 0x7f0803a9;

	public static final int picker_photos_fragment = 0x7f0803aa;

	public static final int picker_year = 0x7f0803ab;

	public static final int pin = 0x7f0803ac;

	public static final int play_audio_mode_tips_bar = 0x7f0803ad;

	public static final int play_audio_mode_tips_indicator = 0x7f0803ae;

	public static final int play_audio_mode_tips_label = 0x7f0803af;

	public static final int position = 0x7f0803b0;

	public static final int postLayout = 0x7f0803b1;

	/**
	 * progressBar1 (0x7f0803b2) comes before progress_bar (0x7f0803b3) because 'B' (66) is below
	 * '_' (95). The two are different constants, one position apart.
	 */
	public static final int progressBar1 = 0x7f0803b2;

	public static final int progress_bar = 0x7f0803b3;

	public static final int progress_circular = 0x7f0803b4;

	public static final int progress_horizontal = 0x7f0803b5;

	public static final int pst_tab = 0x7f0803b6;

	public static final int psts_tabs = 0x7f0803b7;

	public static final int pull_to_refresh = 0x7f0803b8;

	public static final int qq_tv = 0x7f0803b9;

	public static final int qr_code_view = 0x7f0803ba;

	/**
	 * radio (0x7f0803bb) comes first as a prefix. radioButtonAccount, radioButtonPhone and
	 * radioGroup follow at 0x7f0803bc to 0x7f0803be, where 'B' sorts below 'G'.
	 */
	public static final int radio = 0x7f0803bb;

	public static final int radioButtonAccount = 0x7f0803bc;

	public static final int radioButtonPhone = 0x7f0803bd;

	public static final int radioGroup = 0x7f0803be;

	public static final int rating_bar = 0x7f0803bf;

	public static final int ratio = 0x7f0803c0;

	/**
	 * The rb_ names run from rb_ali (0x7f0803c1) to rb_wx_pay (0x7f0803c9), nine values.
	 * rb_ali_pay sits right after rb_ali because it extends that name.
	 */
	public static final int rb_ali = 0x7f0803c1;

	public static final int rb_ali_pay = 0x7f0803c2;

	public static final int rb_balance_pay = 0x7f0803c3;

	public static final int rb_ccbc = 0x7f0803c4;

	public static final int rb_center = 0x7f0803c5;

	public static final int rb_main = 0x7f0803c6;

	public static final int rb_user = 0x7f0803c7;

	public static final int rb_wechat = 0x7f0803c8;

	public static final int rb_wx_pay = 0x7f0803c9;

	/**
	 * reason, reason2, reason3 and reasonLl take 0x7f0803ca to 0x7f0803cd. There is no reason1, so
	 * reason2 minus reason is 1, not 2, and reasonLl comes last because digits sort below
	 * capitals.
	 */
	public static final int reason = 0x7f0803ca;

	public static final int reason2 = 0x7f0803cb;

	public static final int reason3 = 0x7f0803cc;

	public static final int reasonLl = 0x7f0803cd;

	public static final int record_btn = 0x7f0803ce;

	public static final int record_times = 0x7f0803cf;

	public static final int recording_id = 0x7f0803d0;

	public static final int rectangles = 0x7f0803d1;

	/**
	 * recy_view (0x7f0803d2) comes before recycle_item because at the fifth character '_' (95) is
	 * below 'c' (99).
	 */
	public static final int recy_view = 0x7f0803d2;

	/**
	 * The four recycle_ names (0x7f0803d3 to 0x7f0803d6) all come before recycler (0x7f0803d7). At
	 * the eighth character, '_' (95) is compared with 'r' (114).
	 */
	public static final int recycle_item = 0x7f0803d3;

	public static final int recycle_item_rp = 0x7f0803d4;

	public static final int recycle_view = 0x7f0803d5;

	public static final int recycle_view1 = 0x7f0803d6;

	public static final int recycler = 0x7f0803d7;

	public static final int recycler1 = 0x7f0803d8;

	public static final int recycler2 = 0x7f0803d9;

	public static final int recycler3 = 0x7f0803da;

	/**
	 * recyclerView (0x7f0803db), recycler_view (0x7f0803dc) and recyclerview (0x7f0803dd) are
	 * three separate constants. They are ordered by 'V' (86), then '_' (95), then 'v' (118), so
	 * choosing the wrong spelling in a caller gives a neighbouring but different value.
	 */
	public static final int recyclerView = 0x7f0803db;

	public static final int recycler_view = 0x7f0803dc;

	public static final int recyclerview = 0x7f0803dd;

	public static final int recyclerview_primary = 0x7f0803de;

	public static final int recyclerview_secondary = 0x7f0803df;

	public static final int refreshLayout = 0x7f0803e0;

	public static final int refresh_loading_indicator = 0x7f0803e1;

	public static final int relativeLayout = 0x7f0803e2;

	public static final int relativelayout_bg_item = 0x7f0803e3;

	public static final int restart = 0x7f0803e4;

	public static final int result_layout = 0x7f0803e5;

	public static final int result_text = 0x7f0803e6;

	public static final int retry_button = 0x7f0803e7;

	public static final int returnId = 0x7f0803e8;

	public static final int return_tv = 0x7f0803e9;

	public static final int reverse = 0x7f0803ea;

	public static final int reverseSawtooth = 0x7f0803eb;

	public static final int right = 0x7f0803ec;

	public static final int right_icon = 0x7f0803ed;

	public static final int right_side = 0x7f0803ee;

	public static final int right_to_left = 0x7f0803ef;

	/**
	 * rlSur (0x7f0803f0) comes before every rl_ name because 'S' is below '_'. The rl_ names then
	 * run from rl_ali (0x7f0803f1) to rl_year (0x7f080435), 0x44 + 1 = 69 values.
	 */
	public static final int rlSur = 0x7f0803f0;

	public static final int rl_ali = 0x7f0803f1;

	public static final int rl_ali_pay = 0x7f0803f2;

	public static final int rl_all_store = 0x7f0803f3;

	public static final int rl_avator = 0x7f0803f4;

	public static final int rl_avator_light = 0x7f0803f5;

	public static final int rl_back = 0x7f0803f6;

	public static final int rl_balance_pay = 0x7f0803f7;

	public static final int rl_bg = 0x7f0803f8;

	public static final int rl_bm = 0x7f0803f9;

	public static final int rl_bottom = 0x7f0803fa;

	public static final int rl_bottom_coupon = 0x7f0803fb;

	public static final int rl_c_layout = 0x7f0803fc;

	public static final int rl_cart = 0x7f0803fd;

	public static final int rl_ccbc_pay = 0x7f0803fe;

	public static final int rl_common_bar = 0x7f0803ff;

	public static final int rl_contact_us = 0x7f080400;

	public static final int rl_content = 0x7f080401;

	public static final int rl_coupon = 0x7f080402;

	public static final int rl_cover = 0x7f080403;

	public static final int rl_del = 0x7f080404;

	public static final int rl_dialog = 0x7f080405;

	public static final int rl_discount = 0x7f080406;

	public static final int rl_finger_pay = 0x7f080407;

	public static final int rl_head = 0x7f080408;

	public static final int rl_hint = 0x7f080409;

	public static final int rl_items = 0x7f08040a;

	public static final int rl_layout = 0x7f08040b;

	public static final int rl_left = 0x7f08040c;

	public static final int rl_logo = 0x7f08040d;

	public static final int rl_logout = 0x7f08040e;

	public static final int rl_merchant_no = 0x7f08040f;

	public static final int rl_modify_login_pwd = 0x7f080410;

	public static final int rl_non_pay = 0x7f080411;

	public static final int rl_order_no = 0x7f080412;

	public static final int rl_other_pay = 0x7f080413;

	public static final int rl_pay_m = 0x7f080414;

	public static final int rl_pay_method = 0x7f080415;

	public static final int rl_pay_rp = 0x7f080416;

	public static final int rl_pay_way = 0x7f080417;

	public static final int rl_permission = 0x7f080418;

	public static final int rl_privacy = 0x7f080419;

	public static final int rl_privacy_main = 0x7f08041a;

	public static final int rl_reading = 0x7f08041b;

	public static final int rl_recommend = 0x7f08041c;

	public static final int rl_record = 0x7f08041d;

	public static final int rl_redbag = 0x7f08041e;

	public static final int rl_remain = 0x7f08041f;

	public static final int rl_revoke_privacy = 0x7f080420;

	public static final int rl_right = 0x7f080421;

	public static final int rl_root = 0x7f080422;

	public static final int rl_search = 0x7f080423;

	public static final int rl_search_content = 0x7f080424;

	public static final int rl_select = 0x7f080425;

	public static final int rl_select_item = 0x7f080426;

	public static final int rl_service = 0x7f080427;

	public static final int rl_state = 0x7f080428;

	public static final int rl_store_name = 0x7f080429;

	public static final int rl_third_pay = 0x7f08042a;

	public static final int rl_title = 0x7f08042b;

	public static final int rl_top = 0x7f08042c;

	public static final int rl_type = 0x7f08042d;

	public static final int rl_version = 0x7f08042e;

	public static final int rl_vip_amount = 0x7f08042f;

	public static final int rl_vip_header = 0x7f080430;

	public static final int rl_wallet = 0x7f080431;

	public static final int rl_wechat = 0x7f080432;

	public static final int rl_wechat_pay = 0x7f080433;

	public static final int rl_wx_pay = 0x7f080434;

	public static final int rl_year = 0x7f080435;

	public static final int root = 0x7f080436;

	public static final int root_layout = 0x7f080437;

	public static final int rotate_scroll_wheel = 0x7f080438;

	public static final int round_rect = 0x7f080439;

	public static final int rounded = 0x7f08043a;

	public static final int row_index_key = 0x7f08043b;

	public static final int rtl = 0x7f08043c;

	/**
	 * The rv_ names run from rv_category (0x7f08043d) to rv_time (0x7f08044e), 18 values.
	 * ry_coupon (0x7f08044f) follows because 'v' sorts below 'y'.
	 */
	public static final int rv_category = 0x7f08043d;

	public static final int rv_child = 0x7f08043e;

	public static final int rv_content = 0x7f08043f;

	public static final int rv_head = 0x7f080440;

	public static final int rv_hot_words = 0x7f080441;

	public static final int rv_layout = 0x7f080442;

	public static final int rv_order = 0x7f080443;

	public static final int rv_parent = 0x7f080444;

	public static final int rv_pic = 0x7f080445;

	public static final int rv_primary = 0x7f080446;

	public static final int rv_recommend_product = 0x7f080447;

	public static final int rv_recommend_store = 0x7f080448;

	public static final int rv_search_suggestion = 0x7f080449;

	public static final int rv_secondary = 0x7f08044a;

	public static final int rv_select = 0x7f08044b;

	public static final int rv_service = 0x7f08044c;

	public static final int rv_third = 0x7f08044d;

	public static final int rv_time = 0x7f08044e;

	public static final int ry_coupon = 0x7f08044f;

	public static final int save_non_transition_alpha = 0x7f080450;

	public static final int save_overlay_view = 0x7f080451;

	public static final int sawtooth = 0x7f080452;

	public static final int scale = 0x7f080453;

	public static final int scale_scroll_wheel = 0x7f080454;

	public static final int scan_mode = 0x7f080455;

	public static final int screen = 0x7f080456;

	public static final int screen_lock_layout = 0x7f080457;

	public static final int scroll = 0x7f080458;

	public static final int scrollIndicatorDown = 0x7f080459;

	public static final int scrollIndicatorUp = 0x7f08045a;

	public static final int scrollView = 0x7f08045b;

	public static final int scroll_view = 0x7f08045c;

	public static final int scrollable = 0x7f08045d;

	public static final int scroller_layout = 0x7f08045e;

	public static final int search_badge = 0x7f08045f;

	public static final int search_bar = 0x7f080460;

	public static final int search_btn = 0x7f080461;

	public static final int search_button = 0x7f080462;

	public static final int search_close_btn = 0x7f080463;

	public static final int search_edit_frame = 0x7f080464;

	public static final int search_go_btn = 0x7f080465;

	public static final int search_mag_icon = 0x7f080466;

	public static final int search_plate = 0x7f080467;

	public static final int search_scan_btn = 0x7f080468;

	public static final int search_scan_edit = 0x7f080469;

	public static final int search_src_text = 0x7f08046a;

	public static final int search_voice_btn = 0x7f08046b;

	public static final int secondary_footer = 0x7f08046c;

	public static final int secondary_header = 0x7f08046d;

	public static final int select_dialog_listview = 0x7f08046e;

	public static final int selected = 0x7f08046f;

	public static final int send_message_button = 0x7f080470;

	public static final int send_tv = 0x7f080471;

	/**
	 * The 22 sensors_analytics_ names take 0x7f080472 to 0x7f080487. They all come before the
	 * sensorsdata_ names because at the eighth character '_' (95) is below 'd' (100).
	 */
	public static final int sensors_analytics_debug_mode_cancel = 0x7f080472;

	public static final int sensors_analytics_debug_mode_message = 0x7f080473;

	public static final int sensors_analytics_debug_mode_only = 0x7f080474;

	public static final int sensors_analytics_debug_mode_title = 0x7f080475;

	public static final int sensors_analytics_debug_mode_track = 0x7f080476;

	public static final int sensors_analytics_loading = 0x7f080477;

	public static final int sensors_analytics_pairing_code = 0x7f080478;

	public static final int sensors_analytics_rotate_layout = 0x7f080479;

	public static final int sensors_analytics_tag_view_activity = 0x7f08047a;

	public static final int sensors_analytics_tag_view_exposure_key = 0x7f08047b;

	public static final int sensors_analytics_tag_view_fragment_name = 0x7f08047c;

	public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f08047d;

	public static final int sensors_analytics_tag_view_id = 0x7f08047e;

	public static final int sensors_analytics_tag_view_ignored = 0x7f08047f;

	public static final int sensors_analytics_tag_view_keyboard = 0x7f080480;

	public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f080481;

	public static final int sensors_analytics_tag_view_properties = 0x7f080482;

	public static final int sensors_analytics_tag_view_rn_key = 0x7f080483;

	public static final int sensors_analytics_tag_view_value = 0x7f080484;

	public static final int sensors_analytics_tag_view_webview = 0x7f080485;

	public static final int sensors_analytics_tag_view_webview_visual = 0x7f080486;

	public static final int sensors_analytics_verification_code_title = 0x7f080487;

	/**
	 * The four sensorsdata_analytics_loading_image names take 0x7f080488 to 0x7f08048b, so imageN
	 * is 0x7f080487 + N for N from 1 to 4. For example, image3 is 0x7f08048a.
	 */
	public static final int sensorsdata_analytics_loading_image1 = 0x7f080488;

	public static final int sensorsdata_analytics_loading_image2 = 0x7f080489;

	public static final int sensorsdata_analytics_loading_image3 = 0x7f08048a;

	public static final int sensorsdata_analytics_loading_image4 = 0x7f08048b;

	public static final int shape = 0x7f08048c;

	public static final int shop = 0x7f08048d;

	public static final int shop_address = 0x7f08048e;

	public static final int shop_distance = 0x7f08048f;

	public static final int shop_iv = 0x7f080490;

	public static final int shop_name = 0x7f080491;

	public static final int shop_type = 0x7f080492;

	public static final int shortcut = 0x7f080493;

	public static final int showCustom = 0x7f080494;

	public static final int showHome = 0x7f080495;

	public static final int showTitle = 0x7f080496;

	public static final int shrink = 0x7f080497;

	public static final int sin = 0x7f080498;

	public static final int skeletonLayout = 0x7f080499;

	public static final int skipCollapsed = 0x7f08049a;

	public static final int slide = 0x7f08049b;

	public static final int sliding_layout = 0x7f08049c;

	public static final int smallLabel = 0x7f08049d;

	public static final int smooth = 0x7f08049e;

	public static final int snackbar_action = 0x7f08049f;

	public static final int snackbar_text = 0x7f0804a0;

	public static final int snap = 0x7f0804a1;

	public static final int snapMargins = 0x7f0804a2;

	public static final int snippet = 0x7f0804a3;

	public static final int software = 0x7f0804a4;

	public static final int solid = 0x7f0804a5;

	public static final int space = 0x7f0804a6;

	public static final int space_dialogx_right_padding = 0x7f0804a7;

	public static final int space_other_button = 0x7f0804a8;

	public static final int spacer = 0x7f0804a9;

	public static final int special_effects_controller_view_tag = 0x7f0804aa;

	public static final int spline = 0x7f0804ab;

	public static final int split_action_bar = 0x7f0804ac;

	public static final int spread = 0x7f0804ad;

	public static final int spread_inside = 0x7f0804ae;

	public static final int square = 0x7f0804af;

	public static final int src_atop = 0x7f0804b0;

	public static final int src_in = 0x7f0804b1;

	public static final int src_over = 0x7f0804b2;

	public static final int srl_classics_arrow = 0x7f0804b3;

	public static final int srl_classics_center = 0x7f0804b4;

	public static final int srl_classics_progress = 0x7f0804b5;

	public static final int srl_classics_title = 0x7f0804b6;

	public static final int srl_classics_update = 0x7f0804b7;

	public static final int srl_tag = 0x7f0804b8;

	/**
	 * The st_ names (st_finger_pay at 0x7f0804b9 through st_recommend at 0x7f0804bd) all come
	 * before standard (0x7f0804be) because '_' sorts below 'a'.
	 */
	public static final int st_finger_pay = 0x7f0804b9;

	public static final int st_other_pay = 0x7f0804ba;

	public static final int st_pay = 0x7f0804bb;

	public static final int st_pay_sequence = 0x7f0804bc;

	public static final int st_recommend = 0x7f0804bd;

	public static final int standard = 0x7f0804be;

	public static final int start = 0x7f0804bf;

	public static final int startHorizontal = 0x7f0804c0;

	public static final int startVertical = 0x7f0804c1;

	/**
	 * state_aspect_ratio, state_rotate and state_scale (0x7f0804c2 to 0x7f0804c4) end in the same
	 * words as image_view_state_aspect_ratio and its two neighbours (0x7f0801d3 to 0x7f0801d5).
	 * Yet the two sets lie 0x2ef (751) positions apart, since only the leading characters decide
	 * the order.
	 */
	public static final int state_aspect_ratio = 0x7f0804c2;

	public static final int state_rotate = 0x7f0804c3;

	public static final int state_scale = 0x7f0804c4;

	public static final int staticLayout = 0x7f0804c5;

	public static final int staticPostLayout = 0x7f0804c6;

	public static final int status_bar_latest_event_content = 0x7f0804c7;

	public static final int sticker_desc_label = 0x7f0804c8;

	public static final int sticker_thumb_image = 0x7f0804c9;

	public static final int stop = 0x7f0804ca;

	public static final int stretch = 0x7f0804cb;

	public static final int stroke = 0x7f0804cc;

	public static final int submenuarrow = 0x7f0804cd;

	public static final int submit_area = 0x7f0804ce;

	public static final int swipe_content = 0x7f0804cf;

	public static final int swipe_left = 0x7f0804d0;

	public static final int swipe_refresh = 0x7f0804d1;

	public static final int swipe_right = 0x7f0804d2;

	public static final int switchLayout = 0x7f0804d3;

	public static final int switch_cameras = 0x7f0804d4;

	/**
	 * tabMode (0x7f0804d5) comes before tab_layout (0x7f0804d6) because 'M' is below '_'.
	 * tab_layout1 (0x7f0804d7) follows tab_layout directly, as its extension.
	 */
	public static final int tabMode = 0x7f0804d5;

	public static final int tab_layout = 0x7f0804d6;

	public static final int tab_layout1 = 0x7f0804d7;

	public static final int tab_recyclerview = 0x7f0804d8;

	/**
	 * The tag_ names run without a break from 0x7f0804d9 to 0x7f0804e7, 15 values. The four test_
	 * names come next (0x7f0804e8 to 0x7f0804eb) because 'g' sorts below 's'.
	 */
	public static final int tag_accessibility_actions = 0x7f0804d9;

	public static final int tag_accessibility_clickable_spans = 0x7f0804da;

	public static final int tag_accessibility_heading = 0x7f0804db;

	public static final int tag_accessibility_pane_title = 0x7f0804dc;

	public static final int tag_key_data = 0x7f0804dd;

	public static final int tag_key_position = 0x7f0804de;

	public static final int tag_on_apply_window_listener = 0x7f0804df;

	public static final int tag_on_receive_content_listener = 0x7f0804e0;

	public static final int tag_on_receive_content_mime_types = 0x7f0804e1;

	public static final int tag_screen_reader_focusable = 0x7f0804e2;

	public static final int tag_state_description = 0x7f0804e3;

	public static final int tag_transition_group = 0x7f0804e4;

	public static final int tag_unhandled_key_event_manager = 0x7f0804e5;

	public static final int tag_unhandled_key_listeners = 0x7f0804e6;

	public static final int tag_window_insets_animation_callback = 0x7f0804e7;

	public static final int test_checkbox_android_button_tint = 0x7f0804e8;

	public static final int test_checkbox_app_button_tint = 0x7f0804e9;

	public static final int test_radiobutton_android_button_tint = 0x7f0804ea;

	public static final int test_radiobutton_app_button_tint = 0x7f0804eb;

	/**
	 * text (0x7f0804ec) is followed by eleven names that continue it without an underscore, from
	 * text2 through textWatcher (0x7f0804f6). Digits and capitals both sort below '_', so
	 * text_input_end_icon appears only after them, at 0x7f0804f7.
	 */
	public static final int text = 0x7f0804ec;

	public static final int text2 = 0x7f0804ed;

	public static final int textEnd = 0x7f0804ee;

	public static final int textImage = 0x7f0804ef;

	public static final int textMessageLayout = 0x7f0804f0;

	public static final int textSpacerNoButtons = 0x7f0804f1;

	public static final int textSpacerNoTitle = 0x7f0804f2;

	public static final int textStart = 0x7f0804f3;

	public static final int textView = 0x7f0804f4;

	public static final int textView2 = 0x7f0804f5;

	public static final int textWatcher = 0x7f0804f6;

	public static final int text_input_end_icon = 0x7f0804f7;

	public static final int text_input_start_icon = 0x7f0804f8;

	public static final int text_jump = 0x7f0804f9;

	public static final int text_pwd = 0x7f0804fa;

	public static final int text_redpack = 0x7f0804fb;

	public static final int text_view = 0x7f0804fc;

	public static final int text_view_rotate = 0x7f0804fd;

	public static final int text_view_scale = 0x7f0804fe;

	/**
	 * The textinput_ names (0x7f0804ff to 0x7f080504) come after all the text_ names because '_'
	 * (95) is below 'i' (105). The textview_ names follow at 0x7f080505 and 0x7f080506, because
	 * 'i' is below 'v'.
	 */
	public static final int textinput_counter = 0x7f0804ff;

	public static final int textinput_error = 0x7f080500;

	public static final int textinput_helper_text = 0x7f080501;

	public static final int textinput_placeholder = 0x7f080502;

	public static final int textinput_prefix_text = 0x7f080503;

	public static final int textinput_suffix_text = 0x7f080504;

	public static final int textview_name = 0x7f080505;

	public static final int textview_title = 0x7f080506;

	public static final int time = 0x7f080507;

	public static final int time_layout = 0x7f080508;

	public static final int time_out_layout = 0x7f080509;

	public static final int tip_type = 0x7f08050a;

	/**
	 * title (0x7f08050b) is followed by titleDividerNoCustom, titleText and titleView before
	 * title_bar (0x7f08050f). The three camel-case names sort by 'D', 'T' and 'V', all below '_'.
	 */
	public static final int title = 0x7f08050b;

	public static final int titleDividerNoCustom = 0x7f08050c;

	public static final int titleText = 0x7f08050d;

	public static final int titleView = 0x7f08050e;

	public static final int title_bar = 0x7f08050f;

	public static final int title_bar_rl = 0x7f080510;

	public static final int title_left_btn = 0x7f080511;

	public static final int title_left_txt = 0x7f080512;

	public static final int title_redpack = 0x7f080513;

	public static final int title_right_btn = 0x7f080514;

	public static final int title_template = 0x7f080515;

	public static final int title_tv = 0x7f080516;

	public static final int title_view = 0x7f080517;

	public static final int tl_code = 0x7f080518;

	public static final int toast_icon = 0x7f080519;

	public static final int toast_root = 0x7f08051a;

	public static final int toast_text = 0x7f08051b;

	public static final int toggle = 0x7f08051c;

	public static final int toolbar = 0x7f08051d;

	public static final int toolbar_title = 0x7f08051e;

	public static final int top = 0x7f08051f;

	public static final int topPanel = 0x7f080520;

	public static final int top_banner = 0x7f080521;

	public static final int top_divider_line = 0x7f080522;

	public static final int top_layout = 0x7f080523;

	public static final int top_to_bottom = 0x7f080524;

	/**
	 * topbar_Rl (0x7f080525) comes after top_to_bottom (0x7f080524). At the fourth character '_'
	 * is below 'b', so every top_ name comes before it.
	 */
	public static final int topbar_Rl = 0x7f080525;

	public static final int touch_outside = 0x7f080526;

	public static final int transitionToEnd = 0x7f080527;

	public static final int transitionToStart = 0x7f080528;

	public static final int transition_current_scene = 0x7f080529;

	public static final int transition_layout_save = 0x7f08052a;

	public static final int transition_position = 0x7f08052b;

	public static final int transition_scene_layoutid_cache = 0x7f08052c;

	public static final int transition_transform = 0x7f08052d;

	public static final int triangle = 0x7f08052e;

	/**
	 * tv1 (0x7f08052f) and tv2 (0x7f080530) come before tv_1 (0x7f080531) because digits sort
	 * below '_'. tv1 and tv_1 are therefore different constants, two positions apart.
	 */
	public static final int tv1 = 0x7f08052f;

	public static final int tv2 = 0x7f080530;

	/**
	 * tv_1 opens the largest group of the class. The tv_ names run from 0x7f080531 to
	 * tv_ysf_message_product_send at 0x7f08063d, which is 0x10c + 1 = 269 values in a row.
	 */
	public static final int tv_1 = 0x7f080531;

	public static final int tv_2 = 0x7f080532;

	public static final int tv_about = 0x7f080533;

	public static final int tv_account = 0x7f080534;

	public static final int tv_add = 0x7f080535;

	public static final int tv_add_cart = 0x7f080536;

	public static final int tv_addr = 0x7f080537;

	public static final int tv_address = 0x7f080538;

	public static final int tv_ali_hint = 0x7f080539;

	public static final int tv_ali_money = 0x7f08053a;

	public static final int tv_all_card = 0x7f08053b;

	public static final int tv_all_num = 0x7f08053c;

	public static final int tv_all_order = 0x7f08053d;

	public static final int tv_amount = 0x7f08053e;

	public static final int tv_amount1 = 0x7f08053f;

	public static final int tv_area = 0x7f080540;

	public static final int tv_ba = 0x7f080541;

	public static final int tv_balance = 0x7f080542;

	public static final int tv_balance_pay = 0x7f080543;

	public static final int tv_balance_pay_context = 0x7f080544;

	public static final int tv_bottom = 0x7f080545;

	public static final int tv_business_time = 0x7f080546;

	public static final int tv_buy_now = 0x7f080547;

	public static final int tv_c_amount = 0x7f080548;

	public static final int tv_c_name = 0x7f080549;

	public static final int tv_c_type = 0x7f08054a;

	public static final int tv_call_phone = 0x7f08054b;

	public static final int tv_camera = 0x7f08054c;

	public static final int tv_cancel = 0x7f08054d;

	public static final int tv_cancle = 0x7f08054e;

	public static final int tv_capita = 0x7f08054f;

	public static final int tv_card = 0x7f080550;

	public static final int tv_card_amount = 0x7f080551;

	public static final int tv_card_no = 0x7f080552;

	public static final int tv_card_num = 0x7f080553;

	public static final int tv_ccbc_hint = 0x7f080554;

	public static final int tv_ccbc_money = 0x7f080555;

	public static final int tv_change = 0x7f080556;

	public static final int tv_change_company = 0x7f080557;

	public static final int tv_city = 0x7f080558;

	public static final int tv_classify_name = 0x7f080559;

	public static final int tv_clean = 0x7f08055a;

	public static final int tv_clear_cache = 0x7f08055b;

	public static final int tv_common_ = 0x7f08055c;

	public static final int tv_common_balance = 0x7f08055d;

	public static final int tv_company = 0x7f08055e;

	public static final int tv_confirm = 0x7f08055f;

	public static final int tv_contact_us = 0x7f080560;

	public static final int tv_content = 0x7f080561;

	public static final int tv_count = 0x7f080562;

	public static final int tv_count_down = 0x7f080563;

	public static final int tv_counter = 0x7f080564;

	public static final int tv_coupon_amount = 0x7f080565;

	public static final int tv_coupon_title = 0x7f080566;

	public static final int tv_coupon_type = 0x7f080567;

	public static final int tv_date = 0x7f080568;

	public static final int tv_date7 = 0x7f080569;

	public static final int tv_date_unit = 0x7f08056a;

	/**
	 * tv_day_decade and tv_day_unit (0x7f08056b, 0x7f08056c) are neighbours because "decade" sorts
	 * just below "unit". The same holds for the hour pair (0x7f08058e, 0x7f08058f), the min pair
	 * (0x7f0805b1, 0x7f0805b2) and the second pair (0x7f080600, 0x7f080601). The pairs themselves
	 * are far apart.
	 */
	public static final int tv_day_decade = 0x7f08056b;

	public static final int tv_day_unit = 0x7f08056c;

	public static final int tv_des = 0x7f08056d;

	public static final int tv_desc = 0x7f08056e;

	public static final int tv_detail = 0x7f08056f;

	public static final int tv_director = 0x7f080570;

	public static final int tv_discount = 0x7f080571;

	public static final int tv_distance = 0x7f080572;

	public static final int tv_dk_tips = 0x7f080573;

	public static final int tv_efun_hint = 0x7f080574;

	public static final int tv_empty = 0x7f080575;

	public static final int tv_fact_price = 0x7f080576;

	public static final int tv_feed_back = 0x7f080577;

	public static final int tv_feedback = 0x7f080578;

	public static final int tv_file_name = 0x7f080579;

	public static final int tv_file_size = 0x7f08057a;

	/**
	 * tv_flag, tv_flag0, tv_flag1, tv_flag3 and tv_flag5 take 0x7f08057b to 0x7f08057f one after
	 * another. tv_flagN is 0x7f08057c + N only for N = 0 and N = 1. tv_flag3 is 0x7f08057e and
	 * tv_flag5 is 0x7f08057f, because missing suffixes leave no gaps in the values.
	 */
	public static final int tv_flag = 0x7f08057b;

	public static final int tv_flag0 = 0x7f08057c;

	public static final int tv_flag1 = 0x7f08057d;

	public static final int tv_flag3 = 0x7f08057e;

	public static final int tv_flag5 = 0x7f08057f;

	public static final int tv_flag_amount = 0x7f080580;

	public static final int tv_flag_c = 0x7f080581;

	public static final int tv_flag_day = 0x7f080582;

	public static final int tv_flag_second = 0x7f080583;

	public static final int tv_forget_login_pwd = 0x7f080584;

	public static final int tv_forget_pay_pwd = 0x7f080585;

	public static final int tv_get = 0x7f080586;

	public static final int tv_get_hint = 0x7f080587;

	public static final int tv_group = 0x7f080588;

	public static final int tv_hint = 0x7f080589;

	/**
	 * tv_hint and tv_hint1 to tv_hint3 take 0x7f080589 to 0x7f08058c, so tv_hintN is 0x7f080589 +
	 * N for N from 1 to 3. For example, tv_hint2 is 0x7f08058b.
	 */
	public static final int tv_hint1 = 0x7f08058a;

	public static final int tv_hint2 = 0x7f08058b;

	public static final int tv_hint3 = 0x7f08058c;

	public static final int tv_home_address = 0x7f08058d;

	public static final int tv_hour_decade = 0x7f08058e;

	public static final int tv_hour_unit = 0x7f08058f;

	public static final int tv_image_preview_indicator = 0x7f080590;

	public static final int tv_info = 0x7f080591;

	public static final int tv_integral = 0x7f080592;

	public static final int tv_item_01 = 0x7f080593;

	public static final int tv_item_02 = 0x7f080594;

	public static final int tv_item_03 = 0x7f080595;

	public static final int tv_item_amount = 0x7f080596;

	public static final int tv_item_title = 0x7f080597;

	public static final int tv_items_balance = 0x7f080598;

	public static final int tv_join_protocol = 0x7f080599;

	public static final int tv_jump = 0x7f08059a;

	public static final int tv_key = 0x7f08059b;

	public static final int tv_kf = 0x7f08059c;

	public static final int tv_leave_msg_field_item_name = 0x7f08059d;

	public static final int tv_left = 0x7f08059e;

	public static final int tv_line = 0x7f08059f;

	public static final int tv_load_and_fail_message = 0x7f0805a0;

	public static final int tv_load_more_message = 0x7f0805a1;

	public static final int tv_loading = 0x7f0805a2;

	public static final int tv_location = 0x7f0805a3;

	public static final int tv_lock_amount = 0x7f0805a4;

	public static final int tv_login = 0x7f0805a5;

	public static final int tv_login_account = 0x7f0805a6;

	public static final int tv_login_phone = 0x7f0805a7;

	public static final int tv_logout = 0x7f0805a8;

	public static final int tv_logout_state = 0x7f0805a9;

	public static final int tv_logout_user = 0x7f0805aa;

	public static final int tv_lost = 0x7f0805ab;

	public static final int tv_lost_hint = 0x7f0805ac;

	public static final int tv_main = 0x7f0805ad;

	public static final int tv_merchant_no = 0x7f0805ae;

	public static final int tv_message_item_read_status = 0x7f0805af;

	public static final int tv_mic = 0x7f0805b0;

	public static final int tv_min_decade = 0x7f0805b1;

	public static final int tv_min_unit = 0x7f0805b2;

	public static final int tv_modify_login_pwd = 0x7f0805b3;

	public static final int tv_modify_pay_password = 0x7f0805b4;

	public static final int tv_month = 0x7f0805b5;

	public static final int tv_more = 0x7f0805b6;

	public static final int tv_msg_money = 0x7f0805b7;

	public static final int tv_msg_time = 0x7f0805b8;

	public static final int tv_my = 0x7f0805b9;

	/**
	 * tv_name (0x7f0805ba) is followed by tv_name1 (0x7f0805bb) and tv_name2 (0x7f0805bc), then
	 * tv_name_1 (0x7f0805bd), because digits sort below '_'. tv_name1 and tv_name_1 are separate
	 * constants, two positions apart.
	 */
	public static final int tv_name = 0x7f0805ba;

	public static final int tv_name1 = 0x7f0805bb;

	public static final int tv_name2 = 0x7f0805bc;

	public static final int tv_name_1 = 0x7f0805bd;

	public static final int tv_name_middle = 0x7f0805be;

	public static final int tv_national_info = 0x7f0805bf;

	public static final int tv_new_version = 0x7f0805c0;

	public static final int tv_nim_message_item_thumb_button = 0x7f0805c1;

	public static final int tv_nim_message_item_url_button = 0x7f0805c2;

	public static final int tv_nim_message_item_url_line = 0x7f0805c3;

	public static final int tv_no_enable = 0x7f0805c4;

	public static final int tv_no_more = 0x7f0805c5;

	public static final int tv_no_pay = 0x7f0805c6;

	public static final int tv_no_pwd_protocol = 0x7f0805c7;

	public static final int tv_no_start = 0x7f0805c8;

	public static final int tv_non_pay = 0x7f0805c9;

	public static final int tv_normal_amount = 0x7f0805ca;

	public static final int tv_notice = 0x7f0805cb;

	public static final int tv_num = 0x7f0805cc;

	public static final int tv_num_1 = 0x7f0805cd;

	public static final int tv_ok = 0x7f0805ce;

	public static final int tv_old_price = 0x7f0805cf;

	public static final int tv_open_box = 0x7f0805d0;

	public static final int tv_order_name = 0x7f0805d1;

	public static final int tv_order_no = 0x7f0805d2;

	public static final int tv_order_number = 0x7f0805d3;

	public static final int tv_origin_price = 0x7f0805d4;

	public static final int tv_orign_price = 0x7f0805d5;

	public static final int tv_other = 0x7f0805d6;

	public static final int tv_pay = 0x7f0805d7;

	public static final int tv_pay_amount = 0x7f0805d8;

	public static final int tv_pay_flag = 0x7f0805d9;

	public static final int tv_pay_hint = 0x7f0805da;

	public static final int tv_pay_m = 0x7f0805db;

	public static final int tv_pay_money = 0x7f0805dc;

	public static final int tv_pay_sequence = 0x7f0805dd;

	public static final int tv_pay_setting = 0x7f0805de;

	public static final int tv_pay_type = 0x7f0805df;

	public static final int tv_pay_wallet = 0x7f0805e0;

	public static final int tv_phone = 0x7f0805e1;

	public static final int tv_phone_middle = 0x7f0805e2;

	public static final int tv_photo_num = 0x7f0805e3;

	public static final int tv_platform_desc = 0x7f0805e4;

	public static final int tv_platform_private = 0x7f0805e5;

	public static final int tv_price = 0x7f0805e6;

	public static final int tv_privacy_manager = 0x7f0805e7;

	public static final int tv_prompt = 0x7f0805e8;

	public static final int tv_protocol = 0x7f0805e9;

	public static final int tv_province = 0x7f0805ea;

	public static final int tv_qrcode = 0x7f0805eb;

	public static final int tv_random_discount = 0x7f0805ec;

	public static final int tv_reading = 0x7f0805ed;

	public static final int tv_recharge = 0x7f0805ee;

	public static final int tv_record = 0x7f0805ef;

	public static final int tv_red_bag = 0x7f0805f0;

	public static final int tv_refresh = 0x7f0805f1;

	public static final int tv_remain = 0x7f0805f2;

	public static final int tv_result = 0x7f0805f3;

	public static final int tv_right = 0x7f0805f4;

	public static final int tv_rp_amount = 0x7f0805f5;

	public static final int tv_rp_des = 0x7f0805f6;

	public static final int tv_rp_title = 0x7f0805f7;

	public static final int tv_s_1 = 0x7f0805f8;

	public static final int tv_s_2 = 0x7f0805f9;

	public static final int tv_sales = 0x7f0805fa;

	public static final int tv_score = 0x7f0805fb;

	public static final int tv_score_flag = 0x7f0805fc;

	public static final int tv_search = 0x7f0805fd;

	public static final int tv_search_hint = 0x7f0805fe;

	public static final int tv_search_hint1 = 0x7f0805ff;

	public static final int tv_second_decade = 0x7f080600;

	public static final int tv_second_unit = 0x7f080601;

	public static final int tv_secondary_footer = 0x7f080602;

	public static final int tv_select = 0x7f080603;

	public static final int tv_service_name = 0x7f080604;

	public static final int tv_show = 0x7f080605;

	public static final int tv_show_refund = 0x7f080606;

	public static final int tv_sort = 0x7f080607;

	/**
	 * tv_special_1 to tv_special_5 take 0x7f080608 to 0x7f08060c, so tv_special_N is 0x7f080607 +
	 * N. tv_special_amount follows at 0x7f08060d because digits sort below letters.
	 */
	public static final int tv_special_1 = 0x7f080608;

	public static final int tv_special_2 = 0x7f080609;

	public static final int tv_special_3 = 0x7f08060a;

	public static final int tv_special_4 = 0x7f08060b;

	public static final int tv_special_5 = 0x7f08060c;

	public static final int tv_special_amount = 0x7f08060d;

	public static final int tv_state = 0x7f08060e;

	public static final int tv_storage = 0x7f08060f;

	public static final int tv_store_name = 0x7f080610;

	public static final int tv_tab_name = 0x7f080611;

	public static final int tv_tec_hint = 0x7f080612;

	public static final int tv_tel = 0x7f080613;

	public static final int tv_third_amount1 = 0x7f080614;

	public static final int tv_third_amount2 = 0x7f080615;

	public static final int tv_third_amount3 = 0x7f080616;

	public static final int tv_third_pay_no = 0x7f080617;

	public static final int tv_thirdprivacy_list = 0x7f080618;

	public static final int tv_time = 0x7f080619;

	public static final int tv_time_out = 0x7f08061a;

	public static final int tv_tips = 0x7f08061b;

	public static final int tv_title = 0x7f08061c;

	public static final int tv_title_name = 0x7f08061d;

	public static final int tv_to = 0x7f08061e;

	public static final int tv_type = 0x7f08061f;

	public static final int tv_type_title = 0x7f080620;

	public static final int tv_unit = 0x7f080621;

	public static final int tv_unit1 = 0x7f080622;

	public static final int tv_unread = 0x7f080623;

	public static final int tv_use = 0x7f080624;

	public static final int tv_use_amount = 0x7f080625;

	public static final int tv_use_hint = 0x7f080626;

	public static final int tv_user_info = 0x7f080627;

	public static final int tv_userprivacy_list = 0x7f080628;

	public static final int tv_version = 0x7f080629;

	public static final int tv_vip_amount = 0x7f08062a;

	public static final int tv_vip_center = 0x7f08062b;

	public static final int tv_vip_code = 0x7f08062c;

	public static final int tv_vip_date = 0x7f08062d;

	public static final int tv_wait_message = 0x7f08062e;

	public static final int tv_want_see = 0x7f08062f;

	public static final int tv_want_see1 = 0x7f080630;

	public static final int tv_want_see_flag = 0x7f080631;

	public static final int tv_weather = 0x7f080632;

	public static final int tv_wechat_hint = 0x7f080633;

	public static final int tv_wechat_money = 0x7f080634;

	public static final int tv_welcome = 0x7f080635;

	public static final int tv_work_sheet_group = 0x7f080636;

	public static final int tv_year = 0x7f080637;

	public static final int tv_ysf_item_message_duration = 0x7f080638;

	public static final int tv_ysf_item_message_goods_reselect = 0x7f080639;

	public static final int tv_ysf_item_message_size = 0x7f08063a;

	public static final int tv_ysf_message_item_text_reference = 0x7f08063b;

	public static final int tv_ysf_message_product_reselect = 0x7f08063c;

	public static final int tv_ysf_message_product_send = 0x7f08063d;

	/**
	 * two_text (0x7f08063e) comes right after the last tv_ name because 'v' is below 'w'. one_text
	 * lies at 0x7f080376, so the two values have no fixed relation.
	 */
	public static final int two_text = 0x7f08063e;

	/**
	 * The txt_ names run from txt_dialog_tip (0x7f08063f) to txt_input (0x7f080647), nine values.
	 */
	public static final int txt_dialog_tip = 0x7f08063f;

	public static final int txt_dialog_title = 0x7f080640;

	public static final int txt_dialogx_button = 0x7f080641;

	public static final int txt_dialogx_menu_text = 0x7f080642;

	public static final int txt_dialogx_pop_message = 0x7f080643;

	public static final int txt_dialogx_pop_text = 0x7f080644;

	public static final int txt_dialogx_pop_title = 0x7f080645;

	public static final int txt_info = 0x7f080646;

	public static final int txt_input = 0x7f080647;

	public static final int ucrop = 0x7f080648;

	public static final int ucrop_frame = 0x7f080649;

	public static final int ucrop_photobox = 0x7f08064a;

	public static final int unchecked = 0x7f08064b;

	public static final int underline = 0x7f08064c;

	public static final int uniform = 0x7f08064d;

	public static final int unlabeled = 0x7f08064e;

	public static final int up = 0x7f08064f;

	public static final int update_info = 0x7f080650;

	public static final int useLogo = 0x7f080651;

	/**
	 * The v_ names run from v_account (0x7f080652) to v_transfer_divider (0x7f08065a), nine
	 * values. verify_result_fail and verify_result_sucess follow at 0x7f08065b and 0x7f08065c
	 * because '_' is below 'e'.
	 */
	public static final int v_account = 0x7f080652;

	public static final int v_bg = 0x7f080653;

	public static final int v_code = 0x7f080654;

	public static final int v_divide = 0x7f080655;

	public static final int v_img = 0x7f080656;

	public static final int v_line = 0x7f080657;

	public static final int v_outside = 0x7f080658;

	public static final int v_phone = 0x7f080659;

	public static final int v_transfer_divider = 0x7f08065a;

	public static final int verify_result_fail = 0x7f08065b;

	public static final int verify_result_sucess = 0x7f08065c;

	public static final int vertical = 0x7f08065d;

	public static final int vertical_view = 0x7f08065e;

	public static final int videoIcon = 0x7f08065f;

	public static final int videoView = 0x7f080660;

	public static final int video_protocol_agree_btn = 0x7f080661;

	public static final int video_protocol_deny_btn = 0x7f080662;

	public static final int video_protocol_tv = 0x7f080663;

	public static final int viewPager = 0x7f080664;

	/**
	 * viewPager (0x7f080664) comes before view_auto_vertical_text (0x7f080665) because 'P' is
	 * below '_'. The view_ names then run to view_ysf_message_item_send_line at 0x7f080683, 31
	 * values.
	 */
	public static final int view_auto_vertical_text = 0x7f080665;

	public static final int view_bg = 0x7f080666;

	public static final int view_bg_middle = 0x7f080667;

	public static final int view_bg_vip = 0x7f080668;

	public static final int view_bottom = 0x7f080669;

	public static final int view_cell_welfare = 0x7f08066a;

	public static final int view_divide = 0x7f08066b;

	public static final int view_fail = 0x7f08066c;

	public static final int view_fail1 = 0x7f08066d;

	public static final int view_grey = 0x7f08066e;

	public static final int view_home_bg = 0x7f08066f;

	public static final int view_hottom = 0x7f080670;

	public static final int view_light = 0x7f080671;

	public static final int view_line = 0x7f080672;

	public static final int view_no_search = 0x7f080673;

	public static final int view_offset_helper = 0x7f080674;

	public static final int view_outside = 0x7f080675;

	public static final int view_overlay = 0x7f080676;

	public static final int view_page = 0x7f080677;

	public static final int view_pager = 0x7f080678;

	public static final int view_re_line = 0x7f080679;

	public static final int view_space = 0x7f08067a;

	public static final int view_switcher = 0x7f08067b;

	public static final int view_tel = 0x7f08067c;

	public static final int view_top = 0x7f08067d;

	public static final int view_tree_lifecycle_owner = 0x7f08067e;

	public static final int view_tree_saved_state_registry_owner = 0x7f08067f;

	public static final int view_tree_view_model_store_owner = 0x7f080680;

	public static final int view_ysf_message_item_activity_line = 0x7f080681;

	public static final int view_ysf_message_item_reselect_line = 0x7f080682;

	public static final int view_ysf_message_item_send_line = 0x7f080683;

	public static final int vip_btn = 0x7f080684;

	public static final int vip_section = 0x7f080685;

	public static final int visible = 0x7f080686;

	public static final int visible_removing_fragment_view_tag = 0x7f080687;

	public static final int vp_content = 0x7f080688;

	public static final int vp_image_preview_pager = 0x7f080689;

	public static final int vp_main = 0x7f08068a;

	public static final int wallpaperView = 0x7f08068b;

	public static final int watch_picture_activity_layout = 0x7f08068c;

	public static final int wbContainer = 0x7f08068d;

	/**
	 * The wbcf_ names take 0x7f08068e to 0x7f0806be with no other name between them, 0x30 + 1 = 49
	 * values.
	 */
	public static final int wbcf_back_rl = 0x7f08068e;

	public static final int wbcf_bar_title = 0x7f08068f;

	public static final int wbcf_button_no = 0x7f080690;

	public static final int wbcf_button_yes = 0x7f080691;

	public static final int wbcf_change_cam_facing = 0x7f080692;

	public static final int wbcf_command_height = 0x7f080693;

	public static final int wbcf_contain = 0x7f080694;

	public static final int wbcf_customer_long_tip = 0x7f080695;

	public static final int wbcf_customer_long_tip_bg = 0x7f080696;

	public static final int wbcf_customer_tip = 0x7f080697;

	public static final int wbcf_dialog_tip = 0x7f080698;

	public static final int wbcf_dialog_title = 0x7f080699;

	public static final int wbcf_fragment_container = 0x7f08069a;

	public static final int wbcf_left_button = 0x7f08069b;

	public static final int wbcf_left_image = 0x7f08069c;

	public static final int wbcf_left_text = 0x7f08069d;

	public static final int wbcf_light_height = 0x7f08069e;

	public static final int wbcf_light_percent_tv = 0x7f08069f;

	public static final int wbcf_light_pyr_tv = 0x7f0806a0;

	public static final int wbcf_live_back = 0x7f0806a1;

	public static final int wbcf_live_preview_bottom = 0x7f0806a2;

	public static final int wbcf_live_preview_layout = 0x7f0806a3;

	public static final int wbcf_live_preview_mask = 0x7f0806a4;

	public static final int wbcf_live_tip_tv = 0x7f0806a5;

	public static final int wbcf_protocal_btn = 0x7f0806a6;

	public static final int wbcf_protocal_cb = 0x7f0806a7;

	public static final int wbcf_protocal_center_rl = 0x7f0806a8;

	public static final int wbcf_protocal_iv_a = 0x7f0806a9;

	public static final int wbcf_protocal_iv_b = 0x7f0806aa;

	public static final int wbcf_protocal_pre = 0x7f0806ab;

	public static final int wbcf_protocal_title_bar = 0x7f0806ac;

	public static final int wbcf_protocol_back = 0x7f0806ad;

	public static final int wbcf_protocol_bottom_text = 0x7f0806ae;

	public static final int wbcf_protocol_details = 0x7f0806af;

	public static final int wbcf_protocol_details_b = 0x7f0806b0;

	public static final int wbcf_protocol_detal_ll = 0x7f0806b1;

	public static final int wbcf_protocol_detal_ll_b = 0x7f0806b2;

	public static final int wbcf_protocol_left_button = 0x7f0806b3;

	public static final int wbcf_protocol_title_a = 0x7f0806b4;

	public static final int wbcf_protocol_title_b = 0x7f0806b5;

	public static final int wbcf_protocol_title_img = 0x7f0806b6;

	public static final int wbcf_protocol_webview = 0x7f0806b7;

	public static final int wbcf_right_button = 0x7f0806b8;

	public static final int wbcf_right_image = 0x7f0806b9;

	public static final int wbcf_right_text = 0x7f0806ba;

	public static final int wbcf_root_view = 0x7f0806bb;

	public static final int wbcf_statusbar_view = 0x7f0806bc;

	public static final int wbcf_title_bar = 0x7f0806bd;

	public static final int wbcf_translucent_view = 0x7f0806be;

	public static final int webview = 0x7f0806bf;

	public static final int weixin_tv = 0x7f0806c0;

	public static final int withText = 0x7f0806c1;

	public static final int withinBounds = 0x7f0806c2;

	public static final int worm = 0x7f0806c3;

	public static final int wrap = 0x7f0806c4;

	public static final int wrap_content = 0x7f0806c5;

	public static final int wrapper_controls = 0x7f0806c6;

	public static final int wrapper_reset_rotate = 0x7f0806c7;

	public static final int wrapper_rotate_by_angle = 0x7f0806c8;

	public static final int wrapper_states = 0x7f0806c9;

	/**
	 * year_pv (0x7f0806ca) comes before every ysf_ name because at the second character 'e' is
	 * below 's'.
	 */
	public static final int year_pv = 0x7f0806ca;

	/**
	 * ysf_action_menu_container opens the ysf_ group at 0x7f0806cb. The group ends at 0x7f0808cb,
	 * so it holds 0x200 + 1 = 513 values, about 23 percent of the class's 2253 fields.
	 */
	public static final int ysf_action_menu_container = 0x7f0806cb;

	public static final int ysf_action_menu_icon = 0x7f0806cc;

	public static final int ysf_action_menu_title = 0x7f0806cd;

	public static final int ysf_album_cover = 0x7f0806ce;

	public static final int ysf_album_media_count = 0x7f0806cf;

	public static final int ysf_album_name = 0x7f0806d0;

	public static final int ysf_amplitude_indicator = 0x7f0806d1;

	public static final int ysf_audio_amplitude_panel = 0x7f0806d2;

	public static final int ysf_audio_record_end_tip = 0x7f0806d3;

	public static final int ysf_audio_recording_animation_view = 0x7f0806d4;

	public static final int ysf_audio_recording_panel = 0x7f0806d5;

	public static final int ysf_bot_footer_layout = 0x7f0806d6;

	public static final int ysf_bot_footer_text = 0x7f0806d7;

	public static final int ysf_bot_list_close = 0x7f0806d8;

	public static final int ysf_bot_list_placeholder = 0x7f0806d9;

	public static final int ysf_bot_list_title = 0x7f0806da;

	public static final int ysf_bottom_toolbar = 0x7f0806db;

	public static final int ysf_btn_activity_action = 0x7f0806dc;

	public static final int ysf_btn_addbook = 0x7f0806dd;

	public static final int ysf_btn_evaluator_bubble_cancel = 0x7f0806de;

	public static final int ysf_btn_evaluator_bubble_submit = 0x7f0806df;

	public static final int ysf_btn_leave_msg_field_ok = 0x7f0806e0;

	public static final int ysf_btn_msg_event_base = 0x7f0806e1;

	public static final int ysf_btn_msl_fail_reload = 0x7f0806e2;

	public static final int ysf_btn_msl_no_network_reload = 0x7f0806e3;

	public static final int ysf_btn_robot_answer_ok = 0x7f0806e4;

	public static final int ysf_btn_submit = 0x7f0806e5;

	public static final int ysf_btn_work_sheet_append_fields = 0x7f0806e6;

	public static final int ysf_btn_work_sheet_field_ok = 0x7f0806e7;

	public static final int ysf_btn_work_sheet_urge = 0x7f0806e8;

	public static final int ysf_button_apply = 0x7f0806e9;

	public static final int ysf_button_back = 0x7f0806ea;

	public static final int ysf_button_preview = 0x7f0806eb;

	public static final int ysf_cancel_recording_text_view = 0x7f0806ec;

	public static final int ysf_card_detail_container = 0x7f0806ed;

	public static final int ysf_card_detail_divider = 0x7f0806ee;

	public static final int ysf_card_detail_group = 0x7f0806ef;

	public static final int ysf_card_detail_item = 0x7f0806f0;

	public static final int ysf_card_detail_placeholder = 0x7f0806f1;

	public static final int ysf_card_detail_space = 0x7f0806f2;

	public static final int ysf_card_image = 0x7f0806f3;

	public static final int ysf_card_popup_progress = 0x7f0806f4;

	public static final int ysf_cb_choose = 0x7f0806f5;

	public static final int ysf_check_view = 0x7f0806f6;

	public static final int ysf_clickable_item_text = 0x7f0806f7;

	public static final int ysf_clickable_list_category = 0x7f0806f8;

	public static final int ysf_clickable_list_change_text = 0x7f0806f9;

	public static final int ysf_clickable_list_container = 0x7f0806fa;

	public static final int ysf_clickable_list_content = 0x7f0806fb;

	public static final int ysf_clickable_list_footer = 0x7f0806fc;

	public static final int ysf_clickable_list_footer_divider = 0x7f0806fd;

	public static final int ysf_clickable_list_footer_text = 0x7f0806fe;

	public static final int ysf_clickable_list_header = 0x7f0806ff;

	public static final int ysf_clickable_list_header_category = 0x7f080700;

	public static final int ysf_clickable_list_header_divider = 0x7f080701;

	public static final int ysf_clickable_list_header_more_linear = 0x7f080702;

	public static final int ysf_clickable_list_header_text = 0x7f080703;

	public static final int ysf_clickable_list_normal = 0x7f080704;

	public static final int ysf_container = 0x7f080705;

	public static final int ysf_dialog_btn_left = 0x7f080706;

	public static final int ysf_dialog_btn_right = 0x7f080707;

	public static final int ysf_dialog_category_close = 0x7f080708;

	public static final int ysf_dialog_category_item_container = 0x7f080709;

	public static final int ysf_dialog_category_item_divider = 0x7f08070a;

	public static final int ysf_dialog_category_item_name = 0x7f08070b;

	public static final int ysf_dialog_category_title = 0x7f08070c;

	public static final int ysf_dialog_category_title_layout = 0x7f08070d;

	public static final int ysf_dialog_content = 0x7f08070e;

	public static final int ysf_dialog_input_close = 0x7f08070f;

	public static final int ysf_dialog_input_edit = 0x7f080710;

	public static final int ysf_dialog_input_submit = 0x7f080711;

	public static final int ysf_divider_evaluation_event_line = 0x7f080712;

	public static final int ysf_empty_view = 0x7f080713;

	public static final int ysf_empty_view_content = 0x7f080714;

	public static final int ysf_et_inquiry_form_item_content = 0x7f080715;

	public static final int ysf_et_inquiry_form_item_multiline = 0x7f080716;

	public static final int ysf_et_leave_msg_item_content = 0x7f080717;

	public static final int ysf_et_leave_msg_message = 0x7f080718;

	public static final int ysf_et_work_sheet_item_content = 0x7f080719;

	public static final int ysf_et_work_sheet_item_multiline = 0x7f08071a;

	public static final int ysf_et_work_sheet_search = 0x7f08071b;

	public static final int ysf_evaluation_again_dialog_cancel = 0x7f08071c;

	public static final int ysf_evaluation_again_dialog_ok = 0x7f08071d;

	public static final int ysf_evaluation_again_dialog_text = 0x7f08071e;

	public static final int ysf_evaluation_bubble_et_remark = 0x7f08071f;

	public static final int ysf_evaluation_bubble_radio_group = 0x7f080720;

	public static final int ysf_evaluation_bubble_remark_close = 0x7f080721;

	public static final int ysf_evaluation_bubble_remark_submit = 0x7f080722;

	public static final int ysf_evaluation_bubble_tag_layout = 0x7f080723;

	public static final int ysf_evaluation_dialog_close = 0x7f080724;

	public static final int ysf_evaluation_dialog_et_remark = 0x7f080725;

	public static final int ysf_evaluation_dialog_radio_group = 0x7f080726;

	public static final int ysf_evaluation_tag_layout = 0x7f080727;

	public static final int ysf_file_pick_layout_path = 0x7f080728;

	public static final int ysf_file_pick_tv_path = 0x7f080729;

	public static final int ysf_fl_Photo = 0x7f08072a;

	public static final int ysf_fl_announcement_parent = 0x7f08072b;

	public static final int ysf_fl_check_robot_answer_tag = 0x7f08072c;

	public static final int ysf_fl_edit_and_emoji_parent = 0x7f08072d;

	public static final int ysf_gif = 0x7f08072e;

	public static final int ysf_goods_content = 0x7f08072f;

	public static final int ysf_gv_annex_list = 0x7f080730;

	public static final int ysf_gv_inquiry_form_annex_list = 0x7f080731;

	public static final int ysf_gv_work_sheet_annex_list = 0x7f080732;

	public static final int ysf_gv_work_sheet_annex_list_other = 0x7f080733;

	public static final int ysf_hint = 0x7f080734;

	public static final int ysf_holder_bubble_list_line = 0x7f080735;

	public static final int ysf_holder_bubble_node_line = 0x7f080736;

	public static final int ysf_holder_bubble_node_title_line = 0x7f080737;

	public static final int ysf_holder_card_container = 0x7f080738;

	public static final int ysf_holder_card_divider = 0x7f080739;

	public static final int ysf_holder_card_layout = 0x7f08073a;

	public static final int ysf_holder_product_item_content = 0x7f08073b;

	public static final int ysf_holder_product_list_line = 0x7f08073c;

	public static final int ysf_hs_quick_scroller = 0x7f08073d;

	public static final int ysf_hsl_recommend = 0x7f08073e;

	public static final int ysf_im_dialog_product_list_line = 0x7f08073f;

	public static final int ysf_im_dialog_query_product_line = 0x7f080740;

	public static final int ysf_image_preview_image = 0x7f080741;

	public static final int ysf_image_preview_progress = 0x7f080742;

	public static final int ysf_image_preview_view_pager = 0x7f080743;

	public static final int ysf_image_view = 0x7f080744;

	public static final int ysf_inquiry_form_close = 0x7f080745;

	public static final int ysf_inquiry_form_done = 0x7f080746;

	public static final int ysf_inquiry_form_title = 0x7f080747;

	public static final int ysf_item_bot_product_info_parent = 0x7f080748;

	public static final int ysf_iv_Photo = 0x7f080749;

	public static final int ysf_iv_activity_img = 0x7f08074a;

	public static final int ysf_iv_bot_product_detail_img = 0x7f08074b;

	public static final int ysf_iv_capture_cancel = 0x7f08074c;

	public static final int ysf_iv_capture_send = 0x7f08074d;

	public static final int ysf_iv_capture_video_finish = 0x7f08074e;

	public static final int ysf_iv_close_announcement = 0x7f08074f;

	public static final int ysf_iv_delete = 0x7f080750;

	public static final int ysf_iv_dialog_product_list_close = 0x7f080751;

	public static final int ysf_iv_dialog_query_product_close = 0x7f080752;

	public static final int ysf_iv_file_icon = 0x7f080753;

	public static final int ysf_iv_goods_img = 0x7f080754;

	public static final int ysf_iv_high_light_view = 0x7f080755;

	public static final int ysf_iv_inquiry_form_info_arrow = 0x7f080756;

	public static final int ysf_iv_item_bot_product_shop_img = 0x7f080757;

	public static final int ysf_iv_item_recommend_empty = 0x7f080758;

	public static final int ysf_iv_item_recommend_img = 0x7f080759;

	public static final int ysf_iv_item_work_sheet_list_supplement = 0x7f08075a;

	public static final int ysf_iv_item_work_sheet_list_urge = 0x7f08075b;

	public static final int ysf_iv_leave_msg_info_arrow = 0x7f08075c;

	public static final int ysf_iv_leave_msg_video_tag = 0x7f08075d;

	public static final int ysf_iv_logistic_icon = 0x7f08075e;

	public static final int ysf_iv_media_selection = 0x7f08075f;

	public static final int ysf_iv_popup_menu_type_selected = 0x7f080760;

	public static final int ysf_iv_query_product_item_image = 0x7f080761;

	public static final int ysf_iv_refresh_loading_anim = 0x7f080762;

	public static final int ysf_iv_refund_state_icon = 0x7f080763;

	public static final int ysf_iv_title_bar_avatar = 0x7f080764;

	public static final int ysf_iv_title_bar_right_btn = 0x7f080765;

	public static final int ysf_iv_type = 0x7f080766;

	public static final int ysf_iv_video_progress_btn = 0x7f080767;

	public static final int ysf_iv_video_select = 0x7f080768;

	public static final int ysf_iv_watch_pic_and_video_start = 0x7f080769;

	public static final int ysf_iv_watch_video_finish = 0x7f08076a;

	public static final int ysf_iv_work_sheet_info_arrow = 0x7f08076b;

	public static final int ysf_iv_work_sheet_search_cancel = 0x7f08076c;

	public static final int ysf_iv_work_sheet_search_delete = 0x7f08076d;

	public static final int ysf_layout_info = 0x7f08076e;

	public static final int ysf_layout_item_root = 0x7f08076f;

	public static final int ysf_leave_message_close = 0x7f080770;

	public static final int ysf_leave_message_done = 0x7f080771;

	public static final int ysf_leave_message_success_close = 0x7f080772;

	public static final int ysf_leave_message_text = 0x7f080773;

	public static final int ysf_ll_action_list_action_container = 0x7f080774;

	public static final int ysf_ll_bot_product_shop_parent = 0x7f080775;

	public static final int ysf_ll_btn_parent = 0x7f080776;

	public static final int ysf_ll_check_robot_answer_parent = 0x7f080777;

	public static final int ysf_ll_clickable_list_category = 0x7f080778;

	public static final int ysf_ll_dialog_product_list_content = 0x7f080779;

	public static final int ysf_ll_dialog_product_list_tab_parent = 0x7f08077a;

	public static final int ysf_ll_dialog_query_product_content = 0x7f08077b;

	public static final int ysf_ll_dialog_query_product_tab_parent = 0x7f08077c;

	public static final int ysf_ll_evaluation_bubble_remark_parent = 0x7f08077d;

	public static final int ysf_ll_evaluation_dialog_remark_parent = 0x7f08077e;

	public static final int ysf_ll_evaluator_bubble_solve_parent = 0x7f08077f;

	public static final int ysf_ll_evaluator_dialog_solve_parent = 0x7f080780;

	public static final int ysf_ll_holder_bubble_list_parent = 0x7f080781;

	public static final int ysf_ll_holder_bubble_node_parent = 0x7f080782;

	public static final int ysf_ll_inquiry_form_item_multiline_parent = 0x7f080783;

	public static final int ysf_ll_inquiry_form_item_parent = 0x7f080784;

	public static final int ysf_ll_leave_msg_field_parent = 0x7f080785;

	public static final int ysf_ll_leave_msg_item_parent = 0x7f080786;

	public static final int ysf_ll_message_item_body_parent = 0x7f080787;

	public static final int ysf_ll_message_item_quick_container = 0x7f080788;

	public static final int ysf_ll_mix_reply_question_container = 0x7f080789;

	public static final int ysf_ll_msg_event_base_btn_parent = 0x7f08078a;

	public static final int ysf_ll_order_detail_order_container = 0x7f08078b;

	public static final int ysf_ll_order_detail_order_item_container = 0x7f08078c;

	public static final int ysf_ll_product_price_and_count_parent = 0x7f08078d;

	public static final int ysf_ll_query_product_item_count = 0x7f08078e;

	public static final int ysf_ll_query_product_item_parent = 0x7f08078f;

	public static final int ysf_ll_recommend_parent = 0x7f080790;

	public static final int ysf_ll_refund_item_container = 0x7f080791;

	public static final int ysf_ll_robot_category_change_text = 0x7f080792;

	public static final int ysf_ll_robot_category_content = 0x7f080793;

	public static final int ysf_ll_title_bar_avatar = 0x7f080794;

	public static final int ysf_ll_vh_leave_msg_parent = 0x7f080795;

	public static final int ysf_ll_work_sheet_annex_item_parent = 0x7f080796;

	public static final int ysf_ll_work_sheet_annex_item_title = 0x7f080797;

	public static final int ysf_ll_work_sheet_annex_parent = 0x7f080798;

	public static final int ysf_ll_work_sheet_custom_field_parent = 0x7f080799;

	public static final int ysf_ll_work_sheet_field_btn_parent = 0x7f08079a;

	public static final int ysf_ll_work_sheet_field_parent = 0x7f08079b;

	public static final int ysf_ll_work_sheet_item_parent = 0x7f08079c;

	public static final int ysf_ll_work_sheet_record_parent = 0x7f08079d;

	public static final int ysf_ll_work_sheet_sort = 0x7f08079e;

	public static final int ysf_ll_work_sheet_state = 0x7f08079f;

	public static final int ysf_ll_work_sheet_status = 0x7f0807a0;

	public static final int ysf_ll_work_sheet_submit_success_parent = 0x7f0807a1;

	public static final int ysf_ll_work_sheet_title_parent = 0x7f0807a2;

	public static final int ysf_ll_work_sheet_work_item_multiline_parent = 0x7f0807a3;

	public static final int ysf_logistic_line = 0x7f0807a4;

	public static final int ysf_logistic_more_layout = 0x7f0807a5;

	public static final int ysf_logistic_more_text = 0x7f0807a6;

	public static final int ysf_logistic_transport_info = 0x7f0807a7;

	public static final int ysf_lv_bot_list = 0x7f0807a8;

	public static final int ysf_lv_leave_msg_field_select = 0x7f0807a9;

	public static final int ysf_lv_pick_file_list = 0x7f0807aa;

	public static final int ysf_lv_work_sheet_field_select = 0x7f0807ab;

	public static final int ysf_media_thumbnail = 0x7f0807ac;

	public static final int ysf_message_form_expand = 0x7f0807ad;

	public static final int ysf_message_form_item_error = 0x7f0807ae;

	public static final int ysf_message_form_item_image_delete = 0x7f0807af;

	public static final int ysf_message_form_item_image_layout = 0x7f0807b0;

	public static final int ysf_message_form_item_image_name = 0x7f0807b1;

	public static final int ysf_message_form_item_image_select = 0x7f0807b2;

	public static final int ysf_message_form_item_image_size = 0x7f0807b3;

	public static final int ysf_message_form_item_input_edit = 0x7f0807b4;

	public static final int ysf_message_form_item_label = 0x7f0807b5;

	public static final int ysf_message_form_item_required = 0x7f0807b6;

	public static final int ysf_message_form_item_text_value = 0x7f0807b7;

	public static final int ysf_message_form_request_container = 0x7f0807b8;

	public static final int ysf_message_form_title = 0x7f0807b9;

	public static final int ysf_message_form_window_close = 0x7f0807ba;

	public static final int ysf_message_form_window_item_container = 0x7f0807bb;

	public static final int ysf_message_form_window_placeholder = 0x7f0807bc;

	public static final int ysf_message_form_window_submit = 0x7f0807bd;

	public static final int ysf_message_form_window_title = 0x7f0807be;

	public static final int ysf_message_item_alert = 0x7f0807bf;

	public static final int ysf_message_item_body = 0x7f0807c0;

	public static final int ysf_message_item_content = 0x7f0807c1;

	public static final int ysf_message_item_left_name = 0x7f0807c2;

	public static final int ysf_message_item_nickname = 0x7f0807c3;

	public static final int ysf_message_item_notification_label = 0x7f0807c4;

	public static final int ysf_message_item_portrait_left = 0x7f0807c5;

	public static final int ysf_message_item_portrait_right = 0x7f0807c6;

	public static final int ysf_message_item_progress = 0x7f0807c7;

	public static final int ysf_message_item_separator_text = 0x7f0807c8;

	public static final int ysf_message_item_time = 0x7f0807c9;

	public static final int ysf_message_item_trash_icon = 0x7f0807ca;

	public static final int ysf_message_item_trash_tips = 0x7f0807cb;

	public static final int ysf_message_mix_container = 0x7f0807cc;

	public static final int ysf_message_more_close = 0x7f0807cd;

	public static final int ysf_message_more_scroll = 0x7f0807ce;

	public static final int ysf_message_more_text = 0x7f0807cf;

	public static final int ysf_message_quick_entry_container = 0x7f0807d0;

	public static final int ysf_msl_inquiry_form_parent = 0x7f0807d1;

	public static final int ysf_msl_leave_msg_parent = 0x7f0807d2;

	public static final int ysf_msl_work_sheet_parent = 0x7f0807d3;

	public static final int ysf_order_list_header_divider = 0x7f0807d4;

	public static final int ysf_order_list_order_header_content = 0x7f0807d5;

	public static final int ysf_order_status_action_container = 0x7f0807d6;

	public static final int ysf_original = 0x7f0807d7;

	public static final int ysf_originalLayout = 0x7f0807d8;

	public static final int ysf_pager = 0x7f0807d9;

	public static final int ysf_pb_msl_default_loading = 0x7f0807da;

	public static final int ysf_pb_video_progress_bar = 0x7f0807db;

	public static final int ysf_pl_work_sheet_list = 0x7f0807dc;

	public static final int ysf_play_audio_mode_tip_close = 0x7f0807dd;

	public static final int ysf_plv_bot_product_list_body = 0x7f0807de;

	public static final int ysf_popup_menu_layout = 0x7f0807df;

	public static final int ysf_product_content = 0x7f0807e0;

	public static final int ysf_product_description = 0x7f0807e1;

	public static final int ysf_product_image = 0x7f0807e2;

	public static final int ysf_product_note = 0x7f0807e3;

	public static final int ysf_product_order_status = 0x7f0807e4;

	public static final int ysf_product_price = 0x7f0807e5;

	public static final int ysf_product_sku = 0x7f0807e6;

	public static final int ysf_product_tags = 0x7f0807e7;

	public static final int ysf_product_title = 0x7f0807e8;

	public static final int ysf_progress_btn = 0x7f0807e9;

	public static final int ysf_progress_dialog_message = 0x7f0807ea;

	public static final int ysf_progress_dialog_progress = 0x7f0807eb;

	public static final int ysf_ptl_bot_product_list_parent = 0x7f0807ec;

	public static final int ysf_ptl_work_sheet_list_parent = 0x7f0807ed;

	public static final int ysf_ptr_footer = 0x7f0807ee;

	public static final int ysf_ptr_footer_loading_icon = 0x7f0807ef;

	public static final int ysf_ptr_footer_pull_icon = 0x7f0807f0;

	public static final int ysf_ptr_footer_state_hint = 0x7f0807f1;

	public static final int ysf_ptr_header = 0x7f0807f2;

	public static final int ysf_ptr_header_pull_icon = 0x7f0807f3;

	public static final int ysf_ptr_header_refreshing_icon = 0x7f0807f4;

	public static final int ysf_ptr_header_state_hint = 0x7f0807f5;

	public static final int ysf_ptr_layout_bot_list = 0x7f0807f6;

	public static final int ysf_query_product_list_body = 0x7f0807f7;

	public static final int ysf_query_product_list_empty = 0x7f0807f8;

	public static final int ysf_query_product_list_parent = 0x7f0807f9;

	public static final int ysf_quick_entry_icon = 0x7f0807fa;

	public static final int ysf_quick_entry_iv = 0x7f0807fb;

	public static final int ysf_quick_entry_text = 0x7f0807fc;

	public static final int ysf_quick_entry_tv = 0x7f0807fd;

	public static final int ysf_quick_reply_list_view = 0x7f0807fe;

	public static final int ysf_recording_cancel_indicator = 0x7f0807ff;

	public static final int ysf_recording_count_down_label = 0x7f080800;

	public static final int ysf_recording_view_mic = 0x7f080801;

	public static final int ysf_rl_evaluator_bubble_btn_parent = 0x7f080802;

	public static final int ysf_rl_item_inquiry_form_input = 0x7f080803;

	public static final int ysf_rl_item_work_sheet_input = 0x7f080804;

	public static final int ysf_robot_evaluate_layout = 0x7f080805;

	public static final int ysf_robot_evaluate_useful = 0x7f080806;

	public static final int ysf_robot_evaluate_useful_text = 0x7f080807;

	public static final int ysf_robot_evaluate_useless = 0x7f080808;

	public static final int ysf_robot_evaluate_useless_text = 0x7f080809;

	public static final int ysf_robot_evaluation_content = 0x7f08080a;

	public static final int ysf_robot_evaluation_submit = 0x7f08080b;

	public static final int ysf_robot_evaluation_tag_layout = 0x7f08080c;

	public static final int ysf_robot_evaluation_tag_ll = 0x7f08080d;

	public static final int ysf_robot_tab_layout = 0x7f08080e;

	public static final int ysf_robot_tag_text = 0x7f08080f;

	public static final int ysf_selected_album = 0x7f080810;

	public static final int ysf_session_list_entrance = 0x7f080811;

	public static final int ysf_size = 0x7f080812;

	public static final int ysf_sl_evaluator_dialog_parent = 0x7f080813;

	public static final int ysf_sl_inquiry_form_list_parent = 0x7f080814;

	public static final int ysf_sl_work_sheet_list_parent = 0x7f080815;

	public static final int ysf_tab_session = 0x7f080816;

	public static final int ysf_tag_text = 0x7f080817;

	public static final int ysf_title_bar = 0x7f080818;

	public static final int ysf_title_bar_actions_layout = 0x7f080819;

	public static final int ysf_title_bar_back_area = 0x7f08081a;

	public static final int ysf_title_bar_back_view = 0x7f08081b;

	public static final int ysf_title_bar_title = 0x7f08081c;

	public static final int ysf_toolbar = 0x7f08081d;

	public static final int ysf_top_toolbar = 0x7f08081e;

	public static final int ysf_translate_cancel_button = 0x7f08081f;

	public static final int ysf_translated_text = 0x7f080820;

	public static final int ysf_tv_action_list_label = 0x7f080821;

	public static final int ysf_tv_activity_label = 0x7f080822;

	public static final int ysf_tv_announcement_text = 0x7f080823;

	public static final int ysf_tv_bot_list_title = 0x7f080824;

	public static final int ysf_tv_bot_product_detail_info = 0x7f080825;

	public static final int ysf_tv_bot_product_detail_money = 0x7f080826;

	public static final int ysf_tv_bot_product_detail_sku = 0x7f080827;

	public static final int ysf_tv_bot_product_detail_status = 0x7f080828;

	public static final int ysf_tv_bot_product_detail_title = 0x7f080829;

	public static final int ysf_tv_bot_product_list_empty = 0x7f08082a;

	public static final int ysf_tv_detail = 0x7f08082b;

	public static final int ysf_tv_dialog_bot_product_detail_cancel = 0x7f08082c;

	public static final int ysf_tv_dialog_bot_product_detail_done = 0x7f08082d;

	public static final int ysf_tv_dialog_message = 0x7f08082e;

	public static final int ysf_tv_dialog_product_list_empty = 0x7f08082f;

	/**
	 * ysf_tv_dialog_product_list_tab1 to tab4 take 0x7f080830 to 0x7f080833, so tabN is 0x7f08082f
	 * + N for N from 1 to 4. For example, tab3 is 0x7f080832.
	 */
	public static final int ysf_tv_dialog_product_list_tab1 = 0x7f080830;

	public static final int ysf_tv_dialog_product_list_tab2 = 0x7f080831;

	public static final int ysf_tv_dialog_product_list_tab3 = 0x7f080832;

	public static final int ysf_tv_dialog_product_list_tab4 = 0x7f080833;

	public static final int ysf_tv_dialog_product_list_title = 0x7f080834;

	public static final int ysf_tv_dialog_query_product_tab = 0x7f080835;

	public static final int ysf_tv_dialog_query_product_title = 0x7f080836;

	public static final int ysf_tv_dialog_title = 0x7f080837;

	public static final int ysf_tv_evaluator_bubble_remark_word_count = 0x7f080838;

	public static final int ysf_tv_evaluator_bubble_select_score = 0x7f080839;

	public static final int ysf_tv_evaluator_bubble_solve = 0x7f08083a;

	public static final int ysf_tv_evaluator_bubble_unsolve = 0x7f08083b;

	public static final int ysf_tv_evaluator_remark_word_count = 0x7f08083c;

	public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x7f08083d;

	public static final int ysf_tv_evaluator_select_score = 0x7f08083e;

	public static final int ysf_tv_evaluator_solve = 0x7f08083f;

	public static final int ysf_tv_evaluator_unsolve = 0x7f080840;

	public static final int ysf_tv_faq_list_item = 0x7f080841;

	public static final int ysf_tv_file_pick_back = 0x7f080842;

	public static final int ysf_tv_goods_count = 0x7f080843;

	public static final int ysf_tv_goods_name = 0x7f080844;

	public static final int ysf_tv_goods_price = 0x7f080845;

	public static final int ysf_tv_goods_sku = 0x7f080846;

	public static final int ysf_tv_goods_state = 0x7f080847;

	public static final int ysf_tv_holder_bubble_list_empty = 0x7f080848;

	public static final int ysf_tv_holder_bubble_list_more = 0x7f080849;

	public static final int ysf_tv_holder_bubble_list_title = 0x7f08084a;

	public static final int ysf_tv_holder_bubble_node_desc = 0x7f08084b;

	public static final int ysf_tv_holder_bubble_node_more = 0x7f08084c;

	public static final int ysf_tv_holder_bubble_node_title = 0x7f08084d;

	public static final int ysf_tv_holder_drawer_list = 0x7f08084e;

	public static final int ysf_tv_holder_product_item_reselect = 0x7f08084f;

	public static final int ysf_tv_holder_video_shadow = 0x7f080850;

	public static final int ysf_tv_inquiry_form_annex_label = 0x7f080851;

	public static final int ysf_tv_inquiry_form_item_multiline_count = 0x7f080852;

	public static final int ysf_tv_inquiry_form_tip = 0x7f080853;

	public static final int ysf_tv_item_bot_product_shop_name = 0x7f080854;

	public static final int ysf_tv_item_bot_product_sub_title = 0x7f080855;

	public static final int ysf_tv_item_inquiry_form_label = 0x7f080856;

	public static final int ysf_tv_item_node_desc = 0x7f080857;

	public static final int ysf_tv_item_node_icon = 0x7f080858;

	public static final int ysf_tv_item_node_line = 0x7f080859;

	public static final int ysf_tv_item_node_title = 0x7f08085a;

	public static final int ysf_tv_item_recommend_attr1 = 0x7f08085b;

	public static final int ysf_tv_item_recommend_attr2 = 0x7f08085c;

	public static final int ysf_tv_item_recommend_title = 0x7f08085d;

	public static final int ysf_tv_item_vh_leave_msg_msg_value = 0x7f08085e;

	public static final int ysf_tv_item_work_sheet_label = 0x7f08085f;

	public static final int ysf_tv_leave_msg_field_close = 0x7f080860;

	public static final int ysf_tv_leave_msg_field_title = 0x7f080861;

	public static final int ysf_tv_leave_msg_hint = 0x7f080862;

	public static final int ysf_tv_leave_msg_info_label = 0x7f080863;

	public static final int ysf_tv_leave_msg_info_value = 0x7f080864;

	public static final int ysf_tv_leave_msg_local_label = 0x7f080865;

	public static final int ysf_tv_logistic_label = 0x7f080866;

	public static final int ysf_tv_logistic_title = 0x7f080867;

	public static final int ysf_tv_logistic_transport_message = 0x7f080868;

	public static final int ysf_tv_logistic_transport_time = 0x7f080869;

	public static final int ysf_tv_message_item_bot = 0x7f08086a;

	public static final int ysf_tv_message_item_bot_more_linear = 0x7f08086b;

	public static final int ysf_tv_mix_reply_label = 0x7f08086c;

	public static final int ysf_tv_msg_event_base_title = 0x7f08086d;

	public static final int ysf_tv_msg_item_withdrawal_text = 0x7f08086e;

	public static final int ysf_tv_msl_default_loading = 0x7f08086f;

	public static final int ysf_tv_msl_error_info = 0x7f080870;

	public static final int ysf_tv_msl_network_error = 0x7f080871;

	public static final int ysf_tv_name = 0x7f080872;

	public static final int ysf_tv_network_error_pic = 0x7f080873;

	public static final int ysf_tv_order_detail_address = 0x7f080874;

	public static final int ysf_tv_order_detail_label = 0x7f080875;

	public static final int ysf_tv_order_detail_order = 0x7f080876;

	public static final int ysf_tv_order_detail_person = 0x7f080877;

	public static final int ysf_tv_order_detail_status = 0x7f080878;

	public static final int ysf_tv_order_shop_name = 0x7f080879;

	public static final int ysf_tv_order_state = 0x7f08087a;

	public static final int ysf_tv_order_status_label = 0x7f08087b;

	public static final int ysf_tv_popup_menu_type_text = 0x7f08087c;

	public static final int ysf_tv_popup_video_save = 0x7f08087d;

	public static final int ysf_tv_popup_video_voice = 0x7f08087e;

	public static final int ysf_tv_product_activity = 0x7f08087f;

	public static final int ysf_tv_product_count = 0x7f080880;

	public static final int ysf_tv_product_number = 0x7f080881;

	public static final int ysf_tv_product_pay_money = 0x7f080882;

	public static final int ysf_tv_product_tags_text = 0x7f080883;

	public static final int ysf_tv_product_time = 0x7f080884;

	public static final int ysf_tv_query_product_item_content_des = 0x7f080885;

	public static final int ysf_tv_query_product_item_content_sku = 0x7f080886;

	public static final int ysf_tv_query_product_item_content_status = 0x7f080887;

	public static final int ysf_tv_query_product_item_content_tile = 0x7f080888;

	public static final int ysf_tv_query_product_item_count = 0x7f080889;

	public static final int ysf_tv_query_product_item_divider = 0x7f08088a;

	public static final int ysf_tv_query_product_item_price = 0x7f08088b;

	public static final int ysf_tv_query_product_item_time = 0x7f08088c;

	public static final int ysf_tv_query_product_item_title = 0x7f08088d;

	public static final int ysf_tv_radio_btn_title = 0x7f08088e;

	public static final int ysf_tv_refund_label = 0x7f08088f;

	public static final int ysf_tv_refund_state = 0x7f080890;

	public static final int ysf_tv_tab_title = 0x7f080891;

	public static final int ysf_tv_title_bar_avatar = 0x7f080892;

	public static final int ysf_tv_title_bar_right_btn = 0x7f080893;

	public static final int ysf_tv_video_progress_second = 0x7f080894;

	public static final int ysf_tv_watch_video_save = 0x7f080895;

	public static final int ysf_tv_watch_video_save_cancel = 0x7f080896;

	public static final int ysf_tv_work_sheet_annex = 0x7f080897;

	public static final int ysf_tv_work_sheet_annex_empty = 0x7f080898;

	public static final int ysf_tv_work_sheet_annex_label = 0x7f080899;

	public static final int ysf_tv_work_sheet_annex_label_other = 0x7f08089a;

	public static final int ysf_tv_work_sheet_creator = 0x7f08089b;

	public static final int ysf_tv_work_sheet_detail_custom_annex_field = 0x7f08089c;

	public static final int ysf_tv_work_sheet_detail_custom_field = 0x7f08089d;

	public static final int ysf_tv_work_sheet_detail_custom_field_tag = 0x7f08089e;

	public static final int ysf_tv_work_sheet_detail_id = 0x7f08089f;

	public static final int ysf_tv_work_sheet_detail_id_tag = 0x7f0808a0;

	public static final int ysf_tv_work_sheet_detail_record_append = 0x7f0808a1;

	public static final int ysf_tv_work_sheet_detail_record_operator = 0x7f0808a2;

	public static final int ysf_tv_work_sheet_detail_record_people = 0x7f0808a3;

	public static final int ysf_tv_work_sheet_detail_record_time = 0x7f0808a4;

	public static final int ysf_tv_work_sheet_detail_type = 0x7f0808a5;

	public static final int ysf_tv_work_sheet_detail_type_tag = 0x7f0808a6;

	public static final int ysf_tv_work_sheet_field_close = 0x7f0808a7;

	public static final int ysf_tv_work_sheet_field_title = 0x7f0808a8;

	public static final int ysf_tv_work_sheet_item_multiline_count = 0x7f0808a9;

	public static final int ysf_tv_work_sheet_list_empty = 0x7f0808aa;

	public static final int ysf_tv_work_sheet_list_total = 0x7f0808ab;

	public static final int ysf_tv_work_sheet_sort = 0x7f0808ac;

	public static final int ysf_tv_work_sheet_state = 0x7f0808ad;

	public static final int ysf_tv_work_sheet_status = 0x7f0808ae;

	public static final int ysf_tv_work_sheet_submit_success_label = 0x7f0808af;

	public static final int ysf_tv_work_sheet_time = 0x7f0808b0;

	public static final int ysf_tv_work_sheet_tip = 0x7f0808b1;

	public static final int ysf_tv_work_sheet_title = 0x7f0808b2;

	public static final int ysf_unsupport_preview_image = 0x7f0808b3;

	public static final int ysf_v_order_list_goods_divider = 0x7f0808b4;

	public static final int ysf_vh_leave_msg_local_parent = 0x7f0808b5;

	public static final int ysf_vh_work_sheet_submit_success_item_parent = 0x7f0808b6;

	public static final int ysf_video_duration = 0x7f0808b7;

	public static final int ysf_video_play_button = 0x7f0808b8;

	public static final int ysf_view_evaluator_shadow = 0x7f0808b9;

	public static final int ysf_view_product_order_line = 0x7f0808ba;

	public static final int ysf_view_tab_title_line = 0x7f0808bb;

	public static final int ysf_vp_dialog_product_list = 0x7f0808bc;

	public static final int ysf_vp_dialog_query_product = 0x7f0808bd;

	public static final int ysf_vp_watch_img = 0x7f0808be;

	public static final int ysf_vp_work_sheet_attach_preview = 0x7f0808bf;

	public static final int ysf_watch_pic_and_video_imageView = 0x7f0808c0;

	public static final int ysf_watch_picture_view_pager = 0x7f0808c1;

	public static final int ysf_watch_video_download_parent = 0x7f0808c2;

	public static final int ysf_work_sheet_attach_list = 0x7f0808c3;

	public static final int ysf_work_sheet_attach_list_name = 0x7f0808c4;

	public static final int ysf_work_sheet_attach_list_thumb = 0x7f0808c5;

	public static final int ysf_work_sheet_close = 0x7f0808c6;

	public static final int ysf_work_sheet_content_attach = 0x7f0808c7;

	public static final int ysf_work_sheet_content_body = 0x7f0808c8;

	public static final int ysf_work_sheet_customize_field_layout = 0x7f0808c9;

	public static final int ysf_work_sheet_done = 0x7f0808ca;

	/**
	 * This is the last ysf_ name, at 0x7f0808cb, 512 positions after ysf_action_menu_container.
	 */
	public static final int ysf_work_sheet_info = 0x7f0808cb;

	/**
	 * zero_corner_chip is the final field, at position 2252, with the value 0x7f0808cc (2131232972
	 * in decimal). It is the highest value in the class, so any int below 0x7f080000 or above
	 * 0x7f0808cc matches no field here.
	 */
	public static final int zero_corner_chip = 0x7f0808cc;

}
