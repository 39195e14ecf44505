// Stand-in for the town's portal server (REST under api/v2.4, JSON-RPC at mobile-ws/v2.4, the files
// the app downloads). A small HTTP server on this machine with in-memory state seeded from
// stubs/portal/town.json; "{base}" in that file stands for the server's own address.
package portal

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class PortalServer(private val dataFile: File, private val filesDir: File, port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port
    /** The address the app uses: a host name that the app's interceptors accept (see stubs/portal/hosts). */
    val baseUrl: String get() = "http://isaszeg.localhost:$port/"

    private lateinit var data: JsonObject
    private val accessTokens = HashMap<String, Int>()
    private val refreshTokens = HashMap<String, Int>()

    class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)
    class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")
    class Failure(val status: Int, val code: Int, message: String) : RuntimeException(message)

    private val routes = ArrayList<Triple<String, Regex, (Request, MatchResult) -> Any?>>()

    private fun route(method: String, path: String, handler: (Request, MatchResult) -> Any?) {
        routes += Triple(method, Regex(path), handler)
    }

    init {
        route("GET", "api/v2.4/config/base") { _, _ -> data["config"] }
        route("GET", "api/v2.4/config/city-boundary") { _, _ -> data["cityBoundary"] }
        route("GET", "api/v2.4/config/user-specific") { r, _ ->
            user(r)
            val badges = JsonArray()
            data.getAsJsonObject("badges").entrySet().forEach { (type, value) ->
                badges.add(JsonObject().apply { addProperty("type", type); add("value", value) })
            }
            JsonObject().apply { add("badgeVisibilities", badges) }
        }
        route("GET", "api/v2.4/weather") { _, _ -> data["weather"] }
        route("GET", "api/v2.4/notifications/guest-history") { r, _ -> page(notifications(null), r, "sent") }
        route("GET", "api/v2.4/notifications/history") { r, _ -> page(notifications(user(r)), r, "sent") }
        route("POST", "api/v2.4/auth/login") { r, _ ->
            val body = json(r)
            val user = users().firstOrNull { it["email"].asString == body["email"]?.asString }
            if (user == null || user["password"].asString != body["password"]?.asString) throw Failure(401, 20001, "Hibás e-mail cím vagy jelszó")
            if (!user["verified"].asBoolean) throw Failure(401, 20012, "Az e-mail cím nincs megerősítve")
            JsonObject().apply { add("user", publicUser(user)); add("bearerAuthData", issueTokens(user["id"].asInt)) }
        }
        route("PUT", "api/v2.4/auth/token") { r, _ ->
            val userId = refreshTokens.remove(json(r)["refreshToken"]?.asString) ?: throw Failure(401, 20003, "A munkamenet lejárt")
            accessTokens.values.removeIf { it == userId }
            issueTokens(userId)
        }
        route("POST", "mobile-ws/v2.4") { r, _ -> rpc(json(r)) }
        route("GET", "files/(.+)") { _, m ->
            val file = File(filesDir, m.groupValues[1]).canonicalFile
            if (!file.path.startsWith(filesDir.canonicalPath) || !file.isFile) throw Failure(404, 404, "Nincs ilyen fájl")
            Reply(200, file.readBytes(), "application/octet-stream")
        }
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): PortalServer {
        data = JsonParser.parseString(dataFile.readText().replace("{base}", baseUrl)).asJsonObject
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            val request = Request(
                exchange.requestMethod,
                uri.path.trimStart('/'),
                uri.rawQuery?.split('&')?.filter { '=' in it }?.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
                } ?: emptyMap(),
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            )
            val match = routes.firstNotNullOfOrNull { (method, path, handler) ->
                path.matchEntire(request.path)?.takeIf { method == request.method }?.let { handler to it }
            } ?: throw Failure(404, 404, "Ismeretlen végpont: ${request.method} ${request.path}")
            when (val result = match.first(request, match.second)) {
                is Reply -> result
                null, Unit -> Reply(204, ByteArray(0))
                else -> Reply(200, gson.toJson(result).toByteArray())
            }
        } catch (failure: Failure) {
            val error = JsonObject().apply {
                addProperty("code", failure.code)
                addProperty("message", failure.message)
                addProperty("detailMessage", failure.message)
            }
            Reply(failure.status, gson.toJson(JsonObject().apply { add("error", error) }).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun json(r: Request): JsonObject = JsonParser.parseString(r.body.ifBlank { "{}" }).asJsonObject

    private fun users(): List<JsonObject> = data.getAsJsonArray("users").map { it.asJsonObject }

    /** The user of the request's bearer token; a missing or old token is answered as expired (20006). */
    private fun user(r: Request): JsonObject {
        val token = r.headers["authorization"]?.removePrefix("Bearer ")
        val id = accessTokens[token] ?: throw Failure(401, 20006, "Lejárt vagy hiányzó token")
        return users().first { it["id"].asInt == id }
    }

    private fun publicUser(user: JsonObject) = user.deepCopy().apply { remove("password"); remove("verified") }

    private fun issueTokens(userId: Int): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        return JsonObject().apply {
            addProperty("accessToken", access)
            addProperty("refreshToken", refresh)
            addProperty("expiresIn", 3600)
        }
    }

    /** The guest sees the notifications marked for guests; a user sees all, with the user's read marks. */
    private fun notifications(user: JsonObject?): List<JsonObject> =
        data.getAsJsonArray("notifications").map { it.asJsonObject }
            .filter { user != null || it["guest"].asBoolean }
            .map { n ->
                n.deepCopy().apply {
                    remove("guest")
                    val readBy = remove("readBy")?.asJsonArray?.map { it.asInt } ?: emptyList()
                    addProperty("viewed", user != null && user["id"].asInt in readBy)
                }
            }

    /** Newest first: items with time <= from (and > until when given), at most limit of them. */
    private fun page(items: List<JsonObject>, r: Request, timeField: String): List<JsonObject> {
        val from = r.query["from"]?.toLong() ?: Long.MAX_VALUE
        val until = r.query["until"]?.toLong() ?: Long.MIN_VALUE
        val limit = r.query["limit"]?.toInt() ?: Int.MAX_VALUE
        return items.filter { it[timeField].asLong in (until + 1)..from }.sortedByDescending { it[timeField].asLong }.take(limit)
    }

    private fun rpc(call: JsonObject): JsonObject {
        val result: JsonElement = when (call["method"]?.asString) {
            "stat" -> gson.toJsonTree(true)
            else -> JsonNull.INSTANCE
        }
        return JsonObject().apply {
            addProperty("jsonrpc", "2.0")
            addProperty("id", call["id"]?.asString ?: "0")
            if (result.isJsonNull) {
                add("error", JsonObject().apply { addProperty("code", -32601); addProperty("message", "Method not found") })
            } else {
                add("result", result)
            }
        }
    }

    companion object {
        private val gson = Gson()

        /** Runs the server alone: PortalServer [port] (from the repository root). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = PortalServer(File("stubs/portal/town.json"), File("stubs/portal/files"), args.firstOrNull()?.toInt() ?: 8080).start()
            println("portal stand-in at ${server.baseUrl}")
        }
    }
}
