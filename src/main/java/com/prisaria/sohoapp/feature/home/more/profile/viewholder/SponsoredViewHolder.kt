/*
 * Binds a sponsored item's advertisement to a feed-style row with avatar, title, a "sponsored"
 * label, body text and an optional image. Click handlers route taps to a SponsoredListener with
 * either the sponsor's profile id or the ad's target type and value. Those target values are read
 * once for each bind and captured by every handler.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.SponsoredItem
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView
import com.prisaria.sohoapp.views.ProgressImageView
import com.prisaria.sohoapp.views.UserProfileAvatarView

class SponsoredViewHolder(
  val containerView: View,
  private val listener: SponsoredListener
) : BaseViewHolder<SponsoredItem>(containerView) {

  @BindView(R.id.iv_user_avatar)
  lateinit var ivUserAvatar: UserProfileAvatarView

  @BindView(R.id.tv_feed)
  lateinit var tvFeed: TextView

  @BindView(R.id.tv_relative_time)
  lateinit var tvRelativeTime: TextView

  @BindView(R.id.tv_content)
  lateinit var tvContent: ReadMoreTextView

  @BindView(R.id.iv_ad)
  lateinit var ivAd: ProgressImageView

  @BindView(R.id.btn_find_out)
  lateinit var btnFindOut: Button

  @BindView(R.id.ib_more)
  lateinit var ibMore: ImageButton

  override fun onBindViewHolder(model: SponsoredItem?) {
    model?.let {
      // When the item or its ad is null, the views keep whatever earlier binds put in them; only
      // the click handlers below are still reset.
      it.ad?.let { advertisement ->
        advertisement.avatar?.let { avatar ->
          ivUserAvatar.load(
            UserProfileAvatarView.ProfileAvatarLoaderBuilder(avatar)
          )
        }
        tvFeed.text = advertisement.title
        tvContent.text = advertisement.content
        tvRelativeTime.text = containerView.context.getString(R.string.advertisement_label_sponsored)

        // The image view is hidden when there is no attachment, so a recycled row never shows a
        // previous ad's space.
        ivAd.visibility = if (advertisement.attachment != null) View.VISIBLE else View.GONE
        advertisement.attachment?.let { attachment ->
          ivAd.loadImage(attachment)
        }
      }
    }

    // Both values are captured here, and every target handler fires only when both are non-null;
    // otherwise the tap is ignored.
    val type = model?.ad?.target?.type
    val value = model?.ad?.target?.value

    btnFindOut.setOnClickListener {
      if (type != null && value != null) {
        listener.onFindOutClicked(type, value)
      }
    }
    // The avatar prefers the sponsor profile and falls back to the ad target; for example, with no
    // profileId but a target of type "url" and some value, it calls onFindOutClicked.
    ivUserAvatar.setOnClickListener {
      val profileId = model?.ad?.profileId
      if (profileId != null) {
        listener.onSponsorHeaderClicked(profileId)
      } else if (type != null && value != null) {
        listener.onFindOutClicked(type, value)
      }
    }
    // The title only opens the sponsor profile and has no target fallback.
    tvFeed.setOnClickListener {
      model?.ad?.profileId?.let { profileId ->
        listener.onSponsorHeaderClicked(profileId)
      }
    }
    tvContent.setOnClickListener {
      if (type != null && value != null) {
        listener.onFindOutClicked(type, value)
      }
    }
    ivAd.setOnClickListener {
      if (type != null && value != null) {
        listener.onFindOutClicked(type, value)
      }
    }
  }

  /**
   * Two click outcomes: open the sponsor profile by id, or act on the ad target's type and value.
   */
  interface SponsoredListener {

    fun onSponsorHeaderClicked(profileId: Int)

    fun onFindOutClicked(type: String, value: String)

  }

}
