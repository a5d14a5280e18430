/*
 * Shows a feedback screen with a fixed contact email and a button that copies that same address.
 * Both initView and the copy handler read Constant.feedback_email, so the displayed and copied
 * text always match.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.feedback

import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.ShearPlateUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserFeedbackBinding
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel

class UserMineFeedbackActivity : BaseActivity<UserMineViewModel, ActivityUserFeedbackBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(UserMineFeedbackActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityUserFeedbackBinding.inflate(layoutInflater))
    }

    override fun initView() {
        binding.tvEmail.text = Constant.feedback_email
    }

    override fun initListener() {
        binding.ivBlack.setOnClickListener {
            finish()
        }

        binding.tvCopy.setOnClickListener {
            // Copies the same constant shown in tvEmail; the success toast is shown right after
            // the call in every case, not based on any result from the copy.
            ShearPlateUtils.copy(Constant.feedback_email)
            ToastUtils.showShortToast(getString(R.string.str_copy_success))
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
