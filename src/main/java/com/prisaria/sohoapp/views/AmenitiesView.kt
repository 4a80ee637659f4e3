/*
 * Shows a property's bedroom, bathroom and car-spot counts and its floor and land sizes as a row
 * of text labels, hiding each count that is zero. The constructor inflates and binds the layout,
 * then applies counts and a text size from XML attributes. Callers later replace the values with
 * setAmenities or setAmenitiesHeader and the size with setMode, and whichever call runs last
 * decides what is shown.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.AreaDimensions
import com.prisaria.sohoapp.extensions.formattedString
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.utils.Utils

class AmenitiesView: LinearLayout {

    @BindView(R.id.tv_bedrooms)
    lateinit var tvBedrooms: TextView

    @BindView(R.id.tv_bathrooms)
    lateinit var tvBathrooms: TextView

    @BindView(R.id.tv_carspots)
    lateinit var tvCarspots: TextView

    @BindView(R.id.tv_floorSize)
    lateinit var tvFloorSize: TextView

    @BindView(R.id.tv_landSize)
    lateinit var tvLandSize: TextView

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        layoutInflater.inflate(R.layout.view_amenities, this, true)
        ButterKnife.bind(this)

        configAttributes(context, attrs)
    }

    /**
     * Shows counts given in XML (floats defaulting to 0, which hides them) and sets all five
     * labels to the XML size in scaled pixels, 14 by default.
     */
    private fun configAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmenitiesView)

        setAmenities(typedArray.getFloat(R.styleable.AmenitiesView_amenities_bedrooms, 0f).toDouble(),
                typedArray.getFloat(R.styleable.AmenitiesView_amenities_bathrooms, 0f).toDouble(),
                typedArray.getFloat(R.styleable.AmenitiesView_amenities_carspots, 0f).toDouble(),
                Utils.getDefaultPropertySize(0))

        val fontSize = typedArray.getFloat(R.styleable.AmenitiesView_amenities_size, 14f)

        for (text in listOf(tvBedrooms, tvBathrooms, tvCarspots, tvFloorSize, tvLandSize)) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        }

        typedArray.recycle()
    }

    /**
     * Sets the counts and a floor-area text with its icon; the land label is left as it was. A
     * count of 0.0 hides its label, and the studio value for bedrooms shows the studio label
     * instead of a number.
     */
    fun setAmenities(bedrooms: Double, bathrooms: Double, carspots: Double, propSize: Pair<String, Int>) {
        val area = propSize.first
        val icon = propSize.second
        tvBedrooms.setHidden(bedrooms == 0.0)
        tvBathrooms.setHidden(bathrooms == 0.0)
        tvCarspots.setHidden(carspots == 0.0)
        // Hides floor size only when the area text is exactly "null sqm"; any other text, even an
        // empty one, stays visible.
        tvFloorSize.setHidden(area == "null sqm")

        tvBedrooms.text = if (bedrooms == Constants.STUDIO_VALUE) context.resources.getString(R.string.rooms_picker_studio) else bedrooms.formattedString()
        tvBathrooms.text = bathrooms.formattedString()
        tvCarspots.text = carspots.formattedString()
        tvFloorSize.text = area
        val drawable = ContextCompat.getDrawable(context, icon)
        tvFloorSize.apply {
            // The icon is drawn on the end side, and the start, top and bottom drawables are
            // cleared.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    /**
     * Unlike setAmenities, takes both sizes from areaDims; when areaDims is null the size labels
     * keep their visibility, but their text is still set from a null size and unit.
     */
    fun setAmenitiesHeader(bedrooms: Double, bathrooms: Double, carspots: Double, areaDims: AreaDimensions?) {
        tvBedrooms.setHidden(bedrooms == 0.0)
        tvBathrooms.setHidden(bathrooms == 0.0)
        tvCarspots.setHidden(carspots == 0.0)
        areaDims?.let { tvFloorSize.setHidden(it.floorSize == 0.0) }
        areaDims?.let { tvLandSize.setHidden(it.landSize == 0.0) }

        tvBedrooms.text = if (bedrooms == Constants.STUDIO_VALUE) context.resources.getString(R.string.rooms_picker_studio) else bedrooms.formattedString()
        tvBathrooms.text = bathrooms.formattedString()
        tvCarspots.text = carspots.formattedString()
        tvFloorSize.text = Utils.getFormatPropertySize(areaDims?.floorSize, areaDims?.floorSizeUnit)
        tvLandSize.text = Utils.getFormatPropertySize(areaDims?.landSize, areaDims?.landSizeUnit)
    }

    fun setMode(isCompact: Boolean) {
        // getDimension returns pixels, so the size is applied in PX units; this overrides the XML
        // size on all five labels.
        var fontSize = if (isCompact) resources.getDimension(R.dimen.compact_property_amenities_text_size) else resources.getDimension(R.dimen.no_compact_property_amenities_text_size)

        for (text in listOf(tvBedrooms, tvBathrooms, tvCarspots, tvFloorSize, tvLandSize)) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        }
    }
}
