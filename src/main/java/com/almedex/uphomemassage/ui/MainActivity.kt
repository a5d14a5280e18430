/*
 * Hosts the app's main screen: a ViewPager2 that cannot be swiped, holding four pages that form
 * either the customer set or the technician set, picked from the "isAUser" intent extra and
 * switched by the custom bottom tab. On creation it asks the view model for base app data, and
 * also for the chat URL when logged in. Observers in initData copy the results into shared
 * Constant fields and may open an upgrade or announcement dialog. Event-bus messages select tabs,
 * refresh the chat URL, set the push alias and follow a pending push route to a technician detail
 * screen. onNewIntent rebuilds the pages for the role it is given, and back must be pressed twice
 * within two seconds to finish.
 */
package com.almedex.uphomemassage.ui

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.NetworkUtils
import com.almedex.library_base.util.SkipUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.AppUpgradeDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityMainBinding
import com.almedex.uphomemassage.model.AppBaseDataModel
import com.almedex.uphomemassage.ui.h5.WebHtmlFragment
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeFragment
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineFragment
import com.almedex.uphomemassage.ui.main.technicianend.order.TechnicianOrderFragment
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeFragment
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineFragment
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderFragment
import com.almedex.uphomemassage.ui.main.userend.technician.UserTechnicianFragment
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.utils.AppUpgradeManage
import com.almedex.uphomemassage.utils.UIUtil
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCallback

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     *  系统底部菜单
     *  isAUser = true  普通用户端
     *  isAUser = false  技师端
     */
    var isAUser = true
    /**
     * initBottomMenu rebuilds this list on every call, and its order matches the tab indices 0 to
     * 3 that configureTab maps to pager pages.
     */
    private lateinit var fragments: ArrayList<Fragment>
    var appUpgradeDialog: AppUpgradeDialog? = null
    /**
     * Set only in technician mode, so that onActivityResult can pass results other than request
     * code 500 on to that page.
     */
    private var technicianMineFragment: TechnicianMineFragment? = null
    /**
     * Holds the last base-data response so onActivityResult can restart the APK download for
     * request code 500 without fetching again.
     */
    private var baseData: AppBaseDataModel? = null

    /**
     * Time of the last back press in milliseconds; at its start value of 0, the first press always
     * shows the toast because 0 + 2000 is already in the past.
     */
    private var mBackPressed: Long = 0    //连按两次返回键退出应用
    private val TIME_EXIT = 2000


    /**
     * Assigns the inflated view binding to the inherited binding field, which every other method
     * here reads.
     */
    override fun getBindingRoot() {
        val inflate = ActivityMainBinding.inflate(layoutInflater)
        binding = inflate
    }

    /**
     * Needs isAUser set first, because it passes the role to the tab view, rebuilds the pages and
     * then selects tab 0. Each of the four callbacks sets dark status-bar text and jumps without
     * animation (false) to the pager page with the same index.
     */
    fun configureTab(){
        binding.mainTab.isAUser(isAUser)
        initBottomMenu()
        binding.mainTab.select(0)
        binding.mainTab.observe(isAUser, {
            StatusBarUtils.setTextDark(this,true)
            binding.vp2Main.setCurrentItem(0,false)
        }, {
            StatusBarUtils.setTextDark(this,true)
            binding.vp2Main.setCurrentItem(1,false)
        }, {
            StatusBarUtils.setTextDark(this,true)
            binding.vp2Main.setCurrentItem(2,false)
        }, {
            StatusBarUtils.setTextDark(this,true)
            binding.vp2Main.setCurrentItem(3,false)
        })
    }

    fun selectTab(index: Int) {
        binding.mainTab.select(index)
    }

    fun initBottomMenu(){
        // New fragment instances on every call; technicianMineFragment is cleared first so no
        // reference from the technician set remains after a switch to the customer set.
        fragments = arrayListOf()
        technicianMineFragment = null
        if (isAUser){   //  普通用户端
            fragments.add(UserHomeFragment())
            fragments.add(UserTechnicianFragment())
            fragments.add(UserOrderFragment())
            fragments.add(UserMineFragment())
        }else{  //  技师端
            fragments.add(TechnicianHomeFragment())
            fragments.add(TechnicianOrderFragment())
            // The third technician page is a web page loaded from the URL that
            // Constant.secretShare() returns.
            fragments.add(WebHtmlFragment.newInstance(Constant.secretShare()))
            technicianMineFragment = TechnicianMineFragment()
            fragments.add(technicianMineFragment!!)
        }
        // Setting a new adapter replaces the old pages with the new list.
        binding.vp2Main.adapter = MainVpAdapter(this,fragments)
    }

    override fun initView() {
        // A null intent or a missing extra falls back to customer mode.
        isAUser = intent?.getBooleanExtra("isAUser",true) ?: true

        // Turning off state saving stops the pager from restoring old pages; turning off user
        // input disables swiping, so pages change only through the tab callbacks.
        binding.vp2Main.isSaveEnabled = false
        binding.vp2Main.isUserInputEnabled = false
        (binding.vp2Main.getChildAt(0) as RecyclerView).setItemViewCacheSize(4)

        // The chat URL is fetched here only when logged in; otherwise the EVENT_LOGIN branch of
        // onReceiveEvent fetches it after login.
        mViewModel.getAppBaseData()
        if (Constant.isLogin()){
            mViewModel.getChatUrl()
        }
        StatusBarUtils.setTranslucentStatus(this)
        // Runs last so the pages are built for the role read above.
        configureTab()
    }

    override fun initData() {
        // Each observe takes a success lambda and a failure lambda; a failed login-data request
        // shows its message and clears the stored user data.
        mViewModel.userLoginData.observe(this, {
            try {
                Constant.userLogin = it.data

            }catch (e: Exception){
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })

        // A base-data response stores the hotline number and runs the upgrade check; a failure
        // clears the stored user data.
        mViewModel.appData.observe(this, {
            try {
                it.data?.let {
                    Constant.consumerHotlineString = it.service_tel   //客服热线
                    uploadApp(it)
                }

            }catch (e: Exception){
                e.printStackTrace()
            }
        }, {
            Constant.clearUserData()
        })

        // The chat URL goes into Constant for other screens to read; a failure dismisses the
        // shared loading dialog.
        mViewModel.getChatUrl.observe(this, {
            try {
                it.data?.let {
                    Constant.serviceOnlineUrl = it
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.userRecommendTechnicianListData.observe(this, {
            try {
                // Only a non-empty list replaces the stored one, so an empty response keeps the
                // earlier list.
                if (!it.data.isNullOrEmpty() && it.data!!.size > 0){
                    Constant.userRecommendTechnicianList = it.data
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }, {
        })


        mViewModel.platformAnnouncementData.observe(this, {
            try {
                if (it.data != null){
                    val data = it.data!!
                    // The announcement dialog opens only when status is 1 and title, content and
                    // sign are all non-empty; its button runs no extra action.
                    if (data.status == 1
                        && !data.title.isNullOrEmpty()
                        && !data.content.isNullOrEmpty()
                        && !data.sign.isNullOrEmpty()){
                        DialogManage.userNotifyCommonDialog(mContext,data.title,
                            data.content,data.sign,getString(R.string.str_i_know)){

                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }, {
        })
    }

    /**
     * Push setup sits inside one try, so an exception from the push SDK is printed and the
     * activity still starts.
     */
    override fun initListener() {
        try {
            MobPush.getRegistrationId(object :MobPushCallback<String>{
                override fun onCallback(registrationId: String?) {
                    LogUtils.e("MobPushregistrationId:"+registrationId)
                }

            })

            // If the SDK reports push as stopped, it is restarted.
            MobPush.isPushStopped(object :MobPushCallback<Boolean>{
                override fun onCallback(isPushStopped: Boolean?) {
                    if (isPushStopped == true) {
                        MobPush.restartPush()
                    }
                }

            })

            //设置别名
            if (Constant.isLogin() && Constant.userLogin != null){
                // The alias is the login's id in technician mode and its uid otherwise; the same
                // rule is repeated in onReceiveEvent.
                val dialogId = if (Constant.isTechnician()){
                   Constant.userLogin!!.id
                }else{
                    Constant.userLogin!!.uid
                }
                MobPush.setAlias(dialogId)   //设置别名
            }
            LogUtils.e("MobPush别名:" + MobPush.getAlias())


        }catch (e: Exception){
            e.printStackTrace()
        }

    }


    /**
     * The dialog is built only when three things hold: upgrade_status is not 0, the remote version
     * is newer than the installed one, and download_url is non-empty. For example, last_version
     * "3.1" against installed "3.0.9" compares 1 > 0 at the second segment, so the dialog opens.
     */
    fun uploadApp(baseData: AppBaseDataModel){
        this.baseData = baseData
        // Both versions are compared numerically segment by segment: "2.10.0" is newer than
        // "2.9.1". A null last_version counts as 0, so no dialog is shown. An empty or digitless
        // string also counts as 0.
        val lastVersion = baseData.last_version ?: ""
        val versionName = AppUtils.getAppVersionName()

        if (baseData.upgrade_status != 0                                                    //不升级
            && compareVersion(lastVersion, versionName) > 0                                 //有新版本
            && !baseData.download_url.isNullOrEmpty()){                                     //下载URL不为空
            //更新
            appUpgradeDialog = DialogManage.appUpgradeDialog(this
                , getString(R.string.str_application_upgrade)
                , baseData.remark ?: getString(R.string.str_application_upgrade_hint)
                , getString(R.string.str_cancel)
                , getString(R.string.str_confirm_upgrade)
                , {
                    // On confirm, a non-empty h5_url opens in the browser. Otherwise the APK
                    // downloads in the app, the dialog shows progress, and after success the
                    // confirm label changes to the install text.
                    if (!baseData.h5_url.isNullOrEmpty()) {
                        //直接跳转网页下载
                        SkipUtils.openBrowser(baseData.h5_url)
                    }else{
                        AppUpgradeManage.upgradeApk(this@MainActivity,baseData,object : AppUpgradeManage.ProgressListener{
                            //开始下载
                            override fun onStart() {
                                appUpgradeDialog?.setProgressVisible(true)
                            }
                            //下载成功
                            override fun onSuccess() {
                                appUpgradeDialog?.setProgressVisible(false)
                                appUpgradeDialog?.setConfirm(getString(R.string.str_app_install))
                            }
                            //下载失败
                            override fun onFail() {
                                appUpgradeDialog?.setProgressVisible(false)
                            }
                            //下载进度
                            override fun onProgress(progress: Int) {
                                appUpgradeDialog?.setProgress(progress)
                            }

                        })
                    }
                }
                , {
                    // Status 2 makes cancelling finish the activity, and the last argument is
                    // false only for status 2.
                    if (baseData.upgrade_status == 2) {
                        //强制升级 取消退出App
                        this@MainActivity.finish()
                    }
                }
                , baseData.upgrade_status != 2,)
        }
    }

    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toLong() }
        val y = b.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toLong() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0L }.compareTo(y.getOrElse(i) { 0L })
            if (c != 0) return c
        }
        return 0
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-reads the role, rebuilds the pages, then selects the "page" extra, which defaults to
        // 0.
        isAUser = intent?.getBooleanExtra("isAUser",true) ?: true
        configureTab()
        val page = intent?.getIntExtra("page",0) ?: 0
        binding.mainTab.select(page)
    }

    override fun onStart() {
        super.onStart()
        // Each time the activity becomes visible again, the adapter is told that the page
        // currently shown has changed.
        binding.vp2Main.adapter?.notifyItemChanged(binding.vp2Main.currentItem)
    }

    override fun onResume() {
        super.onResume()
        // Shown on every resume while the device is offline.
        if (!NetworkUtils.isConnected()){
            ToastUtils.showLongToast(getString(R.string.text_check_network_tips))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 500, RESULT_OK restarts the download from the saved baseData with no
        // progress listener; any other result shows the no-permission toast.
        if (requestCode == 500) {
            if (resultCode == RESULT_OK){
                baseData?.let {
                    AppUpgradeManage.upgradeApk(this,it,null)
                }
            }else{
                ToastUtils.showShortToast(getString(R.string.str_app_install_no_permission))
            }
        }else{
            technicianMineFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Hands out the instances already built in the list instead of creating new ones, so the page
     * count follows the list size.
     */
    private inner class MainVpAdapter(fm : FragmentActivity,val fragments: ArrayList<Fragment>)
        : FragmentStateAdapter(fm){

        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]

    }


    companion object{
        /**
         * Packs the arguments under the keys "page", "route", "isAUser" and "searchKeyWord";
         * isAUser defaults to the opposite of the technician flag.
         */
        fun backActivity(
            page: Int = -1,
            route: String = "",
            searchKeyWord: String = "",
            isAUser: Boolean = !Constant.isTechnician()
        ) {
            val bundle = bundleOf(
                Pair("page",page),
                Pair("route",route),
                Pair("isAUser",isAUser),
                Pair("searchKeyWord",searchKeyWord))
            AppManager.backActivity(MainActivity::class.java,bundle)
        }
    }

    /**
     * 连按两次返回键退出程序
     */
    override fun onBackPressed() {
        // Example: a press at 10000 ms stores that time; a press at 11500 finishes because 12000 >
        // 11500, while a press at 12500 shows the toast again and resets the time.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            finish()
        } else {
            ToastUtils.showShortToast("再按一次退出${getString(R.string.app_name)}")
            mBackPressed = System.currentTimeMillis();
        }
    }

    /**
     * Returning true makes the base class deliver event-bus messages to onReceiveEvent.
     */
    override fun isRegisteredEventBus() = true

    override fun onReceiveEvent(event: EventMessage<*>) {
        when(event.code){
            // Selecting tab 0 through the tab view runs its first callback, which moves the pager
            // to page 0.
            EventCode.BACK_TO_HOME -> binding.mainTab.select(0)                  //返回首页
            EventCode.REFRESH_SERVICE_ONLINE -> mViewModel.getChatUrl()                    //刷新onlineChatUrl地址
            // Login (1000) and logout (1003) both come here; the branch reads the login state.
            EventCode.EVENT_LOGIN,
            EventCode.EVENT_LOGOUT ->{                                           //登录成功
                // Nothing in this branch runs unless a user is logged in and the login data is
                // present.
                if (Constant.isLogin() && Constant.userLogin != null){
                    val dialogId = if (Constant.isTechnician()){
                        Constant.userLogin!!.id
                    }else{
                        Constant.userLogin!!.uid
                    }
                    MobPush.setAlias(dialogId)   //设置别名

                    //处理推送跳转
                    if (!Constant.route.isNullOrEmpty() && Constant.route == "TECHNICIAN_DETAILS"){
                        LogUtils.e("跳转技师详情")
                        try {
                            if (!Constant.searchKeyWord.isNullOrEmpty()){
                                // searchKeyWord is parsed as a map. key1 becomes the technician id
                                // through toString().toLong(), and key2, if present, is cast to
                                // String. Route and keyword are then cleared so the jump happens
                                // once.
                                val hashMap = UIUtil.parseGsonStringToMap(Constant.searchKeyWord)
                                for ((key, value) in hashMap){
                                    LogUtils.e("跳转技师详情==${key}: ${value}")
                                }
                                if (hashMap["key1"] != null){
                                    val technicianId = hashMap["key1"].toString().toLong()
                                    val kindMeasureId = if (hashMap["key2"] != null) hashMap["key2"] as String else ""
                                    UserTechnicianDetailsActivity.start(technicianId,kindMeasureId)
                                }
                                Constant.route = ""
                                Constant.searchKeyWord = ""
                            }

                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                    //获取推荐技师数据
                    if (Constant.userRecommendTechnicianList.isNullOrEmpty()){
                        if (!Constant.isTechnician()){
                            mViewModel.userRecommendTechnicianList()
                        }
                    }

                    //刷新onlineChatUrl地址
                    mViewModel.getChatUrl()
                }

            }

            // Opening the customer technician page refreshes the platform announcement, which the
            // observer in initData may show.
            EventCode.CLICK_USER_TECHNICIAN_PAGE -> {
                //更新平台公告
                if (!Constant.isTechnician()) {
                    mViewModel.platformAnnouncement()
                }
            }
        }
    }
}
