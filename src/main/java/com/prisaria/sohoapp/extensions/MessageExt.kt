/*
 * Decides whether a chat message carries a file by parsing its attributes as JSON with Gson, using
 * the project type adapter factory, into an attachment model; any exception while parsing counts
 * as no attachment.
 */
package com.prisaria.sohoapp.extensions

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.prisaria.sohoapp.feature.chat.model.TwilioMessageAttachment
import com.prisaria.sohoapp.network.TwilioMessageTypeAdapterFactory
import com.twilio.chat.Message

fun Message.containsAttachment() : Boolean {
    return try {
        val gson = GsonBuilder()
                .registerTypeAdapterFactory(TwilioMessageTypeAdapterFactory()).create()

        val type = object : TypeToken<TwilioMessageAttachment?>() {}.type
        val messageAttachment = gson.fromJson<TwilioMessageAttachment>(this.attributes.toString(), type)
        // True only when the parsed attachment has a file whose size is above zero; a null
        // attachment or null file gives false.
        messageAttachment?.file?.let { it.size > 0 } ?: false
    } catch (ex: Exception) {
        ex.message
        false
    }
}
