/*
 * A RelativeLayout compound view that shows an image from a URL or Uri, with an optional circular
 * progress indicator while it loads and an optional blurred copy of the same image behind it.
 * Styled XML attributes are read once during construction into fields for progress, rounding,
 * placeholder, error image, blur and scale mode. The loadImage overloads turn those fields into an
 * ImageLoaderBuilder and hand it to ImageLoader, whose success and error callbacks hide the
 * indicator. A successful load into the main image then starts a second load into the background
 * view when blur is enabled. loadImageToSize skips ImageLoader and calls Glide directly with a
 * width-rewritten URL.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.net.Uri
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.imageloader.ImageLoader
import com.prisaria.sohoapp.imageloader.ImageLoader.ImageLoaderBuilder
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.roundToInt

/**
 * Only the constructor taking an AttributeSet exists, so the styled attributes are always read in
 * init.
 */
class ProgressImageView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {


    /**
     * These three views are set by ButterKnife.bind in init; reading them before that call throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.iv_blurred_background)
    lateinit var ivBlurredBackground: ImageView
    @BindView(R.id.iv_image)
    lateinit var ivImage: ImageView
    @BindView(R.id.pb_progress)
    lateinit var pbProgress: CircularProgressIndicator
    private var isRound = false
    private var hasRoundedCorner = false
    private var showProgress = false
    private var showBlurredBackground = false
    private var placeHolderId = 0
    private var errorImageId = 0
    /**
     * The first value is the corner radius attribute; the second is always 8. The pair is passed
     * unchanged to every fixed-configuration load.
     */
    private var roundedCornerSize: Pair<Int, Int>? = null
    /**
     * Holds one of CENTER_CROP, CENTER_FIT or FIT from the companion; it defaults to CENTER_CROP.
     */
    private var scaleType = 0

