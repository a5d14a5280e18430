/*
 * Startup screen that runs its flow once, on the first window focus. If the agreement was accepted
 * before, it waits one second and then opens the main screen. Otherwise it first shows the user
 * agreement dialog. Accepting stores the flag, initializes the SDKs and continues the same way,
 * while declining exits the app. onDestroy cancels any pending timer and tears down the X5WebView
 * if one was created.
 */
package com.almedex.uphomemassage.ui.main.launch

import android.os.CountDownTimer
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.SPUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.AppManager
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityLaunchBinding
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.widget.X5WebView
import me.jessyan.autosize.internal.CancelAdapt

/**
 * @description 启动页
 */
class LaunchActivity : BaseActivity<LaunchViewModel, ActivityLaunchBinding>(), CancelAdapt {

    /**
     * Created only after the agreement has been accepted, now or earlier, so onDestroy must check
     * isInitialized before destroying it.
     */
    lateinit var x5WebView: X5WebView

    private var isFirst = true

    private var timer: CountDownTimer? = null

    override fun getBindingRoot() {
        setBinding(ActivityLaunchBinding.inflate(layoutInflater))
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this)

        binding.tvLaunchSkip.clickDelay {
            MainActivity.backActivity()
        }
    }

    override fun initData() {
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // onWindowFocusChanged runs on every focus gain, so this flag keeps the startup flow to
        // the first call.
        if (isFirst) {
            isFirstStartApp()
            isFirst = false
        }
    }

    /**
     * 第一次启动
     */
    private fun isFirstStartApp() {
        // The key is only set to true after the agreement dialog is accepted, so true skips the
        // dialog.
        if (SPUtils.getBoolean("isFirstStartApp")) {
            isFirstStartWelcome()
            x5WebView = X5WebView(mContext)
        } else {
            //协议
            agreementDialog()
        }
    }

    /**
     * 用户协议和隐私政策弹窗
     */
    fun agreementDialog() {
        DialogManage.agreementDialog(mContext, {
            SPUtils.put("isFirstStartApp", true)
            AppApplication.getInstance().sdkInit()
            isFirstStartWelcome()
            x5WebView = X5WebView(mContext)
        }, {
            AppManager.exitApp()
        })
    }

    /**
     * 第一次启动欢迎页
     */
    private fun isFirstStartWelcome() {
        val isFirstStartWelcome = SPUtils.getBoolean("isFirstStartWelcome")
        // Both branches reach skip(). The else branch also stores the flag and sends the
        // first-open event, so it fires only while the flag is unset.
        if (isFirstStartWelcome) {
            skip()
        } else {
            //第一次启动欢迎页
            SPUtils.put("isFirstStartWelcome", true)
            skip()
            StatisticsUtils.request("p_downlod_first_open")
        }
    }

    private fun skip() {
        //启动延时1s
        timer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                startMainActivity()
            }
        }.start()
    }

    private fun startMainActivity() {
        MainActivity.backActivity()
        finish()
    }
    override fun onDestroy() {
        // Cancelling stops onFinish from opening MainActivity after this activity has been
        // destroyed.
        timer?.cancel()
        if (::x5WebView.isInitialized) {
            destroy(x5WebView)
        }
        super.onDestroy()
    }
    fun destroy(web: X5WebView) {
        // JavaScript is disabled and history, content and child views are cleared before destroy()
        // releases the view.
        web.stopLoading()
        web.settings.javaScriptEnabled = false
        web.clearHistory()
        web.clearView()
        web.removeAllViews()
        web.destroy()
    }
}
