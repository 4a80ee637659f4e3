/*
 * Renders the More screen as a RecyclerView of BaseModel rows. Each model's getItemViewType
 * returns a layout resource id, and onCreateViewHolder uses that id to choose the binding and
 * holder class. onBindViewHolder first lets the holder fill its views. For menu and logout rows,
 * it then attaches a click listener that reports the row's option string to MoreAdapterListener.
 * updateList swaps the whole list. updateItemBadgeIfAvailable changes one menu item's badge flag
 * in place and redraws only that row.
 */
package com.prisaria.sohoapp.feature.home.more.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.databinding.ItemMoreLogoutBinding
import com.prisaria.sohoapp.databinding.ItemMoreMenuBinding
import com.prisaria.sohoapp.databinding.ItemMoreMenuSpaceBinding
import com.prisaria.sohoapp.databinding.ItemMoreSectionHeaderBinding

class MoreAdapter(
    private var moreList: List<BaseModel>,
    private val adapterListener: MoreAdapterListener
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    interface MoreAdapterListener {
        fun onMoreOptionClicked(option: String)
    }

    override fun getItemCount(): Int {
        return moreList.size
    }

    /**
     * The view type is the layout id itself. For example, a MoreMenuItem yields
     * R.layout.item_more_menu, which selects the first branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return moreList[position].getItemViewType()
    }

    /**
     * A model whose view type is not one of these four layouts makes this throw
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_more_menu -> {
                val binding = ItemMoreMenuBinding.inflate(inflater, parent, false)
                // Each holder is typed on its own model class. The unchecked cast lets all holders
                // share one adapter type, which works because generic types are erased at runtime.
                // Binding is correct only while each model's view type matches the holder built
                // for it.
                MoreMenuItemViewHolder(binding) as BaseViewHolder<BaseModel>
            }
            R.layout.item_more_menu_space -> {
                val binding = ItemMoreMenuSpaceBinding.inflate(inflater, parent, false)
                MoreMenuSpaceViewHolder(binding) as BaseViewHolder<BaseModel>
            }
            R.layout.item_more_logout -> {
                val binding = ItemMoreLogoutBinding.inflate(inflater, parent, false)
                MoreMenuLogoutItemViewHolder(binding) as BaseViewHolder<BaseModel>
            }
            R.layout.item_more_section_header -> {
                val binding = ItemMoreSectionHeaderBinding.inflate(inflater, parent, false)
                MoreMenuHeaderItemViewHolder(binding) as BaseViewHolder<BaseModel>
            }
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(moreList[holder.adapterPosition])

        // Only menu and logout rows become clickable; header and space rows get no listener.
        when (moreList[position].getItemViewType()) {
            R.layout.item_more_menu -> {
                val moreMenuItemViewHolder = (holder as? MoreMenuItemViewHolder)
                moreMenuItemViewHolder?.binding?.root?.setOnClickListener {
                    // The lambda reads moreList when the row is clicked, using the position
                    // captured at bind time. If the model at that index is not a MoreMenuItem, the
                    // as? cast gives null and nothing is reported.
                    val moreMenuItem = moreList[position] as? MoreMenuItem
                    moreMenuItem?.let {
                        adapterListener.onMoreOptionClicked(moreMenuItem.option)
                    }
                }
            }
            R.layout.item_more_logout -> {
                val moreLogoutItemViewHolder = (holder as? MoreMenuLogoutItemViewHolder)
                moreLogoutItemViewHolder?.binding?.root?.setOnClickListener {
                    val moreMenuLogoutItem = moreList[position] as? MoreMenuLogoutItem
                    moreMenuLogoutItem?.let {
                        adapterListener.onMoreOptionClicked(moreMenuLogoutItem.option)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because no diff is computed between the old
     * and new lists.
     */
    fun updateList(moreList: List<BaseModel>) {
        this.moreList = moreList
        notifyDataSetChanged()
    }

    /**
     * Rows are matched by their option text. Both the lookup and the index take the first matching
     * MoreMenuItem, so with duplicate labels only the first row changes.
     */
    fun updateItemBadgeIfAvailable(itemLabel: String, showNotificationBadge: Boolean) {
        (moreList.firstOrNull { (it as? MoreMenuItem)?.option == itemLabel } as? MoreMenuItem)?.showNotificationIndicator = showNotificationBadge
        // For the list [header, SpaceItem, MoreMenuItem("Settings")] and the label "Settings", the
        // index is 2, so only that row is rebound with the new badge state.
        val position = moreList.indexOfFirst { (it as? MoreMenuItem)?.option == itemLabel }
        notifyItemChanged(position)
    }

    /**
     * showNotificationIndicator is a var so updateItemBadgeIfAvailable can change it in place.
     * icon is a drawable resource id; null means no icon.
     */
    class MoreMenuItem(
        val option: String,
        val icon: Int?,
        var showNotificationIndicator: Boolean
    ) : BaseModel {
        override fun getItemViewType(): Int {
            return R.layout.item_more_menu
        }
    }

    class MoreSectionHeaderItem(val header: String) : BaseModel {
        override fun getItemViewType(): Int {
            return R.layout.item_more_section_header
        }
    }

    class SpaceItem : BaseModel {
        override fun getItemViewType(): Int {
            return R.layout.item_more_menu_space
        }
    }

    class MoreMenuLogoutItem(val option: String, val icon: Int?, val versionText: String) : BaseModel {
        override fun getItemViewType(): Int {
            return R.layout.item_more_logout
        }
    }

    class MoreMenuItemViewHolder(val binding: ItemMoreMenuBinding) : BaseViewHolder<MoreMenuItem>(binding.root) {
        override fun onBindViewHolder(model: MoreMenuItem?) {
            val context = binding.root.context
            with(binding) {

                // A null model hides the badge.
                vBadge.isVisible = model?.showNotificationIndicator ?: false

                val textOptionView = tvOption
                // A row whose option equals the log-out string gets the fixed colour, and every
                // other row gets textPrimaryDark. Both branches set a colour because holders are
                // recycled, and without that a colour left over from an earlier row would stay.
                if (model?.option == context.resources.getString(R.string.settings_log_out_item_text)) {
                    textOptionView.setTextColor(Color.parseColor("#E3655B"))

                } else {
                    textOptionView.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryDark))
                }
                textOptionView.text = model?.option
                val iconResource = model?.icon?.let { icon ->
                    ContextCompat.getDrawable(context, icon)
                }
                // Passing a null drawable clears any icon left over from a recycled row. Otherwise
                // the icon sits at the start of the text.
                textOptionView.setCompoundDrawablesWithIntrinsicBounds(iconResource, null, null, null)
            }
        }
    }

    class MoreMenuHeaderItemViewHolder(val binding: ItemMoreSectionHeaderBinding) : BaseViewHolder<MoreSectionHeaderItem>(binding.root) {
        override fun onBindViewHolder(model: MoreSectionHeaderItem?) {
            binding.sectionHeader.text = model?.header
        }
    }

    class MoreMenuSpaceViewHolder(val binding: ItemMoreMenuSpaceBinding) : BaseViewHolder<SpaceItem>(binding.root) {
        override fun onBindViewHolder(model: SpaceItem?) {}
    }

    class MoreMenuLogoutItemViewHolder(val binding: ItemMoreLogoutBinding) : BaseViewHolder<MoreMenuLogoutItem>(binding.root) {
        override fun onBindViewHolder(model: MoreMenuLogoutItem?) {
            with(binding.tvOption) {
                text = model?.option
            }
            // The logout row also shows the model's versionText in tvVersion.
            binding.tvVersion.text = model?.versionText
            val iconResource = model?.icon?.let { icon ->
                ContextCompat.getDrawable(binding.root.context, icon)
            }
            binding.tvOption.setCompoundDrawablesWithIntrinsicBounds(iconResource, null, null, null)
        }
    }
}
