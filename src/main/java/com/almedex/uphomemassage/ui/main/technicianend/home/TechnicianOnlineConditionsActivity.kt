/*
 * Shows a technician the steps needed to go online (avatar, profile photos, massage certificate,
 * caution money) plus audit records and head-technician contact, each step drawn from server
 * status codes. Every onResume asks the view model for the online requirements, and initView asks
 * once for the minimum caution money; the LiveData observers registered in initData store the
 * results and redraw through showUI and showCautionMoney. A certificate upload runs in order: the
 * click sets type, the picker result in onActivityResult uploads the file, the uploadImg observer
 * passes the returned URL to uploadCertificate, and that observer marks the step locally. The
 * fields type, onlineRequireInfo and mySuperiorInfoModel are shared between these observers, the
 * click handlers and showUI.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityTechnicianOnlineConditionsBinding
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianOnlineRequireModel
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.wallet.TechnicianEarnestMoneyActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord.AuditRecordActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianAvatarActivity
import com.almedex.uphomemassage.utils.PhotoUtil
import com.almedex.uphomemassage.utils.UIUtil

class TechnicianOnlineConditionsActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianOnlineConditionsBinding>() {
    /*-----------------------Data*/
    private var mySuperiorInfoModel: TechnicianMySuperiorInfoModel? = null
    /**
     * Last requirement model from the server; showUI draws every step from it, and the
     * uploadCertificate observer edits its certificate status in place.
     */
    private var onlineRequireInfo: TechnicianOnlineRequireModel? = null
    /**
     * Upload category, set just before the photo picker opens; onActivityResult uploads only when
     * it is non-null, and the uploadImg observer calls uploadCertificate only when it equals the
     * certification key.
     */
    private var type: String? = null
    /**
     * URL returned by the last image upload.
     */
    private var avatarUrl: String? = null

    /*-----------------------生命周期*/
    override fun getBindingRoot() {
        setBinding(ActivityTechnicianOnlineConditionsBinding.inflate(layoutInflater))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on create, so coming back from the avatar, deposit or
        // audit screens reloads the step statuses.
        mViewModel.myOnlineRequire()
    }

    override fun initView() {
        // The minimum caution money is fetched once per activity creation; its observer fills both
        // caution-money texts.
        mViewModel.getMinMargin()
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
        binding.tvUploadAvatar.clickDelay {
            TechnicianAvatarActivity.start()
        }
        binding.tvUploadCertificate.clickDelay {
            // Must be set before the dialog, because the upload in onActivityResult reads it after
            // the camera or album returns.
            type = "TECHNICIAN_CERTIFICATION"
            DialogManage.photoSelectDialog(this) {
                // Choice 1 opens the camera and any other value opens the album; the chosen file
                // comes back through onActivityResult.
                if (it == 1) {
                    PhotoUtil.startCameraActivity(this)
                } else {
                    PhotoUtil.startAlbum(this)
                }
            }
        }
        binding.tvOnline.clickDelay {

        }
        binding.tvUploadInformation.clickDelay {
            MainActivity.backActivity(3)
        }
        binding.tvUploadCautionMoney.clickDelay {
            TechnicianEarnestMoneyActivity.start()
        }
        binding.tvUploadAuditRecords.clickDelay {
            AuditRecordActivity.start()
        }
        binding.tvContactHeadTechnician.clickDelay {
            // With a superior loaded by the requirements observer, their avatar, nickname, phone
            // and WeChat are shown; otherwise the platform contact dialog offers phone (choice 1)
            // or online service.
            if (mySuperiorInfoModel != null) {
                mySuperiorInfoModel?.let { model ->
                    DialogManage.contactHeadTechnicianDialog(
                        this,
                        model.avatar,
                        model.nick_name,
                        model.tel,
                        model.wechat
                    ) {
                    }
                }
            } else {
                DialogManage.customerContactInformationDialog(this) {
                    if (it == 1) {
                        DialogManage.universalDialog(
                            mContext,
                            "呼叫电话客服",
                            "是否确定呼叫示例平台电话客服",
                            confim = "确定"
                        ) {
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call; nothing happens when the hotline is null.
                            Constant.consumerHotlineString?.let { phoneNumber ->
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:$phoneNumber")
                                startActivity(intent)
                            }
                        }
                    } else {
                        // A null service URL leaves the dialog choice without effect.
                        Constant.serviceOnline()?.let { url ->
                            WebHtmlActivity.start(
                                url,
                                getString(R.string.str_mine_contact)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.minMarginInfo.observe(this, { result ->
            try {
                // The payload is cast straight to Int; a null or non-Int value throws, is caught,
                // and the caution-money texts keep their layout defaults.
                val minMargin: Int = result.data as Int
                showCautionMoney(minMargin.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { _ ->
        })

        mViewModel.uploadImg.observe(this, { result ->
            try {
                // A null payload is ignored, so the loading dialog shown in onActivityResult is
                // left open.
                result.data?.let {
                    avatarUrl = it
                    avatarUrl?.let { url ->
                        if ("TECHNICIAN_CERTIFICATION" == type) {
                            mViewModel.uploadCertificate(url)
                        }
                    }
                }
            } catch (e: Exception) {
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.uploadCertificate.observe(this, { result ->
            try {
                // A null payload throws on the non-null assertion and lands in the catch, which
                // shows the failure toast.
                if (result.data!!) {
                    onlineRequireInfo?.let {
                        // Setting 0 switches the certificate step to the under-review look without
                        // a round trip; the next onResume reload replaces this value with the
                        // server's.
                        it.massage_cer_status = 0
                    }
                    showUI()
                }
                // Dismissed for both true and false results; false only skips the redraw.
                LoadingDialog.getInstance().dismiss()
            } catch (e: Exception) {
                ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
        })

        mViewModel.onlineRequireInfo.observe(this, { result ->
            try {
                // A null payload leaves the previous superior, labels and requirement model as
                // they were.
                result.data?.let { data ->
                    data.superior?.let {
                        // Assigned when a superior is present. The null branch below resets
                        // the labels and clears this field.
                        mySuperiorInfoModel = data.superior
                        binding.tvName.text = it.nick_name
                        binding.tvDes.text = getString(R.string.str_my_head_technician)
                        binding.tvContactHeadTechnician.text =
                            getString(R.string.str_contact_head_technician)
                        // Loads the superior's avatar with rounded corners and a border, falling
                        // back to the default head image.
                        GlideUtils.roundedPictureornersBorder(
                            this,
                            it.avatar, binding.ivAvatar,
                            60, ContextCompat.getColor(this, R.color.cl_F2F2F2),
                            0, R.mipmap.icon_technician_head_img
                        )
                    } ?: kotlin.run {
                        mySuperiorInfoModel = null
                        binding.ivAvatar.setImageResource(R.mipmap.icon_technician_head_img)
                        binding.tvName.text = getString(R.string.str_unassigned_head_technician)
                        binding.tvDes.text =
                            getString(R.string.str_unassigned_head_technician_des)
                        binding.tvContactHeadTechnician.text = getString(R.string.str_mine_contact)
                    }
                    // Stored before showUI, which reads only this field and not the observer's
                    // argument.
                    onlineRequireInfo = data
                    showUI()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { _ ->
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Upload the picked or captured photo for the current upload type
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data) { file ->
            LoadingDialog.getInstance().show()
            type?.let {
                mViewModel.uploadImg(file, it)
            }
        }
    }

    /*-----------------------业务区*/
    fun showUI() {
        // Does nothing until a requirement model has arrived. For each upload step, status 0 shows
        // the under-review text, 1 shows the check icon and black connector line, and both disable
        // the button; any other value re-enables it with a grey line.
        onlineRequireInfo?.let { model ->
            if (model.avatar_status == 0 || model.avatar_status == 1) {
                // Example: avatar_status 0 gives the under-review text without the check icon,
                // while 1 gives the upload text, the check icon and a black vLine2, both greyed
                // out.
                if (model.avatar_status == 0) {
                    binding.tvUploadAvatar.text = getString(R.string.str_under_review)
                } else {
                    binding.tvUploadAvatar.text = getString(R.string.str_go_to_upload)
                    binding.ivUploadAvatar.setImageResource(R.mipmap.icon_require_step_check)
                    binding.vLine2.setBackgroundResource(R.color.cl_000000)
                }
                // Disabled for 0 and 1 alike, so the avatar screen cannot be opened again from
                // here.
                binding.tvUploadAvatar.isEnabled = false
                binding.tvUploadAvatar.setBackgroundResource(R.drawable.bg_ebebeb_r40)
                binding.tvUploadAvatar.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
            } else {
                binding.tvUploadAvatar.text = getString(R.string.str_go_to_upload)
                binding.tvUploadAvatar.isEnabled = true
                binding.tvUploadAvatar.setBackgroundResource(R.drawable.bg_select_black)
                binding.tvUploadAvatar.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                binding.ivUploadAvatar.setImageResource(R.drawable.shape_white_stroke_black_oval)
                binding.vLine2.setBackgroundResource(R.color.cl_AAAAAA)
            }

            if (model.photo_status == 0 || model.photo_status == 1) {
                if (model.photo_status == 0) {
                    binding.tvUploadInformation.text = getString(R.string.str_under_review)
                } else {
                    binding.tvUploadInformation.text = getString(R.string.str_go_to_upload)
                    binding.ivInformation.setImageResource(R.mipmap.icon_require_step_check)
                    binding.vLine3.setBackgroundResource(R.color.cl_000000)
                }
                binding.tvUploadInformation.isEnabled = false
                binding.tvUploadInformation.setBackgroundResource(R.drawable.bg_ebebeb_r40)
                binding.tvUploadInformation.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
            } else {
                binding.tvUploadInformation.text = getString(R.string.str_go_to_upload)
                binding.tvUploadInformation.isEnabled = true
                binding.tvUploadInformation.setBackgroundResource(R.drawable.bg_select_black)
                binding.tvUploadInformation.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                // The next step's circle is black only when the previous step's status is 1; for
                // example avatar_status 1 with photo_status 2 gives an enabled button and a black
                // circle, while avatar_status 0 gives a grey circle.
                val iconInformation = if (model.avatar_status == 1) {
                    R.drawable.shape_white_stroke_black_oval
                } else {
                    R.drawable.shape_white_stroke_aaaaaa_oval
                }
                binding.ivInformation.setImageResource(iconInformation)
                binding.vLine3.setBackgroundResource(R.color.cl_AAAAAA)
            }

            // Only this step can change without a reload, through the local update in the
            // uploadCertificate observer.
            if (model.massage_cer_status == 0 || model.massage_cer_status == 1) {
                if (model.massage_cer_status == 0) {
                    binding.tvUploadCertificate.text = getString(R.string.str_under_review)
                } else {
                    binding.tvUploadCertificate.text = getString(R.string.str_go_to_upload)
                    binding.ivCertificate.setImageResource(R.mipmap.icon_require_step_check)
                    binding.vLine4.setBackgroundResource(R.color.cl_000000)
                }
                binding.tvUploadCertificate.isEnabled = false
                binding.tvUploadCertificate.setBackgroundResource(R.drawable.bg_ebebeb_r40)
                binding.tvUploadCertificate.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
            } else {
                binding.tvUploadCertificate.text = getString(R.string.str_go_to_upload)
                binding.tvUploadCertificate.isEnabled = true
                binding.tvUploadCertificate.setBackgroundResource(R.drawable.bg_select_black)
                binding.tvUploadCertificate.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                // Follows the same rule one step later: a black circle only when photo_status is
                // 1.
                val iconCertificate = if (model.photo_status == 1) {
                    R.drawable.shape_white_stroke_black_oval
                } else {
                    R.drawable.shape_white_stroke_aaaaaa_oval
                }
                binding.ivCertificate.setImageResource(iconCertificate)
                binding.vLine4.setBackgroundResource(R.color.cl_AAAAAA)
            }

            // Unlike the upload steps, caution money has no under-review state: only 1 counts as
            // paid, and every other value keeps the pay button enabled.
            if (model.margin_status == 1) {
                binding.tvUploadCautionMoney.text = getString(R.string.str_paid_caution_money)
                binding.ivCautionMoney.setImageResource(R.mipmap.icon_require_step_check)
                binding.vLine5.setBackgroundResource(R.color.cl_000000)

                binding.tvUploadCautionMoney.isEnabled = false
                binding.tvUploadCautionMoney.setBackgroundResource(R.drawable.bg_ebebeb_r40)
                binding.tvUploadCautionMoney.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
            } else {
                binding.tvUploadCautionMoney.text = getString(R.string.str_play_caution_money)
                binding.tvUploadCautionMoney.isEnabled = true
                binding.tvUploadCautionMoney.setBackgroundResource(R.drawable.bg_select_black)
                binding.tvUploadCautionMoney.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                // Black circle only when the certificate status is 1; a certificate still at 0
                // gives grey.
                val iconCautionMoney = if (model.massage_cer_status == 1) {
                    R.drawable.shape_white_stroke_black_oval
                } else {
                    R.drawable.shape_white_stroke_aaaaaa_oval
                }
                binding.ivCautionMoney.setImageResource(iconCautionMoney)
                binding.vLine5.setBackgroundResource(R.color.cl_AAAAAA)
            }

            // An audit count of 0 or less hides the four audit-record views with GONE, which also
            // removes their space from the layout.
            val visibility = model.audit > 0
            binding.ivAuditRecords.visibility = if (visibility) View.VISIBLE else View.GONE
            binding.tvAuditRecords.visibility = if (visibility) View.VISIBLE else View.GONE
            binding.tvUploadAuditRecords.visibility = if (visibility) View.VISIBLE else View.GONE
            binding.vLine6.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both texts are formatted from the same amount; the caller passes the Int from the
     * minimum-margin result as a string.
     */
    fun showCautionMoney(money: String) {
        binding.tvCautionMoney.text =
            getString(R.string.str_require_caution_money, money)
        binding.tvCautionMoneyDes.text =
            getString(R.string.str_caution_money_require, money)
    }

    /*-----------------------EventBus*/
    override fun isRegisteredEventBus(): Boolean {
        // Registers the screen for EventBus; onReceiveEvent handles no event codes.
        return true
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
        }
    }

    companion object {
        fun start() {
            // Started through AppManager with no extras; the screen loads all of its data itself
            // in initView and onResume.
            AppManager.startActivity(TechnicianOnlineConditionsActivity::class.java)
        }
    }
}
