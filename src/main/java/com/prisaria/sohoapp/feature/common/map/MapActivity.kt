/*
 * Shows one location on a Google map and titles the toolbar with the given address. createIntent
 * packs the position, address and masking flag into extras, and onCreate reads them back to build
 * a MapPresenter. The presenter registers itself as this view's listener and then calls setupMap.
 * Lifecycle callbacks are forwarded to the MapView, which the Maps SDK needs to render.
 */
package com.prisaria.sohoapp.feature.common.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.extensions.bitmapFrom
import com.prisaria.sohoapp.extensions.showMarkerOrCircle
import com.prisaria.sohoapp.navigator.NavigatorImpl

class MapActivity : AbsActivity(), MapContract.View {

    companion object {

        /**
         * These extra keys must match the ones read in onCreate.
         */
        fun createIntent(context: Context, latLng: LatLng, address: String?, isMasked: Boolean): Intent {
            return Intent(context, MapActivity::class.java).apply {
                putExtra("lat_lng", latLng)
                putExtra("is_masked", isMasked)
                putExtra("address", address)
            }
        }
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.map)
    lateinit var mapView: MapView

    @BindView(R.id.tv_toolbar_title)
    lateinit var tvToolbarTitle: TextView

    private lateinit var presenter: MapPresenter
    /**
     * Set only through setPresentable, which startPresenting calls during onCreate.
     */
    private lateinit var presentable: MapContract.ViewActionsListener

    private val MAP_ZOOM = 15f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)
        intent.getStringExtra("address")?.let {
            tvToolbarTitle.text = it
        }

        mapView.onCreate(null)

        val latLng = intent.getParcelableExtra<LatLng?>("lat_lng")
        // A missing extra means masked, so such an intent draws through showMarkerOrCircle rather
        // than a plain marker.
        val isMasked = intent.getBooleanExtra("is_masked", true)
        val navigator = NavigatorImpl.newInstance(this)
        presenter = MapPresenter(this, latLng, isMasked, navigator)
        presenter.startPresenting(fromConfigChanges = false)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    /**
     * The presenter stops while the map view still exists, and the map view is destroyed before
     * the activity itself.
     */
    override fun onDestroy() {
        presenter.stopPresenting()
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun setPresentable(viewActionsListener: MapContract.ViewActionsListener) {
        this.presentable = viewActionsListener
    }

    override fun setupMap(latLng: LatLng?, isMasked: Boolean) {
        // Runs once the map is ready, which may be after this method returns.
        mapView.getMapAsync {
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style_json))
            it.uiSettings.isMapToolbarEnabled = false
            // Clearing removes markers left by an earlier setupMap call, so they do not stack.
            it.clear()

            latLng?.let { latLng ->
                if (isMasked) {
                    it.showMarkerOrCircle(latLng, isMasked, resources)
                } else {
                    // Unmasked locations get a default marker whose icon is replaced with the
                    // ic_location_marker bitmap.
                    it.addMarker(MarkerOptions().position(latLng))?.setIcon(BitmapDescriptorFactory.fromBitmap(mapView.context.resources.bitmapFrom(R.drawable.ic_location_marker)))
                }
            }

            // A null location leaves the camera at its default position; otherwise the camera
            // jumps, unanimated, to the point at zoom 15.
            latLng?.let { latLng ->
                CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM)?.let { update ->
                    it.moveCamera(update)
                }
            }

            it.setOnMapClickListener {

            }
        }
    }

    /**
     * Closing goes through the presenter, which leaves the screen through the navigator.
     */
    @OnClick(R.id.btn_close)
    fun onBackClicked() {
        presentable.onBackPressed()
    }
}
