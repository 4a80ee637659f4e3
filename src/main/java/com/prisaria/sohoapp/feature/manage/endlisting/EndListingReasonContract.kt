/*
 * Defines the contract for the reason step of ending a listing. The presenter takes one callback
 * per edited field, and the view fills its fields from the form and opens a date picker when
 * asked.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

interface EndListingReasonContract {
    interface View : BaseViewInteractable {
        fun populateView(endListingForm: EndListingForm)
        /**
         * The calendar sets the starting date, and the listener receives the date the user picks.
         */
        fun showDatePickerDialog(
                calendar: Calendar,
                listener: DatePickerDialog.OnDateSetListener
        )
    }

    interface Presenter : AbsPresenter {
        fun onChangeEndDateClicked()
        fun onPriceUpdated(
                price: Int?
        )
        fun onReasonUpdated(
                reason: String
        )
        fun onRentFrequencyUpdated(
                rentPaymentFrequency: String
        )
        fun onDisplayPriceUpdated(
                display: Boolean
        )
        fun onDisplayEndDateUpdated(
                display: Boolean
        )
    }
}
