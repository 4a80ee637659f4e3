/*
 * Null-tolerant readers for org.json: isNull is true for a missing key or a JSON null, giving
 * null; otherwise the get call converts the value or throws JSONException.
 */
package com.prisaria.sohoapp.extensions

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun JSONObject.optionalString(key: String): String? {
    return if (isNull(key)) null else getString(key)
}

fun JSONObject.optionalDouble(key: String): Double? {
    return if (isNull(key)) null else getDouble(key)
}

fun JSONObject.optionalInt(key: String): Int? {
    return if (isNull(key)) null else getInt(key)
}

/**
 * Yields null when "hits" is missing or is not an array, because the JSONException is caught.
 */
fun JSONObject.getAlgoliaHitArray(): JSONArray? {
    var hitsJsonArray: JSONArray? = null
    if (has("hits")) {
        try {
            hitsJsonArray = getJSONArray("hits")
        } catch (e: JSONException) {
        }
    }
    return hitsJsonArray
}
