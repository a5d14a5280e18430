// Stand-in for the platform's server: the answers' shapes, with the field names of the app's model classes.
package stubserver

import com.google.gson.JsonObject

typealias Obj = LinkedHashMap<String, Any?>

fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)

// ---------------------------------------------------------------- accounts

internal fun PlatformServer.loginModel(token: String, id: Long, tel: String, avatar: String, gender: Int, created: Long, lastLogin: Long) = obj(
    "token" to token, "avatar" to url(avatar), "tel" to tel, "uid" to id.toString(), "id" to id.toString(), "gender" to gender.toString(),
    "create_time" to created.toString(), "status" to "1", "last_login_time" to lastLogin.toString())

internal fun PlatformServer.userDetails(u: User) = obj(
    "token" to u.token, "avatar" to url(u.avatar), "tel" to u.tel, "uid" to u.uid, "nickname" to u.nickname, "gender" to u.gender,
    "create_time" to u.createTime, "status" to 1, "last_login_time" to u.lastLoginTime)

// ---------------------------------------------------------------- items

internal fun PlatformServer.itemBase(item: JsonObject) = obj(
    "id" to item.l("id"), "item_name" to item.s("item_name"), "item_type" to item.i("item_type"), "cover" to url(item.s("cover")),
    "effect" to item.s("effect"), "duration" to item.i("duration"), "price" to item.i("price"), "market_price" to item.i("market_price"),
    "discount" to item.i("discount"), "discount_name" to item.s("discount_name"))

/** UserRecommendItemListModel / UserTechnicianServiceItemListModel: main items list their add-ons and the reverse. */
internal fun PlatformServer.recommendItem(item: JsonObject, available: List<JsonObject> = data.items) = itemBase(item).apply {
    val isMain = item.i("item_type") == 1
    val others = available.filter { it.i("item_type") == (if (isMain) 2 else 1) }
    put("big_items", if (isMain) "" else others.joinToString(",") { it.l("id").toString() })
    put("big_items_list", if (isMain) emptyList<Any>() else others.map { itemBase(it) })
    put("small_items", if (isMain) others.joinToString(",") { it.l("id").toString() } else "")
    put("small_items_list", if (isMain) others.map { itemBase(it) } else emptyList<Any>())
    put("status", 1)
}

internal fun PlatformServer.itemSales(id: Long) =
    store.orders.values.filter { it.orderStatus == 5 && it.orderType == 0 && (it.itemId == id || it.smallItemId == id) }.sumOf { it.quantity }.toLong()

internal fun PlatformServer.itemDetail(item: JsonObject) = itemBase(item).apply {
    put("status", 1)
    put("detail_img", item.getAsJsonArray("detail_img")?.map { url(it.asString) } ?: emptyList<String>())
    put("sales", itemSales(item.l("id")))
}

fun unitPriceDes(price: Int, minutes: Int) = "¥$price/${minutes}分钟"

/** AllSubItemInfoModel rows of an order. */
internal fun PlatformServer.orderItems(o: Order): List<Obj> {
    val rows = mutableListOf<Obj>()
    data.item(o.itemId)?.let { main ->
        val minutes = if (o.orderType == 1) o.clockMinutes else main.i("duration")
        val price = if (o.orderType == 1) o.bigItemPrice else main.i("price")
        val quantity = if (o.orderType == 1) 1 else o.quantity
        rows += obj("cover" to url(main.s("cover")), "discount" to main.i("discount").toDouble(), "discount_name" to main.s("discount_name"),
            "duration" to minutes, "duration_list" to emptyList<Any>(), "effect" to main.s("effect"), "item_name" to main.s("item_name"),
            "unit_price_des" to unitPriceDes(price, minutes), "item_type" to 1, "market_price" to main.i("market_price").toDouble(),
            "price" to price.toDouble(), "quantity" to quantity, "unit_price" to main.i("price").toDouble())
    }
    data.item(o.smallItemId)?.let { small ->
        rows += obj("cover" to url(small.s("cover")), "discount" to small.i("discount").toDouble(), "discount_name" to small.s("discount_name"),
            "duration" to small.i("duration"), "duration_list" to emptyList<Any>(), "effect" to small.s("effect"), "item_name" to small.s("item_name"),
            "unit_price_des" to unitPriceDes(small.i("price"), small.i("duration")), "item_type" to 2,
            "market_price" to small.i("market_price").toDouble(), "price" to small.i("price").toDouble(), "quantity" to o.quantity,
            "unit_price" to small.i("price").toDouble())
    }
    return rows
}

