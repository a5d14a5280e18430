// Stand-in for the platform's server: the user end's account, addresses, coupons, favourites and browsing of technicians and shops.
package stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal fun PlatformServer.userRoutes() {
    // ------------------------------------------------ account
    fun login(tel: String, invitation: String): Any {
        val now = store.now()
        val u = store.users.values.firstOrNull { it.tel == tel && !it.deleted }
            ?: User(++store.nextUid, tel, now).also { store.users[it.uid] = it; it.invitation = invitation }
        u.token = openSession(ROLE_USER, u.uid, u.token)
        u.lastLoginTime = now
        return loginModel(u.token, u.uid, u.tel, u.avatar, u.gender, u.createTime, u.lastLoginTime)
    }
    route("POST", "/user/login") { req ->
        val tel = req.need("tel")
        checkSmsCode(tel, req.need("code"))
        login(tel, req.text("invitation"))
    }
    route("POST", "/user/click_login") { req ->
        val tel = store.carrierTokens[req.need("token")] ?: fail("一键登录失败，请使用验证码登录")
        login(tel, req.text("invitation"))
    }
    route("GET", "/user/my/info") { req -> userDetails(user(req)) }
    route("GET", "/user/my/logout") { req -> user(req); store.sessions.remove(req.token); true }
    route("GET", "/user/my/logoff") { req ->
        val u = user(req)
        u.deleted = true
        store.sessions.remove(req.token)
        true
    }
    route("POST", "/user/my/update_user_tel") { req ->
        val u = user(req)
        val tel = req.need("tel")
        if (!isPhone(tel)) fail("请输入正确的手机号")
        checkSmsCode(tel, req.need("code"))
        if (store.users.values.any { it.tel == tel && !it.deleted && it.uid != u.uid }) fail("该手机号已被其他账号使用")
        u.tel = tel
        true
    }
    route("POST", "/user/my/update_user") { req ->
        val u = user(req)
        req.str("nickname")?.takeIf { it.isNotBlank() }?.let { u.nickname = it.trim() }
        req.str("avatar")?.takeIf { it.isNotBlank() }?.let { u.avatar = it }
        req.str("gender")?.let { g -> (when (g) { "MAN" -> 1; "WOMAN" -> 2; else -> g.toIntOrNull() })?.let { u.gender = it } }
        userDetails(u)
    }

    // ------------------------------------------------ addresses
    fun fillAddress(a: Address, req: Req) {
        a.contact = req.need("contact"); a.tel = req.need("tel"); a.gender = req.int("gender", a.gender)
        a.province = req.text("province"); a.city = req.need("city"); a.district = req.text("district")
        a.detail = req.need("detail"); a.houseNumber = req.text("house_number")
        a.x = req.double("coordinate_x") ?: fail("请选择地址位置"); a.y = req.double("coordinate_y") ?: fail("请选择地址位置")
    }
    fun addressOf(req: Req, u: User): Address = store.addresses[req.needLong("id")]?.takeIf { it.uid == u.uid } ?: fail("地址不存在")
    route("GET", "/user/my/address_list") { req ->
        val u = user(req)
        store.addresses.values.filter { it.uid == u.uid }.sortedByDescending { it.isDefault }.map { addressModel(it) }
    }
    route("POST", "/user/my/address_add") { req ->
        val u = user(req)
        val a = Address(store.id(), u.uid)
        fillAddress(a, req)
        a.isDefault = store.addresses.values.none { it.uid == u.uid }
        store.addresses[a.id] = a
        true
    }
    route("POST", "/user/my/address_update") { req -> fillAddress(addressOf(req, user(req)), req); true }
    route("GET", "/user/my/address_default") { req ->
        val u = user(req)
        val a = addressOf(req, u)
        store.addresses.values.filter { it.uid == u.uid }.forEach { it.isDefault = it === a }
        true
    }
    route("GET", "/user/my/address_remove") { req ->
        val u = user(req)
        val a = addressOf(req, u)
        store.addresses.remove(a.id)
        if (a.isDefault) store.addresses.values.firstOrNull { it.uid == u.uid }?.isDefault = true
        true
    }

    // ------------------------------------------------ coupons
    route("GET", "/user/my/coupons_receive") { req ->
        val u = user(req)
        val c = data.obj("new_user_coupons")
        if (u.couponsReceived) obj("title" to null, "coupons" to emptyList<Any>())
        else {
            u.couponsReceived = true
            obj("title" to c.s("title"), "coupons" to c.getAsJsonArray("coupons").map { couponModel(giveCoupon(u.uid, it.asJsonObject)) })
        }
    }
    route("POST", "/user/my/coupons_list") { req ->
        val u = user(req)
        val status = when (req.text("status")) { "USED" -> 1; "EXPIRED" -> 2; else -> 0 }
        paged(req, store.coupons.values.filter { it.uid == u.uid && couponStatus(it) == status }.sortedByDescending { it.getTime }) { couponModel(it) }
    }
    route("GET", "/user/order/coupons") { req ->
        val u = user(req)
        store.coupons.values.filter { it.uid == u.uid && couponStatus(it) == 0 }.sortedByDescending { it.price }.map { couponModel(it) }
    }

    // ------------------------------------------------ home page
    route("GET", "/user/recommend_massage_item") {
        data.json.getAsJsonArray("recommend_item_ids").mapNotNull { data.item(it.asLong) }.map { recommendItem(it) }
    }
    route("GET", "/user/item_list") {
        data.items.filter { it.i("item_type") == 1 }.map { recommendItem(it) }
    }
    route("GET", "/user/recommend_technician") { req ->
        visibleTechnicians(userOrNull(req)).sortedWith(compareByDescending<Technician> { score(it) }.thenByDescending { finishedCount(it) })
            .take(10).map { goodTechnician(it) }
    }
    route("GET", "/user/marquee_reminder") { req ->
        user(req)
        store.orders.values.filter { it.orderStatus >= 1 && it.orderType == 0 }.sortedByDescending { it.paidTime }.take(data.int("marquee_limit"))
            .map { "用户" + maskTel(store.user(it.uid)?.tel ?: "") + " 预约了" + (store.technician(it.technicianId)?.realName ?: "") + "的" + itemName(it) }
    }

    // ------------------------------------------------ technicians
    route("POST", "/user/technician_list") { req ->
        val viewer = userOrNull(req)
        val x = req.double("x")
        val y = req.double("y")
        var list = visibleTechnicians(viewer).filter { it.lineStatus == 1 }
        req.text("real_name").trim().takeIf { it.isNotEmpty() }?.let { k -> list = list.filter { k in it.realName || k in it.nickname } }
        req.text("city").trim().takeIf { it.isNotEmpty() }?.let { c -> list = list.filter { sameCity(it.city, c) } }
        req.text("service_time").trim().takeIf { it.isNotEmpty() }?.let { s -> list = list.filter { s in bookableSlots(it) } }
        values(req, "status").takeIf { it.isNotEmpty() }?.let { s -> list = list.filter { currentStatus(it).toString() in s } }
        values(req, "gender").takeIf { it.isNotEmpty() }?.let { s -> list = list.filter { it.gender.toString() in s } }
        values(req, "item_id").takeIf { it.isNotEmpty() }?.let { s -> list = list.filter { t -> s.any { id -> itemOn(t, id.toLong()) } } }
        values(req, "distance").firstOrNull()?.toDoubleOrNull()?.let { d ->
            if (x != null && y != null) list = list.filter { distance(x, y, it.x, it.y) <= d }
        }
        list = sortTechnicians(list, req.text("sort"), x, y)
        val recommended = if (list.isEmpty() && req.page == 1) recommendFor(viewer, x, y).map { technicianListItem(it, x, y) } else null
        paged(req, list, data2 = recommended) { technicianListItem(it, x, y) }
    }
    route("POST", "/user/person_recommend_technician") { req ->
        recommendFor(userOrNull(req), req.double("x"), req.double("y")).map { technicianListItem(it, req.double("x"), req.double("y")) }
    }
    route("GET", "/user/technician_status") { req ->
        val t = visibleTechnicians(userOrNull(req)).firstOrNull { it.id == req.long("technician_id") } ?: fail("技师不存在")
        // 1 bookable now (online with a free opened slot), 2 serving with no free slot, 0 otherwise
        obj("current_status" to when { earliest(t).isNotEmpty() -> 1; currentStatus(t) == 2 -> 2; else -> 0 }, "id" to t.id)
    }
    route("GET", "/user/technician_detail") { req ->
        val viewer = userOrNull(req)
        val t = visibleTechnicians(viewer).firstOrNull { it.id == req.long("technician_id") } ?: fail("技师不存在")
        technicianDetail(t, req.double("x"), req.double("y"), viewer)
    }
    route("GET", "/user/technician_item_list") { req ->
        val t = listedTechnician(req.long("technician_id"))
        val type = req.text("type").toIntOrNull() ?: 0
        val offered = techItems(t)
        techItems(t, type).map { recommendItem(it, offered) }
    }
    route("GET", "/user/technician_appoint_time") { req -> slotDays(listedTechnician(req.long("technician_id")), forTechnician = false) }
    route("POST", "/user/technician_comment_list") { req ->
        val t = listedTechnician(req.long("technician_id"))
        val viewer = userOrNull(req)
        val all = commentsOf(t)
        paged(req, filterComments(all, req.str("comment_type"), req.str("tag")), extra = obj("positive_rating" to positiveRating(all))) {
            commentModel(it, viewer?.uid)
        }
    }
    route("GET", "/user/technician_comment_tag") { req ->
        // the technician end asks for its own tags too, before it is verified
        val t = store.technician(req.long("technician_id") ?: 0)?.takeUnless { it.deleted } ?: fail("技师不存在")
        val all = commentsOf(t)
        data.strings(data.obj("reasons"), "comment_reason").map { tag -> tag to all.count { tag in it.tags } }
            .filter { it.second > 0 }.map { obj("name" to it.first, "value" to it.second) }
    }
    route("GET", "/user/technician_qualification") { req ->
        val t = listedTechnician(req.long("technician_id"))
        checkCaptcha(req)
        obj("id_card" to (if (t.idCard.length > 8) t.idCard.take(3) + "*".repeat(t.idCard.length - 7) + t.idCard.takeLast(4) else t.idCard),
            "id_card_auth" to (t.certificationStatus == 1), "massage_certificate" to url(t.certificate.approved),
            "massage_certificate_auth" to (t.certificate.approved.isNotEmpty()))
    }
    route("GET", "/user/collect_technician") { req ->
        val u = user(req)
        val t = listedTechnician(req.long("technician_id"))
        val set = store.collects.getOrPut(u.uid) { linkedSetOf() }
        when (req.need("collect")) { "COLLECT" -> set += t.id; "CANCEL" -> set -= t.id; else -> fail("参数collect有误") }
        true
    }
    route("POST", "/user/collect_technician_list") { req ->
        val u = user(req)
        val x = req.double("x")
        val y = req.double("y")
        val collected = store.collects[u.uid]?.toList()?.reversed() ?: emptyList()
        var list = collected.mapNotNull { id -> visibleTechnicians(u).firstOrNull { it.id == id } }
        req.text("real_name").trim().takeIf { it.isNotEmpty() }?.let { k -> list = list.filter { k in it.realName || k in it.nickname } }
        paged(req, sortTechnicians(list, req.text("sort"), x, y)) { technicianListItem(it, x, y) }
    }
    route("GET", "/user/share_technician") { req ->
        val t = listedTechnician(req.long("technician_id"))
        obj("content" to "${t.realName}技师，评分${score(t)}，已服务${finishedCount(t)}单，快来预约吧", "img_url" to url("static/share_technician_${t.id}.png"),
            "title" to "为您推荐${t.realName}技师")
    }

    // ------------------------------------------------ shops
    route("GET", "/shop/info") { req ->
        val shop = shop(req.needLong("shop_id")) ?: fail("商家不存在")
        val techs = store.technicians.values.filter { it.shopId == shop.l("shop_id") }
        obj("order_cnt" to techs.sumOf { finishedCount(it) }, "positive_rating" to positiveRating(techs.flatMap { commentsOf(it) }),
            "shop_id" to shop.l("shop_id"), "shop_name" to shop.s("shop_name"), "status" to shop.i("status"))
    }
    route("GET", "/shop/business_license") { req ->
        val shop = shop(req.needLong("shop_id")) ?: fail("商家不存在")
        checkCaptcha(req)
        obj("certificate" to url(shop.s("certificate")))
    }
    route("GET", "/shop/item_list") { req ->
        val shopId = req.needLong("shop_id")
        val techs = visibleTechnicians(userOrNull(req)).filter { it.shopId == shopId }
        val offered = data.items.filter { item -> techs.any { itemOn(it, item.l("id")) } }
        offered.map { recommendItem(it, offered) }
    }
    route("POST", "/shop/technician_list") { req ->
        val shopId = req.needLong("shop_id")
        val x = req.double("x")
        val y = req.double("y")
        paged(req, sortTechnicians(visibleTechnicians(userOrNull(req)).filter { it.shopId == shopId }, "INTELLIGENT", x, y)) { technicianListItem(it, x, y) }
    }
    route("POST", "/shop/shop_apply") { req ->
        val u = user(req)
        store.shopApplications += obj("uid" to u.uid, "shop_name" to req.need("shop_name"), "tel" to req.need("tel"), "wechat" to req.text("wechat"),
            "people_size" to req.int("people_size"), "service" to req.text("service"), "certificate" to req.strings("certificate"), "time" to store.now())
        true
    }
}

