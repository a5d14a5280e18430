package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.call
import com.almedex.uphomemassage.signIn
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.row
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.verified.TechnicianStartVerifiedActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.media.MediaPreviewActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianBodyActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianEmergencyContactActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianModifyInfoActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianVoiceCardActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.serviceitem.TechnicianServiceItemsActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianBlackListActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianNetSeenUserActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianNotSeenActivity
import com.almedex.uphomemassage.ui.main.userend.order.secondLater
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserShopDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonElement
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import stubserver.placeholderPng
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TechnicianMineJobsTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host

    // ------------------------------------------------------------------ fixtures

    /** A call an account makes from another device with its token (or none), before the app signs in. */
    private fun call(token: String, path: String, vararg body: Pair<String, Any?>, get: Boolean = false): JsonElement? =
        app.server.call(path, token, get, 1, body.toMap())

    /**
     * A technician the platform has certified (shop 1), with what [profile] adds under its token (approved by the
     * platform unless [approve] is false); then the app starts and signs in as that technician. Returns its id.
     */
    private fun certifiedTechnician(phone: String = "13900001111", approve: Boolean = true, profile: (token: String) -> Unit = {}): Long {
        val account = TechnicianAccount(app.server, phone).certify("李秀英", "上海市")
        val id = account.id
        profile(account.token)
        if (approve) app.platform("/admin/review", "technician_id" to id)
        app.startApp()
        app.signIn(phone, technician = true)
        return id
    }

    private fun technician(id: Long) = synchronized(app.server.store) { app.server.store.technician(id)!! }

    private fun mineTab() = host.click(R.id.button_bar_user)

    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private fun textOf(id: Int): String = host.view<TextView>(id).text.toString()

    private fun visible(id: Int): Boolean = host.views().any { it.id == id }

    /** The rows of the screen's list (without its header and footer). */
    private fun rows(): Int = (host.view<RecyclerView>(R.id.rl_list).adapter as BaseQuickAdapter<*, *>).data.size

    /** Whether the top screen (with its popups) shows [text]. */
    private fun topShows(text: String): Boolean =
        host.views(host.top().window.decorView).any { (it as? TextView)?.text?.toString()?.contains(text) == true }

    /** A finger's tap: the view is pressed while its click runs (switches only take pressed changes). */
    private fun tap(id: Int) {
        val v = host.view<View>(id)
        v.isPressed = true
        v.performClick()
        v.isPressed = false
        host.settle()
    }

    /** A person's pause before tapping the same button again (the app ignores a second tap within a second). */
    private fun pause() {
        val start = System.currentTimeMillis()
        host.waitFor("a second") { System.currentTimeMillis() - start > 1100 }
    }

    /** The upload rules' tip keeps its button locked for 5 s before it can be confirmed. */
    private fun confirmTip() {
        host.waitFor("the tip's button to unlock", Duration.ofSeconds(10)) { host.view<TextView>(R.id.tvCommonDialogConfirm).isEnabled }
        host.click(R.id.tvCommonDialogConfirm)
    }

    /** A picture or video the system picker (or camera app) hands back for the intent the app sent it. */
    private fun pick(name: String, bytes: ByteArray) {
        val request = host.external.last()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }
        shadowOf(host.top()).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        host.settle()
    }

    // ------------------------------------------------------------------ jobs

    /** Job 87: the Mine tab shows the profile, opens an album photo in the preview and shows the approved certificate. */
    @Test
    fun seeProfileAlbumAndCertificate() {
        certifiedTechnician { token ->
            call(token, "/technician/my/upload_certificate", "url" to "static/cert.png")
            call(token, "/technician/my/upload_photo", "photo" to listOf(mapOf("url" to "static/p1.png", "sort" to 1)),
                "video" to listOf(mapOf("url" to "static/v1.mp4", "sort" to 1)))
        }
        mineTab()
        assertEquals("李秀英", textOf(R.id.tv_nickname))
        assertEquals("平台直营店", textOf(R.id.tv_shop))
        assertTrue(visible(R.id.iv_delete4))

        host.click(R.id.iv_media4)
        assertTrue(host.top() is MediaPreviewActivity)
        val pages = host.view<ViewPager2>(R.id.viewPager2)
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals("the photo comes after the video", 1, pages.currentItem)
        host.back()

        host.click(R.id.ly_profile)
        assertTrue("the certificate is shown", visible(R.id.ivLicense))
    }

    /** Job 88: album photos and videos are uploaded through the system picker and deleted from their slot. */
    @Test
    fun uploadAndDeleteAlbumMedia() {
        val id = certifiedTechnician { token ->
            call(token, "/technician/my/upload_photo", "photo" to listOf(mapOf("url" to "static/p2.png", "sort" to 2)))
        }
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        mineTab()

        host.click(R.id.iv_media4)
        confirmTip()
        assertEquals(MediaStore.ACTION_PICK_IMAGES, host.external.last().action)
        pick("photo.png", placeholderPng("photo"))
        assertEquals("提交成功", lastToast())
        assertTrue("the new photo waits for review", visible(R.id.tv_media_status4))

        host.click(R.id.iv_media1)
        confirmTip()
        assertEquals("video/*", host.external.last().type)
        pick("clip.mp4", ByteArray(2048) { it.toByte() })
        assertTrue(visible(R.id.tv_media_status1))
        assertEquals(listOf("1/1", "1/2", "2/1"), technician(id).material.map { "${it.type}/${it.sort}" }.sorted())

        host.click(R.id.iv_delete5)
        assertEquals(listOf("1/1", "2/1"), technician(id).material.map { "${it.type}/${it.sort}" }.sorted())
        assertFalse(visible(R.id.iv_delete5))
    }

    /** Job 89: the massage certificate is picked from the album, uploaded and then under review. */
    @Test
    fun uploadMassageCertificate() {
        val id = certifiedTechnician()
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        mineTab()
        host.click(R.id.ly_profile)
        host.click(R.id.cl_select_2)
        pick("certificate.png", placeholderPng("certificate"))
        assertEquals("上传成功", lastToast())
        assertEquals(0, technician(id).certificate.status)
        assertTrue(technician(id).certificate.value.contains("/files/"))

        pause()
        host.click(R.id.ly_profile)
        assertEquals("审核中", lastToast())
    }

    /** Job 90: the introduction, what customers see and the height are edited from the profile. */
    @Test
    fun editProfileInfo() {
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_avatar)
        assertTrue(host.top() is TechnicianModifyInfoActivity)

        host.click(R.id.cl_introduction)
        confirmTip()
        host.type(R.id.et_introduction, "十年推拿经验，手法细腻")
        host.click(R.id.tv_submit)
        assertEquals("十年推拿经验，手法细腻", textOf(R.id.tv_introduction))
        tap(R.id.sc_age)
        host.click(R.id.tv_save)
        assertEquals("修改成功", lastToast())
        technician(id).let {
            assertEquals("十年推拿经验，手法细腻", it.introduction.value)
            assertEquals("the introduction waits for review", 0, it.introduction.status)
            assertEquals(false, it.show["age_show"])
            assertEquals(true, it.show["race_show"])
        }

        host.click(R.id.cl_height)
        assertTrue(host.top() is TechnicianBodyActivity)
        confirmTip()
        host.type(R.id.et_body, "99999999999")
        host.click(R.id.tv_submit)
        assertEquals("too long a number asks again", "请输入身高", lastToast())
        secondLater()
        host.type(R.id.et_body, "168")
        host.click(R.id.tv_submit)
        assertTrue(host.top() is TechnicianModifyInfoActivity)
        assertEquals("168cm", textOf(R.id.tv_height))
        assertEquals("168", technician(id).bodyHeight.value)
    }

    /** Job 91: a voice card is recorded on the device's microphone, uploaded and submitted for review. */
    @Test
    @Config(shadows = [DeviceMicrophone::class])
    fun recordVoiceCard() {
        val id = certifiedTechnician()
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        mineTab()
        host.click(R.id.ly_voice)
        assertTrue(host.top() is TechnicianVoiceCardActivity)
        confirmTip()
        host.click(R.id.apv_v)
        host.click(R.id.iv_record)
        val start = System.currentTimeMillis()
        host.waitFor("four seconds of speech") { System.currentTimeMillis() - start > 4000 }
        host.click(R.id.iv_record)
        assertTrue("the take can be saved", host.view<View>(R.id.iv_save).isEnabled)
        host.click(R.id.iv_save)
        host.click(R.id.tv_submit)
        host.click(R.id.tvCommonDialogConfirm)

        assertEquals("提交成功", lastToast())
        assertTrue(host.top() is MainActivity)
        technician(id).let {
            assertEquals(0, it.voiceCard.status)
            assertTrue(it.voiceCard.value.endsWith(".aac"))
            assertTrue(it.voiceCardDuration in 3..5)
        }
    }

    /** Job 92: the phone number is changed with an SMS code sent to the new number. */
    @Test
    fun changePhoneNumber() {
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_avatar)
        host.click(R.id.cl_tel)
        host.type(R.id.et_phone, "13700002222")
        host.click(R.id.tv_code)
        host.waitFor("the SMS code") { app.server.lastCode("13700002222") != null }
        host.type(R.id.et_code, app.server.lastCode("13700002222")!!)
        host.click(R.id.tv_confirm)

        assertEquals("修改成功", lastToast())
        assertEquals("137****2222", textOf(R.id.tv_tel))
        assertEquals("13700002222", technician(id).tel)
    }

    /** Job 93: the contract is signed on its page, confirmed by a short video and sent for review. */
    @Test
    fun signContract() {
        val id = certifiedTechnician()
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO)
        mineTab()
        host.click(R.id.iv_avatar)
        host.click(R.id.cl_my_contract)
        val page = host.top() as WebHtmlActivity
        assertTrue(page.intent.getStringExtra("url")!!.endsWith("#/content/signature"))

        // the page's script hands over the signed contract through the bridge
        val bridge = WebHtmlActivity::class.java.getDeclaredField("mBridge").apply { isAccessible = true }.get(page) as WebViewJavascriptBridge
        assertTrue(bridge.dispatch("contractSignature", hashMapOf("url" to app.server.baseUrl + "static/signature.png")))
        host.settle()
        host.click(R.id.tvCommonDialogConfirm)
        val capture = host.external.last()
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.action)
        assertEquals("the video may last 15 s", 15, capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0))
        pick("contract.mp4", ByteArray(4096) { it.toByte() })

        assertEquals("提交成功", lastToast())
        assertTrue(host.top() is TechnicianModifyInfoActivity)
        technician(id).let {
            assertEquals(0, it.contract.status)
            assertEquals(app.server.baseUrl + "static/signature.png", it.contract.value)
            assertTrue(it.contractVideo.endsWith(".mp4"))
        }
        assertFalse("the loading dialog closed", LoadingDialog.getInstance().isShowing)
        host.click(R.id.tv_save)
        host.click(R.id.cl_my_contract)
        assertTrue("the saved profile keeps the contract under review", host.top() is TechnicianModifyInfoActivity)
    }

    /** Job 94: an emergency contact is added and removed again. */
    @Test
    fun manageEmergencyContacts() {
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_avatar)
        host.click(R.id.cl_emergency_contact)
        assertTrue(host.top() is TechnicianEmergencyContactActivity)
        host.type(R.id.et_name, "李建国")
        host.type(R.id.et_phone, "13600003333")
        host.click(R.id.tv_confirm)
        assertEquals(1, rows())
        assertTrue(host.shows("李建国"))
        assertEquals(listOf("13600003333"), technician(id).contacts.map { it.tel })

        host.click(R.id.tv_relieve)
        assertEquals(0, rows())
        assertTrue(technician(id).contacts.isEmpty())
    }

    /** Job 95: the technician's own shop opens from the Mine tab. */
    @Test
    fun viewOwnShop() {
        certifiedTechnician()
        mineTab()
        host.click(R.id.tv_shop)
        assertTrue(host.top() is UserShopDetailsActivity)
        assertTrue(topShows("平台直营店"))
    }

    /** Job 96: a service item is taken off sale and put on sale again. */
    @Test
    fun serviceItemsOnAndOffSale() {
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_service_items)
        assertTrue(host.top() is TechnicianServiceItemsActivity)
        val status = { host.row("中式推拿").findViewById<TextView>(R.id.tv_status)!!.text.toString() }
        assertEquals("已上架", status())

        host.click(host.row("中式推拿").findViewById<View>(R.id.ly_down)!!)
        host.click(R.id.tvCommonDialogConfirm)
        assertEquals(2, technician(id).itemStatus[1L])
        assertEquals("未上架", status())

        host.click(host.row("中式推拿").findViewById<View>(R.id.ly_up)!!)
        host.click(R.id.tvCommonDialogConfirm)
        assertEquals(1, technician(id).itemStatus[1L])
    }

    /** Job 97: a customer found by name is hidden from, then shown the technician again. */
    @Test
    fun hideFromChosenCustomers() {
        val uid = app.server.signIn("13800004444", 0)["uid"].asLong
        val id = certifiedTechnician()
        mineTab()
        host.click(R.id.iv_setting)
        host.click(R.id.cl_seen_ta)
        assertTrue(host.top() is TechnicianNotSeenActivity)
        host.type(R.id.et_name, "用户4444")
        host.click(R.id.tv_inquire)
        assertTrue(host.top() is TechnicianNetSeenUserActivity)
        host.click(host.view<RecyclerView>(R.id.rl_list).getChildAt(0))
        host.click(R.id.tv_confirm)
        assertTrue(host.top() is TechnicianNotSeenActivity)
        host.click(R.id.tv_confirm)

        assertEquals(listOf(uid), technician(id).blocks.toList())
        assertEquals("已屏蔽1人", textOf(R.id.tv_not_seen_num))
        assertEquals(1, rows())

        host.click(R.id.tv_relieve)
        assertTrue(technician(id).blocks.isEmpty())
        assertFalse(visible(R.id.tv_relieve))
    }

    /** Job 98: a blacklisted customer is taken off the blacklist. */
    @Test
    fun manageBlacklist() {
        val uid = app.server.signIn("13800005555", 0)["uid"].asLong
        val id = certifiedTechnician { token -> call(token, "/technician/my/add_black_by_uid", "uid" to uid, get = true) }
        mineTab()
        host.click(R.id.iv_setting)
        host.click(R.id.cl_blacklist)
        assertTrue(host.top() is TechnicianBlackListActivity)
        assertEquals(1, rows())
        assertTrue(host.shows("用户5555"))
        assertTrue(host.shows("已拉黑1人"))

        host.click(R.id.tv_relieve)
        assertTrue(technician(id).blacklist.isEmpty())
        assertEquals(0, rows())
        assertTrue("the count follows", host.shows("已拉黑0人"))
    }

    // ------------------------------------------------------------------ rules

    /** Age, race and constellation, and the certificate, wait for certification: the tip leads to verification. */
    @Test
    fun uncertifiedTechnicianIsSentToVerification() {
        app.startApp()
        app.signIn("13900002222", technician = true)
        mineTab()
        host.click(R.id.fl_age)
        assertTrue(host.shows("您还未完成实名认证，认证后才能接单"))
        host.click("立即认证")
        assertTrue(host.top() is TechnicianStartVerifiedActivity)
        host.back()

        val sent = host.external.size
        host.click(R.id.ly_profile)
        assertTrue(host.shows("您还未完成实名认证，认证后才能接单"))
        assertEquals("no picker before certification", sent, host.external.size)
    }

    /** While certification is under review the tip only says so, and starts nothing. */
    @Test
    fun underReviewTechnicianOnlyWaits() {
        TechnicianAccount(app.server, "13900003333").certify("李秀英", "上海市", approved = false)
        app.startApp()
        app.signIn("13900003333", technician = true)
        mineTab()
        host.click(R.id.fl_race)
        assertTrue(host.shows("实名认证审核中，请耐心等待"))
        host.click("好的")
        assertTrue(host.top() is MainActivity)
        assertFalse(host.shows("实名认证审核中，请耐心等待"))
    }

    /** A voice card, certificate, contract or avatar under review can't be changed until the platform decides. */
    @Test
    fun fieldsUnderReviewAreLocked() {
        certifiedTechnician(approve = false) { token ->
            call(token, "/technician/my/upload_voice_card", "url" to "static/voice.aac", "duration" to 8)
            call(token, "/technician/my/upload_certificate", "url" to "static/cert.png")
            call(token, "/technician/wallet/contract", "contract_image" to "static/signature.png", "contract_video" to "static/c.mp4")
            call(token, "/technician/my/upload_avatar", "url" to "static/avatar.png")
        }
        mineTab()
        val sent = host.external.size
        refusedUnderReview { host.click(R.id.ly_voice) }
        refusedUnderReview { host.click(R.id.ly_profile) }
        assertTrue(host.top() is MainActivity)

        host.click(R.id.iv_avatar)
        assertEquals("审核中", textOf(R.id.tv_my_contract))
        refusedUnderReview { host.click(R.id.cl_my_contract) }
        refusedUnderReview { host.click(R.id.iv_avatar) }
        assertTrue(host.top() is TechnicianModifyInfoActivity)
        assertEquals("no picker, camera or page opened", sent, host.external.size)
    }

    private fun refusedUnderReview(tap: () -> Unit) {
        val shown = ShadowToast.shownToastCount()
        tap()
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals("审核中", lastToast())
    }

    /** The voice card recorder is set to the 15 s maximum; when the device reports it, the take ends and can be saved. */
    @Test
    @Config(shadows = [DeviceMicrophone::class])
    fun voiceCardStopsAtFifteenSeconds() {
        certifiedTechnician()
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        mineTab()
        host.click(R.id.ly_voice)
        confirmTip()
        host.click(R.id.apv_v)
        host.click(R.id.iv_record)
        val recorder = DeviceMicrophone.recording!!
        assertEquals(15_000, recorder.maxDuration)

        val start = System.currentTimeMillis()
        host.waitFor("four seconds of speech") { System.currentTimeMillis() - start > 4000 }
        recorder.reachMaxDuration()
        host.settle()
        assertTrue("the take can be saved", host.view<View>(R.id.iv_save).isEnabled)
        assertEquals("点击播放", textOf(R.id.tv_tip))
    }
}

/** The device's microphone: Robolectric's MediaRecorder, which also writes the sound to the output file as it records. */
@Implements(MediaRecorder::class)
class DeviceMicrophone : ShadowMediaRecorder() {
    companion object {
        /** The recorder last started. */
        var recording: DeviceMicrophone? = null
    }

    @Implementation
    public override fun start() {
        super.start()
        File(outputPath).writeBytes(ByteArray(4096) { (it % 251).toByte() })
        recording = this
    }

    /** What the device reports when a take reaches the recorder's maximum duration. */
    fun reachMaxDuration() = infoListener.onInfo(null, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0)
}
