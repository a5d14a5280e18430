/*
 * Application base that is also its own ViewModelStoreOwner, so a ViewModel obtained through
 * ViewModelProvider(this) lives as long as the process. onCreate fills appContext and
 * mAppViewModel and then calls init, but only in the main process. In other processes both stay
 * unset, and reading them throws.
 */
package com.ralvatec.recoups.common.base

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.CommonUtil

/**
 * Application基类
 */
open class BaseApplication<VM : BaseViewModel<*>> : Application(), ViewModelStoreOwner {

    lateinit var mAppViewModel:VM //应用级别ViewModel

    /**
     * Gives the JVM method another name so it does not clash with the getter generated for
     * mAppViewModel.
     */
    @JvmName("appViewModelOf")
    fun getMAppViewModel(): VM = mAppViewModel

    companion object{
        const val APP_STATUS_KILLED = 0  //应用完全退出
        const val APP_STATUS_NORMAL = 1 //应用正常状态
        var APP_STATUS = 0 //应用内存回收时状态
        lateinit var appContext: Context;
    }

    override fun onCreate() {
        super.onCreate()
        if (AppUtils.isMainProcess()) {
            appContext = applicationContext;
            mAppViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this))
            init()
        }
    }

    /**
     * 应用初始化
     */
    open fun init(){

    }

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() {
            return appViewModelStore
        }
}
