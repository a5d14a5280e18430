/*
 * Shows an "about" screen with the app version name, prefixed with "V", and the consumer hotline
 * text from Constant. It also has a back button and a text field whose trimmed text opens
 * WebHtmlActivity. The layout is inflated in getBindingRoot, and initView then fills and wires the
 * views through the binding.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import android.text.TextUtils
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityAboutBinding
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity

class AboutActivity : BaseActivity<UserMineViewModel, ActivityAboutBinding>() {
    companion object {
        fun start() {
            AppManager.startActivity(AboutActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.run {
            tvAppVersion.text = "V${AppUtils.getAppVersionName()}"
            tvAppVersionN.text = "V${AppUtils.getAppVersionName()}"
            tvConsumerHotline.text=Constant.getConsumerHotlineString()
            tvAppVersion.text = "V${AppUtils.getAppVersionName()}"

            ivBlack.clickDelay { finish() }
            clVersionUpdate.clickDelay {
            }
            clConsumerHotline.clickDelay {
            }

            // Blank or whitespace-only input opens nothing, because trim runs before the emptiness
            // check; any other text is passed as WebHtmlActivity's first argument with an empty
            // second argument.
            tvConfirm.clickDelay {
                val text = binding.etName.text?.trim().toString()
                if (!TextUtils.isEmpty(text)) {
                    WebHtmlActivity.start(text,"")
                }
            }
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

}
