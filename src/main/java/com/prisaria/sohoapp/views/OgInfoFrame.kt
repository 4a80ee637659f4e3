/*
 * Shows a link preview built from a HybridGraphObject. The constructor inflates the layout, binds
 * the child views and hides the remove button. populateView() then sets each part's visibility
 * from the object's data, hiding any part whose value is null or blank. setRemovable() shows the
 * button, and taps on it reach whatever listener setRemoveListener() last stored.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.HybridGraphObject

/**
 * Link preview card: the page's image, title, site name and description, a video marker for video
 * pages, and an optional remove button.
 */
class OgInfoFrame(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @BindView(R.id.piv_post)
    lateinit var pivPost: ProgressImageView

    @BindView(R.id.ll_video_preview)
    lateinit var llVideoPreview: LinearLayout

    @BindView(R.id.tv_website_title)
    lateinit var tvWebsiteTitle: TextView

    @BindView(R.id.tv_website_name)
    lateinit var tvWebsiteName: TextView

    @BindView(R.id.tv_website_description)
    lateinit var tvWebsiteDescription: TextView

    @BindView(R.id.ib_remove)
    lateinit var ibRemove: ImageButton

    private var removeListener: OgInfoFrameRemoveListener? = null

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_og_info_frame, this, true)
        ButterKnife.bind(this)

        // Not removable until setRemovable(true) is called.
        ibRemove.visibility = GONE
        // With no listener set, a tap does nothing.
        ibRemove.setOnClickListener { removeListener?.onRemoveClicked() }
    }

    fun populateView(hybridGraphObject: HybridGraphObject) {
        val imageUrl = hybridGraphObject.ogImage
        if (imageUrl.isNullOrBlank()) {
            pivPost.visibility = GONE
        } else {
            pivPost.visibility = VISIBLE
            pivPost.loadImage(imageUrl)
        }

        // Either a non-blank video url or an og type starting with "video" in any letter case,
        // such as "video.movie", shows the video marker.
        val isVideo = !hybridGraphObject.ogVideoUrl.isNullOrBlank() ||
            hybridGraphObject.ogType?.startsWith("video", ignoreCase = true) == true
        llVideoPreview.visibility = if (isVideo) VISIBLE else GONE

        // The site name falls back to the host of the page's url.
        val siteName = hybridGraphObject.ogSiteName?.takeIf { it.isNotBlank() }
            ?: hybridGraphObject.ogSiteUrl?.let { Uri.parse(it).host }

        // If both the site name and the url are missing, or the url has no host, siteName is null
        // and the name view hides.
        showTextOrHide(tvWebsiteTitle, hybridGraphObject.ogTitle)
        showTextOrHide(tvWebsiteName, siteName)
        showTextOrHide(tvWebsiteDescription, hybridGraphObject.ogDescription)
    }

    fun setRemovable(removable: Boolean) {
        ibRemove.visibility = if (removable) VISIBLE else GONE
    }

    fun setRemoveListener(removeListener: OgInfoFrameRemoveListener?) {
        this.removeListener = removeListener
    }

    /**
     * Blank text is still assigned, so a hidden view keeps no stale value from an earlier
     * populateView call.
     */
    private fun showTextOrHide(textView: TextView, text: String?) {
        textView.text = text
        textView.visibility = if (text.isNullOrBlank()) GONE else VISIBLE
    }

    interface OgInfoFrameRemoveListener {
        fun onRemoveClicked()
    }
}