// ---------------------------------------------------------------- technicians seen by users

internal fun PlatformServer.photos(t: Technician, approvedOnly: Boolean) =
    t.material.filter { !approvedOnly || it.status == 1 }.sortedWith(compareBy({ it.type }, { it.sort }))

/** UserTechnicianListModel (also the favourites and shop lists). */
internal fun PlatformServer.technicianListItem(t: Technician, x: Double?, y: Double?): Obj {
    val dist = if (x != null && y != null) distance(x, y, t.x, t.y) else 0.0
    val earliest = earliest(t)
    return obj(
        "appoint_time" to earliest, "avatar" to url(t.avatar.approved), "birthday" to t.birthday, "distance_str" to distanceStr(dist),
        "body_height" to (t.bodyHeight.approved.toIntOrNull() ?: 0), "body_weight" to (t.bodyWeight.approved.toIntOrNull() ?: 0),
        "collect_cnt" to collectCount(t), "comment_cnt" to commentsOf(t).size, "coordinate_x" to t.x, "coordinate_y" to t.y,
        "coordinates" to "${t.x},${t.y}", "create_time" to t.createTime, "current_status" to currentStatus(t), "distance" to dist,
        "free_distance" to t.freeDistance, "gender" to t.gender, "id" to t.id, "is_appointment" to earliest.isNotEmpty(),
        "items" to techItems(t, 1).joinToString(",") { it.s("item_name") }, "min_price" to minPrice(t).toDouble(),
        "nickname" to t.nickname, "description" to (if (earliest.isNotEmpty()) "最早可约 " + earliest.substring(5) else ""),
        "order_cnt" to finishedCount(t), "photo_similarity" to (if (photos(t, true).isNotEmpty()) 100 else 0), "race" to t.race,
        "real_name" to t.realName, "reject_reason" to rejectReason(t), "score" to score(t), "service_end_time" to 0L,
        "service_start_time" to 0L, "status" to t.lineStatus, "technique_score" to score(t), "tel" to maskTel(t.tel))
}

/** UserHomeGoodTechnicianListModel. */
internal fun PlatformServer.goodTechnician(t: Technician) = obj(
    "avatar" to url(t.avatar.approved), "birthday" to t.birthday, "body_height" to (t.bodyHeight.approved.toIntOrNull() ?: 0),
    "body_weight" to (t.bodyWeight.approved.toIntOrNull() ?: 0), "collect_cnt" to collectCount(t), "comment_cnt" to commentsOf(t).size,
    "coordinate_x" to t.x, "coordinate_y" to t.y, "coordinates" to "${t.x},${t.y}", "create_time" to t.createTime,
    "free_distance" to t.freeDistance, "gender" to t.gender, "id" to t.id, "min_price" to minPrice(t), "nickname" to t.nickname,
    "order_cnt" to finishedCount(t), "photo_similarity" to (if (photos(t, true).isNotEmpty()) 100 else 0), "race" to t.race,
    "real_name" to t.realName, "score" to score(t), "status" to t.lineStatus, "tel" to maskTel(t.tel))

