// Stand-in for the town's portal server (REST under api/v2.4, JSON-RPC at mobile-ws/v2.4, the files
// the app downloads, and the YouTube Data API and OSM polygon paths for base URLs pointed here).
// A small HTTP server on this machine with in-memory state seeded from stubs/portal/town.json;
// "{base}" in that file stands for the server's own address. Per-user state lives in the seeded
// objects as id lists (readBy, viewedBy, connectedBy, completedBy, ...). Paths the app leaves open:
// GET api/v2.4/auth/verify-email?email= verifies a registered address (the link is printed on
// registration and resend); images posted with problem reports are served from files/uploads/.
package portal

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.UUID
import java.security.Security
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * With [keyStore] (stubs/portal/portal-key.p12) it serves HTTPS, as the app expects of image, GPX and
 * gallery URLs (it fetches only those starting with "https"); the client then trusts
 * stubs/portal/portal-trust.p12 (javax.net.ssl.trustStore, password [STORE_PASSWORD]).
 */
class PortalServer(private val dataFile: File, private val filesDir: File, port: Int = 0, keyStore: File? = null) {
    private val server: HttpServer = InetSocketAddress("127.0.0.1", port).let { address ->
        if (keyStore == null) HttpServer.create(address, 0)
        else HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(sslContext(keyStore)) }
    }
    val port: Int get() = server.address.port
    /** The address the app uses: a host name that the app's interceptors accept (see stubs/portal/hosts). */
    val baseUrl: String get() = "${if (server is HttpsServer) "https" else "http"}://isaszeg.localhost:$port/"

    private lateinit var data: JsonObject
    private val accessTokens = HashMap<String, Int>()
    private val refreshTokens = HashMap<String, Int>()
    /** Access token -> the refresh token issued with it. */
    private val sessions = HashMap<String, String>()
    /** Images posted with problem reports, served under files/uploads/. */
    private val uploads = HashMap<String, ByteArray>()
    private var lastPlaceId = 1000

    class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val raw: ByteArray) {
        val body: String get() = raw.toString(Charsets.UTF_8)
    }
    class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")
    class Failure(val status: Int, val code: Int, message: String) : RuntimeException(message)
    class RpcFailure(val code: Int, message: String) : RuntimeException(message)
    class Part(val name: String, val filename: String?, val bytes: ByteArray)

    private val routes = ArrayList<Triple<String, Regex, (Request, MatchResult) -> Any?>>()

    private fun route(method: String, path: String, handler: (Request, MatchResult) -> Any?) {
        routes += Triple(method, Regex(path), handler)
    }

    init {
        // Start and config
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

        // Accounts
        route("POST", "api/v2.4/auth/login") { r, _ ->
            val body = json(r)
            val user = users().firstOrNull { it["email"].asString == body["email"]?.asString }
            if (user == null || user["password"]?.asString != body["password"]?.asString) throw Failure(401, 20001, "Hibás e-mail cím vagy jelszó")
            if (!user["verified"].asBoolean) throw Failure(401, 20012, "Az e-mail cím nincs megerősítve")
            login(user)
        }
        route("PUT", "api/v2.4/auth/token") { r, _ ->
            val refresh = json(r)["refreshToken"]?.asString
            val userId = refreshTokens.remove(refresh) ?: throw Failure(401, 20003, "A munkamenet lejárt")
            accessTokens.keys.removeAll(sessions.filterValues { it == refresh }.keys)
            issueTokens(userId)
        }
        route("POST", "api/v2.4/auth/logout") { r, _ ->
            user(r)
            val access = token(r)
            refreshTokens.remove(sessions.remove(access))
            accessTokens.remove(access)
            JsonObject()
        }
        route("POST", "api/v2.4/auth/registration") { r, _ ->
            val body = json(r)
            val email = body["email"]?.asString ?: throw Failure(400, 20002, "Hiányzó e-mail cím")
            if (users().any { it["email"].asString.equals(email, true) }) throw Failure(400, 20004, "Ez az e-mail cím már regisztrálva van")
            val user = newUser(body, email, "email").apply {
                addProperty("password", body["password"]?.asString)
                addProperty("verified", false)
                body["birthDate"]?.let { add("birthdate", it) }
                body["birthPlace"]?.let { add("birthplace", it) }
                body["gender"]?.let { add("gender", it) }
                body["phoneNumber"]?.let { add("phoneNumber", it) }
            }
            println("portal: verification link for $email: ${baseUrl}api/v2.4/auth/verify-email?email=$email")
            data.getAsJsonArray("users").add(user)
            null
        }
        // The link of the verification e-mail (the app leaves it to the mail; the stand-in logs it).
        route("GET", "api/v2.4/auth/verify-email") { r, _ ->
            val user = users().firstOrNull { it["email"].asString.equals(r.query["email"], true) } ?: throw Failure(404, 20005, "Ismeretlen e-mail cím")
            user.addProperty("verified", true)
            JsonObject().apply { addProperty("verified", true) }
        }
        route("POST", "api/v2.4/auth/resend-verification-email") { r, _ ->
            val email = json(r)["email"]?.asString
            val user = users().firstOrNull { it["email"].asString.equals(email, true) } ?: throw Failure(404, 20005, "Ismeretlen e-mail cím")
            if (!user["verified"].asBoolean) println("portal: verification link for $email: ${baseUrl}api/v2.4/auth/verify-email?email=$email")
            null
        }
        route("PUT", "api/v2.4/auth/reset-password") { r, _ ->
            val email = json(r)["email"]?.asString
            val user = users().firstOrNull { it["email"].asString.equals(email, true) } ?: throw Failure(404, 20005, "Ismeretlen e-mail cím")
            println("portal: password reset e-mail for ${user["email"].asString} (the password stays until changed)")
            null
        }
        // Social sign-in trusts the provider's token: the token itself names the account.
        route("POST", "api/v2.4/auth/social/(facebook|google)/(signin|signup)") { r, m ->
            val body = json(r)
            val provider = m.groupValues[1]
            val socialId = (body["accessToken"] ?: body["idToken"])?.asString ?: throw Failure(400, 20002, "Hiányzó token")
            val user = users().firstOrNull { it["loginType"].asString == provider && it["socialId"]?.asString == socialId }
                ?: if (m.groupValues[2] == "signin") throw Failure(400, 20013, "A fiók nincs regisztrálva")
                else newUser(body, if ('@' in socialId) socialId else "$socialId@$provider.example", provider).also {
                    it.addProperty("socialId", socialId)
                    it.addProperty("verified", true)
                    data.getAsJsonArray("users").add(it)
                }
            login(user)
        }
        route("GET", "api/v2.4/users/me") { r, _ -> publicUser(user(r)) }
        // One path, two bodies: the profile fields or the notification settings; each key given is stored.
        route("PUT", "api/v2.4/users/me") { r, _ ->
            val user = user(r)
            val body = json(r)
            listOf("name" to "name", "birthDate" to "birthdate", "birthPlace" to "birthplace", "gender" to "gender", "phoneNumber" to "phoneNumber",
                "userTypeIds" to "userTypes", "publicUtilityOrganizationIds" to "publicUtilityOrganizationIds")
                .forEach { (from, to) -> if (body.has(from)) user.add(to, body[from]) }
            body.getAsJsonArray("notificationPlaces")?.let { setPlaces(user, it) }
            publicUser(user)
        }
        route("DELETE", "api/v2.4/users/me") { r, _ ->
            val user = user(r)
            data.getAsJsonArray("users").remove(user)
            revoke(user["id"].asInt)
            JsonObject()
        }
        route("PATCH", "api/v2.4/users/me/change-password") { r, _ ->
            val user = user(r)
            val body = json(r)
            if (user["password"]?.asString != body["oldPassword"]?.asString) throw Failure(400, 20001, "Hibás jelszó")
            user.addProperty("password", body["newPassword"].asString)
            if (body["logoutAllDevices"]?.asBoolean == true) {
                val keep = token(r)
                accessTokens.filter { it.value == user["id"].asInt && it.key != keep }.keys.forEach { refreshTokens.remove(sessions.remove(it)); accessTokens.remove(it) }
            }
            JsonObject()
        }
        route("PUT", "api/v2.4/notifications/push-token") { r, _ ->
            user(r).add("pushToken", json(r)["pushToken"])
            JsonObject()
        }

        // Notifications
        route("GET", "api/v2.4/notifications/guest-history") { r, _ -> page(notifications(null), r, "sent") }
        route("GET", "api/v2.4/notifications/history") { r, _ -> page(notifications(user(r)), r, "sent") }
        route("GET", "api/v2.4/notifications/general/(\\d+)") { r, m -> notifications(optUser(r)).firstOrNull { it["id"].asLong == m.id } ?: throw Failure(404, 404, "Nincs ilyen értesítés") }
        route("(GET|PUT)", "api/v2.4/notifications/notification-states") { r, _ -> user(r); JsonObject() }
        route("PUT", "api/v2.4/notifications/(\\d+)") { r, m ->
            find("notifications", m.id).mark("readBy", user(r)["id"].asLong, json(r)["viewed"]?.asBoolean ?: true)
            JsonObject()
        }
        route("DELETE", "api/v2.4/notifications/(\\d+)") { r, m ->
            find("notifications", m.id).mark("deletedBy", user(r)["id"].asLong)
            JsonObject()
        }

        // Articles, traffic information, publications, galleries, videos
        route("GET", "api/v2.4/articles/categories") { _, _ -> data["articleCategories"] }
        route("GET", "api/v2.4/articles/guest") { r, _ -> page(articles(r).map { it.without("viewedBy") }, r, "datePublished") }
        route("GET", "api/v2.4/articles") { r, _ -> val user = user(r); page(articles(r).map { article(it, user) }, r, "datePublished") }
        route("GET", "api/v2.4/articles/(\\d+)/guest") { _, m -> find("articles", m.id).without("viewedBy") }
        route("GET", "api/v2.4/articles/(\\d+)") { r, m -> article(find("articles", m.id), user(r)) }
        route("PUT", "api/v2.4/articles/(\\d+)") { r, m ->
            find("articles", m.id).mark("viewedBy", user(r)["id"].asLong, json(r)["viewed"]?.asBoolean ?: true)
            null
        }
        route("GET", "api/v2.4/traffic-informations") { r, _ -> page(items("trafficInformations"), r, "datePublished") }
        route("GET", "api/v2.4/traffic-informations/(\\d+)") { _, m -> find("trafficInformations", m.id) }
        route("GET", "api/v2.4/publications") { r, _ -> page(items("publications"), r, "datePublished") }
        route("GET", "api/v2.4/publications/(\\d+)") { _, m -> find("publications", m.id) }
        route("GET", "api/v2.4/galleries") { _, _ -> data["galleries"] }
        // Pages counted from 1, newest first, optionally of one gallery.
        route("GET", "api/v2.4/galleries/images") { r, _ ->
            val limit = r.query["limit"]?.toInt() ?: 10
            val page = r.query["page"]?.toInt()?.coerceAtLeast(1) ?: 1
            val all = items("galleryImages").filter { img -> r.query["galleryId"]?.let { img["galleryId"].asString == it } ?: true }
                .sortedByDescending { it["date"].asLong }
            val images = all.drop((page - 1) * limit).take(limit).map { it.without("galleryId") }
            JsonObject().apply { add("images", gson.toJsonTree(images)); addProperty("hasMoreItems", page * limit < all.size) }
        }
        route("GET", "api/v2.4/youtube/videos") { r, _ -> page(items("youtubeVideos"), r, "publishedAt") }
        route("GET", "api/v2.4/youtube/private-videos") { r, _ -> page(items("youtubePrivateVideos"), r, "publishedAt") }
        // The Google Data API paths, for a google_apis_base_url pointed here; pageToken = index of the first item.
        route("GET", "youtube/v3/(search|playlistItems)") { r, m -> youtubeApi(r, m.groupValues[1] == "search") }
        // The OSM polygon path (osm_base_url pointed here): the city boundary as a GeoJSON collection.
        route("GET", "get_geojson.py") { _, _ ->
            val ring = data.getAsJsonArray("cityBoundary").map { listOf(it.asJsonObject["longitude"].asDouble, it.asJsonObject["latitude"].asDouble) }
            mapOf("type" to "GeometryCollection", "geometries" to listOf(mapOf("type" to "MultiPolygon", "coordinates" to listOf(listOf(ring + listOf(ring.first()))))))
        }
        route("GET", "api/v2.4/information") { _, _ -> data["information"] }
        route("GET", "api/v2.4/help-you") { _, _ -> data["helpYou"] }
        route("POST", "api/v2.4/help-you/message") { r, _ ->
            data.getAsJsonArray("helpYouMessages").add(json(r).apply { addProperty("sent", now()) })
            JsonObject()
        }
        route("GET", "api/v2.4/representatives") { _, _ -> data["representatives"] }
        route("GET", "api/v2.4/representatives/map") { _, _ ->
            items("representativeMap").map { it.deepCopy().apply { addProperty("polygon", gson.toJson(get("polygon"))) } }
        }
        route("GET", "api/v2.4/representatives/(\\d+)") { _, m -> find("representatives", m.id) }

        // Problems
        route("GET", "api/v2.4/problems/categories") { _, _ -> data["problemCategories"] }
        route("GET", "api/v2.4/problems/sent") { r, _ ->
            val user = user(r)
            items("problems").filter { it["userId"]?.asInt == user["id"].asInt }.sortedByDescending { it["dateSent"].asLong }.map { problem(it, user) }
        }
        route("GET", "api/v2.4/problems/solved") { r, _ ->
            val user = optUser(r)
            items("problems").filter { it["solved"].asBoolean }.sortedByDescending { it["dateSent"].asLong }.map { problem(it, user) }
        }
        // Unsolved problems within 5 km of the given point, nearest first.
        route("GET", "api/v2.4/problems/around-me") { r, _ ->
            val user = optUser(r)
            val lat = r.query["latitude"]?.toDouble() ?: throw Failure(400, 20002, "Hiányzó koordináta")
            val lng = r.query["longitude"]?.toDouble() ?: throw Failure(400, 20002, "Hiányzó koordináta")
            items("problems").filter { !it["solved"].asBoolean }
                .map { it to distanceKm(lat, lng, it["latitude"].asDouble, it["longitude"].asDouble) }
                .filter { it.second <= 5.0 }.sortedBy { it.second }.map { problem(it.first, user) }
        }
        route("GET", "api/v2.4/problems/(\\d+)") { r, m -> problem(find("problems", m.id), optUser(r)) }
        route("POST", "api/v2.4/problems/report") { r, _ ->
            val user = user(r)
            val parts = parts(r)
            val body = JsonParser.parseString(parts.firstOrNull { it.name == "data" }?.bytes?.toString(Charsets.UTF_8) ?: throw Failure(400, 20002, "Hiányzó adatok")).asJsonObject
            val id = nextId("problems")
            val images = parts.filter { it.name.startsWith("image") && it.bytes.isNotEmpty() }.mapIndexed { i, part ->
                val name = "problem-$id-${i + 1}.${part.filename?.substringAfterLast('.', "jpg") ?: "jpg"}"
                uploads[name] = part.bytes
                "${baseUrl}files/uploads/$name"
            }
            val address = body.getAsJsonObject("address")
            fun a(key: String) = address?.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
            val category = items("problemCategories").firstOrNull { it["id"].asInt == body["categoryId"]?.asInt }
            val problem = JsonObject().apply {
                addProperty("id", id)
                addProperty("userId", user["id"].asInt)
                addProperty("userName", user["name"].asString)
                addProperty("dateSent", now())
                addProperty("title", category?.get("name")?.asString)
                add("description", body["description"])
                addProperty("currentStatusState", "NEW")
                addProperty("solved", false)
                addProperty("city", a("city"))
                addProperty("street", a("street"))
                addProperty("image", images.firstOrNull())
                add("images", gson.toJsonTree(images))
                addProperty("thumbnail", images.firstOrNull())
                add("categoryId", body["categoryId"])
                addProperty("sendType", 1)
                add("latitude", body["latitude"])
                add("longitude", body["longitude"])
                addProperty("address", listOf("${a("zipCode")} ${a("city")}".trim(), "${a("street")} ${a("houseNumber")}".trim()).filter { it.isNotEmpty() }.joinToString(", "))
                add("report", body)
                add("statusLog", gson.toJsonTree(listOf(mapOf("statusId" to 1, "state" to "NEW", "status" to "Új", "statusText" to "Beérkezett",
                    "description" to "A bejelentés beérkezett.", "date" to now()))))
                add("connectedBy", JsonArray())
            }
            data.getAsJsonArray("problems").add(problem)
            null
        }
        // The device's geocoding service (android.location.Geocoder, answered by the start's host
        // from here): addresses of the seed's "addresses" by name, or the nearest one within 300 m.
        route("GET", "geocode/search") { r, _ ->
            val q = (r.query["q"] ?: "").lowercase()
            items("addresses").filter { q.contains(it["street"].asString.lowercase()) }
                .sortedByDescending { Regex("\\b${Regex.escape(it["houseNumber"].asString)}\\b").containsMatchIn(q) }
        }
        route("GET", "geocode/reverse") { r, _ ->
            val lat = r.query["latitude"]?.toDouble() ?: throw Failure(400, 20002, "Hiányzó koordináta")
            val lng = r.query["longitude"]?.toDouble() ?: throw Failure(400, 20002, "Hiányzó koordináta")
            items("addresses").map { it to distanceKm(lat, lng, it["latitude"].asDouble, it["longitude"].asDouble) }
                .filter { it.second <= 0.3 }.sortedBy { it.second }.map { it.first }
        }
        route("GET", "files/uploads/(.+)") { _, m -> Reply(200, uploads[m.groupValues[1]] ?: throw Failure(404, 404, "Nincs ilyen fájl"), "image/jpeg") }

        // Questionnaires
        route("GET", "api/v2.4/questionnaires") { r, _ -> val user = user(r); items("questionnaires").map { questionnaire(it, user, false) } }
        route("GET", "api/v2.4/questionnaires/guest") { _, _ -> items("questionnaires").filter { it["guest"]?.asBoolean ?: true }.map { questionnaire(it, null, false) } }
        route("GET", "api/v2.4/questionnaires/(\\d+)") { r, m -> questionnaire(find("questionnaires", m.id), optUser(r), true) }
        route("POST", "api/v2.4/questionnaires/(\\d+)") { r, m ->
            val user = user(r)
            val questionnaire = find("questionnaires", m.id)
            val submissions = questionnaire.getAsJsonArray("submissions")
            if (submissions.any { it.asJsonObject["userId"].asInt == user["id"].asInt }) throw Failure(400, 20011, "A kérdőívet már kitöltötted")
            if ((questionnaire["expiration"]?.asLong ?: Long.MAX_VALUE) < now()) throw Failure(400, 20017, "A kérdőív lezárult")
            submissions.add(JsonObject().apply { addProperty("userId", user["id"].asInt); add("answers", JsonParser.parseString(r.body)) })
            null
        }

        // Events (the RPCs are in rpc())
        route("PUT", "api/v2.4/events/(\\d+)/notification") { r, m ->
            val user = user(r)
            val body = json(r)
            val rsvps = find("events", m.id).getAsJsonArray("rsvps")
            rsvps.removeAll { it.asJsonObject["userId"].asInt == user["id"].asInt }
            rsvps.add(JsonObject().apply { addProperty("userId", user["id"].asInt); add("status", body["status"]); add("reminder", body["reminder"]) })
            JsonObject()
        }

        // City card and smart map
        route("GET", "api/v2.4/smart-map/items") { r, _ -> val user = user(r); items("cityCards").map { card(it, user) } }
        route("GET", "api/v2.4/smart-map/guest-items") { _, _ -> items("cityCards").map { card(it, null) } }
        route("GET", "api/v2.4/smart-map/items/(\\d+)") { r, m -> card(find("cityCards", m.id), user(r)) }
        route("GET", "api/v2.4/smart-map/guest-items/(\\d+)") { _, m -> card(find("cityCards", m.id), null) }
        route("POST", "api/v2.4/city-card-data") { r, _ -> card(cardByQr(r), optUser(r)) }
        route("POST", "api/v2.4/city-card/get-data-by-qr") { r, _ ->
            val user = user(r)
            val card = cardByQr(r)
            JsonObject().apply {
                add("name", card["title"])
                add("imageUrl", card["image"])
                add("discount", card["discount"])
                addProperty("discountCount", card.ids("redemptions").count { it == user["id"].asLong })
                // null until the user has answered the contribution question for this partner
                if (user["id"].asLong in card.ids("contributors") + card.ids("declined")) addProperty("userContributed", user["id"].asLong in card.ids("contributors"))
                addProperty("userId", user["id"].asString)
            }
        }
        route("POST", "api/v2.4/city-card/redemption") { r, _ ->
            val user = user(r)
            val card = cardByQr(r)
            card.getAsJsonArray("redemptions").add(user["id"].asLong)
            JsonObject().apply {
                addProperty("userContributed", user["id"].asLong in card.ids("contributors"))
                addProperty("discountCount", card.ids("redemptions").count { it == user["id"].asLong })
            }
        }
        route("POST", "api/v2.4/city-card/contribution") { r, _ ->
            val user = user(r)
            val contributed = json(r)["userContributed"]?.asBoolean ?: true
            cardByQr(r).apply { mark("contributors", user["id"].asLong, contributed); mark("declined", user["id"].asLong, !contributed) }
            null
        }
        route("POST", "api/v2.4/city-card/subscription") { r, _ ->
            val body = json(r)
            user(r).add("subscription", JsonObject().apply { add("dateFrom", body["dateFrom"]); add("dateTo", body["dateTo"]) })
            null
        }

        // Public utilities
        route("GET", "api/v2.4/public-utility-sites") { _, _ -> data["utilitySites"] }
        route("GET", "api/v2.4/public-utility-announcements") { r, _ -> val user = user(r); items("utilityAnnouncements").map { announcement(it, user) } }
        route("GET", "api/v2.4/public-utility-announcements/(\\d+)") { r, m -> announcement(find("utilityAnnouncements", m.id), user(r)) }

        // Adventures and educational trails
        route("GET", "api/v2.4/adventures") { r, _ ->
            val uid = optUser(r)?.get("id")?.asLong
            items("adventures").map { adventure ->
                adventure.without("completedBy").apply {
                    addProperty("completed", uid in adventure.ids("completedBy"))
                    add("points", gson.toJsonTree(adventure.getAsJsonArray("points").map { p -> point(p.asJsonObject, uid).without("tasks", "quiz") }))
                }
            }
        }
        route("GET", "api/v2.4/adventures/(\\d+)/points") { r, m ->
            val uid = optUser(r)?.get("id")?.asLong
            find("adventures", m.id).getAsJsonArray("points").map { point(it.asJsonObject, uid) }
        }
        route("PATCH", "api/v2.4/adventures/(\\d+)/completed") { r, m -> find("adventures", m.id).mark("completedBy", user(r)["id"].asLong); JsonObject() }
        route("PATCH", "api/v2.4/adventures/points/(\\d+)/completed") { r, m ->
            (points().firstOrNull { it["id"].asLong == m.id } ?: throw Failure(404, 404, "Nincs ilyen pont")).mark("completedBy", user(r)["id"].asLong)
            JsonObject()
        }
        // Takes a task id; the app's sync worker sends point ids here, so a point id marks the point.
        route("PATCH", "api/v2.4/adventures/tasks/(\\d+)/completed") { r, m ->
            val uid = user(r)["id"].asLong
            val task = points().flatMap { tasks(it) }.firstOrNull { it["id"].asLong == m.id }
                ?: points().firstOrNull { it["id"].asLong == m.id } ?: throw Failure(404, 404, "Nincs ilyen feladat")
            task.mark("completedBy", uid)
            JsonObject()
        }
        route("GET", "api/v2.4/educational-trail") { r, _ ->
            val code = r.query["qrCode"]?.trim() ?: throw Failure(400, 20002, "Hiányzó QR-kód")
            items("educationTrails").firstOrNull { it["qrCode"].asString.equals(code, true) }?.without("adventureId") ?: throw Failure(404, 40001, "Ismeretlen QR-kód")
        }
        route("GET", "api/v2.4/educational-trail/all/(\\d+)") { _, m ->
            items("educationTrails").filter { it["adventureId"].asLong == m.id }.map { it.without("adventureId") }
        }

        // The statement pages the app shows in a WebView (StatementDetailFragment): terms, privacy, accessibility, ecardpolicy.
        route("GET", "statements/([a-z]+)") { _, m ->
            val page = data.getAsJsonObject("statements").getAsJsonObject(m.groupValues[1]) ?: throw Failure(404, 404, "Nincs ilyen nyilatkozat")
            val html = "<!DOCTYPE html><html lang=\"hu\"><head><meta charset=\"utf-8\"><title>${page["title"].asString}</title></head>" +
                "<body><h1>${page["title"].asString}</h1>${page["html"].asString}</body></html>"
            Reply(200, html.toByteArray(), "text/html; charset=utf-8")
        }

        // JSON-RPC and files
        route("POST", "mobile-ws/v2.4") { r, _ -> rpc(r) }
        route("GET|HEAD", "files/(.+)") { _, m ->
            val file = File(filesDir, m.groupValues[1]).canonicalFile
            if (!file.path.startsWith(filesDir.canonicalPath) || !file.isFile) throw Failure(404, 404, "Nincs ilyen fájl")
            Reply(200, file.readBytes(), fileTypes[file.extension] ?: "application/octet-stream")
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
                exchange.requestBody.readBytes()
            )
            val match = routes.firstNotNullOfOrNull { (method, path, handler) ->
                path.matchEntire(request.path)?.takeIf { Regex(method).matches(request.method) }?.let { handler to it }
            } ?: throw Failure(404, 404, "Ismeretlen végpont: ${request.method} ${request.path}")
            when (val result = match.first(request, match.second)) {
                is Reply -> result
                null, Unit -> Reply(204, ByteArray(0))
                else -> Reply(200, gson.toJson(result).toByteArray())
            }
        } catch (e: Exception) {
            val failure = when (e) {
                is Failure -> e
                // A body or query the server cannot read (bad JSON, a number that is not one, a field of the wrong type).
                is JsonParseException, is NumberFormatException, is IllegalStateException, is UnsupportedOperationException -> Failure(400, 40001, "Hibás kérés: ${e.message}")
                else -> Failure(500, 20002, "Szerverhiba: $e").also { e.printStackTrace() }
            }
            val error = JsonObject().apply {
                addProperty("code", failure.code)
                addProperty("message", failure.message)
            }
            Reply(failure.status, gson.toJson(JsonObject().apply { add("error", error) }).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun json(r: Request): JsonObject = JsonParser.parseString(r.body.ifBlank { "{}" }).asJsonObject

    private fun now() = System.currentTimeMillis() / 1000

    private val MatchResult.id: Long get() = groupValues.last().toLong()

    private fun items(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }

    private fun find(name: String, id: Long): JsonObject =
        items(name).firstOrNull { (it["id"] ?: it["problemId"]).asLong == id } ?: throw Failure(404, 404, "Nincs ilyen elem: $name/$id")

    private fun nextId(name: String): Long = (items(name).maxOfOrNull { (it["id"] ?: it["problemId"]).asLong } ?: 0) + 1

    /** The ids listed under key (per-user marks such as readBy, viewedBy, completedBy). */
    private fun JsonObject.ids(key: String): List<Long> = getAsJsonArray(key)?.map { it.asLong } ?: emptyList()

    private fun JsonObject.mark(key: String, id: Long, on: Boolean = true) {
        val set = ids(key).toMutableSet()
        if (on) set += id else set -= id
        add(key, gson.toJsonTree(set))
    }

    private fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }

    private fun users(): List<JsonObject> = items("users")

    private fun token(r: Request): String? = r.headers["authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

    /** The user of the request's bearer token; a missing or old token is answered as expired (20006). */
    private fun user(r: Request): JsonObject {
        val id = accessTokens[token(r)] ?: throw Failure(401, 20006, "Lejárt vagy hiányzó token")
        return users().firstOrNull { it["id"].asInt == id } ?: throw Failure(401, 20006, "A fiók már nem létezik")
    }

    /** For calls guests may make too: no token is a guest, a token must be valid. */
    private fun optUser(r: Request): JsonObject? = token(r)?.let { user(r) }

    private fun publicUser(user: JsonObject) = user.without("password", "verified", "socialId", "pushToken", "subscription")

    private fun issueTokens(userId: Int): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        sessions[access] = refresh
        return JsonObject().apply {
            addProperty("accessToken", access)
            addProperty("refreshToken", refresh)
            addProperty("expiresIn", 3600)
        }
    }

    private fun login(user: JsonObject) = JsonObject().apply { add("user", publicUser(user)); add("bearerAuthData", issueTokens(user["id"].asInt)) }

    private fun revoke(userId: Int) {
        accessTokens.filterValues { it == userId }.keys.forEach { accessTokens.remove(it); sessions.remove(it) }
        refreshTokens.values.removeIf { it == userId }
    }

    /** A new account from a signup body (e-mail or social): name and the notification settings lists. */
    private fun newUser(body: JsonObject, email: String, loginType: String) = JsonObject().apply {
        addProperty("id", users().maxOfOrNull { it["id"].asInt }?.plus(1) ?: 1)
        addProperty("email", email)
        addProperty("name", body["name"]?.asString ?: email.substringBefore('@'))
        addProperty("loginType", loginType)
        addProperty("gender", "undefined")
        addProperty("termsVersion", 1)
        add("userTypes", body["userTypeIds"] ?: JsonArray())
        add("publicUtilityOrganizationIds", body["publicUtilityOrganizationIds"] ?: JsonArray())
        setPlaces(this, body.getAsJsonArray("notificationPlaces") ?: JsonArray())
    }

    /** Stores the user's notification places, giving new ones an id and the user's id. */
    private fun setPlaces(user: JsonObject, places: JsonArray) {
        places.forEach { place ->
            place.asJsonObject.apply {
                if (get("id")?.asString.isNullOrEmpty()) addProperty("id", (++lastPlaceId).toString())
                addProperty("userId", user["id"].asString)
            }
        }
        user.add("notificationPlaces", places)
    }

    /** The guest sees the notifications marked for guests; a user sees all but the deleted ones, with the user's read marks. */
    private fun notifications(user: JsonObject?): List<JsonObject> =
        items("notifications")
            .filter { if (user == null) it["guest"].asBoolean else user["id"].asLong !in it.ids("deletedBy") }
            .map { n -> n.without("guest", "readBy", "deletedBy").apply { addProperty("viewed", user != null && user["id"].asLong in n.ids("readBy")) } }

    /** Newest first: items with time <= from (and > until when given), at most limit of them. */
    private fun page(items: List<JsonObject>, r: Request, timeField: String): List<JsonObject> {
        val from = r.query["from"]?.toLong() ?: Long.MAX_VALUE
        val until = r.query["until"]?.toLong() ?: Long.MIN_VALUE
        val limit = r.query["limit"]?.toInt() ?: Int.MAX_VALUE
        return items.filter { it[timeField].asLong in (until + 1)..from }.sortedByDescending { it[timeField].asLong }.take(limit)
    }

    private fun articles(r: Request) = items("articles").filter { a -> r.query["categoryId"]?.let { a["article_category_id"].asString == it } ?: true }

    private fun article(a: JsonObject, user: JsonObject) = a.without("viewedBy").apply { addProperty("viewed", user["id"].asLong in a.ids("viewedBy")) }

    /** type and connectedUserCount are worked out for the asking user. */
    private fun problem(p: JsonObject, user: JsonObject?) = p.without("connectedBy", "report").apply {
        val uid = user?.get("id")?.asLong
        addProperty("type", when {
            uid != null && p["userId"]?.asLong == uid -> "userSentAndNotConnected"
            uid != null && uid in p.ids("connectedBy") -> "notUserSentAndConnected"
            else -> "notUserSentAndNotConnected"
        })
        addProperty("connectedUserCount", p.ids("connectedBy").size)
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /**
     * A questionnaire in the shape QuestionnaireDeserializer reads. Once the user has answered (or it has
     * closed) its status is "result" and, in full, each answer carries result (percent of the respondents
     * who chose it), marked (the user chose it) and, for sliders, the average and the user's value.
     */
    private fun questionnaire(q: JsonObject, user: JsonObject?, full: Boolean): JsonObject {
        val submissions = q.getAsJsonArray("submissions").map { it.asJsonObject }
        val mine = submissions.firstOrNull { user != null && it["userId"].asInt == user["id"].asInt }
        val closed = (q["expiration"]?.asLong ?: Long.MAX_VALUE) < now()
        val result = mine != null || closed
        val out = q.without("submissions", "guest")
        if (!full) out.remove("questionGroups")
        out.addProperty("status", if (result) "result" else "active")
        if (!full || !result) return out
        fun given(s: JsonObject?, questionId: Long) = s?.getAsJsonArray("answers")?.map { it.asJsonObject }?.firstOrNull { it["id"].asLong == questionId }?.get("answer")?.takeUnless { it.isJsonNull }
        fun chose(answer: JsonElement?, answerId: Long) = answer != null && (if (answer.isJsonArray) answer.asJsonArray.any { it.asLong == answerId } else answer.asString == answerId.toString())
        out.getAsJsonArray("questionGroups")?.forEach { group ->
            group.asJsonObject.getAsJsonArray("questions").forEach { question ->
                val id = question.asJsonObject["id"].asLong
                val all = submissions.mapNotNull { given(it, id) }
                val own = given(mine, id)
                val answers = question.asJsonObject["answers"]
                if (answers.isJsonArray) answers.asJsonArray.forEach { a ->
                    val answerId = a.asJsonObject["id"].asLong
                    a.asJsonObject.addProperty("result", if (all.isEmpty()) 0 else all.count { chose(it, answerId) } * 100 / all.size)
                    a.asJsonObject.addProperty("marked", chose(own, answerId))
                } else if (question.asJsonObject["type"].asString == "slider") {
                    val values = all.mapNotNull { it.asString.toDoubleOrNull() }
                    answers.asJsonObject.addProperty("average", if (values.isEmpty()) 0.0 else values.average())
                    own?.asString?.toDoubleOrNull()?.let { answers.asJsonObject.addProperty("answer", it.toInt()) }
                } else {
                    own?.let { answers.asJsonObject.addProperty("answer", it.asString) }
                }
            }
        }
        return out
    }

    private fun event(e: JsonObject, userId: Long?) = e.without("rsvps").apply {
        e.getAsJsonArray("rsvps").map { it.asJsonObject }.firstOrNull { it["userId"].asLong == userId }?.let {
            add("status", it["status"])
            add("reminder", it["reminder"])
        }
    }

    /** A partner: discountUsed and userContributed are the asking user's; guests get neither. */
    private fun card(c: JsonObject, user: JsonObject?) = c.without("qrCode", "redemptions", "contributors", "declined").apply {
        if (user != null) {
            addProperty("discountUsed", user["id"].asLong in c.ids("redemptions"))
            addProperty("userContributed", user["id"].asLong in c.ids("contributors"))
        }
    }

    private fun cardByQr(r: Request): JsonObject {
        val code = json(r)["qrCode"]?.asString?.trim()
        return items("cityCards").firstOrNull { it["qrCode"].asString.equals(code, true) } ?: throw Failure(404, 40001, "Ismeretlen QR-kód")
    }

    /** interesting: the user follows the organisation or has a notification place on one of the streets. */
    private fun announcement(a: JsonObject, user: JsonObject) = a.without("organizationId", "streetIds").apply {
        val streets = a.getAsJsonArray("streetIds")?.map { it.asString } ?: emptyList()
        val places = user.getAsJsonArray("notificationPlaces")?.map { it.asJsonObject["streetId"]?.asString } ?: emptyList()
        addProperty("interesting", a["organizationId"].asLong in user.ids("publicUtilityOrganizationIds") || places.any { it in streets })
    }

    private fun points(): List<JsonObject> = items("adventures").flatMap { it.getAsJsonArray("points").map { p -> p.asJsonObject } }

    private fun tasks(point: JsonObject): List<JsonObject> =
        point.get("tasks")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.filter { it.value.isJsonObject }?.map { it.value.asJsonObject } ?: emptyList()

    private fun point(p: JsonObject, userId: Long?) = p.without("completedBy").apply {
        addProperty("completed", userId in p.ids("completedBy"))
        tasks(this).forEach { task -> task.addProperty("completed", userId in task.ids("completedBy")); task.remove("completedBy") }
    }

    /** The YouTube Data API answer (search or playlistItems) built from the town's videos, paged by pageToken. */
    private fun youtubeApi(r: Request, search: Boolean): JsonObject {
        val videos = items("youtubeVideos").sortedByDescending { it["publishedAt"].asLong }
        val start = r.query["pageToken"]?.toIntOrNull() ?: 0
        val size = r.query["maxResults"]?.toInt() ?: 5
        val channel = data.getAsJsonObject("config").getAsJsonObject("youTube")["identifier"].asString
        val items = videos.drop(start).take(size).mapIndexed { i, v ->
            val thumb = mapOf("url" to v["thumbnailImageUrl"].asString, "width" to 320, "height" to 180)
            val snippet = mutableMapOf<String, Any>("publishedAt" to java.time.Instant.ofEpochSecond(v["publishedAt"].asLong).toString(),
                "channelId" to channel, "title" to v["title"].asString, "description" to v["title"].asString,
                "thumbnails" to mapOf("default" to thumb, "medium" to thumb, "high" to thumb), "channelTitle" to "Városi TV")
            if (search) mapOf("kind" to "youtube#searchResult", "etag" to "e${start + i}", "channelTitle" to "Városi TV",
                "id" to mapOf("kind" to "youtube#video", "videoId" to v["videoId"].asString), "snippet" to snippet)
            else mapOf("kind" to "youtube#playlistItem", "etag" to "e${start + i}", "id" to "pl${start + i}",
                "snippet" to snippet + mapOf("playlistId" to (r.query["playlistId"] ?: ""), "position" to start + i,
                    "resourceId" to mapOf("kind" to "youtube#video", "videoId" to v["videoId"].asString)),
                "contentDetails" to mapOf("videoId" to v["videoId"].asString, "note" to "", "videoPublishedAt" to snippet["publishedAt"]),
                "status" to mapOf("privacyStatus" to "public"))
        }
        return gson.toJsonTree(mapOf("kind" to if (search) "youtube#searchListResponse" else "youtube#playlistItemListResponse", "etag" to "page$start",
            "nextPageToken" to (start + size).takeIf { it < videos.size }?.toString(), "prevPageToken" to (start - size).takeIf { start > 0 }?.coerceAtLeast(0)?.toString(),
            "regionCode" to "HU", "pageInfo" to mapOf("totalResult" to videos.size, "resultsPerPage" to size), "items" to items)).asJsonObject
    }

    /** The parts of a multipart/form-data body. */
    private fun parts(r: Request): List<Part> {
        val boundary = "--" + (r.headers["content-type"] ?: "").substringAfter("boundary=", "").trim('"')
        if (boundary == "--") throw Failure(400, 20002, "Nem multipart kérés")
        return String(r.raw, Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).map { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            Part(Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "",
                Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    /** The user of an RPC call; an expired token is the RPC's session error (-32013). */
    private fun rpcUser(r: Request): JsonObject = try { user(r) } catch (_: Failure) { throw RpcFailure(-32013, "Lejárt munkamenet") }

    /** The snake_case user of the RPC interface (UserResponse); birthdate as yyyy-MM-dd. */
    private fun userResponse(user: JsonObject) = JsonObject().apply {
        add("id", user["id"]); add("email", user["email"]); add("name", user["name"])
        addProperty("token", "")
        user["birthdate"]?.takeUnless { it.isJsonNull }?.let { addProperty("birthdate", java.time.LocalDate.ofEpochDay(Math.floorDiv(it.asLong, 86400L)).toString()) }
        add("birthplace", user["birthplace"]); add("gender", user["gender"]); add("phoneNumber", user["phoneNumber"])
        addProperty("self_government_id", 43)
        add("user_types", user["userTypes"])
        add("public_utility_announcement_notification_places", user["notificationPlaces"])
        add("publicUtilityOrganizationIds", user["publicUtilityOrganizationIds"])
        listOf("email_message", "news_message", "questionnaires_message", "problems_message", "events_message", "problemsolver").forEach { addProperty(it, false) }
    }

    /** One JSON-RPC call: the JSON body, or the "data" part of a multipart body. */
    private fun rpc(r: Request): JsonObject {
        // A body that is not JSON fails here and reaches handle() as an HTTP 400 with the REST
        // error object, whereas a JSON-RPC 2.0 server answers it with a response whose error code
        // is -32700.
        val call = if (r.headers["content-type"]?.startsWith("multipart/") != true) json(r)
            else JsonParser.parseString(parts(r).firstOrNull { it.name == "data" }?.bytes?.toString(Charsets.UTF_8) ?: "{}").asJsonObject
        // Only by-name params are read. Positional params, which JSON-RPC 2.0 also allows as an
        // array, are treated as none.
        val params = call["params"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        // The id is echoed as a string, and as "0" when it is absent, whereas JSON-RPC 2.0 returns
        // the request's id as given and null when it cannot be read.
        val reply = JsonObject().apply { addProperty("jsonrpc", "2.0"); addProperty("id", call["id"]?.asString ?: "0") }
        try {
            // A call without a method string ends in -32601 here, whereas JSON-RPC 2.0 answers
            // such an invalid request with -32600.
            val result: Any = when (call["method"]?.asString) {
                "stat" -> { data.getAsJsonArray("stats").add(params.apply { addProperty("time", now()) }); true }
                "voteModule" -> { data.getAsJsonArray("votes").add(params.apply { addProperty("userId", rpcUser(r)["id"].asInt) }); true }
                "connectProblem" -> {
                    val user = rpcUser(r)
                    val problem = find("problems", params["problemId"].asLong)
                    if (problem["userId"]?.asInt == user["id"].asInt || problem["solved"].asBoolean) throw RpcFailure(-32002, "A bejelentéshez nem lehet csatlakozni")
                    problem.mark("connectedBy", user["id"].asLong)
                    true
                }
                "getAllEvent" -> items("events").sortedBy { it["dateFrom"].asString }.map { event(it, params["userId"]?.asLong) }
                "getMyEvents" -> {
                    val uid = rpcUser(r)["id"].asLong
                    items("events").filter { e -> e.getAsJsonArray("rsvps").any { it.asJsonObject["userId"].asLong == uid } }.sortedBy { it["dateFrom"].asString }.map { event(it, uid) }
                }
                "getEventById" -> event(find("events", params["id"].asLong), token(r)?.let { rpcUser(r)["id"].asLong })
                "getCityCard" -> card(find("cityCards", params["id"].asLong), token(r)?.let { rpcUser(r) })
                // Sent under both names: updateUserData by ApiService.updateProfile, updateProfile by the phone-number update.
                "updateUserData", "updateProfile" -> {
                    val user = rpcUser(r)
                    listOf("name" to "name", "birthdate" to "birthdate", "gender" to "gender", "phoneNumber" to "phoneNumber")
                        .forEach { (from, to) -> params[from]?.takeUnless { it.isJsonNull }?.let { user.add(to, it) } }
                    userResponse(user)
                }
                else -> throw RpcFailure(-32601, "Method not found")
            }
            reply.add("result", gson.toJsonTree(result))
        } catch (e: RuntimeException) {
            if (e !is RpcFailure && e !is Failure) throw e
            reply.add("error", JsonObject().apply { addProperty("code", (e as? RpcFailure)?.code ?: (e as Failure).code); addProperty("message", e.message) })
        }
        return reply
    }

    companion object {
        private val gson = GsonBuilder().disableHtmlEscaping().create()
        private val fileTypes = mapOf("pdf" to "application/pdf", "gpx" to "application/gpx+xml", "zip" to "application/zip", "png" to "image/png",
            "jpg" to "image/jpeg", "sqlite" to "application/x-sqlite3", "html" to "text/html; charset=utf-8", "wav" to "audio/wav", "mp3" to "audio/mpeg")

        const val STORE_PASSWORD = "portal-stand-in"

        private fun sslContext(keyStore: File): SSLContext {
            val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, STORE_PASSWORD.toCharArray()) } }
            val managers = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, STORE_PASSWORD.toCharArray()) }
            // under Robolectric the first security provider is the app's (Conscrypt), and the JDK's TLS can't
            // work through it: where Conscrypt is on the class path the server uses its TLS too
            val conscrypt = Security.getProvider("Conscrypt") ?: runCatching {
                Class.forName("org.conscrypt.OpenSSLProvider").getDeclaredConstructor().newInstance() as java.security.Provider
            }.getOrNull()
            return (if (conscrypt != null) SSLContext.getInstance("TLS", conscrypt) else SSLContext.getInstance("TLS", "SunJSSE"))
                .apply { init(managers.keyManagers, null, null) }
        }

        /** Runs the server alone: PortalServer [port] [--https] (from the repository root). */
        @JvmStatic
        fun main(args: Array<String>) {
            val keyStore = File("stubs/portal/portal-key.p12").takeIf { "--https" in args }
            val server = PortalServer(File("stubs/portal/town.json"), File("stubs/portal/files"), args.firstOrNull { it != "--https" }?.toInt() ?: 8080, keyStore).start()
            println("portal stand-in at ${server.baseUrl}")
        }
    }
}
