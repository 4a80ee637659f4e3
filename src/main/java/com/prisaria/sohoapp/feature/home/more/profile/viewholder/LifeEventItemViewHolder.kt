/*
 * Shows a life-event post in a PostEventContainer, but only when the feed item carries a post with
 * a title and an activity verb. A null model or feed leaves the view as it was.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.LifeEventItem
import com.prisaria.sohoapp.views.PostEventContainer

class LifeEventItemViewHolder(private val baseContainerView: View) :
    BaseViewHolder<LifeEventItem>(baseContainerView) {

    @BindView(R.id.post_event_container) lateinit var postEventContainer: PostEventContainer

    override fun onBindViewHolder(model: LifeEventItem?) {
        model?.let { item ->
            item.activityFeed?.let {
                val post = it.post

                // Make sure we have the required values.
                if(post != null && it.activityVerb != null && post.title != null) {
                    // activityVerb is read again with !!, relying on the null check just above.
                    // The container becomes visible only after it is populated.
                    postEventContainer.populateView(it.activityVerb!!, post)
                    postEventContainer.visibility = View.VISIBLE
                }
            }
        }
    }

}
