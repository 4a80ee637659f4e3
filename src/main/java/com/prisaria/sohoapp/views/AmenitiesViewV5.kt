/*
 * A custom LinearLayout shows a property's bedroom, bathroom, car spot and floor size figures in
 * four bound TextViews. Construction inflates the layout, binds the views and then applies XML
 * attributes for the initial counts and text size. setAmenities later refreshes the values, hiding
 * each row that has nothing to show. setMode and enableDarkTheme restyle all four views
 * afterwards, and whichever size call runs last wins.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.formattedString
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.utils.Utils

class AmenitiesViewV5(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.tv_bedrooms) lateinit var tvBedrooms: TextView
    @BindView(R.id.tv_bathrooms) lateinit var tvBathrooms: TextView
    @BindView(R.id.tv_carspots) lateinit var tvCarspots: TextView
    @BindView(R.id.tv_floorSize) lateinit var tvFloorSize: TextView

    init {
        // Inflating with attachToRoot true puts the layout's children inside this view, and
        // binding must come after it so the ids resolve. configAttributes needs the bound views,
        // so it runs last.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_amenities_v5, this, true)
        ButterKnife.bind(this)

        configAttributes(context, attrs)
    }

    private fun configAttributes(context: Context, attrs: AttributeSet?) {

        val array = context.obtainStyledAttributes(attrs, R.styleable.AmenitiesView)

        // The floor size always starts from this default pair, since no size attribute is read.
        val defaultSqMs = Utils.getDefaultPropertySize(0)
        setAmenities(array.getFloat(R.styleable.AmenitiesView_bedrooms, 0.0f).toDouble(),
                array.getFloat(R.styleable.AmenitiesView_bathrooms, 0.0f).toDouble(),
                array.getFloat(R.styleable.AmenitiesView_carspots, 0.0f).toDouble(), defaultSqMs)

        // Read as a plain float and applied in sp. With no attribute set, the size is 14sp.
        val textSize = array.getFloat(R.styleable.AmenitiesView_textSizeAmenitiesView, 14f)

        tvBathrooms.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tvBedrooms.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tvCarspots.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tvFloorSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        // Recycling must come after every read from the array.
        array.recycle()
    }

    fun setAmenities(bedrooms: Double, bathrooms: Double, carspots: Double,
                     propSize: Pair<String, Int>) {

        val floorSize = propSize.first
        val floorSizeImgId = propSize.second

        // Each visibility is decided before its text is set. For example, bathrooms 0.0 hides that
        // row, while 1.5 shows it.
        tvBedrooms.setHidden(bedrooms == 0.0)
        tvBathrooms.setHidden(bathrooms == 0.0)
        tvCarspots.setHidden(carspots == 0.0)
        // Only the exact string "null sqm" hides the floor size. Any other text, even empty, stays
        // visible.
        tvFloorSize.setHidden(floorSize == "null sqm")

        tvBedrooms.text = when (bedrooms) {
            // A count equal to STUDIO_VALUE shows the studio label instead of a number.
            Constants.STUDIO_VALUE -> resources.getString(R.string.rooms_picker_studio) // studio
            else -> bedrooms.formattedString()
        }
        tvBathrooms.text = bathrooms.formattedString()
        tvCarspots.text = carspots.formattedString()
        tvFloorSize.text = floorSize

        // The second value of the pair must be a valid drawable resource id. It is placed at the
        // end side, after the text.
        val drawable = ContextCompat.getDrawable(context, floorSizeImgId)
        tvFloorSize.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setMode(isCompact: Boolean) {

        // getDimension returns pixels, so the size is applied in px, replacing any sp size set
        // from attributes.
        val sizePx =
                if (isCompact) resources.getDimension(R.dimen.compact_property_amenities_text_size)
                else resources.getDimension(R.dimen.no_compact_property_amenities_text_size)

        for (item in listOf(tvBedrooms, tvBathrooms, tvCarspots, tvFloorSize)) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        }
    }

    fun enableDarkTheme() {
        for (item in listOf(tvBedrooms, tvBathrooms, tvCarspots, tvFloorSize)) {

            val color = ContextCompat.getColor(item.context, R.color.textPrimaryDark)

            item.setTextColor(color)
            setTextViewDrawableColor(item, color)
        }
    }

    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        val tintCsl = ColorStateList.valueOf(color)
        // The tint applies to every compound drawable on the view, including the floor size icon.
        TextViewCompat.setCompoundDrawableTintList(textView, tintCsl)
    }
}
