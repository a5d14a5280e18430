package com.almedex.uphomemassage;

/**
 * Resource ID holder for the app: string, style and xml resource IDs, and styleable attribute
 * index arrays with their indices.
 */
public final class R {

    public static final class drawable {
        public static int bg_000000_r40 = 2131230844;
        public static int bg_007bff_rounded5 = 2131230845;
        public static int bg_222222_r20 = 2131230846;
        public static int bg_4761ff_r8 = 2131230847;
        public static int bg_a20_ffffff_r16 = 2131230848;
        public static int bg_a35_black_r16 = 2131230849;
        public static int bg_app_up_progress = 2131230850;
        public static int bg_b4fc15_f1ff79_r16 = 2131230851;
        public static int bg_b4fc15_f1ff79_right_r26 = 2131230852;
        public static int bg_b4fc15_f1ff79_top_bottom_left_r16 = 2131230853;
        public static int bg_b4fc15_f1ff79_top_bottom_right_r16 = 2131230854;
        public static int bg_b4fc15_f1ff79_top_right_r6 = 2131230855;
        public static int bg_b4fc15_f1ff79_top_right_r8 = 2131230856;
        public static int bg_bdbdbd_r2 = 2131230857;
        public static int bg_black18_rounded_top8 = 2131230858;
        public static int bg_black_60_l_b_r_t_r6 = 2131230859;
        public static int bg_black_60_l_b_r_t_r8 = 2131230860;
        public static int bg_black_60_r4 = 2131230861;
        public static int bg_black_a80_r8 = 2131230862;
        public static int bg_black_left_r26 = 2131230863;
        public static int bg_black_r16 = 2131230864;
        public static int bg_black_r20 = 2131230865;
        public static int bg_black_r22 = 2131230866;
        public static int bg_black_r26 = 2131230867;
        public static int bg_black_r8 = 2131230868;
        public static int bg_c5a35e_r15 = 2131230869;
        public static int bg_dialog_rounded8 = 2131230870;
        public static int bg_ebebeb_l_t_r_b_r8 = 2131230871;
        public static int bg_ebebeb_r40 = 2131230872;
        public static int bg_ebebeb_stork_f4f4f4_r16 = 2131230873;
        public static int bg_ecf1f9_stork_10_black_r6 = 2131230874;
        public static int bg_f1ff79_b4fc15_r20_60 = 2131230875;
        public static int bg_f2f2f2_r15 = 2131230876;
        public static int bg_f3f3f3_edit_underscore = 2131230877;
        public static int bg_f4f5f8_r22 = 2131230878;
        public static int bg_f4f5f8_r26 = 2131230879;
        public static int bg_f6f6f8_r8 = 2131230880;
        public static int bg_f7f8fa_bottom_left_r8 = 2131230881;
        public static int bg_f7f8fa_bottom_left_right_r8 = 2131230882;
        public static int bg_f7f8fa_r12 = 2131230883;
        public static int bg_f7f8fa_r16 = 2131230884;
        public static int bg_f7f8fa_r19 = 2131230885;
        public static int bg_f7f8fa_r26 = 2131230886;
        public static int bg_f7f8fa_r8 = 2131230887;
        public static int bg_f7f8fa_stork_000000_r26 = 2131230888;
        public static int bg_f7f8fa_stroke_f4f5f8_t_right_b_left_r8 = 2131230889;
        public static int bg_fa5151_r8 = 2131230890;
        public static int bg_fdfffa_ffffff_bottom_left_right_r8 = 2131230891;
        public static int bg_ff2d51_oval = 2131230892;
        public static int bg_fff2d1_r8 = 2131230893;
        public static int bg_fff2d1_right_r26 = 2131230894;
        public static int bg_fff3d6_r16 = 2131230895;
        public static int bg_fffbe2_r16 = 2131230896;
        public static int bg_ffffff_bottom_left_right_r16 = 2131230897;
        public static int bg_ffffff_bottom_left_right_r8 = 2131230898;
        public static int bg_ffffff_bottom_r8 = 2131230899;
        public static int bg_ffffff_r12 = 2131230900;
        public static int bg_ffffff_r16 = 2131230901;
        public static int bg_ffffff_r20 = 2131230902;
        public static int bg_ffffff_r30 = 2131230903;
        public static int bg_ffffff_r8 = 2131230904;
        public static int bg_ffffff_stork_eaedfa_r8 = 2131230905;
        public static int bg_ffffff_stork_f4f4f4_r16 = 2131230906;
        public static int bg_ffffff_stork_f4f4f4_r20 = 2131230907;
        public static int bg_ffffff_stork_f4f4f4_r8 = 2131230908;
        public static int bg_ffffff_top_r12 = 2131230909;
        public static int bg_ffffff_top_r20 = 2131230910;
        public static int bg_ffffff_top_r8 = 2131230911;
        public static int bg_gray_r40 = 2131230912;
        public static int bg_guarantee_top_r8 = 2131230913;
        public static int bg_head_technician = 2131230914;
        public static int bg_recommendation = 2131230915;
        public static int bg_red_point_7dp = 2131230916;
        public static int bg_select_black = 2131230917;
        public static int bg_select_f4f5f8 = 2131230918;
        public static int bg_select_white = 2131230919;
        public static int bg_select_white_f4f4f4 = 2131230920;
        public static int bg_stork_c19c53_r10 = 2131230921;
        public static int bg_stork_c19c53_r4 = 2131230922;
        public static int bg_switch_thumb_on = 2131230923;
        public static int bg_switch_track_off = 2131230924;
        public static int bg_switch_track_on = 2131230925;
        public static int bg_technician_edit = 2131230926;
        public static int bg_top_bottom_left_black_r16 = 2131230928;
        public static int bg_user_home_item_technician = 2131230929;
        public static int bg_user_pmd = 2131230930;
        public static int bg_user_top_left_right_pmd = 2131230931;
        public static int bg_white_30_r20 = 2131230932;
        public static int bg_white_ab3_r20 = 2131230933;
        public static int check_sex = 2131230944;
        public static int dialog_loading_drawable = 2131230955;
        public static int gif_loading = 2131231035;
        public static int home_banner_indicator_no_select = 2131231038;
        public static int home_banner_indicator_select = 2131231039;
        public static int ic_launcher_background = 2131231051;
        public static int ic_launcher_foreground = 2131231052;
        public static int icon_ff2d51_duihao = 2131231067;
        public static int icon_gif_te_service_specification = 2131231068;
        public static int launch_tg_bg = 2131231071;
        public static int live_model_alpn_bg = 2131231072;
        public static int mult_f7f7fa_ff2d51_r40 = 2131231134;
        public static int mult_filtrate_000000_ebebeb_r14 = 2131231135;
        public static int mult_filtrate_technician_description = 2131231136;
        public static int mult_selet_filtrate_r8 = 2131231137;
        public static int mult_selet_remark_filtrate = 2131231138;
        public static int mult_selet_reviews_filtrate = 2131231139;
        public static int mult_selet_reviews_tag_filtrate = 2131231140;
        public static int mult_selet_time_filtrate = 2131231141;
        public static int mult_selet_user_order_details_progress = 2131231142;
        public static int seekbar_define_style = 2131231166;
        public static int selected_aaaaaa_000000_r52 = 2131231167;
        public static int selector_collect_screen = 2131231168;
        public static int selector_iv_black_screen = 2131231169;
        public static int selector_pull_down = 2131231170;
        public static int selector_step_base_black = 2131231171;
        public static int selector_switch_thumb_bg = 2131231172;
        public static int selector_switch_track_bg = 2131231173;
        public static int selector_tab_home = 2131231174;
        public static int selector_tab_live = 2131231175;
        public static int selector_tab_mine = 2131231176;
        public static int selector_tab_order = 2131231177;
        public static int selector_tab_share = 2131231178;
        public static int selector_tab_technician = 2131231179;
        public static int selector_tab_user = 2131231180;
        public static int selet_place_order = 2131231181;
        public static int shape_2dp_05be63 = 2131231182;
        public static int shape_black_oval = 2131231186;
        public static int shape_white_stroke_aaaaaa_oval = 2131231188;
        public static int shape_white_stroke_black_oval = 2131231189;
        public static int splash = 2131231190;
        public static int take_picture_selector = 2131231191;
        public static int verify_checkbox_selector = 2131231216;
        public static int webview_hori_progress = 2131231217;

        private drawable() {}
    }

    public static final class font {
        public static int bold = 2131296256;
        public static int heavy = 2131296257;
        public static int medium = 2131296258;

        private font() {}
    }

