package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.Constant
import com.almedex.uphomemassage.addAddress
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.call
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * What the order tests need from the other end and the platform: a technician who can be booked (set up
 * through the stand-in's API as the technician's app and the platform's staff do it), orders booked the way
 * the booking screen books them (submit_order with the signed-in user's token), paid with the payment
 * platform's notice, and moved on through the technician's steps.
 */
internal class Orders(private val app: AppRule) {
    private var technicianToken = ""
    var technicianId = 0L
        private set
    private var address = 0L
    private var nextSlot = 0

    /** Each booked order's appointment as the order list shows it ("yyyy-MM-dd HH:mm"). */
    val appointments = mutableMapOf<Long, String>()

    /** A call to the stand-in with [token] (GET: the pairs go into the query), answering the data. */
    fun call(path: String, token: String, get: Boolean, vararg body: Pair<String, Any?>): JsonElement? =
        app.server.call(path, token, get, body = body.toMap())?.takeUnless { it.isJsonNull }

    /** What the signed-in user's app asks the platform. */
    fun user(path: String, vararg body: Pair<String, Any?>, get: Boolean = true) = call(path, Constant.getUserLogin()!!.token, get, *body)

    /** What the technician's app asks the platform. */
    fun technician(path: String, vararg body: Pair<String, Any?>, get: Boolean = true) = call(path, technicianToken, get, *body)

    /** A certified technician, online at [HERE] with the next days' daytime slots open (中式推拿 etc. on sale). */
    fun technicianReady(name: String = "李芳", tel: String = "13800002222"): Long {
        val slots = (1L..2L).flatMap { d -> (9..20).map { h -> LocalDate.now().plusDays(d).atTime(h, 0).toString().replace('T', ' ') } }
        val account = TechnicianAccount(app.server, tel).bookable(name, HERE.first, HERE.second, slots)
        technicianToken = account.token
        technicianId = account.id
        return technicianId
    }

    /**
     * An order the signed-in user books as the booking screen does (item 1 中式推拿, at the user's saved address next to the
     * technician, by taxi, paid with [payType]), in the next free slot; [paid] has the payment platform confirm it.
     */
    fun book(paid: Boolean = true, payType: String = "ALI_PAY", couponId: Long? = null): Long {
        if (address == 0L) address = app.server.addAddress(Constant.getUserLogin()!!.token, "contact" to "王先生", "tel" to "13700003333", "gender" to 1,
            "province" to "北京市", "city" to "北京市", "district" to "朝阳区", "detail" to "朝阳公园", "house_number" to "1号楼101",
            "coordinate_x" to HERE.first + 0.002, "coordinate_y" to HERE.second)
        val slot = nextSlot++
        val at = LocalDate.now().plusDays(1L + slot / 6).atTime(9 + (slot % 6) * 2, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val order = user("/user/order/submit_order", "technician_id" to technicianId, "address_id" to address, "appoint_time" to at,
            "item_id" to 1, "quantity" to 1, "travel_mode" to 0, "coupon_id" to (couponId ?: ""), "pay_type_enum" to payType,
            get = false) as JsonObject
        if (paid) app.platform("/pay/notify", "order_no" to order["pay_no"].asString)
        appointments[order["order_id"].asLong] = LocalDateTime.ofInstant(Instant.ofEpochMilli(at), ZoneId.systemDefault()).format(SLOT)
        return order["order_id"].asLong
    }

    fun accept(order: Long) = technician("/technician/order/accept_order", "order_id" to order)
    fun depart(order: Long) = technician("/technician/order/departure_order", "order_id" to order, "x" to HERE.first, "y" to HERE.second,
        "address" to "麦子店街道", get = false)
    fun arrive(order: Long) = technician("/technician/order/arrive_order", "order_id" to order, "x" to HERE.first + 0.002,
        "y" to HERE.second, get = false)
    fun startService(order: Long) = technician("/technician/order/start_service_order", "order_id" to order,
        "x" to HERE.first + 0.002, "y" to HERE.second, get = false)

    /** The technician's steps from accepting the order up to [step] (1 accepted, 2 on the way, 3 arrived, 4 in service). */
    fun serve(order: Long, step: Int = 4) {
        if (step >= 1) accept(order)
        if (step >= 2) depart(order)
        if (step >= 3) arrive(order)
        if (step >= 4) startService(order)
    }

    /** A finished order (the user ended the service). */
    fun finished(): Long = book().also { serve(it); user("/user/order/finish_order", "order_id" to it) }

    /** The person has signed in as the user, and a bookable technician is ready. */
    fun signedInWithATechnician() {
        app.startApp()
        app.signIn(USER)
        technicianReady()
    }

    /** The Orders tab, once its pull-to-refresh header is back at rest (a person looks at the list first). */
    fun openOrdersTab() {
        if (app.host.sees("新人专享优惠券")) app.host.click("关闭")
        app.host.click(R.id.button_bar_ranking)
        app.host.advance(Duration.ofSeconds(2))
    }

    /** The person has this app on the phone. */
    fun installed(pkg: String = ALIPAY) = com.almedex.uphomemassage.installed(pkg)

    fun detail(order: Long): JsonObject = user("/user/order/order_detail", "order_id" to order) as JsonObject

    companion object {
        /** Where the technician is (Beijing, 麦子店); the user's address is some 170 m east. */
        val HERE = 116.4810 to 39.9438
        private val SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        const val USER = "13600001111"
        const val ALIPAY = "com.eg.android.AlipayGphone"
        const val WECHAT = "com.tencent.mm"
    }
}
