package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import android.media.MediaRecorder
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import stubserver.placeholderPng
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TechnicianMineJobsTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host

    /** A call the technician's own account makes from another device (its token), before the app signs in. */
    private fun asTechnician(token: String, path: String, vararg body: Pair<String, Any?>, get: Boolean = false): JsonElement? {
        val url = app.server.baseUrl + path.removePrefix("/")
        val request = Request.Builder().header("Authorization", token).header("p", "1").apply {
            if (get) url(url + "?" + body.joinToString("&") { "${it.first}=${it.second}" })
            else url(url).post(Gson().toJson(body.toMap()).toRequestBody("application/json".toMediaType()))
        }.build()
        val answer = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        check(answer["code"].asInt == 200) { "$path: $answer" }
        return answer["data"]
    }

    private fun signUp(phone: String, technician: Boolean): com.google.gson.JsonObject {
        asTechnician("", "/system/send_code", "phone" to phone, get = true)
        val login = if (technician) "/technician/login" else "/user/login"
        return asTechnician("", login, "tel" to phone, "code" to app.server.lastCode(phone))!!.asJsonObject
    }

    /**
     * A technician the platform has certified (shop 1), with what [profile] adds under its token, all approved;
     * then the app starts and signs in as that technician. Returns the technician's id.
     */
    private fun certifiedTechnician(phone: String = "13900001111", profile: (token: String) -> Unit = {}): Long {
        val login = signUp(phone, technician = true)
        val token = login["token"].asString
        val id = login["id"].asLong
        asTechnician(token, "/technician/my/certification_submit", "id_card_front_url" to "static/front.png",
            "id_card_back_url" to "static/back.png", "recording_url" to "static/face.mp4", "id_card" to "110101199003071234",
            "real_name" to "李秀英", "birthday" to "1990-03-07", "city" to "上海市", "business_year" to "2018", "gender" to 2)
        app.platform("/admin/certification_approve", "technician_id" to id, "shop_id" to 1)
        profile(token)
        app.platform("/admin/review", "technician_id" to id)
        app.startApp()
        app.signIn(phone, technician = true)
        return id
    }

    private fun technician(id: Long) = synchronized(app.server.store) { app.server.store.technician(id)!! }

    private fun mineTab() = host.click(R.id.button_bar_user)

    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private fun lastToast(): String = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_content)?.text?.toString() ?: ""

    /** The tip dialogs before an upload keep their button locked for 5 s. */
    private fun confirmTip() {
        host.waitFor("the tip's button to unlock", Duration.ofSeconds(10)) { host.view<TextView>(R.id.tvCommonDialogConfirm).isEnabled }
        host.click(R.id.tvCommonDialogConfirm)
    }

    /** A picture or video the system picker hands back for the intent the app sent it. */
    private fun pick(name: String, bytes: ByteArray) {
        val request = host.external.last()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }
        shadowOf(host.top()).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        host.settle()
    }

    /** Job 87: the Mine tab shows the profile, opens an album photo in the preview and shows the approved certificate. */
    @Test
    fun seeProfileAlbumAndCertificate() {
        certifiedTechnician { token ->
            asTechnician(token, "/technician/my/upload_certificate", "url" to "static/cert.png")
            asTechnician(token, "/technician/my/upload_photo", "photo" to listOf(mapOf("url" to "static/p1.png", "sort" to 1)),
                "video" to listOf(mapOf("url" to "static/v1.mp4", "sort" to 1)))
        }
        mineTab()
        println("== MINE " + host.screen())
        check(host.shows("李秀英")) { host.screen() }
        check(host.shows("平台直营店"))

        host.click(R.id.iv_media4)
        println("== MEDIA4 " + host.top().javaClass.simpleName + " " + host.screen())
        check(host.top() is com.almedex.uphomemassage.ui.main.technicianend.mine.media.MediaPreviewActivity)
        println("== page " + host.view<ViewPager2>(R.id.viewPager2).currentItem)
        host.back()

        host.click(R.id.ly_profile)
        println("== PROFILE " + host.screen())
    }

    /** Job 88: album photos and videos are uploaded through the picker and deleted from their slot. */
    @Test
    fun uploadAndDeleteAlbumMedia() {
        val id = certifiedTechnician { token ->
            asTechnician(token, "/technician/my/upload_photo", "photo" to listOf(mapOf("url" to "static/p2.png", "sort" to 2)))
        }
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        mineTab()

        host.click(R.id.iv_media4)
        println("== TIP " + host.screen())
        confirmTip()
        println("== AFTER TIP " + host.external.lastOrNull() + " " + host.screen())
        pick("photo.png", placeholderPng("photo"))
        println("== PICKED " + lastToast() + " " + host.screen())
        println("== material " + technician(id).material.map { "${it.type}/${it.sort}/${it.status}" })

        host.click(R.id.iv_media1)
        confirmTip()
        println("== VIDEO " + host.external.lastOrNull())
        pick("clip.mp4", ByteArray(2048) { it.toByte() })
        println("== material " + technician(id).material.map { "${it.type}/${it.sort}/${it.status}" })

        host.click(R.id.iv_delete5)
        println("== material after delete " + technician(id).material.map { "${it.type}/${it.sort}/${it.status}" })
    }

    /** Job 89: the certificate is picked from the album, uploaded and then under review. */
    @Test
    fun uploadMassageCertificate() {
        val id = certifiedTechnician()
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        mineTab()
        host.click(R.id.ly_profile)
        println("== SELECT " + host.screen())
        host.click(R.id.cl_select_2)
        pick("certificate.png", placeholderPng("certificate"))
        println("== toast " + lastToast() + " cert " + technician(id).certificate.value + "/" + technician(id).certificate.status)
        host.click(R.id.ly_profile)
        println("== toast " + lastToast())
    }

    /** Job 90: profile info and what customers see are edited on the modify-info screen. */
    @Test
    fun editProfileInfo() {
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_avatar)
        println("== MODIFY " + host.top().javaClass.simpleName + " " + host.screen())
        host.click(R.id.cl_introduction)
        println("== INTRO " + host.top().javaClass.simpleName + " " + host.screen())
        confirmTip()
        host.type(R.id.et_introduction, "十年推拿经验，手法细腻")
        host.click(R.id.tv_submit)
        println("== BACK " + host.top().javaClass.simpleName + " " + host.screen())
        host.click(R.id.sc_age)
        host.click(R.id.tv_save)
        println("== SAVED " + lastToast() + " intro=" + technician(id).introduction.value + "/" + technician(id).introduction.status + " show=" + technician(id).show)
        host.click(R.id.cl_height)
        println("== BODY " + host.top().javaClass.simpleName + " " + host.screen())
        confirmTip()
        host.type(R.id.et_body, "168")
        host.click(R.id.tv_submit)
        println("== BODY SAVED " + host.top().javaClass.simpleName + " " + lastToast() + " h=" + technician(id).bodyHeight.value + " " + host.screen())
    }

    /** Job 92: the phone number is changed with an SMS code sent to the new number. */
    @Test
    fun changePhoneNumber() {
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_avatar)
        host.click(R.id.cl_tel)
        println("== PHONE " + host.screen())
        host.type(R.id.et_phone, "13700002222")
        host.click(R.id.tv_code)
        host.waitFor("the SMS code") { app.server.lastCode("13700002222") != null }
        host.type(R.id.et_code, app.server.lastCode("13700002222")!!)
        host.click(R.id.tv_confirm)
        println("== CHANGED " + lastToast() + " tel=" + technician(id).tel + " " + host.screen())
    }

    /** Job 94: emergency contacts are added and removed. */
    @Test
    fun manageEmergencyContacts() {
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_avatar)
        host.click(R.id.cl_emergency_contact)
        println("== CONTACT " + host.top().javaClass.simpleName + " " + host.screen())
        host.type(R.id.et_name, "李父")
        host.type(R.id.et_phone, "13600003333")
        host.click(R.id.tv_confirm)
        println("== ADDED " + lastToast() + " " + technician(id).contacts.map { it.name } + " " + host.screen())
        host.click(R.id.tv_relieve)
        println("== REMOVED " + technician(id).contacts.map { it.name } + " " + host.screen())
    }

    /** Job 95: the technician's own shop opens from the Mine tab. */
    @Test
    fun viewOwnShop() {
        certifiedTechnician()
        mineTab()
        host.click(R.id.tv_shop)
        println("== SHOP " + host.top().javaClass.simpleName + " " + host.screen())
    }

    /** Job 96: a service item is taken off sale. */
    @Test
    fun serviceItemsOnAndOffSale() {
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_service_items)
        println("== ITEMS " + host.top().javaClass.simpleName + " " + host.screen())
        host.click(host.views().first { it.id == R.id.ly_down })
        println("== DOWN? " + host.screen())
        host.click(R.id.tvCommonDialogConfirm)
        println("== DOWN " + technician(id).itemStatus + " " + host.screen())
    }

    /** Job 97: a customer found by name is hidden from, then shown again. */
    @Test
    fun hideFromChosenCustomers() {
        val uid = signUp("13800004444", technician = false)["uid"].asLong
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_setting)
        host.click(R.id.cl_seen_ta)
        println("== NOTSEEN " + host.top().javaClass.simpleName + " " + host.screen())
        host.type(R.id.et_name, "用户4444")
        host.click(R.id.tv_inquire)
        println("== SEARCH " + host.top().javaClass.simpleName + " " + host.screen())
        host.click(host.textView("用户4444"))
        host.click(R.id.tv_confirm)
        println("== PICKED " + host.top().javaClass.simpleName + " " + host.screen())
        host.click(R.id.tv_confirm)
        println("== BLOCKED " + technician(id).blocks + " " + host.screen())
        host.click(R.id.tv_relieve)
        println("== RELIEVED " + technician(id).blocks + " uid=" + uid + " " + host.screen())
    }

    /** Job 98: a blacklisted customer is taken off the blacklist. */
    @Test
    fun manageBlacklist() {
        val uid = signUp("13800005555", technician = false)["uid"].asLong
        val id = certifiedTechnician { token -> asTechnician(token, "/technician/my/add_black_by_uid", "uid" to uid, get = true) }
        mineTab()
        host.click(R.id.iv_setting)
        host.click(R.id.cl_blacklist)
        println("== BLACK " + host.top().javaClass.simpleName + " " + host.screen())
        host.click(R.id.tv_relieve)
        println("== RELIEVE? " + host.screen())
        runCatching { host.click(R.id.tvCommonDialogConfirm) }
        println("== RELIEVED " + technician(id).blacklist + " " + host.screen())
    }

    /** Job 91: a voice card is recorded on the device's microphone, uploaded and submitted for review. */
    @Test
    @Config(shadows = [DeviceMicrophone::class])
    fun recordVoiceCard() {
        val id = certifiedTechnician()
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        mineTab()
        host.click(R.id.ly_voice)
        println("== VOICE " + host.top().javaClass.simpleName + " " + host.screen())
        confirmTip()
        host.click(R.id.apv_v)
        println("== DIALOG " + host.screen())
        host.click(R.id.iv_record)
        println("== RECORDING " + host.screen())
        val start = System.currentTimeMillis()
        host.waitFor("four seconds of speech") { System.currentTimeMillis() - start > 4000 }
        host.click(R.id.iv_record)
        println("== RECORDED " + host.screen())
        host.click(R.id.iv_save)
        println("== SAVED " + host.screen())
        host.click(R.id.tv_submit)
        println("== SUBMIT? " + host.screen())
        host.click(R.id.tvCommonDialogConfirm)
        println("== SUBMITTED " + host.top().javaClass.simpleName + " " + lastToast() + " card=" + technician(id).voiceCard.value + "/" + technician(id).voiceCard.status + " " + technician(id).voiceCardDuration)
    }

    /** Job 93: the contract is signed on its page, confirmed by a short video and sent for review. */
    @Test
    fun signContract() {
        val id = certifiedTechnician()
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO)
        mineTab()
        host.click(R.id.iv_avatar)
        host.click(R.id.cl_my_contract)
        val page = host.top()
        println("== PAGE " + page.javaClass.simpleName + " " + page.intent.extras?.getString("url") + " " + host.screen())
        val bridge = page.javaClass.getDeclaredField("mBridge").apply { isAccessible = true }.get(page) as WebViewJavascriptBridge
        bridge.dispatch("contractSignature", hashMapOf("url" to app.server.baseUrl + "static/signature.png"))
        host.settle()
        println("== DIALOG " + host.screen())
        host.click(R.id.tvCommonDialogConfirm)
        val capture = host.external.last()
        println("== CAPTURE " + capture + " limit=" + capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, -1))
        pick("contract.mp4", ByteArray(4096) { it.toByte() })
        println("== DONE " + host.top().javaClass.simpleName + " " + lastToast() + " contract=" + technician(id).contract.value + "/" + technician(id).contract.status + " video=" + technician(id).contractVideo)
    }
}

/** The device's microphone: Robolectric's MediaRecorder, which also writes the recorded sound to the output file. */
@Implements(MediaRecorder::class)
class DeviceMicrophone : ShadowMediaRecorder() {
    @Implementation
    public override fun start() {
        super.start()
        File(outputPath).writeBytes(ByteArray(4096) { (it % 251).toByte() })
    }
}
