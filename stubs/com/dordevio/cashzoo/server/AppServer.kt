// Stand-in for the app's server, which cannot be had here: a small HTTP server on loopback that
// answers every CallApi.ApiName from in-memory state (ServerState), in the app's own protocol, and
// serves the placeholder images that its replies name.
package com.dordevio.cashzoo.server

import com.dordevio.cashzoo.CustomApi.CallApi
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

object AppServer {
    private var server: HttpServer? = null
    private var state = ServerState(0)

    /**
     * Listens on 127.0.0.1:port (the setting api_port) with no accounts yet. The Application must
     * exist: the cipher key and the app token are read from its settings.
     */
    @JvmStatic
    @Synchronized
    fun start(port: Int) {
        stop()
        state = ServerState(port)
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

    /** Switches the named start-up popups on in the home config (ServerState.popups). */
    @JvmStatic
    @Synchronized
    fun showPopups(vararg names: String) {
        synchronized(state) { state.popups.addAll(names) }
    }

    /** Lists (histories, offers, games) come in pages of this many items; 10 until set. */
    @JvmStatic
    @Synchronized
    fun pageSize(items: Int) {
        synchronized(state) { state.pageSize = items }
    }

    /** Every quick task in the home config has this delay (seconds, as text); null sends none. */
    @JvmStatic
    @Synchronized
    fun quickTaskDelay(delay: String?) {
        synchronized(state) { state.quickDelay = { delay } }
    }

    /**
     * POST /{endpoint}: form field details and header Secret decrypted, header Token names the
     * account; the reply is {"details": encrypted JSON}. GET /play/{id} is a game's page,
     * GET /image/{RRGGBB}/{word}.png a placeholder image, GET /lottie/{word}.json a placeholder animation.
     */
    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            if (exchange.requestMethod == "GET" && path.startsWith("/image/")) {
                val (colour, word) = path.removePrefix("/image/").removeSuffix(".png").split('/', limit = 2)
                return send(exchange, "image/png", placeholder(colour.toInt(16), word))
            }
            if (exchange.requestMethod == "GET" && path.startsWith("/lottie/")) {
                return send(exchange, "application/json", ANIMATION)
            }
            if (exchange.requestMethod == "GET") {
                return send(exchange, "text/html", synchronized(state) { state.gamePage(path.substringAfterLast('/')) })
            }
            val name = CallApi.ApiName.values().firstOrNull { "/" + it.path == path }
                ?: return exchange.sendResponseHeaders(404, -1)
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val params = JsonParser.parseString(CallApi.cipher.decrypt(form.getValue("details"))).asJsonObject
            val random = CallApi.cipher.decrypt(exchange.requestHeaders.getFirst("Secret"))
            val token = exchange.requestHeaders.getFirst("Token").orEmpty()
            val reply = synchronized(state) { state.answer(name, token, random, params) }
            send(exchange, "application/json", Gson().toJson(mapOf("details" to CallApi.cipher.encrypt(Gson().toJson(reply)))))
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.sendResponseHeaders(400, -1)
        } finally {
            exchange.close()
        }
    }

    /** A Lottie animation: one second of a 240 px square, filled with one orange solid layer. */
    private const val ANIMATION = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":240,"h":240,"layers":[{"ddd":0,"ind":1,"ty":1,"nm":"square","sr":1,""" +
        """"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[120,120,0]},"a":{"a":0,"k":[120,120,0]},"s":{"a":0,"k":[100,100,100]}},""" +
        """"ao":0,"sw":240,"sh":240,"sc":"#ef6c00","ip":0,"op":30,"st":0,"bm":0}]}"""

    /** A 240 px square PNG: one rounded square in the colour, with the word on it in lines that fit. */
    private fun placeholder(colour: Int, word: String): ByteArray {
        val size = 240
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.color = Color(colour)
        g.fillRoundRect(8, 8, size - 16, size - 16, 48, 48)
        g.color = Color.WHITE
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 30)
        val lines = word.split(' ').filter { it.isNotEmpty() }.fold(listOf<String>()) { lines, next ->
            val joined = (lines.lastOrNull()?.let { "$it " } ?: "") + next
            if (lines.isNotEmpty() && g.fontMetrics.stringWidth(joined) <= size - 40) lines.dropLast(1) + joined else lines + next
        }
        val height = g.fontMetrics.height
        lines.forEachIndexed { i, line ->
            g.drawString(line, (size - g.fontMetrics.stringWidth(line)) / 2,
                (size - height * lines.size) / 2 + height * i + g.fontMetrics.ascent)
        }
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(exchange: HttpExchange, type: String, text: String?) =
        send(exchange, "$type; charset=utf-8", text?.toByteArray())

    private fun send(exchange: HttpExchange, type: String, body: ByteArray?) {
        if (body == null) return exchange.sendResponseHeaders(404, -1)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