/** UserTechnicianDetailModel. */
internal fun PlatformServer.technicianDetail(t: Technician, x: Double?, y: Double?, viewer: User?): Obj {
    val base = technicianListItem(t, x, y)
    val shop = shop(t.shopId)
    return obj(
        "appoint_time" to base["appoint_time"], "avatar" to base["avatar"], "birthday" to t.birthday,
        "body_height" to (t.bodyHeight.approved.toDoubleOrNull() ?: 0.0), "body_weight" to (t.bodyWeight.approved.toDoubleOrNull() ?: 0.0),
        "collect_cnt" to base["collect_cnt"], "age" to age(t.birthday), "comment_cnt" to base["comment_cnt"], "coordinate_x" to t.x,
        "coordinate_y" to t.y, "coordinates" to base["coordinates"], "create_time" to t.createTime, "current_status" to base["current_status"],
        "distance" to base["distance"], "free_distance" to t.freeDistance.toDouble(), "gender" to t.gender, "id" to t.id,
        "introduction" to t.introduction.approved, "is_appointment" to base["is_appointment"], "items" to techItems(t).map { itemBase(it) },
        "material" to photos(t, true).map { obj("type" to it.type, "url" to url(it.url), "cover" to url(it.cover)) },
        "min_price" to minPrice(t), "nickname" to t.nickname, "constellation" to constellation(t.birthday), "distance_str" to base["distance_str"],
        "order_cnt" to base["order_cnt"], "photo_similarity" to (base["photo_similarity"] as Int).toDouble(), "race" to t.race,
        "real_name" to t.realName, "reject_reason" to base["reject_reason"], "score" to base["score"], "service_end_time" to 0L,
        "service_start_time" to 0L, "shop_id" to t.shopId, "is_collect" to (viewer != null && t.id in (store.collects[viewer.uid] ?: emptySet<Long>())),
        "shop_name" to (shop?.s("shop_name") ?: ""), "voice_card" to url(t.voiceCard.approved), "description" to base["description"],
        "status" to t.lineStatus, "technique_score" to base["technique_score"], "tel" to maskTel(t.tel))
}

internal fun PlatformServer.shop(id: Long): JsonObject? =
    data.json.getAsJsonArray("shops").map { it.asJsonObject }.firstOrNull { it.l("shop_id") == id }

// ---------------------------------------------------------------- the technician's own view

internal fun PlatformServer.mediaInfo(m: Media) = obj("id" to m.id, "type" to m.type, "url" to url(m.url), "cover" to url(m.cover), "status" to m.status, "sort" to m.sort)

/** TechnicianDetailsModel. */
internal fun PlatformServer.technicianSelf(t: Technician): Obj {
    val cert = t.certification
    return obj(
        "nickname" to t.nickname, "avatar" to url(t.avatar.value), "tel" to t.tel, "id" to t.id, "gender" to t.gender,
        "create_time" to t.createTime, "status" to t.lineStatus, "current_status" to currentStatus(t), "age" to age(t.birthday),
        "service_year" to (t.businessYear.take(4).toIntOrNull()?.let { java.time.Year.now().value - it } ?: 0),
        "body_height" to (t.bodyHeight.value.toIntOrNull() ?: 0), "body_weight" to (t.bodyWeight.value.toIntOrNull() ?: 0),
        "real_name" to t.realName, "birthday" to t.birthday, "constellation" to constellation(t.birthday), "race" to t.race,
        "photo_similarity" to (if (photos(t, true).isNotEmpty()) 100 else 0), "score" to score(t), "comment_cnt" to commentsOf(t).size,
        "order_cnt" to finishedCount(t), "collect_cnt" to collectCount(t), "technique_score" to score(t), "shop_id" to t.shopId,
        "shop_name" to (shop(t.shopId)?.s("shop_name") ?: ""), "introduction" to t.introduction.value,
        "material" to photos(t, false).map { mediaInfo(it) }, "voice_card" to url(t.voiceCard.value),
        "massage_certificate" to url(t.certificate.value), "business_year" to t.businessYear,
        "id_card_hand" to url(cert?.s("id_card_hand_url") ?: ""), "id_card" to (if (t.idCard.length > 8) t.idCard.take(4) + "**********" + t.idCard.takeLast(4) else t.idCard),
        "superior_nick_name" to (superior(t)?.s("nick_name") ?: ""),
        "gender_show" to t.show["gender_show"], "body_height_show" to t.show["body_height_show"], "body_weight_show" to t.show["body_weight_show"],
        "age_show" to t.show["age_show"], "race_show" to t.show["race_show"], "constellation_show" to t.show["constellation_show"],
        "introduction_show" to t.show["introduction_show"], "voice_card_show" to t.show["voice_card_show"],
        "avatar_status" to t.avatar.status, "voice_card_status" to t.voiceCard.status, "massage_certificate_status" to t.certificate.status,
        "voice_card_duration" to t.voiceCardDuration, "has_contact" to t.contacts.isNotEmpty(), "contract" to url(t.contract.value),
        "certificate_status" to t.certificationStatus, "contract_status" to t.contract.status, "body_height_status" to t.bodyHeight.status,
        "body_weight_status" to t.bodyWeight.status, "introduction_status" to t.introduction.status)
}

