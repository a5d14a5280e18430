/*
 * Holds app-wide state as a singleton: a default Beijing location used until other code assigns
 * real values, H5 page addresses built on one base URL, and the signed-in session. The session
 * properties (userLogin, userInfo, technicianInfo, isTechnician, the recommended technician list)
 * keep no field here and go through SPUtils on every read and write. The setters for login, user
 * and technician info also post an EventBus code so listeners can refresh. login() guards actions
 * that need an account, and logout() clears stored data before announcing logout and detaching the
 * push alias.
 */
package com.almedex

import android.graphics.Color
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.library_base.util.SPUtils
import com.almedex.library_base.util.ShearPlateUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.push.PushMessageReceiver
import com.almedex.uphomemassage.model.TechnicianDetailsModel
import com.almedex.uphomemassage.model.UserDetailsModel
import com.almedex.uphomemassage.model.UserLoginModel
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.almedex.uphomemassage.ui.login.LoginActivity
import com.almedex.uphomemassage.utils.UIUtil
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.mob.pushsdk.MobPush
import com.yuyh.library.imgsel.config.ISListConfig

object Constant {

    /**
     * Keys for SPUtils storage; clearUserData does not remove the recommended technician list key
     * or the two IP keys, so those entries remain after logout.
     */
    private const val USERRECOMMEND_TECHNICIANLIST = "userRecommendTechnicianList"

    private const val USER_KEY = "User"

    private const val USER_INFO_KEY = "UserInfo"

    private const val TECHNICIAN_INFO_KEY = "TechnicianInfo"

    private const val IS_FIRST_PURCHASE = "IS_FIRST_PURCHASE"

    private const val IS_TECHNICIAN = "IS_TECHNICIAN"

    const val USE_START_DATE = "USE_START_DATE"
    const val USE_TIME = "USE_TIME"

    private const val IP_ARRAY = "IP_ARRAY"

    private const val IP_ARRAY_H5 = "IP_ARRAY_H5"

    const val AndroidMethod = "AndroidMethod"

    var userSelectedCity = false

    /** 经度 */
    var appLongitude = 116.3977

    /** 纬度 */
    var appLatitude = 39.909275

    /**省份*/
    var appProvince = "北京市"

    /**城市*/
    var appCity = "北京市"

    /**地址*/
    var appAddress = "北京市"

    /**城市编码*/
    var appCityCode = "010"

    /**区*/
    var appDistrict = "朝阳区"

    /**街道*/
    var appStreet = "麦子店街道"

    /**就近小区*/
    var appAoiName = "朝阳公园"

    /**地址是否为真实定位*/
    var appAddressTruePosition = false

    var serviceSpResult = StringBuilder()
    var isServiceSpecificationsDialog: Boolean = false
    /**
     * login() writes a non-empty route here before opening LoginActivity; an empty argument leaves
     * the earlier value in place, and searchKeyWord follows the same rule.
     */
    var route = ""

    /**搜索关键字*/
    var searchKeyWord = ""

    var consumerHotlineString = "01012345678"

    /**
     * The property getter already has the JVM name getConsumerHotlineString, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("consumerHotlineStringOf")
    fun getConsumerHotlineString(): String = consumerHotlineString
    var feedback_email = "feedback@service.example"

    /**
     * Read once, when the object is first initialised; later changes in RetrofitFactory do not
     * reach the URL builders below unless this field is reassigned.
     */
    var H5_BASE_URL = RetrofitFactory.getBaseHtmlUrl()

    var serviceOnlineUrl: String? = null

    // 认证状态
    var certificationStatus = -1

    // 支付方式
    var payType: Int = 1

    val technicianId = ""
    var dv = ""
    var deviceId = ""

    // Accessor-style forms of dv and deviceId, as RequestInterceptor sets them.
    @JvmName("assignDv")
    fun setDv(dv: String) {
        this.dv = dv
    }

