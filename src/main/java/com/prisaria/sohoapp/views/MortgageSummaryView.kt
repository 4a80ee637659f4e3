/*
 * A RelativeLayout that inflates the mortgage summary layout, binds its views with ButterKnife and
 * shows a repayment breakdown. populate formats the monthly repayment, principal and interest in
 * currencyIso, then passes the ratio to the donut chart. Set currencyIso before populate, since it
 * otherwise holds the default locale's currency.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.getDefaultFormattedWithCurrency

import java.util.Currency
import java.util.Locale

class MortgageSummaryView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    companion object {
        const val TAG = "MortgageSummaryView"
    }

    @BindView(R.id.tv_per_month_repayment)
    lateinit var tvPerMonthRepayment: TextView

    @BindView(R.id.tv_principal)
    lateinit var tvPrincipal: TextView

    @BindView(R.id.tv_interest)
    lateinit var tvInterest: TextView

    @BindView(R.id.dc_mortgage)
    lateinit var dcMortgage: DonutChart

    @BindView(R.id.btn_customise)
    lateinit var btnCustomise: Button
    var currencyIso: String = Currency.getInstance(Locale.getDefault()).currencyCode

    init {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.view_mortgage_summary, this, true)
        // Binding has to follow inflation so the @BindView fields exist. Reading them before this
        // would fail as uninitialized lateinit properties.
        ButterKnife.bind(this)
    }

    fun populate(
        monthlyRepayment: Int,
        principal: Int,
        interest: Int,
        principalToRepaymentRatio: Int
    ) {
        tvPerMonthRepayment.text = monthlyRepayment.getDefaultFormattedWithCurrency(currencyIso)
        val principalAfter: String = principal.getDefaultFormattedWithCurrency(currencyIso)
        tvPrincipal.text = context.getString(R.string.mortgage_summary_principal, principalAfter)
        // The principal line is hidden when principal is 0. The interest line always stays
        // visible.
        tvPrincipal.visibility = if (principal == 0) GONE else VISIBLE
        val interestAfter: String = interest.getDefaultFormattedWithCurrency(currencyIso)
        tvInterest.text = context.getString(R.string.mortgage_summary_interest, interestAfter)
        // The ratio is passed to the chart unchanged.
        dcMortgage.setProgress(principalToRepaymentRatio)
    }

    /**
     * Hides the customise button. Nothing in this view shows it again.
     */
    fun styleForStatic() {
        btnCustomise.visibility = GONE
    }

}
