/*
 * Binds a group member row. After the base user binding, the group owner's row shows an admin
 * label and hides its action button. Other rows show the action button only when the signed-in
 * user owns the group. A tap on the button passes the row's group and member to the optional
 * callback.
 */
package com.prisaria.sohoapp.feature.group

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.BaseUserViewHolder

class GroupMemberViewHolder(
    val containerView: View,
    private val onMemberActionClicked: ((group: Group, groupMember: User) -> Unit)?,
) : BaseUserViewHolder(containerView) {

    @BindView(R.id.ib_more)
    lateinit var ibMore: ImageButton

    @BindView(R.id.tv_admin)
    lateinit var tvAdmin: TextView

    /**
     * model must be a non-null GroupMemberItem, or the cast below throws.
     */
    override fun onBindViewHolder(model: BaseUserItem?) {
        super.onBindViewHolder(model)
        (model as GroupMemberItem).let { item ->
            val group = item.group
            val id = item.user.userId

            // An id of 0 is excluded, so a user without an id is never treated as the owner.
            if (id != 0 && id == group.ownerId) {
                ibMore.visibility = View.GONE
                tvAdmin.visibility = View.VISIBLE
            } else {
                // Only the group owner may act on other members
                ibMore.visibility =
                    if (group.ownerId != 0 && group.ownerId == Dependencies.DEPENDENCIES.userPrefs.user?.id) View.VISIBLE else View.GONE
                tvAdmin.visibility = View.GONE
            }
        }
        ibMore.setOnClickListener {
            onMemberActionClicked?.let {
                // The earlier cast smart-casts model to GroupMemberItem, so group and groupMember
                // can be read here.
                model.let { item ->
                    onMemberActionClicked.invoke(item.group, item.groupMember)
                }
            }
        }
    }
}
