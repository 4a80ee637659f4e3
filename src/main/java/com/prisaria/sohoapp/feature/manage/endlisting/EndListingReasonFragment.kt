/*
 * Drives the step of ending a listing in which the user picks why it ended, its end date, a price
 * and whether the date and price are displayed. onCreateView reads the EndListingForm from the
 * arguments, builds the presenter from it and starts it. From then on, widget events are forwarded
 * to the presenter, which answers through populateView, showDatePickerDialog and showError.
 * styleForSelectedOption is the one place where a state string reshapes the form. Every handler
 * reaches the presenter, so the fragment needs arguments carrying the form, as newInstance
 * provides.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.afterTextChanged
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toStringWithFormat
import com.prisaria.sohoapp.views.PriceEditText
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar
import java.util.Date

class EndListingReasonFragment : BaseFragment(), EndListingReasonContract.View {

  @BindView(R.id.rg_rent_frequency) lateinit var rgRentFrequency: RadioGroup
  @BindView(R.id.rb_auctioned) lateinit var rbAuctioned: RadioButton
  @BindView(R.id.rb_leased) lateinit var rbLeased: RadioButton
  @BindView(R.id.rb_monthly) lateinit var rbMonthly: RadioButton
  @BindView(R.id.rb_sold) lateinit var rbSold: RadioButton
  @BindView(R.id.rb_weekly) lateinit var rbWeekly: RadioButton
  @BindView(R.id.rb_withdrawn) lateinit var rbWithdrawn: RadioButton
  @BindView(R.id.et_price) lateinit var etPrice: PriceEditText
  @BindView(R.id.ll_end_date_container) lateinit var llDateContainer: LinearLayout
  @BindView(R.id.ll_price_container) lateinit var llPriceContainer: LinearLayout
  @BindView(R.id.btn_end_date) lateinit var btnEndDate: Button
  @BindView(R.id.sw_display_end_date) lateinit var swDisplayEndDate: SwitchCompat
  @BindView(R.id.tv_end_title) lateinit var tvEndTitle: TextView
  @BindView(R.id.tv_title_price) lateinit var tvPriceTitle: TextView
  @BindView(R.id.sw_display_price) lateinit var swDisplayPrice: SwitchCompat

  /**
   * Told to enable its next action once any reason is chosen. It is assigned only by newInstance
   * and may be null, in which case the call is skipped.
   */
  var listener: EndListingChildListener? = null

  /**
   * Assigned only when the arguments hold a form. Until then, any callback that touches it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var presenter: EndListingReasonContract.Presenter

  companion object {
    val TAG_DATE_PICKER_DIALOG = "TAG_DATE_PICKER_DIALOG"
    val END_LISTING_FORM_KEY = "END_LISTING_FORM_KEY"

    @JvmStatic
    fun newInstance(endListingForm: EndListingForm,
      listener: EndListingChildListener): EndListingReasonFragment {
      val fragment = EndListingReasonFragment()
      val bundle = Bundle()
      // The form travels as a Parcelable in the arguments so that onCreateView can read it back
      // and hand it to the presenter.
      bundle.putParcelable(END_LISTING_FORM_KEY, endListingForm)
      fragment.arguments = bundle
      fragment.listener = listener
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_end_listing_reason, container, false)
    ButterKnife.bind(this, view)
    arguments?.getParcelable<EndListingForm>(END_LISTING_FORM_KEY)?.let {
      presenter = EndListingReasonPresenter(this, it)
      presenter.startPresenting(false)
    }
    etPrice.isSetInitialText = true
    // Runs on every edit and sends the digits without formatting. Empty or non-numeric text
    // reaches the presenter as a null price.
    etPrice.afterTextChanged {
      presenter.onPriceUpdated(etPrice.getUnformattedText().toIntOrNull())
    }
    return view
  }

  /**
   * A null option hides both the date and price containers, and "withdrawn" hides only the price
   * container. Each recognised option sets the titles and hint and reports the same string to the
   * presenter. Any other string changes no text and sends nothing.
   */
  private fun styleForSelectedOption(option: String?) {
    llDateContainer.setHidden(option == null)
    llPriceContainer.setHidden(option == "withdrawn" || option == null)
    when (option) {
      "withdrawn" -> {
        tvEndTitle.setText(R.string.end_listing_end_title_withdrawn)
        presenter.onReasonUpdated("withdrawn")
      }
      "leased" -> {
        tvEndTitle.setText(R.string.end_listing_end_title_leased)
        tvPriceTitle.setText(R.string.end_listing_price_title_leased)
        etPrice.setHint(R.string.end_listing_price_hint_rent)
        // Only a lease shows the weekly and monthly choice. Both sale outcomes hide it.
        rgRentFrequency.setHidden(false)
        presenter.onReasonUpdated("leased")
      }
      "passed_in" -> {
        tvEndTitle.setText(R.string.end_listing_end_title_auctioned)
        tvPriceTitle.setText(R.string.end_listing_price_title_auctioned)
        etPrice.setHint(R.string.end_listing_price_hint_sale)
        rgRentFrequency.setHidden(true)
        presenter.onReasonUpdated("passed_in")
      }
      "sold" -> {
        tvEndTitle.setText(R.string.end_listing_end_title_sold)
        tvPriceTitle.setText(R.string.end_listing_price_title_sold)
        etPrice.setHint(R.string.end_listing_price_hint_sale)
        rgRentFrequency.setHidden(true)
        presenter.onReasonUpdated("sold")
      }
    }
  }

  /**
   * Loads the form into the widgets, then restyles them from newState. Restyling also reports that
   * state back to the presenter through onReasonUpdated.
   */
  override fun populateView(endListingForm: EndListingForm) {
    // Which reasons are offered depends on listingType. "sale" shows sold, "auction" shows sold
    // and auctioned, and "rent" shows leased. Withdrawn is never hidden here.
    rbSold.setHidden(
      !(endListingForm.listing.listingType.equals("sale") || endListingForm.listing.listingType.equals(
        "auction")))
    rbAuctioned.setHidden(!endListingForm.listing.listingType.equals("auction"))
    rbLeased.setHidden(!endListingForm.listing.listingType.equals("rent"))
    // endDate is passed to Date as epoch milliseconds.
    btnEndDate.text = Date(endListingForm.endDate).toStringWithFormat(
      DateFormat.DisplayMonthFormat().stringFormat())
    swDisplayEndDate.isChecked = endListingForm.displayEndDate
    // A null price shows an empty field rather than the text "null".
    etPrice.setText(endListingForm.price?.toString() ?: "")
    swDisplayPrice.isChecked = endListingForm.displayPrice
    // Unmatched states leave every reason button as it was.
    when (endListingForm.newState) {
      "withdrawn" -> rbWithdrawn.isChecked = true
      "leased" -> rbLeased.isChecked = true
      "passed_in" -> rbAuctioned.isChecked = true
      "sold" -> rbSold.isChecked = true
    }
    when (endListingForm.rentFrequency) {
      "weekly" -> rbWeekly.isChecked = true
      "monthly" -> rbMonthly.isChecked = true
    }
    styleForSelectedOption(endListingForm.newState)
  }

  override fun showError(throwable: Throwable) {
    handleError(throwable)
  }

  override fun showDatePickerDialog(calendar: Calendar,
    listener: DatePickerDialog.OnDateSetListener) {
    // The picker opens on the year, month and day taken from the calendar the presenter supplies.
    val dialog = DatePickerDialog.newInstance(listener, calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    // Caps selection at the current moment, so an end date in the future cannot be picked.
    dialog.maxDate = Calendar.getInstance()
    // When the fragment has no activity, the dialog is created but never shown.
    activity?.let {
      it.supportFragmentManager?.let { fragmentManager ->
        dialog.show(fragmentManager, TAG_DATE_PICKER_DIALOG)
      }
    }
  }

  @OnCheckedChanged(R.id.sw_display_end_date)
  fun onCheckChangedDisplayEndDate(isChecked: Boolean) {
    presenter.onDisplayEndDateUpdated(isChecked)
  }

  @OnCheckedChanged(R.id.sw_display_price)
  fun onCheckChangedDisplayPrice(isChecked: Boolean) {
    presenter.onDisplayPriceUpdated(isChecked)
  }

  @OnClick(R.id.btn_end_date)
  fun onEndDateClicked(view: View) {
    presenter.onChangeEndDateClicked()
  }

  @OnClick(R.id.rb_auctioned, R.id.rb_leased, R.id.rb_sold, R.id.rb_withdrawn)
  fun onReasonSelected(radiotButton: RadioButton) {
    // Clears focus from the price field and dismisses the keyboard before the form changes shape,
    // since the price container may be hidden next.
    etPrice.clearFocus()
    etPrice.hideKeyboard()
    listener?.setCtaToNext(true)
    // An auctioned listing ends in the "passed_in" state
    styleForSelectedOption(when (radiotButton.id) {
      // Any id other than these three maps to "withdrawn".
      R.id.rb_auctioned -> "passed_in"
      R.id.rb_leased -> "leased"
      R.id.rb_sold -> "sold"
      else -> "withdrawn"
    })
  }

  @OnClick(R.id.rb_weekly, R.id.rb_monthly)
  fun onRentFrequencyChanged(radioButton: RadioButton) {
    // Any button other than weekly counts as monthly.
    presenter.onRentFrequencyUpdated(when (radioButton.id) {
      R.id.rb_weekly -> "weekly"
      else -> "monthly"
    })
  }
}
