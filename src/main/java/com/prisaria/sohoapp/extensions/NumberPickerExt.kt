/*
 * Converts between the labels a NumberPicker shows and numeric values, chosen by picker type:
 * "Any" is 0.0, bedrooms add "Studio" as 0.5, and other labels are whole numbers with a "+"
 * suffix.
 */
package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.views.NumberPicker
import com.prisaria.sohoapp.views.NumberPicker.PickerType

fun NumberPicker.convertLabelToValue(value: String): Double = when (this@convertLabelToValue.pickerType) {
    PickerType.CAR_PARK,
    PickerType.BATH_ROOM -> {
        if (value.equals("Any", ignoreCase = true)) 0.0 else {
            value.removeSuffix("+").toDouble()
        }
    }

    PickerType.BED_ROOM -> {
        if (value.equals("Any", ignoreCase = true)) 0.0 else {
            if (value.equals("Studio", ignoreCase = true)) 0.5 else {
                value.removeSuffix("+").toDouble()
            }
        }
    }

    // Any label maps to 0.0 for this type.
    PickerType.NONE -> 0.0
}

fun NumberPicker.convertValueToLabel(value: Double): String = when (this@convertValueToLabel.pickerType) {
    PickerType.CAR_PARK,
    PickerType.BATH_ROOM -> {
        // The fraction is dropped, so 2.7 shows as "2+".
        if (value == 0.0) "Any" else {
            "${value.toInt()}+"
        }
    }

    PickerType.BED_ROOM -> {
        when (value) {
            0.0 -> "Any"
            0.5 -> "Studio"

            else -> "${value.toInt()}+"
        }
    }

    PickerType.NONE -> ""
}
