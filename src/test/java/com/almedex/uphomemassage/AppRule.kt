package com.almedex.uphomemassage

import androidx.core.content.FileProvider
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.util.SPUtils
import com.almedex.uphomemassage.ui.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import stubserver.PlatformServer
import java.time.Duration

/**
 * What each job test runs in: the stand-in platform server on a free port of 127.0.0.1, with the
 * app's base-URL settings pointed at it, Robolectric's app and an [AppHost]. Steps the app itself
 * takes go through [host]; [platform] is for what only the platform does (payment notices, staff
 * reviews).
 */
class AppRule : ExternalResource() {
    lateinit var server: PlatformServer
    lateinit var host: AppHost

    override fun before() {
        // each test is a new process of the app: FileProvider's static cache of its roots would keep
        // an earlier test's folders (Robolectric gives every test new ones)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // and so is RxBus's bus with the subscribers of an earlier test's screens (a fragment that never unregisters)
        RxBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // and the phone has no position fix, and AMap's place search knows no places, until a test gives some
        Positioning.fix = null
        PlaceSearch.places = emptyList()
        server = PlatformServer.start()
        SPUtils.put("IP_ARRAY", server.baseUrl)
        SPUtils.put("IP_ARRAY_H5", server.h5BaseUrl)
        host = AppHost()
    }

    override fun after() {
        host.finishAll()
        server.stop()
    }

    /** From the launcher to the main screen: agreement accepted, splash over. */
    fun startApp(): MainActivity {
        host.launch()
        host.click(R.id.tv_dialog_agreement_confirm)
        host.advance(Duration.ofSeconds(1))
        return host.top() as MainActivity
    }

    fun signIn(phone: String, technician: Boolean = false) = Login(host, server).signIn(phone, technician)

    /** A call of the platform itself (not of the app) to the stand-in, e.g. `/pay/notify`: the answer's data. */
    fun platform(path: String, vararg body: Pair<String, Any?>): JsonElement? = server.call(path, body = body.toMap())
}

/** The HTTP client of the calls the tests make to the stand-in as the other ends and the platform (one, as a phone's app has). */
internal val platformHttp = OkHttpClient()

/**
 * A call to the stand-in as an app makes it, from this device or another (its session [token], the end
 * [end] 0 user / 1 technician in the app's header), or as the platform does (neither): the whole answer
 * {code, msg, data}. A GET carries [body] in its query.
 */
fun PlatformServer.send(path: String, token: String? = null, get: Boolean = false, end: Int? = null, body: Map<String, Any?> = emptyMap()): JsonObject {
    val url = (baseUrl + path.removePrefix("/")).toHttpUrl()
    val request = Request.Builder().apply {
        if (get) url(url.newBuilder().apply { body.forEach { (k, v) -> addQueryParameter(k, v.toString()) } }.build())
        else url(url).post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        token?.let { header("Authorization", it) }
        end?.let { header("p", it.toString()) }
    }.build()
    return platformHttp.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}

/** As [send], failing unless the answer is code 200: the answer's data. */
fun PlatformServer.call(path: String, token: String? = null, get: Boolean = false, end: Int? = null, body: Map<String, Any?> = emptyMap()): JsonElement? {
    val answer = send(path, token, get, end, body)
    check(answer["code"].asInt == 200) { "$path: $answer" }
    return answer["data"]
}

/** Signs [phone] in by SMS code on another phone, as the app of [end] (0 user, 1 technician) does: the login answer (token, id, uid). */
fun PlatformServer.signIn(phone: String, end: Int): JsonObject {
    call("/system/send_code", get = true, end = end, body = mapOf("phone" to phone))
    return call(if (end == 1) "/technician/login" else "/user/login", end = end, body = mapOf("tel" to phone, "code" to lastCode(phone)))!!.asJsonObject
}

/** Saves an address for the user signed in with [token], as the address screen does: its id, the newest of the user's. */
fun PlatformServer.addAddress(token: String, vararg fields: Pair<String, Any?>): Long {
    call("/user/my/address_add", token, body = fields.toMap())
    return call("/user/my/address_list", token, get = true)!!.asJsonArray.maxOf { it.asJsonObject["id"].asLong }
}

/**
 * A technician's account made ready for bookings as the technician end's app and the platform's staff make it, step by
 * step: [certify] (verification submitted, approved into shop 1), [profile] (avatar, photo and certificate uploaded and
 * reviewed), [payMargin] (confirmed by the payment notice) and [openForBookings] (located, slots opened, online).
 */
class TechnicianAccount(private val server: PlatformServer, val token: String, val id: Long) {
    private constructor(server: PlatformServer, login: JsonObject) : this(server, login["token"].asString, login["id"].asLong)

    /** The account of [phone], signed in on another phone. */
    constructor(server: PlatformServer, phone: String) : this(server, server.signIn(phone, 1))

    /** A picture the stand-in serves. */
    val picture get() = server.baseUrl + "static/technician_$id.png"

    /** A call as the technician end's app: the answer's data. */
    fun call(path: String, vararg body: Pair<String, Any?>, get: Boolean = false): JsonElement? = server.call(path, token, get, 1, body.toMap())

    /** The verification submitted, and approved by the staff when [approved]. */
    fun certify(name: String = "李芳", city: String = "北京市", gender: Int = 2, picture: String = this.picture, recording: String = picture,
                approved: Boolean = true) = apply {
        call("/technician/my/certification_submit", "id_card_front_url" to picture, "id_card_back_url" to picture, "recording_url" to recording,
            "id_card" to "110101199001011234", "real_name" to name, "birthday" to "1990-01-01", "city" to city, "business_year" to "2015",
            "gender" to gender)
        if (approved) server.call("/admin/certification_approve", body = mapOf("technician_id" to id, "shop_id" to 1))
    }

    /** Uploads avatar, photo, certificate and what [more] adds; the staff approve them. */
    fun profile(avatar: String = picture, photo: String = picture, certificate: String = picture, more: TechnicianAccount.() -> Unit = {}) = apply {
        call("/technician/my/upload_avatar", "url" to avatar)
        call("/technician/my/upload_photo", "photo" to listOf(mapOf("url" to photo, "sort" to 1)))
        call("/technician/my/upload_certificate", "url" to certificate)
        more()
        server.call("/admin/review", body = mapOf("technician_id" to id))
    }

    fun payMargin() = apply {
        val margin = call("/technician/wallet/recharge_margin", "pay_type_enum" to "ALI_PAY")!!.asJsonObject
        server.call("/pay/notify", body = mapOf("order_no" to margin["order_id"].asString))
    }

    /** Located at ([x], [y]), [slots] ("yyyy-MM-dd HH:mm") opened, and online when [online]. */
    fun openForBookings(x: Double, y: Double, slots: List<String>, city: String = "北京市", street: String = "麦子店街道", online: Boolean = true) = apply {
        call("/technician/update_location", "x" to x, "y" to y, "province" to city, "city" to city, "street" to street)
        call("/technician/update_online_time", "value" to slots)
        if (online) check(call("/technician/line_set", "type" to "ONLINE", get = true)!!.asBoolean) { "technician $id could not go online" }
    }

    /** All the steps: an account customers can book. */
    fun bookable(name: String, x: Double, y: Double, slots: List<String>) = certify(name).profile().payMargin().openForBookings(x, y, slots)
}
