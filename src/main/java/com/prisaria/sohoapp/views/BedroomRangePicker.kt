/*
 * Lets the user pick a minimum and a maximum bedroom count from two spinners built over one shared
 * options array, and reports each pick as a Double to a BedroomRangeActionListener. Callers run
 * init first, which builds both adapters and applies the starting values. The max spinner lists
 * the same entries plus a trailing "Any" that maps to 0.0. Neither spinner gets a listener here,
 * so the two selection handlers run only when outside code calls them, and each one narrows the
 * other spinner's adapter through disableBelow or disableAbove.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.manage.editlisting.CustomSpinnerAdapter

class BedroomRangePicker(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.sp_min_bedroom)
    lateinit var spMinBedRoom: AppCompatSpinner

    @BindView(R.id.sp_max_bedroom)
    lateinit var spMaxBedRoom: AppCompatSpinner

    /**
     * Index order is shared: position i in either spinner stands for options[i], and the max
     * spinner's extra last entry sits at options.size.
     */
    private var options = doubleArrayOf(0.5, 1.0, 2.0, 3.0, 4.0, 5.0)

    private var minValueAdapter: CustomSpinnerAdapter? = null
    private var maxValueAdapter: CustomSpinnerAdapter? = null

    private var actionListener: BedroomRangeActionListener? = null

    interface BedroomRangeActionListener {
        fun onMinValueSelected(minValue: Double)
        fun onMaxValueSelected(maxValue: Double)
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_bedroom_range_picker, this, true)
        ButterKnife.bind(this)


    }

    /**
     * Uses exact Double equality, so only values that match an entry exactly, such as 3.0, find an
     * index; any other value returns -1 and init keeps the default selection.
     */
    private fun getValueIndex(value: Double, fromMaxList: Boolean): Int {

        // 0.0 means "no value": maps to the trailing "Any" entry on the max list
        if (value == 0.0) {
            return if (fromMaxList) options.size else -1
        }

        for (i in options.indices) {
            if (options[i] == value) return i
        }
        return -1
    }

    private fun setSpinnerAdapter() {
        minValueAdapter = CustomSpinnerAdapter(
            context,
            options
                .map {
                    if (it == Constants.STUDIO_VALUE) {
                        "Studio"
                    } else {
                        // Non-studio entries show their integer part, so 3.0 shows as "3".
                        it.toInt().toString()
                    }
                }.toMutableList(), R.layout.item_spinner_text)
        spMinBedRoom.adapter = minValueAdapter

        spMinBedRoom.setSelection(0)

        maxValueAdapter = CustomSpinnerAdapter(
            context,
            (options.map {
                if (it == Constants.STUDIO_VALUE) {
                    "Studio"
                } else {
                    it.toInt().toString()
                }
            } + listOf("Any")).toMutableList(), R.layout.item_spinner_text
        )
        spMaxBedRoom.adapter = maxValueAdapter
        spMaxBedRoom.setSelection(spMaxBedRoom.adapter.count - 1)
    }

    /**
     * A null min falls back to Constants.STUDIO_VALUE and a null max to 0.0, which selects "Any"
     * at index 6. The adapters are rebuilt on every call, so selections from an earlier init are
     * reset.
     */
    fun init(minValue: Double?, maxValue: Double?) {
        setSpinnerAdapter()
        val min = minValue ?: Constants.STUDIO_VALUE
        val max = maxValue ?: 0.0
        val minIndex = getValueIndex(min, false)
        val maxIndex = getValueIndex(max, true)
        if (minIndex != -1) {
            spMinBedRoom.setSelection(minIndex)
        }
        if (maxIndex != -1) {
            spMaxBedRoom.setSelection(maxIndex)
        }
    }

    fun setActionListener(actionListener: BedroomRangeActionListener) {
        this.actionListener = actionListener
    }

    fun requireTitle(require: Boolean) {
        tvTitle.visibility = if (require) View.VISIBLE else View.GONE
    }

    fun onMinBedroomSelected(spinner: AppCompatSpinner, position: Int) {
        val value = options[position]
        maxValueAdapter?.disableBelow(if (position == 0) null else position)
        actionListener?.onMinValueSelected(value)
    }

    fun onMaxBedroomSelected(spinner: AppCompatSpinner, position: Int) {
        // With seven entries, position 6 is "Any": it reports 0.0 and passes null to disableAbove.
        // Position 3 reports 3.0 and calls disableAbove(3).
        val value = if (spinner.adapter.count - 1== position) {
            0.0
        } else {
            options[position]
        }
        minValueAdapter?.disableAbove(if (spinner.adapter.count - 1== position) null else position)
        actionListener?.onMaxValueSelected(value)
    }
}
