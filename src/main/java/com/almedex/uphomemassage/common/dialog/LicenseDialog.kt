/*
 * Shows a centered popup with a single confirm button that displays either a shop's business
 * license image (type 1) or a technician's qualification details (type 2). Callers store data
 * through setData, setShopData, setTaData and setOnConfirmListener. onCreate reads those fields
 * once to fill the layout, so shop and technician data only take effect if set before the popup is
 * created. Only setData also writes its text into views that are already bound. Tapping confirm
 * runs the stored listener, if any, and then dismisses the popup.
 */
package com.almedex.uphomemassage.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterLicenseBinding
import com.almedex.uphomemassage.model.UserTechnicianQualificationModel
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LicenseDialog(context: Context, private var type: Int) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_license
    }

    /**
     * These lateinit fields have no default, so onCreate and the confirm click check isInitialized
     * first; the dialog still works when no setter was called.
     */
    private lateinit var listener: () -> Unit
    private lateinit var title: String
    private lateinit var confirm: String
    private var content: String? = ""
    private var url: String? = ""
    private var userTechnicianQualificationModel: UserTechnicianQualificationModel? = null
    private lateinit var binding: DialogCenterLicenseBinding

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before any view is touched; setData checks this same field to
        // decide whether it can update views directly.
        binding = DialogCenterLicenseBinding.bind(contentView)
        try {
            if (this::title.isInitialized) {
                // An empty title hides the title view, and the empty text is still assigned.
                if (title.isEmpty()) {
                    binding.tvCommonDialogTitle.visibility = View.GONE
                }
                binding.tvCommonDialogTitle.text = title
            }
            if (this::confirm.isInitialized) {
                binding.tvCommonDialogConfirm.text = confirm
            }
            when (type) {
                1 -> {
                    binding.llTechnician.visibility = View.GONE
                    //营业执照
                    if (!url.isNullOrEmpty()) {
                        // Skipped for a null or empty url, so ivLicense keeps what the layout
                        // gives it.
                        GlideUtils.setEquiproportionalImage(
                            binding.ivLicense,
                            R.drawable.gif_loading,
                            url,
                            0
                        )
                    }
                }
                2 -> {
                    binding.llTechnician.visibility = View.VISIBLE
                    if (!content.isNullOrEmpty()) {
                        binding.tvCommonDialogContent.text = content
                    }
                    //技师资质信息
                    userTechnicianQualificationModel?.let {
                        if (it.id_card_auth) {
                            binding.tvIDAuthentication.text = "已认证"
                        } else {
                            binding.tvIDAuthentication.text = "未认证"
                        }
                        // A null or empty id_card leaves tvIdNumber unchanged instead of clearing
                        // it.
                        if (!it.id_card.isNullOrEmpty()) {
                            binding.tvIdNumber.text = it.id_card
                        }
                        if (it.massage_certificate_auth) {
                            binding.tvAuthentication.text = "已认证"
                        } else {
                            binding.tvAuthentication.text = "未认证"
                        }
                        // Unlike type 1, massage_certificate is passed on without an emptiness
                        // check.
                        GlideUtils.setEquiproportionalImage(
                            binding.ivLicense,
                            R.drawable.gif_loading,
                            it.massage_certificate,
                            0
                        )
                    }
                }
            }
            // The listener runs first, then the popup dismisses whether or not a listener was set.
            binding.tvCommonDialogConfirm.clickDelay(clickAction = {
                if (this::listener.isInitialized) {
                    listener.invoke()
                }
                dismiss()
            })
        } catch (e: Exception) {
            // Any exception while filling views is printed and swallowed. If it happens before the
            // click handler is registered, the confirm button gets no handler.
            e.printStackTrace()
        }
    }

    /**
     * @param title:内容标题
     * @param confirm:确定文字
     */
    fun setData(title: String, confirm: String) {
        this.title = title
        this.confirm = confirm
        // Before onCreate nothing is bound, so the values are only stored and applied later in
        // onCreate.
        if (this::binding.isInitialized) {
            binding.tvCommonDialogTitle.text = title
            binding.tvCommonDialogConfirm.text = confirm
        }
    }

    /**
     * 设置店铺数据
     * @param url:营业执照url
     */
    fun setShopData(
        url: String? = null
    ) {
        // Only stored; it is read in the type 1 branch of onCreate.
        this.url = url
    }

    /**
     * 设置技师数据
     * @param userTechnicianQualificationModel 资质认证
     * @param content 显示内容
     */
    fun setTaData(
        userTechnicianQualificationModel: UserTechnicianQualificationModel? = null,
        content: String? = null
    ) {
        // Only stored; these are read in the type 2 branch of onCreate, so calling this after
        // creation changes nothing on screen.
        this.userTechnicianQualificationModel = userTechnicianQualificationModel
        this.content = content
    }

    /**
     * 设置确定成功后的回调
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
