/*
 * Provides the shared screen for writing a new post or sharing an existing one. It binds the
 * create-post layout, adds @-mention and #-hashtag autocomplete to the message field, spots web
 * URLs to request link previews, and manages an image list and one video preview. The
 * ComposePostView methods push state into these views, and the abstract on… hooks hand user
 * actions to subclasses. initializeView must run after onCreate has bound the views, because it
 * creates the image adapter that the image, post and camera methods read. Editing an existing post
 * goes through renderPost, which refills the text, images, link preview and video.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.data.models.HybridGraphObject
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.database.entities.AlgoliaUser
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.getBaseDimenInDp
import com.prisaria.sohoapp.extensions.getInteger
import com.prisaria.sohoapp.extensions.styleForHashTags
import com.prisaria.sohoapp.extensions.toWebsiteUrl
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.feature.home.more.profile.adapter.CreatePostImageAdapter
import com.prisaria.sohoapp.feature.home.more.profile.post.model.CreatePostImageItem
import com.prisaria.sohoapp.search.AlgoliaHit
import com.prisaria.sohoapp.search.SearchClient
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.views.OgInfoFrame
import com.prisaria.sohoapp.views.PostPreview
import com.prisaria.sohoapp.views.TextActionEditText
import com.prisaria.sohoapp.views.UserProfileAvatarView
import com.prisaria.sohoapp.views.video.SohoVideoView
import io.reactivex.disposables.CompositeDisposable

@Suppress("TooManyFunctions")
abstract class AbstractComposePostActivity : AbsActivity(), ComposePostView, CreatePostImageAdapter.CreatePostListener {

  @BindView(R.id.toolbar)
  lateinit var toolbar: Toolbar
  @BindView(R.id.tv_toolbar_title)
  lateinit var tvToolbarTitle: TextView
  @BindView(R.id.ib_camera)
  lateinit var ibCamera: ImageButton
  @BindView(R.id.ib_upload_video)
  lateinit var ibVideo: ImageButton
  @BindView(R.id.og_info_frame)
  lateinit var ogInfoFrame: OgInfoFrame
  @BindView(R.id.post_preview)
  lateinit var postPreview: PostPreview
  @BindView(R.id.et_message)
  lateinit var etMessage: TextActionEditText
  @BindView(R.id.rv_post_images)
  lateinit var rvPostImages: RecyclerView
  @BindView(R.id.cv_video_container)
  lateinit var cvvVideoContainer: CardView
  @BindView(R.id.svv_video)
  lateinit var svvVideoView: SohoVideoView
  @BindView(R.id.ib_remove_video)
  lateinit var ibRemoveVideo: ImageButton
  @BindView(R.id.piv_profile)
  lateinit var pivProfile: UserProfileAvatarView
  @BindView(R.id.indeterminate_bar)
  lateinit var indeterminateBar: ProgressBar

  /**
   * Each showLoading call creates a new dialog and stores it here, so hideLoading dismisses only
   * the most recent one.
   */
  private var loadingDialog: LoadingDialog? = null
  /**
   * Assigned only in initializeView; reading it before that call throws because the property is
   * uninitialized.
   */
  private lateinit var createPostImageAdapter: CreatePostImageAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_create_post)
    // Binding must follow setContentView so the @BindView ids resolve in the inflated layout;
    // otherwise the lateinit views stay unassigned.
    ButterKnife.bind(this)
    setSupportActionBar(toolbar)
  }

  override fun onPause() {
    // Pauses video playback before the activity itself pauses.
    svvVideoView.onPause()
    super.onPause()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 192 and 193 are the video picker request codes
    if ((requestCode == 192 || requestCode == 193) && resultCode == Activity.RESULT_OK &&
        data != null) {
      // A cancelled result or one without a Uri is ignored, so onVideoSelected always receives a
      // non-null Uri.
      data.data?.let { onVideoSelected(it) }
    }
  }

  private fun showWebPageInfo(show: Boolean) {
    ogInfoFrame.visibility = if (show) View.VISIBLE else View.GONE
  }

  @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
  override fun initializeView(isSharingPost: Boolean, disposable: CompositeDisposable, searchClient: SearchClient) {

    Autocomplete.on<AlgoliaHit>(etMessage)
        .with(SocialSuggestionsPolicy())
        .with(getDrawable(R.drawable.bg_white_rounded))
        .with(object : AutocompleteCallback<AlgoliaHit> {
          // Returning true tells the library the click was handled; any item that is neither a
          // user nor a hashtag returns false.
          override fun onPopupItemClicked(editable: Editable?, item: AlgoliaHit): Boolean {
            return when (item) {
              is AlgoliaUser -> {
                // Takes the last '@' before the cursor as the start of the typed mention. For
                // example, with "hi @jo" and the cursor at 6, from is 3 and "@jo" is replaced. If
                // there is no '@', everything from the start of the text up to the cursor is
                // replaced.
                var from = etMessage.text.toString().subSequence(0, etMessage.selectionStart).lastIndexOf("@")
                if (from == -1) from = 0
                val fullName = "@${item.fullName}"
                editable?.apply {
                  replace(from, etMessage.selectionStart, SpannableStringBuilder(fullName).apply {
                    // The span keeps the user id with the inserted name; exclusive-exclusive
                    // bounds stop text typed next to the mention from being absorbed into it.
                    setSpan(MentionSpan(ContextCompat.getColor(this@AbstractComposePostActivity, R.color.primaryTeal), fullName, item.id), 0,
                            fullName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                  })?.append(" ")
                }
                true
              }
              is HashTag -> {
                // Works the same way as the mention branch, but it inserts plain text with no
                // span, so hashtags carry no id.
                val i = etMessage.text.toString().subSequence(0, etMessage.selectionStart).lastIndexOf("#")
                editable?.apply {
                  replace(if (i == -1) 0 else i, etMessage.selectionStart, "#${item.name}")?.append(" ")
                }
                true
              }
              else -> false
            }
          }

          override fun onPopupVisibilityChanged(shown: Boolean) {}
        })
        .with(3f)
        .build()

    // In share mode the camera and video buttons are hidden, and URL detection and mention-removal
    // handling are never attached.
    if (!isSharingPost) {
      tvToolbarTitle.text = getString(R.string.create_post_toolbar_title_new_post)
      etMessage.setActionListener(object : TextActionEditText.ActionListener {
        override fun onTextPasted(lastWord: String) {
          // Only the first URL match in the pasted word is used, normalised with toWebsiteUrl
          // before the hook is called.
          val matcher = Patterns.WEB_URL.matcher(lastWord)
          if (matcher.find()) {
            onOgUrlFound(matcher.group(0).toWebsiteUrl())
          }
        }
      })
      etMessage.addTextChangedListener(object : TextWatcher {
        var skipNextChange: Boolean = false
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
          charSequence?.apply {
            // Whenever the text ends with a space, all words are scanned and the first URL-like
            // word is reported. The same URL can therefore reach onOgUrlFound again each time a
            // space is typed at the end.
            if (start < length && endsWith(' ')) {
              for (word in toString().split(' ')) {
                if (Patterns.WEB_URL.matcher(word).find()) {
                  onOgUrlFound(word.toWebsiteUrl())
                  break
                }
              }
            }
            // A change where before is greater than count means characters were removed. The flag
            // skips the pass caused by this listener's own removeSpan call.
            if (before > count && !skipNextChange) {
              skipNextChange = false

              // recognise a removed mention (one of the char sequences)
              val cursorLocation = etMessage.selectionStart
              val text = etMessage.text.toString()
              val beginRangeIndex = text.subSequence(0, cursorLocation).lastIndexOf("@")
              val mentions = etMessage.text?.getSpans(beginRangeIndex, cursorLocation, MentionSpan::class.java)
              // A mention whose stored text is longer than the text between the last '@' and the
              // cursor has been partly deleted. For example, the span "@Ann Lee" has 8 characters;
              // one backspace leaves "@Ann Le" with 7, so the span is found and removed and the
              // rest becomes plain text.
              val mention = mentions?.find { it.text.length > etMessage.text.toString().substring(beginRangeIndex, cursorLocation).length }
              if (mention != null) {

                // it's not great to call an etMessage.text inside an etMessage.text change listener but this is the hack
                skipNextChange = true // Don't enter this if()-block again during removal using removeSpan().
                etMessage.text?.removeSpan(mention)
              }
            } else {
              // Insertions, and the pass that follows a span removal, clear the flag so the next
              // deletion is checked again.
              skipNextChange = false
            }
          }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
      })
      etMessage.hint = getString(R.string.create_post_hint_new_post)
    } else {
      tvToolbarTitle.text = getString(R.string.create_post_toolbar_title_share_post)
      etMessage.hint = getString(R.string.create_post_hint_share_post)
      ibCamera.visibility = View.GONE
      ibVideo.visibility = View.GONE
    }

    // The avatar is filled only when a user is stored in the preferences.
    Dependencies.DEPENDENCIES.userPrefs.user?.also {
      pivProfile.populateView(it, false)
    }

    // Spaces the image items four base dimension units apart.
    rvPostImages.addItemDecoration(SpaceItemDecoration(resources.getBaseDimenInDp() * 4, false, true))
    // The adapter starts empty; images arrive later through loadImage, loadImages or renderPost.
    createPostImageAdapter = CreatePostImageAdapter(ArrayList(), this)
    rvPostImages.adapter = createPostImageAdapter

    ogInfoFrame.setRemovable(true)
    ogInfoFrame.setRemoveListener(object : OgInfoFrame.OgInfoFrameRemoveListener {
      // Removing the preview hides the frame first, then tells the subclass so it can drop the
      // link data.
      override fun onRemoveClicked() {
        showWebPageInfo(false)
        onOgInfoRemoved()
      }
    })
  }

  override fun showIndeterminateBar(show: Boolean) {
    indeterminateBar.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun loadImage(model: BaseModel) {
    createPostImageAdapter.updateAdapter(model)
  }

  override fun loadImages(models: List<BaseModel>) {
    createPostImageAdapter.updateAdapter(models)
  }

  override fun getImages(): List<Uri> {
    // Returns the same Uri list that onPostClick sends with the post.
    return createPostImageAdapter.getUriList()
  }

  override fun showVideo(video: Video) {
    svvVideoView.populateWith(video)
    toggleVideoView(true)
  }

  override fun removeVideo() {
    // Releases the player before the container is hidden.
    svvVideoView.onDestroy()
    toggleVideoView(false)
  }

  override fun showVideoTooLargeDialog() {
    showToast(getString(R.string.video_too_large_error, getInteger(R.integer.max_video_size_mb)))
  }

  override fun showGenericVideoError() {
    showToast(R.string.video_generic_error)
  }

  override fun renderOgInfoFrame(hybridGraphObject: HybridGraphObject) {
    // Hides the progress bar, which is expected to be showing while the preview loads, then fills
    // the frame and scales it into view.
    showIndeterminateBar(false)
    ogInfoFrame.populateView(hybridGraphObject)
    showWebPageInfo(true)
    ogInfoFrame.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_up))
  }

  override fun removeOgInfoFrame() {
    showWebPageInfo(false)
  }

  override fun showLoading() {
    loadingDialog = LoadingDialog(this)
    loadingDialog?.show(getString(R.string.common_loading))
  }

  override fun hideLoading() {
    this.loadingDialog?.dismiss()
  }

  override fun showToast(message: String) {
    super.showToast(message)
  }

  /**
   * @param activityFeed which represents a post
   */
  override fun populateSharedPost(activityFeed: ActivityFeed) {
    postPreview.populatePreview(activityFeed, true)
  }

  override fun renderPost(activityFeed: ActivityFeed, isSharedPost: Boolean) {
    // Content is restyled with its stored mentions and an empty hashtag list; a post with no
    // content sets the text to null.
    etMessage.setText(activityFeed.post?.content?.let {
      it.styleForHashTags(emptyList(), activityFeed.post?.mentions ?: emptyList(), this)
    })
    activityFeed.post?.let { post ->
      if (!isSharedPost) {
        // Each attachment's fileUrl is parsed into an image item and replaces the adapter
        // contents.
        post.attachments?.let { attachments ->
          loadImages(attachments.map { attachment -> CreatePostImageItem(Uri.parse(attachment.fileUrl)) })
        }
        post.ogUrl?.apply {
          // The saved link is sent back through onOgUrlFound so its preview is fetched and
          // rendered again.
          onOgUrlFound(this)
        }
        post.videos?.let { video ->
          if (video.isNotEmpty()) {
            // Only the first video is shown, even when the post holds several.
            svvVideoView.populateWith(video.first())
            toggleVideoView(true)
          }
        }
      } else {
        // A shared post loads none of its own media; only its nested feed item is shown as a
        // preview.
        post.nestedActivityFeed?.let { nestedActivityFeed ->
          populateSharedPost(nestedActivityFeed)
        }
      }
    }
  }

  override fun onImageRemoveClicked(uri: Uri) {
    createPostImageAdapter.removeImage(uri)
  }

  @OnClick(R.id.tv_post)
  fun onPostClick() {
    // Only the trimmed message goes into the map under "content"; the images are passed separately
    // as the adapter's Uri list.
    val map = QueryHashMap().apply { put("content", etMessage.trimmedString()) }
    onSavePostClicked(createPostImageAdapter.getUriList(), map)
  }

  @OnClick(R.id.ib_camera)
  fun onCameraClick() {
    // Caps a post at 10 images: once the adapter holds 10 items, camera taps are ignored.
    if (createPostImageAdapter.itemCount < 10) {
      onCameraClicked()
    }
  }

  @OnClick(R.id.ib_upload_video)
  fun onSelectVideoClick() {
    onVideoClicked()
  }

  @OnClick(R.id.ib_back)
  fun onBackClick() {
    onBackClicked()
  }

  @OnClick(R.id.ib_remove_video)
  fun onRemoveVideoPlayerClick() {
    onVideoRemoved()
  }

  private fun toggleVideoView(show: Boolean) {
    // The video container and its remove button are always shown or hidden together.
    cvvVideoContainer.visibility = if (show) View.VISIBLE else View.GONE
    ibRemoveVideo.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * Hooks that subclasses implement; the click handlers and listeners above call them.
   */
  abstract fun onCameraClicked()
  abstract fun onOgUrlFound(ogUrl: String?)
  abstract fun onOgInfoRemoved()
  abstract fun onBackClicked()
  abstract fun onSavePostClicked(uriList: List<Uri>?, params: QueryHashMap)
  abstract fun onVideoClicked()
  abstract fun onVideoRemoved()
  abstract fun onVideoSelected(uri: Uri)
}
