/*
 * Renders a preview of one feed post inside a RelativeLayout: it inflates its own layout, binds
 * the child views, and applies optional XML margins once at construction. populatePreview picks
 * one branch from the post's data: an event container, a photo gallery, a link frame, or a
 * nested-post card with header, body and one media block. Child views start in whatever state the
 * layout gives them, and each branch only switches on the parts it fills. Taps are forwarded to
 * the PostPreviewListener, which is read at tap time, so it can be set before or after populating.
 * The host must forward pause, resume and destroy so the nested video player follows the screen
 * lifecycle.
 */
package com.prisaria.sohoapp.views

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.HybridGraphObject
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Post
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.extensions.RelativeTimeFormat
import com.prisaria.sohoapp.extensions.durationFromNowAsString
import com.prisaria.sohoapp.extensions.styleForHashTags
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView
import com.prisaria.sohoapp.views.video.SohoVideoView

/**
 * Needs an AttributeSet, so it is meant to be created from XML, where the pp_requirePadding
 * attribute can be read.
 */
class PostPreview(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * Set only from the XML attribute in configAttrs; it is not read after construction.
     */
    private var requirePadding = false

    /**
     * Callbacks for taps on the link frames, gallery photos and nested-post avatar.
     */
    interface PostPreviewListener {
        fun onOgPreviewClicked(url: String)
        fun onGalleryPreviewPhotoClicked(photos: ArrayList<Photo>, clickedPosition: Int)
        fun onUserAvatarClicked(userId: Int)
    }

    @BindView(R.id.gallery_preview)
    lateinit var galleryPreview: GalleryPreview
    @BindView(R.id.pec_event)
    lateinit var pecEvent: PostEventContainer
    @BindView(R.id.svv_nested_post_video)
    lateinit var svvNestedPostVideo: SohoVideoView
    @BindView(R.id.og_info_frame)
    lateinit var ogInfoFrame: OgInfoFrame
    @BindView(R.id.nested_post_gallery_preview)
    lateinit var nestedPostGalleryPreview: GalleryPreview
    @BindView(R.id.nested_post_og_info_frame)
    lateinit var nestedPostOgInfoFrame: OgInfoFrame
    @BindView(R.id.nested_post_event_container)
    lateinit var nestedPostEventContainer: PostEventContainer
    @BindView(R.id.iv_nested_post_user_avatar)
    lateinit var ivNestedPostUserAvatar: UserProfileAvatarView
    @BindView(R.id.tv_nested_post_feed)
    lateinit var tvNestedPostFeed: TextView
    @BindView(R.id.tv_nested_post_relative_time)
    lateinit var tvNestedPostRelativeTime: TextView
    @BindView(R.id.tv_nested_post_content)
    lateinit var tvNestedPostContent: ReadMoreTextView
    @BindView(R.id.view_nested_post)
    lateinit var viewNestedPost: LinearLayout
    @BindView(R.id.cl_nested_video)
    lateinit var clNestedVideo: ConstraintLayout

    /**
     * While this is null, taps on the preview are dropped without error.
     */
    private var listener: PostPreviewListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the layout's children are added directly to this view, so
        // the bindings below resolve against this.
        inflater.inflate(R.layout.view_post_preview, this, true)
        // Binding must come after inflation. It must also come before configAttrs, which uses
        // ogInfoFrame and viewNestedPost.
        ButterKnife.bind(this)

        configAttrs(context, attrs)
    }

    private fun configAttrs(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PostPreview)

        // Defaults to false, so without the attribute no margins are changed.
        requirePadding = attributes.getBoolean(R.styleable.PostPreview_pp_requirePadding, false)
        if (requirePadding) {
            // Converts 16dp to pixels for the current density; at density 2.0 this gives 32 px.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            )
                .toInt()
            // The cast assumes the frame's parent in the layout is a RelativeLayout; any other
            // parent makes it throw. The params object is changed in place before the first layout
            // pass, so it is not reassigned.
            val ogContainerOgLayoutParams = ogInfoFrame.layoutParams as RelativeLayout.LayoutParams
            ogContainerOgLayoutParams.setMargins(
                padding,
                0,
                padding,
                padding
            )
            val containerLayoutParams =
                viewNestedPost.layoutParams as RelativeLayout.LayoutParams
            containerLayoutParams.setMargins(
                padding,
                0,
                padding,
                padding
            )
        }
        // The typed array must be recycled once all attributes are read.
        attributes.recycle()
    }

    /**
     * Branch order: no post hides the whole view. Next, a post with both an activity verb and a
     * title becomes an event, nested or not. Otherwise, nested mode shows a nested card; flat mode
     * shows the gallery if there are attachments, else the link frame. For example, a flat post
     * with no verb, two attachments and a link shows only the gallery.
     */
    fun populatePreview(activityFeed: ActivityFeed, showAsNestedPost: Boolean) {
        val feed = activityFeed.post
        if (feed != null) {
            visibility = VISIBLE
            if (showAsNestedPost) {
                val activity = activityFeed.activityVerb
                if (activity != null && feed.title != null) {
                    populateNestedPostEvent(feed, activity)
                } else {
                    // Show Nested Post
                    val nestedPostFeed =
                        feed.nestedActivityFeed?.post
                            ?: feed
                    populateNestedPost(nestedPostFeed)
                }
            } else {
                val activity = activityFeed.activityVerb
                if (activity != null && feed.title != null) {
                    populateEvent(feed, activity)
                } else {
                    val attachments = feed.attachments
                    if (attachments?.isNotEmpty() == true) {
                        val photos =
                            attachments.map { Photo(it) }
                        populateGalleryPreview(photos)
                    } else {
                        val hybridGraphObject = feed.hybridGraphObject
                        val ogUrl = feed.ogUrl
                        // If the graph object and URL are both present but the URL is blank,
                        // nothing is populated. The view keeps the VISIBLE state set above. It is
                        // hidden only when one of the two is null.
                        if (hybridGraphObject != null && ogUrl != null) {
                            if (ogUrl.isNotBlank()) {
                                populateOgFramePreview(hybridGraphObject, ogUrl)
                            }
                        } else {
                            // Nothing to preview
                            visibility = GONE
                        }
                    }
                }
            }
        } else {
            visibility = GONE
        }
    }

    /**
     * Stored only; the click lambdas read it when a tap happens.
     */
    fun setComponentClickListener(listener: PostPreviewListener) {
        this.listener = listener
    }

    /**
     * Forwards lifecycle events to the nested video player, which is used only by the nested-post
     * branch.
     */
    fun onPause() {
        svvNestedPostVideo.onPause()
    }

    fun onResume() {
        svvNestedPostVideo.onResume()
    }

    fun onDestroy() {
        svvNestedPostVideo.onDestroy()
    }


    /**
     * Header and body are always filled. Then exactly one media block is chosen: videos win over
     * attachments, which win over a link.
     */
    private fun populateNestedPost(nestedPost: Post) {
        showNestedPostPreview(true)
        populateNestedPostHeader(nestedPost)
        populateNestedPostContentBody(nestedPost)

        val videos = nestedPost.videos
        when {
            videos?.isNotEmpty() == true -> {
                // Only the first video is shown; the others are ignored.
                val video = videos.first()
                populateNestedPostVideo(video)
            }
            nestedPost.attachments?.isNotEmpty() ?: false -> {
                val attachments = nestedPost.attachments
                if (attachments?.isNotEmpty() == true) {
                    val photos =
                        attachments.map { Photo(it) }
                    populateNestedGalleryPreview(photos)
                }
            }
            else -> {
                val hybridGraphObject = nestedPost.hybridGraphObject
                val ogUrl = nestedPost.ogUrl
                if (hybridGraphObject != null && ogUrl?.isNotBlank() == true) {
                    populateNestedOgFrame(hybridGraphObject, ogUrl)
                }
            }
        }
    }

    private fun populateNestedOgFrame(ogInfo: HybridGraphObject, ogUrl: String) {
        nestedPostOgInfoFrame.visibility = VISIBLE
        // The URL is captured now, but the listener is looked up on each tap.
        nestedPostOgInfoFrame.setOnClickListener {
            listener?.onOgPreviewClicked(ogUrl)
        }
        nestedPostOgInfoFrame.populateView(ogInfo)
    }

    private fun populateNestedGalleryPreview(photos: List<Photo>) {
        nestedPostGalleryPreview.visibility = VISIBLE
        nestedPostGalleryPreview.setPhotos(photos)
        nestedPostGalleryPreview.setListener(object : GalleryPreview.GalleryPreviewListener {
            override fun onPreviewPhotoClicked(photos: ArrayList<Photo>, clickedPosition: Int) {
                listener?.onGalleryPreviewPhotoClicked(photos, clickedPosition)
            }
        })
        // Called after the photos and listener are set, so loading uses the current list.
        nestedPostGalleryPreview.loadImage()
    }

    private fun populateGalleryPreview(photos: List<Photo>) {
        galleryPreview.visibility = VISIBLE
        galleryPreview.setPhotos(photos)
        galleryPreview.setListener(object : GalleryPreview.GalleryPreviewListener {
            override fun onPreviewPhotoClicked(photos: ArrayList<Photo>, clickedPosition: Int) {
                listener?.onGalleryPreviewPhotoClicked(photos, clickedPosition)
            }
        })
        galleryPreview.loadImage()
    }

    private fun populateOgFramePreview(
        ogInfo: HybridGraphObject,
        ogUrl: String
    ) {
        // Configure Og frame
        ogInfoFrame.visibility = VISIBLE
        ogInfoFrame.populateView(ogInfo)
        ogInfoFrame.setOnClickListener {
            listener?.onOgPreviewClicked(ogUrl)
        }
    }

    /**
     * When the author is null, the avatar and name keep their previous content. The same holds for
     * the time when createdAt is null.
     */
    private fun populateNestedPostHeader(nestedPost: Post) {
        nestedPost.author?.let { author ->
            ivNestedPostUserAvatar.populateView(author, false)
            ivNestedPostUserAvatar.setOnClickListener {
                listener?.onUserAvatarClicked(author.id)
            }

            tvNestedPostFeed.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        "<b>" + author.fullName() + "</b>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml("<b>" + author.fullName() + "</b>")
                }

        }

        nestedPost.createdAt?.let { createdAt ->
            tvNestedPostRelativeTime.text = createdAt.durationFromNowAsString(
                RelativeTimeFormat.NotificationTimeFormat()
            )
        }
    }

    private fun populateNestedPostVideo(video: Video) {
        clNestedVideo.visibility = VISIBLE
        adjustPlayerSize(video.width, video.height)
        svvNestedPostVideo.populateWith(video)
    }

    /**
     * Sizes the player to the screen width while keeping the video's aspect ratio, capped at 60%
     * of the screen height. Example: a 1080x1920 screen and a 1280x720 video give 1080 * 720/1280
     * = 607.5, so 607 px. A 720x1280 video gives 1920, which is capped at 1152.
     */
    private fun adjustPlayerSize(width: Int, height: Int) {
        val displayMetrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Limit the player to 60% of the screen height
        val maxHeight = displayMetrics.heightPixels * 0.6
        val screenWidth = displayMetrics.widthPixels.toFloat()
        // This is float division, so a zero width gives infinity or NaN rather than a crash; both
        // fail the comparison below, so the cap is used. If the context is not an Activity, the
        // metrics stay zero and the height comes out 0.
        val newHeight = screenWidth * (height.toFloat() / width)

        val videoLayoutParams = svvNestedPostVideo.layoutParams

        videoLayoutParams.height = if (newHeight < maxHeight) newHeight.toInt() else maxHeight.toInt()

        (videoLayoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = ""

        // Setting the params again triggers a new layout with the new height.
        svvNestedPostVideo.layoutParams = videoLayoutParams
    }

    /**
     * Fills the flat event container with the activity verb and the post.
     */
    private fun populateEvent(eventFeed: Post, activityName: String) {
        pecEvent.visibility = VISIBLE

        pecEvent.populateView(activityName, eventFeed)
    }

    /**
     * Shows the nested card but fills only its event container; the header and body are left as
     * they were.
     */
    private fun populateNestedPostEvent(eventFeed: Post, activityName: String) {
        showNestedPostPreview(true)

        nestedPostEventContainer.visibility = VISIBLE
        nestedPostEventContainer.populateView(activityName, eventFeed)
    }

    private fun populateNestedPostContentBody(nestedPost: Post) {
        // Null or empty content hides the body. Otherwise hashtags and mentions are styled, with
        // missing lists treated as empty.
        if (nestedPost.content?.isEmpty() == false) {
            tvNestedPostContent.text = nestedPost.content?.styleForHashTags(
                nestedPost.hashTagReferences ?: emptyList(),
                nestedPost.mentions ?: emptyList(), context,
                fontSize = null,
                disableFonts = false
            )
            tvNestedPostContent.visibility = VISIBLE
        } else {
            tvNestedPostContent.visibility = GONE
        }
    }

    /**
     * Every caller in this class passes true.
     */
    private fun showNestedPostPreview(show: Boolean) {
        viewNestedPost.visibility = if (show) VISIBLE else GONE
    }

}
