/*
 * Shows a rent or home-loan eligibility card in a list. onBindViewHolder only stores the item, and
 * setupInitView must run after it to read the item's repayment form and budget and fill the views.
 * For rent properties, the budget drives the chain: the form's rent loan amount, then the property
 * price (loan plus saved deposit), then the "up to" total, which is reported through
 * onChangedLoanForm. loanForm, budgetVal and loanAmount are shared state, also changed from
 * outside by setLoanRate and setUpdatedHomeLoan. Lenders and articles are requested through
 * callbacks, and article results come back through displayStaticArticles.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.gson.Gson
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.StaticArticle
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.convertCurrencyFormat
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.formatMKBT
import com.prisaria.sohoapp.extensions.getDefaultFormatted
import com.prisaria.sohoapp.extensions.getEstimateDeposit
import com.prisaria.sohoapp.extensions.onTextChangedCurrencyFormat
import com.prisaria.sohoapp.extensions.parseDefaultFormatted
import com.prisaria.sohoapp.feature.listing.ListingMortgageEligibilityItem
import com.prisaria.sohoapp.feature.listing.StaticArticleAdapter
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.utils.MortgageCalculator
import com.prisaria.sohoapp.utils.TextWatcherAdapter
import com.prisaria.sohoapp.views.LendersView
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * onUpdateBudget receives only valid typed budgets, onChangedLoanForm receives the form after each
 * "up to" recompute, and onCallLenderEffi receives the current loan amount. When onArticleClicked
 * is null, article clicks do nothing.
 */
