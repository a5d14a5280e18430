// Stand-in for the platform's server: system calls, uploads, captcha, event tracking, the payment notice and test-only platform calls.
package stubserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.random.Random

internal fun PlatformServer.publicRoutes() {
    route("GET", "/system/base_data") {
        val b = data.obj("base_data")
        obj("service_online" to url(b.s("service_online")), "service_tel" to b.s("service_tel"), "last_version" to b.s("last_version"),
            "upgrade" to (b.i("upgrade_status") > 0), "upgrade_status" to b.i("upgrade_status"), "download_url" to url(b.s("download_url")),
            "remark" to b.s("remark"), "h5_url" to b.s("h5_url"))
    }
    route("GET", "/ics/chat/url") { url(data.json.get("chat_url").asString) }
    route("GET", "/system/banner") { req ->
        val platform = if (req.platform == "1") 1 else 0
        data.json.getAsJsonArray("banners").map { it.asJsonObject }.filter { it.i("platform") == platform }.map {
            obj("id" to it.s("id"), "image" to url(it.s("image")), "location" to it.i("location"), "name" to it.s("name"),
                "platform" to it.i("platform"), "url" to it.s("url").ifEmpty { null }?.let { u -> url(u) }, "url_type" to it.i("url_type"))
        }
    }
    route("GET", "/system/open_city") { req ->
        val city = req.text("city")
        val open = data.strings(data.json, "open_city").filter { it.contains(city) }
        val future = data.strings(data.json, "future_city").filter { it.contains(city) }
        obj("future_city" to future, "open_city" to open, "all_city" to open + future)
    }
    route("GET", "/notify/user_notify") {
        val a = data.obj("announcement")
        obj("title" to a.s("title"), "content" to a.s("content"), "sign" to a.s("sign"), "status" to a.i("status"))
    }
    route("GET", "/system/item_detail") { req -> itemDetail(data.item(req.needLong("id")) ?: fail("项目不存在")) }

    // SMS codes: there is no SMS service, so the code is printed and kept for lastCode().
    route("GET", "/system/send_code") { req ->
        val phone = req.need("phone")
        if (!isPhone(phone)) fail("请输入正确的手机号")
        val code = (100000 + Random.nextInt(900000)).toString()
        store.smsCodes[phone] = code to store.now() + 5 * 60_000L
        println("[platform-server] SMS code for $phone: $code")
        true
    }

    // Captcha: a PNG with the code drawn in, sent base64-encoded; the follow-up call checks the code.
    route("GET", "/system/captcha_image") { req ->
        val code = (1000 + Random.nextInt(9000)).toString()
        store.captchas[req.token] = code
        Base64.getEncoder().encodeToString(captchaPng(code))
    }

    // Uploads are kept and served back by this server.
    for (kind in listOf("img", "video", "audio")) {
        route("POST", "/system/upload_$kind") { req ->
            val file = req.parts["file"]?.takeIf { it.fileName != null && it.bytes.isNotEmpty() } ?: fail("请选择要上传的文件")
            val id = store.id()
            val ext = file.fileName!!.substringAfterLast('.', "").lowercase().ifEmpty { if (kind == "img") "jpg" else kind }
            val type = file.contentType ?: when (kind) { "img" -> "image/jpeg"; "video" -> "video/mp4"; else -> "audio/mpeg" }
            store.uploads[id] = Upload(id, "$id.$ext", type, file.bytes, req.text("type"), req.token)
            val address = url("files/$id.$ext")
            if (kind == "img") techOrNull(req)?.let { t -> store.ocrNext.remove(t.id)?.let { store.ocr[address] = it } }
            address
        }
    }
    routePrefix("/files/") { req ->
        val id = req.path.removePrefix("/files/").substringBefore('.').toLongOrNull()
        val upload = id?.let { store.uploads[it] } ?: return@routePrefix Raw(ByteArray(0), "text/plain", 404)
        Raw(upload.bytes, upload.contentType)
    }
    routePrefix("/static/") { req ->
        if (req.path.endsWith(".png") || req.path.endsWith(".jpg")) Raw(placeholderPng(req.path), "image/png")
        else if (req.path.endsWith(".mp4")) Raw(placeholderClip(), "audio/mpeg")
        else if (req.path.endsWith(".apk")) Raw(placeholderApk(req.path), "application/vnd.android.package-archive")
        else Raw(ByteArray(0), "text/plain", 404)
    }
    routePrefix("/h5") { req -> Raw(h5Page().toByteArray(), "text/html; charset=utf-8") }

    // Event tracking is accepted and kept.
    route("POST", "/system/point") { req -> store.points += obj("path" to req.path, "body" to req.body.toString(), "time" to store.now()); true }
    for (p in listOf("o", "p")) route("GET", "/api/stat/$p") { req ->
        store.points += obj("path" to req.path, "uid" to req.text("uid"), "time" to store.now()); true
    }

    // ------------------------------------------------ calls only the payment platform (tests) make
    route("POST", "/pay/notify") { req ->
        val no = req.need("order_no")
        val payment = store.payments[no]
            ?: no.toLongOrNull()?.let { id -> store.payments.values.lastOrNull { it.kind == "ORDER" && it.refId == id && !it.paid } }
            ?: fail("支付单不存在")
        paymentMade(payment)
        true
    }

    // ------------------------------------------------ calls only the platform's staff (tests) make
    route("POST", "/admin/certification_approve") { req ->
        val t = adminTech(req)
        if (t.certificationStatus != 0) fail("没有待审核的认证")
        t.certificationStatus = 1
        t.shopId = req.long("shop_id") ?: t.shopId
        if (t.avatar.status == 0) t.avatar.approve()
        true
    }
    route("POST", "/admin/certification_reject") { req ->
        val t = adminTech(req)
        if (t.certificationStatus != 0) fail("没有待审核的认证")
        t.certificationStatus = 2
        t.certificationRejectReason = req.text("reason")
        true
    }
    route("POST", "/admin/review") { req ->
        val t = adminTech(req)
        val approve = req.bool("approve") ?: true
        val field = req.text("field").ifEmpty { "all" }
        val fields = mapOf("avatar" to t.avatar, "voice_card" to t.voiceCard, "certificate" to t.certificate, "contract" to t.contract,
            "introduction" to t.introduction, "body_height" to t.bodyHeight, "body_weight" to t.bodyWeight)
        for ((name, r) in fields) if ((field == "all" || field == name) && r.status == 0) { if (approve) r.approve() else r.reject() }
        if (field == "all" || field == "material") t.material.filter { it.status == 0 }.forEach { it.status = if (approve) 1 else 2 }
        true
    }
    route("POST", "/admin/inspection") { req -> adminTech(req).inspection = req.text("msg"); true }
    route("POST", "/admin/audit_add") { req ->
        val t = adminTech(req)
        val a = Audit(store.smallId(), t.id, req.int("type", 1), req.text("detail"), req.long("order_id") ?: 0, store.now(), store.now() + 86_400_000L)
        store.audits += a
        a.id
    }
    route("POST", "/admin/audit_finish") { req ->
        val a = store.audits.firstOrNull { it.id == req.int("id") } ?: fail("审核记录不存在")
        a.status = if (req.bool("pass") != false) 1 else 2
        a.processResult = req.text("result")
        a.processTime = store.now()
        a.realTime = store.now()
        true
    }
    route("POST", "/admin/complaint_resolve") { req ->
        val o = store.order(req.needLong("order_id")) ?: fail("订单不存在")
        val c = o.complaint?.takeIf { o.complaintStatus == 1 } ?: fail("没有待处理的投诉")
        c.type = req.int("type", 0)
        c.result = req.text("result")
        if (c.type == 1 || c.type == 3) {
            c.refundPrice = o.orderPrice; c.refundOrderPrice = o.orderPrice - o.travelPrice; c.refundTravelPrice = o.travelPrice
            c.refundGoes = if (o.payType == 0) "原路退回微信" else "原路退回支付宝"
        }
        if (c.type == 2 || c.type == 3) {
            val coupon = giveCoupon(o.uid, data.obj("complaint_coupon"))
            c.giveCouponId = coupon.id
            c.giveCouponDescribe = coupon.describe
        }
        o.complaintStatus = 2
        true
    }
    route("POST", "/admin/intervention_resolve") { req ->
        val o = store.order(req.needLong("order_id")) ?: fail("订单不存在")
        if (!o.interventionStatus) fail("订单没有申请平台介入")
        o.interventionStatus = false
        if (req.bool("agree") != false) {
            val r = o.refund ?: Refund(store.now(), "平台介入", "", emptyList()).also { o.refund = it }
            refundMoney(o, r, o.serviceStatus >= 2)
            r.result = req.text("result").ifEmpty { "平台介入，同意退单" }
            o.orderStatus = 4
            o.refundStatus = 2
        } else {
            o.refund?.result = req.text("result").ifEmpty { "平台介入，维持原订单" }
        }
        true
    }
    route("POST", "/admin/ocr") { req ->
        val card = mapOf("name" to req.need("name"), "id_number" to req.need("id_number"),
            "address" to req.text("address"), "ethnicity" to req.text("ethnicity").ifEmpty { "汉" })
        // without a url: the card the technician holds up, read from the next image it uploads
        if (req.text("url").isEmpty()) store.ocrNext[req.needLong("technician_id")] = card else store.ocr[req.need("url")] = card
        true
    }
    route("POST", "/admin/carrier_token") { req -> store.carrierTokens[req.need("token")] = req.need("phone"); true }
    route("POST", "/admin/clock") { req -> store.clockOffset += req.int("advance_minutes") * 60_000L; store.now() }
    route("GET", "/admin/points") { store.points.toList() }
    // what the platform's staff enter: sets fields of one object of platform-data.json (base_data, announcement)
    route("POST", "/admin/platform_data") { req ->
        val o = data.obj(req.need("name"))
        req.body.entrySet().filter { it.key != "name" }.forEach { (k, v) -> o.add(k, v) }
        true
    }
}

