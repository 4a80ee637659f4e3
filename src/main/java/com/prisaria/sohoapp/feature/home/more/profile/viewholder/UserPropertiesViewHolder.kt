/*
 * Shows one category of a user's property listings: a title, a listing count, an optional "view
 * all" label and a nested list of properties. Binding builds a new properties adapter each time.
 * When the category has more listings than the properties it carries, a trailing view-more item is
 * appended to the list. The "view all" label and that item both send the same title, made from the
 * category and count labels, plus the category to the listener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.adapter.UserPropertiesAdapter
import com.prisaria.sohoapp.feature.home.more.profile.adapter.UserPropertyCategoryAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategoryItem
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesViewMoreItem
import com.prisaria.sohoapp.utils.SpaceItemDecoration

class UserPropertiesViewHolder(
    val containerView: View,
    val listener: UserPropertyCategoryAdapter.UserPropertyCategoryListener,
    val space: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        containerView.context.resources.displayMetrics
    ).toInt()
) : BaseViewHolder<UserPropertiesByCategoryItem>(containerView) {

    @BindView(R.id.tv_listing_category)
    lateinit var tvListingCategory: TextView

    @BindView(R.id.tv_total_listings)
    lateinit var tvTotalListings: TextView

    @BindView(R.id.rv_listings)
    lateinit var rvListings: RecyclerView

    @BindView(R.id.tv_view_all)
    lateinit var tvViewAll: TextView

    /**
     * Reassigned on every bind, so it always matches the last bound model.
     */
    private lateinit var adapter: UserPropertiesAdapter

    override fun onBindViewHolder(model: UserPropertiesByCategoryItem?) {
        model?.let {

            // category title
            tvListingCategory.text = getCategoryTitle(model.category)

            // total listing
            if (model.totalListings != 0) {
                tvTotalListings.visibility = View.VISIBLE
                // The count is passed twice: once to choose the plural form and once as the number
                // in the text.
                tvTotalListings.text = containerView.context.resources.getQuantityString(
                    R.plurals.profile_properties_label_listings_count,
                    model.totalListings,
                    model.totalListings
                )
            } else {
                // INVISIBLE keeps the label's space in the layout when there are no listings,
                // unlike the "view all" label below, which is removed with GONE.
                tvTotalListings.visibility = View.INVISIBLE
            }

            // view all label
            if (model.showViewAll) {
                tvViewAll.visibility = View.VISIBLE
            } else {
                tvViewAll.visibility = View.GONE
            }
            // listeners
            tvViewAll.setOnClickListener {
                // The title is read from the two labels when tapped, so it includes the count text
                // only when one was set.
                listener.onViewAllClicked(
                    "${tvListingCategory.text} ${tvTotalListings.text}", model.category
                )
            }

            // bind data to views
            adapter = if (model.totalListings > model.properties.size) {
                UserPropertiesAdapter(
                    model.properties + UserPropertiesViewMoreItem(
                        "${tvListingCategory.text} ${tvTotalListings.text}", model.category
                    ),
                    listener,
                    model.category
                )
            } else {
                UserPropertiesAdapter(
                    model.properties,
                    listener,
                    model.category
                )
            }
            rvListings.adapter = adapter

            // Turns off the inner list's nested scrolling for this category row.
            rvListings.isNestedScrollingEnabled = false
            // add the spacing only once, a rebound holder would stack it otherwise
            if (rvListings.itemDecorationCount == 0) {
                rvListings.addItemDecoration(
                    SpaceItemDecoration(
                        space, true, 2 * space, true, 2 * space
                    )
                )
            }

        }
    }

    private fun getCategoryTitle(category: UserPropertiesByCategory.UserPropertyCategory): String {
        // Used as an expression, the when must cover every category, so adding an enum value won't
        // compile until it gets a title here.
        return when (category) {
            UserPropertiesByCategory.UserPropertyCategory.FOR_SALE -> {
                containerView.context.getString(R.string.profile_properties_label_for_sale)
            }
            UserPropertiesByCategory.UserPropertyCategory.FOR_RENT -> {
                containerView.context.getString(R.string.profile_properties_label_for_rent)
            }
            UserPropertiesByCategory.UserPropertyCategory.SOLD -> {
                containerView.context.getString(R.string.profile_properties_label_sold)
            }
            UserPropertiesByCategory.UserPropertyCategory.LEASED -> {
                containerView.context.getString(R.string.profile_properties_label_leased)
            }
        }
    }

    /**
     * Same title and category pair as the listener's onViewAllClicked call above.
     */
    interface UserPropertiesViewHolderListener {
        fun onViewAllClicked(
            title: String,
            category: UserPropertiesByCategory.UserPropertyCategory
        )
    }

}
