/*
 * Lets a technician edit an introduction text and returns it to the caller. start opens the screen
 * for a result with request code 250 and passes the current text as the introduction extra.
 * initView shows a tip dialog and fills the field. The submit button sends the edited text back
 * under the same extra with RESULT_OK.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityTechnicianIntroductionBinding
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel

/***
 * 技师编辑简介
 */
class TechnicianIntroductionActivity : BaseActivity<TechnicianMineViewModel,
        ActivityTechnicianIntroductionBinding>
    () {

    companion object {
        fun start(activity: Activity, introduction: String = "") {
            val intent = Intent(activity, TechnicianIntroductionActivity::class.java)
            intent.putExtras(bundleOf("introduction" to introduction))
            activity.startActivityForResult(intent, 250)
        }
    }

    private var introduction: String? = null

    override fun getBindingRoot() {
        val bindingRoot = ActivityTechnicianIntroductionBinding.inflate(layoutInflater)
        setBinding(bindingRoot)
    }

    override fun initView() {
        // The callback passed here does nothing.
        DialogManage.modifyTipDialog(this, 3) {

        }

        // A missing extra becomes an empty string, so the field starts blank.
        introduction = intent?.getStringExtra("introduction") ?: ""
        if (introduction != null) {
            binding.etIntroduction.setText(introduction)
        }
    }

    override fun initData() {}

    /**
     * 是否注册eventBus
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    fun showShortToast(msg: String?) {
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }

        binding.tvSubmit.clickDelay {
            // Blank or whitespace-only text is ignored with no message. Otherwise the untrimmed
            // text is returned, so " hi " comes back with its spaces.
            if (binding.etIntroduction.text?.trim().toString().isNotEmpty()) {
                val text = binding.etIntroduction.text?.toString()
                val intent = Intent()
                intent.putExtra("introduction", text)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