private fun values(req: Req, name: String): List<String> =
    (req.str(name) ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() && it != "all" }

fun sameCity(a: String, b: String): Boolean {
    val x = a.removeSuffix("市")
    val y = b.removeSuffix("市")
    return x.isNotEmpty() && y.isNotEmpty() && (x == y || x.contains(y) || y.contains(x))
}

internal fun PlatformServer.listedTechnician(id: Long?): Technician =
    store.technicians[id ?: 0]?.takeIf { !it.deleted && it.certificationStatus == 1 } ?: fail("技师不存在")

internal fun PlatformServer.sortTechnicians(list: List<Technician>, sort: String, x: Double?, y: Double?): List<Technician> {
    val dist = { t: Technician -> if (x != null && y != null) distance(x, y, t.x, t.y) else 0.0 }
    return when (sort) {
        "DISTANCE" -> list.sortedBy(dist)
        "SCORE" -> list.sortedByDescending { score(it) }
        "ORDER" -> list.sortedByDescending { finishedCount(it) }
        "COLLECT" -> list.sortedByDescending { collectCount(it) }
        "TECHNIQUE_SCORE" -> list.sortedByDescending { score(it) }
        "COMPREHENSIVE" -> list.sortedWith(compareByDescending<Technician> { score(it) }.thenByDescending { finishedCount(it) }.thenBy(dist))
        else -> list.sortedWith(compareBy<Technician> { if (currentStatus(it) == 1) 0 else 1 }.thenBy { if (earliest(it).isNotEmpty()) 0 else 1 }.thenBy(dist))
    }
}

