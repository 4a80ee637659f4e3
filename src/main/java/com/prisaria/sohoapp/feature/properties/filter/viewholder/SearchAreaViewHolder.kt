/*
 * Shows a search-area filter item as a map preview that cannot be moved, with a seekbar that sets
 * the radius in kilometres. A bind shows or hides the map and fetches the GoogleMap
 * asynchronously. The callback then draws a masked marker or circle at the item's location and
 * centres the camera on it. The bind also sets the seekbar's start value. Each seekbar change
 * updates the label and writes the radius into the item. It then redraws on the stored map and
 * reports the new radius to the listener.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.showMarkerOrCircle
import com.prisaria.sohoapp.feature.properties.filter.model.FilterSearchMapItem

class SearchAreaViewHolder(
    private val containerView: View,
    private val onAreaRadiusChangedListener: OnAreaRadiusChangedListener
) : BaseViewHolder<FilterSearchMapItem>(containerView) {
    /**
     * Set only inside the getMapAsync callback. Until that callback runs, the seekbar's null-safe
     * redraw calls do nothing.
     */
    private var map: GoogleMap? = null

    @BindView(R.id.map)
    lateinit var mapView: MapView

    @BindView(R.id.tv_range)
    lateinit var tvRange: TextView

    @BindView(R.id.sb_area_range)
    lateinit var sbAreaRange: CrystalSeekbar

    init {
        //Initialize map view
        mapView.onCreate(null)
        mapView.onResume()
    }

    private val MAP_ZOOM = 13.75f

    override fun onBindViewHolder(model: FilterSearchMapItem?) {
        model?.let {
            mapView.visibility = if (it.isMapVisible) View.VISIBLE else View.GONE
        }

        model?.let {
            mapView.getMapAsync { googleMap ->
                this.map = googleMap

                this.map?.uiSettings?.isMapToolbarEnabled = false
                this.map?.uiSettings?.isZoomGesturesEnabled = false
                this.map?.uiSettings?.isTiltGesturesEnabled = false
                this.map?.uiSettings?.isScrollGesturesEnabled = false
                this.map?.uiSettings?.isRotateGesturesEnabled = false
                // Clearing first removes any shape drawn for an earlier item before the new one is
                // added.
                this.map?.clear()


                // The radius is in kilometres: multiplying by 1000 gives metres, and the zoom
                // drops by half the radius. For example, a radius of 5 gives a zoom of 13.75 - 2.5
                // = 11.25.
                it.latLng?.let { latLng ->
                    googleMap.showMarkerOrCircle(
                        latLng = latLng,
                        isMasked = true,
                        resources = mapView.resources,
                        radius = it.radius * 1000.0
                    )

                    // we need to zoom out if radius is high
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM - (it.radius / 2.0f))
                    )
                }
            }
            // This runs at once, outside the map callback, so the seekbar gets its position even
            // before the map is ready.
            sbAreaRange.setMinStartValue(it.radius.toFloat()).apply()
        }

        // Registered on every bind, even when the model is null; in that case only the label and
        // the listener receive the value.
        sbAreaRange.setOnSeekbarChangeListener { number ->
            tvRange.text =
                containerView.context.getString(
                    R.string.filter_label_distance_range,
                    "${number.toString()}km"
                )
            model?.let {
                // toInt truncates the seekbar value, so 2.7 is stored as 2, and that truncated
                // radius drives the redraw below.
                model.radius = number.toInt()
            }

            model?.let {
                it.latLng?.let { latLng ->
                    map?.clear()
                    // Draws on the map saved by the latest async callback, whose radius now
                    // reflects the seekbar.
                    map?.showMarkerOrCircle(
                        latLng = latLng,
                        isMasked = true,
                        resources = mapView.resources,
                        radius = it.radius * 1000.0
                    )
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM - (it.radius / 2.0f))
                    )
                }
            }

            // The listener receives the same truncated kilometre value that was stored in the
            // model.
            onAreaRadiusChangedListener.onAreaRadiusChanged(number.toInt())
        }
    }

    interface OnAreaRadiusChangedListener {
        fun onAreaRadiusChanged(radius: Int)
    }
}
