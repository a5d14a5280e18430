/*
 * Sets up the app process when it starts: dark mode, the image selector's Glide loader,
 * third-party SDKs, and global pull-to-refresh styles. Setup branches on the stored
 * "isFirstStartApp" flag, which stands for privacy consent here. Only the consent branch reads
 * device details into the public fields, hooks up push and crash reporting, and starts watching
 * technician status. Other code reads these fields through the companion instance.
 * onBecameForeground and onBecameBackground work as a pair, adding each day's foreground time to
 * SPUtils.
 */
package com.almedex.uphomemassage.ui.app

import android.app.Application
import android.graphics.Typeface

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat

import com.almedex.Constant
import com.almedex.douchacha.common.ReceptionInterceptor
import com.almedex.douchacha.common.RequestInterceptor
import com.almedex.library_base.AppManager
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.SPUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.push.PushMessageReceiver
import com.almedex.uphomemassage.utils.UIUtil
import com.amap.api.location.AMapLocationClient
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.ralvatec.recoups.common.base.BaseApplication
import com.ralvatec.recoups.common.device.DeviceUtil
import com.ralvatec.recoups.common.util.DateUtil
import com.lxj.xpopup.XPopup
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.bugly.crashreport.CrashReport
import com.yuyh.library.imgsel.ISNav

class AppApplication:BaseApplication<AppViewModel>() {

    companion object{

        /**
         * Assigned at the start of init; reading it before then throws, because it is lateinit.
         */
        lateinit var instance: AppApplication

        @JvmName("instanceOf")
        fun getInstance(): AppApplication = instance
    }


    var startCommonShowTime:Long = 0

    /**
     * Set by onBecameForeground; onBecameBackground subtracts it from the current time to get the
     * session length.
     */
    var startTime:Long = 0 //应用启动时间,用于统计APP使用时间
    var startUseTime:Long = 0
    /**
     * Filled by sdkInit, from the OAID when one is available and from DeviceIdentifier's GUID
     * otherwise.
     */
    var oaid:String = ""  //设备号
    private var platform:String = "0"  //当前所在平台
    var appVersionName:String = "0"
    var appDeviceID:String = ""
    var appPhoneBrand:String = ""
    var appPhoneModel:String = ""
    var appPhoneAndroidOS:String = ""
    var appAndroidID:String = ""
    /**
     * Replaced by AppUtils.getUserAgent() only after consent; without consent sdkInit sets this
     * same literal again.
     */
    var UA = "Mozilla/5.0 (Linux; Android 9; MI 6 Build/PKQ1.190118.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/80.0.3987.99 Mobile Safari/537.36"

    // Accessor-style forms of the properties above, as some callers read them.
    @JvmName("oaidOf") fun getOaid(): String = oaid
    @JvmName("appVersionNameOf") fun getAppVersionName(): String = appVersionName
    @JvmName("appDeviceIDOf") fun getAppDeviceID(): String = appDeviceID
    @JvmName("appPhoneBrandOf") fun getAppPhoneBrand(): String = appPhoneBrand
    @JvmName("appPhoneModelOf") fun getAppPhoneModel(): String = appPhoneModel
    @JvmName("appPhoneAndroidOSOf") fun getAppPhoneAndroidOS(): String = appPhoneAndroidOS
    @JvmName("appAndroidIDOf") fun getAppAndroidID(): String = appAndroidID
    @JvmName("uaOf") fun getUA(): String = UA


    /**
     * instance is set first because the lazy fonts below read it. The image loader's !! makes a
     * null context or ImageView throw.
     */
    override fun init() {

        instance = this

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        ISNav.getInstance().init { context, path, imageView ->
            Glide.with(context!!)
                .load(path)
                .into(imageView!!)
        }
        this.sdkInit()

        // When no user is logged in, stored user data is cleared on every start so no stale
        // session survives.
        if (!Constant.isLogin()){
            Constant.clearUserData()
        }

        //智能刷新样式
        smartRefreshSetting()
    }

    /**
     * With the consent flag set, this registers SDKs and collects device details; without it, only
     * a GUID and interceptors for the non-consent path are set up. virtualBoolean is passed on to
     * init.
     */
    fun sdkInit(virtualBoolean:Boolean=false) {
        if (SPUtils.getBoolean("isFirstStartApp")){

            // Tells the AMap location SDK that its privacy notice was shown and accepted, before
            // any location client is used.
            AMapLocationClient.updatePrivacyShow(this,true,true)
            AMapLocationClient.updatePrivacyAgree(this, true)

            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
            this.appVersionName = AppUtils.getAppVersionName()
            // These device fields are filled only in this branch; otherwise they keep their empty
            // defaults.
            appDeviceID = DeviceUtil.getAYLDeviceID()
            appPhoneBrand = DeviceUtil.getPhoneBrand()
            appPhoneModel = DeviceUtil.getPhoneModel()
            appPhoneAndroidOS = DeviceUtil.getBuildVersion()
            appAndroidID = DeviceUtil.getAndroidID()
            //同意用户隐私协议
            MobSDK.submitPolicyGrantResult(true)
            MobPush.addPushReceiver(PushMessageReceiver())
            // Registration happens before getOAID below, so the OAID lookup runs with the library
            // registered.
            DeviceIdentifier.register(this)

            this.init(this,virtualBoolean)

            oaid = DeviceIdentifier.getOAID(this)//设备号
            // An OAID that is null or empty falls back to the GUID, so oaid always ends up set
            // from one of the two.
            if (oaid.isNullOrEmpty()){

                oaid = DeviceIdentifier.getGUID(this)//设备号
            }

            // initData is called only here, so technician-status updates are handled only after
            // consent.
            this.initData()
            XPopup.setShadowBgColor(android.graphics.Color.parseColor("#80000000"))

            //注册acitivy生命周期回调
            registerActivityLifecycleCallbacks(ActLifecycle())//用户隐私同意之后才调用
            this.UA = AppUtils.getUserAgent()

            //初始化MobSDK
            MobSDK.init(this)
        }else{
            //没有同意隐私协议
            oaid =  DeviceIdentifier.getGUID(this)
            XPopup.setShadowBgColor(android.graphics.Color.parseColor("#80000000"))
            this.initNoAgree()
            this.UA = "Mozilla/5.0 (Linux; Android 9; MI 6 Build/PKQ1.190118.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/80.0.3987.99 Mobile Safari/537.36"
        }
    }

