/*
 * A header row for a search-result post, built from an AlgoliaPost. The constructor inflates the
 * header layout into this LinearLayout and then binds the avatar, the name, the relative time and
 * a "more" button. populateView hands the author to the avatar view, shows the author's full name
 * in bold through Html.fromHtml, and shows how long ago the post was created.
 * setMoreButtonListener both attaches a click listener and makes the button visible.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.RelativeTimeFormat
import com.prisaria.sohoapp.extensions.durationFromNowAsString
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class PostHeader(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    @BindView(R.id.iv_user_avatar)
    lateinit var ivUserAvatar: UserProfileAvatarView

    @BindView(R.id.tv_feed)
    lateinit var tvFeed: TextView

    @BindView(R.id.tv_relative_time)
    lateinit var tvRelativeTime: TextView

    @BindView(R.id.ib_more)
    lateinit var ibMore: ImageButton


    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_post_header, this, true)
        ButterKnife.bind(this)
    }

    fun populateView(algoliaPost: AlgoliaPost) {
        // The false flag is passed through to UserProfileAvatarView.populateView unchanged.
        ivUserAvatar.populateView(algoliaPost.author, false)
        val fullName = "<b>${algoliaPost.authorFullName}</b>"

        // VERSION_CODES.N is API 24, the first level with the flagged fromHtml overload; older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvFeed.text =  Html.fromHtml(fullName, Html.FROM_HTML_MODE_LEGACY)

        }else{
            tvFeed.text =  Html.fromHtml(fullName)
        }


        // When createdAt is null, the relative-time text is left as it was.
        algoliaPost.createdAt?.let {
            val relativeTime: String = it.durationFromNowAsString(RelativeTimeFormat.NotificationTimeFormat())
            tvRelativeTime.text = relativeTime
        }
    }

    /**
     * The button's starting visibility comes from the layout; this call forces it to VISIBLE.
     */
    fun setMoreButtonListener(listener: OnClickListener) {
        ibMore.setOnClickListener(listener)
        ibMore.visibility = View.VISIBLE
    }
}
