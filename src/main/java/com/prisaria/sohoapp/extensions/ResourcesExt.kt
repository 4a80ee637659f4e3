package com.prisaria.sohoapp.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

/** The base spacing unit of the layouts, in dp. */
private const val BASE_DIMEN_DP = 4

/**
 * The drawable drawn into a bitmap at its intrinsic size (1x1 when it has none), e.g. for map
 * marker icons. Vector and shape drawables work too.
 */
fun Resources.bitmapFrom(@DrawableRes drawableId: Int): Bitmap {
    val drawable = ResourcesCompat.getDrawable(this, drawableId, null)
        ?: throw Resources.NotFoundException("Drawable $drawableId")
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Function form of Resources.bitmapFrom.
 */
@JvmName("bitmapFromOf")
fun bitmapFrom(resources: Resources, @DrawableRes drawableId: Int): Bitmap =
    resources.bitmapFrom(drawableId)

/**
 * The base spacing unit (4dp) in pixels; layouts space items in multiples of it.
 */
fun Resources.getBaseDimenInDp(): Int = BASE_DIMEN_DP.dpToPx(this)