    public static final class id {
        public static int adRoot = 2131361883;
        public static int apv_v = 2131361896;
        public static int bottom_layout = 2131361916;
        public static int brHomeBanner = 2131361922;
        public static int buttonBarHomeImg = 2131361928;
        public static int button_bar_home = 2131361930;
        public static int button_bar_home_text = 2131361931;
        public static int button_bar_ranking = 2131361932;
        public static int button_bar_ranking_img = 2131361933;
        public static int button_bar_ranking_text = 2131361934;
        public static int button_bar_streaming = 2131361935;
        public static int button_bar_streaming_img = 2131361936;
        public static int button_bar_streaming_text = 2131361937;
        public static int button_bar_user = 2131361938;
        public static int button_bar_user_img = 2131361939;
        public static int button_bar_user_text = 2131361940;
        public static int cancel_tv = 2131361945;
        public static int cbUseCoupon = 2131361947;
        public static int center = 2131361948;
        public static int cl_about_us = 2131361962;
        public static int cl_account_logout = 2131361963;
        public static int cl_age = 2131361964;
        public static int cl_agreement = 2131361965;
        public static int cl_app_version = 2131361966;
        public static int cl_avatar = 2131361967;
        public static int cl_birthday = 2131361968;
        public static int cl_blacklist = 2131361969;
        public static int cl_call = 2131361970;
        public static int cl_change_password = 2131361971;
        public static int cl_city = 2131361972;
        public static int cl_clear_cache = 2131361973;
        public static int cl_common_problem = 2131361974;
        public static int cl_constellation = 2131361975;
        public static int cl_consumer_hotline = 2131361976;
        public static int cl_content = 2131361977;
        public static int cl_des = 2131361978;
        public static int cl_emergency_contact = 2131361979;
        public static int cl_empty = 2131361980;
        public static int cl_gender = 2131361981;
        public static int cl_head_technician_des = 2131361982;
        public static int cl_height = 2131361983;
        public static int cl_holding_id_card = 2131361984;
        public static int cl_id = 2131361985;
        public static int cl_id_card_information = 2131361986;
        public static int cl_info = 2131361987;
        public static int cl_info1 = 2131361988;
        public static int cl_info2 = 2131361989;
        public static int cl_information_certificate = 2131361990;
        public static int cl_introduction = 2131361991;
        public static int cl_item = 2131361992;
        public static int cl_login_des = 2131361993;
        public static int cl_logout = 2131361994;
        public static int cl_material = 2131361995;
        public static int cl_media = 2131361996;
        public static int cl_media1 = 2131361997;
        public static int cl_my_contract = 2131361998;
        public static int cl_my_person_in_charge = 2131361999;
        public static int cl_name = 2131362000;
        public static int cl_not_seen_list = 2131362001;
        public static int cl_num = 2131362002;
        public static int cl_order = 2131362003;
        public static int cl_person_compatibility = 2131362004;
        public static int cl_phone = 2131362005;
        public static int cl_price = 2131362006;
        public static int cl_privacy_policy = 2131362007;
        public static int cl_progress = 2131362008;
        public static int cl_race = 2131362009;
        public static int cl_refund_rate = 2131362010;
        public static int cl_reply = 2131362011;
        public static int cl_responsibility_statement = 2131362012;
        public static int cl_see_more_orders = 2131362013;
        public static int cl_seen_ta = 2131362014;
        public static int cl_select = 2131362015;
        public static int cl_select_1 = 2131362016;
        public static int cl_select_2 = 2131362017;
        public static int cl_select_3 = 2131362018;
        public static int cl_sex = 2131362019;
        public static int cl_shop = 2131362020;
        public static int cl_technician = 2131362021;
        public static int cl_tel = 2131362022;
        public static int cl_title = 2131362023;
        public static int cl_verify_hint = 2131362024;
        public static int cl_version_update = 2131362025;
        public static int cl_video = 2131362026;
        public static int cl_video_play = 2131362027;
        public static int cl_voice_card = 2131362028;
        public static int cl_wallet = 2131362029;
        public static int cl_wechat = 2131362030;
        public static int cl_weight = 2131362031;
        public static int cl_year = 2131362032;
        public static int cl_years_in_business = 2131362033;
        public static int commonHtml = 2131362042;
        public static int confirm_tv = 2131362054;
        public static int content_container = 2131362060;
        public static int content_ll = 2131362061;
        public static int content_rv = 2131362062;
        public static int content_tv = 2131362063;
        public static int customized_btn_id_0 = 2131362083;
        public static int customized_btn_id_1 = 2131362084;
        public static int customized_btn_id_2 = 2131362085;
        public static int customized_btn_id_3 = 2131362086;
        public static int customized_et_id_0 = 2131362087;
        public static int customized_et_id_1 = 2131362088;
        public static int customized_view_id = 2131362089;
        public static int customized_view_id_div = 2131362090;
        public static int customized_view_id_div1 = 2131362091;
        public static int date_picker = 2131362096;
        public static int edCode = 2131362136;
        public static int edDetailedAdress = 2131362137;
        public static int edName = 2131362138;
        public static int edNumber = 2131362139;
        public static int edPhone = 2131362140;
        public static int editConten = 2131362142;
        public static int editRemark = 2131362143;
        public static int edit_tv = 2131362145;
        public static int emptyRank = 2131362148;
        public static int etSearch = 2131362155;
        public static int et_body = 2131362156;
        public static int et_code = 2131362157;
        public static int et_contact_number = 2131362158;
        public static int et_contact_wechat = 2131362159;
        public static int et_free_distance = 2131362160;
        public static int et_introduction = 2131362162;
        public static int et_name = 2131362163;
        public static int et_num = 2131362164;
        public static int et_phone = 2131362165;
        public static int et_service_items = 2131362166;
        public static int et_shop_name = 2131362167;
        public static int et_tel = 2131362168;
        public static int fill = 2131362223;
        public static int fit = 2131362228;
        public static int fit_height = 2131362234;
        public static int fit_width = 2131362235;
        public static int flAfterday = 2131362239;
        public static int flRemarkTf = 2131362240;
        public static int flRoot = 2131362241;
        public static int flServiceItem = 2131362242;
        public static int flServiceSmall = 2131362243;
        public static int flTag = 2131362244;
        public static int flToday = 2131362245;
        public static int flTomorrow = 2131362246;
        public static int flX5Container = 2131362247;
        public static int fl_age = 2131362248;
        public static int fl_bar = 2131362249;
        public static int fl_camera_view = 2131362250;
        public static int fl_constellation = 2131362251;
        public static int fl_height = 2131362252;
        public static int fl_pay1 = 2131362253;
        public static int fl_pay2 = 2131362254;
        public static int fl_progress = 2131362255;
        public static int fl_race = 2131362256;
        public static int fl_videoPlayer = 2131362257;
        public static int fl_weight = 2131362258;
        public static int frameLayout = 2131362268;
        public static int fv_photo = 2131362272;
        public static int fv_video = 2131362273;
        public static int gifServiceSpecification = 2131362276;
        public static int givHtmlLoading = 2131362277;
        public static int grid = 2131362282;
        public static int inAddBellOrderNumItem = 2131362303;
        public static int inAddBellServiceItem = 2131362304;
        public static int inAppintmentInfo = 2131362305;
        public static int inAppintmentPrice = 2131362306;
        public static int inEvaluate = 2131362307;
        public static int inGuarantee = 2131362308;
        public static int inInfoItem = 2131362309;
        public static int inIntro = 2131362310;
        public static int inLogin = 2131362311;
        public static int inNoWork = 2131362312;
        public static int inOrderNumItem = 2131362313;
        public static int inOtherTitile = 2131362314;
        public static int inPriceItem = 2131362315;
        public static int inRefundInfoItem = 2131362316;
        public static int inServiceAddress = 2131362317;
        public static int inServiceItem = 2131362318;
        public static int inTechnicianReceivedItem = 2131362319;
        public static int inTechnicianSetOutItem = 2131362320;
        public static int in_guarantee = 2131362321;
        public static int item_code_1 = 2131362331;
        public static int ivAvter = 2131362333;
        public static int ivBack = 2131362334;
        public static int ivBanner = 2131362335;
        public static int ivCheck = 2131362336;
        public static int ivClose = 2131362337;
        public static int ivCode = 2131362338;
        public static int ivCustomer = 2131362339;
        public static int ivDelete = 2131362340;
        public static int ivDialogCancel = 2131362341;
        public static int ivHead = 2131362343;
        public static int ivHelp = 2131362344;
        public static int ivHtmlBack = 2131362345;
        public static int ivHtmlFollow = 2131362346;
        public static int ivHtmlShare = 2131362347;
        public static int ivImage = 2131362348;
        public static int ivImage1 = 2131362349;
        public static int ivImage2 = 2131362350;
        public static int ivImage3 = 2131362351;
        public static int ivImage4 = 2131362352;
        public static int ivImage5 = 2131362353;
        public static int ivImage6 = 2131362354;
        public static int ivLaunchAd = 2131362355;
        public static int ivLicense = 2131362356;
        public static int ivLogo = 2131362357;
        public static int ivMeass = 2131362358;
        public static int ivMyReviewMoreCao = 2131362359;
        public static int ivOrderIncreaseNum = 2131362360;
        public static int ivOrderReduceNum = 2131362361;
        public static int ivPicture = 2131362363;
        public static int ivPlay = 2131362364;
        public static int ivSearchClear = 2131362365;
        public static int ivSelect = 2131362366;
        public static int ivSelect1 = 2131362367;
        public static int ivSelect2 = 2131362368;
        public static int ivSelect3 = 2131362369;
        public static int ivSelect4 = 2131362370;
        public static int ivThumb = 2131362372;
        public static int ivWeiXinPay = 2131362373;
        public static int ivZFBPay = 2131362374;
        public static int iv_add_photo = 2131362375;
        public static int iv_agreement_state = 2131362376;
        public static int iv_app_version = 2131362377;
        public static int iv_audit_records = 2131362378;
        public static int iv_avatar = 2131362379;
        public static int iv_avatar_next = 2131362380;
        public static int iv_bg = 2131362381;
        public static int iv_black = 2131362382;
        public static int iv_call = 2131362383;
        public static int iv_card = 2131362384;
        public static int iv_card_bg = 2131362385;
        public static int iv_caution_money = 2131362386;
        public static int iv_certificate = 2131362387;
        public static int iv_clear_cache = 2131362388;
        public static int iv_clock = 2131362389;
        public static int iv_close = 2131362390;
        public static int iv_comment = 2131362391;
        public static int iv_contact = 2131362392;
        public static int iv_copy = 2131362393;
        public static int iv_cover = 2131362394;
        public static int iv_delete = 2131362395;
        public static int iv_delete1 = 2131362396;
        public static int iv_delete2 = 2131362397;
        public static int iv_delete3 = 2131362398;
        public static int iv_delete4 = 2131362399;
        public static int iv_delete5 = 2131362400;
        public static int iv_delete6 = 2131362401;
        public static int iv_delete7 = 2131362402;
        public static int iv_delete8 = 2131362403;
        public static int iv_down = 2131362404;
        public static int iv_emergency_contact = 2131362405;
        public static int iv_empty_img = 2131362406;
        public static int iv_empty_order = 2131362407;
        public static int iv_empty_order_next = 2131362408;
        public static int iv_feedback = 2131362409;
        public static int iv_filtrate_select = 2131362410;
        public static int iv_function = 2131362411;
        public static int iv_gender = 2131362412;
        public static int iv_gender_next = 2131362413;
        public static int iv_head_avatar = 2131362414;
        public static int iv_head_technician = 2131362415;
        public static int iv_help = 2131362416;
        public static int iv_highlights = 2131362417;
        public static int iv_hint = 2131362418;
        public static int iv_holding_id_card = 2131362419;
        public static int iv_id_card_information = 2131362420;
        public static int iv_img = 2131362422;
        public static int iv_information = 2131362423;
        public static int iv_information_certificate = 2131362424;
        public static int iv_introduction = 2131362425;
        public static int iv_login_bg = 2131362426;
        public static int iv_login_contact = 2131362427;
        public static int iv_login_logo = 2131362428;
        public static int iv_login_name = 2131362429;
        public static int iv_login_sw = 2131362430;
        public static int iv_login_switch = 2131362431;
        public static int iv_material = 2131362432;
        public static int iv_meass = 2131362433;
        public static int iv_media1 = 2131362434;
        public static int iv_media2 = 2131362435;
        public static int iv_media3 = 2131362436;
        public static int iv_media4 = 2131362437;
        public static int iv_media5 = 2131362438;
        public static int iv_media6 = 2131362439;
        public static int iv_media7 = 2131362440;
        public static int iv_media8 = 2131362441;
        public static int iv_my_contract = 2131362442;
        public static int iv_my_person_in_charge = 2131362443;
        public static int iv_name = 2131362444;
        public static int iv_next = 2131362445;
        public static int iv_not_earnest_money = 2131362446;
        public static int iv_obverse = 2131362447;
        public static int iv_online_set = 2131362448;
        public static int iv_order = 2131362449;
        public static int iv_pay = 2131362450;
        public static int iv_person_compatibility = 2131362451;
        public static int iv_phone = 2131362452;
        public static int iv_phone_title = 2131362453;
        public static int iv_play = 2131362454;
        public static int iv_positive = 2131362455;
        public static int iv_record = 2131362456;
        public static int iv_refund_rate_help = 2131362457;
        public static int iv_reward = 2131362458;
        public static int iv_save = 2131362459;
        public static int iv_score = 2131362460;
        public static int iv_select = 2131362461;
        public static int iv_service_items = 2131362462;
        public static int iv_setting = 2131362463;
        public static int iv_setting_n = 2131362464;
        public static int iv_status = 2131362465;
        public static int iv_switch = 2131362466;
        public static int iv_taxi = 2131362468;
        public static int iv_tel = 2131362469;
        public static int iv_three = 2131362470;
        public static int iv_two = 2131362471;
        public static int iv_up = 2131362472;
        public static int iv_upload = 2131362473;
        public static int iv_upload_avatar = 2131362474;
        public static int iv_user_banner = 2131362475;
        public static int iv_verified = 2131362476;
        public static int iv_video = 2131362477;
        public static int iv_video_play = 2131362478;
        public static int iv_voice_add = 2131362479;
        public static int iv_voice_img = 2131362480;
        public static int iv_voice_state = 2131362481;
        public static int iv_wallet = 2131362482;
        public static int iv_wechat = 2131362483;
        public static int iv_year = 2131362484;
        public static int iv_years_in_business = 2131362485;
        public static int ivpbAdd = 2131362486;
        public static int ivpbJian = 2131362487;
        public static int ivvvvv = 2131362488;
        public static int left = 2131362493;
        public static int line = 2131362497;
        public static int line0 = 2131362498;
        public static int line1 = 2131362499;
        public static int line2 = 2131362500;
        public static int line3 = 2131362501;
        public static int line4 = 2131362502;
        public static int ll1 = 2131362508;
        public static int ll1Samll = 2131362509;
        public static int llAddBellOrderNumberRoot = 2131362510;
        public static int llAddBellRemainingTime = 2131362511;
        public static int llAddBellServiceItemRoort = 2131362512;
        public static int llAddLock = 2131362513;
        public static int llAddLockPrice = 2131362514;
        public static int llAddNellOrderNumber = 2131362515;
        public static int llAddressFalse = 2131362516;
        public static int llAddressTrue = 2131362517;
        public static int llAuthentication = 2131362518;
        public static int llBePaid = 2131362519;
        public static int llBottom = 2131362520;
        public static int llBottomCard = 2131362521;
        public static int llBottomUnpaidButton = 2131362522;
        public static int llChargeback = 2131362523;
        public static int llCouponList = 2131362524;
        public static int llFavorableRate = 2131362525;
        public static int llGiveCounpon = 2131362526;
        public static int llGoodTechnician = 2131362527;
        public static int llInRefundInfo = 2131362528;
        public static int llInReminderOrder = 2131362529;
        public static int llInService = 2131362530;
        public static int llInTechSetoutOrder = 2131362531;
        public static int llInfoAge = 2131362532;
        public static int llInfoConstellation = 2131362533;
        public static int llInfoHeight = 2131362534;
        public static int llInfoKG = 2131362535;
        public static int llInfoNation = 2131362536;
        public static int llIsDefaultLocation = 2131362537;
        public static int llItemService = 2131362538;
        public static int llList1 = 2131362539;
        public static int llList2 = 2131362540;
        public static int llList3 = 2131362541;
        public static int llList4 = 2131362542;
        public static int llMetro = 2131362543;
        public static int llMyReview = 2131362544;
        public static int llNumber = 2131362545;
        public static int llOnline = 2131362546;
        public static int llOrderInfoRoot = 2131362547;
        public static int llOrderNumerRoot = 2131362548;
        public static int llOrderPriceRoot = 2131362549;
        public static int llOrderServiceRoot = 2131362550;
        public static int llOther = 2131362551;
        public static int llReasonRefund = 2131362552;
        public static int llRefundCoupon = 2131362553;
        public static int llRefundFreeTicket = 2131362554;
        public static int llRefundMoney = 2131362555;
        public static int llRefundTravelFare = 2131362556;
        public static int llResult = 2131362557;
        public static int llRootAddress = 2131362558;
        public static int llSamllAddLockPrice = 2131362559;
        public static int llSamllService = 2131362560;
        public static int llSearhAdress = 2131362561;
        public static int llSeriviceItemInfo = 2131362562;
        public static int llServiceEnd = 2131362563;
        public static int llServiceSmall = 2131362564;
        public static int llServiceStandard = 2131362565;
        public static int llShop = 2131362566;
        public static int llSimilarity = 2131362567;
        public static int llTaking = 2131362568;
        public static int llTaxi = 2131362569;
        public static int llTePocketAmount = 2131362570;
        public static int llTeReasonRefundSteta = 2131362571;
        public static int llTeReward = 2131362572;
        public static int llTeRoyalty = 2131362573;
        public static int llTechnician = 2131362574;
        public static int llTechnicianDetail = 2131362575;
        public static int llTelephone = 2131362576;
        public static int llTime = 2131362577;
        public static int llTitle = 2131362578;
        public static int llTopComplaintResult = 2131362579;
        public static int llTopReasonRefundTips = 2131362580;
        public static int llTravelMode = 2131362581;
        public static int llUserPocketAmount = 2131362582;
        public static int llVoice = 2131362583;
        public static int llWeiXinPay = 2131362584;
        public static int llZFBPay = 2131362585;
        public static int ll_button_bar_user = 2131362586;
        public static int ll_empty_rank_no_search = 2131362587;
        public static int ll_layout_loading = 2131362588;
        public static int ll_picker_time_content = 2131362589;
        public static int ll_wrapper = 2131362591;
        public static int ller = 2131362592;
        public static int llrmb = 2131362593;
        public static int llstar = 2131362594;
        public static int lyProject = 2131362602;
        public static int ly_bg = 2131362603;
        public static int ly_code = 2131362604;
        public static int ly_details = 2131362605;
        public static int ly_discount = 2131362606;
        public static int ly_down = 2131362607;
        public static int ly_hint = 2131362608;
        public static int ly_info = 2131362609;
        public static int ly_play = 2131362610;
        public static int ly_profile = 2131362611;
        public static int ly_project = 2131362612;
        public static int ly_set = 2131362613;
        public static int ly_shop = 2131362614;
        public static int ly_tab = 2131362615;
        public static int ly_time = 2131362616;
        public static int ly_up = 2131362617;
        public static int ly_user_info = 2131362618;
        public static int ly_voice = 2131362619;
        public static int mainTab = 2131362621;
        public static int mapView = 2131362622;
        public static int ml_photo = 2131362654;
        public static int ml_video = 2131362655;
        public static int mqvUserTv = 2131362680;
        public static int mv_voice = 2131362705;
        public static int nineGridView = 2131362718;
        public static int np_datetime_month = 2131362736;
        public static int np_datetime_year = 2131362738;
        public static int nvNumber = 2131362740;
        public static int outmost_container = 2131362762;
        public static int pBQuestionnaire = 2131362765;
        public static int pay_result = 2131362776;
        public static int pb = 2131362777;
        public static int pbH5J = 2131362778;
        public static int picker_month = 2131362785;
        public static int picker_year = 2131362786;
        public static int play_view = 2131362789;
        public static int progressBar = 2131362797;
        public static int pv = 2131362802;
        public static int rbMen = 2131362805;
        public static int rbScore = 2131362806;
        public static int rbWoman = 2131362807;
        public static int reGuarantee = 2131362808;
        public static int reLogin = 2131362809;
        public static int reSerachaddree = 2131362810;
        public static int rgRadio = 2131362815;
        public static int rgSex = 2131362816;
        public static int right = 2131362817;
        public static int rlHorse = 2131362824;
        public static int rlItemHead = 2131362825;
        public static int rlLeft = 2131362826;
        public static int rlTopPaymentTime = 2131362828;
        public static int rl_item_drawer_content = 2131362829;
        public static int rl_list = 2131362830;
        public static int rl_tab = 2131362831;
        public static int rootView = 2131362832;
        public static int rvCityReycy = 2131362838;
        public static int rvEvaluateRecyc = 2131362839;
        public static int rvEvaluateTypeRecyc = 2131362840;
        public static int rvGoodsTechnicianRecyc = 2131362841;
        public static int rvNotOpenCityReycy = 2131362843;
        public static int rvOpenCityReycy = 2131362844;
        public static int rvPicture = 2131362845;
        public static int rvProblemRecyc = 2131362846;
        public static int rvRecyc = 2131362847;
        public static int rvReycy = 2131362848;
        public static int rvServiceSmall = 2131362849;
        public static int rvServiseRecyc = 2131362850;
        public static int rvSubOrderNumer = 2131362851;
        public static int rvTimeRecyc = 2131362852;
        public static int rvUserHome = 2131362853;
        public static int rv_function = 2131362854;
        public static int rv_list = 2131362855;
        public static int sc_age = 2131362859;
        public static int sc_auto_order = 2131362860;
        public static int sc_constellation = 2131362861;
        public static int sc_height = 2131362862;
        public static int sc_online = 2131362863;
        public static int sc_race = 2131362864;
        public static int sc_sex = 2131362865;
        public static int sc_voice_card = 2131362866;
        public static int sc_weight = 2131362867;
        public static int scrollView = 2131362873;
        public static int scv_code_edit = 2131362875;
        public static int sdv_item_dy = 2131362876;
        public static int sk_progress = 2131362926;
        public static int slConfinm = 2131362929;
        public static int space = 2131362936;
        public static int spinnerIm = 2131362943;
        public static int spinner_container = 2131362944;
        public static int spinner_content = 2131362945;
        public static int spinner_recycler = 2131362946;
        public static int stranger_video_play_switch = 2131362971;
        public static int sv = 2131362977;
        public static int sv_ly = 2131362978;
        public static int swRefresh = 2131362979;
        public static int swUserRefresh = 2131362980;
        public static int tab_layout = 2131362982;
        public static int teContent = 2131362999;
        public static int textSelect1 = 2131363006;
        public static int textSelect2 = 2131363007;
        public static int textSelect3 = 2131363008;
        public static int textSelect4 = 2131363009;
        public static int text_technician_list = 2131363018;
        public static int tile = 2131363026;
        public static int title_ly = 2131363031;
        public static int title_tv = 2131363033;
        public static int topAddBellServiceProgress = 2131363036;
        public static int topServiceProgress = 2131363038;
        public static int tvAddAddress = 2131363049;
        public static int tvAddBell = 2131363050;
        public static int tvAddBellServiceTime = 2131363051;
        public static int tvAddBellTime = 2131363052;
        public static int tvAddBellType = 2131363053;
        public static int tvAddNellNumberCopy = 2131363054;
        public static int tvAddNellNumberOrderNum = 2131363055;
        public static int tvAddNellOrderNumberTitile = 2131363056;
        public static int tvAdditional = 2131363057;
        public static int tvAddress = 2131363058;
        public static int tvAddressDistance = 2131363059;
        public static int tvAddressPosition = 2131363060;
        public static int tvAfterDay = 2131363061;
        public static int tvAlarm = 2131363062;
        public static int tvAlarmOrder = 2131363063;
        public static int tvAll = 2131363064;
        public static int tvAllReviews = 2131363065;
        public static int tvAmount = 2131363066;
        public static int tvAmountt = 2131363067;
        public static int tvAnnualOrder = 2131363068;
        public static int tvAnonymousEvaluation = 2131363069;
        public static int tvAppeal = 2131363070;
        public static int tvApplyRefund = 2131363071;
        public static int tvAppointmentTime = 2131363072;
        public static int tvAssociate = 2131363073;
        public static int tvAuthentication = 2131363074;
        public static int tvBePaidCancelOrder = 2131363075;
        public static int tvBePaidPayment = 2131363076;
        public static int tvBj = 2131363077;
        public static int tvBlacklist = 2131363078;
        public static int tvBottomContent = 2131363079;
        public static int tvBottomDetailed = 2131363080;
        public static int tvBottomTime = 2131363081;
        public static int tvBottomType = 2131363082;
        public static int tvBtnOk = 2131363083;
        public static int tvCancel = 2131363084;
        public static int tvCancelEd = 2131363085;
        public static int tvCancelOrder = 2131363086;
        public static int tvCancelRefund = 2131363087;
        public static int tvCarryScreening = 2131363088;
        public static int tvCarrySorting = 2131363089;
        public static int tvCarryTime = 2131363090;
        public static int tvCifim = 2131363091;
        public static int tvClockAmount = 2131363092;
        public static int tvCodeTetile = 2131363093;
        public static int tvCommon = 2131363094;
        public static int tvCommonDialogCancel = 2131363095;
        public static int tvCommonDialogConfirm = 2131363096;
        public static int tvCommonDialogContent = 2131363097;
        public static int tvCommonDialogSign = 2131363098;
        public static int tvCommonDialogTitle = 2131363099;
        public static int tvComplaint = 2131363100;
        public static int tvComplaintDescription = 2131363101;
        public static int tvComplaintManagement = 2131363102;
        public static int tvConfirm = 2131363103;
        public static int tvContactCustomer = 2131363104;
        public static int tvContactTechnician = 2131363105;
        public static int tvContent = 2131363106;
        public static int tvCouponAmount = 2131363107;
        public static int tvCouponPrice = 2131363108;
        public static int tvCurrentPosition = 2131363109;
        public static int tvCustomer = 2131363110;
        public static int tvCustomerImpression = 2131363111;
        public static int tvDelete = 2131363112;
        public static int tvDepartureAddress = 2131363113;
        public static int tvDepartureTime = 2131363114;
        public static int tvDetailed = 2131363115;
        public static int tvDiscountedAmount = 2131363116;
        public static int tvDistance = 2131363117;
        public static int tvEarliest = 2131363118;
        public static int tvEdit = 2131363119;
        public static int tvEditSize = 2131363120;
        public static int tvEndService = 2131363121;
        public static int tvEnter = 2131363122;
        public static int tvEstimatedTime = 2131363123;
        public static int tvEvaluate = 2131363124;
        public static int tvFavorableRate = 2131363125;
        public static int tvFinishService = 2131363126;
        public static int tvForcedStart = 2131363128;
        public static int tvFullClock = 2131363129;
        public static int tvGifts = 2131363130;
        public static int tvGifts20 = 2131363131;
        public static int tvGifts200 = 2131363132;
        public static int tvGifts50 = 2131363133;
        public static int tvGoUseCounpon = 2131363134;
        public static int tvGradientTitle = 2131363135;
        public static int tvHaveArrived = 2131363136;
        public static int tvHtmlBack = 2131363137;
        public static int tvHtmlSubmit = 2131363138;
        public static int tvHtmlTitle = 2131363139;
        public static int tvIDAuthentication = 2131363140;
        public static int tvIdNumber = 2131363141;
        public static int tvInAmount = 2131363143;
        public static int tvInReminderOrder = 2131363144;
        public static int tvInServiceAddBell = 2131363145;
        public static int tvInServiceFinish = 2131363146;
        public static int tvInServiceGifts = 2131363147;
        public static int tvInfoAddress = 2131363148;
        public static int tvInfoAge = 2131363149;
        public static int tvInfoConstellation = 2131363150;
        public static int tvInfoContact = 2131363151;
        public static int tvInfoContactNumber = 2131363152;
        public static int tvInfoHeight = 2131363153;
        public static int tvInfoNation = 2131363154;
        public static int tvInfoRemark = 2131363155;
        public static int tvInfoServiceTime = 2131363156;
        public static int tvInfoTeName = 2131363157;
        public static int tvInfokg = 2131363158;
        public static int tvItemPosition = 2131363159;
        public static int tvLaunchSkip = 2131363160;
        public static int tvLike = 2131363161;
        public static int tvLocate = 2131363162;
        public static int tvLocation = 2131363163;
        public static int tvLocationRights = 2131363164;
        public static int tvLogin = 2131363165;
        public static int tvMasterNumberOrder = 2131363166;
        public static int tvMoreServer = 2131363167;
        public static int tvMyReview = 2131363168;
        public static int tvName = 2131363169;
        public static int tvNameLiveModelBg = 2131363170;
        public static int tvNeedPayAmount = 2131363171;
        public static int tvNoClock = 2131363172;
        public static int tvNoContact = 2131363173;
        public static int tvNumberCopy = 2131363174;
        public static int tvNumberOrderNum = 2131363175;
        public static int tvNumberOrderTime = 2131363176;
        public static int tvOneMoreOrder = 2131363177;
        public static int tvOrderNum = 2131363178;
        public static int tvOrderNumberTitile = 2131363179;
        public static int tvOrderStatus = 2131363180;
        public static int tvOrderStatusTips = 2131363181;
        public static int tvOrderSteta = 2131363182;
        public static int tvOrderTaking = 2131363183;
        public static int tvOrerMore = 2131363184;
        public static int tvOriginalAmount = 2131363185;
        public static int tvOtherGiftFile = 2131363186;
        public static int tvOtherOneOrder = 2131363187;
        public static int tvOtherRefund = 2131363188;
        public static int tvPayment = 2131363189;
        public static int tvPaymentTime = 2131363190;
        public static int tvPhone = 2131363191;
        public static int tvPocketAmount = 2131363192;
        public static int tvPocketAmount1 = 2131363193;
        public static int tvPositionLocation = 2131363194;
        public static int tvPriceCouponPrice = 2131363195;
        public static int tvPriceRefundProcess = 2131363196;
        public static int tvPriceServiceAmount = 2131363197;
        public static int tvPriceServiceName = 2131363198;
        public static int tvPriceTravelMode = 2131363199;
        public static int tvPriceTravelPrice = 2131363200;
        public static int tvProjectName = 2131363201;
        public static int tvProjectTime = 2131363202;
        public static int tvPurchaseService = 2131363203;
        public static int tvPurchaseServiceName = 2131363204;
        public static int tvPurchaseServiceNumber = 2131363205;
        public static int tvPurchaseServiceTime = 2131363206;
        public static int tvPurchaseServiceTimeTime = 2131363207;
        public static int tvQualification = 2131363208;
        public static int tvQuestionnaireName = 2131363209;
        public static int tvReasonRefund = 2131363210;
        public static int tvReasonRejection = 2131363211;
        public static int tvReceiving = 2131363212;
        public static int tvRecommendation = 2131363213;
        public static int tvRefundAgree = 2131363214;
        public static int tvRefundAmount = 2131363215;
        public static int tvRefundCounponDescription = 2131363216;
        public static int tvRefundFreeTicketTitile = 2131363217;
        public static int tvRefundPlatform = 2131363218;
        public static int tvRefundReject = 2131363219;
        public static int tvRefundSuccessfulBs = 2131363220;
        public static int tvRejectOrder = 2131363221;
        public static int tvResultDetailed = 2131363222;
        public static int tvResultTime = 2131363223;
        public static int tvResultType = 2131363224;
        public static int tvRevisionEvaluate = 2131363225;
        public static int tvReward = 2131363226;
        public static int tvRmb = 2131363227;
        public static int tvRoyalty = 2131363228;
        public static int tvRoyaltyTips = 2131363229;
        public static int tvSamllAddBellNum = 2131363230;
        public static int tvSamllClockAmount = 2131363231;
        public static int tvSamllProjectName = 2131363232;
        public static int tvSamllTimeAndPrice = 2131363233;
        public static int tvSaveAdress = 2131363234;
        public static int tvSelectAddBell = 2131363235;
        public static int tvSelectAdress = 2131363236;
        public static int tvSelectReason = 2131363237;
        public static int tvSelectTechnician = 2131363238;
        public static int tvSendGifts = 2131363239;
        public static int tvServiceEndEvaluation = 2131363240;
        public static int tvServiceEndGifts = 2131363241;
        public static int tvServiceEndOneOrder = 2131363242;
        public static int tvServicePrice = 2131363243;
        public static int tvServiceStatus = 2131363244;
        public static int tvServiceTime = 2131363245;
        public static int tvSetOut = 2131363246;
        public static int tvShield = 2131363247;
        public static int tvShop = 2131363248;
        public static int tvSimilarity = 2131363249;
        public static int tvStarNum = 2131363250;
        public static int tvStartService = 2131363251;
        public static int tvStayTuned = 2131363252;
        public static int tvSteta = 2131363253;
        public static int tvStreta = 2131363254;
        public static int tvSubmit = 2131363255;
        public static int tvSubmitComplaint = 2131363256;
        public static int tvSubmitEvaluation = 2131363257;
        public static int tvTag = 2131363258;
        public static int tvTakingContactCustomer = 2131363259;
        public static int tvTakingContactTechnician = 2131363260;
        public static int tvTakingCustomer = 2131363261;
        public static int tvTakingOrder = 2131363262;
        public static int tvTakingReminder = 2131363263;
        public static int tvTaxi = 2131363264;
        public static int tvTaxiOrder = 2131363265;
        public static int tvTeReasonRefundNumber = 2131363266;
        public static int tvTechnicianProfile = 2131363267;
        public static int tvText = 2131363268;
        public static int tvText1 = 2131363269;
        public static int tvText2 = 2131363270;
        public static int tvText3 = 2131363271;
        public static int tvText4 = 2131363272;
        public static int tvText5 = 2131363273;
        public static int tvText6 = 2131363274;
        public static int tvTextCont = 2131363275;
        public static int tvTime = 2131363276;
        public static int tvTimeAndPrice = 2131363277;
        public static int tvTips = 2131363278;
        public static int tvTitele = 2131363279;
        public static int tvTitile = 2131363280;
        public static int tvTitileAddress = 2131363281;
        public static int tvTitle = 2131363282;
        public static int tvToDay = 2131363283;
        public static int tvTomorrowDay = 2131363284;
        public static int tvTopComplaintResult = 2131363285;
        public static int tvTopPaymentTime = 2131363286;
        public static int tvTopReasonRefund = 2131363287;
        public static int tvTopReasonRefundTips = 2131363288;
        public static int tvTopReasonRefundTipsNo = 2131363289;
        public static int tvTopReasonRefundTipsYes = 2131363290;
        public static int tvTopTips = 2131363291;
        public static int tvTopcomplaintCause = 2131363292;
        public static int tvTotalRefundTitile = 2131363293;
        public static int tvTrafficPrice = 2131363294;
        public static int tvTravelFareDeduction = 2131363295;
        public static int tvTravelMode = 2131363296;
        public static int tvType = 2131363297;
        public static int tvUpReturnable = 2131363298;
        public static int tvVoice = 2131363299;
        public static int tvWaiver = 2131363300;
        public static int tv_account_1 = 2131363301;
        public static int tv_account_2 = 2131363302;
        public static int tv_account_3 = 2131363303;
        public static int tv_account_des1 = 2131363304;
        public static int tv_account_des2 = 2131363305;
        public static int tv_account_des3 = 2131363306;
        public static int tv_account_title = 2131363307;
        public static int tv_add_photo = 2131363308;
        public static int tv_age = 2131363309;
        public static int tv_agree = 2131363310;
        public static int tv_agreement_text = 2131363311;
        public static int tv_app_version = 2131363312;
        public static int tv_app_version_n = 2131363313;
        public static int tv_audit_records = 2131363314;
        public static int tv_auto_order = 2131363315;
        public static int tv_avatar = 2131363316;
        public static int tv_avatar_des = 2131363317;
        public static int tv_avatar_status = 2131363318;
        public static int tv_bank_card = 2131363319;
        public static int tv_birthday = 2131363320;
        public static int tv_black_num = 2131363321;
        public static int tv_body = 2131363322;
        public static int tv_body_d = 2131363323;
        public static int tv_btn_cancel = 2131363324;
        public static int tv_btn_ok = 2131363325;
        public static int tv_cancel = 2131363326;
        public static int tv_cancel_account = 2131363327;
        public static int tv_card_hint = 2131363328;
        public static int tv_card_num = 2131363329;
        public static int tv_cash_withdrawal = 2131363330;
        public static int tv_cash_withdrawal_num = 2131363331;
        public static int tv_caution_money = 2131363332;
        public static int tv_caution_money_des = 2131363333;
        public static int tv_certificate = 2131363334;
        public static int tv_certificate_des = 2131363335;
        public static int tv_city = 2131363337;
        public static int tv_clear_cache = 2131363338;
        public static int tv_clock = 2131363339;

