/*
 * Binds a group row: the cover image, name and member count, with a click on the row passing the
 * group id to the listener. Binding only re-enables the action button. Its look is set separately
 * through styleJoinBtn, styleManageBtn or disableJoinBtnFor, which read drawables, strings and
 * colors from the row's context.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.GroupItem
import com.prisaria.sohoapp.views.ProgressImageView

class GroupViewHolder constructor(val containerView: View,
                                  val listener: GroupItemInteractionListener)

    : BaseViewHolder<GroupItem>(containerView) {

    @BindView(R.id.tv_group_name)
    lateinit var tvGroupName: TextView

    @BindView(R.id.piv_group)
    lateinit var pivGroup: ProgressImageView

    @BindView(R.id.tv_member_count)
    lateinit var tvMemberCount: TextView

    @BindView(R.id.btn_action)
    lateinit var btnAction: TextView

    override fun onBindViewHolder(model: GroupItem?) {

        // Undoes disableJoinBtnFor from an earlier bind, since a recycled holder may still carry a
        // disabled button.
        btnAction.isEnabled = true

        // Click handlers
        containerView.setOnClickListener { model?.let { listener.onGroupItemClicked(it.group.groupId) } }

        if (model != null) {

            val group = model.group

            // The query string is dropped before loading, so "a.jpg?w=200" becomes "a.jpg", and a
            // URL without "?" is used whole. A null cover clears the image so a recycled row shows
            // no stale picture.
            group.getCoverPhoto()?.let { groupAvatar ->
                pivGroup.loadImage(groupAvatar.split("?")[0])
            } ?: run {
                pivGroup.clearImage()
            }

            tvGroupName.text = group.getDisplayableName()
            tvMemberCount.text = group.getMemberCountLabel(containerView.context)

        } else {
            // A null model blanks every field, while the click listener stays set and does
            // nothing.
            pivGroup.clearImage()
            tvGroupName.text = ""
            tvMemberCount.text = ""
        }
    }


    /**
     * Joined groups get a filled pill with white text, and the rest an outlined pill with teal
     * text. The button is made visible in both cases.
     */
    fun styleJoinBtn(isJoined: Boolean) {
        btnAction.visibility = View.VISIBLE
        btnAction.background = if (isJoined) getDrawable(R.drawable.bg_primary_teal_filled_pill) else getDrawable(R.drawable.bg_primary_teal_stroke_pill_corner_16dp)
        btnAction.text = if (isJoined) getString(R.string.discover_group_list_btn_joined) else getString(R.string.discover_group_list_btn_join)
        btnAction.setTextColor(getColor(if (isJoined) R.color.white else R.color.primaryTeal))
    }

    /**
     * Hides the button for groups that are not managed; managed ones get a filled pill with white
     * text.
     */
    fun styleManageBtn(isManaged: Boolean) {
        btnAction.visibility = if (isManaged) View.VISIBLE else View.GONE
        btnAction.text = getString(R.string.my_group_list_btn_manage)
        btnAction.setTextColor(getColor(R.color.white))
        btnAction.background = getDrawable(R.drawable.bg_primary_teal_filled_pill)
    }

    /**
     * Disables and greys the button while a request runs; join true shows the joining label, false
     * the leaving label.
     */
    fun disableJoinBtnFor(join: Boolean) {
        btnAction.isEnabled = false
        btnAction.setTextColor(getColor(R.color.white))
        btnAction.background = getDrawable(R.drawable.bg_gray_filled_pill_corner_16dp)
        btnAction.text = if (join) getString(R.string.discover_group_list_btn_joining) else getString(R.string.discover_group_list_btn_leaving)
    }

    private fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        return containerView.context.getDrawable(drawableId)
    }

    private fun getString(@StringRes stringId: Int): String {
        return containerView.context.getString(stringId)
    }

    private fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(containerView.context, colorId)
    }

    interface GroupItemInteractionListener {
        fun onGroupItemClicked(groupId: Int)
    }

}
