/*
 * Base activity that calls getBindingRoot and then takes the abnormal path when
 * BaseApplication.APP_STATUS is 0. Otherwise normalStart sets the content, locks portrait,
 * registers with AppManager, builds an activity-scoped view model, runs the init hooks and
 * optional EventBus registration, and onDestroy reverses the registrations. Result callbacks get
 * request codes from their list index, and getResources pins font scale to 1.
 */
package com.almedex.library_base.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.almedex.library_base.AppManager
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.CommonUtil
import com.almedex.library_base.util.StatusBarUtils
import com.ralvatec.recoups.common.base.BaseApplication
import com.ralvatec.recoups.common.base.ResultBack
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基类activity
 */
abstract class XBaseActivity<VM : BaseViewModel<*>, T : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var binding: T

    lateinit var mContext: Context
        protected set

    // Accessor-style forms used by subclasses, e.g. setBinding(X.inflate(layoutInflater)).
    @JvmName("bindingOf")
    fun getBinding(): T = binding

    /**
     * The binding property already compiles to getBinding and setBinding on the JVM, so these
     * functions need other JVM names to avoid a signature clash, as do the accessors below.
     */
    @JvmName("assignBinding")
    fun setBinding(binding: T) {
        this.binding = binding
    }

    @JvmName("viewModelOf")
    fun getMViewModel(): VM = mViewModel

    @JvmName("contextOf")
    fun getMContext(): Context = mContext

    /**
     * Callbacks indexed by request code; slots are nulled after use rather than removed, so later
     * indices never shift.
     */
    private val mBackArrayList = ArrayList<ResultBack?>()
    abstract fun getBindingRoot()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBindingRoot()
        if (BaseApplication.APP_STATUS == 0) {
            abnormalStart(savedInstanceState)
        } else {
            normalStart(savedInstanceState)
        }
    }

    // 资源
    override fun getResources(): Resources {
        // Builds a context from the current configuration on each call and forces font scale 1, so
        // with density 3.0 and a user scale of 1.3 scaledDensity is 3.0, not 3.9.
        return createConfigurationContext(super.getResources().configuration).getResources()
            .apply {
                configuration.fontScale = 1.0f //1 设置正常字体大小的倍数
                displayMetrics.scaledDensity =
                    displayMetrics.density * configuration.fontScale //2 设置正常显示倍数
            }
    }

    /**
     * The base version only sets the status to 1, without setting content, creating mViewModel or
     * running the init hooks.
     */
    open fun abnormalStart(savedInstanceState: Bundle?) {
        BaseApplication.APP_STATUS = 1
    }

    open fun normalStart(savedInstanceState: Bundle?) {
        if (this::binding.isInitialized) setContentView(binding.root)
        //设置屏幕方向为竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //加入到AppManager统一管理
        AppManager.addActivity(this)

        mViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this))
        mContext = this
        initView()
        initHaveInstanceView(savedInstanceState)
        initData()
        initListener()
        //        是否注册eventbus
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this)
        }
        //状态栏字体黑色
        StatusBarUtils.setAutoTextDark(this)
    }

    open fun initView() {}

    open fun initHaveInstanceView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun initData() {}

    open fun onReceive(action: String?) {}

    open fun isRegisteredEventBus(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<*>) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onReceiveStickyEvent(event: EventMessage<*>) {

    }

    override fun onDestroy() {

        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this)
        }
        AppManager.removeActivity(this) //从集合中移除

        super.onDestroy()
    }

    /**
     * startActivityForResult
     */
    @Synchronized
    fun startActivityForResult(intent: Intent, resultBack: ResultBack) {
        // A callback already in the list starts nothing; otherwise its new index becomes the
        // request code, so the first gets 0 and the second 1.
        if (!mBackArrayList.contains(resultBack)) {
            mBackArrayList.add(resultBack)
            startActivityForResult(intent, mBackArrayList.size - 1)
        }
    }

    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes at or beyond the list size are ignored; result always runs first, then resultOk
        // for RESULT_OK or resultElse with the code.
        if (mBackArrayList.size > requestCode) {
            mBackArrayList[requestCode]?.result(data)
            if (resultCode == RESULT_OK)
                mBackArrayList[requestCode]?.resultOk(data)
            else
                mBackArrayList[requestCode]?.resultElse(resultCode, data)


            // Clearing the slot ignores a repeated delivery for this code and lets the same
            // callback be added again under a new index.
            mBackArrayList[requestCode] = null
        }
    }

}