        public static int tv_clock_num = 2131363340;

        public static int tv_code = 2131363341;

        public static int tv_collect = 2131363342;//收藏

        public static int tv_complaint_withdrawn = 2131363343;//撤回投诉

        public static int tv_confirm = 2131363344;//确定

        public static int tv_constellation = 2131363345;//星座

        public static int tv_consumer_hotline = 2131363346;//用户热线

        public static int tv_contact = 2131363347;//联系

        public static int tv_contact_add = 2131363348;//添加联系人

        public static int tv_contact_head_technician = 2131363349;//联系总技师

        public static int tv_contact_title = 2131363350;//联系人标题

        public static int tv_copy = 2131363352;//复制

        public static int tv_current_balance = 2131363353;//当前余额

        public static int tv_current_balance_num = 2131363354;//当前余额数值

        public static int tv_delete = 2131363355;//删除

        public static int tv_des = 2131363356;

        public static int tv_dialog_agreement_cancel = 2131363357;//协议 不同意

        public static int tv_dialog_agreement_confirm = 2131363358;//协议 同意

        public static int tv_dialog_agreement_content = 2131363359;//协议内容

        public static int tv_dialog_agreement_title = 2131363360;//协议标题

        public static int tv_discount_name = 2131363361;

        public static int tv_discount_price = 2131363362;

