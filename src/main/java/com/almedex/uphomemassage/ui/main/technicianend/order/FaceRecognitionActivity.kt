/*
 * Runs the technician's face check-in screen for starting or ending a service order. initView
 * reads the order id and type, starts a location fix, and adds a preview SurfaceView. When that
 * surface is created, a camera opens with face detection, and captureCallback keeps `face` updated
 * from each preview frame. The location event sets checkServiceLocationSteta through the view
 * model. A confirm click needs both a face and an in-range location. It then swaps the preview
 * session for a one-shot JPEG capture whose image is rotated, saved, uploaded and sent with the
 * start or end request. Failures reopen the preview, a success finishes the activity, and a forced
 * path sends the request without any image.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.os.bundleOf

import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.BitmapUtils
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.FileUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityFaceRecognitionBinding
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.LocationUtils
import com.blankj.utilcode.util.PermissionUtils

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The binding, view and data setup run from the BaseActivity overrides getBindingRoot, initView,
 * initData and initListener. Camera and upload results then arrive through callbacks and LiveData
 * observers.
 */
class FaceRecognitionActivity : BaseActivity<TechnicianHomeViewModel, ActivityFaceRecognitionBinding>() {

    /**
     * Sent with the location check, the upload-driven start or end request, and the forced
     * request.
     */
    lateinit var orderId: String
    /**
     * Selects labels and requests: 0 means start service and 1 means end service. With any other
     * value, the layout's own labels stay, and neither the confirm path nor the forced path sends
     * an order request.
     */
    var faceType = 0
    /**
     * Filled in openFacePreview from the preview camera's characteristics, and read only through
     * faceDetectMode.
     */
    lateinit var faceDetectModes: IntArray
    /**
     * Set in onOpened before any session exists. The confirm path can only reach
     * createCameraCaptureSession after preview results have made `face` positive, so the device is
     * set by then.
     */
    private lateinit var cameraDevice: CameraDevice
    /**
     * Set by the locate button so that the next SINGLE_LOCATION event shows a "position
     * calibrated" toast, then cleared in that handler.
     */
    var isToast = false
    private var mediaRecorder: MediaRecorder? = null
    private var isRecordingVideo = false
    /**
     * Holds the preview session, or the recording session on the recording path. onDestroy stops
     * and closes it only if it was ever assigned.
     */
    private lateinit var session: CameraCaptureSession
    private var surface: Surface? = null
    private var cameraManager: CameraManager? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Face count from the latest preview capture result. It is written in captureCallback and read
     * by the confirm click, which refuses to capture while it is 0.
     */
    var face = 0
    private var sv: SurfaceView? = null
    /**
     * Cleared on every upload, location or order failure path.
     */
    var isStart = false
    /**
     * Holds the string returned by the uploadImg request and is passed unchanged as the image
     * argument of the start or end request.
     */
    var faceVideoUrl: String? = null
    var bitmaps: List<Bitmap> = ArrayList()
    /**
     * The saved JPEG from the last capture. It is assigned in the saveBitmap callback before the
     * upload starts, so the uploadImg observer can delete it.
     */
    lateinit var fileBitmap: File
    /**
     * The 3-second button lock from startCountDownTimer. It is only cancelled in onDestroy if a
     * confirm ever started it.
     */
    private lateinit var countDown: CountDownTimer

    /**
     * Used by the lazy characteristics, captureImage and setUpMediaRecorder. The face preview
     * picks its own id in openFacePreview.
     */
    private val cameraId = "0"
    /**
     * The recording path opens its camera and runs its session callbacks on this thread's handler.
     * onDestroy quits the thread.
     */
    private val cameraThread = HandlerThread("CameraThread").apply { start() }
    private val cameraHandler = Handler(cameraThread.looper)
    /**
     * Evaluated on first use, so it needs cameraManager, which initView assigns, to be set first;
     * otherwise the `!!` throws.
     */
    private val characteristics: CameraCharacteristics by lazy {
        cameraManager!!.getCameraCharacteristics(cameraId)
    }
    private val pixelFormat = ImageFormat.JPEG
    private val IMAGE_BUFFER_SIZE = 3

