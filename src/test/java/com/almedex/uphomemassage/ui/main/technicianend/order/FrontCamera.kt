package com.almedex.uphomemassage.ui.main.technicianend.order

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.impl.CameraDeviceImpl
import android.hardware.camera2.params.Face
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraDeviceImpl
import org.robolectric.shadows.ShadowCaptureResult
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowTotalCaptureResult
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.imageio.ImageIO

/**
 * The phone's cameras and screen as the face check meets them, on top of Robolectric's camera
 * shadows: a back ("0") and a front ("1") camera with face detection; a preview that, once
 * streaming, reports [facesInView] faces; a still capture that delivers a JPEG picture to the
 * ImageReader it targets; and a SurfaceView whose surface the screen creates once the view is
 * attached. Use with `@Config(shadows = [FrontCamera.Screen::class, FrontCamera.Device::class,
 * FrontCamera.Session::class, FrontCamera.Picture::class])`.
 */
internal object FrontCamera {
    /** Faces the front camera sees. */
    @Volatile
    var facesInView = 1

    /**
     * Registers back camera "0" and front camera "1", both able to run simple face detection, and
     * resets facesInView to 1 so a 0 set by an earlier test in the same JVM does not carry over.
     */
    fun install() {
        facesInView = 1
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
            shadow.set(CameraCharacteristics.LENS_FACING, facing)
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            shadow.set(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES,
                intArrayOf(CameraCharacteristics.STATISTICS_FACE_DETECT_MODE_OFF, CameraCharacteristics.STATISTICS_FACE_DETECT_MODE_SIMPLE))
            shadowOf(manager).addCamera(id, characteristics)
        }
    }

    /** What the camera sees, as the JPEG its still capture gives. */
    private val picture: ByteArray by lazy {
        // A 640×480 frame with one skin-toned oval; the oval's box (220,120)–(420,360) is the same
        // box the preview reports for each face.
        val image = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color(0xE8, 0xC4, 0xA8)
        g.fillOval(220, 120, 200, 240)
        g.dispose()
        // Encoded once and shared by every captured image, through the lazy delegate.
        ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** The screen gives an attached SurfaceView its surface. */
    @Implements(SurfaceView::class)
    class Screen : ShadowSurfaceView() {
        /**
         * The callbacks registered on this view's holder, kept as a set so adding the same
         * callback twice gives one notification.
         */
        private val callbacks = mutableSetOf<SurfaceHolder.Callback>()
        /**
         * One Surface per view, returned on every getSurface call, so the camera always targets
         * the same preview surface.
         */
        private val screenSurface = Surface()
        /**
         * A holder that only tracks callbacks and hands out the surface; sizing, format and canvas
         * calls do nothing, and lockCanvas gives null.
         */
        private val holder = object : SurfaceHolder {
            override fun addCallback(callback: SurfaceHolder.Callback) { callbacks += callback }
            override fun removeCallback(callback: SurfaceHolder.Callback) { callbacks -= callback }
            override fun isCreating(): Boolean = false
            @Deprecated("Deprecated in Java") override fun setType(type: Int) {}
            override fun setFixedSize(width: Int, height: Int) {}
            override fun setSizeFromLayout() {}
            override fun setFormat(format: Int) {}
            override fun setKeepScreenOn(screenOn: Boolean) {}
            override fun lockCanvas(): android.graphics.Canvas? = null
            override fun lockCanvas(dirty: Rect?): android.graphics.Canvas? = null
            override fun unlockCanvasAndPost(canvas: android.graphics.Canvas?) {}
            override fun getSurfaceFrame(): Rect = Rect()
            override fun getSurface(): Surface = screenSurface
        }

        @Implementation
        override fun getHolder(): SurfaceHolder = holder

        @Implementation
        override fun onAttachedToWindow() {
            // Posted to the main looper, so surfaceCreated runs after attachment finishes;
            // iterating over a copy lets a callback add or remove callbacks while it runs.
            Handler(Looper.getMainLooper()).post { callbacks.toList().forEach { it.surfaceCreated(holder) } }
        }
    }

    /** As on a phone, a session's callbacks without a handler come on the caller's looper. */
    @Implements(CameraDeviceImpl::class)
    class Device : ShadowCameraDeviceImpl() {
        @Implementation
        override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) {
            // Without a handler, the session callbacks are bound to the calling thread's looper;
            // the non-null assertion throws if that thread has no looper.
            super.createCaptureSession(outputs, callback, handler ?: Handler(Looper.myLooper()!!))
        }
    }

    /** A streaming preview reports the faces in view; a still capture fills the ImageReaders it targets. */
    @Implements(CameraCaptureSessionImpl::class)
    class Session : ShadowCameraCaptureSessionImpl() {
        @RealObject
        private lateinit var session: CameraCaptureSessionImpl

        @Implementation
        override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            // Posts one completed result per call, not a stream; facesInView is read when the post
            // runs, so a change made before then is what the app sees.
            if (callback != null) (handler ?: Handler(Looper.myLooper()!!)).post {
                val result = ShadowTotalCaptureResult.newTotalCaptureResult()
                // Each face covers the oval drawn in picture: 220+200=420 wide and 120+240=360
                // high, with score 90.
                val faces = Array(facesInView) { Face.Builder().setBounds(Rect(220, 120, 420, 360)).setScore(90).build() }
                Shadow.extract<ShadowCaptureResult>(result).set(CaptureResult.STATISTICS_FACES, faces)
                callback.onCaptureCompleted(session, request, result)
            }
            // Returns a fixed sequence id of 1; the callback's completion is the only thing the
            // app gets.
            return 1
        }

        @Implementation
        override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            // Only targets that are Robolectric ImageReader surfaces are touched; a lock and post
            // on such a surface has the reader shadow deliver a new image, and the preview surface
            // is skipped.
            for (target in request.targets) {
                if (target.javaClass.name.endsWith("ShadowImageReader\$FakeSurface")) target.unlockCanvasAndPost(target.lockCanvas(null))
            }
            // No capture callback is called here; the result reaches the app only through the
            // ImageReader.
            return 1
        }
    }

    /** A captured image holds the JPEG in its one plane. */
    @Implements(className = "android.media.ImageReader\$SurfaceImage")
    class Picture : ShadowImageReader.ShadowSurfaceImage() {
        @RealObject
        private lateinit var image: Any

        @Implementation
        fun getPlanes(): Array<Image.Plane> {
            // SurfacePlane's constructor is not public, so it is found as the one taking four
            // parameters and made accessible.
            val plane = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane").declaredConstructors.single { it.parameterCount == 4 }
            plane.isAccessible = true
            // The one plane wraps the shared JPEG bytes, with the owning image and two zero ints
            // as its other arguments.
            return arrayOf(plane.newInstance(image, 0, 0, ByteBuffer.wrap(picture)) as Image.Plane)
        }
    }
}
