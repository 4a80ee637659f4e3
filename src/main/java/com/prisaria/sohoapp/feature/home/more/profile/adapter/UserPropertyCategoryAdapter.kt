/*
 * Builds the profile's outer list, in which each model is either a category row of user properties
 * or an agent statistics block, with the layout id as the view type. The category rows get the
 * shared listener, so that events from their nested property lists reach one handler.
 */
package com.prisaria.sohoapp.feature.home.more.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.AgentStatisticsViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.UserPropertiesViewHolder

class UserPropertyCategoryAdapter(
    var modelList: List<BaseModel>,
    private val categoryListener: UserPropertyCategoryListener
) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val viewLayout = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Every view type other than item_user_properties is treated as agent statistics.
        return if (viewType == R.layout.item_user_properties) {
            UserPropertiesViewHolder(
                viewLayout,
                categoryListener
            ) as BaseViewHolder<BaseModel>

        } else {

            AgentStatisticsViewHolder(viewLayout) as BaseViewHolder<BaseModel>
        }

    }

    /**
     * Binding is the same for both holder types, because each one takes a BaseModel and handles
     * its own model type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(
            modelList[position]
        )
    }

    override fun getItemViewType(position: Int): Int {
        return modelList[position].itemViewType
    }

    override fun getItemCount(): Int {
        return modelList.size
    }


    /**
     * Extends the inner adapter's listener, so one object passed in here can serve both the
     * category rows and the property cards inside them.
     */
    interface UserPropertyCategoryListener : UserPropertiesViewHolder.UserPropertiesViewHolderListener,
        UserPropertiesAdapter.UserPropertiesListListener
}
