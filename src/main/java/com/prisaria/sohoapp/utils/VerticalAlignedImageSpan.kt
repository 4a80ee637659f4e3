package com.prisaria.sohoapp.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

import androidx.annotation.DrawableRes

/**
 * Inline image centred on the text line, instead of sitting on the baseline as ImageSpan does.
 * A line whose text is shorter than the image grows so the image fits.
 */
class VerticalAlignedImageSpan(context: Context, @DrawableRes drawableRes: Int) :
    ImageSpan(context, drawableRes) {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val paintMetrics = paint.fontMetricsInt
            val textHeight = paintMetrics.descent - paintMetrics.ascent
            val imageHeight = bounds.height()
            // The line keeps the text's centre; it only grows when the image is taller.
            val centreY = paintMetrics.ascent + textHeight / 2
            val half = maxOf(textHeight, imageHeight) / 2
            fm.ascent = centreY - half
            fm.top = fm.ascent
            fm.descent = centreY + half
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val image = drawable
        canvas.save()
        val paintMetrics = paint.fontMetricsInt
        // y is the baseline; the text's centre lies halfway between ascent and descent below it.
        val textCentre = y + (paintMetrics.descent + paintMetrics.ascent) / 2
        val translateY = textCentre - image.bounds.height() / 2
        canvas.translate(x, translateY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
