/*
 * Settings screen for a logged-in user: it shows the app version, opens web pages and other
 * screens, clears the cache after a dialog and logs out. Logout is split in two steps. The logout
 * dialog's callback calls mViewModel.logout(), and the result comes back through the logoutStatus
 * observer set up in initData. Clearing the cache follows a similar path: it reads the size, shows
 * a dialog, then calls clearNecessaryCache, which toasts when the cleaner reports completion.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import android.text.TextUtils
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityUserSettingBinding
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.utils.DataCleanManager

/**
 * 用户设置界面
 */
class UserSettingActivity : BaseActivity<UserMineViewModel, ActivityUserSettingBinding>() {

    /**
     * 获取绑定视图
     */
    override fun getBindingRoot() {
        // The inflated binding is what initView and initListener read their views from.
        binding = ActivityUserSettingBinding.inflate(layoutInflater)
    }

    /**
     * 对页面视图进行初始化
     */
    override fun initView() {
        // The version name gets a "V" prefix, so a version name of 1.2.0 displays as V1.2.0.
        binding.tvAppVersion.text = "V${AppUtils.getAppVersionName()}"
    }

    /**
     * 对页面数据进行初始化
     */
    override fun initData() {

        //退出登陆
        mViewModel.logoutStatus.observe(this, {
            try {
                // If data is null, the !! throws here and the catch below takes it, so no
                // navigation and no toast happen.
                if (it.data!!) {
                    MainActivity.backActivity(0)
                    Constant.logout()
                }
                showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // The second callback only toasts the message it is given.
            showShortToast(it.msg)
        })
    }

    /**
     * 对控件监听事件进行初始化
     */
    override fun initListener() {

        //返回
        binding.ivBlack.clickDelay {
            finish()
        }

        //责任声明
        binding.clResponsibilityStatement.clickDelay {
            WebHtmlActivity.start(
                Constant.secretDuty(),
                getString(R.string.str_responsibility_statement)
            )
        }

        //关于我们
        binding.clAboutUs.clickDelay {
            AboutActivity.start()
        }

        //隐私协议
        binding.clPrivacyPolicy.clickDelay {
            WebHtmlActivity.start(
                Constant.secretAgreement(),
                getString(R.string.str_privacy_policy)
            )
        }

        //常见问题
        binding.clCommonProblem.clickDelay {
            WebHtmlActivity.start(
                Constant.secretCommonProblem(),
                getString(R.string.str_common_problem)
            )
        }

        //用户协议
        binding.clAgreement.clickDelay {
            WebHtmlActivity.start(
                Constant.userAgreement(),
                getString(R.string.str_user_agreement)
            )
        }

        //APP版本
        binding.clAppVersion.clickDelay {
        }

        //清除缓存
        binding.clClearCache.clickDelay {
            // If the size lookup throws, the dialog text falls back to this "0B" value.
            var totalCacheSize = "0B"
            try {
                totalCacheSize = DataCleanManager.getTotalCacheSize(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DialogManage.universalDialog(
                this,
                getString(R.string.str_clear_cache),
                getString(R.string.str_clear_cache_des, totalCacheSize),
                getString(R.string.str_cancel),
                getString(R.string.str_confirm)
            ) {
                // Clearing runs only inside the dialog's callback, never straight from the tap.
                clearNecessaryCache()
            }
        }

        //注销账号
        binding.clAccountLogout.clickDelay {
            UserCancelAccountActivity.start()
        }

        //退出登陆
        binding.clLogout.clickDelay {

            DialogManage.universalDialog(
                this,
                getString(R.string.str_logout),
                getString(R.string.str_logout_hint),
                getString(R.string.str_cancel),
                getString(R.string.str_confirm)
            ) {
                //退出登陆
                mViewModel.logout()
            }
        }
    }

    /**
     * 清理必要的缓存
     */
    private fun clearNecessaryCache() {
        DataCleanManager.clearAllCache(this, object : DataCleanManager.IClearCacheListener {
            override fun cleanComplete() {
                // The toast waits for the cleaner's cleanComplete callback rather than following
                // the clearAllCache call directly.
                showShortToast(getString(R.string.str_clear_cache_tip))
            }
        })
    }

    /**
     * 弹出短时间消息
     */
    fun showShortToast(msg: String?) {

        // TextUtils.isEmpty already rejects null and "", and the extra null check lets Kotlin
        // smart-cast msg to String for the call below.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * Returning true opts this screen into the base class's event bus registration.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    companion object {

        fun start() {
            // Launching goes through AppManager, so callers need no Context of their own.
            AppManager.startActivity(UserSettingActivity::class.java)
        }
    }
}
