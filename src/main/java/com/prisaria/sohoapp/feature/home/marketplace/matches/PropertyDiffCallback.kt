/*
 * Tells DiffUtil how two lists of listing models line up. Both identity and contents are judged
 * only by AlgoliaPropertyListing id, so a listing whose other fields changed but whose id is the
 * same gets no change notification.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import androidx.recyclerview.widget.DiffUtil
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

class PropertyDiffCallback(private val old: List<BaseModel>,
                           private val new: List<BaseModel>)
    : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Every element in both lists must be an AlgoliaPropertyListing, because any other
        // BaseModel makes this hard cast throw ClassCastException.
        return (old[oldItemPosition] as AlgoliaPropertyListing).id ==
                ((new[newItemPosition]) as AlgoliaPropertyListing).id
    }

    override fun getOldListSize(): Int {

        return old.size
    }

    override fun getNewListSize(): Int {

        return new.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        return (old[oldItemPosition] as AlgoliaPropertyListing).id ==
                ((new[newItemPosition]) as AlgoliaPropertyListing).id
    }
}
