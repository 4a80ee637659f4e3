/*
 * Inflates a date-and-time layout into itself and fills it from epoch-millisecond timestamps.
 * populate writes the day-date line and then either a single start time or a start-to-end range
 * built from a string resource.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toStringWithFormat

import java.util.Date

class DateTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    @BindView(R.id.tv_date)
    lateinit var tvDate: TextView

    @BindView(R.id.tv_time)
    lateinit var tvTime: TextView

    @BindView(R.id.img_book_add_btn)
    lateinit var imgBookAddBtn: ImageView

    @BindView(R.id.txt_book_add_btn)
    lateinit var txtBookAddBtn: TextView

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_date_time, this, true)
        // Binding has to follow the inflate, because the annotated views exist only once the
        // layout is attached.
        ButterKnife.bind(this)
    }

    fun populate(startTime: Long, endTime: Long?) {
        val date = Date(startTime)
        tvDate.text = date.toStringWithFormat(stringFormat(DateFormat.DayDate()))
        // Shadows the parameter with the formatted text. lowercase() turns a result such as "2:30
        // PM" into "2:30 pm".
        val startTime =
            date.toStringWithFormat(stringFormat(DateFormat.TimeFormat())).lowercase()
        val effectiveTime = endTime?.let {
            val endTime =
                Date(it).toStringWithFormat(stringFormat(DateFormat.TimeFormat()))
                    .lowercase()
            // The end time uses the same format. A null endTime skips this block, so only the
            // start time is shown.
            context?.getString(R.string.inspection_time_view_time, startTime, endTime)
        } ?: startTime
        tvTime.text = effectiveTime
    }

}
