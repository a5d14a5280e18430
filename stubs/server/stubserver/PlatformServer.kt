// Stand-in for the platform's server: a plain HTTP server on 127.0.0.1 answering the app's API calls from memory.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A failure answered as BaseResult {code, msg}. */
class ApiError(val code: Int, msg: String) : RuntimeException(msg)

/** A BaseResult answer. */
class Result(val code: Int = 200, val msg: String = "success", val data: Any? = null, val data2: Any? = null,
             val page: Map<String, Any>? = null, val extra: Map<String, Any?>? = null)

/** A non-JSON answer (served files, images, pages). */
class Raw(val bytes: ByteArray, val contentType: String, val status: Int = 200)

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** One request: query parameters, the JSON body (or form fields), multipart parts and headers. */
class Req(val method: String, val path: String, val query: Map<String, String>, val body: JsonObject,
          val parts: Map<String, Part>, private val headers: Map<String, String>) {
    val token: String get() = header("Authorization")
    val platform: String get() = header("p")
    fun header(name: String): String = headers[name.lowercase()] ?: ""

    fun param(name: String): JsonElement? = body.get(name)?.takeUnless { it is JsonNull }
        ?: query[name]?.let { JsonPrimitive(it) }
        ?: parts[name]?.takeIf { it.fileName == null }?.let { JsonPrimitive(String(it.bytes, Charsets.UTF_8)) }

    fun str(name: String): String? = param(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun text(name: String): String = str(name) ?: ""
    fun need(name: String): String = str(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "缺少参数$name")
    fun long(name: String): Long? = str(name)?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }
    fun needLong(name: String): Long = need(name).trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: throw ApiError(400, "参数${name}有误")
    fun int(name: String, default: Int = 0): Int = long(name)?.toInt() ?: default
    fun double(name: String): Double? = str(name)?.trim()?.toDoubleOrNull()
    fun bool(name: String): Boolean? = str(name)?.let { it == "true" || it == "1" }
    fun array(name: String): JsonArray = param(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    fun strings(name: String): List<String> = array(name).map { if (it.isJsonPrimitive) it.asString else it.toString() }
    val page: Int get() = int("page", 1).coerceAtLeast(1)
    val limit: Int get() = int("limit", 10).coerceAtLeast(1)
}

typealias Handler = (Req) -> Any?

/**
 * The stand-in: answers the app's calls as BaseResult JSON from what both ends sent (state in [Store]) and the
 * platform-run data (platform-data.json). Calls only tests make, in place of the payment platform and the platform's
 * staff: POST /pay/notify {order_no}, /admin/certification_approve, /admin/certification_reject, /admin/review,
 * /admin/inspection, /admin/audit_add, /admin/audit_finish, /admin/complaint_resolve, /admin/intervention_resolve,
 * /admin/ocr, /admin/carrier_token, /admin/clock, /admin/platform_data; GET /admin/points.
 */
class PlatformServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    val h5BaseUrl: String get() = baseUrl + "h5/"

    internal val store = Store()
    internal val data = PlatformData.load()
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = mutableMapOf<String, Handler>()
    private val prefixRoutes = mutableListOf<Pair<String, Handler>>()
    private val received = java.util.concurrent.ConcurrentHashMap<String, Req>()

    /** The SMS code last "sent" to this phone (there is no SMS service here). */
    fun lastCode(phone: String): String? = synchronized(store) { store.smsCodes[phone]?.first }

    /** The code drawn in the captcha image last sent to this token ("" when signed out). */
    fun captchaCode(token: String): String? = synchronized(store) { store.captchas[token] }

    /** The last request received on this path (method, query, body and headers as they arrived). */
    fun lastRequest(path: String): Req? = received[path]

    /** The event-tracking calls received so far (/system/point and the /api/stat calls). */
    fun points(): List<Map<String, Any?>> = synchronized(store) { store.points.toList() }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    internal fun route(method: String, path: String, handler: Handler) { routes["$method $path"] = handler }
    internal fun routePrefix(prefix: String, handler: Handler) { prefixRoutes += prefix to handler }
    internal fun url(path: String): String = if (path.isEmpty() || path.startsWith("http")) path else baseUrl + path.removePrefix("/")

    private fun handle(ex: HttpExchange) {
        try {
            val req = readRequest(ex)
            received[req.path] = req
            val handler = routes["${req.method} ${req.path}"]
                ?: prefixRoutes.firstOrNull { req.method == "GET" && req.path.startsWith(it.first) }?.second
            val answer: Any? = try {
                if (handler == null) Result(404, "接口不存在: ${req.method} ${req.path}")
                else synchronized(store) { tick(); handler(req) }
            } catch (e: ApiError) {
                Result(e.code, e.message ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                Result(500, "服务器异常: ${e.message}")
            }
            println("[server] ${req.method} ${req.path} -> ${(answer as? Result)?.code ?: 200}")
            when (answer) {
                is Raw -> send(ex, answer.status, answer.contentType, answer.bytes)
                else -> send(ex, 200, "application/json; charset=utf-8", gson.toJson(toBaseResult(answer)).toByteArray(Charsets.UTF_8))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ex.close()
        }
    }

    private fun toBaseResult(answer: Any?): Map<String, Any?> {
        val r = answer as? Result ?: Result(data = answer)
        return linkedMapOf("code" to r.code, "msg" to r.msg, "data" to r.data, "data2" to r.data2, "page" to r.page, "extra" to r.extra)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun readRequest(ex: HttpExchange): Req {
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val query = parseForm(ex.requestURI.rawQuery ?: "")
        val bytes = ex.requestBody.use { it.readBytes() }
        val type = headers["content-type"] ?: ""
        var body = JsonObject()
        var parts = emptyMap<String, Part>()
        when {
            type.startsWith("multipart/") -> parts = parseMultipart(bytes, type.substringAfter("boundary=").trim('"', ' '))
            type.startsWith("application/x-www-form-urlencoded") ->
                parseForm(String(bytes, Charsets.UTF_8)).forEach { (k, v) -> body.addProperty(k, v) }
            bytes.isNotEmpty() -> body = try {
                JsonParser.parseString(String(bytes, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            } catch (e: Exception) { JsonObject() }
        }
        return Req(ex.requestMethod.uppercase(), ex.requestURI.path, query, body, parts, headers)
    }

    private fun parseForm(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun parseMultipart(bytes: ByteArray, boundary: String): Map<String, Part> {
        val marker = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = linkedMapOf<String, Part>()
        var start = indexOf(bytes, marker, 0)
        while (start >= 0) {
            val from = start + marker.size
            if (from + 2 <= bytes.size && bytes[from] == '-'.code.toByte() && bytes[from + 1] == '-'.code.toByte()) break
            val next = indexOf(bytes, marker, from)
            if (next < 0) break
            val chunk = bytes.copyOfRange(from + 2, next - 2)
            val split = indexOf(chunk, "\r\n\r\n".toByteArray(), 0)
            if (split >= 0) {
                val head = String(chunk, 0, split, Charsets.UTF_8)
                val disposition = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val partType = head.lines().firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(':')?.trim()
                parts[name] = Part(name, fileName, partType, chunk.copyOfRange(split + 4, chunk.size))
            }
            start = next
        }
        return parts
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }

    companion object {
        /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
        fun start(port: Int = 0): PlatformServer {
            // answers go out at once instead of waiting on delayed ACKs of kept-alive connections
            if (System.getProperty("sun.net.httpserver.nodelay") == null) System.setProperty("sun.net.httpserver.nodelay", "true")
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "platform-server").apply { isDaemon = true } }
            val server = PlatformServer(http, pool)
            http.executor = pool
            http.createContext("/") { server.handle(it) }
            server.publicRoutes()
            server.userRoutes()
            server.orderRoutes()
            server.technicianRoutes()
            http.start()
            return server
        }
    }
}