        public static int tv_down = 2131363363;//向下

        public static int tv_downloading = 2131363364;//下载中

        public static int tv_duration = 2131363365;

        public static int tv_earnest_money = 2131363366;//保证金

        public static int tv_email = 2131363367;

        public static int tv_emergency_contact = 2131363368;//紧急联系人

        public static int tv_emergency_contact_title = 2131363369;//紧急联系人标题

        public static int tv_empty_hint = 2131363370;//空数据提示

        public static int tv_empty_order = 2131363371;

        public static int tv_empty_refresh = 2131363372;

        public static int tv_example = 2131363373;//示例

        public static int tv_farthest_distance = 2131363374;//最远距离

        public static int tv_filtrate_content = 2131363375;//筛选内容

        public static int tv_footer_permission_content = 2131363376;

        public static int tv_free_distance = 2131363377;

        public static int tv_free_km = 2131363378;

        public static int tv_function_name = 2131363379;

        public static int tv_gender = 2131363380;

        public static int tv_get = 2131363381;

        public static int tv_head_technician = 2131363383;

        public static int tv_height = 2131363384;

        public static int tv_help = 2131363385;

        public static int tv_hint = 2131363386;

        public static int tv_hint1 = 2131363387;

        public static int tv_hint3 = 2131363388;

