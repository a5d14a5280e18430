package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.uphomemassage.addAddress
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.send
import com.almedex.uphomemassage.signIn
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubserver.PlatformServer
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * What the technician's orders need before the app is opened, set up through the stand-in's API:
 * a certified technician who is online with opened time slots (the platform's staff approve
 * through its test-only calls), and customers' bookings of those slots paid through the payment
 * notice. Orders can then be moved along by either end's own calls.
 */
internal class OrderStand(private val server: PlatformServer) {
    companion object {
        const val TECHNICIAN_PHONE = "13800000174"
        const val USER_PHONE = "13900000174"

        /** Near the place the app reports when the device has no location fix (Beijing). */
        const val NEAR_X = 116.3980
        const val NEAR_Y = 39.9095
    }

    lateinit var technicianToken: String
    lateinit var userToken: String
    var technicianId = 0L
    var uid = 0L

    /** A call of either end (with its token) or of the platform (none); fails unless the answer is code 200. */
    fun call(path: String, token: String? = null, get: Boolean = false, vararg body: Pair<String, Any?>): JsonElement? {
        val answer = send(path, token, get, *body)
        check(answer["code"].asInt == 200) { "$path: $answer" }
        return answer["data"]
    }

    /** The whole answer {code, msg, data}. */
    fun send(path: String, token: String? = null, get: Boolean = false, vararg body: Pair<String, Any?>): JsonObject =
        server.send(path, token, get, body = body.toMap())

    fun tech(path: String, vararg body: Pair<String, Any?>) = call(path, technicianToken, false, *body)
    fun techGet(path: String, vararg body: Pair<String, Any?>) = call(path, technicianToken, true, *body)
    fun user(path: String, vararg body: Pair<String, Any?>) = call(path, userToken, false, *body)
    fun userGet(path: String, vararg body: Pair<String, Any?>) = call(path, userToken, true, *body)
    fun platform(path: String, vararg body: Pair<String, Any?>) = call(path, null, false, *body)

    /** A technician the platform certified, with avatar, photo, certificate and deposit, online with opened slots. */
    fun certifiedTechnician(): OrderStand {
        val account = TechnicianAccount(server, TECHNICIAN_PHONE).bookable("李技师", NEAR_X, NEAR_Y, slots)
        technicianToken = account.token
        technicianId = account.id
        return this
    }

    /** Opened time slots, two hours apart from the first half hour at least an hour from now (the stand-in's clock is the real one). */
    private val slots: List<String> by lazy {
        var at = LocalDateTime.now().plusHours(1).withSecond(0).withNano(0)
        at = if (at.minute == 0 || at.minute == 30) at else if (at.minute < 30) at.withMinute(30) else at.plusHours(1).withMinute(0)
        (0 until 8).map { at.plusHours(2L * it).format(slotFormat) }
    }
    private val slotFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    private val booked = mutableMapOf<Long, String>()

    /** The appointment slot ("yyyy-MM-dd HH:mm") of an order booked here. */
    fun slotOf(id: Long): String = booked.getValue(id)

    /** The customer books the technician's slot for a service at (x, y) and pays: the order's id. */
    fun paidBooking(x: Double = NEAR_X, y: Double = NEAR_Y): Long {
        if (!this::userToken.isInitialized) {
            val login = server.signIn(USER_PHONE, 0)
            userToken = login["token"].asString
            uid = login["uid"].asLong
        }
        val address = server.addAddress(userToken, "contact" to "张女士", "tel" to USER_PHONE, "gender" to 2, "province" to "北京市",
            "city" to "北京市", "district" to "朝阳区", "detail" to "朝阳公园南路1号", "house_number" to "3号楼",
            "coordinate_x" to x, "coordinate_y" to y)
        val slot = slots[booked.size]
        val appoint = LocalDateTime.parse(slot, slotFormat).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val order = user("/user/order/submit_order", "technician_id" to technicianId, "address_id" to address, "appoint_time" to appoint,
            "item_id" to 1, "quantity" to 1, "travel_mode" to 0, "pay_type_enum" to "ALI_PAY")!!.asJsonObject
        val id = order["order_id"].asLong
        booked[id] = slot
        platform("/pay/notify", "order_no" to order["pay_no"].asString)
        return id
    }

    /** The order as the technician's detail call answers it. */
    fun order(id: Long): JsonObject = techGet("/technician/order/order_detail", "order_id" to id)!!.asJsonObject

    /** Moves a paid order on with the technician's own calls up to the given service_status (1 accepted .. 4 in service). */
    fun advance(id: Long, serviceStatus: Int) {
        if (serviceStatus >= 1) techGet("/technician/order/accept_order", "order_id" to id)
        if (serviceStatus >= 2) tech("/technician/order/departure_order", "order_id" to id, "x" to NEAR_X, "y" to NEAR_Y, "address" to "麦子店街道")
        if (serviceStatus >= 3) tech("/technician/order/arrive_order", "order_id" to id, "x" to NEAR_X, "y" to NEAR_Y)
        if (serviceStatus >= 4) tech("/technician/order/start_service_order", "order_id" to id, "x" to NEAR_X, "y" to NEAR_Y, "sign_in_url" to "static/sign.jpg")
    }

    /** Moves a paid order on to its end: in service, its time used up, ended by the technician. */
    fun finish(id: Long) {
        advance(id, 4)
        clock(60)
        tech("/technician/order/end_service_order", "order_id" to id, "x" to NEAR_X, "y" to NEAR_Y)
    }

    /** The customer asks for the money back. */
    fun requestRefund(id: Long) = user("/user/order/refund_order", "order_id" to id, "refund_reason" to "临时有事", "content" to "临时有事，不需要了")

    /** Lets [minutes] pass on the stand-in's clock. */
    fun clock(minutes: Int) = platform("/admin/clock", "advance_minutes" to minutes)
}
