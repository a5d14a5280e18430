/*
 * Lets a technician record, upload and submit a voice card. start passes an existing url and
 * duration, which initView shows in the apvV view. Tapping that view opens a recording dialog
 * whose result is shown and uploaded as a file. A successful upload stores the returned address,
 * and only then does submit act, asking for confirmation before sending it with the duration. A
 * successful submission posts EVENT_VOICE_CARD and closes the screen.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.dialog.RecordVoiceDialog
import com.almedex.uphomemassage.databinding.ActivityTechnicianVoiceCardBinding
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import java.io.File

class TechnicianVoiceCardActivity :
    BaseActivity<TechnicianMineViewModel, ActivityTechnicianVoiceCardBinding>() {

    companion object {
        /**
         * initView reads duration back with a default of 0.
         */
        fun start(url: String?, duration: Int? = 0) {
            val bundle =
                bundleOf("url" to url, "duration" to duration)
            AppManager.startActivity(TechnicianVoiceCardActivity::class.java, bundle)
        }
    }

    private var dialog: RecordVoiceDialog? = null

    var myUrl: String? = null
    var myDuration: Int = 0

    /**
     * Set only from a recording, not from the intent; this is the value sent on submit.
     */
    var duration: Int = 0

    /**
     * Stays null until an upload succeeds, which keeps the submit button inert.
     */
    private var myVoiceUrl: String? = null

    override fun getBindingRoot() {
        setBinding(ActivityTechnicianVoiceCardBinding.inflate(layoutInflater))
    }

    override fun initView() {
        DialogManage.modifyTipDialog(this, 4) {}
        myUrl = intent.getStringExtra("url")
        myDuration = intent.getIntExtra("duration", 0)
        StatusBarUtils.setTranslucentStatus(this)
        binding.apvV.showUI(myUrl, myDuration)
    }

    override fun initData() {
        // The second block handles a failed upload; both paths hide the loading dialog shown
        // before uploading.
        mViewModel.uploadAudioStatus.observe(this, {
            try {
                it.data?.let { url ->
                    myVoiceUrl = url
                    // The recording dialog closes only after an address comes back, so a failed
                    // upload leaves it open for another try.
                    dialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingDialog.getInstance().dismiss()
            }

        }, {
            LoadingDialog.getInstance().dismiss()
            showShortToast(it.msg)
        })

        mViewModel.uploadVoiceCardStatus.observe(this, {
            try {
                // A null result throws here, but the catch absorbs it and finally still hides the
                // loading dialog.
                if (it.data!!) {
                    showShortToast(getString(R.string.str_submit_success))
                    // Notify other screens that the voice card was submitted
                    EventBusUtils.post(EventCode.EVENT_VOICE_CARD)
                    finish()
                } else {
                    showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingDialog.getInstance().dismiss()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
        binding.apvV.clickDelay {
            // The dialog starts with the current recording; its callback needs a non-null time, or
            // the !! below throws.
            dialog = DialogManage.recordVoiceDialog(this, myUrl, myDuration) { path, time ->
                duration = time!!
                myDuration = time
                myUrl = path
                binding.apvV.showUI(path, time)
                // A null path updates the view but skips the upload, so myVoiceUrl keeps any
                // earlier address.
                path?.let {
                    LoadingDialog.getInstance().show(this)
                    mViewModel.uploadAudio(File(path), "TECHNICIAN_CERTIFICATION")
                }
            }
        }
        binding.tvSubmit.clickDelay {
            myVoiceUrl?.let {
                DialogManage.universalDialog(
                    this,
                    getString(R.string.str_voice_card_submit_title),
                    getString(R.string.str_voice_card_submit_des),
                    getString(R.string.str_cancel),
                    getString(R.string.str_confirm_submit)
                ) {
                    // it is the uploaded address captured by the outer let.
                    mViewModel.uploadVoiceCard(it, duration)
                }
            }

        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Skips null or empty messages so no blank toast appears.
     */
    fun showShortToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            msg?.let { ToastUtils.showShortToast(it) }
        }
    }
}
