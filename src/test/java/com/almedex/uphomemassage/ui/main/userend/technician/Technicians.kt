package com.almedex.uphomemassage.ui.main.userend.technician

import com.almedex.uphomemassage.addAddress
import com.almedex.uphomemassage.AppHost
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.call
import com.almedex.uphomemassage.platformHttp
import com.almedex.uphomemassage.signIn
import com.almedex.uphomemassage.model.BannerModel
import com.youth.banner.Banner
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The other ends of the platform, driven through the stand-in's API the way their apps call it:
 * technicians who sign in, get verified (the staff's approval is a test-only call), fill in their
 * profile, pay the margin, open time slots and go online; and customers whose finished orders
 * leave the reviews a technician's pages show.
 */
internal class Technicians(private val app: AppRule) {
    private val server get() = app.server

    /** A slot of tomorrow ("yyyy-MM-dd HH:mm") at the given hour and minute. */
    fun slot(hour: Int, minute: Int = 0): String =
        LocalDate.now().plusDays(1).atTime(hour, minute).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))

    /** One call as an app of [end] (0 user, 1 technician) signed in with [token]; the answer's data. */
    fun call(end: Int, token: String, method: String, path: String, params: Map<String, Any?> = emptyMap()): JsonElement? =
        server.call(path, token, method == "GET", end, params)

    private fun upload(end: Int, token: String, kind: String, name: String, bytes: ByteArray): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, bytes.toRequestBody("application/octet-stream".toMediaType())).build()
        val request = Request.Builder().url(server.baseUrl + "system/upload_$kind").header("p", end.toString())
            .header("Authorization", token).post(body).build()
        return platformHttp.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }
    }

    /** A technician as the user end sees it. */
    class Technician(val id: Long, val token: String, val name: String)

    /**
     * A technician as the technician end makes one: signed in, verified (approved into shop 1),
     * avatar, certificate, a photo, a video and a voice card approved, margin paid, located at
     * [x]/[y] in [city]; with [slots] opened and online when [online].
     */
    fun create(phone: String, name: String, x: Double = 116.40, y: Double = 39.91, city: String = "北京市", gender: Int = 2,
               slots: List<String> = listOf(slot(10), slot(10, 30), slot(11)), online: Boolean = true): Technician {
        val account = TechnicianAccount(server, phone)
        fun uploaded(kind: String, name: String, bytes: ByteArray) = upload(1, account.token, kind, name, bytes)
        val image = uploaded("img", "avatar.png", stubserver.placeholderPng(phone))
        account.certify(name, city, gender, image, recording = uploaded("video", "face.mp4", ByteArray(64) { it.toByte() }))
        account.profile(image, uploaded("img", "photo.png", stubserver.placeholderPng("p$phone")),
            uploaded("img", "certificate.png", stubserver.placeholderPng("c$phone"))) {
            call("/technician/my/upload_photo", "video" to listOf(mapOf("url" to uploaded("video", "intro.mp4", ByteArray(64)), "sort" to 1)))
            call("/technician/my/upload_voice_card", "url" to uploaded("audio", "voice.mp3", ByteArray(64)), "duration" to 5)
            call("/technician/my/technician_setting", "introduction" to "${name}，从业多年，手法专业")
        }
        account.payMargin().openForBookings(x, y, slots, city, street = "", online = online)
        return Technician(account.id, account.token, name)
    }

    /**
     * A customer ([phone]) books [t] at [slot], pays, is served, and reviews the order with [score],
     * [content], [tags] and [images] (paths the stand-in serves); the order's id.
     */
    fun review(t: Technician, phone: String, score: Int, content: String, tags: List<String> = emptyList(),
               images: List<String> = emptyList(), slot: String = slot(10)): Long {
        val token = server.signIn(phone, 0)["token"].asString
        fun user(method: String, path: String, vararg p: Pair<String, Any?>) = call(0, token, method, path, p.toMap())
        fun tech(path: String, vararg p: Pair<String, Any?>) = call(1, t.token, "POST", path, p.toMap())
        val addresses = user("GET", "/user/my/address_list")!!.asJsonArray
        val address = if (addresses.size() > 0) addresses[0].asJsonObject["id"].asLong
        else server.addAddress(token, "contact" to "张先生", "tel" to phone, "city" to "北京市", "detail" to "朝阳公园南门",
            "coordinate_x" to 116.401, "coordinate_y" to 39.911)
        val appoint = LocalDateTime.parse(slot, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val order = user("POST", "/user/order/submit_order", "technician_id" to t.id, "item_id" to 1, "quantity" to 1, "address_id" to address,
            "appoint_time" to appoint, "travel_mode" to 0, "pay_type_enum" to "ALI_PAY")!!.asJsonObject["order_id"].asLong
        app.platform("/pay/notify", "order_no" to order.toString())
        call(1, t.token, "GET", "/technician/order/accept_order", mapOf("order_id" to order))
        tech("/technician/order/departure_order", "order_id" to order)
        tech("/technician/order/arrive_order", "order_id" to order, "x" to 116.401, "y" to 39.911)
        tech("/technician/order/start_service_order", "order_id" to order, "x" to 116.401, "y" to 39.911)
        user("GET", "/user/order/finish_order", "order_id" to order)
        user("POST", "/user/order/comment_order", "order_id" to order, "score" to score, "content" to content, "tags" to tags,
            "images" to images)
        return order
    }
}

/** Taps the home banner the platform gave [urlType]. */
internal fun AppHost.clickBanner(urlType: Int) {
    val banner = view<Banner<*, *>>(R.id.brHomeBanner)
    val adapter = banner.adapter
    val index = (0 until adapter.realCount).single { (adapter.getData(it) as BannerModel).url_type == urlType }
    // the banner turns its pages by itself: show the page again until it is the one in view
    repeat(5) {
        banner.setCurrentItem(if (banner.isInfiniteLoop) index + 1 else index, false)
        settle()
        views().singleOrNull { it.getTag(com.youth.banner.R.id.banner_data_key) == adapter.getData(index) }?.let { return click(it) }
    }
    error("banner $urlType is not shown")
}
