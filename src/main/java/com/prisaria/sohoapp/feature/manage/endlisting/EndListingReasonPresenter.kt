/*
 * Keeps an EndListingForm in step with the user's edits: each update callback writes one form
 * field, and the view is refilled from the form only at start and after a date is picked. The
 * presenter is also the date dialog's listener, so onChangeEndDateClicked opens the dialog on the
 * form's current endDate and onDateSet writes the chosen day back.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

class EndListingReasonPresenter(
    private val view: EndListingReasonContract.View,
    private val endListingForm: EndListingForm
) : EndListingReasonContract.Presenter,
    DatePickerDialog.OnDateSetListener {

    override fun startPresenting(fromConfigChanges: Boolean) {
        view.populateView(endListingForm)
    }

    override fun stopPresenting() {
    }

    override fun onChangeEndDateClicked() =
        Calendar.getInstance().apply {
            timeInMillis = endListingForm.endDate
        }.run { view.showDatePickerDialog(this, this@EndListingReasonPresenter) }

    override fun onPriceUpdated(price: Int?) {
        endListingForm.price = price
    }

    override fun onReasonUpdated(reason: String) {
        endListingForm.newState = reason
    }

    override fun onDisplayEndDateUpdated(display: Boolean) {
        endListingForm.displayEndDate = display
    }

    override fun onDisplayPriceUpdated(display: Boolean) {
        endListingForm.displayPrice = display
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Calendar.set(year, month, day) leaves the current time of day in place, so endDate
        // becomes the picked day at now's clock time; monthOfYear goes straight to Calendar, whose
        // months count from zero.
        endListingForm.endDate = Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }.timeInMillis
        this.view.populateView(endListingForm)
    }

    override fun onRentFrequencyUpdated(rentPaymentFrequency: String) {
        endListingForm.rentFrequency = rentPaymentFrequency
    }
}
