// Stand-in for the platform's server: the technician end's account, verification, profile, items, hours, wallet, margin, audits and customer lists.
package stubserver

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Registers the technician-side HTTP routes on PlatformServer, and each handler works against the
 * shared in-memory store. The two login routes check an SMS code or look up a carrier token. They
 * then find the undeleted technician with that phone number, or create one, and open a session.
 * Every other handler first resolves the caller with tech(req), then reads or changes that
 * technician's fields, orders, wallet and margin entries, audits or customer lists. A handler
 * answers with a plain value, an obj map, a paged list or a Result, and fail stops it with a
 * message. The private statistics helper totals the orders paid within a time window, and rate
 * turns counts into percentages rounded to two decimals.
 */
internal fun PlatformServer.technicianRoutes() {
    // ------------------------------------------------ account
    fun login(tel: String, invitation: String): Any {
        val now = store.now()
        val t = store.technicians.values.firstOrNull { it.tel == tel && !it.deleted }
            ?: Technician(++store.nextTechnicianId, tel, now).also { store.technicians[it.id] = it; it.invitation = invitation }
        t.token = openSession(ROLE_TECHNICIAN, t.id, t.token)
        t.lastLoginTime = now
        return loginModel(t.token, t.id, t.tel, t.avatar.value, t.gender, t.createTime, t.lastLoginTime)
    }
    route("POST", "/technician/login") { req ->
        val tel = req.need("tel")
        checkSmsCode(tel, req.need("code"))
        login(tel, req.text("invitation"))
    }
    route("POST", "/technician/click_login") { req ->
        login(store.carrierTokens[req.need("token")] ?: fail("一键登录失败，请使用验证码登录"), req.text("invitation"))
    }
    route("GET", "/technician/my/logout") { req -> tech(req).lineStatus = 0; store.sessions.remove(req.token); true }
    route("GET", "/technician/my/logoff") { req ->
        val t = tech(req)
        if (store.orders.values.any { it.technicianId == t.id && it.orderStatus in listOf(1, 3) }) fail("有进行中的订单，暂不能注销")
        t.deleted = true
        t.lineStatus = 0
        store.sessions.remove(req.token)
        true
    }
    route("GET", "/technician/my/modify_tel") { req ->
        val t = tech(req)
        val tel = req.need("tel")
        if (!isPhone(tel)) fail("请输入正确的手机号")
        checkSmsCode(tel, req.need("code"))
        if (store.technicians.values.any { it.tel == tel && !it.deleted && it.id != t.id }) fail("该手机号已被其他账号使用")
        t.tel = tel
        true
    }

    // ------------------------------------------------ home, online state and position
    route("GET", "/technician/home_info") { req ->
        val t = tech(req)
        val today = store.now().toLocal().toLocalDate().startMillis()
        val todays = store.orders.values.filter { it.technicianId == t.id && it.paidTime >= today && it.orderStatus in listOf(1, 3, 5) }
        val all = store.orders.values.filter { it.technicianId == t.id && it.orderStatus !in listOf(0, -1) }
        val refunded = all.count { it.orderStatus == 2 || it.orderStatus == 4 }
        obj("balance" to balance(t.id).toDouble(), "today_order_cnt" to todays.size,
            "today_income" to (todays.sumOf { technicianPrice(it) } + store.rewards.values.filter { it.technicianId == t.id && it.status == 1 && it.createTime >= today }.sumOf { it.price }).toDouble(),
            "status" to t.lineStatus, "time_cnt" to bookableSlots(t).size, "certification_status" to t.certificationStatus,
            "auto_order" to t.autoOrder, "free_distance" to t.freeDistance, "x" to t.x.toString(), "y" to t.y.toString(), "address" to t.street,
            "refund_rate" to (if (all.isEmpty()) 0.0 else (refunded * 1000.0 / all.size).roundToInt() / 10.0), "show_refund_rate" to all.isNotEmpty(),
            "can_online" to canOnline(t))
    }
    route("GET", "/technician/line_set") { req ->
        val t = tech(req)
        when (req.need("type")) {
            "ONLINE" -> when {
                t.inspection.isNotEmpty() -> fail(t.inspection, 606)
                t.certificationStatus != 1 -> Result(msg = "请先完成实名认证", data = false)
                !canOnline(t) -> Result(msg = "未满足上线条件，请先完善上线要求", data = false)
                else -> { t.lineStatus = 1; t.onlineSince = store.now(); true }
            }
            "OFFLINE" -> { t.lineStatus = 0; true }
            else -> fail("参数type有误")
        }
    }
    route("GET", "/technician/my/get_certification_status") { req ->
        val t = tech(req)
        if (t.inspection.isNotEmpty()) fail(t.inspection, 606)
        t.certificationStatus
    }
    route("POST", "/technician/update_location") { req ->
        val t = tech(req)
        t.x = req.double("x") ?: fail("缺少参数x")
        t.y = req.double("y") ?: fail("缺少参数y")
        req.str("province")?.let { t.province = it }
        req.str("city")?.takeIf { it.isNotEmpty() }?.let { t.city = it }
        req.str("district")?.let { t.district = it }
        req.str("street")?.let { t.street = it }
        true
    }
    route("POST", "/technician/online_config") { req ->
        val t = tech(req)
        req.bool("auto_order")?.let { t.autoOrder = it }
        req.long("free_distance")?.let { t.freeDistance = it.toInt().coerceAtLeast(0) }
        req.long("farthest_distance")?.let { t.farthestDistance = it.toInt().coerceAtLeast(0) }
        true
    }
    route("GET", "/technician/online_time_list") { req -> slotDays(tech(req), forTechnician = true) }
    route("POST", "/technician/update_online_time") { req ->
        val t = tech(req)
        val now = store.now()
        val until = store.now().toLocal().toLocalDate().plusDays(3).startMillis()
        val slots = req.strings("value")
        for (s in slots) {
            val at = slotMillis(s) ?: fail("时间格式有误: $s")
            if (at >= until || s.substring(14) !in listOf("00", "30")) fail("时间有误: $s")
        }
        t.openSlots.removeIf { (slotMillis(it) ?: 0) > now }
        t.openSlots += slots.filter { (slotMillis(it) ?: 0) > now }
        true
    }

    // ------------------------------------------------ verification
    route("GET", "/technician/my/certification_ocr") { req ->
        tech(req)
        val url = req.need("url")
        val info = store.ocr[url] ?: fail("证件识别失败，请重新拍摄清晰的证件照片")
        val id = info.getValue("id_number")
        val male = id.length == 18 && (id[16] - '0') % 2 == 1
        obj("id_number" to id, "sex" to (if (male) "男" else "女"), "name" to info["name"],
            "birth_date" to (if (id.length == 18) "${id.substring(6, 10)}年${id.substring(10, 12)}月${id.substring(12, 14)}日" else ""),
            "address" to info["address"], "ethnicity" to info["ethnicity"])
    }
    route("POST", "/technician/my/certification_submit") { req ->
        val t = tech(req)
        if (t.certificationStatus == 0) fail("认证资料审核中，请耐心等待")
        if (t.certificationStatus == 1) fail("已完成认证")
        for (name in listOf("id_card_front_url", "id_card_back_url", "recording_url", "id_card", "real_name", "birthday", "city", "business_year")) req.need(name)
        t.certification = req.body.deepCopy()
        t.realName = req.need("real_name")
        t.idCard = req.need("id_card")
        t.gender = req.int("gender", 0)
        t.birthday = req.need("birthday")
        t.businessYear = req.need("business_year")
        if (t.city.isEmpty()) t.city = req.need("city")
        t.certificationStatus = 0
        true
    }

    // ------------------------------------------------ profile
    route("GET", "/technician/my/technician_info") { req -> technicianSelf(tech(req)) }
    route("GET", "/technician/my/online_require") { req ->
        val t = tech(req)
        val photoStatus = when {
            t.material.any { it.status == 1 } -> 1
            t.material.any { it.status == 0 } -> 0
            t.material.isNotEmpty() -> 2
            else -> -1
        }
        obj("authentication_status" to t.certificationStatus, "avatar_status" to t.avatar.status, "photo_status" to photoStatus,
            "massage_cer_status" to t.certificate.status, "margin_status" to (if (t.margin >= data.int("min_margin")) 1 else 0),
            "audit" to store.audits.count { it.technicianId == t.id && it.status == 0 }, "superior" to superiorModel(superior(t)))
    }
    route("GET", "/technician/my/superior_info") { req -> superiorModel(superior(tech(req))) }
    route("POST", "/technician/my/upload_avatar") { req -> tech(req).avatar.submit(req.need("url")); true }
    route("POST", "/technician/my/upload_certificate") { req -> tech(req).certificate.submit(req.need("url")); true }
    route("POST", "/technician/my/upload_voice_card") { req ->
        val t = tech(req)
        if (t.voiceCard.status == 0) fail("语音名片审核中，暂不能修改")
        t.voiceCard.submit(req.need("url"))
        t.voiceCardDuration = req.int("duration")
        true
    }
    route("POST", "/technician/my/technician_setting") { req ->
        val t = tech(req)
        req.str("introduction")?.let { if (it != t.introduction.value) t.introduction.submit(it) }
        for (key in t.show.keys.toList()) req.bool(key)?.let { t.show[key] = it }
        true
    }
    route("POST", "/technician/my/update_info") { req ->
        val t = tech(req)
        val value = req.need("value")
        when (req.need("key")) {
            "body_height" -> t.bodyHeight.submit(value)
            "body_weight" -> t.bodyWeight.submit(value)
            "introduction" -> t.introduction.submit(value)
            "nickname" -> t.nickname = value
            else -> fail("不支持修改该项")
        }
        true
    }
    route("POST", "/technician/my/upload_photo") { req ->
        val t = tech(req)
        val items = req.array("photo").map { 1 to it } + req.array("video").map { 2 to it } +
            listOfNotNull(req.param("body_photo")?.takeIf { it.isJsonObject }?.let { 3 to it })
        if (items.isEmpty()) fail("请选择要上传的照片或视频")
        for ((type, e) in items) {
            val o = e.asJsonObject
            val url = o.s("url").ifEmpty { fail("缺少参数url") }
            val sort = o.i("sort")
            t.material.removeIf { it.type == type && it.sort == sort }
            t.material += Media(store.smallId(), type, url, if (type == 2) "static/video_cover_${t.id}_$sort.png" else url, sort)
        }
        true
    }
    route("GET", "/technician/my/remove_photo") { req ->
        val t = tech(req)
        if (!t.material.removeIf { it.id == req.int("id") }) fail("照片不存在")
        true
    }
    route("GET", "/technician/my/contact_list") { req ->
        tech(req).contacts.map { obj("id" to it.id.toString(), "contact_name" to it.name, "contact_tel" to it.tel) }
    }
    route("POST", "/technician/my/add_contact") { req ->
        val t = tech(req)
        val tel = req.need("contact_tel")
        if (!isPhone(tel)) fail("请输入正确的手机号")
        t.contacts += Contact(store.id(), req.need("contact_name"), tel)
        true
    }
    route("GET", "/technician/my/remove_contact") { req ->
        if (!tech(req).contacts.removeIf { it.id == req.long("id") }) fail("联系人不存在")
        true
    }
    route("POST", "/technician/wallet/contract") { req ->
        val t = tech(req)
        t.contract.submit(req.need("contract_image"))
        t.contractVideo = req.text("contract_video")
        true
    }

    // ------------------------------------------------ service items
    route("POST", "/technician/item_list") { req ->
        val t = tech(req)
        val type = req.int("type", 0)
        paged(req, data.items.filter { type == 0 || it.i("item_type") == type }) {
            obj("cover" to url(it.s("cover")), "discount" to it.i("discount").toDouble(), "discount_name" to it.s("discount_name"),
                "duration" to it.i("duration"), "effect" to it.s("effect"), "id" to it.l("id").toString(), "item_name" to it.s("item_name"),
                "item_type" to it.i("item_type"), "price" to it.i("price").toDouble(), "status" to (t.itemStatus[it.l("id")] ?: 1))
        }
    }
    route("POST", "/technician/item_set") { req ->
        val t = tech(req)
        val item = data.item(req.needLong("item_id")) ?: fail("项目不存在")
        val status = req.int("status", 0).takeIf { it == 1 || it == 2 } ?: fail("参数status有误")
        t.itemStatus[item.l("id")] = status
        true
    }

    // ------------------------------------------------ reviews
    route("POST", "/technician/comment_list") { req ->
        val t = tech(req)
        paged(req, filterComments(commentsOf(t), req.str("comment_type"), req.str("tag"))) { commentModel(it, null) }
    }
    route("POST", "/technician/reply_comment") { req ->
        val t = tech(req)
        val c = store.comments[req.needLong("order_id")]?.takeIf { it.technicianId == t.id } ?: fail("评价不存在")
        c.replyContent = req.need("reply_content")
        c.replyTime = store.now()
        true
    }

    // ------------------------------------------------ customers: blacklist (can't book) and blocks (can't see me)
    fun customer(req: Req, t: Technician, name: String = "uid"): User {
        val id = req.long(name) ?: fail("缺少参数$name")
        // the order list passes an order id in place of the customer's id
        val uid = store.order(id)?.takeIf { it.technicianId == t.id }?.uid ?: id
        return store.user(uid)?.takeUnless { it.deleted } ?: fail("用户不存在")
    }
    route("GET", "/technician/my/add_black_by_uid") { req -> val t = tech(req); t.blacklist += customer(req, t).uid; true }
    route("GET", "/technician/my/remove_black") { req -> val t = tech(req); t.blacklist -= customer(req, t).uid; true }
    route("POST", "/technician/my/black_list") { req ->
        val t = tech(req)
        paged(req, t.blacklist.toList().reversed().mapNotNull { store.user(it) }) { blackListUser(it) }
    }
    route("GET", "/technician/my/add_block") { req ->
        val t = tech(req)
        val u = req.str("tel")?.takeIf { it.isNotEmpty() }?.let { tel -> store.users.values.firstOrNull { it.tel == tel && !it.deleted } ?: fail("用户不存在") }
            ?: customer(req, t)
        t.blocks += u.uid
        true
    }
    route("GET", "/technician/my/remove_block") { req -> val t = tech(req); t.blocks -= customer(req, t).uid; true }
    route("POST", "/technician/my/block_list") { req ->
        val t = tech(req)
        paged(req, t.blocks.toList().reversed().mapNotNull { store.user(it) }) { blackListUser(it) }
    }
    route("POST", "/technician/my/block_search") { req ->
        tech(req)
        val name = req.need("nickname").trim()
        paged(req, store.users.values.filter { !it.deleted && (name in it.nickname || it.tel == name) }) { blackListUser(it) }
    }
    route("GET", "/technician/user_detail") { req ->
        val t = tech(req)
        val u = customer(req, t)
        val orders = store.orders.values.filter { it.uid == u.uid && it.orderType == 0 && it.orderStatus >= 1 }
        val scores = orders.mapNotNull { it.userScore }
        obj("uid" to u.uid, "nickname" to u.nickname, "avatar" to url(u.avatar), "gender" to u.gender, "order_cnt" to orders.size.toLong(),
            "user_score" to (if (scores.isEmpty()) 5.0 else (scores.average() * 10).roundToInt() / 10.0),
            "add_clock_rate" to (if (orders.isEmpty()) 0.0 else orders.count { addClocks(it).isNotEmpty() }.toDouble() / orders.size),
            "reward_rate" to (if (orders.isEmpty()) 0.0 else orders.count { it.rewardPrice > 0 }.toDouble() / orders.size),
            "tel" to maskTel(u.tel))
    }

    // ------------------------------------------------ audits
    route("POST", "/technician/my/audit_list") { req ->
        val t = tech(req)
        val list = store.audits.filter { it.technicianId == t.id }.filter {
            when (req.text("type")) { "PROCESSING" -> it.status == 0; "PASSED" -> it.status == 1; else -> true }
        }.sortedByDescending { it.createTime }
        paged(req, list) { auditModel(it) }
    }
    route("GET", "/technician/my/audit_detail") { req ->
        val t = tech(req)
        auditModel(store.audits.firstOrNull { it.id == req.int("id") && it.technicianId == t.id } ?: fail("审核记录不存在"))
    }
    route("GET", "/technician/my/process_audit") { req ->
        val t = tech(req)
        val a = store.audits.firstOrNull { it.id == req.int("id") && it.technicianId == t.id } ?: fail("审核记录不存在")
        a.processType = 2
        true
    }

    // ------------------------------------------------ training
    route("POST", "/technician/video_list") { req ->
        val t = tech(req)
        val type = req.str("type")?.let { data.obj("training_video_types").get(it)?.asInt }
        paged(req, data.json.getAsJsonArray("training_videos").map { it.asJsonObject }.filter { type == null || it.i("type") == type }) {
            obj("video_title" to it.s("video_title"), "video_cover" to url(it.s("video_cover")), "type" to it.i("type"),
                "video_url" to url(it.s("video_url")), "video_duration" to it.l("video_duration"), "study" to (if (it.s("id") in t.studied) 1 else 0),
                "id" to it.s("id"))
        }
    }
    route("GET", "/technician/video_study") { req ->
        val t = tech(req)
        val id = req.need("id")
        if (data.json.getAsJsonArray("training_videos").none { it.asJsonObject.s("id") == id }) fail("视频不存在")
        t.studied += id
        true
    }

    // ------------------------------------------------ wallet and margin
    route("GET", "/technician/wallet/info") { req ->
        val t = tech(req)
        obj("balance" to balance(t.id).toDouble(), "freeze" to freeze(t.id).toDouble(),
            "total_price" to store.wallet.filter { it.technicianId == t.id && it.type == 1 && it.source != 3 }.sumOf { it.price }.toDouble(),
            "withdrawn" to 0.0, "margin" to t.margin.toDouble(), "real_name" to t.realName, "tel" to t.tel)
    }
    route("POST", "/technician/wallet/info") { req -> tech(req); paged(req, emptyList<Obj>()) { it } }
    fun inMonth(time: Long, date: String): Boolean = date.isEmpty() ||
        YearMonth.from(time.toLocal()) == YearMonth.parse(date, DateTimeFormatter.ofPattern("yyyy年MM月"))
    route("POST", "/technician/wallet/income_expense") { req ->
        val t = tech(req)
        paged(req, store.wallet.filter { it.technicianId == t.id && inMonth(it.createTime, req.text("date")) }.sortedByDescending { it.createTime }) { walletModel(it) }
    }
    route("POST", "/technician/wallet/account_expense") { req ->
        val t = tech(req)
        val status = req.int("status", 1)
        paged(req, store.wallet.filter { it.technicianId == t.id && it.status == status && inMonth(it.createTime, req.text("date")) }
            .sortedByDescending { it.createTime }) { walletModel(it) }
    }
    route("GET", "/technician/wallet/min_margin") { req -> tech(req); data.int("min_margin") }
    route("POST", "/technician/wallet/recharge_margin") { req ->
        val t = tech(req)
        val price = data.int("min_margin") - t.margin
        if (price <= 0) fail("保证金已缴纳")
        val p = openPayment("MARGIN", t.id, price, req.text("pay_type_enum"))
        obj("order_str" to orderString(p), "order_id" to p.payNo, "price" to price.toString())
    }
    route("GET", "/technician/wallet/margin_to_balance") { req ->
        val t = tech(req)
        if (t.margin <= 0) fail("暂无可转出的保证金")
        if (store.orders.values.any { it.technicianId == t.id && it.orderStatus in listOf(1, 3) }) fail("有进行中的订单，暂不能转出保证金")
        val amount = t.margin
        t.margin = 0
        t.lineStatus = 0
        store.marginEntries += MarginEntry(store.id(), t.id, store.now(), 2, "保证金转入余额", amount, 0, 0)
        val e = WalletEntry(store.smallId(), t.id, store.now(), amount, "保证金转入", 1, 3, store.now())
        e.status = 1
        e.recordedTime = store.now()
        e.balance = walletTotal(t.id) + amount
        store.wallet += e
        // the deposit screen shows this message as the answer
        Result(msg = "保证金已转入余额", data = true)
    }
    route("POST", "/technician/wallet/margin_list") { req ->
        val t = tech(req)
        paged(req, store.marginEntries.filter { it.technicianId == t.id }.sortedByDescending { it.createTime }) { marginModel(it) }
    }
    route("POST", "/technician/wallet/statistics") { req ->
        val t = tech(req)
        val start = req.long("start") ?: store.now().toLocal().toLocalDate().startMillis()
        val end = req.long("end") ?: store.now()
        val days = generateSequence(start.toLocal().toLocalDate()) { it.plusDays(1) }.takeWhile { it.startMillis() <= end }.toList()
        obj("summary" to statistics(t, start, end), "trend" to days.map { statistics(t, it.startMillis(), it.plusDays(1).startMillis() - 1) })
    }
}