private fun PlatformServer.adminTech(req: Req): Technician = store.technician(req.needLong("technician_id")) ?: fail("技师不存在")

internal fun PlatformServer.giveCoupon(uid: Long, c: com.google.gson.JsonObject): Coupon {
    val now = store.now()
    val coupon = Coupon(store.id(), uid, c.s("coupon_name"), c.s("tag"), c.i("coupon_type"), c.i("coupon_price"), c.i("min_price"),
        now + c.i("valid_days") * 86_400_000L, now, c.s("detail_describe"))
    store.coupons[coupon.id] = coupon
    return coupon
}

internal fun PlatformServer.checkCaptcha(req: Req) {
    val expected = store.captchas.remove(req.token)
    if (expected == null || expected != req.text("code").trim()) fail("图形验证码错误")
}

// 5x7 dot patterns of the digits, drawn into the captcha.
private val DIGITS = listOf(
    "01110100011001110101110011000101110", "00100011000010000100001000010001110", "01110100010000100010001000100011111",
    "11111000100010000010000011000101110", "00010001100101010010111110001000010", "11111100001111000001000011000101110",
    "00110010001000011110100011000101110", "11111000010001000100010000100001000", "01110100011000101110100011000101110",
    "01110100011000101111000010001001100")

private fun png(image: BufferedImage): ByteArray = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()

