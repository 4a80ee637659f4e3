/*
 * Feeds a RecyclerView with mixed suggestion rows (activity posts, property listings, user cards)
 * plus an optional loading footer. Each model supplies its own view type, which is a layout
 * resource id: creation inflates that layout and picks a holder for it, and binding casts the
 * model at that position to the matching class. replaceList swaps the list and pagination state
 * together, and the footer shows after the models only while another page exists. Follow clicks
 * from user cards are forwarded with modelType.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.home.marketplace.PropertyItemInteractionListener
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionActivityFeedItem
import com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.SocialSuggestionType
import com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder.SocialSuggestionPostViewHolder
import com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder.SocialSuggestionUserViewHolder
import com.prisaria.sohoapp.views.InfiniteRotationView

/**
 * When onFollowBtnClick or onPropertyClicked is null, the follow and gallery-tap paths in this
 * adapter do nothing.
 */
class SocialFeedSuggestionsItemAdapter(
    private val listener: FeedItemAdapter.SocialSuggestionPostClickListener,
    private val onFollowBtnClick: ((userId: Int, isFollowed: Boolean, type: SocialSuggestionType) -> Unit)? = null,
    private val onPropertyClicked: ((item: Listing) -> Unit)? = null,
    private val onUserClicked: ((userId: Int) -> Unit)? = null,
    private val propertyInteractionListener: PropertyItemInteractionListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Footer type 0 cannot clash with model types, since those are inflated as layout resource
         * ids and Android resource ids are nonzero.
         */
        const val ITEM_TYPE_PAGINATION_FOOTER = 0
    }

    /**
     * Read only when a follow click fires, so it must be assigned before any user card is clicked.
     */
    lateinit var modelType: SocialSuggestionType
    var paginationInformation: PaginationInformation? = null
    var modelList: MutableList<BaseModel> = mutableListOf()

    private val shouldShowPaginationFooter: Boolean
        get() {
            // A null pagination object counts as no next page.
            return paginationInformation?.hasNextPage == true
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_PAGINATION_FOOTER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pagination_footer, parent, false)
            EmptyViewHolder(view)
        } else createFeedSuggestionViewHolder(parent, viewType = viewType)
    }

    override fun getItemCount(): Int {
        // Example: three models with hasNextPage true give four rows, the last being the footer.
        return modelList.size + if (shouldShowPaginationFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With three models and a footer, position 3 yields type 0, while positions 0 to 2 return
        // each model's own type.
        return if (position >= modelList.size && shouldShowPaginationFooter) {
            ITEM_TYPE_PAGINATION_FOOTER
        } else modelList[position].itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer type 0 matches no branch, so the footer row is left unbound.
        when (holder.itemViewType) {
            R.layout.item_suggestion_activity_feed -> {
                (holder as? SocialSuggestionPostViewHolder)?.onBindViewHolder(
                    model = modelList[position] as SuggestionActivityFeedItem
                )
            }
            R.layout.item_property -> {
                (holder as? PropertyViewHolder)?.apply {
                    onBindViewHolder(
                        modelList[position] as AlgoliaPropertyListing,
                        true,
                        false
                    )
                    // Gallery taps report the listing at the position this row was bound to.
                    galleryView.setOnClickListener(object : InfiniteRotationView.OnClickListener {
                        override fun onClicked() {
                            onPropertyClicked?.invoke(modelList[position] as AlgoliaPropertyListing)
                        }
                    })
                    galleryView.setOnClickListener(object : InfiniteRotationView.OnClickListener {
                        override fun onClicked() {
                            onPropertyClicked?.invoke(modelList[position] as AlgoliaPropertyListing)
                        }
                    })
                }
            }
            R.layout.item_card_user -> {
                (holder as? SocialSuggestionUserViewHolder)?.apply {
                    onBindViewHolder(model = modelList[position] as BaseUserItem)
                    setCompact()
                }
            }
        }
    }

    private fun createFeedSuggestionViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type doubles as the layout to inflate, so every non-footer type must be a valid
        // layout id.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_suggestion_activity_feed -> {
                SocialSuggestionPostViewHolder(containerView = view, listener = listener)
            }
            R.layout.item_property -> {
                PropertyViewHolder(
                    itemView = view, showFollow = true, onPropertyClicked = onPropertyClicked
                )
            }
            else -> {
                // Any other layout falls back to a user card holder whose follow clicks go through
                // onFollowButtonClicked.
                SocialSuggestionUserViewHolder(
                    containerView = view,
                    emptyList(),
                    onFollowButtonClicked(),
                    onUserClicked = onUserClicked
                )
            }
        }
    }

    /**
     * Turns the holder's two-argument follow callback into the three-argument one, reading
     * modelType at click time rather than when the holder is built.
     */
    private fun onFollowButtonClicked(): (Int, Boolean) -> Unit {
        return { userId: Int, isFollowed: Boolean ->
            onFollowBtnClick?.invoke(userId, isFollowed, modelType)
        }
    }

    fun replaceList(
        modelList: List<BaseModel>, paginationInformation: PaginationInformation?
    ) {
        this.paginationInformation = paginationInformation
        // Refills the existing list in place, so later edits to the caller's list do not reach the
        // adapter.
        with(this.modelList) {
            clear()
            addAll(modelList)
        }

        // A full refresh also covers the footer appearing or disappearing.
        notifyDataSetChanged()
    }

    fun findAndNotifyItemChanged(userId: Int) {
        this.modelList.let { modelList ->
            val index = modelList.indexOfFirst { (it as? BaseUserItem)?.user?.userId == userId }
            notifyItemChanged(index)
        }
    }

    /**
     * Holder for the pagination footer, which shows no model data, so binding does nothing.
     */
    class EmptyViewHolder(itemView: View) : BaseViewHolder<BaseModel>(itemView = itemView) {
        override fun onBindViewHolder(model: BaseModel) {}
    }
}
