/*
 * A technician-side settings screen: it shows the app version and sends each row tap to another
 * screen or a web page. Cache clearing and logout both ask for confirmation first through a shared
 * dialog. Logout is asynchronous: the dialog calls the view model's logout, and the result comes
 * back through the logoutStatus observer registered in initData, which clears login state on a
 * true result. All toasts go through showShortToast, which drops null or empty messages.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.setting

import android.text.TextUtils
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityTechnicianSettingBinding
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.ui.main.userend.mine.AboutActivity
import com.almedex.uphomemassage.ui.main.userend.mine.UserCancelAccountActivity
import com.almedex.uphomemassage.utils.DataCleanManager

class TechnicianSettingActivity : BaseActivity<TechnicianMineViewModel, ActivityTechnicianSettingBinding>() {

    companion object {
        /**
         * Takes no arguments and starts the screen through AppManager, so callers need no Context.
         */
        fun start() {
            AppManager.startActivity(TechnicianSettingActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityTechnicianSettingBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // The version name gets a "V" prefix, so version name 1.2.0 is shown as V1.2.0.
        binding.tvAppVersion.text = "V${AppUtils.getAppVersionName()}"
    }

    override fun initData() {
        // The first lambda acts on the logout result, and the second only toasts that response's
        // message.
        mViewModel.logoutStatus.observe(this, {
            try {
                // The message is toasted whether data is true or false; if data is null, the !!
                // throws, the catch only prints it, and neither logout nor a toast happens.
                if (it.data!!) {
                    Constant.logout()
                    MainActivity.backActivity(0)
                }
                showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            showShortToast(it.msg)
        })
    }

    override fun initListener() {
        //返回
        binding.ivBlack.clickDelay {
            finish()
        }

        //更改密码
        binding.clChangePassword.clickDelay {
        }

        //没看TA
        binding.clSeenTa.clickDelay {
            TechnicianNotSeenActivity.start()
        }

        //黑名单
        binding.clBlacklist.clickDelay {
            TechnicianBlackListActivity.start()
        }

        //责任声明
        binding.clResponsibilityStatement.clickDelay {
            // All four legal and help rows work the same way: a URL from Constant and a localized
            // title are handed to WebHtmlActivity.
            val url = Constant.secretDuty()
            val title = getString(R.string.str_responsibility_statement)
            WebHtmlActivity.start(url, title)
        }

        //关于我们
        binding.clAboutUs.clickDelay {
            AboutActivity.start()
        }

        //隐私保护
        binding.clPrivacyPolicy.clickDelay {
            val url = Constant.secretAgreement()
            val title = getString(R.string.str_privacy_policy)
            WebHtmlActivity.start(url, title)
        }

        //常见问题
        binding.clCommonProblem.clickDelay {
            val url = Constant.secretCommonProblem()
            val title = getString(R.string.str_common_problem)
            WebHtmlActivity.start(url, title)
        }

        //用户协议
        binding.clAgreement.clickDelay {
            val url = Constant.userAgreement()
            val title = getString(R.string.str_user_agreement)
            WebHtmlActivity.start(url, title)
        }

        //版本信息
        binding.clAppVersion.clickDelay {
        }

        //清除缓存
        binding.clClearCache.clickDelay {
            // 查询需要清除的缓存
            val totalCacheSize = try {
                // If the size lookup throws, the dialog still opens and shows "0B" instead of the
                // click failing.
                DataCleanManager.getTotalCacheSize(context = this)
            } catch (e: Exception) {
                e.printStackTrace()
                "0B"
            }
            val title = getString(R.string.str_clear_cache)
            // The size string fills the format argument of str_clear_cache_des.
            val content = getString(R.string.str_clear_cache_des, totalCacheSize)
            val cancel = getString(R.string.str_cancel)
            val confirm = getString(R.string.str_confirm)
            // The click itself only reads the size; nothing is deleted until the dialog invokes
            // its listener.
            DialogManage.universalDialog(
                context = this,
                title = title,
                content = content,
                cancel = cancel,
                confim = confirm,
                listener = { clearNecessaryCache() },
            )
        }

        //账户注销
        binding.clAccountLogout.clickDelay {
            UserCancelAccountActivity.start()
        }

        //退出登录
        binding.clLogout.clickDelay {
            val title = getString(R.string.str_logout)
            val content = getString(R.string.str_logout_hint)
            val cancel = getString(R.string.str_cancel)
            val confirm = getString(R.string.str_confirm)
            // The logout request is sent only from this dialog's listener, and its outcome is
            // handled by the observer in initData.
            DialogManage.universalDialog(
                context = this,
                title = title,
                content = content,
                cancel = cancel,
                confim = confirm,
                listener = { mViewModel.logout() }
            )
        }
    }

    /**
     * 清除缓存
     */
    fun clearNecessaryCache() {
        DataCleanManager.clearAllCache(this, object : DataCleanManager.IClearCacheListener {

            override fun cleanComplete() {
                // The toast is shown from cleanComplete, which runs when the cleaner reports it is
                // done, not when clearAllCache is called.
                showShortToast(getString(R.string.str_clear_cache_tip))
            }
        })
    }

    fun showShortToast(msg: String?) {
        // The extra null check after isEmpty lets Kotlin smart-cast msg to a non-null String for
        // ToastUtils.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        // Returning true tells BaseActivity that this screen uses the event bus.
        return true
    }
}
