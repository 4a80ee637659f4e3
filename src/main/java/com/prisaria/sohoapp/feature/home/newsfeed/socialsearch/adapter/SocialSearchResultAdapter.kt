/*
 * Shows social search results in a RecyclerView, where each model's itemViewType is a layout
 * resource id that picks both the layout to inflate and the view holder class. Callers fill
 * modelList through replaceList or addAdditionalItems, which also set paginationInformation. When
 * that information reports another page, an extra footer row follows the models. Binding the
 * footer asks the listener to load the next page. Clicks on rows and recent-search removals go
 * back through SocialSearchResultListener.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.database.entities.AlgoliaHashtag
import com.prisaria.sohoapp.database.entities.AlgoliaUser
import com.prisaria.sohoapp.databinding.ItemSocialSearchResultHeaderBinding
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.GroupItem
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.TopicItem
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.viewholder.ExpandResultViewHolder
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.viewholder.GroupViewHolder
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.viewholder.InviteFriendsViewHolder
import com.prisaria.sohoapp.search.SearchHeaderListener

class SocialSearchResultAdapter(
    private val listener: SocialSearchResultListener
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    var paginationInformation: PaginationInformation? = null
    /**
     * The footer exists only while hasNextPage is true, so a null paginationInformation means no
     * footer.
     */
    private val shouldShowPaginationFooter: Boolean
        get() {
            return paginationInformation?.hasNextPage == true
        }

    var modelList: MutableList<BaseModel> = mutableListOf()

    /**
     * The viewType is inflated directly as a layout id before the holder is chosen. Any view type
     * not listed here throws IllegalArgumentException.
     */
    private fun createResultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = when (viewType) {
            R.layout.item_group -> GroupViewHolder(view, listener)
            R.layout.item_invite_friends -> InviteFriendsViewHolder(view)
            R.layout.item_expand_result ->
                ExpandResultViewHolder(view, listener)
            // The header holder needs a view binding, so it inflates its own root through the
            // binding rather than using the view above.
            R.layout.item_social_search_result_header -> {
                val binding = ItemSocialSearchResultHeaderBinding.inflate(inflater, parent, false)
                SocialSearchResultHeaderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unsupported view type")
        }
        // Each holder is typed for its own model, but the adapter handles every holder as
        // BaseModel, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return viewHolder as BaseViewHolder<BaseModel>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        // Zero is tested first because it is never a valid resource id, so it cannot clash with
        // the layout-based types.
        return if (viewType == ITEM_TYPE_PAGINATION_FOOTER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pagination_footer, parent, false)
            @Suppress("UNCHECKED_CAST")
            EmptyViewHolder(view) as BaseViewHolder<BaseModel>
        } else {
            createResultViewHolder(parent, viewType)
        }
    }

    override fun getItemCount(): Int {
        // For example, 10 models with hasNextPage true give 11 rows, and row 10 is the footer.
        return modelList.count() + if (shouldShowPaginationFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 models and a footer, position 10 takes the first branch. Every lower position
        // reads the model's own type.
        return if (position >= modelList.size && shouldShowPaginationFooter) {
            ITEM_TYPE_PAGINATION_FOOTER
        } else {
            modelList[position].itemViewType
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        // Every non-footer holder gets the generic bind first. The when below then adds
        // type-specific wiring.
        if (getItemViewType(position) != ITEM_TYPE_PAGINATION_FOOTER) {
            holder.onBindViewHolder(modelList[position])
        }
        when (holder.itemViewType) {
            R.layout.item_group -> {
                val groupViewHolder = holder as? GroupViewHolder
                groupViewHolder?.onBindViewHolder(modelList[position] as? GroupItem)
            }
            R.layout.item_topic -> {
                holder.itemView.setOnClickListener {
                    // adapterPosition is read when the click happens, so the lookup follows the
                    // row's current index after removals shift the list.
                    val topicItem = modelList[holder.adapterPosition] as? TopicItem
                    listener.onTopicClicked(topicItem?.hashTag, topicItem?.algoliaHashtag)
                }
            }
            R.layout.item_invite_friends -> {
                holder.itemView.setOnClickListener {
                    listener.onInviteFriendsClicked()
                }
            }
            // This runs each time the footer is bound, so it can fire more than once for the same
            // nextPage.
            ITEM_TYPE_PAGINATION_FOOTER -> {
                // Get the next page and notify the listener to load next page, if needed
                paginationInformation?.let { paginationInformation ->
                    listener.shouldLoadNextPage(paginationInformation.nextPage)
                }
            }
        }
    }

    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's list,
     * then redraws everything.
     */
    fun replaceList(modelList: List<BaseModel>, paginationInformation: PaginationInformation?) {
        this.paginationInformation = paginationInformation
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }

    /**
     * Appends a page to the current items. The new paginationInformation decides whether the
     * footer stays.
     */
    fun addAdditionalItems(modelList: List<BaseModel>, paginationInformation: PaginationInformation?) {
        this.paginationInformation = paginationInformation
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }

    fun removeRecentSearch(algoliaUser: AlgoliaUser) {
        // Collection.removeIf exists only from API 24 (N). Below that, only the first matching
        // item is removed, while removeIf removes every match.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val modelPosition = modelList.indexOfFirst { model ->
                val userItem = model as? BaseUserItem
                // An item matches only when it is a BaseUserItem whose user is not null and whose
                // userId equals the Algolia user's id.
                userItem != null && userItem.user?.let { user -> algoliaUser.id == user.userId } == true
            }
            if (modelPosition >= 0) {
                modelList.removeAt(modelPosition)
            }
        } else {
            modelList.removeIf { model ->
                val userItem = model as? BaseUserItem
                userItem != null && userItem.user?.let { user -> algoliaUser.id == user.userId } == true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Follows the same API split as the user overload, matching TopicItems by the id of their
     * algoliaHashtag.
     */
    fun removeRecentSearch(algoliaHashTag: AlgoliaHashtag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val modelPosition = modelList.indexOfFirst { model ->
                val topicItem = model as? TopicItem
                topicItem != null && topicItem.algoliaHashtag?.let { hashTag -> algoliaHashTag.id == hashTag.id } == true
            }
            if (modelPosition >= 0) {
                modelList.removeAt(modelPosition)
            }
        } else {
            modelList.removeIf { model ->
                val topicItem = model as? TopicItem
                topicItem != null && topicItem.algoliaHashtag?.let { hashTag -> algoliaHashTag.id == hashTag.id } == true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * paginationInformation is left as it is, so a footer can still show after the items are
     * cleared.
     */
    fun clearList() {
        modelList.clear()
        notifyDataSetChanged()
    }

    /**
     * Matches on the topic's hashTag id, not its algoliaHashtag, and returns -1 when no topic
     * matches.
     */
    fun getTopicItemPosition(topicId: Int): Int {
        return modelList.indexOfFirst { model ->
            val topicItem = model as? TopicItem
            topicItem != null && topicItem.hashTag?.id == topicId
        }
    }

    /**
     * Only updates the model and does not notify the adapter. A position outside the list throws,
     * and a non-topic item is ignored.
     */
    fun setTopicFollowOrUnFollowInProgress(position: Int, inProgress: Boolean) {
        val topicItem = modelList[position] as? TopicItem
        topicItem?.isFollowOrUnFollowInProgress = inProgress
    }

    /**
     * Holder for the pagination footer, whose row shows no model data.
     */
    class EmptyViewHolder(itemView: View) : BaseViewHolder<BaseModel>(itemView) {
        override fun onBindViewHolder(model: BaseModel?) {
        }
    }

    class SocialSearchResultHeaderViewHolder(
        val binding: ItemSocialSearchResultHeaderBinding,
    ) : BaseViewHolder<SocialSearchResultHeaderItem>(binding.root) {
        override fun onBindViewHolder(model: SocialSearchResultHeaderItem?) {
            // A null model sets the header text to null.
            binding.tvHeader.text = model?.heading
        }
    }

    /**
     * Because its view type is the header layout, createResultViewHolder sends it to
     * SocialSearchResultHeaderViewHolder.
     */
    class SocialSearchResultHeaderItem(
        val heading: String,
    ) : BaseModel {
        override fun getItemViewType(): Int = R.layout.item_social_search_result_header
    }

    /**
     * Returns a callback that forwards a topic and the follow flag to the listener.
     */
    private fun onTopicFollowClicked(): (HashTag, Boolean) -> Unit = { topic, follow ->
        listener.onTopicFollowClicked(topic, follow)
    }

    /**
     * Takes in header and group-row callbacks as well as the adapter's own events, so one object
     * receives every interaction from this list.
     */
    interface SocialSearchResultListener : SearchHeaderListener, GroupViewHolder.GroupItemInteractionListener {
        fun onUserItemClicked(algoliaUser: AlgoliaUser)
        fun onPostItemClicked(algoliaPost: AlgoliaPost)
        fun onTopicClicked(hashTag: HashTag? = null, algoliaHashTag: AlgoliaHashtag? = null)
        fun onViewAllClicked(resultType: String)
        fun onInviteFriendsClicked()
        fun shouldLoadNextPage(page: Int)
        fun onRemoveClicked(algoliaUser: AlgoliaUser)
        fun onTopicRemoved(algoliaHashTag: AlgoliaHashtag)
        fun onTopicFollowClicked(topic: HashTag, follow: Boolean)
    }

    companion object {
        /**
         * Kept apart from the layout ids that the model rows use as view types.
         */
        const val ITEM_TYPE_PAGINATION_FOOTER = 0
    }
}