private fun rate(part: Int, whole: Int): Double = if (whole == 0) 0.0 else (part * 10000.0 / whole).roundToInt() / 100.0

/** TechnicianStatisticsInfo over orders paid between start and end. */
private fun PlatformServer.statistics(t: Technician, start: Long, end: Long): Obj {
    val orders = store.orders.values.filter { it.technicianId == t.id && it.paidTime in start..end && it.orderStatus !in listOf(0, -1) }
    val main = orders.filter { it.orderType == 0 }
    val clocks = orders.filter { it.orderType == 1 }
    val accepted = main.filter { it.acceptTime > 0 }
    val completed = main.filter { it.orderStatus == 5 }
    val refunded = main.filter { it.orderStatus == 4 }
    val rejected = main.filter { it.orderStatus == 2 }
    val rewards = store.rewards.values.filter { it.technicianId == t.id && it.status == 1 && it.createTime in start..end }
    val rewarded = main.filter { it.rewardPrice > 0 }
    val orderCommission = completed.sumOf { technicianPrice(it) - it.travelPrice }
    val clockCommission = clocks.filter { it.orderStatus == 5 }.sumOf { technicianPrice(it) }
    return obj("total_commission" to (orderCommission + clockCommission + rewards.sumOf { it.price }).toDouble(),
        "order_commission" to orderCommission.toDouble(), "add_clock_commission" to clockCommission.toDouble(),
        "reward_commission" to rewards.sumOf { it.price }.toDouble(), "online_duration" to 0,
        "service_duration" to orders.filter { it.orderStatus == 5 }.sumOf { ((it.finishTime - it.serviceTime) / 1000).toInt() },
        "order_accept_rate" to rate(accepted.size, main.size), "order_cnt" to main.size, "order_accept_cnt" to accepted.size,
        "order_accept_price" to accepted.sumOf { it.orderPrice }.toDouble(), "order_complete_rate" to rate(completed.size, main.size),
        "order_complete_cnt" to completed.size, "order_complete_price" to completed.sumOf { it.orderPrice }.toDouble(),
        "order_refund_rate" to rate(refunded.size, main.size), "order_refund_cnt" to refunded.size,
        "order_refund_price" to refunded.sumOf { it.refund?.refundPrice ?: 0 }.toDouble(), "order_reward_rate" to rate(rewarded.size, main.size),
        "order_reward_cnt" to rewarded.size, "order_reward_price" to rewards.sumOf { it.price }.toDouble(),
        "add_clock_rate" to rate(main.count { addClocks(it).isNotEmpty() }, main.size), "add_clock_cnt" to clocks.size,
        "add_clock_price" to clocks.sumOf { it.orderPrice }.toDouble(), "order_reject_rate" to rate(rejected.size, main.size),
        "order_reject_cnt" to rejected.size, "order_reject_price" to rejected.sumOf { it.orderPrice }.toDouble(),
        "refund_rate" to rate(refunded.size + rejected.size, main.size + clocks.size),
        "travel_price" to completed.sumOf { it.travelPrice }.toDouble())
}
