/*
 * Shows a centered popup with a technician share image loaded from url and two action buttons.
 * Each button reports an int code to the callback from setOnConfirmListener and then closes the
 * popup. setTaData must run before the popup is created, because onCreate reads url only once. The
 * cancel icon closes the popup without calling the callback.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterUsersharetechnicianBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 用户页分享技师信息
 */
class UserShareTechnicianDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterUsersharetechnicianBinding
    var url:String =""
    var title:String? =""
    var content:String? =""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_usersharetechnician
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterUsersharetechnicianBinding.bind(contentView)

        try {
            // Loading or clipping errors are printed and skipped, so the buttons are still wired
            // even if the image fails.
            GlideUtils.setImage(binding.ivImage, url)
            CornerUtil.clipViewCornerByDp(binding.ivImage, DensityUtils.dp2px(8f ))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvShareWechat.clickDelay {
            // When no callback has been set, the safe call skips it and the button only dismisses.
            listener?.invoke(0)  // 0:微信
            dismiss()
        }
        binding.tvShareSave.clickDelay {
            listener?.invoke(1)  //1:保存
            dismiss()
        }
        // Closes the popup without calling the callback.
        binding.ivDialogCancel.clickDelay {
            dismiss()
        }
    }

    /**
     * 设置数据
     */
    fun setTaData(url: String,title: String? ="", content: String? ="") {
        // title and content accept null and default to empty strings.
        this.url = url
        this.title = title
        this.content = content
    }

    /**
     * Receives 0 from the WeChat button or 1 from the save button; stays null until
     * setOnConfirmListener is called.
     */
    private var listener: ((Int) ->Unit)? = null
    fun setOnConfirmListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
