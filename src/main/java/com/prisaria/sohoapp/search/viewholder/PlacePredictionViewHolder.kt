/*
 * Shows one search prediction row, made of a title, an optional subtitle and an icon chosen by
 * result type. On each bind it also sets a new click handler on the whole row. That handler builds
 * a Suburb from the bound item and passes it to the listener as a SEARCH_RESULT. The Suburb is
 * built from the place id when there is one, and otherwise from coordinates.
 */
package com.prisaria.sohoapp.search.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.SearchResultType
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.feature.properties.search.enums.SearchViewHolderType
import com.prisaria.sohoapp.feature.properties.search.model.SearchResultItem
import com.prisaria.sohoapp.search.OnPredictionItemClickedListener

class PlacePredictionViewHolder(
    private val containerView: View,
    private val onPredictionClickedListener: OnPredictionItemClickedListener
) : BaseViewHolder<SearchResultItem>(containerView) {

    @BindView(R.id.tv_result)
    lateinit var tvResult: TextView

    @BindView(R.id.tv_sub_result)
    lateinit var tvSubResult: TextView

    @BindView(R.id.iv_result_icon)
    lateinit var ivResultIcon: ImageView

    override fun onBindViewHolder(model: SearchResultItem?) {
        tvResult.text = model?.result
        // isNullOrEmpty is true for a null model as well, so a missing or blank subtitle collapses
        // the row to a single line instead of leaving an empty gap.
        if (!model?.subResult.isNullOrEmpty()) {
            tvSubResult.visibility = View.VISIBLE
            tvSubResult.text = model?.subResult
        } else {
            tvSubResult.visibility = View.GONE
        }

        // Other types and a null model set no image, so the icon keeps whatever drawable the view
        // already held.
        when (model?.type) {
            SearchResultType.ADDRESS -> {
                ivResultIcon.setImageResource(R.drawable.ic_street)
            }
            SearchResultType.BUILDING -> {
                ivResultIcon.setImageResource(R.drawable.ic_building)
            }
            SearchResultType.AREA -> {
                ivResultIcon.setImageResource(R.drawable.ic_area)
            }
            SearchResultType.STATION -> {
                ivResultIcon.setImageResource(R.drawable.ic_train)
            }
            else -> {}
        }

        // The handler is replaced on every bind, so a tap always reports the item bound most
        // recently, not an earlier one.
        containerView.setOnClickListener {
            model?.let {
                // The place id wins. Coordinates are used only when placeId is null, and then city
                // and country are copied too.
                it.placeId?.let {
                    // prediction identified by a place id
                    Suburb(it, model.result).apply {
                        secondaryText = model.subResult
                    }.let {
                        onPredictionClickedListener.onPredictionItemClicked(SearchViewHolderType.SEARCH_RESULT, it)
                    }
                } ?: run {
                    // Both coordinates are required. If either one is null, the tap does nothing
                    // and the listener is never called.
                    if (model.lat != null && model.lng != null) {
                        // prediction identified by coordinates
                        Suburb(
                                model.lat!!.toDouble(),
                                model.lng!!.toDouble(),
                                model.result
                        ).apply {
                            secondaryText = model.subResult
                            city = model.city
                            country = model.country
                        }.let {
                            onPredictionClickedListener.onPredictionItemClicked(SearchViewHolderType.SEARCH_RESULT, it)
                        }
                    }
                }
            }
        }
    }
}