// ---------------------------------------------------------------- orders

internal fun PlatformServer.itemDetailOf(o: Order): Obj {
    val main = data.item(o.itemId)
    return obj("cover" to url(main?.s("cover") ?: ""), "duration" to o.durationMinutes, "item_name" to itemName(o),
        "effect" to (main?.s("effect") ?: ""), "discount_name" to (main?.s("discount_name") ?: ""), "item_type" to o.orderType + 1,
        "market_price" to o.marketPrice.toDouble(), "price" to o.servicePrice)
}

internal fun PlatformServer.refundDetail(o: Order): Obj {
    val r = o.refund
    return obj("create_time" to r?.createTime, "type" to (r?.type ?: 0), "give_coupon_id" to (r?.giveCouponId ?: 0L),
        "give_up" to (r?.giveUp ?: 0), "reason" to (r?.reason ?: ""), "result" to (r?.result ?: ""),
        "give_coupon_describe" to (r?.giveCouponDescribe ?: ""), "refund_goes" to (r?.refundGoes ?: ""), "compensate_des" to (r?.compensateDes ?: ""),
        "refund_coupon_price" to (r?.refundCouponPrice ?: 0).toDouble(), "refund_order_price" to (r?.refundOrderPrice ?: 0).toDouble(),
        "refund_travel_price" to (r?.refundTravelPrice ?: 0).toDouble(), "refund_price" to (r?.refundPrice ?: 0).toDouble())
}

internal fun PlatformServer.complaintDetail(o: Order): Obj {
    val c = o.complaint
    return obj("create_time" to c?.createTime, "type" to (c?.type ?: 0), "give_coupon_id" to (c?.giveCouponId ?: 0L), "reason" to (c?.reason ?: ""),
        "result" to (c?.result ?: ""), "give_coupon_describe" to (c?.giveCouponDescribe ?: ""), "refund_goes" to (c?.refundGoes ?: ""),
        "refund_coupon_price" to (c?.refundCouponPrice ?: 0).toDouble(), "refund_order_price" to (c?.refundOrderPrice ?: 0).toDouble(),
        "refund_travel_price" to (c?.refundTravelPrice ?: 0).toDouble(), "refund_price" to (c?.refundPrice ?: 0).toDouble())
}

internal fun PlatformServer.refunded(o: Order): Int = if (o.orderStatus == 2 || o.orderStatus == 4) o.refund?.refundPrice ?: 0 else 0

internal fun PlatformServer.addClocks(o: Order): List<Order> = o.subOrders.mapNotNull { store.order(it) }.filter { it.orderStatus in listOf(1, 5) }

internal fun PlatformServer.giveCouponId(o: Order): Long = o.complaint?.giveCouponId?.takeIf { it > 0 } ?: o.refund?.giveCouponId ?: 0L