    private lateinit var mSurfaceView: SurfaceView
    /**
     * Set by setUpMediaRecorder to the recorder's output file. That file is uploaded after
     * recording and deleted after a successful start or end.
     */
    private var nextVideoAbsolutePath: String = ""
    private val threadPool: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Recreated on each confirm, and createImageReader closes the previous instance first.
     */
    private lateinit var imageReader: ImageReader


    override fun getBindingRoot() {
        setBinding(ActivityFaceRecognitionBinding.inflate(layoutInflater))
    }

    private lateinit var facePictureSession: CameraCaptureSession
    /**
     * The face preview camera is opened with this handler. The no-argument Handler() calls inside
     * onOpened and onConfigured bind to this thread's looper, so the session and capture callbacks
     * run here too.
     */
    private val imageReaderThread = HandlerThread("imageReaderThread").apply { start() }
    private val imageReaderHandler = Handler(imageReaderThread.looper)

    /**
     * Sensor orientations that setUpMediaRecorder recognises. A sensor reporting any other value
     * gets no orientation hint.
     */
    private val SENSOR_ORIENTATION_DEFAULT_DEGREES = 90
    private val SENSOR_ORIENTATION_INVERSE_DEGREES = 270
    /**
     * Maps display rotation to the recorder orientation hint for a 90° sensor. For example, a
     * display at ROTATION_90 gives a hint of 0, and ROTATION_0 gives 90.
     */
    private val DEFAULT_ORIENTATIONS = SparseIntArray().apply {
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }
    /**
     * Same mapping for a 270° sensor. For example, ROTATION_0 gives 270 and ROTATION_270 gives 0.
     */
    private val INVERSE_ORIENTATIONS = SparseIntArray().apply {
        append(Surface.ROTATION_0, 270)
        append(Surface.ROTATION_90, 180)
        append(Surface.ROTATION_180, 90)
        append(Surface.ROTATION_270, 0)
    }

    /**
     * Reads the launch extras, sets the labels for start or end, schedules the first location fix,
     * and builds the camera preview view.
     */
    override fun initView() {
        // The keys match those put in by companion start.
        orderId = intent.getStringExtra("orderId").toString()
        faceType = intent.getIntExtra("type", 0)
        binding.tvCurrentPosition.text = Constant.appAoiName
        binding.ivHtmlBack.clickDelay {
            finish()
        }

        when (faceType) {
            0 -> {
                binding.tvTitile.text = "开始服务"
                binding.tvForcedStart.text = "强制开始"
                binding.tvConfirm.text = "签到并开始服务"
            }

            1 -> {
                binding.tvTitile.text = "结束服务"
                binding.tvForcedStart.text = "强制结束"
                binding.tvConfirm.text = "签到并结束服务"
            }
        }

        // The 200 ms delay defers the loading dialog and location request until after setup. The
        // dialog stays up until the SINGLE_LOCATION event dismisses it.
        Handler(Looper.getMainLooper()).postDelayed({
            LoadingDialog.getInstance().show()
            startLocation()
        },200
        )

        // 初始化一个SurfaceView用于显示预览
        mSurfaceView = SurfaceView(this)
        // The preview is 240×250 dp, centred horizontally. Its top margin is computed by
        // DensityUtils.newpx2dp from 130.
        val params = RelativeLayout.LayoutParams(
            DensityUtils.dp2px(240F),
            DensityUtils.dp2px(250F)
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(0, DensityUtils.newpx2dp(130F), 0, 0)
        }
        mSurfaceView.layoutParams = params
        // Index 0 puts the preview first in flRoot's drawing order, so the screen's other children
        // draw over it.
        binding.flRoot.addView(mSurfaceView, 0)
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        surfaceHolder = mSurfaceView.holder
        // The preview session is only built after surfaceCreated fires, so by the time the session
        // targets this Surface it is backed by a live surface.
        surface = surfaceHolder!!.surface
        this.startOpenCamera()
    }

