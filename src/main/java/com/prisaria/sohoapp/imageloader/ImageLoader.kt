/*
 * Loads an image into an ImageView through Glide, driven by a mutable ImageLoaderBuilder that
 * callers fill with chained setters. load() reads the builder once. It picks a source, layers on
 * scaling, placeholder and error drawables, an optional size override and shape or custom
 * transformations, then attaches a listener that forwards success or failure to the builder's
 * callbacks before starting the request. The scale setters keep at most one of centerCrop,
 * centerFit and fit true whenever one is switched on, and centerCrop starts true.
 */
package com.prisaria.sohoapp.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.prisaria.sohoapp.utils.Preconditions

class ImageLoader(private val context: Context) {

    fun load(builder: ImageLoaderBuilder) {
        Preconditions.checkIfNull(builder.imageView, "ImageLoaderBuilder.imageView must not be null.")
        builder.run {
            // The source follows a fixed precedence: a set uri wins over the url, a non-blank url
            // wins over the resource id, and the resource id is used last even when it is null.
            // For example, with both uri and url set, only the uri is loaded.
            var requestBuilder = when (true) {
                (uri != null) -> Glide.with(imageView).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL)
                url.isNotBlank() -> {
                    Glide.with(imageView)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                }
                else -> Glide.with(imageView)
                    .load(imgResourceId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            // Only the first true flag is applied, so fit takes effect only after fit() has
            // cleared the default centerCrop.
            if(centerCrop) {
                requestBuilder.optionalCenterCrop()
            }else if(centerFit){
                requestBuilder.optionalCenterInside()
            }else if(fit){
                requestBuilder.optionalFitCenter()
            }
            // A value of 0 means no resource was chosen, so no placeholder or error drawable is
            // set.
            if(placeHolderResource != 0){
                requestBuilder.placeholder(placeHolderResource)
            }
            if(errorResource != 0){
                requestBuilder.error(errorResource)
            }
            // ifResizeRequired is set only by size(), so an override of width first and height
            // second is applied only after that call.
            if(ifResizeRequired) {
                size?.let { requestBuilder.override(it.first, it.second) }
            }
            if(rounded) {
                requestBuilder.apply(RequestOptions.circleCropTransform())
            }
            if(roundedCorner) {
                requestBuilder.transform(CenterCrop(), RoundedCorners(roundedCornerRadius))
            }
            // A custom transformation rebuilds the transform chain together with the shape.
            // roundedCorner takes priority over rounded: with roundedCorner on, radius 12 and
            // transformation T, the chain becomes CenterCrop, RoundedCorners(12), T.
            transformation?.let {
                requestBuilder = when {
                    roundedCorner -> requestBuilder.transform(CenterCrop(), RoundedCorners(roundedCornerRadius), it)
                    rounded -> requestBuilder.transform(CircleCrop(), it)
                    else -> requestBuilder.transform(it)
                }
            }
            // Both callbacks return false, so Glide still does its normal target handling, such as
            // setting the drawable or showing the error drawable.
            requestBuilder.listener(object : RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // onError runs on any failed load, and does nothing if no error callback was
                    // set.
                    builder.onError?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    builder.onSuccess?.invoke()
                    return false
                }
            })
            requestBuilder.into(imageView)
        }
    }

    /**
     * Holds every load option as a public var. It can be built through its constructors, through
     * the create factories or by assigning fields directly, and load() reads it as-is.
     */
    class ImageLoaderBuilder(var imageView: ImageView) {
        var url: String = ""
        var uri: Uri? = null
        var imgResourceId: Int? = null
        var size: Pair<Int, Int>? = null
        var centerCrop: Boolean = true
        var centerFit: Boolean = false
        var fit: Boolean = false
        var rounded: Boolean = false
        var roundedCorner: Boolean = false
        /**
         * RoundedCorners takes this value as a radius in pixels; it defaults to 12.
         */
        var roundedCornerRadius: Int = 12
        var roundCornerSize: Pair<Int, Int>? = null
        /**
         * Set to true by size(), and never cleared by any builder method.
         */
        var ifResizeRequired: Boolean = false
        var onSuccess: (() -> Unit)? = null
        var onError: (() -> Unit)? = null
        var transformation: Transformation<Bitmap>? = null
        /**
         * 0 means no resource; load() skips the placeholder and error drawables on 0.
         */
        var placeHolderResource: Int = 0
        var errorResource: Int = 0

        companion object {
            fun create(imageView: ImageView): ImageLoaderBuilder = ImageLoaderBuilder(imageView)
            fun create(imageView: ImageView, url: String): ImageLoaderBuilder =
                ImageLoaderBuilder(imageView).url(url)
            fun create(imageView: ImageView, uri: Uri): ImageLoaderBuilder =
                ImageLoaderBuilder(imageView).file(uri)
        }

        constructor(imageView: ImageView, url: String) : this(imageView) {
            this.url(url)
        }

        constructor(imageView: ImageView, uri: Uri) :this(imageView) {
            this.file(uri)
        }
        /**
         * Sets only the resource id, which load() uses only when no uri and no non-blank url are
         * set.
         */
        constructor(imageView: ImageView, imgResId: Int) :this(imageView) {
            this.imgResourceId = imgResId
        }

        fun url(url: String): ImageLoaderBuilder {
            this.url = url
            return this
        }

        fun file(uri: Uri): ImageLoaderBuilder {
            this.uri = uri
            return this
        }

        fun placeHolder(placeHolderResource: Int): ImageLoaderBuilder {
            this.placeHolderResource = placeHolderResource
            return this
        }

        fun error(errorResource: Int): ImageLoaderBuilder {
            this.errorResource = errorResource
            return this
        }

        fun size(width: Int, height: Int): ImageLoaderBuilder {
            ifResizeRequired = true
            this.size = Pair(width, height)
            return this
        }

        /**
         * Stores a copy of the given pair, or clears the stored size when given null.
         */
        fun roundedCornerSize(cornerSize: Pair<Int, Int>?): ImageLoaderBuilder {
            cornerSize?.let {
                this.roundCornerSize = Pair(cornerSize.first, cornerSize.second)
            } ?: kotlin.run {
                this.roundCornerSize = null
            }
            return this
        }

        fun transformation(transformation: Transformation<Bitmap>): ImageLoaderBuilder {
            this.transformation = transformation
            return this
        }

        /**
         * centerCrop(true) clears the other two modes. centerCrop(false) leaves them alone, so if
         * neither is on, no scale option is applied.
         */
        fun centerCrop(centerCrop: Boolean): ImageLoaderBuilder {
            this.centerCrop = centerCrop
            if(centerCrop) {
                this.centerFit = false
                this.fit = false
            }
            return this
        }

        fun centerFit(centerFit: Boolean): ImageLoaderBuilder {
            this.centerFit = centerFit
            if(centerFit) {
                this.centerCrop = false
                this.fit = false
            }
            return this
        }

        /**
         * Returns Unit, so it is called on its own, and it forces fit on with the other two modes
         * off.
         */
        fun fit() {
            this.fit = true
            this.centerCrop = false
            this.centerFit = false
        }

        fun rounded(rounded: Boolean): ImageLoaderBuilder {
            this.rounded = rounded
            return this
        }

        /**
         * The radius changes only when enabling: roundedCorner(false, 30) turns corners off and
         * keeps the earlier radius.
         */
        fun roundedCorner(roundedCorner: Boolean, roundedCornerRadius: Int = 12): ImageLoaderBuilder {
            this.roundedCorner = roundedCorner
            if(roundedCorner) {
                this.roundedCornerRadius = roundedCornerRadius
            }
            return this
        }

        fun onSuccess(onSuccess: () -> Unit): ImageLoaderBuilder {
            this.onSuccess = onSuccess
            return this
        }

        fun onError(onError: () -> Unit): ImageLoaderBuilder {
            this.onError = onError
            return this
        }
    }
}