    @JvmName("assignDeviceId")
    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }


    /** 从剪贴板读取以 adj: 标记的邀请码 */
    fun invitation(): String {
        // Every occurrence of the marker is stripped, not only a leading one: clipboard "adj:AB12"
        // gives "AB12", while text with no marker gives an empty string.
        val clippedText = ShearPlateUtils.stickup()
        return if (clippedText.contains("adj:")) {
            clippedText.replace("adj:", "")
        } else ""
    }

    /** 在线客服地址 */
    fun serviceOnline(): String? {
        // The refresh event is posted first, then the value held at that moment is returned, with
        // an empty string reported as null.
        EventBusUtils.post(EventCode.REFRESH_SERVICE_ONLINE)
        return if (serviceOnlineUrl.isNullOrEmpty()) null else serviceOnlineUrl
    }

    /** h5链接地址 */
    fun userAgreement(): String {
        // Each page is a hash route appended to H5_BASE_URL, so the base must end the way the H5
        // router expects.
        return "$H5_BASE_URL#/agreement/terms"
    }

    fun secretAgreement(): String {
        return "$H5_BASE_URL#/agreement/privacy"
    }

    fun secretDuty(): String {
        return "$H5_BASE_URL#/agreement/duty"
    }

    fun secretCancellationAgreement(): String {
        return "$H5_BASE_URL#/agreement/logout"
    }

    fun secretPartnerAgreement(): String {
        return "$H5_BASE_URL#/agreement/cooperation"
    }

    fun secretCommonProblem(): String {
        return "$H5_BASE_URL#/agreement/AFQ"
    }

    fun secretStatistics(): String {
        // The query sits before the fragment and reads isTechnician from storage on each call, so
        // a technician gets "?type=tech#/data_analysis" and anyone else
        // "?type=user#/data_analysis".
        return "$H5_BASE_URL?type=${if (isTechnician) "tech" else "user"}#/data_analysis"
    }

    fun secretShare(): String {
        return "$H5_BASE_URL?type=${if (isTechnician) "tech" else "user"}#/share/index"
    }

    fun secretShareWithdraw(): String {
        return "$H5_BASE_URL?type=${if (isTechnician) "tech" else "user"}#/share/withdraw"
    }

    fun secretShareRewardsHistory(): String {
        return "$H5_BASE_URL?type=${if (isTechnician) "tech" else "user"}#/share/rewards_history"
    }

    fun secretShareInviteHistory(): String {
        return "$H5_BASE_URL?type=${if (isTechnician) "tech" else "user"}#/share/invite_history"
    }

    /**电子签名地址*/
    fun secretContentSignature(): String {
        return "$H5_BASE_URL#/content/signature"
    }

    /**电子签名查看地址*/
    fun secretContentSignatureShow(): String {
        // Ends with an empty contract parameter; callers append the contract value.
        return "$H5_BASE_URL#/content/signature?contract="
    }

    /**实名验证申明*/
    fun secretVerifiedStatement(): String {
        return "$H5_BASE_URL#/accredit"
    }

    /**调查问卷*/
    fun secretSurvey(): String {
        return "$H5_BASE_URL#/survey"
    }

    fun getBaseUrl(): String {
        // Returns whatever address list string was last stored under this key, independent of
        // H5_BASE_URL.
        return SPUtils.getString(IP_ARRAY)
    }

    fun getBaseH5Url(): String {
        return SPUtils.getString(IP_ARRAY_H5)
    }

    var isTechnician: Boolean
        get() {
            return SPUtils.getBoolean(IS_TECHNICIAN)
        }
        set(data) {
            SPUtils.put(IS_TECHNICIAN, data)
        }

    /**
     * On the JVM the property getter is already named isTechnician, so this duplicate is exported
     * as isTechnicianOf.
     */
    @JvmName("isTechnicianOf")
    fun isTechnician(): Boolean = isTechnician

    //判断用户是否登录
    fun isLogin(): Boolean {
        return userLogin != null
    }

    //判断用户是否登录 false：没登陆，true：已登录
    fun login(route: String = "", searchKeyWord: String = ""): Boolean {
        // Returns false and opens LoginActivity when no login object is stored, so callers stop
        // their action on false.
        return if (!isLogin()) {
            if (route.isNotEmpty()) {
                this.route = route
            }
            if (searchKeyWord.isNotEmpty()) {
                this.searchKeyWord = searchKeyWord
            }
            LoginActivity.start()
            false
        } else {
            true
        }
    }

    var userLogin: UserLoginModel?
        get() {
            return SPUtils.getObject(USER_KEY, UserLoginModel::class.java)
        }
        set(data) {
            // The event is posted on every assignment, including null, so clearUserData also fires
            // EVENT_LOGIN.
            SPUtils.put(USER_KEY, data)
            EventBusUtils.post(EventCode.EVENT_LOGIN)
        }

    @JvmName("userLoginOf")
    fun getUserLogin(): UserLoginModel? = userLogin

    var userRecommendTechnicianList: List<UserTechnicianListModel>?
        get() {
            val json = SPUtils.getString(USERRECOMMEND_TECHNICIANLIST, "")
            // Guava's TypeToken captures the generic list type so Gson can build typed elements.
            val type = object : TypeToken<List<UserTechnicianListModel>>() {}.type
            val gson = Gson()
            // Gson returns null for an empty string, so this yields null before anything was
            // stored.
            return gson.fromJson(json, type)
        }
        set(data) {
            // A null list serialises to "null", which reads back as null.
            val json = Gson().toJson(data)
            SPUtils.put(USERRECOMMEND_TECHNICIANLIST, json)
        }

    var userInfo: UserDetailsModel?
        get() {
            return SPUtils.getObject(USER_INFO_KEY, UserDetailsModel::class.java)
        }
        set(data) {
            SPUtils.put(USER_INFO_KEY, data)
            EventBusUtils.post(EventCode.EVENT_USER_INFO)
        }

    var technicianInfo: TechnicianDetailsModel?
        get() {
            return SPUtils.getObject(TECHNICIAN_INFO_KEY, TechnicianDetailsModel::class.java)
        }
        set(data) {
            SPUtils.put(TECHNICIAN_INFO_KEY, data)
            EventBusUtils.post(EventCode.EVENT_TECHNICIAN_INFO)
        }

    /**
     * The setters for userLogin and userInfo each post their event; technicianInfo is not
     * assigned, so only its key is removed and no technician event fires.
     */
    fun clearUserData() {
        userLogin = null
        userInfo = null
        isTechnician = false

        // Removing the keys after the null writes leaves the entries absent whatever SPUtils.put
        // stores for null.
        SPUtils.removeKey(USER_KEY)
        SPUtils.removeKey(USER_INFO_KEY)
        SPUtils.removeKey(TECHNICIAN_INFO_KEY)
        SPUtils.removeKey(IS_FIRST_PURCHASE)
        SPUtils.removeKey(IS_TECHNICIAN)
    }

    fun logout() {
        clearUserData()
        //发送登出的消息
        EventBusUtils.post(EventCode.EVENT_LOGOUT)
        // Runs after EVENT_LOGOUT is posted, so listeners see logout while the push alias is still
        // set.
        MobPush.deleteAlias()
        MobPush.removePushReceiver(PushMessageReceiver())
    }

    /**
     * maxNum defaults to 1 but is force-unwrapped, so passing null explicitly throws
     * NullPointerException.
     */
    fun getISImageConfig(maxNum: Int? = 1): ISListConfig {
        // 自由配置选项
        val builder = ISListConfig.Builder()
            // 是否多选
            .multiSelect(false)
            // 是否记住上次选中记录
            .rememberSelected(false)
            // "确定"和"取消"按钮的颜色
            .btnBgColor(Color.GRAY)
            .btnTextColor(Color.BLUE)
            // 状态栏颜色
            .statusBarColor(UIUtil.getColor(R.color.cl_E1FCA4))
            // 返回图标ResId
            .backResId(R.mipmap.icon_black_back)
            .title("选择图片")
            .titleColor(UIUtil.getColor(R.color.black))
            .titleBgColor(UIUtil.getColor(R.color.cl_E1FCA4))
            // 不裁剪，显示相机
            .needCrop(false)
            .needCamera(true)

        // 最大图片选择数量
        val config = builder.maxNum(maxNum!!)
            .build()
        return config
    }


}
