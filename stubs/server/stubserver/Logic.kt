// Stand-in for the platform's server: sign-in, prices, payments, orders and technicians' availability, shared by the routes.
package stubserver

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.time.LocalDate
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

const val ROLE_USER = 0
const val ROLE_TECHNICIAN = 1

fun JsonObject.s(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""
fun JsonObject.i(name: String): Int = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
fun JsonObject.l(name: String): Long = get(name)?.takeUnless { it.isJsonNull }?.asLong ?: 0L
fun JsonObject.d(name: String): Double = get(name)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0

fun fail(msg: String, code: Int = 400): Nothing = throw ApiError(code, msg)

/** A list answer with its page {page, limit, total_record, total_page}. */
fun <T> PlatformServer.paged(req: Req, all: List<T>, extra: Map<String, Any?>? = null, data2: Any? = null, map: (T) -> Any?): Result {
    val page = req.page
    val limit = req.limit
    val slice = all.drop((page - 1) * limit).take(limit).map(map)
    val totalPage = if (all.isEmpty()) 0 else (all.size + limit - 1) / limit
    return Result(data = slice, data2 = data2, extra = extra,
        page = linkedMapOf("page" to page, "limit" to limit, "total_record" to all.size, "total_page" to totalPage))
}

// ---------------------------------------------------------------- sign-in

internal fun PlatformServer.session(req: Req, role: Int, required: Boolean): Session? {
    val token = req.token
    val session = store.sessions[token]
    if (token.isEmpty() || session == null) return if (required) fail("请先登录", 401) else null
    if (!session.active) fail("您的账号已在其他设备登录", 403)
    if (session.role != role) return if (required) fail("请先登录", 401) else null
    return session
}

internal fun PlatformServer.user(req: Req): User =
    store.user(session(req, ROLE_USER, true)!!.accountId)?.takeUnless { it.deleted } ?: fail("请先登录", 401)

internal fun PlatformServer.userOrNull(req: Req): User? =
    session(req, ROLE_USER, false)?.let { store.user(it.accountId) }?.takeUnless { it.deleted }

internal fun PlatformServer.tech(req: Req): Technician =
    store.technician(session(req, ROLE_TECHNICIAN, true)!!.accountId)?.takeUnless { it.deleted } ?: fail("请先登录", 401)

internal fun PlatformServer.techOrNull(req: Req): Technician? =
    session(req, ROLE_TECHNICIAN, false)?.let { store.technician(it.accountId) }?.takeUnless { it.deleted }

/** A new sign-in of an account signs its older session out (the app then gets 403). */
internal fun PlatformServer.openSession(role: Int, id: Long, old: String): String {
    store.sessions[old]?.active = false
    val token = sha1("$role:$id:${System.nanoTime()}:${Math.random()}")
    store.sessions[token] = Session(token, role, id)
    return token
}

internal fun PlatformServer.checkSmsCode(phone: String, code: String) {
    val sent = store.smsCodes[phone]
    if (sent == null || sent.first != code || sent.second < store.now()) fail("验证码错误或已过期")
    store.smsCodes.remove(phone)
}

fun isPhone(tel: String) = Regex("^1\\d{10}$").matches(tel)

fun sha1(s: String): String = MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

// ---------------------------------------------------------------- the clock's follow-ups

/** Runs before every request: unpaid orders past their deadline close, pending income gets recorded. */
internal fun PlatformServer.tick() {
    val now = store.now()
    val payMillis = data.int("pay_minutes") * 60_000L
    for (o in store.orders.values) {
        if (o.orderStatus == 0 && o.createTime + payMillis < now) {
            o.orderStatus = -1
            releaseCoupon(o)
        }
    }
    for (e in store.wallet) {
        if (e.status == 0 && e.estimateRecordedTime <= now) { e.status = 1; e.recordedTime = e.estimateRecordedTime }
    }
}

// ---------------------------------------------------------------- technicians

fun distance(x1: Double, y1: Double, x2: Double, y2: Double): Double {
    val r = 6371000.0
    val dLat = Math.toRadians(y2 - y1)
    val dLon = Math.toRadians(x2 - x1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(y1)) * cos(Math.toRadians(y2)) * sin(dLon / 2) * sin(dLon / 2)
    return r * 2 * atan2(sqrt(a), sqrt(1 - a))
}

fun distanceStr(m: Double): String = if (m < 1000) "${m.roundToInt()}m" else "%.1fkm".format(m / 1000)

internal fun PlatformServer.itemOn(t: Technician, itemId: Long): Boolean = (t.itemStatus[itemId] ?: 1) == 1

internal fun PlatformServer.techItems(t: Technician, type: Int = 0): List<JsonObject> =
    data.items.filter { (type == 0 || it.i("item_type") == type) && itemOn(t, it.l("id")) }

internal fun PlatformServer.minPrice(t: Technician): Int = techItems(t, 1).minOfOrNull { it.i("price") } ?: 0

/** The half-hour slots ("yyyy-MM-dd HH:mm") a service from start for the given minutes covers. */
fun coveredSlots(start: Long, minutes: Int): List<String> {
    val slots = mutableListOf<String>()
    var at = start.toLocal().withSecond(0).withNano(0)
    at = at.withMinute(if (at.minute < 30) 0 else 30)
    val end = start + minutes * 60_000L
    while (at.millis() < end) { slots += at.format(slotFormat); at = at.plusMinutes(30) }
    return slots
}

/** Slots taken by the technician's unpaid or running orders. */
internal fun PlatformServer.occupiedSlots(t: Technician): Set<String> =
    store.orders.values.filter { it.technicianId == t.id && it.orderType == 0 && it.appointTime > 0 && it.orderStatus in listOf(0, 1, 3) }
        .flatMap { coveredSlots(it.appointTime, it.durationMinutes) }.toSet()

internal fun PlatformServer.bookableSlots(t: Technician): List<String> {
    val now = store.now()
    val taken = occupiedSlots(t)
    return t.openSlots.filter { (slotMillis(it) ?: 0) > now && it !in taken }
}

internal fun PlatformServer.serving(t: Technician): Boolean =
    store.orders.values.any { it.technicianId == t.id && it.orderStatus == 1 && it.serviceStatus in 2..4 }

/** 0 offline, 1 online and free, 2 online and serving. */
internal fun PlatformServer.currentStatus(t: Technician): Int = when {
    t.lineStatus != 1 -> 0
    serving(t) -> 2
    else -> 1
}

internal fun PlatformServer.earliest(t: Technician): String = if (t.lineStatus == 1) bookableSlots(t).firstOrNull() ?: "" else ""

internal fun PlatformServer.rejectReason(t: Technician): String = when {
    t.lineStatus != 1 -> "休息中"
    earliest(t).isEmpty() -> "暂无可约时间"
    else -> ""
}

internal fun PlatformServer.commentsOf(t: Technician) = store.comments.values.filter { it.technicianId == t.id }

internal fun PlatformServer.score(t: Technician): Double {
    val list = commentsOf(t)
    return if (list.isEmpty()) 5.0 else (list.sumOf { it.score } * 10.0 / list.size).roundToInt() / 10.0
}

internal fun PlatformServer.finishedCount(t: Technician) = store.orders.values.count { it.technicianId == t.id && it.orderStatus == 5 && it.orderType == 0 }

internal fun PlatformServer.collectCount(t: Technician) = store.collects.values.count { t.id in it }

internal fun PlatformServer.positiveRating(list: List<Comment>): Double =
    if (list.isEmpty()) 1.0 else list.count { it.score >= 4 }.toDouble() / list.size

/** Technicians a user may see: verified, not deleted, and not hiding from that user. */
internal fun PlatformServer.visibleTechnicians(viewer: User?): List<Technician> =
    store.technicians.values.filter { !it.deleted && it.certificationStatus == 1 && (viewer == null || viewer.uid !in it.blocks) }

internal fun PlatformServer.canOnline(t: Technician): Boolean =
    t.certificationStatus == 1 && t.avatar.status == 1 && t.material.any { it.status == 1 } &&
        t.certificate.status == 1 && t.margin >= data.int("min_margin")

internal fun PlatformServer.superior(t: Technician): JsonObject? {
    val list = data.json.getAsJsonArray("superiors").map { it.asJsonObject }
    return list.firstOrNull { it.s("city").isNotEmpty() && t.city.startsWith(it.s("city")) } ?: list.firstOrNull { it.s("city").isEmpty() }
}

fun age(birthday: String): Int = try {
    val b = LocalDate.parse(birthday.take(10))
    java.time.Period.between(b, LocalDate.now()).years
} catch (e: Exception) { 0 }

fun constellation(birthday: String): String = try {
    val b = LocalDate.parse(birthday.take(10))
    val md = b.monthValue * 100 + b.dayOfMonth
    val signs = listOf(120 to "摩羯座", 219 to "水瓶座", 321 to "双鱼座", 420 to "白羊座", 521 to "金牛座", 622 to "双子座",
        723 to "巨蟹座", 823 to "狮子座", 923 to "处女座", 1024 to "天秤座", 1123 to "天蝎座", 1222 to "射手座", 1232 to "摩羯座")
    signs.first { md < it.first }.second
} catch (e: Exception) { "" }

// ---------------------------------------------------------------- prices

class Quote(val big: Int, val small: Int, val service: Int, val market: Int, val travel: Int, val coupon: Coupon?, val couponPrice: Int,
            val duration: Int) {
    val total: Int get() = (service + travel - couponPrice).coerceAtLeast(0)
}

internal fun PlatformServer.freeDistanceMeters(t: Technician) = t.freeDistance * 1000.0

internal fun PlatformServer.travelPrice(t: Technician, userX: Double, userY: Double, mode: Int): Int {
    val travel = data.obj("travel")
    val dist = distance(t.x, t.y, userX, userY)
    if (dist <= freeDistanceMeters(t)) return 0
    return when (mode) {
        0 -> travel.i("start_price") + ceil((dist - travel.d("start_distance")).coerceAtLeast(0.0) / 1000).toInt() * travel.i("unit_price")
        1 -> travel.i("metro_price")
        else -> 0
    }
}

internal fun PlatformServer.usableCoupon(u: User, couponId: Long, amount: Int): Coupon {
    val c = store.coupons[couponId]
    if (c == null || c.uid != u.uid || couponStatus(c) != 0) fail("优惠券不可用")
    if (amount < c.minPrice) fail("未达到优惠券使用门槛")
    return c
}

internal fun PlatformServer.couponStatus(c: Coupon): Int = when {
    c.usedBy != 0L -> 1
    c.expiredTime < store.now() -> 2
    else -> 0
}

internal fun PlatformServer.mainItem(id: Long?): JsonObject =
    data.item(id ?: 0)?.takeIf { it.i("item_type") == 1 } ?: fail("请选择服务项目")

internal fun PlatformServer.smallItem(id: Long?): JsonObject? =
    if (id == null || id == 0L) null else data.item(id)?.takeIf { it.i("item_type") == 2 } ?: fail("加项不存在")

internal fun PlatformServer.quote(u: User?, t: Technician, req: Req, travelMode: Int, userX: Double, userY: Double): Quote {
    val main = mainItem(req.long("item_id"))
    val small = smallItem(req.long("small_item_id"))
    if (!itemOn(t, main.l("id")) || (small != null && !itemOn(t, small.l("id")))) fail("该技师暂不提供此项目")
    val quantity = req.int("quantity", 1).coerceAtLeast(1)
    val big = main.i("price") * quantity
    val smallPrice = (small?.i("price") ?: 0) * quantity
    val market = (main.i("market_price") + (small?.i("market_price") ?: 0)) * quantity
    val travel = travelPrice(t, userX, userY, travelMode)
    val couponId = req.long("coupon_id") ?: 0
    val coupon = if (couponId > 0 && u != null) usableCoupon(u, couponId, big + smallPrice) else null
    val duration = (main.i("duration") + (small?.i("duration") ?: 0)) * quantity
    return Quote(big, smallPrice, big + smallPrice, market, travel, coupon, coupon?.price?.coerceAtMost(big + smallPrice) ?: 0, duration)
}

/** Add-time price: the main item by the chosen minutes (item_id + duration) and/or add-on items. */
class ClockQuote(val main: JsonObject?, val minutes: Int, val bigPrice: Int, val small: JsonObject?, val smallQuantity: Int,
                 val smallPrice: Int, val market: Int, val coupon: Coupon?, val couponPrice: Int) {
    val service: Int get() = bigPrice + smallPrice
    val total: Int get() = (service - couponPrice).coerceAtLeast(0)
    val duration: Int get() = minutes + (small?.i("duration") ?: 0) * smallQuantity
}

fun clockPrice(item: JsonObject, minutes: Int): Int = (item.i("price") * minutes.toDouble() / item.i("duration")).roundToInt()

internal fun PlatformServer.clockQuote(u: User, req: Req): ClockQuote {
    val minutes = req.int("duration", 0)
    val main = if (minutes > 0) mainItem(req.long("item_id")) else null
    if (minutes > 0 && minutes !in data.json.getAsJsonArray("clock_durations").map { it.asInt }) fail("加钟时长有误")
    val small = smallItem(req.long("small_item_id"))
    val smallQuantity = if (small == null) 0 else req.int("quantity", 1).coerceAtLeast(1)
    if (main == null && small == null) fail("请选择加钟项目")
    val bigPrice = main?.let { clockPrice(it, minutes) } ?: 0
    val smallPrice = (small?.i("price") ?: 0) * smallQuantity
    val market = (main?.let { (it.i("market_price") * minutes.toDouble() / it.i("duration")).roundToInt() } ?: 0) +
        (small?.i("market_price") ?: 0) * smallQuantity
    val couponId = req.long("coupon_id") ?: 0
    val coupon = if (couponId > 0) usableCoupon(u, couponId, bigPrice + smallPrice) else null
    return ClockQuote(main, minutes, bigPrice, small, smallQuantity, smallPrice, market, coupon,
        coupon?.price?.coerceAtMost(bigPrice + smallPrice) ?: 0)
}

internal fun PlatformServer.technicianPrice(o: Order): Int =
    (o.servicePrice * data.json.get("technician_rate").asDouble).roundToInt() + o.travelPrice

internal fun PlatformServer.releaseCoupon(o: Order) {
    store.coupons[o.couponId]?.let { if (it.usedBy == o.id) { it.usedBy = 0; it.usageTime = 0 } }
}

// ---------------------------------------------------------------- payments

/** Opens a payment of the billing service and returns its order string for the payment SDK. */
internal fun PlatformServer.openPayment(kind: String, refId: Long, amount: Int, payType: String): Payment {
    val p = Payment("PAY" + store.now() + store.id(), kind, refId, amount, if (payType == "WECHAT_PAY") "WECHAT_PAY" else "ALI_PAY", store.now())
    store.payments[p.payNo] = p
    return p
}

internal fun PlatformServer.orderString(p: Payment): String {
    val signKey = "stand-in:" + System.identityHashCode(store)
    return if (p.payType == "WECHAT_PAY") {
        val fields = linkedMapOf("appid" to "", "noncestr" to sha1(p.payNo).take(16), "orderId" to p.payNo, "package" to "Sign=WXPay",
            "partnerid" to "", "prepayid" to "wx" + p.payNo, "timestamp" to (p.createTime / 1000).toString())
        // Signed with SHA-1 over every field, empty ones included, whereas WeChat Pay signs with
        // MD5 or HMAC-SHA256 and leaves empty values out of the sign, so WeChat would not accept
        // this sign.
        fields["sign"] = sha1(fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=$signKey").uppercase()
        gson.toJson(fields)
    } else {
        val biz = gson.toJson(linkedMapOf("out_trade_no" to p.payNo, "total_amount" to "%.2f".format(p.amount.toDouble()),
            "subject" to p.kind, "product_code" to "QUICK_MSECURITY_PAY"))
        // Alipay expects an RSA2 (SHA256withRSA) signature in Base64 and URL-encoded values; here
        // biz_content is raw JSON and the sign is a SHA-1 hex digest, so the Alipay SDK would not
        // accept this string.
        val params = "app_id=&biz_content=$biz&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=${p.createTime}&version=1.0"
        "$params&sign=" + sha1("$params&key=$signKey")
    }
}

/** The payment platform's notice that a payment was made. */
internal fun PlatformServer.paymentMade(p: Payment) {
    if (p.paid) return
    p.paid = true
    p.paidTime = store.now()
    when (p.kind) {
        "ORDER" -> {
            val o = store.order(p.refId) ?: return
            if (o.orderStatus != 0) return
            o.orderStatus = 1
            o.paidTime = p.paidTime
            o.payNo = p.payNo
            o.serviceStatus = 0
            val t = store.technician(o.technicianId)
            if (t != null && t.autoOrder && o.orderType == 0) accept(o)
        }
        "REWARD" -> {
            val r = store.rewards[p.refId] ?: return
            r.status = 1
            store.order(r.orderId)?.let { it.rewardPrice += r.price }
            income(r.technicianId, r.price, "打赏收入(订单${r.orderId})", 2)
        }
        "MARGIN" -> {
            val t = store.technician(p.refId) ?: return
            t.margin += p.amount
            store.marginEntries += MarginEntry(store.id(), t.id, p.paidTime, 1, "缴纳保证金", p.amount, t.margin,
                if (p.payType == "WECHAT_PAY") 1 else 2)
        }
    }
}

// ---------------------------------------------------------------- wallet

internal fun PlatformServer.walletTotal(techId: Long) = store.wallet.filter { it.technicianId == techId }.sumOf { it.price }
internal fun PlatformServer.balance(techId: Long) = store.wallet.filter { it.technicianId == techId && it.status == 1 }.sumOf { it.price }
internal fun PlatformServer.freeze(techId: Long) = store.wallet.filter { it.technicianId == techId && it.status == 0 }.sumOf { it.price }

/** Income waits income_recorded_days before it reaches the balance (type 1 income, status 0 pending, 1 recorded). */
internal fun PlatformServer.income(techId: Long, price: Int, title: String, source: Int) {
    val now = store.now()
    val e = WalletEntry(store.smallId(), techId, now, price, title, 1, source, now + data.int("income_recorded_days") * 86_400_000L)
    e.balance = walletTotal(techId) + price
    store.wallet += e
}

internal fun PlatformServer.expense(techId: Long, price: Int, title: String, source: Int) {
    val now = store.now()
    val e = WalletEntry(store.smallId(), techId, now, -price, title, 2, source, now)
    e.status = 1
    e.recordedTime = now
    e.balance = walletTotal(techId) - price
    store.wallet += e
}

// ---------------------------------------------------------------- order steps shared by both ends

internal fun PlatformServer.accept(o: Order) {
    o.acceptTime = store.now()
    if (o.orderType == 1) {
        // an add-time order starts when the running order's time is used up
        val parent = o.originOrderId?.let { store.order(it) }
        val parentEnd = parent?.let { it.serviceTime + it.durationMinutes * 60_000L } ?: 0L
        o.serviceTime = maxOf(store.now(), parentEnd)
        o.serviceStatus = 4
    } else {
        o.serviceStatus = 1
    }
}

internal fun PlatformServer.remainingServiceSeconds(o: Order): Long =
    if (o.orderStatus == 1 && o.serviceStatus == 4) ((o.serviceTime + o.durationMinutes * 60_000L - store.now()) / 1000).coerceAtLeast(0) else 0

internal fun PlatformServer.remainingPaySeconds(o: Order): Long =
    if (o.orderStatus == 0) ((o.createTime + data.int("pay_minutes") * 60_000L - store.now()) / 1000).coerceAtLeast(0) else 0

internal fun PlatformServer.finish(o: Order) {
    o.orderStatus = 5
    o.serviceStatus = 5
    o.finishTime = store.now()
    if (!o.incomeBooked) {
        o.incomeBooked = true
        income(o.technicianId, technicianPrice(o), (store.user(o.uid)?.nickname ?: "") + "(" + maskTel(o.contactTel) + ")" +
            itemName(o) + " 【" + (if (o.orderType == 1) "加钟" else "接单") + "】", 1)
    }
}

internal fun PlatformServer.itemName(o: Order): String {
    val main = data.item(o.itemId)?.s("item_name") ?: ""
    val small = data.item(o.smallItemId)?.s("item_name")
    return listOfNotNull(main.takeIf { it.isNotEmpty() }, small).joinToString("+")
}

/** Money back to the user: the amount (travel kept once the technician has left), the coupon if still valid. */
internal fun PlatformServer.refundMoney(o: Order, r: Refund, keepTravel: Boolean) {
    refundAmounts(o, r, keepTravel)
    releaseCoupon(o)
}

internal fun PlatformServer.refundAmounts(o: Order, r: Refund, keepTravel: Boolean) {
    r.refundTravelPrice = if (keepTravel) 0 else o.travelPrice
    r.refundPrice = (o.orderPrice - (if (keepTravel) o.travelPrice else 0)).coerceAtLeast(0)
    r.refundOrderPrice = r.refundPrice - r.refundTravelPrice
    r.refundCouponPrice = o.couponPrice
    r.refundGoes = if (o.payType == 0) "原路退回微信" else "原路退回支付宝"
    if (keepTravel && o.travelPrice > 0) {
        r.compensateDes = "技师已出发，扣除出行费¥${o.travelPrice}"
        // the technician may still give the fare up (give_up)
        r.giveUp = 1
    }
}
