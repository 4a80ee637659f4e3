package com.prisaria.sohoapp.feature.listing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.ApplicationSummaryItemViewHolder

/**
 * The casts to BaseViewHolder<BaseModel> are unchecked, so each holder must accept the model type
 * paired with its layout id.
 */
@Suppress("UNCHECKED_CAST")
open class ApplicationSummaryAdapter(var modelList: List<BaseModel>): RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    /**
     * Called when RecyclerView needs a new [BaseViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is itself a layout resource id, so it is inflated directly; attachToRoot
        // is false because RecyclerView attaches the view itself.
        val rootView = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            // Only the summary item layout is handled here; every other view type goes to
            // viewHolderFrom.
            R.layout.item_application_summary -> {
                ApplicationSummaryItemViewHolder(rootView) as BaseViewHolder<BaseModel>
            }
            else -> {
                viewHolderFrom(parent, viewType)
            }
        }
    }

    /**
     * Creates the view type holder based on the item view type
     *
     * @param parent [ViewGroup] parent view
     * @param viewType [Int] view type
     */
    open fun viewHolderFrom(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        // A subclass whose models return any other layout id must override this, or creating that
        // holder throws.
        throw Exception("You must override this method")
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * Return the view type of the item at `position` for the purposes
     * of view recycling.
     *
     * @param position The position of the item within the adapter's data set whose view type
     * we want.
     *
     * @return An integer representing the view type (XML Layout ID or R.layout.XXX > 0).
     */
    override fun getItemViewType(position: Int): Int {
        // Each model supplies its own layout id as the view type, which onCreateViewHolder then
        // inflates.
        return modelList[position].getItemViewType()
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [BaseViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [BaseViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }
}
