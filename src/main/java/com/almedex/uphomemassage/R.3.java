package com.almedex.uphomemassage;

public final class R {

    public final static class ViewIds {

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

        private ViewIds() {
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

}
