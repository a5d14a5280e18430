// Stand-in for the platform's server: the records it keeps in memory and the platform-run data it loads.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A field the platform reviews: the technician's latest value and the last one the platform approved. */
class Reviewed(var value: String = "", var status: Int = -1, var approved: String = "") {
    fun submit(v: String) { value = v; status = 0 }
    fun approve() { approved = value; status = 1 }
    fun reject() { status = 2 }
}

class Session(val token: String, val role: Int, val accountId: Long) { var active = true }

class User(val uid: Long, var tel: String, val createTime: Long) {
    var nickname = "用户" + tel.takeLast(4)
    var avatar = ""
    var gender = 0
    var lastLoginTime = createTime
    var token = ""
    var invitation = ""
    var couponsReceived = false
    var deleted = false
}

class Media(val id: Int, val type: Int, var url: String, var cover: String, var sort: Int) { var status = 0 }

class Contact(val id: Long, val name: String, val tel: String)

class Technician(val id: Long, var tel: String, val createTime: Long) {
    var nickname = "技师" + tel.takeLast(4)
    var token = ""
    var lastLoginTime = createTime
    var invitation = ""
    var deleted = false
    // verification (-1 none, 0 under review, 1 approved, 2 rejected)
    var certificationStatus = -1
    var certification: JsonObject? = null
    var certificationRejectReason = ""
    var realName = ""
    var gender = 0
    var birthday = ""
    var idCard = ""
    var businessYear = ""
    var race = ""
    // online state (1 online, 0 offline) and position
    var lineStatus = 0
    var onlineSince = 0L
    var x = 0.0
    var y = 0.0
    var province = ""
    var city = ""
    var district = ""
    var street = ""
    var autoOrder = false
    var freeDistance = 0
    var farthestDistance = 0
    val openSlots = sortedSetOf<String>()
    val itemStatus = mutableMapOf<Long, Int>()
    // profile under review
    val avatar = Reviewed()
    val voiceCard = Reviewed()
    var voiceCardDuration = 0
    val certificate = Reviewed()
    val contract = Reviewed()
    var contractVideo = ""
    val introduction = Reviewed()
    val bodyHeight = Reviewed()
    val bodyWeight = Reviewed()
    val show = mutableMapOf("gender_show" to true, "body_height_show" to true, "body_weight_show" to true, "age_show" to true,
        "race_show" to true, "constellation_show" to true, "introduction_show" to true, "voice_card_show" to true)
    val material = mutableListOf<Media>()
    val contacts = mutableListOf<Contact>()
    val blacklist = linkedSetOf<Long>()
    val blocks = linkedSetOf<Long>()
    val studied = mutableSetOf<String>()
    var margin = 0
    var shopId = 0L
    var inspection = ""
    val forcedSignTimes = mutableListOf<Long>()
}

class Address(val id: Long, val uid: Long) {
    var contact = ""; var tel = ""; var gender = 0
    var province = ""; var city = ""; var district = ""; var detail = ""; var houseNumber = ""
    var x = 0.0; var y = 0.0
    var isDefault = false
}

class Coupon(val id: Long, val uid: Long, val name: String, val tag: String, val type: Int, val price: Int, val minPrice: Int,
             val expiredTime: Long, val getTime: Long, val describe: String) {
    var usageTime = 0L
    var usedBy = 0L
}

class Refund(val createTime: Long, val reason: String, val content: String, val evidence: List<String>) {
    var type = 1
    var refundPrice = 0
    var refundOrderPrice = 0
    var refundTravelPrice = 0
    var refundCouponPrice = 0
    var result = ""
    var refundGoes = ""
    var giveUp = 0
    var compensateDes = ""
    var giveCouponId = 0L
    var giveCouponDescribe = ""
    var technicianRejection = false
}

class Complaint(val createTime: Long, val reason: String) {
    var type = 0
    var result = ""
    var giveCouponId = 0L
    var giveCouponDescribe = ""
    var refundGoes = ""
    var refundPrice = 0
    var refundOrderPrice = 0
    var refundTravelPrice = 0
    var refundCouponPrice = 0
}

class Comment(val orderId: Long, val uid: Long, val technicianId: Long, var createTime: Long) {
    var score = 5
    var content = ""
    var images = listOf<String>()
    var tags = listOf<String>()
    var anonymous = false
    var specification = listOf<Map<String, Any?>>()
    var modified = false
    var replyContent = ""
    var replyTime = 0L
}

class Order(val id: Long, val uid: Long, val technicianId: Long, val createTime: Long) {
    var orderType = 0
    var originOrderId: Long? = null
    val subOrders = mutableListOf<Long>()
    var itemId = 0L
    var smallItemId = 0L
    var quantity = 1
    var clockMinutes = 0
    var durationMinutes = 0
    var servicePrice = 0
    var bigItemPrice = 0
    var smallItemPrice = 0
    var marketPrice = 0
    var travelMode = 2
    var travelPrice = 0
    var couponId = 0L
    var couponPrice = 0
    var orderPrice = 0
    var payType = 0
    var payNo = ""
    var paidTime = 0L
    var appointTime = 0L
    var remark = ""
    var contact = ""; var contactTel = ""; var contactGender = 0; var userAddress = ""
    var userX = 0.0; var userY = 0.0
    var orderStatus = 0
    var serviceStatus = 0
    var acceptTime = 0L
    var departureTime = 0L
    var arriveTime = 0L
    var technicianAddress = ""
    var serviceTime = 0L
    var finishTime = 0L
    var signInUrls = mutableListOf<String>()
    var rejectReason = ""
    var refund: Refund? = null
    var refundStatus = 0
    var interventionStatus = false
    var rejectContact: Boolean? = null
    var complaint: Complaint? = null
    var complaintStatus = 0
    var commentStatus = 0
    var userScore: Double? = null
    var rewardPrice = 0
    var remindCount = 0
    var policeCalls = mutableListOf<Long>()
    var unableContact = false
    var deletedByUser = false
    var deletedByTechnician = false
    var question: Any? = null
    var incomeBooked = false
}

