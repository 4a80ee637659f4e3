/*
 * Deep-copies an object by turning it into JSON with Gson and reading it back as the reified
 * class.
 */
package com.prisaria.sohoapp.extensions

import com.google.gson.Gson

inline fun <reified T : Any> T.deepCopy(): T = Gson().fromJson(Gson().toJson(this), T::class.java)
