/*
 * Drives a search toolbar through four MarketPlaceSearchBarState values. changeState stores the
 * state, and updateView sets which of the back, filter, cancel and country-flag controls show;
 * updateTextView then switches between the read-only location label and the editable search field
 * and shows or hides the keyboard. Typing reaches callers through getTextChangesObservable, while
 * the other setters pass click listeners and text to the bound child views. The view starts in
 * Empty, so after construction only the label with a magnifying-glass icon is shown.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding3.widget.textChanges
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.MarketPlaceSearchBarState
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.showKeyboard
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BoxedSearchToolbarView(context: Context, attrs: AttributeSet) : Toolbar(context, attrs) {

    @BindView(R.id.et_search)
    lateinit var etSearch: EditText

    @BindView(R.id.ibtn_clear)
    lateinit var ibClear: ImageButton

    @BindView(R.id.ib_back)
    lateinit var ibBack: ImageButton

    @BindView(R.id.rl_filter_control)
    lateinit var rlFilterControl: RelativeLayout

    @BindView(R.id.filter_active_indicator)
    lateinit var filterActiveIndicator: TextView

    @BindView(R.id.cfi_filter_country)
    lateinit var cfiFilterCountry: CountryFlagIconView

    @BindView(R.id.tv_search_location)
    lateinit var tvSearchLocation: TextView

    @BindView(R.id.ll_text_container)
    lateinit var llTextContainer: LinearLayout

    @BindView(R.id.ib_filter)
    lateinit var ibFilter: ImageButton

    @BindView(R.id.btn_cancel)
    lateinit var btnCancel: Button

    private var state = MarketPlaceSearchBarState.Empty

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_toolbar_search_boxed, this, true)
        ButterKnife.bind(this)

        ibClear.setOnClickListener { onClearBtnClicked() }

        // Applies the Empty layout right after binding; it must come after ButterKnife.bind, since
        // updateView touches the lateinit views.
        updateView()
    }

    /**
     * RxBinding's textChanges emits the current text on subscribe and then on every edit. The
     * clear-button toggle runs in doOnNext, before throttling, so it reacts to every keystroke.
     * throttleWithTimeout then passes a value on only after 200 ms without a newer one, so typing
     * "abc" quickly yields just "abc". That operator emits on RxJava's computation scheduler, so
     * subscribers that touch views must move back to the main thread.
     */
    fun getTextChangesObservable(): Observable<CharSequence> =
        etSearch
            .textChanges()
            .doOnNext {
                val hasText = it.toString().isNotEmpty()
                ibClear.visibility = if(hasText) View.VISIBLE else View.GONE
            }
            .throttleWithTimeout(200L, TimeUnit.MILLISECONDS)

    fun setSearchText(text: String?) {
        // Sets the read-only label, not the EditText; the label is the one visible outside
        // OnShowingSuggestions.
        tvSearchLocation.text = text
    }

    fun setOnTextClickListener(onClickListener: OnClickListener) {
        tvSearchLocation.setOnClickListener(onClickListener)
    }

    fun disableTextFocus() {
        // Once the field is unfocusable, the requestFocus call in the OnShowingSuggestions state
        // returns false, so the field does not take focus.
        etSearch.isFocusable = false
    }

    fun changeState(newState: MarketPlaceSearchBarState) {
        this.state = newState
        updateView()
    }

    fun toggleFilterActiveIndicator(show: Boolean) {
        filterActiveIndicator.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun setOnBackClickListener(onClickListener: OnClickListener) {
        ibBack.setOnClickListener(onClickListener)
    }

    fun setOnFilterClickListener(onClickListener: OnClickListener) {
        ibFilter.setOnClickListener(onClickListener)
    }

    fun setOnCancelClickListener(onClickListener: OnClickListener) {
        btnCancel.setOnClickListener(onClickListener)
    }

    fun setChangeCountryClickListener(onClickListener: OnClickListener) {
        cfiFilterCountry.setOnClickListener(onClickListener)
    }

    fun setCountryFlag(countryCode: String?) {
        cfiFilterCountry.setCountryFlag(countryCode)
    }

    fun clearSearchText() {
        onClearBtnClicked()
    }

    /**
     * Hides the clear button directly as well, so it hides even when nothing subscribes to the
     * text changes.
     */
    private fun onClearBtnClicked() {
        etSearch.setText("")
        ibClear.visibility = View.GONE
    }

    private fun updateView() {
        when (state) {

            MarketPlaceSearchBarState.Empty -> {
                ibBack.visibility = View.GONE
                rlFilterControl.visibility = View.GONE
                btnCancel.visibility = View.GONE
                cfiFilterCountry.visibility = View.GONE

                updateTextView()
            }

            MarketPlaceSearchBarState.OnShowingResults -> {
                rlFilterControl.visibility  = View.VISIBLE
                ibBack.visibility           = View.VISIBLE
                btnCancel.visibility        = View.GONE
                cfiFilterCountry.visibility = View.GONE

                updateTextView()
            }

            // Shares its visibilities with OnConfiguringFilter; the two differ only in
            // updateTextView, where this state enters edit mode.
            MarketPlaceSearchBarState.OnShowingSuggestions -> {
                rlFilterControl.visibility  = View.GONE
                ibBack.visibility           = View.GONE
                btnCancel.visibility        = View.VISIBLE
                cfiFilterCountry.visibility = View.VISIBLE

                updateTextView()
            }

            MarketPlaceSearchBarState.OnConfiguringFilter -> {
                rlFilterControl.visibility  = View.GONE
                ibBack.visibility           = View.GONE
                btnCancel.visibility        = View.VISIBLE
                cfiFilterCountry.visibility = View.VISIBLE

                updateTextView()
            }
        }
    }

    private fun updateTextView() {
        when (state) {
            // Only Empty wipes both the typed query and the label and restores the
            // magnifying-glass icon; clearing etSearch here also emits an empty string to any
            // textChanges subscriber.
            MarketPlaceSearchBarState.Empty -> {
                disableEditMode()
                etSearch.hideKeyboard()
                etSearch.setText("")
                tvSearchLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_magnifying_glass_16dp, 0, 0, 0)
                tvSearchLocation.text = ""
            }

            // Keeps the current label text but drops its leading icon.
            MarketPlaceSearchBarState.OnShowingResults -> {
                disableEditMode()
                etSearch.hideKeyboard()
                tvSearchLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            MarketPlaceSearchBarState.OnShowingSuggestions -> {
                enableEditMode()
                etSearch.showKeyboard()
                etSearch.requestFocus()
            }

            MarketPlaceSearchBarState.OnConfiguringFilter -> {
                disableEditMode()
                etSearch.hideKeyboard()
                tvSearchLocation.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
        }
    }

    private fun enableEditMode() {
        tvSearchLocation.visibility = View.GONE
        llTextContainer.visibility = View.VISIBLE
    }

    private fun disableEditMode() {
        llTextContainer.visibility = View.GONE
        tvSearchLocation.visibility = View.VISIBLE
    }

    override fun clearFocus() {
        etSearch.clearFocus()
        super.clearFocus()
    }
}
