/*
 * Shows a list of strings as item_text rows and passes the tapped string to an optional callback.
 * Each row's holder gets its textView filled by Butter Knife when it is created.
 */
package com.prisaria.sohoapp.feature.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

class OptionModalAdapter(
    private val dataSet: List<String> = mutableListOf(),
    private var onOptionSelected: ((String) -> Unit)?
) : RecyclerView.Adapter<OptionModalAdapter.OptionViewHolder>() {

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.textView.text = dataSet[position]
        // The listener is replaced on each bind, so a recycled row reports the string it now
        // shows. A null callback makes taps do nothing.
        holder.itemView.setOnClickListener { onOptionSelected?.invoke(dataSet[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false).run {
            OptionViewHolder(this)
        }

    /**
     * Every position returns the same layout id, so there is one view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_text

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.text_view)
        lateinit var textView: TextView

        init {
            // This fills the lateinit textView, so it must run before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView)
        }
    }


}
