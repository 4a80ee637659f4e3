/*
 * Lays out a listing's feature strings in rows of equal-width, single-line text cells built in
 * code, with a read-more toggle. The column count comes from the item's measured width. The first
 * population therefore waits for a pre-draw pass and caches the count in maxColumns, while later
 * binds and toggles rebuild at once. When collapsed, at most five rows appear; tapping the toggle
 * flips isExpanded and rebuilds every row.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.feature.listing.PropertyFeaturesItem

class PropertyFeaturesViewHolder(itemView: View) :
    BaseViewHolder<PropertyFeaturesItem>(itemView) {

    companion object {
        private const val MAX_ROWS_ON_COLLAPSED = 5
    }

    @BindView(R.id.container)
    lateinit var container: LinearLayout
    /**
     * Nothing resets this, so each holder measures its width only once and reuses the count on
     * later binds.
     */
    var maxColumns: Int? = null

    /**
     * Not reset on bind, so a reused holder keeps the expanded state left by its previous item.
     */
    private var isExpanded = false

    @BindView(R.id.tvReadMore)
    lateinit var tvReadMore: TextView

    override fun onBindViewHolder(model: PropertyFeaturesItem?) {

        model?.let {
            populateFeatures(it.features)
        }

        // The click captures this bind's model; with a null model a tap changes nothing.
        tvReadMore.setOnClickListener {
            model?.let {
                isExpanded = !isExpanded
                populateFeatures(it.features)
            }
        }
    }

    private fun populateFeatures(features: List<String>) {
        if (maxColumns == null) {
            // The column count depends on the measured width, so wait for the first layout pass
            OneShotPreDrawListener.add(itemView, Runnable {
                maxColumns = getMaxColumns(itemView.width)
                buildAndAddView(features)
            })
        } else {
            buildAndAddView(features)
        }
    }

    internal fun buildAndAddView(features: List<String>) {
        // Does nothing while maxColumns is unset. Every call clears the container first, so rows
        // never pile up across rebuilds.
        maxColumns?.let { maxColumns ->
            container.removeAllViews()
            // With 13 features and 3 columns this gives rows of 3, 3, 3, 3 and 1, which is 5 rows.
            // That is not more than five, so the toggle stays hidden.
            val featuresChunked = features.chunked(maxColumns)
            tvReadMore.visibility =
                if (featuresChunked.size > MAX_ROWS_ON_COLLAPSED) View.VISIBLE else View.GONE
            tvReadMore.text = if (isExpanded) itemView.context.getString(R.string.common_read_less) else itemView.context.getString(
                R.string.common_read_more
            )
            featuresChunked.let { if (!isExpanded) it.take(MAX_ROWS_ON_COLLAPSED) else it }
                .forEach { featureSubChunk ->
                    val row = LinearLayout(itemView.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Each cell has weight 1 and the weight sum matches the column count, so
                        // cells in a short last row keep the width of cells in full rows instead
                        // of stretching.
                        weightSum = maxColumns.toFloat()
                    }
                    featureSubChunk.forEach { feature ->
                        row.addView(createTextView().apply {
                            text = feature
                        })
                    }
                    container.addView(row)
                }
        }
    }

    private fun createTextView(): TextView {
        return TextView(itemView.context).apply {
            // A zero width with weight 1 lets the row divide its space by weight rather than by
            // text length.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textPrimaryDark
                )
            )
            textSize = 14f
            typeface = ResourcesCompat.getFont(context, R.font.axiforma_400)
            setPadding(0, 4.dpToPx(context.resources), 8.dpToPx(context.resources), 4.dpToPx(context.resources))
        }
    }

    /**
     * Integer division drops the remainder. If the paddings convert to 120 px and a chip to 360
     * px, a 1080 px item gives (1080 - 120) / 360 = 2 columns.
     */
    fun getMaxColumns(itemWidth: Int): Int {
        val horizontalPaddings = 40.dpToPx(itemView.context.resources)
        val availableWidth = itemWidth - horizontalPaddings
        val widthPerChip = 120.dpToPx(itemView.context.resources)
        return availableWidth / widthPerChip
    }
}
