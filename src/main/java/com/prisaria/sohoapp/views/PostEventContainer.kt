/*
 * A custom RelativeLayout that shows one post as a timeline event: an icon, a title and a creation
 * date. The constructor inflates the event layout into itself and then binds the three child
 * views, so the views exist only after construction. populateView fills them, choosing the icon by
 * matching the activity verb without regard to case.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Post
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toStringWithFormat

class PostEventContainer(context: Context, attrs: AttributeSet) :  RelativeLayout(context, attrs) {
    @BindView(R.id.iv_event)
    lateinit var ivEvent: ImageView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_title_time)
    lateinit var tvTitleTime: TextView

    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true so the inflated children become children of this view, which
        // ButterKnife.bind needs in order to find their ids.
        inflater.inflate(R.layout.view_user_event, this, true)
        ButterKnife.bind(this)
    }

    fun populateView(activityVerb: String,
                     post: Post) {
        tvTitle.text = post.title
        // Both sides are lowercased, so "JOIN" and "join" both pick the join icon; any other verb
        // sets resource 0, which clears the icon.
        when (activityVerb.lowercase()) {
            "Subscribe".lowercase() -> ivEvent.setImageResource(R.drawable.ic_area_timeline_event)
            "Join".lowercase() -> ivEvent.setImageResource(R.drawable.ic_join_timeline_event)
            else -> ivEvent.setImageResource(0)
        }

        // A null createdAt makes the whole expression null, which empties the time text instead of
        // keeping a previous value.
        tvTitleTime.text = post.createdAt?.let { it.toStringWithFormat(stringFormat(DateFormat.FullLengthMonthFormat())) }
    }

}
