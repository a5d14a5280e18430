// Stand-in for the platform's server: an order's life through the calls of both ends (booking, payment, service, refund, complaint, review, tip).
package stubserver

import kotlin.math.ceil
import kotlin.math.roundToInt

/*
 * order_status: -1 closed unpaid, 0 unpaid, 1 paid (see service_status), 2 rejected/given up by the technician (refunded),
 *               3 refund requested, 4 refunded, 5 finished.
 * service_status: 0 waiting for the technician, 1 accepted, 2 departed, 3 arrived, 4 in service, 5 finished.
 * refund_status: 0 none, 1 requested, 2 refunded, 4 refused by the technician. complaint_status: 0 none, 1 open, 2 handled.
 * comment_status: 0 not reviewed, 1 reviewed, 3 review deleted (no new review).
 */
internal fun PlatformServer.orderRoutes() {
    fun userOrder(req: Req): Pair<User, Order> {
        val u = user(req)
        val o = store.order(req.needLong("order_id"))?.takeIf { it.uid == u.uid && !it.deletedByUser } ?: fail("订单不存在")
        return u to o
    }
    fun techOrder(req: Req, name: String = "order_id"): Pair<Technician, Order> {
        val t = tech(req)
        val o = store.order(req.needLong(name))?.takeIf { it.technicianId == t.id && it.orderStatus != 0 && it.orderStatus != -1 }
            ?: fail("订单不存在")
        return t to o
    }
    fun anyOrder(req: Req): Order =
        if (store.sessions[req.token]?.role == ROLE_TECHNICIAN) techOrder(req).second else userOrder(req).second
    fun payType(req: Req) = if (req.text("pay_type_enum") == "WECHAT_PAY") 0 else 1
    fun state(o: Order, ok: Boolean) { if (!ok) fail("当前订单状态不支持此操作") }

    // ------------------------------------------------ booking
    route("POST", "/user/order/order_distance") { req ->
        val t = listedTechnician(req.long("technician_id"))
        val x = req.double("user_x") ?: fail("缺少参数user_x")
        val y = req.double("user_y") ?: fail("缺少参数user_y")
        val travel = data.obj("travel")
        val dist = distance(t.x, t.y, x, y)
        obj("default_x" to x.toString(), "default_y" to y.toString(), "free_distance" to t.freeDistance.toDouble(),
            "is_beyond" to (t.farthestDistance > 0 && dist > t.farthestDistance * 1000.0), "is_free" to (dist <= freeDistanceMeters(t)),
            "technician_x" to t.x.toString(), "technician_y" to t.y.toString(), "duration" to ceil(dist / travel.d("speed_m_per_min")).toInt(),
            "distance" to dist.roundToInt().toDouble(), "start_price" to travel.d("start_price"), "unit_price" to travel.d("unit_price"),
            "start_distance" to travel.d("start_distance"))
    }
    route("POST", "/user/order/order_price") { req ->
        val t = listedTechnician(req.long("technician_id"))
        val q = quote(userOrNull(req), t, req, req.int("travel_mode", 2), req.double("user_x") ?: t.x, req.double("user_y") ?: t.y)
        obj("coupon_id" to (q.coupon?.id ?: 0L), "coupon_price" to q.couponPrice, "market_service_price" to q.market.toDouble(), "price" to q.total,
            "big_item_price" to q.big.toDouble(), "service_price" to q.service.toDouble(), "travel_price" to q.travel.toDouble())
    }
    route("GET", "/user/order/item_price") { req ->
        val item = mainItem(req.long("item_id"))
        obj("cover" to url(item.s("cover")), "discount" to item.i("discount"), "discount_name" to item.s("discount_name"),
            "duration" to item.i("duration"),
            "duration_list" to data.json.getAsJsonArray("clock_durations").map { obj("isSelect" to false, "key" to it.asString, "value" to clockPrice(item, it.asInt).toString()) },
            "effect" to item.s("effect"), "item_name" to item.s("item_name"), "item_type" to 1, "market_price" to item.i("market_price"),
            "price" to item.i("price").toDouble(), "unit_price" to item.i("price"))
    }
    route("GET", "/user/order/get_specification") { req ->
        anyOrder(req)
        val spec = data.obj("specification")
        obj("description" to spec.s("description"), "is_pop" to spec.get("is_pop").asBoolean,
            "list" to spec.getAsJsonArray("list").map { e -> e.asJsonObject.let { obj("id" to it.i("id"), "name" to it.s("name"), "options" to data.strings(it, "options")) } })
    }
    route("GET", "/user/order/order_reason") {
        val r = data.obj("reasons")
        obj("comment_reason" to data.strings(r, "comment_reason"), "refund_reason" to data.strings(r, "refund_reason"),
            "complaint_reason" to data.strings(r, "complaint_reason"), "question_reason" to data.strings(r, "question_reason"),
            "remark_reason" to data.strings(r, "remark_reason"))
    }
    route("POST", "/user/order/submit_order") { req ->
        val u = user(req)
        val t = listedTechnician(req.long("technician_id"))
        if (u.uid in t.blacklist || u.uid in t.blocks) fail("该技师暂时无法为您服务")
        if (t.lineStatus != 1) fail("技师休息中，请选择其他技师")
        val address = store.addresses[req.long("address_id") ?: 0]?.takeIf { it.uid == u.uid } ?: fail("请选择服务地址")
        val appoint = req.long("appoint_time")?.takeIf { it > 0 } ?: fail("请选择服务时间")
        val mode = req.int("travel_mode", 2)
        if (mode !in listOf(0, 1, 4) || (mode == 4 && distance(t.x, t.y, address.x, address.y) > freeDistanceMeters(t))) fail("请选择出行方式")
        val q = quote(u, t, req, mode, address.x, address.y)
        val free = bookableSlots(t).toSet()
        val taken = occupiedSlots(t)
        val slots = coveredSlots(appoint, q.duration)
        if (slots.first() !in free || slots.any { it in taken }) fail("该时间技师不可预约，请重新选择")
        val o = Order(++store.nextOrderId, u.uid, t.id, store.now())
        o.itemId = req.long("item_id") ?: 0; o.smallItemId = req.long("small_item_id") ?: 0; o.quantity = req.int("quantity", 1).coerceAtLeast(1)
        o.durationMinutes = q.duration; o.servicePrice = q.service; o.bigItemPrice = q.big; o.smallItemPrice = q.small; o.marketPrice = q.market
        o.travelMode = mode; o.travelPrice = q.travel; o.couponId = q.coupon?.id ?: 0; o.couponPrice = q.couponPrice; o.orderPrice = q.total
        o.payType = payType(req); o.appointTime = appoint; o.remark = req.text("remark")
        o.contact = address.contact; o.contactTel = address.tel; o.contactGender = address.gender
        o.userAddress = listOf(address.province.takeIf { it != address.city } ?: "", address.city, address.district, address.detail, address.houseNumber).joinToString("")
        o.userX = address.x; o.userY = address.y
        store.orders[o.id] = o
        q.coupon?.let { it.usedBy = o.id; it.usageTime = o.createTime }
        val p = openPayment("ORDER", o.id, o.orderPrice, req.text("pay_type_enum"))
        o.payNo = p.payNo
        if (o.orderPrice == 0) { paymentMade(p); orderPay(o, null) } else orderPay(o, orderString(p))
    }
    route("POST", "/user/order/pay_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus == 0)
        o.payType = payType(req)
        val p = openPayment("ORDER", o.id, o.orderPrice, req.text("pay_type_enum"))
        o.payNo = p.payNo
        orderString(p)
    }
    route("GET", "/user/order/cancel_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus == 0)
        o.orderStatus = -1
        releaseCoupon(o)
        true
    }

    // ------------------------------------------------ add time ("clock")
    fun clockModel(q: ClockQuote) = obj(
        "big_item_duration" to q.minutes, "big_item_name" to (q.main?.s("item_name") ?: ""), "big_item_price" to q.bigPrice,
        "coupon_id" to (q.coupon?.id ?: 0L), "coupon_price" to q.couponPrice, "market_service_price" to q.market, "price" to q.total.toDouble(),
        "service_price" to q.service, "small_item_duration" to (q.small?.i("duration") ?: 0) * q.smallQuantity,
        "small_item_name" to (q.small?.s("item_name") ?: ""), "small_item_price" to q.smallPrice, "travel_price" to 0, "travel_type" to 0)
    fun clockParent(req: Req): Pair<User, Order> {
        val (u, o) = userOrder(req)
        state(o, o.orderType == 0 && o.orderStatus == 1 && o.serviceStatus == 4)
        return u to o
    }
    // the app prices the added time without naming the order (only add_clock names it)
    route("POST", "/user/order/add_clock_price") { req -> clockModel(clockQuote(user(req), req)) }
    route("POST", "/user/order/add_clock") { req ->
        val (u, parent) = clockParent(req)
        val q = clockQuote(u, req)
        val o = Order(++store.nextOrderId, u.uid, parent.technicianId, store.now())
        o.orderType = 1; o.originOrderId = parent.id
        o.itemId = q.main?.l("id") ?: 0; o.smallItemId = q.small?.l("id") ?: 0; o.quantity = q.smallQuantity.coerceAtLeast(1)
        o.clockMinutes = q.minutes; o.durationMinutes = q.duration; o.servicePrice = q.service; o.bigItemPrice = q.bigPrice
        o.smallItemPrice = q.smallPrice; o.marketPrice = q.market; o.couponId = q.coupon?.id ?: 0; o.couponPrice = q.couponPrice
        o.orderPrice = q.total; o.payType = payType(req); o.appointTime = parent.appointTime
        o.contact = parent.contact; o.contactTel = parent.contactTel; o.contactGender = parent.contactGender; o.userAddress = parent.userAddress
        o.userX = parent.userX; o.userY = parent.userY; o.travelMode = parent.travelMode
        store.orders[o.id] = o
        parent.subOrders += o.id
        q.coupon?.let { it.usedBy = o.id; it.usageTime = o.createTime }
        val p = openPayment("ORDER", o.id, o.orderPrice, req.text("pay_type_enum"))
        o.payNo = p.payNo
        if (o.orderPrice == 0) { paymentMade(p); orderPay(o, null) } else orderPay(o, orderString(p))
    }

    // ------------------------------------------------ lists and details
    route("POST", "/user/order/order_list") { req ->
        val u = user(req)
        val list = store.orders.values.filter { it.uid == u.uid && !it.deletedByUser }.filter {
            when (req.text("type")) {
                "IN_SERVICE" -> it.orderStatus == 0 || it.orderStatus == 1
                "NO_COMMENT" -> it.orderStatus == 5 && it.commentStatus == 0
                "AFTER_SALES" -> it.orderStatus in listOf(2, 3, 4) || it.refundStatus != 0 || it.complaintStatus != 0
                else -> true
            }
        }.sortedByDescending { it.createTime }
        paged(req, list) { userOrderItem(it) }
    }
    route("GET", "/user/order/order_detail") { req -> orderDetail(userOrder(req).second) }
    route("POST", "/technician/order/order_list") { req ->
        val t = tech(req)
        val list = store.orders.values.filter { it.technicianId == t.id && it.orderStatus !in listOf(0, -1) && !it.deletedByTechnician }.filter {
            when (req.text("type")) {
                "IN_SERVICE" -> it.orderStatus == 1 || it.orderStatus == 3
                "NO_COMMENT" -> it.orderStatus == 5 && it.userScore == null
                "AFTER_SALES" -> it.orderStatus in listOf(2, 3, 4) || it.complaintStatus != 0
                else -> true
            }
        }.sortedByDescending { it.paidTime }
        paged(req, list) { technicianOrderItem(it) }
    }
    route("GET", "/technician/order/order_detail") { req -> orderDetail(techOrder(req).second) }
    route("GET", "/user/order/remove_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus in listOf(-1, 2, 4, 5))
        o.deletedByUser = true
        true
    }
    route("GET", "/technician/order/remove_order") { req ->
        val (_, o) = techOrder(req)
        state(o, o.orderStatus in listOf(2, 4, 5))
        o.deletedByTechnician = true
        true
    }

    // ------------------------------------------------ the technician's steps
    route("GET", "/technician/order/accept_order") { req ->
        val (_, o) = techOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus == 0)
        accept(o)
        true
    }
    route("GET", "/technician/order/reject_order") { req ->
        val (_, o) = techOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus == 0)
        o.rejectReason = req.text("content").ifEmpty { "技师拒单" }
        endByTechnician(o, o.rejectReason)
        true
    }
    route("GET", "/technician/order/give_up") { req ->
        val (_, o) = techOrder(req)
        // a refunded order whose travel fare the technician kept: the fare goes back to the customer too
        o.refund?.takeIf { it.giveUp == 1 }?.let { r ->
            r.giveUp = 2
            r.refundTravelPrice = o.travelPrice
            r.refundPrice += o.travelPrice
            r.compensateDes = ""
            return@route true
        }
        state(o, o.orderStatus == 1 && o.serviceStatus in 1..3)
        o.rejectReason = "技师放弃接单"
        endByTechnician(o, o.rejectReason)
        true
    }
    route("GET", "/technician/order/unable_contact") { req ->
        val (_, o) = techOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus in 0..3)
        o.unableContact = true
        true
    }
    route("POST", "/technician/order/departure_order") { req ->
        val (t, o) = techOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus == 1)
        moveTo(t, req)
        o.serviceStatus = 2
        o.departureTime = store.now()
        o.technicianAddress = req.text("address")
        o.arriveTime = o.departureTime + ceil(distance(t.x, t.y, o.userX, o.userY) / data.obj("travel").d("speed_m_per_min")).toLong() * 60_000L
        true
    }
    route("POST", "/technician/order/arrive_order") { req ->
        val (t, o) = techOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus == 2)
        moveTo(t, req)
        o.serviceStatus = 3
        o.arriveTime = store.now()
        true
    }
    route("POST", "/technician/order/check_service_location") { req ->
        val (_, o) = techOrder(req)
        val x = req.double("x") ?: fail("缺少参数x")
        val y = req.double("y") ?: fail("缺少参数y")
        if (distance(x, y, o.userX, o.userY) <= 1000) true else Result(msg = "当前位置距离服务地址过远", data = false)
    }
    route("POST", "/technician/order/start_service_order") { req ->
        val (t, o) = techOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus == 3)
        signIn(t, o, req)
        o.serviceStatus = 4
        o.serviceTime = store.now()
        true
    }
    route("POST", "/technician/order/end_service_order") { req ->
        val (t, o) = techOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus == 4)
        if (remainingServiceSeconds(o) > 0 && req.bool("is_force") != true) fail("服务时间未到，暂不能结束服务")
        signIn(t, o, req)
        finish(o)
        true
    }
    route("POST", "/technician/order/user_score") { req ->
        val (_, o) = techOrder(req)
        state(o, o.orderStatus == 5)
        o.userScore = req.double("user_score")?.takeIf { it in 0.0..5.0 } ?: fail("请选择评分")
        true
    }
    route("GET", "/technician/order/call_police") { req -> techOrder(req).second.policeCalls += store.now(); true }
    route("GET", "/technician/order/refund_agree") { req ->
        val (_, o) = techOrder(req)
        state(o, o.orderStatus == 3)
        val r = o.refund!!
        refundMoney(o, r, o.serviceStatus >= 2)
        r.result = "技师同意退单"
        o.orderStatus = 4
        o.refundStatus = 2
        true
    }
    route("GET", "/technician/order/refund_reject") { req ->
        val (_, o) = techOrder(req)
        state(o, o.orderStatus == 3)
        o.refund!!.result = "技师拒绝退单"
        o.orderStatus = 1
        o.refundStatus = 4
        true
    }
    for (side in listOf("user", "technician")) {
        route("GET", "/$side/order/get_tel_x") { req ->
            val o = if (side == "user") userOrder(req).second else techOrder(req).second
            state(o, o.orderStatus in listOf(1, 3, 5))
            "170" + (o.id % 100_000_000).toString().padStart(8, '0')
        }
        route("GET", "/$side/order/technician_location") { req ->
            val o = if (side == "user") userOrder(req).second else techOrder(req).second
            val t = store.technician(o.technicianId) ?: fail("技师不存在")
            obj("distance" to distance(t.x, t.y, o.userX, o.userY).roundToInt(), "street" to t.street, "x" to t.x, "y" to t.y)
        }
    }

    // ------------------------------------------------ the user's steps during and after the service
    route("GET", "/user/order/remind_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus in 0..2)
        o.remindCount++
        true
    }
    route("GET", "/user/order/reject_contact") { req ->
        val (_, o) = userOrder(req)
        o.rejectContact = req.bool("reject_contact") ?: fail("缺少参数reject_contact")
        true
    }
    route("GET", "/user/order/before_finish_order") { req ->
        val o = anyOrder(req)
        // asked by the user before ending the service (4), and by the technician's home before starting it (3)
        state(o, o.orderStatus == 1 && o.serviceStatus in 3..4)
        val remaining = ceil(remainingServiceSeconds(o) / 60.0).toInt()
        val served = if (o.serviceStatus == 4) ((store.now() - o.serviceTime) / 60_000L).toInt().coerceAtLeast(0) else 0
        obj("item_duration" to o.durationMinutes, "service_duration" to served,
            "remaining_service_duration" to remaining, "before" to (remaining > 0))
    }
    route("GET", "/user/order/finish_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus == 4)
        finish(o)
        true
    }
    route("POST", "/user/order/reward_order") { req ->
        val (u, o) = userOrder(req)
        state(o, (o.orderStatus == 1 && o.serviceStatus == 4) || o.orderStatus == 5)
        val price = req.int("reward").takeIf { it > 0 } ?: fail("请选择打赏金额")
        val r = Reward(store.id(), o.id, u.uid, o.technicianId, price, store.now())
        store.rewards[r.id] = r
        val p = openPayment("REWARD", r.id, price, req.text("pay_type_enum"))
        r.payNo = p.payNo
        r.payType = p.payType
        obj("create_time" to r.createTime, "id" to r.id, "order_id" to o.id, "order_str" to orderString(p), "pay_no" to p.payNo,
            "pay_type" to p.payType, "reward_price" to price, "status" to r.status, "technician_id" to o.technicianId, "uid" to u.uid)
    }

    // ------------------------------------------------ refunds
    route("GET", "/user/order/refundable_price") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus == 1)
        val r = Refund(store.now(), "", "", emptyList())
        refundAmounts(o, r, o.serviceStatus >= 2)
        obj("coupon_id" to o.couponId.takeIf { it > 0 }, "coupon_price" to o.couponPrice.toDouble(), "market_service_price" to o.marketPrice.toDouble(),
            "price" to r.refundPrice.toDouble(), "service_price" to o.servicePrice.toDouble(),
            "service_des" to "服务费¥${o.servicePrice}" + (if (o.couponPrice > 0) "，优惠券抵扣¥${o.couponPrice}" else ""),
            "refund_des" to (r.compensateDes.ifEmpty { "全额退款，原路退回" }), "travel_price" to r.refundTravelPrice.toDouble())
    }
    route("POST", "/user/order/refund_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus == 1 && o.serviceStatus in 0..3 && o.refundStatus != 1)
        val r = Refund(store.now(), req.text("refund_reason").ifEmpty { req.need("content") }, req.text("content"), req.strings("evidence"))
        refundAmounts(o, r, o.serviceStatus >= 2)
        o.refund = r
        o.orderStatus = 3
        o.refundStatus = 1
        o.interventionStatus = false
        true
    }
    route("GET", "/user/order/cancel_refund_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus == 3)
        o.orderStatus = 1
        o.refundStatus = 0
        o.refund = null
        true
    }
    route("GET", "/user/order/intervention_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.refundStatus == 4 && o.orderStatus == 1)
        o.interventionStatus = true
        true
    }
    route("GET", "/user/order/cancel_intervention_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.interventionStatus)
        o.interventionStatus = false
        true
    }
    route("POST", "/user/order/refund_list") { req ->
        val u = user(req)
        fun status(o: Order) = when { o.orderStatus == 3 -> 0; o.orderStatus == 2 || o.orderStatus == 4 -> 1; else -> 2 }
        val list = store.orders.values.filter { it.uid == u.uid && it.refund != null }.filter {
            when (req.text("status")) { "Processing" -> status(it) == 0; "Processed" -> status(it) != 0; else -> true }
        }.sortedByDescending { it.refund!!.createTime }
        paged(req, list) { refundListItem(it, status(it), it.refund!!.reason, it.refund!!.createTime, it.refund!!.refundGoes) }
    }

    // ------------------------------------------------ complaints
    route("POST", "/user/order/complaint_order") { req ->
        val (_, o) = userOrder(req)
        state(o, o.orderStatus >= 1 && o.complaintStatus == 0)
        o.complaint = Complaint(store.now(), req.need("content"))
        o.complaintStatus = 1
        true
    }
    route("GET", "/user/order/complaint_remove") { req ->
        val (_, o) = userOrder(req)
        state(o, o.complaintStatus == 1)
        o.complaint = null
        o.complaintStatus = 0
        true
    }
    route("POST", "/user/order/complaint_list") { req ->
        val u = user(req)
        val list = store.orders.values.filter { it.uid == u.uid && it.complaint != null }.filter {
            when (req.text("status")) { "Processing" -> it.complaintStatus == 1; "Processed" -> it.complaintStatus == 2; else -> true }
        }.sortedByDescending { it.complaint!!.createTime }
        paged(req, list) { refundListItem(it, it.complaintStatus, it.complaint!!.reason, it.complaint!!.createTime, it.complaint!!.refundGoes) }
    }

    // ------------------------------------------------ reviews
    route("POST", "/user/order/comment_order") { req ->
        val (u, o) = userOrder(req)
        state(o, o.orderStatus == 5 && o.commentStatus != 3)
        val score = req.int("score", 0).takeIf { it in 1..5 } ?: fail("请选择评分")
        val c = store.comments[o.id]?.also { it.modified = true } ?: Comment(o.id, u.uid, o.technicianId, store.now())
        c.score = score
        c.content = req.text("content")
        c.images = req.strings("images")
        c.tags = req.strings("tags")
        c.anonymous = req.bool("is_anonymous") == true
        c.specification = req.array("specification").map { e -> e.asJsonObject.let { obj("id" to it.i("id"), "option" to it.s("option")) } }
        store.comments[o.id] = c
        o.commentStatus = 1
        true
    }
    route("GET", "/user/order/comment_info") { req ->
        val (u, o) = userOrder(req)
        val c = store.comments[o.id] ?: fail("该订单还没有评价")
        val t = store.technician(o.technicianId)
        obj("avatar" to url(u.avatar), "content" to c.content, "create_time" to c.createTime, "images" to c.images.map { url(it) },
            "is_anonymous" to c.anonymous, "is_mine" to true, "item_name" to itemName(o), "nickname" to u.nickname, "order_id" to o.id,
            "real_name" to (t?.realName ?: ""), "reply_content" to c.replyContent, "reply_time" to c.replyTime, "score" to c.score,
            "technician_avatar" to url(t?.avatar?.approved ?: ""), "share_url" to h5("#/share/index"),
            "banner_url" to url("static/banner_share.png"), "technician_id" to o.technicianId)
    }
    route("GET", "/user/order/comment_remove") { req ->
        val (_, o) = userOrder(req)
        store.comments.remove(o.id) ?: fail("该订单还没有评价")
        o.commentStatus = 3
        true
    }
    route("GET", "/user/order/comment_anonymous") { req ->
        val (_, o) = userOrder(req)
        (store.comments[o.id] ?: fail("该订单还没有评价")).anonymous = true
        true
    }
    route("POST", "/user/order_comment_list") { req ->
        val u = user(req)
        paged(req, filterComments(store.comments.values.filter { it.uid == u.uid }, req.str("comment_type"), null)) { commentModel(it, u.uid) }
    }
    route("GET", "/user/order/need_question_order") { req ->
        val (_, o) = userOrder(req)
        o.orderStatus == 5 && o.question == null && (store.comments[o.id]?.score ?: 5) < 5
    }
    route("POST", "/user/order/question_order") { req ->
        val (u, o) = userOrder(req)
        state(o, o.orderStatus == 5)
        o.question = req.param("question")?.toString() ?: fail("请选择问题")
        store.questions += obj("order_id" to o.id, "uid" to u.uid, "question" to o.question, "time" to store.now())
        true
    }
}