/** UserOrderDetailModel (both ends). */
internal fun PlatformServer.orderDetail(o: Order): Obj {
    val t = store.technician(o.technicianId)
    val u = store.user(o.uid)
    return obj(
        "add_clock_price" to addClocks(o).sumOf { it.orderPrice }, "appoint_time" to o.appointTime, "avatar" to url(t?.avatar?.approved ?: ""),
        "comment_status" to o.commentStatus, "coupon_price" to o.couponPrice, "create_time" to o.createTime, "item_detail" to itemDetailOf(o),
        "refund_detail" to refundDetail(o), "complaint_detail" to complaintDetail(o), "item_id" to o.itemId, "order_id" to o.id, "uid" to o.uid,
        "order_price" to o.orderPrice.toDouble(), "order_type" to o.orderType, "order_status" to o.orderStatus,
        "order_sub_id" to o.subOrders.map { it.toString() }, "origin_order_id" to o.originOrderId, "price" to (o.servicePrice + o.travelPrice).toDouble(),
        "travel_mode" to o.travelMode, "quantity" to o.quantity, "real_name" to (t?.realName ?: ""), "refund_price" to refunded(o).toDouble(),
        "reject_contact" to o.rejectContact, "reject_reason" to o.rejectReason, "remaining_pay_duration" to remainingPaySeconds(o),
        "remaining_service_duration" to remainingServiceSeconds(o), "reward_price" to o.rewardPrice.toDouble(), "service_status" to o.serviceStatus,
        "complaint_status" to o.complaintStatus, "refund_status" to o.refundStatus, "service_time" to o.serviceTime.takeIf { it > 0 },
        "departure_time" to o.departureTime.takeIf { it > 0 }, "arrive_time" to o.arriveTime.takeIf { it > 0 },
        "finish_time" to o.finishTime.takeIf { it > 0 }, "technician_address" to o.technicianAddress.takeIf { it.isNotEmpty() },
        "small_item_id" to o.smallItemId, "technician_id" to o.technicianId, "intervention_status" to o.interventionStatus,
        "item_list" to orderItems(o), "sub_order_list" to o.subOrders.mapNotNull { store.order(it) }
            .map { obj("order_id" to it.id, "create_time" to it.createTime.toLocal().format(slotFormat)) },
        "user_x" to o.userX, "user_y" to o.userY, "technician_price" to technicianPrice(o).toDouble(), "tel" to maskTel(t?.tel ?: ""),
        "contact_person" to o.contact, "nickname" to (u?.nickname ?: ""), "contact_tel" to o.contactTel, "user_address" to o.userAddress,
        "remark" to o.remark, "contact_gender" to o.contactGender, "pay_type" to o.payType, "pay_no" to o.payNo, "travel_price" to o.travelPrice,
        "unable_contact" to o.unableContact)
}

/** OrderPayModel (submit_order, add_clock). */
internal fun PlatformServer.orderPay(o: Order, orderStr: String?) = obj(
    "add_clock_price" to 0, "appoint_time" to o.appointTime, "avatar" to url(store.technician(o.technicianId)?.avatar?.approved ?: ""),
    "comment_status" to o.commentStatus, "contact_gender" to o.contactGender, "contact_person" to o.contact, "contact_tel" to o.contactTel,
    "coupon_price" to o.couponPrice, "create_time" to o.createTime, "item_detail" to itemDetailOf(o), "item_id" to o.itemId, "order_id" to o.id,
    "order_price" to o.orderPrice, "order_status" to o.orderStatus, "order_str" to orderStr, "order_sub_id" to 0L, "pay_no" to o.payNo,
    "pay_type" to (if (o.payType == 0) "WECHAT_PAY" else "ALI_PAY"), "price" to o.servicePrice + o.travelPrice, "quantity" to o.quantity,
    "real_name" to (store.technician(o.technicianId)?.realName ?: ""), "refund_price" to 0, "reject_contact" to o.rejectContact,
    "reject_reason" to o.rejectReason, "remaining_pay_duration" to remainingPaySeconds(o), "remaining_service_duration" to remainingServiceSeconds(o),
    "remark" to o.remark, "reward_price" to o.rewardPrice, "service_status" to o.serviceStatus, "service_time" to o.serviceTime,
    "small_item_id" to o.smallItemId, "technician_id" to o.technicianId, "tel" to maskTel(store.technician(o.technicianId)?.tel ?: ""),
    "travel_mode" to o.travelMode, "travel_price" to o.travelPrice, "user_address" to o.userAddress)

