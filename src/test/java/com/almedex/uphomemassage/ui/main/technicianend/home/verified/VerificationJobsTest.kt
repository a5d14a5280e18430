package com.almedex.uphomemassage.ui.main.technicianend.home.verified

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.widget.camera.RealCameraActivity
import com.almedex.uphomemassage.widget.wheel.WheelView
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import stubserver.placeholderPng
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCamera::class])
class VerificationJobsTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host

    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private fun lastToast(): String = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_content)?.text?.toString() ?: ""

    private fun technician(phone: String) = synchronized(app.server.store) { app.server.store.technicians.values.single { it.tel == phone } }

    /** A call of the page's script to the app through the page's bridge. */
    private fun pageCalls(handler: String, data: HashMap<String, Any>? = null) {
        val page = host.top() as WebHtmlActivity
        val bridge = WebHtmlActivity::class.java.getDeclaredField("mBridge").apply { isAccessible = true }.get(page) as WebViewJavascriptBridge
        check(bridge.dispatch(handler, data)) { "the page has no $handler handler" }
        host.settle()
    }

    /** A file the system picker or the camera app hands back for the intent the app sent it. */
    private fun deliver(name: String, bytes: ByteArray) {
        val request = host.external.last()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }
        shadowOf(host.top()).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        host.settle()
    }

    /** A person's pause before tapping the same button again (the app ignores a second tap within a second). */
    private fun pause() {
        val start = System.currentTimeMillis()
        host.waitFor("a second") { System.currentTimeMillis() - start > 1100 }
    }

    private fun takePhoto() {
        check(host.top() is RealCameraActivity) { host.top().javaClass.name }
        host.click(R.id.tv_take_camera)
        host.waitFor("the photo to be taken") { host.top() !is RealCameraActivity }
        host.settle()
    }

    /** Job 99: from the Home tab's "verify now" through ID card, face video and details to the submitted verification. */
    @Test
    fun realNameVerification() {
        val phone = "13900007777"
        app.startApp()
        app.signIn(phone, technician = true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.ACCESS_FINE_LOCATION)
        println("== HOME " + host.screen())
        host.click(R.id.tv_verify_now)
        println("== START " + host.top().javaClass.simpleName + " " + host.screen())
        host.click(R.id.tv_start_verified)
        println("== PAGE " + host.top().javaClass.simpleName + " " + host.top().intent.extras?.getString("url"))
        pageCalls("authorize")
        println("== ONE " + host.top().javaClass.simpleName + " " + host.screen())

        app.platform("/admin/ocr", "technician_id" to technician(phone).id, "name" to "王芳", "id_number" to "310101199205061528")
        host.click(R.id.iv_positive)
        takePhoto()
        println("== FRONT " + host.top().javaClass.simpleName + " " + lastToast() + " " + host.screen())
        host.click(R.id.iv_obverse)
        takePhoto()
        println("== BACK " + host.top().javaClass.simpleName + " " + host.screen())
        host.click(R.id.tv_agree)
        println("== TWO " + host.top().javaClass.simpleName + " " + host.screen())

        host.click(R.id.tv_agree)
        val capture = host.external.last()
        println("== CAPTURE " + capture + " limit=" + capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, -1))
        deliver("face.mp4", ByteArray(4096) { it.toByte() })
        println("== RECORDED " + host.screen())
        pause()
        host.click(R.id.tv_agree)
        println("== THREE " + host.top().javaClass.simpleName + " " + host.screen())

        host.click(R.id.iv_upload)
        host.click(R.id.cl_select_2)
        deliver("avatar.png", placeholderPng("avatar"))
        host.click(R.id.cl_year)
        host.view<WheelView>(R.id.picker_year).currentItem = 100 - 6
        host.click(R.id.tv_btn_ok)
        host.click(R.id.iv_agreement_state)
        println("== FILLED " + host.screen())
        host.click(R.id.tv_agree)
        println("== SUBMITTED " + host.top().javaClass.simpleName + " " + lastToast() + " " + host.screen())
        val t = technician(phone)
        println("== server status=${t.certificationStatus} name=${t.realName} id=${t.idCard} birthday=${t.birthday} year=${t.businessYear} city=${t.city} cert=${t.certification}")
    }
}

/** The device's back camera: Robolectric's camera, which also hands a JPEG to a picture request with a postview callback. */
@Implements(Camera::class)
class DeviceCamera : ShadowCamera() {
    @Implementation
    protected fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, postview: Camera.PictureCallback?,
                              jpeg: Camera.PictureCallback?) {
        shutter?.onShutter()
        jpeg?.onPictureTaken(placeholderPng("id-card"), null)
    }
}
