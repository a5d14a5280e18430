/*
 * Shows a centered card with a technician's avatar, name, phone number and WeChat ID, with actions
 * to copy the WeChat ID and to open the dialer. Values are stored by setData and applied in
 * onCreate, or written straight to the views when setData runs after the layout is bound. The call
 * action runs the optional listener first, then starts the dialer and dismisses.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ShearPlateUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterContactHeadTechnicianBinding
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView

class ContactHeadTechnicianDialog(context: Context) :CenterPopupView(context){

    private var avatar:String? = null

    private var name:String? = null

    private var wechat:String? = null

    private var tel:String? = null

    private lateinit var binding: DialogCenterContactHeadTechnicianBinding

    private var listener:(()-> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_contact_head_technician
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterContactHeadTechnicianBinding.bind(contentView)

        // Null or empty values leave the layout's default text in place, while setData after
        // creation assigns values as given, nulls included.
        if (!name.isNullOrEmpty())
            binding.tvName.text = name

        if (!tel.isNullOrEmpty())
            binding.tvTel.text = tel

        if (!wechat.isNullOrEmpty())
            binding.tvWechat.text = wechat

        // Without an avatar URL the bundled technician image is set directly and nothing is
        // loaded.
        if (!avatar.isNullOrEmpty())
            GlideUtils.roundedPictureornersBorder(context, avatar, binding.ivAvatar, 60, context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.cl_F2F2F2)
            },0,R.mipmap.icon_technician_head_img)
        else
            binding.ivAvatar.setImageResource(R.mipmap.icon_technician_head_img)

        binding.ivCopy.setOnClickListener {
            // When there is no WeChat ID, nothing is copied and no toast appears.
            if (!wechat.isNullOrEmpty()) {
                ShearPlateUtils.copy(wechat!!)
                ToastUtils.showShortToast(UIUtil.getString(R.string.str_copy_success))
            }
        }

        binding.clCall.clickDelay {
            // The listener runs even when there is no phone number, and it runs before the dialer
            // starts.
            listener?.invoke()
            if (!tel.isNullOrEmpty()){
                // The dial action opens the dialer with the number filled in but does not place
                // the call. For example, tel "12345" becomes the URI tel:12345.
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:$tel")
                context.startActivity(intent)
            }
            dismiss()
        }

        binding.ivClose.clickDelay { dismiss() }
    }

    fun setData(avatar:String?,name:String?,tel:String?,wechat:String?){
        this.avatar =avatar
        this.name =name
        this.wechat =wechat
        this.tel =tel

        if (this::binding.isInitialized){
            binding.tvName.text = name
            binding.tvTel.text = tel
            binding.tvWechat.text = wechat
            // This path always calls GlideUtils, even for a null or empty avatar, and passes a
            // different fallback image from the one onCreate uses.
            GlideUtils.roundedPictureornersBorder(context, avatar, binding.ivAvatar, 60, context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.cl_F2F2F2)
            },0,com.almedex.library_base.R.drawable.icon_app_no_head)
        }
    }

    fun setOnConfirmListener(listener:(()-> Unit)){
        this.listener = listener
    }


}
