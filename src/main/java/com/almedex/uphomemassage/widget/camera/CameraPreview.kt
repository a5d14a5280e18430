package com.almedex.uphomemassage.widget.camera

import android.app.Activity
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Live preview of an open [Camera] (the back camera of RealCameraActivity), turned to the screen's
 * rotation, with the preview size nearest the view's shape. Focus on tap goes through autoFocus;
 * once takingPicture(true) no new focus is started, since focusing during a capture fails.
 */
@Suppress("DEPRECATION")
class CameraPreview(private val activity: Activity, private val camera: Camera) :
    SurfaceView(activity), SurfaceHolder.Callback {

    private var isTakingPicture = false

    init {
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera.setPreviewDisplay(holder)
            camera.setDisplayOrientation(displayOrientation())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.surface == null) return
        try {
            camera.stopPreview()
        } catch (e: Exception) {
            // nothing was previewing yet
        }
        try {
            val parameters = camera.parameters
            val landscape = displayOrientation() % 180 == 0
            val viewWidth = if (landscape) width else height
            val viewHeight = if (landscape) height else width
            bestSize(parameters.supportedPreviewSizes, viewWidth, viewHeight)?.let {
                parameters.setPreviewSize(it.width, it.height)
            }
            bestSize(parameters.supportedPictureSizes, viewWidth, viewHeight)?.let {
                parameters.setPictureSize(it.width, it.height)
            }
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            camera.parameters = parameters
            camera.setPreviewDisplay(holder)
            camera.setDisplayOrientation(displayOrientation())
            camera.startPreview()
            autoFocus(camera)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The activity stops and releases the camera itself.
    }

    fun autoFocus(camera: Camera) {
        if (isTakingPicture) return
        try {
            camera.autoFocus(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelAutoFocus() {
        try {
            camera.cancelAutoFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun takingPicture(takingPicture: Boolean) {
        isTakingPicture = takingPicture
    }

    /** Back-camera rotation that shows the preview upright for the current screen rotation. */
    private fun displayOrientation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info)
        val degrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return (info.orientation - degrees + 360) % 360
    }

    /** The size whose shape is nearest the view's, the larger one on a tie. */
    private fun bestSize(sizes: List<Camera.Size>?, width: Int, height: Int): Camera.Size? {
        if (sizes.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val target = width.toDouble() / height
        return sizes.sortedWith(compareBy<Camera.Size> { Math.abs(it.width.toDouble() / it.height - target) }
            .thenByDescending { it.width * it.height }).first()
    }
}