    /**
     * Sets the H5 base URL from RetrofitFactory and installs the standard request and reception
     * interceptors.
     */
    fun init(application:Application,virtualBoolean:Boolean=false){
        Constant.H5_BASE_URL = RetrofitFactory.getBaseHtmlUrl()
        RetrofitFactory.setInterceptor(RequestInterceptor())
        RetrofitFactory.setReceptionInterceptor(ReceptionInterceptor())
    }

    /**
     * Same setup as init, except that the request interceptor gets setPrivacyNo(false, id) with a
     * fixed prefix plus AppUtils.getCode(12) in place of a real Android ID.
     */
    fun initNoAgree(){
        val noAgreementAndroidID = "00000000-77e2-aac0-ffff-" + AppUtils.getCode(12)
        Constant.H5_BASE_URL = RetrofitFactory.getBaseHtmlUrl()
        val requestInterceptor = RequestInterceptor()
        requestInterceptor.setPrivacyNo(false, noAgreementAndroidID)
        RetrofitFactory.setInterceptor(requestInterceptor)
        RetrofitFactory.setReceptionInterceptor(ReceptionInterceptor())
    }

    /**
     * observeForever has no lifecycle owner, so the observer is never removed; each call adds
     * another one. A null data throws at the !!. current_status 1 broadcasts the technician
     * through RxBus and EventBus. Any other status shows UIUtil's dialog on the top activity,
     * which must exist. The second lambda is empty.
     */
    fun initData(){
        getMAppViewModel().technicianStatus.observeForever ({

            if (it.data!!.current_status == 1){

                RxBus.getDefault().post(it.data,"CURRENT_TECHNICIAN_CAN_WORK")
                LogUtils.e("该技师可预约ID"+it.data.id)
                EventBusUtils.post(EventCode.TE_SERVICEABLE,it.data) //技师状态
            }else{
                //技师忙状态
                val curActivity = AppManager.getTopActivity()!!
                UIUtil.serviceableOtherTechnician(curActivity,2)
            }
        },{
        })
    }

    private fun statisticsO(){
        getMAppViewModel().statisticsO()
    }

    /**
     * The result comes back through the technicianStatus observer that initData registers, so
     * nothing reacts unless that has run.
     */
    fun getTechnicianCanService(technicianId: String){

        getMAppViewModel().technicianStatus(technicianId)
    }



    /**
     * Dates are compared as DateUtil.format8 strings. If the stored start date differs from
     * today's, the date is replaced and USE_TIME resets to 0, so the total covers one day.
     */
    fun onBecameForeground() {
        val appStartTime1 = System.currentTimeMillis()
        // 获取每天的app使用时间
        val useTime1 = DateUtil.format8(appStartTime1)
        val useStartTime = SPUtils.getString("USE_START_DATE", "")
        if (useTime1 != useStartTime){
            //不是同一天
            SPUtils.put("USE_START_DATE",DateUtil.format8(appStartTime1))
            SPUtils.put("USE_TIME",0)
        }
        this.startTime = appStartTime1
    }

    /**
     * Adds this session's length to the stored total. For example, with startTime 1000 and
     * appOffTime 61000, 60000 ms is added.
     */
    fun onBecameBackground() {
        val appOffTime = System.currentTimeMillis()
        var useTime = SPUtils.getLong("USE_TIME",0)!!
        val runTime = appOffTime - startTime
        useTime += runTime
        SPUtils.put("USE_TIME",useTime)
    }

    fun getCommonShowTime():Long{
        val commonShowEndTime = System.currentTimeMillis()
        return if (Constant.isLogin()){

           0L
        }else{
            0L
        }
    }

    /**
     * The creators run for each SmartRefreshLayout built afterwards, so every list shares this
     * header and footer. The footer turns on auto load-more, a 20f icon size, and a zero finish
     * duration.
     */
    private fun smartRefreshSetting(){
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.cl_translucence6, R.color.cl_72737d)
            ClassicsHeader(context)
        }


        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
            //设置自动加载更多
            layout.setEnableAutoLoadMore(true)
            ClassicsFooter(context)
                .setDrawableSize(20f)
                .setFinishDuration(0)

        }
    }


    /**
     * Loaded on first access through instance, so these must not be read before init runs; a null
     * font throws at the !!.
     */
    val latoBold: Typeface by lazy { ResourcesCompat.getFont(instance, R.font.bold)!! }
    val latoMedium: Typeface by lazy { ResourcesCompat.getFont(instance, R.font.medium)!! }

    @JvmName("latoBoldOf") fun getLatoBold(): Typeface = latoBold
    @JvmName("latoMediumOf") fun getLatoMedium(): Typeface = latoMedium

    /**
     * Computed on each call from Constant.isTechnician(): "1" for a technician, "0" otherwise.
     */
    fun getPlatform():String{

        return if (Constant.isTechnician()) "1" else "0"
    }

    fun statisticsP(){

    }

}
