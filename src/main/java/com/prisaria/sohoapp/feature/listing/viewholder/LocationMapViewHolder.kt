/*
 * Renders a listing's location as an embedded map centred on the item's coordinates, plus address
 * and building-name labels. The MapView is created and resumed once per holder. Each bind fetches
 * the map asynchronously, clears earlier overlays, and draws one of two things: a masked marker or
 * circle with the contact-agent card, or a plain custom marker. Both map taps and marker taps send
 * the same coordinates to the listener.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.bitmapFrom
import com.prisaria.sohoapp.extensions.showMarkerOrCircle
import com.prisaria.sohoapp.feature.listing.LocationMapItem

class LocationMapViewHolder(val itemView:View, val listener : LocationMapOnClickListener) : BaseViewHolder<LocationMapItem>(itemView){

    @BindView(R.id.map)
    lateinit var mapView : MapView

    @BindView(R.id.tv_building_name)
    lateinit var tvBuildingName:TextView

    @BindView(R.id.tv_full_address)
    lateinit var tvFullAddress : TextView

    @BindView(R.id.contact_agent_card)
    lateinit var contactAgentCard : MaterialCardView

    private val MAP_ZOOM = 16f
    /**
     * mapView is read here, so it must already be bound when the base constructor returns; reading
     * an unset lateinit throws. No saved state is passed to onCreate.
     */
    init {
        mapView.onCreate(null)
        mapView.onResume()
    }

    override fun onBindViewHolder(model: LocationMapItem?) {

        model?.let { locationMapItem ->
            mapView.getMapAsync { googleMap ->
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapView.context, R.raw.google_map_style_json))
                googleMap.uiSettings.isMapToolbarEnabled = false
                // A reused holder shares one map, so overlays from the previously bound item are
                // removed before drawing.
                googleMap.clear()

                // If either coordinate is null, nothing is drawn and the camera and listeners keep
                // their earlier state; the text labels below still update.
                locationMapItem.location.latitude?.let { latitude ->
                    locationMapItem.location.longitude?.let { lng ->
                        val latLng = LatLng(latitude, lng)

                        // In this branch maskAddress is always true, so the extension receives
                        // true.
                        if (locationMapItem.location.maskAddress) {
                            googleMap.showMarkerOrCircle(latLng,locationMapItem.location.maskAddress,mapView.resources)
                            contactAgentCard.visibility = View.VISIBLE
                        } else {
                            contactAgentCard.visibility = View.GONE
                            googleMap.addMarker(MarkerOptions().position(latLng))?.apply {
                                setIcon(BitmapDescriptorFactory.fromBitmap(mapView.context.resources.bitmapFrom(R.drawable.ic_location_marker)))
                            }
                        }

                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM))
                        googleMap.setOnMapClickListener {
                            listener.onMapClicked(latLng)
                        }

                        // Returning false leaves the map's default marker handling in effect after
                        // the listener is notified.
                        googleMap.setOnMarkerClickListener {
                            listener.onMapClicked(latLng)
                            false
                        }
                    }
                }
            }

            // The labels are set right away, while the map work above runs later in its async
            // callback.
            tvFullAddress.text = locationMapItem.location.fullAddress
            when{
                // A null or blank building name hides the label. Otherwise it is shown, which
                // undoes a hide left by an earlier bind.
                locationMapItem.buildingName.isNullOrBlank() -> tvBuildingName.visibility = View.GONE
                else -> tvBuildingName.apply { visibility = View.VISIBLE; text = locationMapItem.buildingName }
            }
        }
    }
}