internal fun PlatformServer.h5(route: String) = h5BaseUrl + route

private fun PlatformServer.moveTo(t: Technician, req: Req) {
    req.double("x")?.let { t.x = it }
    req.double("y")?.let { t.y = it }
    req.str("address")?.takeIf { it.isNotEmpty() }?.let { t.street = it }
}

/** Start/end of service: the technician's photo and place; "forced" sign-in is allowed once a week. */
private fun PlatformServer.signIn(t: Technician, o: Order, req: Req) {
    val x = req.double("x") ?: t.x
    val y = req.double("y") ?: t.y
    if (req.bool("is_force") == true) {
        if (t.forcedSignTimes.any { it > store.now() - 7 * 86_400_000L }) fail("强制签到每周仅限一次")
        t.forcedSignTimes += store.now()
    } else if (distance(x, y, o.userX, o.userY) > 1000) {
        fail("当前位置距离服务地址过远")
    }
    moveTo(t, req)
    req.str("sign_in_url")?.takeIf { it.isNotEmpty() }?.let { o.signInUrls += it }
}

/** The technician turned the order down: the user gets everything back. */
private fun PlatformServer.endByTechnician(o: Order, reason: String) {
    val r = Refund(store.now(), reason, reason, emptyList())
    r.technicianRejection = true
    refundMoney(o, r, false)
    r.result = "已全额退款"
    o.refund = r
    o.orderStatus = 2
}
