package com.prisaria.sohoapp.network

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads chat message attributes whose nested objects may arrive as JSON text (e.g.
 * "file": "{\"size\": 12}") as well as plain objects: a string where an object or array is
 * expected is parsed and read as that object. Everything else is read as Gson would.
 */
class TwilioMessageTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Strings, primitives and their boxes keep Gson's own handling.
        if (rawType == String::class.java || rawType.isPrimitive || rawType.isEnum ||
            Number::class.java.isAssignableFrom(rawType) || rawType == java.lang.Boolean::class.java ||
            rawType == java.lang.Character::class.java
        ) {
            return null
        }

        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                if (reader.peek() != JsonToken.STRING) {
                    return delegate.read(reader)
                }
                val text = reader.nextString()
                val element = try {
                    JsonParser.parseString(text)
                } catch (e: Exception) {
                    null
                }
                // Text that is not an object or array cannot be this type: read it as absent.
                return if (element != null && (element.isJsonObject || element.isJsonArray)) {
                    delegate.fromJsonTree(element)
                } else {
                    null
                }
            }
        }
    }
}
