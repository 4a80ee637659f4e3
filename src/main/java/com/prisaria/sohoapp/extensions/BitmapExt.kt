package com.prisaria.sohoapp.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.res.ResourcesCompat

import io.reactivex.Observable

/**
 * Draws on a mutable ARGB_8888 copy and leaves the receiver unchanged. The text takes the colour
 * resource color and is size dp scaled by density, for example 13 dp is 39 px at density 3.
 */
fun Bitmap.withCenteredText(resources: Resources, text: String, size: Float, color: Int): Bitmap {
    val scale: Float = resources.displayMetrics.density

    var bitmapCopy: Bitmap = copy(Bitmap.Config.ARGB_8888, true)

    val canvas = Canvas(bitmapCopy)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    paint.color = ResourcesCompat.getColor(resources, color, null)
    paint.textSize = (size * scale)

    val textBounds = Rect()

    paint.getTextBounds(text, 0, text.length, textBounds)

    // Centres the text. With a 100 px wide bitmap and 40 px wide text, drawing starts at x = 30.
    // The baseline sits half the text height below the middle.
    canvas.drawText(
            text,
            ((bitmapCopy.width / 2) - (textBounds.width() / 2)).toFloat(),
            ((bitmapCopy.height / 2) + (textBounds.height() / 2)).toFloat(),
            paint
    )

    return bitmapCopy
}

/**
 * Rotation runs on subscription, once per subscriber. Filtering smooths the rotated pixels.
 */
fun Bitmap.toRotatedBitmapObservable(angle: Float) = Observable.create<Bitmap> {
    val matrix = Matrix()
    matrix.postRotate(angle)
    it.onNext(Bitmap.createBitmap(this@toRotatedBitmapObservable, 0, 0, this.width, this.height, matrix, true))
    it.onComplete()
}