    /**
     * The camera opens only from surfaceCreated. surfaceChanged and surfaceDestroyed do nothing,
     * so losing the surface neither closes the camera nor stops the session.
     */
    fun startOpenCamera() {
        surfaceHolder!!.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    this@FaceRecognitionActivity.openFacePreview()
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }
        })
    }

    /**
     * Lets the technician try again: the still-capture session is closed first so that
     * openFacePreview can build a new preview session on the device.
     */
    private fun reopenFacePreview() {
        try {
            facePictureSession.stopRepeating()
            facePictureSession.close()
            openFacePreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(CameraAccessException::class)
    fun openFacePreview() {
        val cameraList = cameraManager!!.cameraIdList
        // Without the CAMERA permission this returns quietly and requests nothing. No preview
        // results then arrive, `face` stays 0, and confirm only shows the no-face toast.
        if (checkSelfPermission(
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Example: ids ["0","1"] open "1", ids ["0"] open "0", and an empty list returns without
        // opening anything.
        val previewId = cameraList.getOrNull(1) ?: cameraList.firstOrNull() ?: return
        val characteristics =
            cameraManager!!.getCameraCharacteristics(previewId)
        // The `!!` makes a camera that does not report this key throw here, before openCamera is
        // called.
        faceDetectModes =
            characteristics[CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES]!!
        // It opens the second id in cameraIdList, or the first when there is only one, not
        // cameraId, which only the recording and captureImage paths use.
        cameraManager!!.openCamera(previewId, mStateCallback, imageReaderHandler)
    }

    /**
     * Uses the last entry of the reported modes. For example, [OFF, SIMPLE] yields SIMPLE and
     * [OFF, SIMPLE, FULL] yields FULL.
     */
    private val faceDetectMode: Int
        get() = if (faceDetectModes == null) CaptureRequest.STATISTICS_FACE_DETECT_MODE_FULL else faceDetectModes[faceDetectModes.size - 1]

    /**
     * Callback for the face preview camera. On open it builds a session whose only output is the
     * SurfaceView, then starts a repeating preview request with face statistics enabled.
     */
    private val mStateCallback: CameraDevice.StateCallback =
        object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                try {
                    this@FaceRecognitionActivity.cameraDevice = camera
                    camera.createCaptureSession(
                        Arrays.asList(surface),
                        object : CameraCaptureSession.StateCallback() {
                            override fun onConfigured(session: CameraCaptureSession) {
                                try {
                                    this@FaceRecognitionActivity.session = session
                                    val builder = camera.createCaptureRequest(
                                        CameraDevice.TEMPLATE_PREVIEW
                                    )
                                    builder.addTarget(surface!!)
                                    // Auto mode is set, and the face detect mode is set on every
                                    // repeating request, so each TotalCaptureResult carries
                                    // STATISTICS_FACES for captureCallback.
                                    builder[CaptureRequest.CONTROL_MODE] = CameraMetadata.CONTROL_MODE_AUTO
                                    builder[CaptureRequest.STATISTICS_FACE_DETECT_MODE] =
                                        this@FaceRecognitionActivity.faceDetectMode
                                    // Each preview frame's result goes to captureCallback, which
                                    // is the only place `face` is updated.
                                    session.setRepeatingRequest(
                                        builder.build(), captureCallback,
                                        Handler()
                                    )
                                } catch (e: CameraAccessException) {
                                    e.printStackTrace()
                                }
                            }

                            // Nothing is retried here, so a failed configuration leaves the
                            // preview blank and `face` at 0.
                            override fun onConfigureFailed(session: CameraCaptureSession) {}
                        }, Handler()
                    )
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }

            // These only log. The device is neither closed nor reopened here.
            override fun onDisconnected(camera: CameraDevice) {
                LogUtils.e("人脸识别onDisconnected")
            }

            override fun onError(camera: CameraDevice, error: Int) {
                LogUtils.e("人脸识别onError")
            }
        }

    /**
     * False until a checkServiceLocation result arrives with data true. A failed check leaves it
     * unchanged, and every location fix re-checks it.
     */
    var checkServiceLocationSteta = false

    override fun initData() {
        // The click is gated in order: location first, then a face. Only when both hold does the
        // capture start.
        binding.tvConfirm.clickDelay {
            if (checkServiceLocationSteta) {
                if (face > 0) {
                    LoadingDialog.getInstance().show()
                    // The reader must exist before the session, because the session's only output
                    // is its surface. Creating a new session on the device closes the preview
                    // session, so preview results stop and `face` keeps its last value.
                    createImageReader()
                    createCameraCaptureSession()
                    // The countdown only locks and relabels the button for 3 s. It does not wait
                    // for the upload.
                    startCountDownTimer()
                } else {
                    ToastUtils.showShortToast("未识别到人脸")
                }
            } else {
                ToastUtils.showShortToast("距离过远, 请校准位置后再试")
            }
        }

        // 判断人脸识别是否失败
        mViewModel.uploadImg.observe(this, { it ->
            try {
                it.data?.let {
                    faceVideoUrl = it
                    if (faceVideoUrl != null) {
                        when (faceType) {
                            0 -> mViewModel.technicianStartServiceOrder(orderId, faceVideoUrl!!)
                            1 -> mViewModel.technicianEndServiceOrder(orderId, faceVideoUrl!!)
                        }
                    }
                    // The local JPEG is only needed until the upload returns a value.
                    FileUtils.deleteFile(fileBitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },{
            isStart = false
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.text_face_failure_tips))
            // Closes the still-capture session and reopens the camera for a new preview.
            reopenFacePreview()
        })

        // 判断是否在范围内
        mViewModel.checkServiceLocation.observe(this, {
            try {
                // A null data value throws at `!!`. The catch then leaves the previous state in
                // place and shows no toast.
                checkServiceLocationSteta = it.data!!
                if (!it.data!!) {
                    ToastUtils.showShortToast(it.msg + " ,请校准位置后再试")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // The failure lambda leaves checkServiceLocationSteta unchanged.
            isStart = false
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.text_face_failure_tips))
        })

        // 开始服务获取对应状态
        mViewModel.technicianStartServiceOrder.observe(this, {
            try {
                LoadingDialog.getInstance().dismiss()
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_face_success_tips))
                    EventBusUtils.post<Int>(EventCode.REFRESH_THE_ORDER_LIST)
                    binding.sv.destroyView()
                    FileUtils.deleteFile(nextVideoAbsolutePath)
                    finish()
                } else {
                    ToastUtils.showShortToast(it.msg)
                    isStart = false
                    reopenFacePreview()
                }
            }catch (e:Exception){
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }

        }, {
            isStart = false
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            reopenFacePreview()
        })


        // 结束服务获取对应状态
        mViewModel.technicianEndServiceOrder.observe(this, {
            try {
                LoadingDialog.getInstance().dismiss()
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_face_end_success_tips))
                    EventBusUtils.post<Int>(EventCode.REFRESH_THE_ORDER_LIST)
                    binding.sv.destroyView()
                    FileUtils.deleteFile(nextVideoAbsolutePath)
                    finish()
                } else {
                    ToastUtils.showShortToast(it.msg)
                    isStart = false
                    reopenFacePreview()
                }
            }catch (e:Exception){
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }

        }, {
            isStart = false
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            reopenFacePreview()
        })
    }

    // 设置倒计时的总时间（毫秒）和间隔（毫秒）
    private fun startCountDownTimer() {
        binding.tvConfirm.isEnabled = false

        countDown = object : CountDownTimer(3000L, 1000L) { // 3秒倒计时，每秒回调一次
            override fun onTick(millisUntilFinished: Long) {
                // 更新按钮文本以显示剩余时间
                val secondsRemaining = millisUntilFinished / 1000
                binding.tvConfirm.text = "正在识别 (${secondsRemaining}s)"
            }

            // Re-enables the button and restores the faceType label, whether or not the upload has
            // finished.
            override fun onFinish() {
                // 倒计时结束时的操作
                when (faceType) {
                    0 -> binding.tvConfirm.text = "签到并开始服务"
                    1 -> binding.tvConfirm.text = "签到并结束服务"
                }
                binding.tvConfirm.isEnabled = true
            }
        }.start()
    }

    /**
     * Builds a 640×480 JPEG reader holding at most one image. The listener is registered with a
     * null handler, so it runs on the looper of the calling thread, which is the main thread for
     * the confirm click.
     */
    private fun createImageReader() {
        if (::imageReader.isInitialized) imageReader.close()
        imageReader = ImageReader.newInstance(
            640,
            480, ImageFormat.JPEG, 1
        ).apply {
            setOnImageAvailableListener({
                try {
                    val image = it.acquireLatestImage()
                    val bitmap = imageToBitmap(image)
                    //转成正的
                    val rotateBitmap = BitmapUtils.setRotateAngle(
                        -90, bitmap
                    )
                    // The fixed file name means each attempt overwrites the previous capture in
                    // the app's external files directory.
                    BitmapUtils.saveBitmap(rotateBitmap ?: bitmap,
                        File(
                            AppUtils.getApplication().getExternalFilesDir(""),
                            "TECHNICIAN_SIGN_IN.jpg"
                        )
                    ) {
                        fileBitmap = it
                        // The upload result arrives in the uploadImg observer, which chains the
                        // start or end request.
                        mViewModel.uploadImg(it, "TECHNICIAN_SIGN_IN")
                    }
                    // Closing the image frees the reader's single slot, so a later frame can be
                    // acquired.
                    image.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, null)
        }
    }

    /**
     * Replaces the current session with one whose only output is the JPEG reader, then submits a
     * single still request. The photo reaches the code only through the reader's listener.
     */
    private fun createCameraCaptureSession() {
        cameraDevice.createCaptureSession(listOf(imageReader.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                this@FaceRecognitionActivity.facePictureSession = session
                // Create a capture request and add the ImageReader's surface as its target
                val captureRequest =
                    cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
                captureRequest.addTarget(imageReader.surface)
                // Continuous autofocus and auto-flash exposure for the still picture
                captureRequest.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                captureRequest.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                )
                // This is a single capture, not a repeating request, so exactly one frame is
                // requested per confirm.
                session.capture(captureRequest.build(), null, null)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                LogUtils.e("Camera capture session configuration failed")
            }
        }, null)
    }

    /**
     * Chooses the first SurfaceTexture output size of camera "0", or 1920×1080 when none are
     * reported. Its local reader's listener shows the decoded frame in binding.ivvvvv.
     */
    @Throws(CameraAccessException::class)
    fun captureImage() {
        val characteristics =
            cameraManager!!.getCameraCharacteristics(cameraId)
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?: throw RuntimeException("Cannot get available preview/video sizes")
        val choices = map.getOutputSizes(SurfaceTexture::class.java)
        val size = choices?.get(0) ?: Size(1920, 1080) // 默认尺寸

        val imageReader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, 1)
        imageReader.setOnImageAvailableListener({ reader ->
            val image = reader.acquireLatestImage()
            val bitmap = imageToBitmap(image)
            // 处理或保存图片
            LogUtils.e("获取到图片$bitmap")
            GlideUtils.setEquiproportionalImage(binding.ivvvvv,R.drawable.gif_loading,bitmap,0)
            image.close()
        }, null)
    }

    /**
     * For JPEG images, plane 0 holds the whole compressed file. Copying its remaining bytes and
     * decoding them gives the Bitmap. Both readers here are created with ImageFormat.JPEG.
     */
    private fun imageToBitmap(image: Image): Bitmap {
        val buffer: ByteBuffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        // Copies the bytes into the array and advances the buffer's position to its limit.
        buffer[bytes]
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @Throws(CameraAccessException::class)
    private fun openCamera(cameraId: String) {
        cameraManager!!.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                mediaRecorder = MediaRecorder()
                startRecordingVideo()
            }

            override fun onDisconnected(camera: CameraDevice) {
            }

            override fun onError(camera: CameraDevice, error: Int) {
            }
        }, cameraHandler)
    }


    /**
     * The recorder must be prepared first, because its surface is only valid after prepare. The
     * session then targets both the preview and the recorder surface.
     */
    private fun startRecordingVideo() {
        setUpMediaRecorder()

        val surface = mediaRecorder!!.surface
        val surfaces: MutableList<Surface> = ArrayList()
        surfaces.add(mSurfaceView.holder.surface)  // 添加预览Surface
        surfaces.add(surface)  // 添加录制Surface

        cameraDevice.createCaptureSession(surfaces,
            object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    session = cameraCaptureSession
                    val builder = cameraDevice.createCaptureRequest(
                        CameraDevice.TEMPLATE_RECORD
                    )
                    // 同时将预览Surface和录制Surface添加为目标
                    builder.addTarget(mSurfaceView.holder.surface)
                    builder.addTarget(surface)

                    // The repeating request runs before mediaRecorder.start, so frames are already
                    // flowing into the recorder surface when recording begins.
                    session.setRepeatingRequest(builder.build(), null, cameraHandler)
                    this@FaceRecognitionActivity.isRecordingVideo = true

                    // 开始录制视频
                    mediaRecorder?.start()

                    // After 3 s on the main looper, recording stops, the file is uploaded if a
                    // File object is returned for the path, and the preview surface callback is
                    // registered again.
                    Handler(Looper.getMainLooper()).postDelayed({
                        this@FaceRecognitionActivity.stopRecordingVideo()
                        val fileByPath = FileUtils.getFileByPath(this@FaceRecognitionActivity.nextVideoAbsolutePath)
                        if (fileByPath != null) {
                            mViewModel.uploadVideo(fileByPath, "TECHNICIAN_SIGN_IN")
                        }
                        this@FaceRecognitionActivity.startOpenCamera()
                    }, 3000) // 延迟3000毫秒（3秒）
                }

                override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                    Toast.makeText(application, "onConfigureFailed", Toast.LENGTH_SHORT).show()
                }
            }, cameraHandler)
    }

    private fun closePreviewSession() {
        session.close()
    }

    /**
     * Returns the first size whose width equals height×4/3 in integer arithmetic, else the last
     * entry. For example, 1440×1080 matches because 1080×4/3 = 1440, while 1920×1080 does not. An
     * empty array throws.
     */
    fun chooseVideoSize(choices: Array<Size>): Size {
        for (size in choices) {
            if (size.width == size.height * 4 / 3) {
                return size
            }
        }
        return choices[choices.size - 1]
    }

    @Throws(CameraAccessException::class, IOException::class)
    private fun setUpMediaRecorder() {
        val characteristics =
            cameraManager!!.getCameraCharacteristics(cameraId)
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?: throw RuntimeException("Cannot get available preview/video sizes")
        val choices = map.getOutputSizes(MediaRecorder::class.java)
        val videoSize = chooseVideoSize(choices)

        nextVideoAbsolutePath = getVideoFilePath(this)
        val sensorOrientation =
            characteristics[CameraCharacteristics.SENSOR_ORIENTATION]
        // Example: a 90° sensor with the display at ROTATION_0 gives a hint of 90 from
        // DEFAULT_ORIENTATIONS.
        val rotation = windowManager.defaultDisplay.rotation
        if (sensorOrientation == SENSOR_ORIENTATION_DEFAULT_DEGREES) {
            mediaRecorder?.setOrientationHint(DEFAULT_ORIENTATIONS[rotation])
        } else if (sensorOrientation == SENSOR_ORIENTATION_INVERSE_DEGREES) {
            mediaRecorder?.setOrientationHint(INVERSE_ORIENTATIONS[rotation])
        }

        mediaRecorder?.apply {
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            // 注意输出的视频格式
            setOutputFile(nextVideoAbsolutePath)
            // 编码器码率
            setVideoEncodingBitRate(10000000)
            // 帧率设置
            setVideoFrameRate(30)
            setVideoSize(1920, 1080)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            prepare()
        }

    }

    /**
     * Names the file VIDEO_<current millis>.mp4 under the app's external "video" directory. When
     * that directory or the context is null, it returns only the bare file name.
     */
    fun getVideoFilePath(context: Context?): String {
        val fileName = "VIDEO_" + System.currentTimeMillis() + ".mp4"
        val dir = context?.getExternalFilesDir("video")
        return if (dir == null) fileName else (dir.absolutePath
                + "/" + fileName)
    }

    /**
     * stop finalises the file, and reset returns the recorder to its initial state so it can be
     * configured again. The recorder is not released here.
     */
    private fun stopRecordingVideo() {
        isRecordingVideo = false

        mediaRecorder?.let {
            it.stop()
            it.reset()
        }
    }

    companion object {
        /**
         * The bundle keys match initView. A null type reaches getIntExtra's default, so it behaves
         * as 0, the start-service case.
         */
        fun start(orderId: String, type: Int? = 0) {
            AppManager.startActivity(
                FaceRecognitionActivity::class.java, bundleOf(
                    "orderId" to orderId,
                    "type" to type
                )
            )
        }
    }

    /**
     * The locate button asks for a fresh fix that ends with a toast. The forced button opens a
     * confirmation dialog whose confirm action sends the order request with is_force set and no
     * image.
     */
    override fun initListener() {

        binding.tvLocate.clickDelay {
            isToast = true
            startLocation()
        }

        binding.tvForcedStart.clickDelay {
            // With a faceType other than 0 or 1, the confirm label is "--" and the confirm action
            // sends nothing.
            DialogManage.universalDialog(mContext, "强制签到", "强制签到一周仅能使用一次\n只有特殊情况时可用,请勿随意操作\n(强制签到后,如果发生订单纠纷,将以客户意见为准)",
                "取消", when (faceType) {
                    0 -> "强制开始"
                    1 -> "强制结束"
                    else -> "--"
                }, {

                    when (faceType) {
                        0 -> mViewModel.technicianStartServiceOrder(
                            orderId,
                            is_force = true
                        )
                        1 -> mViewModel.technicianEndServiceOrder(
                            orderId,
                            is_force = true
                        )
                    }
                })
        }
    }

    /**
     * With fine location granted, the fix starts at once. Otherwise the permission request runs
     * first, and the fix starts from its callback.
     */
    fun startLocation() {
        val granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        LogUtils.e("是否有定位权限$granted")
        if (granted) {
            LocationUtils.startLocation()
        } else {
            com.almedex.library_base.util.PermissionUtils.permissionRequest(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationUtils.startLocation()
            }
        }
    }

    /**
     * Returning true opts this activity into receiving events in onReceiveEvent.
     */
    override fun isRegisteredEventBus(): Boolean = true

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {

            // Each location fix dismisses the loading dialog, refreshes the position text, and
            // re-runs the range check that gates confirm.
            EventCode.SINGLE_LOCATION -> {
                LoadingDialog.getInstance().dismiss()
                if (isToast) {
                    isToast = false
                    ToastUtils.showShortToast("位置已校准")
                }
                binding.tvCurrentPosition.text = Constant.appAoiName
                mViewModel.checkServiceLocation(orderId)
            }
        }
    }

    /**
     * Each lateinit is checked before use, because the camera, sessions or countdown may never
     * have been created. The handler threads are quit last with quitSafely, which still runs
     * messages already queued.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (::session.isInitialized) {
                session.stopRepeating()
                session.close()
            }
            if (::facePictureSession.isInitialized) {
                facePictureSession.stopRepeating()
                facePictureSession.close()
            }
            if (::countDown.isInitialized) {
                countDown.cancel()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (::cameraDevice.isInitialized) {
            cameraDevice.close()
        }
        if (::imageReader.isInitialized) {
            imageReader.close()
        }
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
    }

    /**
     * Only onCaptureCompleted does work; the other overrides just call super.
     */
    private val captureCallback =
        object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureStarted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                timestamp: Long,
                frameNumber: Long
            ) {
                super.onCaptureStarted(session, request, timestamp, frameNumber)
            }

            override fun onCaptureProgressed(
                session: CameraCaptureSession,
                request: CaptureRequest,
                partialResult: CaptureResult
            ) {
                super.onCaptureProgressed(session, request, partialResult)
            }

            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
            ) {
                super.onCaptureCompleted(session, request, result)
                // Updates the face count that gates the confirm click. The count comes from the
                // preview results, which carry face statistics because faceDetectMode was set on
                // the request.
                val faces = result[CaptureResult.STATISTICS_FACES]!!
                face = faces.size
                if (faces.size != face) {
                    LogUtils.e("sam", "face" + faces.size + "张脸")
                    face = faces.size
                    if (!isStart) {
                        isStart = true
                    }
                }
                // A non-empty face list calls resetPositionStart and shows "keep your face
                // straight". An empty list calls backAnimator and shows "no face detected".
                if (faces.isNotEmpty()) {
                    binding.sv.resetPositionStart()
                    binding.sv.updateTipsInfo("请保持正脸")
                } else {
                    binding.sv.backAnimator()
                    binding.sv.updateTipsInfo("没有检测到人脸")
                }
            }

            override fun onCaptureFailed(
                session: CameraCaptureSession,
                request: CaptureRequest,
                failure: CaptureFailure
            ) {
                super.onCaptureFailed(session, request, failure)
            }

            override fun onCaptureSequenceCompleted(
                session: CameraCaptureSession,
                sequenceId: Int,
                frameNumber: Long
            ) {
                super.onCaptureSequenceCompleted(session, sequenceId, frameNumber)
            }

            override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
                super.onCaptureSequenceAborted(session, sequenceId)
            }

            override fun onCaptureBufferLost(
                session: CameraCaptureSession,
                request: CaptureRequest,
                target: Surface,
                frameNumber: Long
            ) {
                super.onCaptureBufferLost(session, request, target, frameNumber)
            }
        }
}