    private val imageLoader: ImageLoader = ImageLoader(context)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation must come first because bind looks the views up in the inflated layout.
        // configureAttributes must follow bind because it writes to ivImage and pbProgress.
        inflater.inflate(R.layout.view_progress_image_view, this, true)
        ButterKnife.bind(this)
        configureAttributes(context, attrs)
    }

    private fun configureAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressImageView)
        // The progress indicator is enabled by default; the other flags default to off.
        showProgress = typedArray.getBoolean(R.styleable.ProgressImageView_piv_showProgress, true)
        isRound = typedArray.getBoolean(R.styleable.ProgressImageView_piv_isRound, false)
        hasRoundedCorner = typedArray.getBoolean(R.styleable.ProgressImageView_piv_hasRoundedCorner, false)
        placeHolderId = typedArray.getResourceId(R.styleable.ProgressImageView_piv_placeholder, 0)
        errorImageId = typedArray.getResourceId(R.styleable.ProgressImageView_piv_errorImage, 0)
        showBlurredBackground = typedArray.getBoolean(R.styleable.ProgressImageView_piv_showBlurredBackground, false)

        // A placeholder id of 0 means none is set, so the image keeps whatever the layout gives
        // it.
        if (placeHolderId != 0) {
            ivImage.setImageDrawable(AppCompatResources.getDrawable(context, placeHolderId))
        }

        // The attribute is a plain integer treated as dp. For example, the default 40 at a density
        // of 2.0 gives 80 px.
        val pbSize = typedArray.getInteger(R.styleable.ProgressImageView_piv_progressSize, 40).toFloat()
        pbProgress.indicatorSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pbSize, resources.displayMetrics).roundToInt()


        val cornerRadius = typedArray.getInteger(R.styleable.ProgressImageView_piv_roundedCornerRadius, 12)
        val strokeWith = 8
        roundedCornerSize = Pair(cornerRadius, strokeWith)

        scaleType = typedArray.getInteger(R.styleable.ProgressImageView_piv_scaleType, CENTER_CROP)
        // Recycling comes after the last read; the TypedArray must not be used after this point.
        typedArray.recycle()
    }


    private fun toggleProgresBar(visible: Boolean) {
        // With showProgress off, this never changes the indicator's visibility, so it stays as the
        // layout defines it.
        if (!showProgress) {
            return
        }

        if (visible) {
            pbProgress.visibility = View.VISIBLE
        } else {
            pbProgress.visibility = View.GONE
        }
    }

    fun clearImage(){
        ivImage.setImageResource(placeHolderId)
    }

    @JvmOverloads
    fun loadImage(url: String, into: ImageView = ivImage) {
        toggleProgresBar(true)

        // The background target is always center-cropped. For ivImage, CENTER_CROP sets
        // centerCrop, CENTER_FIT sets centerFit, and FIT sets neither but adds fit() below.
        val builder = ImageLoaderBuilder(into, url)
            .centerCrop((into == ivBlurredBackground || scaleType == CENTER_CROP))
            .centerFit((into != ivBlurredBackground && scaleType == CENTER_FIT))
            .placeHolder(placeHolderId)
            .error(errorImageId)
            .rounded(this.isRound)
            .roundedCorner(hasRoundedCorner)
            .roundedCornerSize(roundedCornerSize)
        // Only the background target is blurred and fitted, using BlurTransformation with radius
        // 25 and sampling 10.
        if (into == ivBlurredBackground) {
            builder.transformation(BlurTransformation(25, 10))
            builder.fit()
        }
        if (scaleType == FIT) {
            builder.fit()
        }

        imageLoader.load(
            builder
                .onSuccess {
                    // This check keeps the background load's own success from starting yet another
                    // background load.
                    if (into != ivBlurredBackground) {
                        loadBlurBackgroundIfNeeded(url = url)
                    }
                    toggleProgresBar(false)
                }
                .onError { toggleProgresBar(false) }
        )
    }

    @JvmOverloads
    fun loadImage(url: String, into: ImageView = ivImage, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        toggleProgresBar(true)

        val builder = ImageLoaderBuilder(into, url)
            .centerCrop((into == ivBlurredBackground || scaleType == CENTER_CROP))
            .centerFit((into != ivBlurredBackground && scaleType == CENTER_FIT))
            .placeHolder(placeHolderId)
            .error(errorImageId)
            .rounded(this.isRound)
            .roundedCorner(hasRoundedCorner)
            .roundedCornerSize(roundedCornerSize)
        if (into == ivBlurredBackground) {
            builder.transformation(BlurTransformation(25, 10))
            builder.fit()
        }
        if (scaleType == FIT) {
            builder.fit()
        }

        imageLoader.load(
            builder
                .onSuccess {
                    if (into != ivBlurredBackground) {
                        loadBlurBackgroundIfNeeded(url = url)
                    }
                    toggleProgresBar(false)
                    onSuccess?.invoke()
                }
                .onError {
                    toggleProgresBar(false)
                    onError?.invoke()
                }
        )
    }

    @JvmOverloads
    fun loadImage(url: String, additionalConfig: ((ImageLoaderBuilder) -> Unit)?, onSuccess: (() -> Unit)?, into: ImageView = ivImage) {
        toggleProgresBar(true)

        // create, not the constructor, is used here, so scale, rounding and error settings come
        // only from additionalConfig. The placeholder is applied after additionalConfig has run.
        val imageLoaderBuilder = ImageLoaderBuilder.create(into, url)
        additionalConfig?.invoke(imageLoaderBuilder)

        imageLoader.load(
            imageLoaderBuilder
                .placeHolder(placeHolderId)
                .onSuccess {
                    if (into != ivBlurredBackground) {
                        loadBlurBackgroundIfNeeded(url = url)
                    }
                    toggleProgresBar(false)
                    onSuccess?.invoke()
                }
                .onError { toggleProgresBar(false) }
        )
    }

    @JvmOverloads
    fun loadImage(uri: Uri, into: ImageView = ivImage) {
        toggleProgresBar(true)
        // The background is hidden before each main load. It becomes visible again only through
        // loadBlurBackgroundIfNeeded after a success.
        if (into != ivBlurredBackground) {
            ivBlurredBackground.visibility = View.GONE
        }
        val builder = ImageLoaderBuilder(into, uri)
            .centerCrop((into == ivBlurredBackground || scaleType == CENTER_CROP))
            .centerFit((into != ivBlurredBackground && scaleType == CENTER_FIT))
            .placeHolder(placeHolderId)
            .error(errorImageId)
            .rounded(this.isRound)
            .roundedCorner(hasRoundedCorner)
            .roundedCornerSize(roundedCornerSize)
        if (into == ivBlurredBackground) {
            builder.transformation(BlurTransformation(25, 10))
        }
        if (scaleType == FIT) {
            builder.fit()
        }
        imageLoader.load(
            builder
                .onSuccess {
                    if (into != ivBlurredBackground) {
                        loadBlurBackgroundIfNeeded(uri = uri)
                    }
                    toggleProgresBar(false)
                }
                .onError { toggleProgresBar(false) }
        )
    }

    @JvmOverloads
    fun loadImage(uri: Uri, additionalConfig: ((ImageLoaderBuilder) -> Unit)?, onSuccess: (() -> Unit)?, into: ImageView = ivImage) {
        toggleProgresBar(true)

        val imageLoaderBuilder = ImageLoaderBuilder.create(into, uri)
        additionalConfig?.invoke(imageLoaderBuilder)

        imageLoader.load(
            imageLoaderBuilder
                .onSuccess {
                    if (into != ivBlurredBackground) {
                        loadBlurBackgroundIfNeeded(uri = uri)
                    }
                    toggleProgresBar(false)
                    onSuccess?.invoke()
                }
                .onError { toggleProgresBar(false) }
        )
    }


    private fun loadInternal(imageUrl: String) {
        // This path always targets ivImage and applies none of the scale, rounding, error or blur
        // settings.
        Glide.with(ivImage)
            .load(imageUrl)
            .placeholder(placeHolderId)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    toggleProgresBar(false)
                    // Returning false lets Glide go on with its normal handling, so the drawable
                    // or error is still placed in the view.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    toggleProgresBar(false)
                    return false
                }
            }).into(ivImage)
    }

    /**
     * A width of 0 means the view's own measured width is used instead.
     */
    fun loadImageToSize(imageUrl: String, width: Int = 0) {
        toggleProgresBar(true)

        //need to load at post because we need to actually get image width
        if (width > 0) {
            loadInternal(toCDNUrl(imageUrl, width))
        } else {
            // Posting runs after layout, when ivImage has been measured. If its width is still 0,
            // the URL is loaded unchanged.
            ivImage.post {
                loadInternal(if (ivImage.width > 0) toCDNUrl(imageUrl, ivImage.width) else imageUrl)
            }
        }
    }


    /**
     * Callers pass either url or uri. If both are null, the background is made visible but nothing
     * is loaded into it.
     */
    private fun loadBlurBackgroundIfNeeded(url: String? = null, uri: Uri? = null) {
        if (showBlurredBackground) {
            ivBlurredBackground.visibility = View.VISIBLE
            // Both calls target ivBlurredBackground, so their success callbacks never reach this
            // method again.
            url?.let { loadImage(it, ivBlurredBackground) }
            uri?.let { loadImage(it, into = ivBlurredBackground) }
        }
    }

    /**
     * The new id is used by later loads and by clearImage, and it is shown at once.
     */
    fun setPlaceHolder(placeHolderId:Int){
        this.placeHolderId=placeHolderId
        ivImage.setImageDrawable(AppCompatResources.getDrawable(context, placeHolderId))
    }


    companion object {
        /**
         * These values are compared with the integer piv_scaleType attribute.
         */
        const val CENTER_CROP = 0 //crop
        const val CENTER_FIT = 1 //no scale
        const val FIT = 2 //scale up/down

        /**
         * Sizing parameters are appended after every occurrence of the base URL. For example, base
         * + "/a.jpg" with width 300 becomes base + ",width=300,fit=scale-down/a.jpg". A URL
         * without the base is returned unchanged.
         */
        fun toCDNUrl(oldUrl: String, width: Int): String {
            return oldUrl.replace(Constants.OPTIMIZED_BASE_IMG_URL, Constants.OPTIMIZED_BASE_IMG_URL + ",width=" + width + ",fit=scale-down")
        }
    }
}
