// Stand-in for the ValmeNex SDK's server, an ad service that cannot be had here: a small HTTP
// server on loopback (port valmenex_port) that answers the SDK's init, sync and URL-tracking
// requests and serves the offerwall and offer details pages, whose scripts record the offers the
// user starts and call the SDK's "Android" bridge. Requests and replies use the SDK's encoding
// (AES/CBC, key valmenex_cipher_key).
// It also answers the SDK's tracking: install confirmations, offer status and play time uploads.
package com.valmenex.server

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.valmenex.R
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object OfferWallServer {
    /** The app id the host app passes to ValmeNex.init, registered unless start is told otherwise. */
    const val APP_ID = "YOUR_PLAYTIME_APP_ID"

    /**
     * One offer of the wall: the values its page hands to the bridge's onOfferClicked (action,
     * url, completion event, icon: the second URL or package of some actions) and the row the
     * SDK stores (app, as parsePartnerApp reads it).
     */
    class Offer(val id: Int, val name: String, val action: String, val url: String, val completion: String,
                val icon: String, val app: Map<String, Any>)

    private var server: HttpServer? = null
    private var port = 0
    private var key: SecretKeySpec? = null
    private var apps: Set<String> = emptySet()
    /** Each user's device on the wall (uuid), given at init. */
    private val devices = mutableMapOf<String, String>()
    /** Destination pages reported by the URL tracking screen: user id to conversion ids. */
    val conversions = mutableMapOf<String, MutableList<Int>>()
    /** Offers each user started on the wall, as its page records them: user id to offer ids. */
    private val clicks = mutableMapOf<String, MutableSet<Int>>()
    /** Each user's offers whose install was confirmed: user id to offer id to the row a sync sends. */
    val installs = mutableMapOf<String, MutableMap<Int, MutableMap<String, Any>>>()
    /** Play times uploaded: user id to "offer value:minutes". */
    val playtimes = mutableMapOf<String, MutableList<String>>()
    val offers = mutableListOf<Offer>()

    /** Listens on 127.0.0.1 at the setting valmenex_port; apps are the registered app ids. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(context: Context, apps: Set<String> = setOf(APP_ID)) {
        stop()
        port = context.resources.getInteger(R.integer.valmenex_port)
        key = SecretKeySpec(MessageDigest.getInstance("SHA-256")
            .digest(context.getString(R.string.valmenex_cipher_key).toByteArray()), "AES")
        this.apps = apps
        devices.clear()
        conversions.clear()
        clicks.clear()
        installs.clear()
        playtimes.clear()
        offers.clear()
        offers += seed()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun base() = "http://127.0.0.1:$port"

    private fun seed(): List<Offer> {
        val added = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        fun app(id: Int, name: String, pkg: String, type: String, destination: String = "", match: Int = 0) = mapOf(
            "task_offer_id" to id, "task_offer_name" to name, "package_id" to pkg, "is_installed" to 0,
            "install_time" to "", "conversion_id" to id * 10, "last_completion_time" to "", "offer_type_id" to type,
            "is_completed" to 0, "destination_url" to destination, "destination_url_match_type" to match,
            "install_payout" to "0", "added_time" to added)
        return listOf(
            Offer(701, "Zoo Tycoon Lite", "1", "market://details?id=com.example.zootycoon", "1", "",
                app(701, "Zoo Tycoon Lite", "com.example.zootycoon", "1")),
            Offer(702, "Safari Survey", "3", "${base()}/offer/702", "1", "",
                app(702, "Safari Survey", "", "5")),
            Offer(703, "Join the Wildlife Club", "7", "${base()}/offer/703", "6", "",
                app(703, "Join the Wildlife Club", "", "6", "${base()}/offer/703/done", 1))
        )
    }

    private fun encrypt(text: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(text: String): JsonObject {
        val data = Base64.decode(text, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, 16))
        return JsonParser.parseString(String(cipher.doFinal(data, 16, data.size - 16))).asJsonObject
    }

    private fun JsonObject.text(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun query(raw: String?) = raw.orEmpty().split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    /** POST /init, /sync, /url-tracking, /install, /offer-status, /playtime: form fields userId, random, data; the reply is {"encrypt": …}. */
    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            if (exchange.requestMethod == "GET" || path.startsWith("/click/")) {
                return synchronized(this) { page(exchange, path, query(exchange.requestURI.rawQuery)) }
            }
            val form = query(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val data = decrypt(form.getValue("data"))
            val reply = synchronized(this) {
                if (data.text("RANDOM") != form["random"]) fail("Invalid request")
                else when (path) {
                    "/init" -> init(form.getValue("userId"), data)
                    "/sync" -> sync(form.getValue("userId"), data)
                    "/url-tracking" -> urlTracking(form.getValue("userId"), data)
                    "/install" -> install(form.getValue("userId"), data)
                    "/offer-status" -> offerStatus(form.getValue("userId"), data)
                    "/playtime" -> playtime(form.getValue("userId"), data)
                    else -> return exchange.sendResponseHeaders(404, -1)
                }
            }
            send(exchange, "application/json", Gson().toJson(mapOf("encrypt" to encrypt(Gson().toJson(reply)))))
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.sendResponseHeaders(400, -1)
        } finally {
            exchange.close()
        }
    }

    private fun fail(message: String) = mapOf("status" to "0", "message" to message)

    private fun init(userId: String, data: JsonObject): Map<String, Any> {
        if (data.text("APP_ID") !in apps) return fail("This app is not registered for offers")
        if (userId.isEmpty() || userId == "0" || data.text("USER_ID") != userId) return fail("Sign in to see the offers")
        val uuid = devices.getOrPut(userId) { UUID.randomUUID().toString() }
        return mapOf("status" to "1", "message" to "Ready", "uuid" to uuid,
            "errorKeywords" to "Webpage not available,ERR_NAME_NOT_RESOLVED,ERR_CONNECTION_REFUSED,ERR_INTERNET_DISCONNECTED",
            "consentTitle" to "Offers and your data",
            "consentMessage" to "To credit offers we record which offers you open and which apps you install from them.",
            "isRestrictVpn" to 0)
    }

    private fun sync(userId: String, data: JsonObject): Map<String, Any> {
        if (devices[userId] != data.text("UUID")) return fail("Unknown device")
        val mine = installs[userId].orEmpty()
        // Offers clicked and not yet installed are the user's too, as they were when clicked.
        val rows = mine.values.toList() + offers.filter { it.id in clicks[userId].orEmpty() && it.id !in mine }.map { it.app }
        val latest = rows.filter { it["is_completed"] == 0 }.maxOfOrNull { it["added_time"].toString() }.orEmpty()
        return mapOf("status" to "1", "offers" to rows, "latest_offer" to latest)
    }

    private fun urlTracking(userId: String, data: JsonObject): Map<String, Any> {
        if (devices[userId] != data.text("PLOIKU")) return fail("Unknown device")
        conversions.getOrPut(userId) { mutableListOf() } += data.get("FAST").asInt
        return mapOf("status" to "1", "message" to "Recorded")
    }

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /** An offer's app is installed: once per offer of the wall whose app it is; the reply tells the time. */
    private fun install(userId: String, data: JsonObject): Map<String, Any> {
        if (devices[userId] != data.text("UUID")) return fail("Unknown device")
        val id = data.get("TASK_OFFER_ID").asInt
        val offer = offers.firstOrNull { it.id == id && it.app["package_id"] == data.text("PACKAGE_ID") }
            ?: return fail("No such offer for this app")
        val mine = installs.getOrPut(userId) { mutableMapOf() }
        if (mine.containsKey(id)) return fail("Install already confirmed")
        val time = now()
        mine[id] = offer.app.toMutableMap().apply {
            put("is_installed", 1); put("install_time", time); put("last_completion_time", time)
        }
        return mapOf("status" to "1", "message" to "Install confirmed", "currentTime" to time)
    }

    /** The usage report of an installed offer's app: the offer is complete. */
    private fun offerStatus(userId: String, data: JsonObject): Map<String, Any> {
        if (devices[userId] != data.text("UUID")) return fail("Unknown device")
        val row = installs[userId]?.get(data.get("TASK_OFFER_ID").asInt) ?: return fail("Install not confirmed")
        complete(row)
        return mapOf("status" to "1", "message" to "Offer complete")
    }

    /** The advertiser reports that the user reached an installed offer's goal (a playtime or event offer). */
    @JvmStatic
    @Synchronized
    fun complete(userId: String, offerId: Int) = installs[userId]?.get(offerId)?.let { complete(it) }

    private fun complete(row: MutableMap<String, Any>) {
        row["is_completed"] = 1
        row["last_completion_time"] = now()
    }

    private fun playtime(userId: String, data: JsonObject): Map<String, Any> {
        if (devices[userId] != data.text("ASDFWER")) return fail("Unknown device")
        playtimes.getOrPut(userId) { mutableListOf() } += "${data.text("CDSVFDS")}:${data.text("YUJU89Y")}"
        return mapOf("status" to "1", "message" to "Recorded")
    }

    /**
     * GET /offerwall?query=… (the SDK's encrypted device record): the wall, or for OFRIDSA a redirect
     * to that offer's details page; GET /details/{id}; POST /click/{id}?query=…: the page records an
     * offer the user started; GET /offer/{id}[/done]: an offer's own pages.
     */
    private fun page(exchange: HttpExchange, path: String, params: Map<String, String>) {
        when {
            path == "/offerwall" || path.startsWith("/details/") || path.startsWith("/click/") -> {
                val device = runCatching { decrypt(params.getValue("query")) }.getOrNull()
                    ?: return send(exchange, "text/html", message("This page needs the app to open it."))
                val userId = device.text("FVGBHF")
                if (device.text("QASXAZ") !in apps || devices[userId] == null || devices[userId] != device.text("ACSDFEE")) {
                    return send(exchange, "text/html", message("Offers are not available for this device."))
                }
                if (path.startsWith("/click/")) {
                    val offer = offers.firstOrNull { "/click/${it.id}" == path } ?: return send(exchange, "text/plain", null)
                    clicks.getOrPut(userId) { mutableSetOf() } += offer.id
                    return send(exchange, "text/plain", "Recorded")
                }
                val offerId = device.text("OFRIDSA")
                if (path == "/offerwall" && offerId.isNotEmpty()) {
                    exchange.responseHeaders.add("Location", "${base()}/details/$offerId?query=" +
                        URLEncoder.encode(params.getValue("query"), "UTF-8"))
                    return exchange.sendResponseHeaders(302, -1)
                }
                val offer = if (path == "/offerwall") null else offers.firstOrNull { "/details/${it.id}" == path }
                if (path != "/offerwall" && offer == null) return send(exchange, "text/html", message("This offer has ended."))
                send(exchange, "text/html", if (offer == null) wall(device.text("WEXAZA")) else details(offer))
            }
            path.startsWith("/offer/") -> {
                val offer = offers.firstOrNull { path.startsWith("/offer/${it.id}") }
                    ?: return send(exchange, "text/html", null)
                send(exchange, "text/html", if (path.endsWith("/done")) message("Thanks, ${offer.name} is complete.")
                    else "<html><body><h1>${offer.name}</h1><a href=\"${base()}/offer/${offer.id}/done\">Finish</a></body></html>")
            }
            else -> send(exchange, "text/html", null)
        }
    }

    private fun message(text: String) = "<html><body><p>$text</p></body></html>"

    /**
     * The script that records an offer's click with this server, for the user the page was made
     * for (the page's own query), then hands the offer to the bridge as the SDK's onOfferClicked takes it.
     */
    private fun script() = """
        <script>
        var offers = ${Gson().toJson(offers.map { mapOf("id" to it.id, "name" to it.name, "action" to it.action,
            "url" to it.url, "completion" to it.completion, "app" to Gson().toJson(it.app), "icon" to it.icon,
            "added" to it.app["added_time"]) })};
        function start(id) {
          var o = offers.filter(function (x) { return x.id == id; })[0];
          fetch('/click/' + id + location.search, { method: 'POST' }).finally(function () {
            Android.onOfferClicked(o.name, o.action, o.url, o.completion, o.app, o.icon, o.id, o.added);
          });
        }
        </script>
    """.trimIndent()

    /** The wall; tab is the SDK's type ("1"–"3", or none for all offers). */
    private fun wall(tab: String) = """
        <html><head><title>Offers</title>${script()}</head><body>
        <h1>Offers${if (tab.isNotEmpty()) " ($tab)" else ""}</h1>
        ${offers.joinToString("\n") { "<div class=\"offer\"><b>${it.name}</b> <button onclick=\"start(${it.id})\">Start</button></div>" }}
        <button onclick="Android.onReloadOfferwall()">Reload</button>
        <button onclick="Android.closeOfferWall()">Close</button>
        </body></html>
    """.trimIndent()

    private fun details(offer: Offer) = """
        <html><head><title>${offer.name}</title>${script()}</head>
        <body onload="Android.isDetailsScreenOpened(1)">
        <h1>${offer.name}</h1>
        <p>Installed: <span id="installed"></span></p>
        <script>document.getElementById('installed').textContent = Android.isAppInstalled('${offer.app["package_id"]}') == 1 ? 'yes' : 'no';</script>
        <button onclick="start(${offer.id})">Start</button>
        <button onclick="Android.closeDetailsScreen(); history.back()">Back</button>
        </body></html>
    """.trimIndent()

    private fun send(exchange: HttpExchange, type: String, text: String?) {
        if (text == null) return exchange.sendResponseHeaders(404, -1)
        val body = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