        public static int tv_hint_des = 2131363389;

        public static int tv_hint_title = 2131363390;

        public static int tv_holding_id_card = 2131363391;//手持身份证

        public static int tv_holding_id_card_title = 2131363392;// 手持身份证

        public static int tv_id = 2131363393;

        public static int tv_id_card_information = 2131363394;//身份证信息

        public static int tv_id_card_information_title = 2131363395;//身份证信息

        public static int tv_information = 2131363397;

        public static int tv_information_certificate = 2131363398;//信息证件

        public static int tv_information_certificate_title = 2131363399;//信息证件

        public static int tv_information_des = 2131363400;

        public static int tv_inquire = 2131363401;

        public static int tv_introduction = 2131363402;//自我介绍

        public static int tv_introduction_title = 2131363403;//自我介绍标题

        public static int tv_ipc = 2131363404;

        public static int tv_item_all_filtrate_content = 2131363405;

        public static int tv_item_drawer_title = 2131363406;

        public static int tv_label_name = 2131363407;

        public static int tv_locate = 2131363408;//定位

        public static int tv_location = 2131363409;

        public static int tv_login_app_des = 2131363410;

        public static int tv_m = 2131363411;

        public static int tv_material = 2131363412;//资料展示

        public static int tv_material_title = 2131363413;//资料展示

        public static int tv_media_status1 = 2131363414;

        public static int tv_media_status2 = 2131363415;

        public static int tv_media_status3 = 2131363416;

        public static int tv_media_status4 = 2131363417;

        public static int tv_media_status5 = 2131363418;

        public static int tv_media_status6 = 2131363419;

        public static int tv_media_status7 = 2131363420;

        public static int tv_media_status8 = 2131363421;

        public static int tv_media_type1 = 2131363422;

        public static int tv_media_type2 = 2131363423;

        public static int tv_media_type3 = 2131363424;

        public static int tv_modify_info_hint = 2131363425;//修改信息提示

        public static int tv_my_bank_card = 2131363426;//我的银行卡

        public static int tv_my_contract = 2131363427;//我的协议

        public static int tv_my_contract_title = 2131363428;//我的协议 标题

        public static int tv_my_person_in_charge = 2131363429;//我的负责人

        public static int tv_name = 2131363430;//名称

        public static int tv_nickname = 2131363431;//昵称

        public static int tv_not_seen_hint = 2131363432;

        public static int tv_not_seen_num = 2131363433;

        public static int tv_num = 2131363434;//数量

        public static int tv_number_picker_age_info = 2131363435;//年龄显示

        public static int tv_obverse_hint = 2131363436;//正面提示

        public static int tv_ok = 2131363437;//完成

        public static int tv_one = 2131363438;

        public static int tv_one_more = 2131363439;

        public static int tv_online = 2131363440;//上线

        public static int tv_order = 2131363441;

        public static int tv_order_num = 2131363442;//订单编号

        public static int tv_out = 2131363443;

        public static int tv_overage = 2131363444;

        public static int tv_pager = 2131363445;

        public static int tv_person_compatibility = 2131363447;

        public static int tv_phone = 2131363448;

        public static int tv_play = 2131363449;

        public static int tv_positive_hint = 2131363450;

        public static int tv_price = 2131363451;//金额

        public static int tv_profile = 2131363452;

        public static int tv_push_text = 2131363454;//推送文本

        public static int tv_push_title = 2131363455;//推送标题

        public static int tv_race = 2131363456;

        public static int tv_refund_rate = 2131363457;//退款率

        public static int tv_relieve = 2131363458;//解除

        public static int tv_reply = 2131363459;//回复

        public static int tv_rerecord = 2131363460;

        public static int tv_reward = 2131363461;

        public static int tv_reward_num = 2131363462;

        public static int tv_save = 2131363463;

        public static int tv_score = 2131363464;//评分

        public static int tv_score_num = 2131363465;//评分数值

        public static int tv_select = 2131363466;

        public static int tv_select_1 = 2131363467;

        public static int tv_select_2 = 2131363468;

        public static int tv_select_3 = 2131363469;

        public static int tv_settled_in_year = 2131363470;//入驻年限

        public static int tv_sex = 2131363471;//性别

        public static int tv_share_save = 2131363472;

        public static int tv_share_wechat = 2131363473;//微信分享

        public static int tv_shop = 2131363474;

        public static int tv_shop_application = 2131363475;

        public static int tv_shop_in = 2131363476;

        public static int tv_shot_similarity = 2131363477;

        public static int tv_sign_in_dialog_rule = 2131363478;//签到规则

        public static int tv_sold = 2131363479;//销量

        public static int tv_start_verified = 2131363480;//开始认证

        public static int tv_status = 2131363481;

        public static int tv_submit = 2131363482;

        public static int tv_submit_hint = 2131363483;//提交提示

        public static int tv_submit_reply = 2131363484;

        public static int tv_tabTitle = 2131363485;

        public static int tv_take_camera = 2131363487;

        public static int tv_technician_application = 2131363488;

        public static int tv_technicians_in = 2131363489;

        public static int tv_technique = 2131363490;

        public static int tv_tel = 2131363491;

        public static int tv_three = 2131363493;

        public static int tv_time = 2131363494;

        public static int tv_time_cnt = 2131363495;

        public static int tv_tip = 2131363496;

        public static int tv_title = 2131363497;

        public static int tv_to_login = 2131363498;//去登录

        public static int tv_today_earnings = 2131363500;//今日收益

        public static int tv_today_order_cnt = 2131363501;//今日订单数

        public static int tv_two = 2131363502;

        public static int tv_type = 2131363503;

        public static int tv_uid = 2131363504;

        public static int tv_up = 2131363505;//向上

        public static int tv_upload_audit_records = 2131363506;//上传审核记录

        public static int tv_upload_avatar = 2131363507;//上传头像

        public static int tv_upload_caution_money = 2131363508;//保证金

        public static int tv_upload_certificate = 2131363509;//上传证件

        public static int tv_upload_information = 2131363510;//上传信息

        public static int tv_upload_photo = 2131363511;//上传照片

        public static int tv_upload_video = 2131363512;//上传视频

        public static int tv_use = 2131363513;

        public static int tv_verified = 2131363514;//认证

        public static int tv_verified_des = 2131363515;//认证说明

        public static int tv_verify_now = 2131363516;//立即认证

        public static int tv_voice = 2131363517;//语音

        public static int tv_voice_card = 2131363518;//语音名片

        public static int tv_voice_hint = 2131363519;//语音提示

        public static int tv_voice_time = 2131363520;//语音时间

        public static int tv_wallet = 2131363521;//我的钱包

        public static int tv_wechat = 2131363522;//微信

        public static int tv_weight = 2131363523;

        public static int tv_withdraw_cash = 2131363524;//提现

        public static int tv_withdrawal_amount = 2131363525;//提现金额

        public static int tv_withdrawal_amount_num = 2131363526;//提现金额

        public static int tv_year = 2131363527;

        public static int tv_years_in_business = 2131363528;//入行年限

        public static int tv_years_in_business_titel = 2131363529;//入行年限标题

        public static int tvpbNum = 2131363530;//进度百分比

        public static int tvremm = 2131363531;

        public static int tvshield = 2131363532;//屏蔽用户

        public static int update_none_red_point = 2131363538;//更新无红点提示

        public static int v_bg = 2131363544;//背景

        public static int v_cash_withdrawal = 2131363545;//提现

        public static int v_current_balance = 2131363546;//当前余额

        public static int v_left = 2131363547;//左侧

        public static int v_line = 2131363548;

        public static int v_line1 = 2131363549;

        public static int v_line2 = 2131363550;

        public static int v_line3 = 2131363551;

        public static int v_line4 = 2131363552;

        public static int v_line5 = 2131363553;

        public static int v_line6 = 2131363554;

        public static int v_line_technique = 2131363555;

        public static int v_login_phone_bg = 2131363556;//登录手机号背景

        public static int v_media1 = 2131363557;

        public static int v_media3 = 2131363558;

        public static int v_media4 = 2131363559;

        public static int v_media5 = 2131363560;

        public static int v_media6 = 2131363561;

        public static int v_phone_num = 2131363562;

        public static int v_right = 2131363563;//右侧

        public static int v_select_1 = 2131363564;

        public static int v_select_3 = 2131363565;

        public static int v_top_line = 2131363566;//顶部分割线

        public static int v_withdrawal_amount = 2131363567;//提现金额

        public static int video_canvas = 2131363570;

        public static int view1 = 2131363572;

        public static int view2Left = 2131363573;

        public static int view2Right = 2131363574;

        public static int view3Left = 2131363575;

        public static int view3Right = 2131363576;

        public static int view4Left = 2131363577;

        public static int view4Right = 2131363578;

        public static int view5Left = 2131363579;

        public static int view5Right = 2131363580;

        public static int view6 = 2131363581;

        public static int viewAfterday = 2131363582;//后天

        public static int viewPager = 2131363584;

        public static int viewPager2 = 2131363585;

        public static int viewToDay = 2131363586;//今天

        public static int viewTomorrow = 2131363587;//明天

        public static int view_indicator = 2131363588;

        public static int view_pager = 2131363590;

        public static int view_progress = 2131363591;

        public static int vp2Main = 2131363599;

        public static int vpViewpager = 2131363600;

        public static int webView = 2131363602;

        public static int wvProgress = 2131363613;//网页进度条

        public static int zoom = 2131363619;//放大/缩小

        private id() {
        }
    }

    public final static class layout {


        /**
         * 关于界面
         */
        public static int activity_about = 2131558451;
        /**
         * 全部评价
         */
        public static int activity_all_reviews = 2131558452;
        /**
         * 申请退款
         */
        public static int activity_apply_refund = 2131558453;
        /**
         * 审核记录
         */
        public static int activity_audit_record = 2131558454;
        /**
         * 审核记录详情
         */
        public static int activity_audit_record_details = 2131558455;

        public static int activity_clock_bell_order_details = 2131558456;

        public static int activity_common_html = 2131558457;
        /**
         * 投诉订单
         */
        public static int activity_complaint_order = 2131558458;
        /**
         * 评价完成
         */
        public static int activity_evaluation_completion = 2131558460;
        /**
         * 评价订单
         */
        public static int activity_evaluation_order = 2131558461;
        /**
         * 人脸识别
         */
        public static int activity_face_recognition = 2131558462;
        /**
         * 闪屏
         */
        public static int activity_launch = 2131558464;
        /**
         * 登陆界面
         */
        public static int activity_login = 2131558465;
        /**
         * 主界面
         */
        public static int activity_main = 2131558466;
        /**
         * 媒体预览
         */
        public static int activity_media_preview = 2131558467;
        /**
         * 预览界面
         */
        public static int activity_preview = 2131558468;
        /**
         * 拍照
         */
        public static int activity_real_camera = 2131558469;
        /**
         * 接收推送
         */
        public static int activity_receive_push_open_noti = 2131558470;
        /**
         * 选择预约服务时间
         */
        public static int activity_select_appintment_service_time = 2131558471;
        //选择城市
        public static int activity_select_city_technician = 2131558472;

        public static int activity_technician_account = 2131558473;

        public static int activity_technician_avatar = 2131558474;