class ListingMortgageEligibilityViewHolder(
  val containerView: View,
  private val onUpdateBudget: (Int) -> Unit,
  private val onChangedLoanForm: (CustomiseRepaymentForm) -> Unit,
  private val onCallLenderEffi: (Double) -> Unit,
  private val onCallArticles: ((isLoad: Boolean) -> Unit),
  private val onArticleClicked: ((Article) -> Unit)? = null
) : BaseViewHolder<ListingMortgageEligibilityItem>(containerView),
  StaticArticleAdapter.ArticleListener {
  /**
   * While this is null, most steps skip their form updates silently; setUpToValue is the
   * exception.
   */
  var loanForm: CustomiseRepaymentForm? = null

  @BindView(R.id.layout_loan_inputs)
  lateinit var layoutLoanInputs: LinearLayout

  @BindView(R.id.tvLoanDetailTitle)
  lateinit var tvTitle: TextView

  @BindView(R.id.edit_budget)
  lateinit var editBudget: EditText

  @BindView(R.id.txt_budget_error)
  lateinit var txtBudgetError: TextView

  @BindView(R.id.layout_upto)
  lateinit var layoutUpto: LinearLayout

  @BindView(R.id.txt_upto_amount)
  lateinit var txtUpto: TextView

  @BindView(R.id.txt_title_repayment)
  lateinit var txtTitleRepayment: TextView

  @BindView(R.id.btn_send_quote)
  lateinit var btnSendQuote: Button

  @BindView(R.id.edit_deposit)
  lateinit var editDeposit: EditText

  @BindView(R.id.recycler_static_article)
  lateinit var recyclerStaticArticle: RecyclerView

  @BindView(R.id.prog_article)
  lateinit var progArticle: ProgressBar

  @BindView(R.id.txt_article_err)
  lateinit var tvArticleErr: TextView

  @BindView(R.id.txt_loan_summery)
  lateinit var txtLoanSummery: TextView

  @BindView(R.id.tvEstRepayment)
  lateinit var tvEstRepayment: TextView

  @BindView(R.id.tvCustomise)
  lateinit var tvCustomise: TextView

  @BindView(R.id.layoutLenders)
  lateinit var layoutLenders: LendersView

  /**
   * These are inclusive bounds for a typed rent budget. A value outside them only shows the error
   * and leaves budgetVal and the views as they were.
   */
  private val minValue = 50
  private val maxValue = 5000
  /**
   * This user is read once, at construction, for setRepayments, while getBudget reads the user
   * again on each call.
   */
  private val user = getLoggedUser()

  private var modelItem: ListingMortgageEligibilityItem? = null
  private var budgetVal = 0
  private var loanAmount = 0.0

  private var isRentProperty: Boolean = false

  /**
   * No views are touched here; setupInitView fills them from this item.
   */
  override fun onBindViewHolder(model: ListingMortgageEligibilityItem) {
    modelItem = model
  }

  fun setupInitView() {
    modelItem?.let { model ->
      loanForm = model.customiseRepaymentForm
      // The budget is chosen before the rent check because setRepayments also uses it for
      // rent-intention users on non-rent properties.
      budgetVal = getBudget(model.rentPrice)
      tvTitle.text = model.title

      isRentProperty = model.isRentProperty

      if (isRentProperty) {
        loanForm?.withPrincipal = true

        layoutLoanInputs.visibility = View.VISIBLE
        editBudget.setText(budgetVal.toString())
        // Validation and the whole recompute chain run on every keystroke.
        editBudget.addTextChangedListener(object : TextWatcherAdapter() {
          override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
            budgetValidator(input)
            super.onTextChanged(input, start, before, count)
          }
        })

        // The field is pre-filled with the estimate for the chosen budget, and a zero estimate
        // leaves it empty.
        editDeposit.setText(getEstimateDeposit(budgetVal.toDouble().getEstimateDeposit()))
        editDeposit.onTextChangedCurrencyFormat { input ->
          val inputText = input.toString()
          // Unparsable or empty text counts as 0.0, and a negative value becomes positive. The
          // value is stored as text so getDepositAmount can read it later.
          val number = inputText.parseDefaultFormatted()?.toDouble()?.absoluteValue ?: 0.0
          Dependencies.DEPENDENCIES.userPrefs.estimateDeposit = number.toString()

          // number.toString() always ends in a fraction, e.g. 1500.0 gives "1500.0", which
          // updateUptoValue trims back to 1500.
          updateUptoValue(number.toString())

          if (input?.isNotEmpty() == true) {
            // A lone "0" is cleared; any other text is reformatted and the cursor is put at its
            // end so typing continues after it.
            if (inputText == "0") {
              editDeposit.setText("")
            } else {
              val formated = inputText.convertCurrencyFormat()
              editDeposit.setText(formated)
              editDeposit.setSelection(formated.length)
            }

          }

        }

        setLoanSummery()

        // Must run after loanForm is assigned above, because it reads the form's rent loan amount.
        setUpToValue()
        txtTitleRepayment.text = SohoApplication.context.getText(R.string.monthly_repayment)
        layoutUpto.visibility = View.VISIBLE
        tvCustomise.visibility = View.GONE
      }

      setRepayments()

      if (model.displayMinimal) {
        styleForDisplayMinimal()
      }

    }

    // These margins apply even when no item was bound: 20dp on the left, top and right, 0 at the
    // bottom.
    val marginParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    marginParams.setMargins(
      20.dpToPx(containerView.resources),
      20.dpToPx(containerView.resources),
      20.dpToPx(containerView.resources),
      0
    )
    containerView.layoutParams = marginParams
  }

  private fun getEstimateDeposit(savedDeposit: Double): String {
    return if (savedDeposit != 0.0) {
      savedDeposit.getDefaultFormatted()
    } else ""
  }

  private fun getDepositAmount(): Int {
    // The stored text is parsed and truncated, so "1500.75" gives 1500.
    return Dependencies.DEPENDENCIES.userPrefs.estimateDeposit.toDouble().toInt()
  }

  private fun updateUptoValue(initialDeposit: String) {
    // An empty or zero deposit falls back to the estimate from the property price
    val depositVal = if (initialDeposit.isEmpty() || initialDeposit == "0") {
      loanForm?.let { it.propertyPrice.toDouble().getEstimateDeposit() }.toString()
    } else initialDeposit
    loanForm?.estimatedDeposit = depositVal.toDouble()
    // Only a trailing ".0" is stripped, so "20000.0" gives 20000; any other fraction fails
    // toIntOrNull and counts as 0.
    val deposit = depositVal.removeSuffix(".0").toIntOrNull() ?: 0
    // The total is loan plus deposit, e.g. 400000 + 20000 = 420000, before formatMKBT shortens it.
    val upto = (loanAmount + deposit).formatMKBT()
    txtUpto.text = SohoApplication.context.getString(R.string.up_to, upto)
    loanForm?.let { onChangedLoanForm(it) }
  }


  /**
   * loanForm must be set here because the !! throws otherwise. Property price becomes the rounded
   * loan plus the saved deposit (400000.4 + 20000 gives 420000). It must be set before
   * updateUptoValue reads it for the estimate when no deposit is saved.
   */
  private fun setUpToValue() {
    loanAmount = loanForm?.getRentLoanAmount(budgetVal)!!

    loanForm?.propertyPrice = loanAmount.roundToInt() + getDepositAmount()

    updateUptoValue(getDepositAmount().toString())
    // Because this follows each recompute, every valid budget keystroke also asks for lenders.
    onCallLenderEffi(loanAmount)
  }

  private fun setRepayments() {
    // The branch follows the logged user's intention, not whether the property is a rent one.
    if (user?.matcherIntention == PropertyMatcherIntention.Rent.intention) {
      setRepaymentValue(budgetVal)
    } else {
      println("homeLoan setRepayments :: ${Gson().toJson(loanForm)}")
      var repayment = "-"
      repayment = loanForm?.let { MortgageCalculator.getDisplayableRepaymentAmount(it) }.toString()
      tvEstRepayment.text = repayment
    }
  }

  private fun setRepaymentValue(budget: Int?) {
    budget?.let {
      // A null budget skips the update and keeps the previous repayment text.
      val repayment = loanForm?.getRentRepayment(budget)
      tvEstRepayment.text =
        SohoApplication.context.getString(R.string.repayment_message, repayment?.let { cost -> formatCurrency(cost) })
    }
  }

  private fun formatCurrency(value: Int): String {

    // This gives US format with whole cents removed: 1234 becomes "$1,234.00" and then "$1,234".
    val amount = NumberFormat.getCurrencyInstance(Locale.US).format(value)
    return amount.replace(".00", "")
  }

  fun budgetValidator(input: CharSequence?) {
    // Empty or non-numeric input becomes null, which passes the range check below.
    val budget = input.toString().toIntOrNull()

    if (budget != null && (budget < minValue || budget > maxValue)) {
      showErrorMessage()
    } else {
      hideErrorMessage()
      // A null budget falls back to getBudget(null), i.e. the user's saved max or min, else 0.
      budgetVal = budget ?: getBudget(budget)
      setUpToValue()
      setRepaymentValue(budget)
      setLoanSummery()
      // Only a real typed number is reported to onUpdateBudget.
      if (budget != null) {
        delayAndUpdateLenders(budget)
      }
    }
  }

  private fun delayAndUpdateLenders(budgetValue: Int) {
    onUpdateBudget(budgetValue)
  }

  private fun showErrorMessage() {
    // The escaped dollar prints literally, giving "Rent budget between $50 and $5000".
    txtBudgetError.text = "Rent budget between $$minValue and $$maxValue"
    txtBudgetError.visibility = View.VISIBLE
    txtBudgetError.setTextColor(Color.RED)

  }

  private fun hideErrorMessage() {
    txtBudgetError.visibility = View.GONE
  }

  /**
   * For rent-intention users the saved max wins, then the min, and rentPrice applies only when
   * both are 0. For example, min 300 and max 0 gives 300, and both 0 with a null rentPrice gives
   * 0.
   */
  private fun getBudget(rentPrice: Int?): Int {
    var min = 0
    var max = 0
    val user = getLoggedUser()
    if (user != null && user.matcherIntention == PropertyMatcherIntention.Rent.intention) {
      min = user.matcherRentPriceMin ?: 0
      max = user.matcherRentPriceMax ?: 0
      println("homeLoan getBudget min $min :: max $max")
    }

    val value = if (min == 0 && max == 0) {
      rentPrice ?: 0
    } else {
      if (max == 0) min
      else max
    }


    println("homeLoan getBudget final $value")
    return value
  }

  private fun getLoggedUser(): User? {
    return Dependencies.DEPENDENCIES.userPrefs.user
  }

  private fun setLoanSummery() {
    val termYear = loanForm?.termYears
    val interestRate = loanForm?.displayableLenderInterestRate
    // The raw text of the budget field is used, so it reads exactly as typed.
    val budget = SohoApplication.context.getString(R.string.based_on_message, editBudget.text)

    txtLoanSummery.visibility = View.VISIBLE
    txtLoanSummery.text =
      "based on $budget at $interestRate% interest rates on $termYear years principal & interest loan"
  }

  private fun showArticleList(staticArticles: List<StaticArticle>) {
    // A new adapter is built on each call, with this holder as listener so clicks reach
    // onMoreInfoClick.
    val articleAdapter = StaticArticleAdapter(staticArticles, this@ListingMortgageEligibilityViewHolder)
    recyclerStaticArticle.adapter = articleAdapter
    recyclerStaticArticle.layoutManager =
      LinearLayoutManager(SohoApplication.context, RecyclerView.HORIZONTAL, false)
    progArticle.visibility = View.GONE
    tvArticleErr.visibility = View.GONE
    recyclerStaticArticle.visibility = View.VISIBLE
  }

  fun callLendersArticleViews() {
    // withPrincipal is set again before the lender request, because setUpdatedHomeLoan may have
    // replaced the form.
    if (isRentProperty) {
      loanForm?.withPrincipal = true
    }
    println("myCal onCallLnders ${Gson().toJson(loanForm)}")
    onCallLenderEffi(loanAmount)
    onCallArticles(true)
  }

  private fun styleForDisplayMinimal() {
    containerView.findViewById<ImageView>(R.id.iv_partner_logo)?.visibility = View.GONE
  }

  override fun onMoreInfoClick(article: Article) {
    onArticleClicked?.invoke(article)
  }

  fun setLoanRate(rate: Double) {
    // The global rate must be written first, since updateDefaultRate copies it into the form.
    Constants.MORTGAGE_INTEREST_RATE_AUS = rate
    if (isRentProperty) {
      setLoanSummery()
      // For rent properties the summary, the "up to" value and the repayments are all recomputed
      // from the new rate.
      setUpToValue()
      setRepayments()
    } else {
      updateDefaultRate()
      setRepayments()
    }

  }

  // Only a form still on the default rate takes the new one
  private fun updateDefaultRate() {
    val interestRate = loanForm?.interestRate
    interestRate?.let {
      if (interestRate == 0.0423) loanForm?.interestRate = Constants.MORTGAGE_INTEREST_RATE_AUS
    }
  }

  fun setUpdatedHomeLoan(updatedHomeLoan: CustomiseRepaymentForm) {
    // The replacement form comes back from customisation and gets withPrincipal set to match the
    // property type.
    println("myCal backUpdate" + Gson().toJson(updatedHomeLoan))
    loanForm = updatedHomeLoan
    loanForm?.withPrincipal = isRentProperty
    // The deposit is truncated to whole units for the field, e.g. 20000.9 becomes "20000".
    val deposit = loanForm?.estimatedDeposit?.toInt().toString()
    editDeposit.setText(deposit)
    updateUptoValue(deposit)
    setRepayments()
  }

  fun displayStaticArticles(articleList: List<StaticArticle>?) {
    // A null list leaves the progress bar showing, and an empty list shows the error text.
    articleList?.let {
      if (it.isNotEmpty()) showArticleList(it)
      else showNoArticleView()
    }
  }

  /**
   * Recycler visibility is left unchanged here.
   */
  private fun showNoArticleView() {
    progArticle.visibility = View.GONE
    tvArticleErr.visibility = View.VISIBLE
  }
}
