/*
 * Shows a paged list of user-related rows (group members, invitable followers, post reactors) in a
 * RecyclerView, with an optional loading footer at the end. Each model's getItemViewType returns a
 * layout resource that viewHolderFormItem inflates and pairs with a holder. updateFollowers
 * appends pages and replaceFollowers swaps the whole list. The remaining methods find, remove or
 * flag single rows by user id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.group.GroupMemberItem
import com.prisaria.sohoapp.feature.group.GroupMemberViewHolder
import com.prisaria.sohoapp.feature.group.invitemember.InviteFollowerViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.home.more.profile.model.PostReactorItem
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.PostReactorViewHolder
import com.prisaria.sohoapp.utils.PaginatedAdapter

class ConnectionsAdapter(
    private val listener: ConnectionsAdapterListener,
    private val onMemberActionClicked: ((Group, User) -> Unit)? = null,
    private val onInviteFriendsClicked: (() -> Unit)? = null,
    private val onInviteMemberItemClicked: ((userId: Int, isSelected: Boolean) -> Unit)? = null
) :
    PaginatedAdapter<BaseModel>(listener) {
    /**
     * The footer is shown only when hasNextPage is true; a null pagination object or a null flag
     * hides it.
     */
    private val shouldShowPaginationFooter get() = paginationInformation?.hasNextPage == true

    /**
     * viewType is a layout resource id, so it is inflated directly before a holder is chosen; any
     * other id, such as the footer type, falls through to the superclass.
     */
    override fun viewHolderFormItem(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_group_member ->
                GroupMemberViewHolder(view, onMemberActionClicked) as BaseViewHolder<BaseModel>
            R.layout.item_invite_member ->
                InviteFollowerViewHolder(view, onInviteMemberItemClicked) as BaseViewHolder<BaseModel>
            R.layout.item_post_reactor ->
                PostReactorViewHolder(view, listener) as BaseViewHolder<BaseModel>
            else ->
                super.viewHolderFormItem(parent, viewType) as BaseViewHolder<BaseModel>
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Footer holders stop here, because the footer sits at position dataSet.size and indexing
        // dataSet there would be out of range.
        if (holder is PaginatedAdapter<*>.PaginatedFooterViewHolder) return
        (holder as BaseViewHolder<BaseModel>).onBindViewHolder(dataSet[position])

    }

    /**
     * For example, 20 items with a next page give 21 rows; without a next page they give 20.
     */
    override fun getItemCount() = dataSet.size + if (shouldShowPaginationFooter) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return when {
            // With 20 items and a footer, position 20 gets the footer type; every other position
            // uses the model's own layout id.
            position >= dataSet.size && shouldShowPaginationFooter -> ITEM_TYPE_PAGINATION_FOOTER
            else -> dataSet[position].getItemViewType()
        }
    }

    fun updateFollowers(
        modelList: List<BaseModel>,
        paginationInformation: PaginationInformation?
    ) {
        // Appends the next page after the current items and redraws the whole list.
        dataSet += modelList
        this.paginationInformation = paginationInformation
        notifyDataSetChanged()
    }

    fun replaceFollowers(
        modelList: List<BaseModel>,
        paginationInformation: PaginationInformation?
    ) {

        // Drops the current items entirely, for example on the first page or a refresh.
        dataSet = modelList
        this.paginationInformation = paginationInformation
        notifyDataSetChanged()
    }

    fun removeBlockedUser(userId: Int) {

        // get the position of the item we need to apply actions on
        val position = dataSet.indexOfFirst {
            // Only GroupMemberItem rows are matched. If no row matches, the method returns with no
            // change.
            it is GroupMemberItem && it.groupMember?.id == userId

        }.also { if (it == -1) return }

        val list = dataSet.toMutableList()

        list.removeAt(position)

        dataSet = list

        // Only the removed row is notified, so the rows after it shift without a full redraw.
        notifyItemRemoved(position)
    }

    fun getFollowUserItemPosition(userId: Int): Int {

        // Returns -1 when no row matches. BaseUserItem rows match on user.userId, and
        // PostReactorItem rows match on the reaction author's id.
        return dataSet.indexOfFirst {
            (it is BaseUserItem && it.user.userId == userId)
                    || (it is PostReactorItem && it.reaction.author?.id == userId)
        }
    }

    fun setUserFollowActionInProgress(position: Int, inProgress: Boolean) {
        // Only the model flag changes, and no notify call is made here, so the row shows the new
        // state only after a later rebind. Row types other than these two are ignored, and
        // position must be within dataSet.
        when (val model = dataSet[position]) {
            is PostReactorItem -> {
                model.followOrUnFollowInProgress = inProgress
            }
            is BaseUserItem -> {
                model.followOrUnFollowInProgress = inProgress
            }
        }
    }

    /**
     * One listener is passed to both the superclass and PostReactorViewHolder, so it must serve
     * both roles.
     */
    interface ConnectionsAdapterListener : PostReactorViewHolder.ViewListener {

    }
}
