/*
 * Lets the user photograph one side of an ID card with the back camera in landscape and returns
 * the saved image path to the caller. start launches it for a result with a type extra, which
 * initView reads to choose the card image and title. onResume opens the camera and adds a fresh
 * CameraPreview to the frame, and onPause removes the preview and releases the camera, so each
 * resume reopens it. Tapping the frame autofocuses. The take button captures a JPEG, stops the
 * preview and hands the data to a worker thread, which writes and re-saves the file, sets the
 * result with imagePath, and finishes.
 */
package com.almedex.uphomemassage.widget.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera

import androidx.core.os.bundleOf

import com.almedex.library_base.util.FileUtils
import com.almedex.library_base.util.ScreenUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityRealCameraBinding
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel

import java.io.File
import java.io.FileOutputStream

/**
 *@desc: 真正的拍摄
 */

class RealCameraActivity : BaseActivity<TechnicianHomeViewModel, ActivityRealCameraBinding>() {
    /**
     * Path the captured picture is written to and whose absolute form is returned as imagePath.
     */
    val file = FileUtils.getTakePictureFilePath(this@RealCameraActivity)
    private var preview: CameraPreview? = null
    private var mCamera: Camera? = null
    var type = 1  //1:正面;2:反面
    /**
     * Written by takePicture on the worker thread after each capture.
     */
    var bitmap: Bitmap? = null//旋转之后的图片


    companion object {
        /**
         * The caller must match request code 250 in onActivityResult, and type defaults to 1.
         */
        fun start(activity: Activity, type: Int = 1) {
            val intent = Intent(activity, RealCameraActivity::class.java)
            intent.putExtras(bundleOf("type" to type))
            activity.startActivityForResult(intent, 250)
        }
    }


    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun getBindingRoot() {
        val binding = ActivityRealCameraBinding.inflate(layoutInflater)
        setBinding(binding)
    }

    override fun initView() {
        ScreenUtils.setLandscape(this)
        StatusBarUtils.setTranslucentStatus(this)
        // Falls back to 1 when the extra is absent, and any value other than 1 gets the
        // national-side image and title.
        type = intent?.getIntExtra("type", 1) ?: 1
        if (type == 1) {
            binding.ivCard.setImageResource(R.mipmap.icon_id_card_person)
            binding.tvTitle.text = getString(R.string.str_id_card_positive_camera)

        } else {
            binding.ivCard.setImageResource(R.mipmap.icon_id_card_national)
            binding.tvTitle.text = getString(R.string.str_id_card_obverse_camera)
        }
    }

    override fun initListener() {
        binding.flCameraView.setOnClickListener {
            // Focus is only requested while a camera is open and a preview is attached, which is
            // not the case between onPause and onResume.
            if (mCamera != null && preview != null) {
                preview?.autoFocus(mCamera!!)
            }
        }
        binding.tvTakeCamera.setOnClickListener {
            takePhoto()
        }
    }

    /**
     * 窗口弹出或者失去焦点，停止相机
     */
    override fun onPause() {
        super.onPause()
        // The preview view is removed here and a new one is added in onResume, so the frame never
        // holds two previews across pause and resume.
        if (preview != null) {
            preview?.cancelAutoFocus()
            binding.flCameraView.removeView(preview)
        }
        if (mCamera != null) {
            mCamera!!.setPreviewCallback(null)
            if (mCamera != null) {
                mCamera!!.stopPreview()
            }
            if (mCamera != null) {
                mCamera!!.release()
            }
            // Nulling the field makes onResume open the camera again and lets onDestroy skip a
            // second release.
            mCamera = null
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // When onPause has already run, mCamera is null and only the views are cleared.
        binding.flCameraView.removeAllViews()
        if (mCamera != null) {
            mCamera!!.stopPreview()
            if (mCamera != null) {
                mCamera!!.release()
            }
            mCamera = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (mCamera == null) {
            val cameraInfo = Camera.CameraInfo()
            // Keeps the last back-facing index found, for example back cameras at 0 and 2 with a
            // front one at 1 give 2, and with no back camera it stays 0.
            var backCameraId = 0
            val cameraCount = Camera.getNumberOfCameras()
            for (cameraIndex in 0 until cameraCount) {
                Camera.getCameraInfo(cameraIndex, cameraInfo)
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) backCameraId =
                    cameraIndex
            }
            try {
                mCamera = Camera.open(backCameraId)
            } catch (e: Throwable) {
                e.printStackTrace()
                return
            }
        }
        if (mCamera != null) {
            preview = CameraPreview(this@RealCameraActivity, mCamera!!)
            binding.flCameraView.addView(preview)
            // takePhoto calls the same method with true right before capturing.
            preview?.takingPicture(false)

        }
    }


    /**
     * 去拍照
     */
    private fun takePhoto() {
        try {
            if (mCamera != null) {
                if (preview != null) {
                    preview?.takingPicture(true)
                }
                if (mCamera != null) {
                    // Only the JPEG callback is given; shutter, raw and postview are null, so data
                    // holds the compressed image.
                    mCamera?.takePicture(null, null, null, Camera.PictureCallback { data, camera ->
                        if (mCamera != null) {
                            if (mCamera != null) {
                                mCamera!!.stopPreview()
                            }
                        }
                        var imagePath: String
                        //定义线程，保存图片并返回结果
                        Thread({
                            imagePath = takePicture(File(file), data)
                            val intent = Intent()
                            intent.putExtra("imagePath", imagePath)
                            setResult(if (imagePath.isNotEmpty()) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
                            finish()
                        }).start()
                    })
                }
            }
        } catch (e: Exception) {
        }
    }


    //保存图片
    private fun takePicture(picturePath: File, data: ByteArray): String {
        /*创建图片所在目录*/
        picturePath.parentFile?.let {
            // Creates missing parent directories so the FileOutputStream below can open the file.
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        //将内存中的数据生成指定目录下的文件
        var fos: FileOutputStream
        try {
            fos = FileOutputStream(picturePath)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the file cannot be opened, an empty path is returned.
            return ""
        }
        try {
            fos.write(data)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        } finally {
            try {
                fos.close()
                //生成位图
                val bitmapTemp = BitmapFactory.decodeFile(picturePath.absolutePath)
                val degree = BitmapUtils.readPictureDegree(picturePath.absolutePath)
                if (bitmapTemp != null) {
                    // A positive degree is passed negated, for example 90 becomes -90, while zero
                    // or less passes 0.
                    if (degree > 0) {
                        bitmap =
                            BitmapUtils.rotaingImageView(-degree, bitmapTemp)
                    } else {
                        bitmap = BitmapUtils.rotaingImageView(0, bitmapTemp)
                    }
                    val matrix = Matrix()
                    if (bitmap != null) {
                        val bitmap2 = Bitmap.createBitmap(
                            bitmap!!,
                            0,
                            0,
                            bitmap!!.width,
                            bitmap!!.height,
                            matrix,
                            true
                        )
                        //保存图片
                        BitmapUtils.saveBitmap(bitmap2, picturePath.absolutePath)
                    }
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        // Returned even when decoding or re-saving throws, because those errors are only logged.
        return picturePath.absolutePath
    }

}
