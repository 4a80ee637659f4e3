/*
 * Scales a chat image's width and height so the width is at most 60% of the device screen width in
 * pixels, keeping the aspect ratio.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation.viewholder

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder

abstract class BaseChatImageViewHolder<T : BaseModel>(itemView: View) : BaseViewHolder<T>(itemView) {

    private var widthDp: Float = itemView.context.resources.configuration.screenWidthDp.toFloat()
    private var widthPx: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, widthDp, Resources.getSystem().displayMetrics)

    fun resizeImage(imageDimension: Pair<Float, Float>): Pair<Float, Float> {
        val width = Resources.getSystem().displayMetrics.widthPixels
        val originalWidth = imageDimension.first
        val originalHeight = imageDimension.second
        val maxWidth = (width * 0.60).toFloat()
        // For example, a 1080 px wide screen gives a cap of 648, so a 1000x500 image becomes
        // 648x324, while a 400x300 image keeps its size.
        val finalWidth = if (originalWidth > maxWidth) maxWidth else originalWidth

        val ratio = originalHeight / originalWidth
        val finalHeight = ratio * finalWidth

        return Pair(finalWidth, finalHeight)
    }
}
