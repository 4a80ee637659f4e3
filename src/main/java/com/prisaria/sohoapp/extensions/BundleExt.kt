/*
 * Returns null when the key is absent, instead of calling getParcelable for it.
 */
package com.prisaria.sohoapp.extensions

import android.os.Bundle
import android.os.Parcelable

inline fun <reified T: Parcelable> Bundle.getParcelableOrNull(key: String): T? = if (containsKey(key)) getParcelable<T>(key) else null
