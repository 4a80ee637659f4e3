package com.prisaria.sohoapp.network

import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

/**
 * The error the API reports: its body is {"message": "..."} (or {"error": "..."}). Without one the
 * generic message is used.
 */
class SohoError(
    @SerializedName("message")
    val message: String = DEFAULT_MESSAGE
) {
    companion object {
        const val DEFAULT_MESSAGE = "Something went wrong."

        /**
         * Reads the message of an error body; anything that is not such an object gives the
         * generic message.
         */
        fun from(body: String?): SohoError {
            val message = try {
                val json = JsonParser.parseString(body ?: "")
                if (json.isJsonObject) {
                    val obj = json.asJsonObject
                    listOf("message", "error")
                        .mapNotNull { key -> obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
                        .firstOrNull { it.isNotBlank() }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            return SohoError(message ?: DEFAULT_MESSAGE)
        }
    }
}
