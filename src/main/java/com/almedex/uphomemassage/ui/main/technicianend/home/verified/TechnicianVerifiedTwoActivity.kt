/*
 * Runs the selfie-video step of technician verification: it records a short clip, uploads it and
 * hands the resulting URL to the next step. A VerifiedInfo arrives through the intent. startCamera
 * checks or requests camera and media permissions, then starVideo launches the system recorder.
 * onActivityResult keeps the returned Uri and a File, and shows a thumbnail and capture time. The
 * agree button uploads that file through the view model, and the observer in initData writes the
 * URL into info and opens TechnicianVerifiedThreeActivity, so a recording must come back before
 * any upload can happen.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.verified

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.FileUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityTechnicianVerifiedTwoBinding
import com.almedex.uphomemassage.model.VerifiedInfo
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.camera.BitmapUtils
import com.blankj.utilcode.util.PermissionUtils
import com.ralvatec.recoups.common.util.DateUtil
import java.io.File

/**
 * 技师认证-实拍视频
 */
class TechnicianVerifiedTwoActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianVerifiedTwoBinding>() {

    /**
     * Set only from the recorder's result and handed to an external viewer by the play button.
     */
    var videoUri: Uri? = null
    /**
     * Stays null until a recording returns, and that null state decides whether the agree button
     * records or uploads.
     */
    var videoFile: File? = null
    /**
     * Holds the server's URL after a successful upload; the same value is also written into
     * info.recording_url.
     */
    var videoUrl: String? = null
    var info: VerifiedInfo? = null

    companion object {
        /**
         * Stores info under the key "info", which initView reads back as a Serializable extra.
         */
        fun start(info: VerifiedInfo?) {
            AppManager.startActivity(TechnicianVerifiedTwoActivity::class.java, bundleOf("info" to info))
        }
    }

    override fun getBindingRoot() {
        val binding = ActivityTechnicianVerifiedTwoBinding.inflate(layoutInflater)
        setBinding(binding)
    }

    override fun initView() {
        // Without an info there is nothing to fill in, so the screen closes before any listener
        // can use it.
        info = intent?.getSerializableExtra("info") as VerifiedInfo?
        if (info == null) {
            finish()
            return
        }
        // Formats the real name, or an empty string when it is null, and the app name into the
        // hint text.
        binding.tvHintDes.text =
            getString(R.string.str_selfie_recording_hint, info?.real_name ?: "", getString(R.string.app_name))
    }

    override fun initListener() {
        binding.ivBlack.clickDelay { finish() }
        binding.ivPlay.clickDelay {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(videoUri, "video/*")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 添加这一句表示对目标应用临时授权该uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        }
        binding.tvRerecord.clickDelay { startCamera() }
        // Before any recording this button starts one; once a clip exists its label reads upload
        // and it sends the file.
        binding.tvAgree.clickDelay {
            if (videoFile == null) {
                startCamera()
                return@clickDelay
            }
            videoFile?.let {
                // The loading dialog shown here is dismissed by the success or the failure branch
                // in initData.
                LoadingDialog.getInstance().show()
                mViewModel.uploadVideo(it, "TECHNICIAN_CERTIFICATION")
            }
        }
    }

    override fun initData() {
        // The first lambda handles a response and the second a failed upload; only a non-null URL
        // moves on to the third step.
        mViewModel.uploadVideo.observe(this, {
            try {
                val data = it.data
                if (data != null) {
                    videoUrl = data
                    LoadingDialog.getInstance().dismiss()
                    info?.recording_url = data
                    TechnicianVerifiedThreeActivity.start(info)
                }
            } catch (e: Exception) {
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.str_upload_video_failed))
        })
    }

    fun startCamera() {
        // On Android 13 and later READ_MEDIA_VIDEO takes the place of the storage permissions
        // checked on older versions.
        val boo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            PermissionUtils.isGranted(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        if (boo) {
            starVideo()
        } else {
            // When permissions are missing, a dialog explains why first, and only its agree action
            // starts the system request.
            DialogManage.universalDialog(
                this,
                UIUtil.getString(R.string.str_request_permission),
                UIUtil.getString(R.string.str_permission_video_hint),
                UIUtil.getString(R.string.str_cancel),
                UIUtil.getString(R.string.str_agree)
            ) {
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_VIDEO
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                com.almedex.library_base.util.PermissionUtils.permissionRequest(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        permission,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The trailing lambda of the request launches the recorder.
                    starVideo()
                }
            }
        }
    }

    fun starVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Asks the recorder for low quality (0) to keep the file small for upload.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // 1024 × 1024 × 20 = 20,971,520 bytes, which is 20 MB.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024L * 1024L * 20);//录像长度限制,以字节为单位
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);//录像时长限制,以秒为单位
        // Request code 250 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 250)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the result carries no Uri, as after a cancelled recording, the screen stays as it
        // was.
        if (requestCode == 250) {
            val data = data?.data
            if (data != null) {
                binding.clVideo.visibility = View.VISIBLE
                // The time shown is when the result arrived, formatted like 2024/01/31 09:05:07.
                binding.tvTime.text = DateUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss")
                binding.tvAgree.text = getString(R.string.str_upload)
                videoUri = data
                // This File is what both the thumbnail and the later upload read from.
                videoFile = FileUtils.uriToFile(data, this)
                val videoThumbnail = BitmapUtils.getVideoThumbnail(videoFile?.absolutePath)
                if (videoThumbnail != null) {
                    binding.vBg.setImageBitmap(videoThumbnail)
                }
            }
        }
    }

    override fun isRegisteredEventBus() = true
}
