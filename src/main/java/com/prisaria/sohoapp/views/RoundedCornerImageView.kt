/*
 * Image view that loads an image into itself through ImageLoader, using a placeholder drawable id
 * read from its XML attributes.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.imageloader.ImageLoader

class RoundedCornerImageView(context: Context, attrs: AttributeSet) : ShapeableImageView(context, attrs) {
  private val imageLoader = ImageLoader(context)
  private var placeHolderId = 0

  init {
    val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)
    // The placeholder is 0 when the attribute is absent.
    placeHolderId = ta.getResourceId(R.styleable.RoundedCornerImageView_rciv_placeholder, 0)
    ta.recycle()
  }

  /**
   * With a URL, the placeholder id goes to the builder as its placeholder; with null, the
   * placeholder id itself is loaded as the image.
   */
  fun loadImage(url: String?) {
    if (url != null) {
      imageLoader.load(ImageLoader.ImageLoaderBuilder(this, url).apply {
        placeHolder(placeHolderId)
      })
    } else {
      imageLoader.load(ImageLoader.ImageLoaderBuilder(this, placeHolderId))
    }
  }
}
