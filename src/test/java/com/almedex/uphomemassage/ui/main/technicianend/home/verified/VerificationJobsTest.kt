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
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.model.VerifiedInfo
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.utils.LocationUtils
import com.almedex.uphomemassage.widget.camera.RealCameraActivity
import com.almedex.uphomemassage.widget.wheel.WheelView
import com.amap.api.location.AMapLocation
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import stubserver.placeholderPng
import java.io.File
import java.time.Year

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCamera::class])
class VerificationJobsTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host

    private fun technician(phone: String) = synchronized(app.server.store) { app.server.store.technicians.values.single { it.tel == phone } }

    private fun signIn(phone: String) {
        app.startApp()
        app.signIn(phone, technician = true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO)
    }

    private fun textOf(id: Int): String = host.view<TextView>(id).text.toString()

    /** A call of the page's script to the app through the page's bridge. */
    private fun pageCalls(handler: String) {
        val page = host.top() as WebHtmlActivity
        val bridge = WebHtmlActivity::class.java.getDeclaredField("mBridge").apply { isAccessible = true }.get(page) as WebViewJavascriptBridge
        assertTrue("the page has a $handler handler", bridge.dispatch(handler, null))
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

    /** The ID card photo on the app's own camera screen. */
    private fun photographIdCard() {
        assertTrue(host.top() is RealCameraActivity)
        host.click(R.id.tv_take_camera)
        host.waitFor("the photo to be taken") { host.top() !is RealCameraActivity }
        host.settle()
    }

    /** Job 99: from the Home tab's "verify now" through the ID card, the face video and the details to the submitted verification. */
    @Test
    fun realNameVerification() {
        val phone = "13900007777"
        signIn(phone)
        host.click(R.id.tv_verify_now)
        host.click(R.id.tv_start_verified)
        assertTrue((host.top() as WebHtmlActivity).intent.getStringExtra("url")!!.endsWith("#/accredit"))
        pageCalls("authorize")
        assertTrue(host.top() is TechnicianVerifiedOneActivity)

        // the card the technician holds up to the camera
        app.platform("/admin/ocr", "technician_id" to technician(phone).id, "name" to "王芳", "id_number" to "310101199205061528")
        host.click(R.id.iv_positive)
        photographIdCard()
        host.click(R.id.iv_obverse)
        photographIdCard()
        assertEquals("下一步", textOf(R.id.tv_agree))
        host.click(R.id.tv_agree)

        assertTrue(host.top() is TechnicianVerifiedTwoActivity)
        assertTrue(textOf(R.id.tv_hint_des).contains("王芳"))
        host.click(R.id.tv_agree)
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, host.external.last().action)
        deliver("face.mp4", ByteArray(4096) { it.toByte() })
        pause()
        host.click(R.id.tv_agree)

        assertTrue(host.top() is TechnicianVerifiedThreeActivity)
        assertEquals("王芳", textOf(R.id.tv_name))
        assertEquals("1992年05月06日", textOf(R.id.tv_birthday))
        // the device's location fix
        LocationUtils.locationListener.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2304; longitude = 121.4737; province = "上海市"; city = "上海市"; cityCode = "021"
            district = "黄浦区"; street = "南京东路街道"; aoiName = "人民广场"; address = "上海市黄浦区南京东路"
        })
        host.settle()
        assertEquals("上海市", textOf(R.id.tv_city))
        host.click(R.id.iv_upload)
        host.click(R.id.cl_select_2)
        deliver("holding-id-card.png", placeholderPng("holding"))
        host.click(R.id.cl_year)
        val wheel = host.view<WheelView>(R.id.picker_year)
        wheel.currentItem = wheel.currentItem - 6
        host.click(R.id.tv_btn_ok)
        host.click(R.id.iv_agreement_state)
        host.click(R.id.tv_agree)

        assertTrue("the tips dialog", host.shows("资料已提交，请等待审核"))
        technician(phone).let {
            assertEquals(0, it.certificationStatus)
            assertEquals("王芳", it.realName)
            assertEquals("310101199205061528", it.idCard)
            assertEquals("1992-05-06", it.birthday)
            assertEquals("上海市", it.city)
            assertTrue(it.businessYear.startsWith("${Year.now().value - 6}-"))
            assertEquals(121.4737, it.x, 1e-6)
            listOf("id_card_front_url", "id_card_back_url", "id_card_hand_url", "recording_url").forEach { name ->
                assertTrue(name, it.certification!![name].asString.contains("/files/"))
            }
        }
        host.click("好的")
        assertTrue(host.top() is MainActivity)
        assertEquals("审核中", textOf(R.id.tv_verify_now))
    }

    /** An ID card the platform can't read is to be photographed again; the next step stays closed. */
    @Test
    fun unreadableIdCardIsTakenAgain() {
        signIn("13900008888")
        TechnicianVerifiedOneActivity.start()
        host.settle()
        host.click(R.id.iv_positive)
        photographIdCard()
        assertEquals("身份证识别失败，请重新拍摄", lastToast())
        assertEquals("立即拍摄", textOf(R.id.tv_agree))
        host.click(R.id.tv_agree)
        assertTrue("the camera again", host.top() is RealCameraActivity)
    }

    /** The face video is asked of the camera app with a 15 s limit (and 20 MB). */
    @Test
    fun faceVideoIsLimitedToFifteenSeconds() {
        signIn("13900009999")
        TechnicianVerifiedTwoActivity.start(VerifiedInfo("f", "b", "", "", "310101199205061528", 2, "王芳", "1992年05月06日", "", ""))
        host.settle()
        host.click(R.id.tv_agree)
        val capture = host.external.last()
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.action)
        assertEquals(15, capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0))
        assertEquals(20L * 1024 * 1024, capture.getLongExtra(MediaStore.EXTRA_SIZE_LIMIT, 0))
    }

    /** The details are sent only with the photo holding the ID card, the years in business and the partner agreement. */
    @Test
    fun submitNeedsPhotoYearsAndAgreement() {
        signIn("13900006666")
        TechnicianVerifiedThreeActivity.start(VerifiedInfo("f", "b", "", "v", "310101199205061528", 2, "王芳", "1992年05月06日", "", ""))
        host.settle()
        host.click(R.id.tv_agree)
        assertEquals("请上传手持身份证照片", lastToast())
        host.click(R.id.iv_upload)
        host.click(R.id.cl_select_2)
        deliver("holding-id-card.png", placeholderPng("holding"))
        pause()
        host.click(R.id.tv_agree)
        assertEquals("请选择从业年限", lastToast())
        host.click(R.id.cl_year)
        host.click(R.id.tv_btn_ok)
        pause()
        host.click(R.id.tv_agree)
        assertEquals("阅读并同意《合作伙伴协议》", lastToast())
        assertEquals(-1, technician("13900006666").certificationStatus)
    }

    /** Verification starts only when not under review: waiting does nothing, a rejection may start again. */
    @Test
    fun verificationStartsAgainOnlyAfterRejection() {
        val phone = "13900005555"
        val id = submittedElsewhere(phone)
        signIn(phone)
        assertEquals("审核中", textOf(R.id.tv_verify_now))
        host.click(R.id.tv_verify_now)
        assertTrue(host.top() is MainActivity)

        app.platform("/admin/certification_reject", "technician_id" to id, "reason" to "照片模糊")
        host.view<SmartRefreshLayout>(R.id.swRefresh).autoRefresh()
        host.settle()
        assertEquals("重新认证", textOf(R.id.tv_verify_now))
        pause()
        host.click(R.id.tv_verify_now)
        assertTrue(host.top() is TechnicianStartVerifiedActivity)
    }

    /** A technician that sent its verification from another device (its id); the platform hasn't decided yet. */
    private fun submittedElsewhere(phone: String): Long =
        TechnicianAccount(app.server, phone).certify("李秀英", "上海市", approved = false).id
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
