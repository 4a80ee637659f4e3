/*
 * Renders the onboarding profile questions as RecyclerView rows. Each model's itemViewType is both
 * the layout to inflate and the key for picking a view holder. Holders report input through
 * OnProfileInfoUpdatedListener, which merges the agent info, interest, price range and rent price
 * range holder callbacks and adds place search and area removal. The list is replaced whole, or
 * one question at a time matched by view type, and only the first question with that type is
 * replaced.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder.AgentInfoViewHolder
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder.PriceRangeViewHolder
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder.RentPriceRangeViewHolder
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder.UserInterestSelectionViewHolder
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder.UserInterestedAreaSelectionViewHolder

class ProfileQuestionsAdapter(
    questionList: List<BaseModel>,
    private val onProfileInfoUpdatedListener: OnProfileInfoUpdatedListener
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    /**
     * Held privately so only the replace methods swap it, while questionList exposes it read-only.
     */
    private var _questionList: List<BaseModel> = questionList
    val questionList get() = _questionList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {

        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any layout not listed falls back to the interest selection holder.
        return when (viewType) {
            R.layout.item_agent_profile_info -> AgentInfoViewHolder(view, onProfileInfoUpdatedListener)
            // This holder receives lambdas instead of the listener, and they forward to
            // onFindPlaceViewClicked and onInterestedAreaRemoved.
            R.layout.item_area_interested_in -> UserInterestedAreaSelectionViewHolder(view,
                onLocationSearchClicked(), onInterestedAreaRemoved())
            R.layout.item_user_interests -> UserInterestSelectionViewHolder(view, onProfileInfoUpdatedListener)
            R.layout.item_price_range_looking_at -> PriceRangeViewHolder(view, onProfileInfoUpdatedListener)
            R.layout.item_rent_price_range_looking_at -> RentPriceRangeViewHolder(view, onProfileInfoUpdatedListener)
            else -> UserInterestSelectionViewHolder(view, onProfileInfoUpdatedListener)
        } as BaseViewHolder<BaseModel>
    }

    override fun getItemCount() = _questionList.size

    override fun getItemViewType(position: Int): Int = _questionList[position].itemViewType

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) =
        holder.onBindViewHolder(_questionList[position])

    fun replaceProfileInfoQuestions(questionList: List<BaseModel>) {
        this._questionList = questionList
        notifyDataSetChanged()
    }

    /**
     * Writes the new model at the index of the first question with the same itemViewType and
     * refreshes only that row. For example, a new price range model overwrites the current price
     * range entry. The cast requires the held list to be a MutableList.
     */
    fun replaceProfileInfoQuestion(question: BaseModel) {
        val itemPosition = _questionList.indexOfFirst { it.itemViewType == question.itemViewType }
        (_questionList as MutableList)[itemPosition] = question
        notifyItemChanged(itemPosition)
    }

    /**
     * Returns the agent info row's index, or -1 when it is absent. For example, [interests, agent
     * info] gives 1.
     */
    fun getAgencyProfileAdapterPosition(): Int {
        _questionList.forEachIndexed { index, model ->
            if (model.itemViewType == R.layout.item_agent_profile_info) {
                return index
            }
        }
        return -1
    }

    private fun onInterestedAreaRemoved(): (InterestedArea) -> Unit = {
        onProfileInfoUpdatedListener.onInterestedAreaRemoved(it)
    }

    private fun onLocationSearchClicked(): () -> Unit = {
        onProfileInfoUpdatedListener.onFindPlaceViewClicked()
    }

    interface OnProfileInfoUpdatedListener :
        AgentInfoViewHolder.AgentInfoFormListener,
        UserInterestSelectionViewHolder.UserIntentionInteractionListener,
        PriceRangeViewHolder.PriceRangeUpdateListener,
        RentPriceRangeViewHolder.RentPriceRangeUpdateListener {

        fun onFindPlaceViewClicked()
        fun onInterestedAreaRemoved(area: InterestedArea)
    }
}
