/*
 * Float helpers for dollar-prefixed text and dp-to-pixel conversion.
 */
package com.prisaria.sohoapp.extensions

import android.content.res.Resources
import android.util.TypedValue

fun Float.withCurrency(): String {
    return "$$this"
}

fun Float.dpToPx(res: Resources): Int {
    // The result is truncated, so 1.5dp at density 1.5 (2.25) gives 2.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        res.displayMetrics
    ).toInt()
}
