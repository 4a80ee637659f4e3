/*
 * Builds ViewPager pages for a list of favourite destinations, one page per entry, each showing
 * distance, time, title and a travel-mode icon. The travel mode string is fixed at construction,
 * so every page shows the same icon. An entry whose name equals a marker string becomes an
 * add-destination page that reports taps through OnClickCallback. instantiateItem adds each
 * inflated view to the container and returns that view as the page key, which isViewFromObject
 * compares and destroyItem removes.
 */
package com.prisaria.sohoapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.TravelMethod
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination

class FavDestinationPageAdapter(
    private val context: Context,
    private val favDestinations: List<FavouriteDestination>,
    travelMethod: String?,
    private val iClickAction: OnClickCallback
): PagerAdapter() {
    /**
     * A null mode falls back to the driving type string.
     */
    private val travelMethod = travelMethod ?: TravelMethod.DRIVING.type
    override fun getCount(): Int {
        return favDestinations.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the root view returned by instantiateItem, so a page matches only its
        // own view.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = inflater.inflate(R.layout.map_fav_destination_item, container, false)

        // Each lookup with !! throws at once if the inflated layout lacks that id.
        val destinationInfoView: LinearLayout = view.findViewById(R.id.destinationInfoView)!!

        val txtAddDestination =
            view.findViewById<TextView>(R.id.txtAddDestination)!!
        val currentTitle = favDestinations[position].name
        val km = favDestinations[position].km
        val time = favDestinations[position].time
        // A destination with this name is a placeholder page showing the "add destination" button
        if(currentTitle != "add_fev_destination_button"){
            destinationInfoView.visibility = View.VISIBLE
            txtAddDestination.visibility = View.GONE
        }else{
            destinationInfoView.visibility = View.GONE
            txtAddDestination.visibility = View.VISIBLE
            // Only the placeholder page wires this button; other pages leave it hidden and without
            // a listener.
            txtAddDestination.setOnClickListener {
                iClickAction.onAddDestination()
            }
        }

        val txtKm: TextView = view.findViewById(R.id.txtKm)!!
        val txtTime: TextView = view.findViewById(R.id.txtTime)!!
        val txtTitle: TextView = view.findViewById(R.id.txtTitle)!!
        val imgTravelMethod: ImageView = view.findViewById(R.id.imgTravelMethod)!!

        // Text is filled on both kinds of page, including the hidden info view of the placeholder.
        txtKm.text = km
        txtTime.text = time
        txtTitle.text = currentTitle
        imgTravelMethod.setImageResource(getTravelMethodIcon())

        // PagerAdapter requires the page to be attached here, since the pager does not add it
        // itself.
        container.addView(view)

        return view
    }

    /**
     * Compares the stored type string with each mode in turn; for example a CYCLING type string
     * gives the cycling drawable, and any unmatched string shows the driving icon.
     */
    private fun getTravelMethodIcon(): Int {
        return if (travelMethod == TravelMethod.DRIVING.type) {
            TravelMethod.DRIVING.drawable
        } else if (travelMethod == TravelMethod.WALKING.type) {
            TravelMethod.WALKING.drawable
        } else if (travelMethod == TravelMethod.CYCLING.type) {
            TravelMethod.CYCLING.drawable
        } else
            TravelMethod.DRIVING.drawable
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same view that instantiateItem added for this page.
        container.removeView(`object` as LinearLayout)
    }

    interface OnClickCallback {
        fun onAddDestination()
    }
}
