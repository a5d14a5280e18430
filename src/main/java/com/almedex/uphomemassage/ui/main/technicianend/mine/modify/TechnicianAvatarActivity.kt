/*
 * Lets a technician pick a new avatar from the camera or album, preview it and submit it in two
 * network steps. Picking a photo sets avatarFile in onActivityResult. Submit uploads that file as
 * an image, and the image observer saves the returned URL in avatarUrl and asks the view model to
 * make it the avatar. The avatar observer then posts the saved URL on the event bus and closes the
 * page, or offers to pick a photo again if the step fails.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.content.Intent
import android.text.TextUtils
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityTechnicianAvatarBinding
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.utils.PhotoUtil
import java.io.File

/**
 * Description 技师修改头像页面
 */

class TechnicianAvatarActivity :
    BaseActivity<TechnicianMineViewModel, ActivityTechnicianAvatarBinding>() {

    /**
     * Set only by the photo result callback, so it stays null until a photo has been picked.
     */
    private var avatarFile: File? = null
    /**
     * Kept between the two requests so the avatar observer can post the same URL that was
     * submitted.
     */
    private var avatarUrl: String? = null  //服务器返回的图片地址
    override fun getBindingRoot() {
        binding = ActivityTechnicianAvatarBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Shown once when the page opens; its callback does nothing.
        DialogManage.modifyTipDialog(this, 2) {

        }
    }

    override fun initData() {
        // The first lambda handles a returned result; the second shows the photo-upload-failed
        // toast and dismisses the loading dialog.
        mViewModel.uploadImg.observe(this, {
            try {
                it.data?.let { url ->
                    avatarUrl = url
                    // The avatar request starts only when the image step returned a URL.
                    mViewModel.uploadAvatar(url)
                }
            } catch (e: Exception) {
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }
        }, {
            showShortToast(getString(R.string.text_photo_upload_failed))
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.uploadAvatar.observe(this, {
            try {
                // A null result throws here and falls to the catch, which shows the failure
                // dialog. A false result shows the same dialog, and the finally block dismisses the
                // loading dialog.
                if(it.data!!){
                    showShortToast(getString(R.string.str_submit_success))
                    // Posts the URL saved by the image step under EVENT_UPDATE_AVATAR before
                    // closing the page.
                    EventBusUtils.post(EventCode.EVENT_UPDATE_AVATAR, avatarUrl)
                    finish()
                }else{
                    showUploadAvatarFailed()
                }
            }catch (e:Exception){
                showUploadAvatarFailed()
                e.printStackTrace()
            }finally {
                LoadingDialog.getInstance().dismiss()
            }
        }, {
            // Shows the failure message from the result; showShortToast skips it when it is null
            // or empty.
            showShortToast(it.msg)
            LoadingDialog.getInstance().dismiss()
        })
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun initListener() {
        binding.apply {
            ivBlack.clickDelay {
                finish()
            }
            ivAvatar.clickDelay {
                DialogManage.photoSelectDialog(this@TechnicianAvatarActivity){
                    // A choice of 1 opens the camera, and any other value opens the album.
                    if(it == 1){
                        PhotoUtil.startCameraActivity(this@TechnicianAvatarActivity)
                    }else{
                        PhotoUtil.startAlbum(this@TechnicianAvatarActivity)
                    }
                }
            }
            tvSubmit.clickDelay {
                // Without a picked file the tap does nothing and no loading dialog appears.
                avatarFile?.let {
                    LoadingDialog.getInstance().show()
                    mViewModel.uploadImg(it, "TECHNICIAN_AVATAR")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback stores the returned file and previews it; that stored file is what submit
        // uploads.
        PhotoUtil.onActivityResult(
            this@TechnicianAvatarActivity,
            requestCode,
            resultCode,
            data
        ) {
            avatarFile = it
            GlideUtils.setImage(binding.ivAvatar, avatarFile)
        }
    }

    companion object{
        fun start(){
            AppManager.startActivity(TechnicianAvatarActivity::class.java)
        }
    }

    /**
     * 上传头像失败提示
     */
    fun showUploadAvatarFailed(){
        // The confirm action reopens the same camera or album choice as tapping the avatar, so a
        // retry starts with a new photo. The old avatarFile stays until a new photo replaces it.
        DialogManage.horizontalCommonDialog(
            this,
            getString(R.string.str_upload_avatar_failed),
            getString(R.string.str_upload_avatar_failed_hint),
            getString(R.string.str_reupload_avatar)
        ) {
            DialogManage.photoSelectDialog(this@TechnicianAvatarActivity){
                if(it == 1){
                    PhotoUtil.startCameraActivity(this@TechnicianAvatarActivity)
                }else{
                    PhotoUtil.startAlbum(this@TechnicianAvatarActivity)
                }
            }
        }
    }

    fun showShortToast(msg: String?){
        // Null or empty messages produce no toast.
        if(!TextUtils.isEmpty(msg) && msg != null){
            ToastUtils.showShortToast(msg)
        }
    }
}
