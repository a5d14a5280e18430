/*
 * Technician statistics screen built on BaseActivity with the shared TechnicianHomeViewModel. The
 * view binding is inflated in getBindingRoot, the back icon closes the screen, and initData
 * subscribes to the view model's statistics data.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet.statistics

import android.text.TextUtils
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianStatisticsBinding
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel

/**
 * @description 技师统计
 */
class TechnicianStatisticsActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianStatisticsBinding>() {


    companion object {
        //开启自己
        fun start() {
            // Only the class is passed, so the screen opens with no extras.
            AppManager.startActivity(TechnicianStatisticsActivity::class.java)
        }
    }

    override fun initView() {
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun getBindingRoot() {
        // Assigns the binding that initListener reads later.
        binding = ActivityTechnicianStatisticsBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        binding.run {
            ivBlack.clickDelay {
                finish()
            }
        }
    }

    override fun initData() {
        mViewModel.myStatisticsData.observe(this, {
            //成功回调
        }, {
            //错误回调
        })
    }

    fun showShortToast(msg: String?) {
        // isEmpty already rejects null and "", and the extra null check lets Kotlin smart-cast msg
        // to String.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }
}
