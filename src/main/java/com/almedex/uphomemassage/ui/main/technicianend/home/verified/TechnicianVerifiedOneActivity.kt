/*
 * Runs the first step of technician verification: the user photographs the front and back of an
 * identity card. The front photo is uploaded at once and its URL is sent for OCR, while the back
 * photo is uploaded only when the main button is pressed after both are ready. Progress lives in
 * the activity's fields: info is built from the OCR result, obverseFile holds the captured back
 * image, and the two URL fields hold upload results. type tells onActivityResult which side a
 * camera result belongs to, so it must be set before startCamera. When both URLs exist, the
 * collected info is passed to the second step.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.verified

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityTechnicianVerifiedOneBinding
import com.almedex.uphomemassage.model.VerifiedInfo
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.camera.RealCameraActivity
import com.blankj.utilcode.util.PermissionUtils
import java.io.File

/**
 * 描述 :技师认证第一步：认证图片上传以及ocr解析
 */
class TechnicianVerifiedOneActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianVerifiedOneBinding>() {
    companion object {
        fun start() {
            AppManager.startActivity(TechnicianVerifiedOneActivity::class.java)
        }
    }

    /** 照片选择 正面：1  反面：2 */
    var type = 1

    /** 正面文件 */
    var positiveFile: File? = null

    /** 地址 */
    var positiveUrl: String? = null

    /** 反面文件 */
    var obverseFile: File? = null

    /** 地址 */
    var obverseUrl: String? = null

    /** 信息 */
    var info: VerifiedInfo? = null

    override fun getBindingRoot() {
        setBinding(ActivityTechnicianVerifiedOneBinding.inflate(layoutInflater))
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
        binding.ivPositive.clickDelay {
            type = 1
            startCamera()
        }
        binding.ivObverse.clickDelay {
            type = 2
            startCamera()
        }
        // The main button has two roles. While OCR info or the back photo is missing, it reopens
        // the camera for the missing side, front first. Once both exist, it uploads the back
        // photo, and the uploadImg1 observer handles the result.
        binding.tvAgree.clickDelay {
            if (info == null || obverseFile == null) {
                type = if (info == null) {
                    1
                } else {
                    2
                }
                startCamera()
            }else{
                // The loading dialog shown here is closed by toNext or by the back upload's
                // failure callback.
                LoadingDialog.getInstance().show(this)
                obverseFile?.let { it1 ->
                    mViewModel.uploadImg1(file = it1, type = "TECHNICIAN_CERTIFICATION")
                }
            }
        }
    }

    /**
     * Three observers chain the network results: the front upload leads to OCR, OCR builds info,
     * and the back upload leads to the next step.
     */
    override fun initData() {
        //上传正面照片成功
        mViewModel.uploadImg.observe(this, {
            try {
                it.data?.let { url ->
                    positiveUrl = url
                    // The URL is stored before OCR starts so that the OCR observer can put it into
                    // info as the front image.
                    mViewModel.certificationOcr(url = url)
                }
            } catch (e: Exception) {
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }

        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.str_upload_img_failed))
        })
        //上传反面照片成功
        mViewModel.uploadImg1.observe(this, {
            try {
                it.data?.let { url ->
                    obverseUrl = url
                    // Copies the back URL into the info handed to step two; the back upload only
                    // starts after the button has checked that info exists.
                    info?.id_card_back_url = url
                    toNext()
                }
            } catch (e: Exception) {
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }

        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.str_upload_img_failed))
        })
        mViewModel.ocrInfo.observe(this, {
            try {
                val ocr = it.data
                if (ocr != null) {
                    // OCR data produces info only when the front URL is known. Gender becomes 1
                    // when the OCR sex text equals the localized male string and 2 for any other
                    // value, so a missing sex also gives 2. The back URL and the remaining fields
                    // start empty.
                    positiveUrl?.let { url ->
                        info =
                            VerifiedInfo(
                                id_card_front_url = url,
                                id_card_back_url = "",
                                id_card_hand_url = "",
                                recording_url = "",
                                id_card = ocr.id_number,
                                gender = if (getString(R.string.str_gender_male) == ocr.sex) {1} else {2},
                                real_name = ocr.name,
                                birthday = ocr.birth_date,
                                business_year = "",
                                city = ""
                            )
                        // Relabels the button if the back photo was already taken before OCR
                        // finished.
                        nextStep()
                    }
                } else {
                    // Without OCR data, info keeps its previous value and the button asks for a
                    // new photo.
                    binding.tvAgree.text = getString(R.string.str_take_photo_now)
                    ToastUtils.showShortToast(getString(R.string.str_id_card_decode_failed))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }finally {
                // Runs on both branches and closes the loading shown when the front photo was
                // taken.
                LoadingDialog.getInstance().dismiss()
            }
        }, {
            binding.tvAgree.text = getString(R.string.str_take_photo_now)
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.str_id_card_decode_failed))
        })

    }

    /**
     * Runs after the back upload. It opens step two only when both URLs are non-empty, so an empty
     * result stops here with the dialog already closed.
     */
    fun toNext() {
        LoadingDialog.getInstance().dismiss()
        if (!positiveUrl.isNullOrEmpty() && !obverseUrl.isNullOrEmpty()) {
            TechnicianVerifiedTwoActivity.start(info)
        }
    }

    /**
     * 启动拍照，无权限时先弹窗申请
     */
    fun startCamera() {
        // Android 13 and later check the media image permission; older versions check the two
        // storage permissions instead.
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            PermissionUtils.isGranted(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (granted) RealCameraActivity.start(this, type)
        else DialogManage.universalDialog(this,
            UIUtil.getString(R.string.str_request_permission),
            UIUtil.getString(R.string.str_permission_photo_hint),
            UIUtil.getString(R.string.str_cancel),
            UIUtil.getString(R.string.str_agree)) {
            val photoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
            // Requests camera, the version-specific read permission and write storage, then opens
            // the camera for the current type in the callback.
            com.almedex.library_base.util.PermissionUtils.permissionRequest(
                arrayOf(Manifest.permission.CAMERA,
                    photoPermission,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                RealCameraActivity.start(this, type)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or with a missing or empty imagePath extra, leave
        // all state unchanged; the check also makes the later path!! non-null.
        if (requestCode == 250) {
            if (!(data?.getStringExtra("imagePath") ?: "").isNullOrEmpty()) {
                val path = data?.getStringExtra("imagePath")
                // The front photo is uploaded at once to start OCR, while the back photo is only
                // kept until the main button is pressed.
                val iv = if (type == 1) {
                    LoadingDialog.getInstance().show(this)

                    mViewModel.uploadImg(File(path), "TECHNICIAN_CERTIFICATION")
                    binding.ivPositive
                } else {
                    obverseFile = File(path)
                    binding.ivObverse
                }
                // The preview goes into the view of the side just photographed, and that side's
                // card icon is also passed to the loader.
                val image =
                    if (type == 1) R.mipmap.icon_id_card_portrait else R.mipmap.icon_id_card_back
                GlideUtils.roundedPictureornersBorder(this,
                    path!!,
                    iv,
                    8,
                    ContextCompat.getColor(this, R.color.cl_F2F2F2),
                    0,
                    image)
                // For the back photo this can relabel the button at once; for the front photo,
                // info stays null until OCR returns.
                nextStep()

            }
        }

    }

    /**
     * Only changes the label; the button's click handler checks the same two conditions again
     * itself.
     */
    fun nextStep() {
        if (info != null && obverseFile != null) {
            binding.tvAgree.text = getString(R.string.str_next_step)
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
