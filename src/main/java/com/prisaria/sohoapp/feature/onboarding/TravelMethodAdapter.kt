/*
 * Shows travel methods as a list of icon-and-title cards and reports taps to the caller with the
 * item and its position. Each card is drawn in the selected or unselected text and tint color,
 * with a matching stroke color resource, according to its isSelected flag.
 */
package com.prisaria.sohoapp.feature.onboarding

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.ItemTravelMethodBinding
import com.prisaria.sohoapp.feature.chat.model.TravelMethod

class TravelMethodAdapter(
    private var travelMethodList: List<TravelMethod>,
    private val onTravelMethodItemClick: (method: TravelMethod, position: Int) -> Unit
) :
    RecyclerView.Adapter<TravelMethodHolder>() {

    /**
     * This is taken from the parent in each onCreateViewHolder call. Holders are always created
     * before they are bound, so it is set by the time onBindViewHolder reads it for stroke colors.
     */
    private lateinit var appContext: Context
    private val selectedColor = "#00BFA8"
    private val unselectedColor = "#00004D"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelMethodHolder {

        val binding = ItemTravelMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        appContext = parent.context
        return TravelMethodHolder(binding)
    }

    /**
     * This only swaps the list reference. Rows redraw only after the caller notifies the adapter
     * of the change.
     */
    fun setItems(travelMethodList: List<TravelMethod>) {
        this.travelMethodList = travelMethodList
    }

    override fun getItemCount(): Int {
        return travelMethodList.size
    }

    override fun onBindViewHolder(holder: TravelMethodHolder, position: Int) {
        val travelMethodModel = travelMethodList[position]

        holder.binding.imgIcon.setImageResource(travelMethodModel.icon)
        holder.binding.txtTitle.text = travelMethodModel.title
        // Both branches set the text color, icon tint and stroke, because a recycled holder would
        // otherwise keep the colors of the item it showed before.
        if (travelMethodModel.isSelected) {
            holder.binding.txtTitle.setTextColor(Color.parseColor(selectedColor))
            holder.binding.imgIcon.setColorFilter(Color.parseColor(selectedColor))
            holder.binding.parentView.setStrokeColor(
                ContextCompat.getColor(
                    appContext,
                    R.color.itemStrokeColorSelect
                )
            )
        } else {
            holder.binding.txtTitle.setTextColor(Color.parseColor(unselectedColor))
            holder.binding.imgIcon.setColorFilter(Color.parseColor(unselectedColor))
            holder.binding.parentView.setStrokeColor(
                ContextCompat.getColor(
                    appContext,
                    R.color.itemStrokeColorUnselect
                )
            )
        }

        // The listener captures the model and position from this bind, so a tap reports the values
        // the row was last bound with.
        holder.itemView.setOnClickListener {
            onTravelMethodItemClick(travelMethodModel, position)
        }
    }

}
