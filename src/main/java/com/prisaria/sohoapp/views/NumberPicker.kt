/*
 * Inflates the picker layout into itself and binds the container, so llPickerContainer is usable
 * once construction finishes.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

/**
 * Amenity count picker. pickerType decides how values and labels convert (see NumberPickerExt).
 */
class NumberPicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.ll_picker_container)
    lateinit var llPickerContainer: LinearLayout

    /**
     * Starts as NONE until a caller sets BED_ROOM, BATH_ROOM or CAR_PARK.
     */
    var pickerType: PickerType = PickerType.NONE

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_custom_number_picker, this, true)
        // Runs after inflation so the container id exists in the view tree.
        ButterKnife.bind(this)
    }

    enum class PickerType {
        NONE,
        BED_ROOM,
        BATH_ROOM,
        CAR_PARK
    }
}
