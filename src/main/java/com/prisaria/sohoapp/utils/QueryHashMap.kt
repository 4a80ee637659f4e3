package com.prisaria.sohoapp.utils

/**
 * Request parameters and bodies: a map from parameter name to value (a string, number, boolean,
 * list or a nested QueryHashMap). Retrofit and Gson send it as a plain map.
 *
 * put returns the map itself instead of the previous value, so Java callers can chain
 * `new QueryHashMap().put("a", 1).put("b", 2)`.
 */
class QueryHashMap : HashMap<String, Any?>() {

    override fun put(key: String, value: Any?): QueryHashMap {
        // A null value leaves the key out, so a field that is not set is not sent (the forms fall
        // back to stored values only where they mean to send them).
        if (value != null) super.put(key, value)
        return this
    }
}
