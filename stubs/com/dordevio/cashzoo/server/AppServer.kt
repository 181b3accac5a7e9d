// Stand-in for the app's server, which cannot be had here: a small HTTP server on loopback that
// answers every CallApi.ApiName from in-memory state (ServerState), in the app's own protocol.
package com.dordevio.cashzoo.server

import com.dordevio.cashzoo.CustomApi.CallApi
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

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

    /**
     * POST /{endpoint}: form field details and header Secret decrypted, header Token names the
     * account; the reply is {"details": encrypted JSON}. GET /play/{id} is a game's page.
     */
    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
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

    private fun send(exchange: HttpExchange, type: String, text: String?) {
        if (text == null) return exchange.sendResponseHeaders(404, -1)
        val body = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
