/*
 * Binds the similar properties holder's RecyclerView field to the rv_similar_properties view,
 * which findRequiredViewAsType looks up and type-checks. unbind drops the reference to the holder.
 */
package com.prisaria.sohoapp.feature.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.prisaria.sohoapp.R

class ListingDetailAdapter_SimilarPropertiesListViewHolder_ViewBinding
constructor(
    target: ListingDetailAdapter.SimilarPropertiesListViewHolder,
    source: View
) : Unbinder {
    private var target: ListingDetailAdapter.SimilarPropertiesListViewHolder? = null

    init {
        this.target = target

        target.rvSimilarPropertiesList = Utils.findRequiredViewAsType(
            source,
            R.id.rv_similar_properties,
            "field 'rvSimilarPropertiesList'",
            RecyclerView::class.java
        )
    }

    override fun unbind() {
        // A second call throws, because the first call already cleared the target.
        if (this.target == null) throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