        public static int activity_technician_bank_card = 2131558475;
        //黑名单
        public static int activity_technician_black_list = 2131558476;
        //身材信息
        public static int activity_technician_body = 2131558477;
        //保证金
        public static int activity_technician_earnest_money = 2131558478;
        //紧急联系人
        public static int activity_technician_emergency_contact = 2131558479;
        //自我介绍界面
        public static int activity_technician_introduction = 2131558480;
        //修改个人详细信息
        public static int activity_technician_modify_info = 2131558481;
        //未查看
        public static int activity_technician_not_seen = 2131558482;
        //技师未看见用户列表
        public static int activity_technician_not_seen_user_list = 2131558483;
        //技师上线条件
        public static int activity_technician_online_conditions = 2131558484;
        //照片视频介绍
        public static int activity_technician_photo_video_introduction = 2131558485;
        //技师评论
        public static int activity_technician_reviews = 2131558486;
        //选择接单时间
        public static int activity_technician_select_open_orders_time = 2131558487;
        //服务项目
        public static int activity_technician_service_items = 2131558488;
        //技师设置界面
        public static int activity_technician_setting = 2131558489;
        //开始认证界面
        public static int activity_technician_start_verified = 2131558490;
        //数据统计
        public static int activity_technician_statistics = 2131558491;
        //用户详情
        public static int activity_technician_user_detail = 2131558492;
        //技师认证第一步
        public static int activity_technician_verified_one = 2131558493;
        //技师认证声明
        public static int activity_technician_verified_statement = 2131558494;
        //技师认证第三步
        public static int activity_technician_verified_three = 2131558495;
        //技师认证第二步
        public static int activity_technician_verified_two = 2131558496;
        //语音名片
        public static int activity_technician_voice_card = 2131558497;
        //我的钱包界面
        public static int activity_technician_wallet = 2131558498;

        public static int activity_three_tab = 2131558499;
        //添加地址界面
        public static int activity_user_add_address = 2131558500;
        //添加地址的搜索城市
        public static int activity_user_add_address_search_city = 2131558501;

        public static int activity_user_add_bell = 2131558502;
        //预约订单
        public static int activity_user_appointment_order = 2131558503;
        //注销账户
        public static int activity_user_cancel_account = 2131558504;
        //评论
        public static int activity_user_comment = 2131558505;
        //优惠券
        public static int activity_user_coupon = 2131558506;
        //用户反馈
        public static int activity_user_feedback = 2131558507;
        //加入我们
        public static int activity_user_join_us = 2131558508;
        //用户收藏
        public static int activity_user_mine_collect = 2131558509;
        //修改基本用户信息
        public static int activity_user_modify_info = 2131558510;
        //订单详情
        public static int activity_user_order_details = 2131558511;
        //项目详情
        public static int activity_user_project_details = 2131558512;
        //服务地址
        public static int activity_user_service_address = 2131558513;
        //用户设置
        public static int activity_user_setting = 2131558514;
        //用户商铺详情
        public static int activity_user_shop_details = 2131558515;
        //用户技师详情
        public static int activity_user_technician_details = 2131558516;
        //视频播放
        public static int activity_video_play = 2131558517;
        //微信登陆
        public static int activity_we_chat_login = 2131558518;
        //加载h5网页
        public static int activity_web_html = 2131558519;
        //微信回调
        public static int activity_wxentry = 2131558520;

        public static int all_screening_pop_layout = 2131558521;


        public static int comment_input_layout = 2131558523;

        public static int dialog_agreement = 2131558540;

        public static int dialog_attached = 2131558541;
        //底部月份选择
        public static int dialog_bottom_month_select = 2131558542;
        //底部录制语音
        public static int dialog_bottom_record_voice = 2131558543;
        //更多评价
        public static int dialog_bottom_review_more = 2131558544;
        //底部选择
        public static int dialog_bottom_select = 2131558545;

        public static int dialog_bottom_select_add_bell_time_layout = 2131558546;
        //底部申请退款原因
        public static int dialog_bottom_select_refund_reason_layout = 2131558547;
        //底部服务规格
        public static int dialog_bottom_service_specification = 2131558548;
        //底部拨打电话
        public static int dialog_bottom_telphone = 2131558549;
        //app更新 对话框
        public static int dialog_center_app_upgrade = 2131558550;
        //认证成功
        public static int dialog_center_authentication_success = 2131558551;
        //认证提示信息
        public static int dialog_center_authentication_tips = 2131558552;
        //拉黑须知
        public static int dialog_center_blocking_instructions = 2131558553;
        //通用对话框
        public static int dialog_center_common = 2131558554;
        public static int dialog_center_common_horizontal = 2131558555;

        public static int dialog_center_common_user_notify = 2131558556;

        public static int dialog_center_contact_head_technician = 2131558557;

        public static int dialog_center_contact_information = 2131558558;

        public static int dialog_center_finish_cofimt_order = 2131558559;
        //订单完成对话框
        public static int dialog_center_finish_order = 2131558560;
        //领取优惠券
        public static int dialog_center_get_coupon = 2131558561;

        public static int dialog_center_gifts_technician = 2131558562;
        //保障对话框
        public static int dialog_center_guarantee = 2131558563;
        //加入成功
        public static int dialog_center_join_success = 2131558564;

        public static int dialog_center_license = 2131558565;
        //修改电话
        public static int dialog_center_modify_phone = 2131558566;
        //修改提示
        public static int dialog_center_modify_tip = 2131558567;
        //无法联系用户
        public static int dialog_center_no_contact_user = 2131558568;
        //上线设置
        public static int dialog_center_online_setup = 2131558569;
        //拒单
        public static int dialog_center_rejectorder = 2131558570;
        //选择出行方式
        public static int dialog_center_select_trave_model = 2131558571;

        public static int dialog_center_shield_user = 2131558572;
        //单按钮
        public static int dialog_center_single_bt_common = 2131558573;

        public static int dialog_center_usersharetechnician = 2131558574;
        //客户印象
        public static int dialog_customer_impression_layout = 2131558575;
        //图形验证码
        public static int dialog_graphic_codel = 2131558576;
        //付款方式
        public static int dialog_payment_method = 2131558577;
        //问卷调查
        public static int dialog_questionnaire = 2131558578;
        //拒绝理由
        public static int dialog_reason_rejection = 2131558579;
        //设置收费
        public static int dialog_set_charge_layout = 2131558580;

        public static int dialog_te_attached = 2131558581;
        //推荐技师
        public static int dialog_user_recommend_technician = 2131558582;
        //日期选择器
        public static int dt_layout_date_picker_birthday = 2131558586;

        public static int empty_address_no_data = 2131558589;

        public static int empty_no_data = 2131558590;

        public static int empty_no_earnest_money_data = 2131558591;

        public static int empty_rank_no_coupon_data = 2131558592;

        public static int empty_rank_no_data = 2131558593;

        public static int empty_rank_no_network = 2131558594;

        public static int empty_rank_no_order_data = 2131558595;
        //权限底部
        public static int footer_permission = 2131558606;
        //收藏列表
        public static int fragment_collect_list_show = 2131558607;

        public static int fragment_list_show = 2131558609;
        //店铺
        public static int fragment_shop_details_poly_list = 2131558610;
        //技师账户
        public static int fragment_technician_account = 2131558611;
        //技师主页
        public static int fragment_technician_home = 2131558612;
        //技师我的
        public static int fragment_technician_mine = 2131558613;
        //技师订单
        public static int fragment_technician_order = 2131558614;
        //技师订单列表
        public static int fragment_technician_order_poly_list = 2131558615;
        //技师分享
        public static int fragment_technician_share = 2131558616;
        //用户主页
        public static int fragment_user_home = 2131558617;
        //用户我的
        public static int fragment_user_mine = 2131558618;
        //用户订单
        public static int fragment_user_order = 2131558619;
        //用户技师
        public static int fragment_user_technician = 2131558620;
        //h5网页
        public static int fragment_web = 2131558621;
        //刷新布局
        public static int horizontal_refresh_footer_layout = 2131558622;

        public static int in_add_bell_order_number_details_layout = 2131558624;

        public static int in_add_bell_order_service_item_details_layout = 2131558625;
        //预约订单信息
        public static int in_appintment_order_info_layout = 2131558626;
        //预约订单价格支付
        public static int in_appintment_order_price_pay_layout = 2131558627;

        public static int in_bottom_tips_login_layout = 2131558628;
        //渐变头布局
        public static int in_gradient_title_layout = 2131558629;
        //用户订单详情信息
        public static int in_order_details_info_layout = 2131558630;
        //用户订单编号
        public static int in_order_details_order_number_layout = 2131558631;
        //订单详情价格
        public static int in_order_details_price_layout = 2131558632;
        //用户订单详情退款信息
        public static int in_order_details_refund_info_layout = 2131558633;
        //用户订单详情服务项目
        public static int in_order_details_service_item_layout = 2131558634;
        //订单详情技师接收
        public static int in_order_details_technician_received_layout = 2131558635;
        //订单详情技师出发
        public static int in_order_details_technician_setout_layout = 2131558636;
        //服务项目
        public static int in_service_item_layout = 2131558637;
        //用户订单选择地址
        public static int in_user_appointment_order_select_address = 2131558638;
        //订单保障
        public static int in_user_guarantee_layout = 2131558639;

        public static int item_add_bell_service_item_layout = 2131558640;

        public static int item_add_bell_service_small_layout = 2131558641;

        public static int item_add_bell_time = 2131558642;
        //审核记录
        public static int item_auditrecord_layout = 2131558643;
        //多媒体按钮
        public static int item_btn_media_dy = 2131558644;
        //筛选项
        public static int item_filtrate = 2131558645;
        //领取券条目
        public static int item_get_coupon_layout = 2131558646;

        public static int item_input_code_view = 2131558650;
        //多媒体图片
        public static int item_media_img_dy = 2131558651;
        //筛选 抽屉
        public static int item_one_screening_drawer = 2131558652;
        //在线评估详细信息
        public static int item_online_evaluation_details_layout = 2131558653;

        public static int item_photoview = 2131558655;
        //退款图片
        public static int item_refund_posts_picture = 2131558656;
        //备注标签
        public static int item_remark_tag = 2131558657;
        //评价筛选
        public static int item_reviews_filtrate = 2131558658;
        //评价标签
        public static int item_reviews_tag = 2131558659;
        //搜索位置
        public static int item_seach_pol_location_layout = 2131558660;
        //选择退款原因
        public static int item_select_refund_reason_layout = 2131558661;
        //选择城市技师
        public static int item_selectcity_te = 2131558662;
        //服务项目对话框
        public static int item_service_dialog = 2131558663;
        //设置收费
        public static int item_set_charge_recycler_layout = 2131558664;
        //技师银行卡
        public static int item_technician_bank_card_layout = 2131558665;
        //黑名单
        public static int item_technician_black_list_layout = 2131558666;
        //评论详细信息
        public static int item_technician_comment_detail_layout = 2131558667;
        //技师联系
        public static int item_technician_contact_layout = 2131558668;
        //详细评论
        public static int item_technician_detail_comment_layout = 2131558669;
        //技师资料
        public static int item_technician_mine_material_layout = 2131558670;
        //未查看
        public static int item_technician_not_seen_layout = 2131558671;
        //未查看用户列表
        public static int item_technician_not_seen_user_list_layout = 2131558672;
        //技师订单状态
        public static int item_technician_order_state_layout = 2131558673;
        //技师服务项目
        public static int item_technician_service_items_layout = 2131558674;
        //技师训练视频
        public static int item_technician_training_video_layout = 2131558675;
        //技师钱包帐户开支
        public static int item_technician_wallet_account_expense_layout = 2131558676;
        //技师钱包收入支出
        public static int item_technician_wallet_income_expense_layout = 2131558677;
        //时间筛选
        public static int item_time_filtrate = 2131558678;
        //用户评论
        public static int item_user_comment_layout = 2131558679;
        //用户好技师
        public static int item_user_home_good_technician_layout = 2131558680;
        //用户推荐项
        public static int item_user_home_recommend_layout = 2131558681;
        //用户收藏
        public static int item_user_mine_collect_layout = 2131558682;
        //用户投诉
        public static int item_user_mine_complaint_layout = 2131558683;
        //优惠券
        public static int item_user_mine_coupon_layout = 2131558684;
        //用户功能
        public static int item_user_mine_function_layout = 2131558685;
        //用户退款
        public static int item_user_mine_refund_layout = 2131558686;
        //用户订单状态
        public static int item_user_order_state_layout = 2131558687;
        //服务地址
        public static int item_user_service_location_layout = 2131558688;
        //用户技师
        public static int item_user_technician_layout = 2131558689;

        public static int layout_account_tab_item = 2131558690;
        //时间选择器
        public static int layout_picker_time = 2131558691;

        public static int layout_picker_view_base = 2131558692;
        //推送通知
        public static int layout_push_notification = 2131558693;
        //验证码
        public static int layout_security_code = 2131558694;

