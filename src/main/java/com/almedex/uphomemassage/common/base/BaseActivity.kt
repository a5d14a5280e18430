/*
 * Base for the app's screens on XBaseActivity. It provides an empty initView default and handles
 * an abnormal start: LaunchActivity carries on with normalStart, and every other screen
 * reinitialises the app.
 */
package com.almedex.uphomemassage.common.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.almedex.library_base.AppManager
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.base.XBaseActivity
import com.almedex.uphomemassage.ui.main.launch.LaunchActivity

abstract class BaseActivity<VM : BaseViewModel<*>, T : ViewBinding> : XBaseActivity<VM, T>() {

    /**
     * Empty default, so subclasses override it only when they have views to set up.
     */
    override fun initView() {

    }

    // On an abnormal start every screen except the launch screen restarts the app from LaunchActivity
    override fun abnormalStart(savedInstanceState: Bundle?) {
        super.abnormalStart(savedInstanceState)
        // The check uses the simple class name, so any subclass named LaunchActivity takes the
        // normal-start branch.
        if (this@BaseActivity::class.java.simpleName != "LaunchActivity") {
            AppManager.reInitApp(LaunchActivity::class.java)
            // The current screen closes once reInitApp has been called.
            finish()
        } else super.normalStart(savedInstanceState)
    }
}