/** Other technicians to offer: online, free and bookable, nearest first. */
internal fun PlatformServer.recommendFor(viewer: User?, x: Double?, y: Double?): List<Technician> =
    sortTechnicians(visibleTechnicians(viewer).filter { it.lineStatus == 1 && earliest(it).isNotEmpty() }, "DISTANCE", x, y).take(10)

/**
 * The three days of half-hour slots. Technician end: 1 opened, 0 not opened, 2 booked.
 * User end: 0 bookable, 1 not opened, 2 booked.
 */
internal fun PlatformServer.slotDays(t: Technician, forTechnician: Boolean): Map<String, List<Obj>> {
    val now = store.now().toLocal()
    val taken = occupiedSlots(t)
    val result = linkedMapOf<String, List<Obj>>()
    for ((i, label) in listOf("今天", "明天", "后天").withIndex()) {
        val day: LocalDate = now.toLocalDate().plusDays(i.toLong())
        val slots = mutableListOf<Obj>()
        var at: LocalDateTime = day.atStartOfDay()
        while (at.toLocalDate() == day) {
            if (at.isAfter(now)) {
                val value = at.format(slotFormat)
                val open = value in t.openSlots
                val status = when {
                    value in taken -> 2
                    forTechnician -> if (open) 1 else 0
                    else -> if (open && t.lineStatus == 1) 0 else 1
                }
                slots += obj("status" to status, "time" to at.format(DateTimeFormatter.ofPattern("HH:mm")), "value" to value)
            }
            at = at.plusMinutes(30)
        }
        result["$label(${day.format(DateTimeFormatter.ofPattern("MM-dd"))})"] = slots
    }
    return result
}