/** UserOrderListModel. */
internal fun PlatformServer.userOrderItem(o: Order): Obj {
    val t = store.technician(o.technicianId)
    val main = data.item(o.itemId)
    return obj(
        "add_clock_price" to addClocks(o).sumOf { it.orderPrice }.toDouble(), "appoint_time" to o.appointTime, "avatar" to url(t?.avatar?.approved ?: ""),
        "comment_status" to o.commentStatus, "coupon_price" to o.couponPrice.toDouble(), "create_time" to o.createTime, "item_id" to o.itemId,
        "itemPosition" to 0, "item_name" to itemName(o), "order_id" to o.id, "order_price" to o.orderPrice.toDouble(), "order_status" to o.orderStatus,
        "complaint_status" to o.complaintStatus, "add_clock_cnt" to addClocks(o).size, "quantity" to o.quantity, "order_type" to o.orderType,
        "price" to (o.servicePrice + o.travelPrice).toDouble(), "real_name" to (t?.realName ?: ""), "is_appointment" to (o.appointTime > 0),
        "cover" to url(main?.s("cover") ?: ""), "effect" to (main?.s("effect") ?: ""), "discount_name" to (main?.s("discount_name") ?: ""),
        "duration" to o.durationMinutes, "market_price" to o.marketPrice.toDouble(), "refund_price" to refunded(o).toDouble(),
        "remaining_pay_duration" to remainingPaySeconds(o), "remaining_service_duration" to remainingServiceSeconds(o),
        "reward_price" to o.rewardPrice.toDouble(), "service_status" to o.serviceStatus, "service_time" to o.serviceTime,
        "small_item_id" to o.smallItemId, "technician_id" to o.technicianId, "origin_order_id" to (o.originOrderId ?: 0L),
        "user_x" to o.userX, "user_y" to o.userY, "tel" to maskTel(t?.tel ?: ""), "give_coupon_id" to giveCouponId(o),
        "travel_price" to o.travelPrice.toDouble())
}

/** TechnicianOrderListModel. */
internal fun PlatformServer.technicianOrderItem(o: Order): Obj {
    val u = store.user(o.uid)
    val main = data.item(o.itemId)
    val yearAgo = store.now() - 365L * 86_400_000L
    val withUser = store.orders.values.filter { it.uid == o.uid && it.technicianId == o.technicianId && it.orderType == 0 && it.orderStatus >= 1 }
    return obj(
        "add_clock_price" to addClocks(o).sumOf { it.orderPrice }, "appoint_time" to o.appointTime, "avatar" to url(u?.avatar ?: ""),
        "complaint_status" to o.complaintStatus, "coupon_price" to o.couponPrice, "cover" to url(main?.s("cover") ?: ""), "create_time" to o.createTime,
        "item_id" to o.itemId, "item_name" to (main?.s("item_name") ?: ""), "nickname" to (u?.nickname ?: ""),
        "order_cnt_year" to store.orders.values.count { it.uid == o.uid && it.orderType == 0 && it.orderStatus >= 1 && it.createTime >= yearAgo },
        "order_id" to o.id, "order_price" to o.orderPrice.toDouble(), "order_status" to o.orderStatus, "add_clock_cnt" to addClocks(o).size,
        "price" to (o.servicePrice + o.travelPrice).toDouble(), "quantity" to o.quantity, "refund_price" to refunded(o),
        "reject_reason" to o.rejectReason, "remaining_service_duration" to remainingServiceSeconds(o), "reward_price" to o.rewardPrice,
        "score" to (store.comments[o.id]?.score?.toDouble() ?: 0.0), "service_status" to o.serviceStatus, "service_time" to o.serviceTime,
        "small_item_id" to o.smallItemId, "small_item_name" to (data.item(o.smallItemId)?.s("item_name") ?: ""), "contact_person" to o.contact,
        "user_x" to o.userX.toString(), "user_y" to o.userY.toString(), "user_address" to o.userAddress,
        "technician_order_cnt" to withUser.size, "order_type" to o.orderType, "technician_price" to technicianPrice(o).toDouble(),
        "tel" to maskTel(o.contactTel), "travel_price" to o.travelPrice, "uid" to o.uid, "user_score" to o.userScore)
}

/** UserRefundListModel (refunds and complaints). */
internal fun PlatformServer.refundListItem(o: Order, status: Int, content: String, created: Long, goes: String) = obj(
    "order_id" to o.id, "create_time" to created, "content" to content, "technician_id" to o.technicianId,
    "real_name" to (store.technician(o.technicianId)?.realName ?: ""), "avatar" to url(store.technician(o.technicianId)?.avatar?.approved ?: ""),
    "item_name" to itemName(o), "cover" to url(data.item(o.itemId)?.s("cover") ?: ""), "price" to o.orderPrice.toDouble(), "status" to status,
    "quantity" to o.quantity, "refund_goes" to goes)

