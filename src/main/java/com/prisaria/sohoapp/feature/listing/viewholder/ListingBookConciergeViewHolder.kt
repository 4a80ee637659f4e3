/*
 * Binds a concierge booking row with two inputs. The first is a dropdown of the next six months,
 * built once per holder. Choosing an entry writes it back into the model's expectedMovingDate
 * Calendar, which is changed in place. The second is a "call us" line whose phone number is bold
 * and clickable and sends the number to onCallClicked.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import com.google.android.material.textfield.TextInputLayout
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.ListingBookConciergeItem
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline
import com.prisaria.sohoapp.utils.Utils
import java.util.Calendar

class ListingBookConciergeViewHolder(
    val containerView: View,
    val onCallClicked: (String) -> Unit,
    val onLearnMoreClicked: (() -> Unit)?
) :
    BaseViewHolder<ListingBookConciergeItem>(containerView) {


    @BindView(R.id.tvCallUs)
    lateinit var tvCallUs: TextView

    @BindView(R.id.month_selector)
    lateinit var monthSelector: TextInputLayout

    @BindView(R.id.tv_moving_date)
    lateinit var tvMovingDate: AutoCompleteTextView

    @BindView(R.id.btnBookConcierge)
    lateinit var btnBookConcierge: Button

    /**
     * Filled once in init and shared with the adapter; dropdown positions index straight into this
     * list.
     */
    private val upcomingMonthsList: MutableList<String> = mutableListOf()
    private lateinit var monthsListAdapter: ArrayAdapter<String>


    /**
     * monthSelector must already be bound when this runs; otherwise the lateinit access throws.
     */
    init {
        // Each pair from getUpcomingMonthsList is formatted through the concierge_item_moving_date
        // string, using first and second as its two arguments.
        Utils.getUpcomingMonthsList(6).forEach {
            val item =
                containerView.resources.getString(
                    R.string.concierge_item_moving_date,
                    it.first,
                    it.second
                )
            upcomingMonthsList.add(item)
        }
        monthsListAdapter =
            ArrayAdapter(
                containerView.context,
                android.R.layout.simple_list_item_1,
                upcomingMonthsList
            )
        (monthSelector.editText as? AutoCompleteTextView)?.apply {
            this.setAdapter(monthsListAdapter)
        }
    }

    /**
     * If the model has a moving date, it is shown as month name and year; passing false to setText
     * stops that text from filtering the dropdown.
     */
    override fun onBindViewHolder(model: ListingBookConciergeItem?) {
        model?.let {
            it.expectedMovingDate?.let { movingDate ->
                (monthSelector.editText as? AutoCompleteTextView)?.apply {
                    setText(
                        getMonthText(movingDate.timeInMillis),
                        false
                    )
                }
            }
        }
        (monthSelector.editText as? AutoCompleteTextView)?.apply {
            // The listener is replaced on each bind, so it captures only the current model. If
            // that model's expectedMovingDate is null, the selection is displayed but not stored.
            setOnItemClickListener { adapterView, view, position, id ->
                upcomingMonthsList.get(position).apply month@{
                    (monthSelector.editText as? AutoCompleteTextView)?.apply {
                        setText(
                            this@month,
                            false
                        )
                    }
                    // Selected entry is "<month> <year>"
                    split(" ").also {
                        // Only a two-token entry updates the Calendar; any other shape is shown
                        // but ignored.
                        if (it.size == 2) {
                            // The day is forced to 1 so that a day such as 31 cannot roll over
                            // into the following month once the new month is set.
                            model?.expectedMovingDate?.set(Calendar.DAY_OF_MONTH, 1)
                            model?.expectedMovingDate?.set(
                                Calendar.MONTH,
                                Utils.toCalendarMonth(it.get(0))
                            )
                            model?.expectedMovingDate?.set(
                                Calendar.YEAR,
                                it.get(1).toInt()
                            )
                        }
                    }
                }
            }
        }
        // Builds the label, a space, then the phone number, with both spans covering only the
        // number.
        containerView.context.getString(R.string.concierge_item_concierge_phone)
            .also { phoneNumber ->
                SpannableStringBuilder()
                    .also {
                        it.append(containerView.context.getString(R.string.concierge_item_label_call_us) + " ")
                        val spanArray = arrayOf<Any>(
                            object : ClickableSpanWithoutUnderline() {
                                override fun onClick(widget: View) {
                                    onCallClicked.invoke(phoneNumber)
                                }

                            },
                            StyleSpan(Typeface.BOLD)
                        )
                        // Captured after the label is appended, so the spans start exactly at the
                        // first character of the number.
                        val startIndex = it.length
                        it.append(phoneNumber)
                        for (span in spanArray) {
                            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start would
                            // join the span, but text inserted at its end would not.
                            it.setSpan(span, startIndex, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // An immutable copy of the builder is what the TextView receives.
                        SpannedString(it)
                            .let {
                                tvCallUs.apply {
                                    // Without LinkMovementMethod, taps would not reach the
                                    // ClickableSpan, and onCallClicked would never fire.
                                    movementMethod =
                                        LinkMovementMethod.getInstance()
                                    this.text = it
                                }
                            }

                    }
            }
    }

    /**
     * Turns epoch milliseconds into the month name from Utils.toMonthName, a space, and the
     * four-field calendar year, using the default time zone of Calendar.getInstance.
     */
    private fun getMonthText(timeInMillisec: Long): String {
        return Calendar.getInstance().apply {
            this.timeInMillis = timeInMillisec
        }.let {
            Utils.toMonthName(it.get(Calendar.MONTH)) + " " + it.get(Calendar.YEAR)
        }
    }
}