fun captchaPng(code: String): ByteArray {
    val scale = 4
    val image = BufferedImage(code.length * 7 * scale + 2 * scale, 11 * scale, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color(245, 245, 240)
    g.fillRect(0, 0, image.width, image.height)
    val random = Random(code.hashCode())
    for (i in 0 until 6) {
        g.color = Color(random.nextInt(150, 230), random.nextInt(150, 230), random.nextInt(150, 230))
        g.drawLine(random.nextInt(image.width), random.nextInt(image.height), random.nextInt(image.width), random.nextInt(image.height))
    }
    code.forEachIndexed { n, ch ->
        val dots = DIGITS[ch - '0']
        g.color = Color(random.nextInt(0, 90), random.nextInt(0, 90), random.nextInt(60, 160))
        val left = scale + n * 7 * scale + scale
        val top = 2 * scale + random.nextInt(0, scale)
        for (row in 0 until 7) for (col in 0 until 5) if (dots[row * 5 + col] == '1') g.fillRect(left + col * scale, top + row * scale, scale, scale)
    }
    g.dispose()
    return png(image)
}

/** A release package to download: 256 KiB of bytes drawn from its name (nothing installs it here). */
fun placeholderApk(name: String): ByteArray = Random(name.hashCode()).nextBytes(256 * 1024)

fun placeholderPng(name: String): ByteArray {
    val image = BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    val h = name.hashCode()
    g.color = Color(128 + (h and 0x7f), 128 + (h shr 8 and 0x7f), 128 + (h shr 16 and 0x7f))
    g.fillRect(0, 0, 120, 120)
    g.dispose()
    return png(image)
}

/**
 * The stand-in has no real videos: each one is served as two seconds of silent MPEG audio (frames of a
 * 128 kbit/s, 44.1 kHz header and empty data), which a player can load and play to its end.
 */
fun placeholderClip(): ByteArray {
    val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0x44 }
    return ByteArray(frame.size * 77).also { clip -> for (i in 0 until 77) frame.copyInto(clip, i * frame.size) }
}

private fun PlatformServer.h5Page(): String {
    val titles = data.obj("h5_titles").entrySet().joinToString(",") { "\"${it.key}\":\"${it.value.asString}\"" }
    return """<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">
<title></title></head><body><h3 id="t"></h3><p id="r"></p><script>
var titles={$titles};function show(){var route=location.hash.replace(/^#\/?/,'').split('?')[0];
var t=titles[route]||route;document.title=t;document.getElementById('t').textContent=t;document.getElementById('r').textContent=location.hash;}
window.onhashchange=show;show();</script></body></html>"""
}
