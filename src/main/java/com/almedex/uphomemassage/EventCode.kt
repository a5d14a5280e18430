/*
 * Defines the integer codes that tag app events, so that a receiver can tell events apart by a
 * single number. There are three ranges: 100 for WeChat login state, 1000–1018 for user-side
 * events and 2000–2010 for technician-side events. Every value is distinct, and 1001 is not
 * assigned. Because they are const vals, the compiler copies the values into each use site, so a
 * changed number only takes effect in code that is recompiled.
 */
package com.almedex.uphomemassage

object EventCode {

    /**
     * 微信登录状态
     */
    const val EVENT_WEIXIN_LOGIN_STATE = 100

    //==================用户端code==================

    /**
     * 登录成功
     */
    const val EVENT_LOGIN = 1000;

    /**
     * 当前用户信息发生变化
     */
    const val EVENT_USER_INFO = 1002

    /**
     * 退出登录
     */
    const val EVENT_LOGOUT = 1003

    /**
     * 上传地址成功
     */
    const val ADRESS_SUCCESSFULLY = 1005;

    /**
     * 删除选择地址
     */
    const val DELETES_SELECT_ADDRESS = 1006;

    /**
     * 刷新订单列表
     */
    const val REFRESH_THE_ORDER_LIST = 1007;

    /**
     * 刷新点评列表
     */
    const val REFRESH_THE_REVIEW_LIST = 1008;

    /**
     * 需要重新获取位置
     */
    const val CONTINUOUS_LOCATION = 1009;

    /**
     * 返回主页面
     */
    const val BACK_TO_HOME = 1010;

    /**
     * 返回选择的优惠券
     */
    const val SELECTED_COUPONS = 1011

    /**
     * 刷新技师列表
     */
    const val TE_SERVICEABLE = 1012

    /**
     * 用户选择城市
     */
    const val USER_CHOOSES_CITY_TE = 1013

    /**
     * 刷新审核记录
     */
    const val REFRESH_AUDIT_RECORDS = 1014

    /**
     * 收藏刷新技师
     */
    const val COLLECT_OR_TE = 1016

    /**
     * 刷新技师服务是否在线
     */
    const val REFRESH_SERVICE_ONLINE = 1017

    /**
     * 点击用户,跳转用户页
     */
    const val CLICK_USER_TECHNICIAN_PAGE = 1018

    /**
     * 单次定位
     */
    const val SINGLE_LOCATION = 1004

    /**
     * 用户选择城市
     */
    const val USER_CHOOSES_CITY_WEB = 1015


    //==================技师端code==================

    /**
     * 技师信息
     */
    const val EVENT_TECHNICIAN_INFO = 2000

    /**
     * 认证成功
     */
    const val VERIFIED_SUCCESS = 2001

    /**
     * 认证状态刷新
     */
    const val VERIFIED_STATUS = 2002

    /**
     * 获取服务时间请求成功
     */
    const val ONLINE_TIME_SUCCESS = 2003

    /**
     * 上传语音名片
     */
    const val EVENT_VOICE_CARD = 2004

    /**
     * 基础信息刷新
     */
    const val EVENT_UPDATE = 2005

    /**
     * 首页刷新
     */
    const val EVENT_HOME = 2006
    /**
     * The next four codes continue the technician range without a gap after EVENT_HOME at 2006. A
     * new technician code should therefore start at 2011 to stay distinct.
     */
    const val EVENT_UPDATE_H = 2007
    const val EVENT_UPDATE_W = 2008
    const val EVENT_UPDATE_AVATAR = 2009
    const val EVENT_UPDATE_SIGN = 2010

}
