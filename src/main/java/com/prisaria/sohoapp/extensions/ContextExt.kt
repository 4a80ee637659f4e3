/*
 * Shortcuts that read integer and int-array resources through the context's resources.
 */
package com.prisaria.sohoapp.extensions

import android.content.Context

import androidx.annotation.ArrayRes
import androidx.annotation.IntegerRes

fun Context.getInteger(@IntegerRes resourceId: Int) = resources.getInteger(resourceId)

fun Context.getIntArray(@ArrayRes resourceId: Int) = resources.getIntArray(resourceId)
