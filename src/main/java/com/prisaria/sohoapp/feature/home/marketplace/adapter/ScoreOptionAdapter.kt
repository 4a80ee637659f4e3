/*
 * Shows score options in a RecyclerView, one card per option, each styled by the colour and
 * drawable resources it carries. Rows are inflated from item_score_option and filled in
 * onBindViewHolder from the ScoreOption at that position. Callers replace the whole list through
 * updateDataList, which redraws every row.
 */
package com.prisaria.sohoapp.feature.home.marketplace.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication

class ScoreOptionAdapter(private var optionList: List<ScoreOption>) : RecyclerView.Adapter<ScoreOptionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreOptionAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_score_option, parent, false)
        return ViewHolder(view)
    }

    /**
     * Stores the caller's list reference and redraws every row, because no per-item difference is
     * worked out.
     */
    fun updateDataList(updatedList: List<ScoreOption>) {
        this.optionList = updatedList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScoreOptionAdapter.ViewHolder, position: Int) {
        val option = this.optionList[position]
        // The colour and drawable IDs in ScoreOption become real values here, looked up through
        // the application context; an ID that does not name a resource of that kind throws at bind
        // time.
        holder.cardOption.setCardBackgroundColor(ContextCompat.getColor(SohoApplication.context, option.bgColor))
        holder.txtOption.text =option.optText
        holder.txtOption.setTextColor(ContextCompat.getColor(SohoApplication.context, option.txtColor))
        holder.imgOption.setImageDrawable(ContextCompat.getDrawable(SohoApplication.context, option.statusIcon))

    }

    override fun getItemCount(): Int {
        return this.optionList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardOption: MaterialCardView = itemView.findViewById(R.id.card_option)
        val txtOption: TextView = itemView.findViewById(R.id.txt_option)
        val imgOption: ImageView = itemView.findViewById(R.id.img_option)
    }

    /**
     * The three Int fields are resource IDs, as the annotations mark, not ARGB colour values;
     * passing a raw colour makes the lookup in onBindViewHolder fail.
     */
    data class ScoreOption(@ColorRes val bgColor: Int,
                           @ColorRes val txtColor: Int,
                           @DrawableRes val statusIcon: Int,
                           val optText: String)
}
