/*
 * A bottom popup that hosts the mvVoice recording view, can preload an existing recording, and
 * passes saved recordings to a callback set by the caller. addInnerContent inflates and binds the
 * layout. onCreate then shows the view, replays any url and duration stored by setData, and
 * registers this dialog as the save listener. setData works before or after creation. Only
 * onRecordSave reaches the caller's callback; onRecordOk and onRecordDelete just update the local
 * path and duration.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomRecordVoiceBinding
import com.almedex.uphomemassage.widget.record.IMoodRecordContract
import com.lxj.xpopup.core.BottomPopupView

/**
 * 录音
 */
class RecordVoiceDialog(context: Context) : BottomPopupView(context), IMoodRecordContract.OnRecordSaveListener {

    private lateinit var binding: DialogBottomRecordVoiceBinding
    /**
     * Set by setOnSelectListener; invoked only from onRecordSave.
     */
    private var listener: ((path: String, duration: Int) -> Unit)? = null

    private var url: String? = null
    private var duration: Int = 0

    private var path: String? = null

    override fun getImplLayoutId() = R.layout.dialog_bottom_record_voice

    override fun addInnerContent() {
        binding = DialogBottomRecordVoiceBinding.bind(
            LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false).also {
                bottomPopupContainer.addView(it)
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.mvVoice.showView()
        // Preloading needs both a non-empty url and a positive duration; setData(url, null) stores
        // duration 0, so nothing is preloaded.
        if (!url.isNullOrEmpty() && duration > 0) {
            binding.mvVoice.auditState(url!!, duration)
        }
        binding.mvVoice.setOnRecordSaveListener(this)
    }

    fun setData(url: String?, duration: Int?) {
        // A null url is stored as an empty string, which the isNullOrEmpty checks treat as no
        // recording.
        this.url = url ?: ""
        this.duration = duration ?: 0
        // The binding is unset before addInnerContent; the stored values are applied in onCreate
        // instead, so skipping here loses nothing.
        if (::binding.isInitialized) {
            if (!url.isNullOrEmpty() && this.duration > 0) {
                binding.mvVoice.auditState(url, this.duration)
            }
        }
    }

    override fun onDismiss() {
        binding.mvVoice.dismissView()
        super.onDismiss()
    }

    fun setOnSelectListener(listener: (path: String, duration: Int) -> Unit) {
        this.listener = listener
    }

    override fun onRecordStart() {
    }

    override fun onRecordSave(path: String, duration: Int) {
        this.path = path
        this.duration = duration
        listener?.invoke(path, duration)
    }

    override fun onRecordOk(path: String, duration: Int) {
        this.path = path
        this.duration = duration
    }

    override fun onRecordDelete() {
        this.path = ""
        this.duration = 0
    }
}