// ---------------------------------------------------------------- other records

internal fun PlatformServer.couponModel(c: Coupon) = obj(
    "coupon_id" to c.id, "coupon_name" to c.name, "tag" to c.tag, "coupon_type" to c.type, "coupon_price" to c.price.toDouble(),
    "min_price" to c.minPrice.toDouble(), "expired_time" to c.expiredTime, "get_time" to c.getTime, "usage_time" to c.usageTime, "uid" to c.uid,
    "status" to couponStatus(c), "detail_describe" to c.describe)

fun addressModel(a: Address) = obj(
    "city" to a.city, "contact" to a.contact, "coordinate_x" to a.x, "coordinate_y" to a.y, "coordinates" to "${a.x},${a.y}", "detail" to a.detail,
    "district" to a.district, "gender" to a.gender, "house_number" to a.houseNumber, "id" to a.id, "is_default" to a.isDefault,
    "province" to a.province, "tel" to a.tel)

/** UserTechnicianCommentListModel / TechnicianCommentListModel. */
internal fun PlatformServer.commentModel(c: Comment, viewerUid: Long?): Obj {
    val u = store.user(c.uid)
    val t = store.technician(c.technicianId)
    val o = store.order(c.orderId)
    return obj(
        "order_id" to c.orderId.toString(), "avatar" to (if (c.anonymous) "" else url(u?.avatar ?: "")), "content" to c.content,
        "create_time" to c.createTime, "images" to c.images.map { url(it) }, "is_anonymous" to c.anonymous,
        "item_name" to (o?.let { itemName(it) } ?: ""), "reply_content" to c.replyContent, "reply_time" to c.replyTime,
        "technician_avatar" to url(t?.avatar?.approved ?: ""), "real_name" to (t?.realName ?: ""),
        "nickname" to (if (c.anonymous) "匿名用户" else u?.nickname ?: ""), "score" to c.score.toDouble(), "is_mine" to (viewerUid == c.uid),
        "is_modify" to !c.modified, "quantity" to store.orders.values.count { it.uid == c.uid && it.technicianId == c.technicianId && it.orderStatus == 5 })
}

fun filterComments(list: List<Comment>, type: String?, tag: String?): List<Comment> = list.filter {
    when (type) {
        "GOOD" -> it.score >= 4
        "MIDDLE" -> it.score == 3
        "BAD" -> it.score <= 2
        "IMAGE" -> it.images.isNotEmpty()
        else -> true
    } && (tag.isNullOrEmpty() || tag in it.tags)
}.sortedByDescending { it.createTime }

internal fun PlatformServer.walletModel(e: WalletEntry) = obj(
    "id" to e.id, "create_time" to e.createTime, "recorded_time" to e.recordedTime, "estimate_recorded_time" to e.estimateRecordedTime,
    "price" to e.price.toDouble(), "balance" to e.balance.toDouble(), "title" to e.title, "type" to e.type, "source" to e.source, "status" to e.status)

fun marginModel(e: MarginEntry) = obj("id" to e.id, "create_time" to e.createTime, "type" to e.type, "title" to e.title,
    "price" to (if (e.type == 1) e.price else -e.price).toDouble(), "margin" to e.margin.toDouble(), "pay_type" to e.payType)

fun auditModel(a: Audit) = obj("create_time" to a.createTime, "detail" to a.detail, "estimated_time" to a.estimatedTime, "id" to a.id,
    "order_id" to a.orderId, "process_time" to a.processTime, "real_time" to a.realTime, "status" to a.status, "technician_id" to a.technicianId,
    "type" to a.type, "process_result" to a.processResult, "process_type" to a.processType)

internal fun PlatformServer.blackListUser(u: User) = obj("uid" to u.uid.toString(), "nickname" to u.nickname, "avatar" to url(u.avatar), "tel" to maskTel(u.tel))

internal fun PlatformServer.superiorModel(s: JsonObject?) = s?.let {
    obj("tel" to it.s("tel"), "wechat" to it.s("wechat"), "avatar" to url(it.s("avatar")), "nick_name" to it.s("nick_name"))
}
