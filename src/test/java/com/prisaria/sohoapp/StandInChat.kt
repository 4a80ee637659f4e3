package com.prisaria.sohoapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test support: another user (e.g. ben) acting on the stand-in server over HTTP, signing a user in
 * to the app, and bounded waits that keep the main looper running.
 */
object StandInChat {
    const val ALICE = 1
    const val BEN = 2

    /** The own API's auth token of a seeded user. */
    fun authToken(email: String): String =
        call("POST", "api/sessions", null, """{"email":"$email","password":"password123"}""")
            .getAsJsonObject("data").get("authentication_token").asString

    /** The conversation channel of the token's user with another user. */
    fun conversationWith(auth: String, userId: Int): String =
        call("GET", "api/conversations?chat_type=user&resource_id=$userId", auth)
            .getAsJsonObject("data").get("channel_sid").asString

    fun send(auth: String, channelSid: String, body: String) {
        val chatToken = call("GET", "api/chat/token", auth).get("access_token").asString
        call("POST", "api/chat/channels/$channelSid/messages", null, """{"body":"$body"}""", chatToken)
    }

    /** The bodies of a channel's messages, oldest first. */
    fun messages(auth: String, channelSid: String): List<String> {
        val chatToken = call("GET", "api/chat/token", auth).get("access_token").asString
        return call("GET", "api/chat/channels/$channelSid/messages", null, null, chatToken)
            .getAsJsonArray("messages").map { it.asJsonObject.get("body").asString }
    }

    /** The sids of the channels the token's user is a member of. */
    fun channels(auth: String): List<String> {
        val chatToken = call("GET", "api/chat/token", auth).get("access_token").asString
        return call("GET", "api/chat/channels", null, null, chatToken)
            .getAsJsonArray("channels").map { it.asJsonObject.get("sid").asString }
    }

    fun follow(auth: String, userId: Int) {
        call("POST", "api/users/$userId/follow", auth, "{}")
    }

    /** Runs the main looper until the condition holds, at most timeoutMs. */
    fun waitFor(timeoutMs: Long = 15000, what: () -> Any? = { "" }, condition: () -> Boolean) =
        MoreTabSteps.waitFor(timeoutMs, what, condition)

    /** The texts shown on the activity's screen (laid out first, so new list rows count). */
    fun shownTexts(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun call(method: String, path: String, auth: String?, body: String? = null, chatToken: String? = null): JsonObject {
        val c = URL(StandIn.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        auth?.let { c.setRequestProperty("Authorization", it) }
        chatToken?.let { c.setRequestProperty("X-Twilio-Token", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        check(c.responseCode < 400) { "$method $path -> ${c.responseCode} $text" }
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }
}
