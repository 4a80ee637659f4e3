/*
 * Binds one invite-list row whose check icon follows the InviteMemberItem's isSelected flag. A
 * click flips that flag on the model itself, passes the follower id and the new flag to the
 * optional callback, then redraws the icon. A model that is not an InviteMemberItem always shows
 * unchecked, and clicking it changes nothing.
 */
package com.prisaria.sohoapp.feature.group.invitemember

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.BaseUserViewHolder

class InviteFollowerViewHolder(
  val containerView: View,
  private val onInviteMemberItemClicked: ((Int, Boolean) -> Unit)?
) : BaseUserViewHolder(containerView) {
  @BindView(R.id.iv_selected) lateinit var ivSelected: ImageView

  override fun onBindViewHolder(model: BaseUserItem?) {
    super.onBindViewHolder(model)
    containerView.setOnClickListener {
      val inviteItem = model as? InviteMemberItem
      // The flag lives on the model rather than the view, so a recycled holder bound to this item
      // again shows the same state.
      inviteItem?.isSelected = !(inviteItem?.isSelected ?: false)
      inviteItem?.let {
        onInviteMemberItemClicked?.invoke(it.follower.id, it.isSelected)
      }
      styleForSelected(inviteItem?.isSelected ?: false)
    }

    styleForSelected((model as? InviteMemberItem)?.isSelected ?: false)
  }

  private fun styleForSelected(isSelected: Boolean) {
    ivSelected.setImageDrawable(
      ContextCompat.getDrawable(
        containerView.context,
        if (isSelected) R.drawable.ic_checked_20dp
        else R.drawable.ic_unchecked_20dp
      )
    )
  }
}