        public static int li_video_preview_4profile_vp = 2131558695;

        public static int lib_spinner_content = 2131558696;

        public static int lib_time_period_selection_content = 2131558697;

        public static int lib_view_spinner = 2131558698;

        public static int mood_record_view = 2131558721;

        public static int order_details_sub_order_num_layout = 2131558769;

        public static int pay_result = 2131558770;

        public static int popu_loading = 2131558773;
        //退款图片
        public static int refund_footer_picture = 2131558774;
        //搜索位置
        public static int search_pol_location_layout = 2131558775;
        //购物车
        public static int shopping_cart_view = 2131558790;

        public static int user_add_adress_layout = 2131558795;

        public static int user_appointment_dialog_layout = 2131558796;
        //首页头部
        public static int user_home_head_layout = 2131558797;
        //用户订单详情顶部进度
        public static int user_lock_order_details_top_progress_layout = 2131558798;
        //用户订单详情顶部进度
        public static int user_order_details_top_progress_layout = 2131558799;
        //技师详情中部
        public static int user_technician_detail_center_layout = 2131558800;
        //用户技师详情
        public static int user_technician_detail_info_layout = 2131558801;

        public static int view_seekbar = 2131558803;

        public static int view_voice_play_item = 2131558804;

        public static int widget_button_bar = 2131558805;

        private layout() {


        }
    }


    public static final class string {
        public static int str_not_seen_ta_confirm = 2131886790;
        public static int str_not_seen_ta_name = 2131886791;
        public static int str_not_seen_ta_size = 2131886792;
        public static int str_not_seen_ta_tel = 2131886793;
        public static int str_not_show = 2131886794;
        public static int str_not_verify = 2131886795;
        public static int str_not_want_seen_ta = 2131886796;
        public static int str_not_want_seen_ta_hint = 2131886797;
        public static int str_not_write = 2131886798;
        public static int str_ok = 2131886799;
        public static int str_on_city = 2131886800;
        public static int str_one_more = 2131886801;
        public static int str_online = 2131886802;
        public static int str_online_conditions = 2131886803;
        public static int str_online_duration = 2131886804;
        public static int str_online_setup = 2131886805;
        public static int str_open_orders_num = 2131886806;
        public static int str_order = 2131886807;
        public static int str_order_accept_cnt = 2131886808;
        public static int str_order_accept_price = 2131886809;
        public static int str_order_accept_rate = 2131886810;
        public static int str_order_cnt = 2131886811;
        public static int str_order_commission = 2131886812;
        public static int str_order_complete_cnt = 2131886813;
        public static int str_order_complete_price = 2131886814;
        public static int str_order_complete_rate = 2131886815;
        public static int str_order_refund_cnt = 2131886816;
        public static int str_order_refund_price = 2131886817;
        public static int str_order_refund_rate = 2131886818;
        public static int str_order_reject_cnt = 2131886819;
        public static int str_order_reject_price = 2131886820;
        public static int str_order_reject_rate = 2131886821;
        public static int str_order_reward_cnt = 2131886822;
        public static int str_order_reward_rate = 2131886823;
        public static int str_ordinary_items = 2131886824;
        public static int str_overage = 2131886825;
        public static int str_paid_caution_money = 2131886826;
        public static int str_partner_agreement = 2131886827;
        public static int str_permission_camera_hint = 2131886828;
        public static int str_permission_photo_hint = 2131886829;
        public static int str_permission_se_video_hint = 2131886830;
        public static int str_permission_video_hint = 2131886831;
        public static int str_permission_voice_hint = 2131886832;
        public static int str_phone = 2131886833;
        public static int str_photo = 2131886834;
        public static int str_photo_album = 2131886835;
        public static int str_photo_upload_standard = 2131886836;
        public static int str_photo_upload_tips = 2131886837;
        public static int str_play_caution_money = 2131886838;
        public static int str_play_tip = 2131886839;
        public static int str_play_video_wifi = 2131886840;
        public static int str_please_cancel_account_agree_agreement = 2131886841;
        public static int str_please_holding_id_card = 2131886842;
        public static int str_please_id_card_obverse_camera = 2131886843;
        public static int str_please_id_card_positive_camera = 2131886844;
        public static int str_please_input_contact_number = 2131886845;
        public static int str_please_input_contact_wechat = 2131886846;
        public static int str_please_input_height = 2131886847;
        public static int str_please_input_service_items = 2131886848;
        public static int str_please_input_shop_name = 2131886849;
        public static int str_please_input_technician_num = 2131886850;
        public static int str_please_input_weight = 2131886851;
        public static int str_please_login_agreement = 2131886852;
        public static int str_please_open_orders_time = 2131886853;
        public static int str_please_select_city = 2131886854;
        public static int str_please_select_years_business = 2131886855;
        public static int str_please_upload_qualification = 2131886856;
        public static int str_privacy_policy = 2131886857;
        public static int str_privacy_statement = 2131886858;
        public static int str_processed = 2131886859;
        public static int str_processing = 2131886860;
        public static int str_project_details = 2131886861;
        public static int str_project_highlights = 2131886862;
        public static int str_promise_hint1 = 2131886863;
        public static int str_promise_hint2 = 2131886864;
        public static int str_promise_hint3 = 2131886865;
        public static int str_quick_visit = 2131886866;
        public static int str_race = 2131886867;
        public static int str_real_person_verified = 2131886868;
        public static int str_real_person_verified_start_hint = 2131886869;
        public static int str_real_person_verified_start_hint1 = 2131886870;
        public static int str_real_person_verified_start_hint2 = 2131886871;
        public static int str_real_person_verified_start_hint3 = 2131886872;
        public static int str_real_shot_similarity = 2131886873;
        public static int str_recertification = 2131886874;
        public static int str_recharge_margin = 2131886875;
        public static int str_record_standard = 2131886876;
        public static int str_record_too_short_tip = 2131886877;
        public static int str_record_voice = 2131886878;
        public static int str_recorded = 2131886879;
        public static int str_recorded_forecast_time = 2131886880;
        public static int str_recorded_hint = 2131886881;
        public static int str_recorded_ok = 2131886882;
        public static int str_recorded_ok_amount = 2131886883;
        public static int str_recorded_ok_hint = 2131886884;
        public static int str_recorded_ok_tips = 2131886885;
        public static int str_recorded_time = 2131886886;
        public static int str_recorded_tips = 2131886887;
        public static int str_recording_tip = 2131886888;
        public static int str_refunded = 2131886889;
        public static int str_refunded_hint = 2131886890;
        public static int str_refunding = 2131886891;
        public static int str_rejected = 2131886892;
        public static int str_remove_favorite = 2131886893;
        public static int str_remove_success = 2131886894;
        public static int str_reply = 2131886895;
        public static int str_reply_anonymous_user = 2131886896;
        public static int str_reply_customer_review = 2131886897;
        public static int str_reply_delete = 2131886898;
        public static int str_reply_modify = 2131886899;
        public static int str_reply_set_anonymity = 2131886900;
        public static int str_reply_written = 2131886901;
        public static int str_request_permission = 2131886902;
        public static int str_require_caution_money = 2131886903;
        public static int str_require_upload_avatar = 2131886904;
        public static int str_require_upload_certificate = 2131886905;
        public static int str_require_upload_information = 2131886906;
        public static int str_resend_code = 2131886907;
        public static int str_resend_verification_code = 2131886908;
        public static int str_reset_record = 2131886909;
        public static int str_responsibility_statement = 2131886910;
        public static int str_reupload_avatar = 2131886911;
        public static int str_reward_commission = 2131886912;
        public static int str_royalty_content_tips = 2131886913;
        public static int str_royalty_tips = 2131886914;
        public static int str_save_failed = 2131886915;
        public static int str_save_success = 2131886916;
        public static int str_score = 2131886917;
        public static int str_see_more_orders = 2131886918;
        public static int str_select_technician = 2131886919;
        public static int str_selfie_recording = 2131886920;
        public static int str_selfie_recording_complete = 2131886921;
        public static int str_selfie_recording_hint = 2131886922;
        public static int str_selfie_rerecord = 2131886923;
        public static int str_selfie_start_record = 2131886924;
        public static int str_service_agreement = 2131886925;
        public static int str_service_duration = 2131886926;
        public static int str_service_items = 2131886927;
        public static int str_service_items_down = 2131886928;
        public static int str_service_items_not_up = 2131886929;
        public static int str_service_items_up = 2131886930;
        public static int str_service_items_up_ok = 2131886931;
        public static int str_setting = 2131886932;
        public static int str_settled_in_year = 2131886933;
        public static int str_shop = 2131886934;
        public static int str_shop_application = 2131886935;
        public static int str_shop_join = 2131886936;
        public static int str_shop_name = 2131886937;
        public static int str_shop_scale = 2131886938;
        public static int str_show_data = 2131886939;
        public static int str_skills_certificate_require = 2131886940;
        public static int str_start_real_person_verified = 2131886941;
        public static int str_statistics = 2131886942;
        public static int str_statistics_hint = 2131886943;
        public static int str_submit = 2131886944;
        public static int str_submit_reply = 2131886945;
        public static int str_submit_standard = 2131886946;
        public static int str_submit_success = 2131886947;
        public static int str_submit_success_hint = 2131886948;
        public static int str_submit_verified = 2131886949;
        public static int str_summary = 2131886950;
        public static int str_survey = 2131886951;
        public static int str_switch_roles = 2131886952;
        public static int str_switch_roles_tips = 2131886953;
        public static int str_tab_distance_first = 2131886954;
        public static int str_tab_highest_rated = 2131886955;
        public static int str_tab_most_popular = 2131886956;
        public static int str_tab_smart_sorting = 2131886957;
        public static int str_take_photo_now = 2131886958;
        public static int str_take_taxi_now = 2131886959;
        public static int str_taxi_hint = 2131886960;
        public static int str_taxi_tips = 2131886961;
        public static int str_technician = 2131886962;
        public static int str_technician_application = 2131886963;
        public static int str_technician_name = 2131886964;
        public static int str_technician_reply_t = 2131886965;
        public static int str_technicians_in = 2131886966;
        public static int str_technicians_in_one_click = 2131886967;
        public static int str_technique = 2131886968;
        public static int str_time_period = 2131886969;
        public static int str_to_upload = 2131886970;
        public static int str_today_earnings = 2131886971;
        public static int str_today_order_quantity = 2131886972;
        public static int str_total_commission = 2131886973;
        public static int str_training_manual = 2131886974;
        public static int str_training_newbie = 2131886975;
        public static int str_training_video = 2131886976;
        public static int str_travel_price = 2131886977;
        public static int str_un_seen_illustrate = 2131886978;
        public static int str_un_seen_illustrate_des = 2131886979;
        public static int str_un_seen_ta = 2131886980;
        public static int str_unassigned_head_technician = 2131886981;
        public static int str_unassigned_head_technician_des = 2131886982;
        public static int str_unblock = 2131886983;
        public static int str_unblock_success = 2131886984;
        public static int str_under_review = 2131886985;
        public static int str_unused = 2131886986;
        public static int str_upload = 2131886987;
        public static int str_upload_avatar = 2131886988;
        public static int str_upload_avatar_failed = 2131886989;
        public static int str_upload_avatar_failed_hint = 2131886990;
        public static int str_upload_avatar_tips = 2131886991;
        public static int str_upload_failed = 2131886992;
        public static int str_upload_img_failed = 2131886993;
        public static int str_upload_photo = 2131886994;
        public static int str_upload_photo_des = 2131886995;
        public static int str_upload_photo_hint = 2131886996;
        public static int str_upload_standard = 2131886997;
        public static int str_upload_successful = 2131886998;
        public static int str_upload_video = 2131886999;
        public static int str_upload_video_des = 2131887000;
        public static int str_upload_video_failed = 2131887001;
        public static int str_upload_video_hint = 2131887002;
        public static int str_use_now = 2131887003;
        public static int str_used = 2131887004;
        public static int str_user = 2131887005;
        public static int str_user_agreement = 2131887006;
        public static int str_user_login_one_click = 2131887007;
        public static int str_user_register = 2131887008;
        public static int str_user_score = 2131887009;
        public static int str_user_selection = 2131887010;
        public static int str_valid_until_time = 2131887011;
        public static int str_verification_code = 2131887012;
        public static int str_verified_require = 2131887013;
        public static int str_verified_statement = 2131887014;
        public static int str_verified_statement_des = 2131887015;
        public static int str_verified_under_review_tips = 2131887016;
        public static int str_verify_now = 2131887017;
        public static int str_video = 2131887018;
        public static int str_video_upload_standard = 2131887019;
        public static int str_video_upload_tips = 2131887020;
        public static int str_voice_card = 2131887021;
        public static int str_voice_card_hint1 = 2131887022;
        public static int str_voice_card_hint2 = 2131887023;
        public static int str_voice_card_submit_des = 2131887024;
        public static int str_voice_card_submit_hint = 2131887025;
        public static int str_voice_card_submit_title = 2131887026;
        public static int str_welcome_message_des = 2131887027;
        public static int str_withdrawal_amount = 2131887028;
        public static int str_write_material = 2131887029;
        public static int str_wx_cancel = 2131887030;
        public static int str_wx_refuse = 2131887031;
        public static int str_years = 2131887032;
        public static int str_years_in_business = 2131887033;
        public static int text_adress_default_success = 2131887039;
        public static int text_adress_deletion_success = 2131887040;
        public static int text_adress_successfully = 2131887041;
        public static int text_adress_update_successfully = 2131887042;
        public static int text_alarm_content_tips = 2131887043;
        public static int text_alarm_continm_tips = 2131887044;
        public static int text_alarm_titile_tips = 2131887045;
        public static int text_apply_platform = 2131887046;
        public static int text_arrival = 2131887047;
        public static int text_audio_tipe = 2131887048;
        public static int text_audit_description_tips = 2131887049;
        public static int text_audit_time_tips = 2131887050;
        public static int text_audit_type_tips = 2131887051;
        public static int text_auditrecord_titite_tips = 2131887052;
        public static int text_authentication = 2131887053;
        public static int text_bus_time = 2131887054;
        public static int text_call_out_tips = 2131887055;
        public static int text_cancel_apply_platform = 2131887056;
        public static int text_cancel_order = 2131887057;
        public static int text_cancel_order_able = 2131887058;
        public static int text_cancellation = 2131887059;
        public static int text_cha_fuhao = 2131887060;
        public static int text_check_network_tips = 2131887061;
        public static int text_close_order_tips = 2131887062;
        public static int text_close_refund_tips = 2131887063;
        public static int text_collect_falset_tips = 2131887064;
        public static int text_collect_sueecess_tips = 2131887065;
        public static int text_comfort = 2131887066;
        public static int text_comment_finisi = 2131887067;
        public static int text_comments = 2131887068;
        public static int text_customer_content_tips = 2131887069;
        public static int text_customer_continm_tips = 2131887070;
        public static int text_customer_service_tips = 2131887071;
        public static int text_customer_tips = 2131887072;
        public static int text_customer_titile_te_tips = 2131887073;
        public static int text_customer_titile_tips = 2131887074;
        public static int text_delete_order = 2131887075;
        public static int text_deletion_sueecess_order = 2131887076;
        public static int text_denied_location_tipe = 2131887077;
        public static int text_ed_name = 2131887078;
        public static int text_ed_phone = 2131887079;
        public static int text_ed_phone_incorrect = 2131887080;
        public static int text_ed_select_details_address = 2131887081;
        public static int text_error_tips = 2131887082;
        public static int text_face_end_success_tips = 2131887083;
        public static int text_face_failure_tips = 2131887084;
        public static int text_face_success_tips = 2131887085;
        public static int text_farther_tipe = 2131887086;
        public static int text_getchat_connect_tips = 2131887087;
        public static int text_good_service = 2131887088;
        public static int text_have_coupons = 2131887089;
        public static int text_have_use_coupons = 2131887090;
        public static int text_immediate_payment = 2131887091;
        public static int text_inspection_cotent_tipe = 2131887092;
        public static int text_inspection_tipe = 2131887093;
        public static int text_iv_code_ed_information = 2131887094;
        public static int text_iv_code_ed_technician_information = 2131887095;
        public static int text_iv_code_information = 2131887096;
        public static int text_iv_code_technician = 2131887097;
        public static int text_login = 2131887098;
        public static int text_metro = 2131887099;
        public static int text_more_preference = 2131887100;
        public static int text_no_service_time = 2131887101;
        public static int text_not_cant_finish_tipe = 2131887102;
        public static int text_not_login_home_title = 2131887103;
        public static int text_not_login_home_title2 = 2131887104;
        public static int text_not_open_sercice = 2131887105;
        public static int text_not_pay_wx = 2131887106;
        public static int text_not_pay_zfb = 2131887107;
        public static int text_obtaining_not = 2131887108;
        public static int text_order_cancelled = 2131887109;
        public static int text_order_number_successfully = 2131887110;
        public static int text_order_reminder = 2131887111;
        public static int text_order_reminder_tips = 2131887112;
        public static int text_order_titile_after = 2131887113;
        public static int text_order_titile_all = 2131887114;
        public static int text_order_titile_remain = 2131887115;
        public static int text_order_titile_under_way = 2131887116;
        public static int text_original_price = 2131887117;
        public static int text_passed_tips = 2131887118;
        public static int text_pay_cancel_tipe = 2131887119;
        public static int text_pay_failure_tipe = 2131887120;
        public static int text_pay_success_tipe = 2131887121;
        public static int text_payment_failure_tips = 2131887122;
        public static int text_phone = 2131887123;
        public static int text_photo_upload_failed = 2131887124;
        public static int text_platform_order_tips = 2131887125;
        public static int text_please_iv_code = 2131887126;
        public static int text_processed_tips = 2131887127;
        public static int text_processing_tipe = 2131887128;
        public static int text_qualification = 2131887129;
        public static int text_recalled_order = 2131887130;
        public static int text_recommendation = 2131887131;
        public static int text_record = 2131887132;
        public static int text_refund_content_order = 2131887133;
        public static int text_refund_order_content_tips = 2131887134;
        public static int text_refund_order_tips = 2131887135;
        public static int text_refund_process_order = 2131887136;
        public static int text_reject_content_tips = 2131887137;
        public static int text_reject_order_tips = 2131887138;
        public static int text_reject_titile_tips = 2131887139;
        public static int text_reminde = 2131887140;
        public static int text_select_address = 2131887141;
        public static int text_select_refund_reason = 2131887142;
        public static int text_shielde_tips = 2131887143;
        public static int text_sure_customer_tips = 2131887144;
        public static int text_sure_tips = 2131887145;
        public static int text_taxi = 2131887146;
        public static int text_te_finish_order_tipe = 2131887147;
        public static int text_te_waiver_tipe = 2131887148;
        public static int text_technician_list = 2131887149;
        public static int text_technician_profile = 2131887150;
        public static int text_technician_service_item = 2131887151;
        public static int text_technicianaddblack_order_tips = 2131887152;
        public static int text_time_available = 2131887153;
        public static int text_unknown_position = 2131887154;
        public static int text_user_finish_order_tipe = 2131887155;
        public static int text_withdraw_complaint_tips = 2131887156;
        public static int user_home_top_text1 = 2131887209;
        public static int user_home_top_text2 = 2131887210;
        public static int user_home_top_text3 = 2131887211;
        public static int user_text_guarantee = 2131887212;
        public static int user_text_guarantee2 = 2131887213;

