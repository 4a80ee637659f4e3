/*
 * Shows two users' avatars in a pair of CircularProfileViews from an inflated layout, with both
 * set to the small size when the view is built. loadAvatar puts the pair's first user in the back
 * view and the second user in the front view.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.User

class GroupedProfileAvatarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.circular_profile_image_view_back)
    lateinit var circularProfileViewBack: CircularProfileView
    @BindView(R.id.circular_profile_image_view_front)
    lateinit var circularProfileViewFront: CircularProfileView

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.grouped_profile_avatar_view, this, true)

        ButterKnife.bind(this, view)
        // Must run after bind, because it sizes the lateinit views that binding assigns.
        configAttributes()
    }

    private fun configAttributes() {
        circularProfileViewBack.setSize(CircularProfileView.Size.SMALL.dimen.first)
        circularProfileViewFront.setSize(CircularProfileView.Size.SMALL.dimen.first)
    }

    fun loadAvatar(users: Pair<User, User>) {
        circularProfileViewBack.loadAvatar(users.first)
        circularProfileViewFront.loadAvatar(users.second)
    }
}