class Payment(val payNo: String, val kind: String, val refId: Long, val amount: Int, val payType: String, val createTime: Long) {
    var paid = false
    var paidTime = 0L
}

class Reward(val id: Long, val orderId: Long, val uid: Long, val technicianId: Long, val price: Int, val createTime: Long) {
    var payNo = ""
    var payType = ""
    var status = 0
}

class WalletEntry(val id: Int, val technicianId: Long, val createTime: Long, val price: Int, val title: String, val type: Int, val source: Int,
                  val estimateRecordedTime: Long) {
    var status = 0
    var recordedTime = 0L
    var balance = 0
}

class MarginEntry(val id: Long, val technicianId: Long, val createTime: Long, val type: Int, val title: String, val price: Int,
                  val margin: Int, val payType: Int)

class Audit(val id: Int, val technicianId: Long, val type: Int, val detail: String, val orderId: Long, val createTime: Long,
            val estimatedTime: Long) {
    // 0 being processed, 1 passed, 2 not passed (what the audit screens show)
    var status = 0
    var processTime = 0L
    var realTime = 0L
    var processResult = ""
    // 1 waits for the technician's "noted", 2 noted (an appeal is still open)
    var processType = 1
}

class Upload(val id: Long, val name: String, val contentType: String, val bytes: ByteArray, val type: String, val owner: String)

/** The platform-run data (platform-data.json on the class path). */
class PlatformData(val json: JsonObject) {
    val items: List<JsonObject> = json.getAsJsonArray("items").map { it.asJsonObject }
    fun item(id: Long): JsonObject? = items.firstOrNull { it.get("id").asLong == id }
    fun obj(name: String): JsonObject = json.getAsJsonObject(name)
    fun strings(obj: JsonObject, name: String): List<String> = obj.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
    fun int(name: String): Int = json.get(name).asInt

    companion object {
        fun load(): PlatformData {
            val stream = PlatformData::class.java.classLoader.getResourceAsStream("stubserver/platform-data.json")
                ?: error("stubserver/platform-data.json is not on the class path")
            return PlatformData(Gson().fromJson(stream.reader(Charsets.UTF_8), JsonObject::class.java))
        }
    }
}

/** Every record the stand-in keeps, with its clock (tests may move it forward). */
class Store {
    var clockOffset = 0L
    fun now(): Long = System.currentTimeMillis() + clockOffset

    private var nextId = 1000L
    fun id(): Long = ++nextId
    private var nextSmall = 0
    fun smallId(): Int = ++nextSmall

    val sessions = mutableMapOf<String, Session>()
    val smsCodes = mutableMapOf<String, Pair<String, Long>>()
    val users = linkedMapOf<Long, User>()
    val technicians = linkedMapOf<Long, Technician>()
    val addresses = linkedMapOf<Long, Address>()
    val coupons = linkedMapOf<Long, Coupon>()
    val orders = linkedMapOf<Long, Order>()
    val payments = linkedMapOf<String, Payment>()
    val rewards = linkedMapOf<Long, Reward>()
    val comments = linkedMapOf<Long, Comment>()
    val collects = mutableMapOf<Long, LinkedHashSet<Long>>()
    val wallet = mutableListOf<WalletEntry>()
    val marginEntries = mutableListOf<MarginEntry>()
    val audits = mutableListOf<Audit>()
    val uploads = linkedMapOf<Long, Upload>()
    val captchas = mutableMapOf<String, String>()
    val ocr = mutableMapOf<String, Map<String, String>>()
    val ocrNext = mutableMapOf<Long, Map<String, String>>()
    val carrierTokens = mutableMapOf<String, String>()
    val points = mutableListOf<Map<String, Any?>>()
    val shopApplications = mutableListOf<Map<String, Any?>>()
    val questions = mutableListOf<Map<String, Any?>>()
    var nextUid = 10000L
    var nextTechnicianId = 20000L
    var nextOrderId = 100000000L

    fun user(id: Long) = users[id]
    fun technician(id: Long) = technicians[id]
    fun order(id: Long) = orders[id]
}

val zone: ZoneId = ZoneId.systemDefault()
val slotFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
fun Long.toLocal(): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), zone)
fun LocalDateTime.millis(): Long = atZone(zone).toInstant().toEpochMilli()
fun LocalDate.startMillis(): Long = atStartOfDay(zone).toInstant().toEpochMilli()
fun slotMillis(slot: String): Long? = try { LocalDateTime.parse(slot, slotFormat).millis() } catch (e: Exception) { null }
fun maskTel(tel: String): String = if (tel.length >= 11) tel.take(3) + "****" + tel.takeLast(4) else tel
