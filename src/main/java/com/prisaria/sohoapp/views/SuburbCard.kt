/*
 * Shows one suburb's summary on a card. At construction the layout is inflated into this
 * FrameLayout and its views are bound by ButterKnife. populate then fills the name and four
 * indicator values, wires the save button and gives it the saved or unsaved look. populateForRent
 * replaces indicators one and three and their labels with rent figures, so it must run after
 * populate, which would otherwise overwrite those values. The enable and disable methods switch
 * the save button on and off, and dim it to half opacity while it is off.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

class SuburbCard(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    @BindView(R.id.btn_dismiss)
    lateinit var btnDismiss: ImageButton

    @BindView(R.id.tv_name)
    lateinit var tvSuburbName: TextView
    @BindView(R.id.tv_indicator_label_1)
    lateinit var tvIndicatorLabel1: TextView
    @BindView(R.id.tv_indicator_1)
    lateinit var tvIndicator1: TextView
    @BindView(R.id.tv_indicator_2)
    lateinit var tvIndicator2: TextView
    @BindView(R.id.tv_indicator_label_3)
    lateinit var tvIndicatorLabel3: TextView
    @BindView(R.id.tv_indicator_3)
    lateinit var tvIndicator3: TextView
    @BindView(R.id.tv_indicator_4)
    lateinit var tvIndicator4: TextView

    @BindView(R.id.btn_save_suburb)
    lateinit var btnSaveSuburb: Button

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_suburb_card, this)

        // Binding must come after inflation, because the annotated ids exist only in the inflated
        // layout; reading any lateinit field before this throws.
        ButterKnife.bind(this)
    }

    fun disableAddToMatchButton() {
        btnSaveSuburb.isEnabled = false
        btnSaveSuburb.alpha = 0.5f
    }

    fun enableAddToMatchButton() {
        btnSaveSuburb.isEnabled = true
        btnSaveSuburb.alpha = 1f
    }

    fun populateForRent(avgWeeklyRent: String?, tenantRatio: String?) {
        tvIndicator1.text = avgWeeklyRent
        tvIndicator3.text = tenantRatio

        tvIndicatorLabel1.text = context.getString(R.string.suburb_card_label_ave_weekly_rent)
        tvIndicatorLabel3.text = context.getString(R.string.suburb_card_label_rent_vs_owner)
    }

    private fun styleSaveControl(isInClient: Boolean) {
        if (!isInClient) {
            btnSaveSuburb.text = context.getString(R.string.suburb_card_btn_save_area)
        } else {
            btnSaveSuburb.text = context.getString(R.string.suburb_card_btn_saved_area)
        }

        btnSaveSuburb.isSelected = isInClient
    }

    fun populate(displayable: BasicSuburbDisplayable, added: Boolean, onClickListener: OnClickListener) {
        tvSuburbName.text = displayable.displayableName
        tvIndicator1.text = displayable.displayableMedianSalesPrice
        tvIndicator2.text = displayable.displayableVacancyRate
        tvIndicator3.text = displayable.displayablePropertyYield
        tvIndicator4.text = displayable.displayablePublicHousing

        // Replaces any click handler set by an earlier populate.
        btnSaveSuburb.setOnClickListener { onClickListener.onClick(it) }

        styleSaveControl(added)
        // Every populate re-enables the button, so a disabled state must be applied again
        // afterwards.
        enableAddToMatchButton()
    }
}
