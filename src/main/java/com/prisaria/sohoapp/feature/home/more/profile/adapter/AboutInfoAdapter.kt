/*
 * Shows a fixed list of about-section models in a RecyclerView, where each model's view type is
 * also the layout resource that gets inflated for it. The layout picks the view holder, and that
 * holder then binds the model found at the same position. Clicks reach the AboutInfoListener only
 * through the agent profile and contact info holders.
 */
package com.prisaria.sohoapp.feature.home.more.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.AboutAgentProfileViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.AboutContactInfoViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.AboutOverviewViewHolder

/**
 * The adapter never changes modelList and issues no change notifications, so the rows stay as they
 * were given.
 */
class AboutInfoAdapter(val modelList: List<BaseModel>, private val aboutInfoListener: AboutInfoListener) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any layout other than the agent and overview ones falls to AboutContactInfoViewHolder.
        return when (viewType) {
            R.layout.item_profile_agent -> AboutAgentProfileViewHolder(itemView, aboutInfoListener)
            R.layout.item_profile_overview -> AboutOverviewViewHolder(itemView)
            else -> AboutContactInfoViewHolder(itemView, aboutInfoListener)
        } as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return modelList[position].getItemViewType()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }

    interface AboutInfoListener {
        fun onCallClicked(phoneNumber: String)
        fun onEmailClicked(email: String)
        fun onAgencyWebsiteClicked(url: String)
    }
}