        private string() {
        }
    }

    public static final class style {
        public static int AnnieTheme = 2131951628;
        public static int AppTheme2 = 2131951629;
        public static int CircleStyle = 2131951911;
        public static int DialogSlideBottomAnimation = 2131951914;
        public static int DialogStyle_Dark_Background = 2131951915;
        public static int RatingBar_style = 2131951988;
        public static int RoundStyleR12 = 2131951989;
        public static int RoundStyleR16 = 2131951990;
        public static int RoundStyleR6 = 2131951991;
        public static int RoundStyleR8 = 2131951992;
        public static int RoundStyleTopR12 = 2131951993;
        public static int ScanThemeTranslucent = 2131952011;
        public static int SplashTheme = 2131952075;
        public static int Theme_UpHomeMassage = 2131952304;
        public static int Transparent = 2131952419;
        public static int common_switch = 2131952798;
        public static int dialog_cancel_text_style = 2131952799;
        public static int dialog_confirm_text_style = 2131952800;
        public static int my_pull_down_sorting_spinner = 2131952801;
        public static int my_pull_down_spinner = 2131952802;
        public static int recyc_text_amount_style = 2131952803;
        public static int recyc_text_one_style = 2131952804;
        public static int recyc_text_tag_style = 2131952805;
        public static int recyc_text_time_style = 2131952806;
        public static int text_14sp_medium_black_style = 2131952807;
        public static int text_18sp_bold_black_style = 2131952808;
        public static int text_autosize_style = 2131952809;
        public static int text_dialog_user_addaddress_titile_style = 2131952810;
        public static int text_order_details_bottom_bg_000000_style = 2131952811;
        public static int text_order_details_bottom_bg_ffffff_style = 2131952812;
        public static int text_qualification_style = 2131952813;
        public static int text_rmb_symbol_style = 2131952814;
        public static int user_add_address_etid_style = 2131952815;
        public static int user_home_technician_etid_style = 2131952816;
        public static int user_home_top_text_style = 2131952817;
        public static int user_order_bt_bg000000_style = 2131952818;
        public static int user_order_bt_bgffffff_style = 2131952819;
        public static int user_order_list_bt_bg000000_style = 2131952820;
        public static int user_order_list_bt_bgffffff_style = 2131952821;

        private style() {
        }
    }

    public static final class styleable {
        public static int FaceView_tip_text = 0;
        public static int FaceView_tip_text_color = 1;
        public static int FaceView_tip_text_size = 2;
        public static int NineGridView_ngv_gridSpacing = 0;
        public static int NineGridView_ngv_maxSize = 1;
        public static int NineGridView_ngv_mode = 2;
        public static int NineGridView_ngv_singleImageRatio = 3;
        public static int NineGridView_ngv_singleImageSize = 4;
        public static int NineGridView_ngv_tileMaxHeight = 5;
        public static int NumberView_defaultValue = 0;
        public static int NumberView_max = 1;
        public static int NumberView_min = 2;
        public static int NumberView_step = 3;
        public static int PullDownSpinnerView_indicatorNormalColor = 0;
        public static int PullDownSpinnerView_indicatorResource = 1;
        public static int PullDownSpinnerView_indicatorSelectColor = 2;
        public static int PullDownSpinnerView_text = 3;
        public static int PullDownSpinnerView_textNormalColor = 4;
        public static int PullDownSpinnerView_textSelectColor = 5;
        public static int PullDownSpinnerView_textSize = 6;
        public static int PullDownSpinnerView_textStyle = 7;
        public static int SwipeMenuLayout_ios = 0;
        public static int SwipeMenuLayout_leftSwipe = 1;
        public static int SwipeMenuLayout_swipeEnable = 2;
        public static int TagFlowLayout_max_select = 0;
        public static int TagFlowLayout_tag_gravity = 1;
        public static int VideoSurfaceContainer_resizeMode = 0;
        public static int wheelview_dividerColor = 0;
        public static int wheelview_gravity = 1;
        public static int wheelview_textColorCenter = 2;
        public static int wheelview_textColorOut = 3;
        public static int[] FaceView = {2130970062, 2130970063, 2130970064};
        public static int[] NineGridView = {2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589};
        public static int[] NumberView = {2130968988, 2130969477, 2130969500, 2130969901};
        public static int[] PullDownSpinnerView = {2130969258, 2130969259, 2130969260, 2130969961, 2130970020, 2130970025, 2130970026, 2130970028};
        public static int[] SwipeMenuLayout = {2130969264, 2130969398, 2130969921};
        public static int[] TagFlowLayout = {2130969489, 2130969956};
        public static int[] VideoSurfaceContainer = {2130969714};
        public static int[] wheelview = {2130969001, 2130969177, 2130970006, 2130970007};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
