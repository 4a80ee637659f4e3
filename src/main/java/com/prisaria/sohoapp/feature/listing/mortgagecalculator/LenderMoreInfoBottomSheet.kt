/*
 * Shows a lender's extra details in a bottom sheet. The lender id and a count of similar packages
 * travel in the fragment arguments. onCreateView inflates the layout, asks the view model to load
 * info for that id, and shows the similar-package note. onViewCreated then observes three LiveData
 * streams. Loading toggles a spinner, an error string switches between the error and info layouts,
 * and each result fills the text fields and builds bullet rows in code. The layout must be
 * inflated before any observer runs, since every handler reads binding.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.databinding.FragmentLenderMoreInfoBottomSheetBinding
import com.prisaria.sohoapp.viewmodel.LenderMoreInfoViewModel
import com.prisaria.sohoapp.viewmodel.factory.LenderMoreInfoViewModelFactory
import unnamed.EffiLenderInfo
import unnamed.Eligibility
import unnamed.Feature
import unnamed.Lender

/**
 * The no-argument constructor lets the system recreate the sheet, and the arguments then restore
 * its state.
 */
class LenderMoreInfoBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Keeps what the sheet reads of [lender] in its arguments, which the system hands back when it
     * recreates the sheet through the no-argument constructor.
     */
    constructor(lender: Lender) : this() {
        arguments = bundleOf("lender_id" to lender.id, "duplicates" to lender.duplicates)
    }

    /**
     * Set in onCreateView; binding throws if read before that.
     */
    private var _binding: FragmentLenderMoreInfoBottomSheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Built lazily on first access, which happens in onCreateView, by a factory given the
     * repository provider, this fragment and null.
     */
    private val moreInfoViewModel: LenderMoreInfoViewModel by viewModels { LenderMoreInfoViewModelFactory(Injection.provideEffiRepository(),
        this, null) }
    /**
     * The black-circle glyph placed at the start of each feature and eligibility row.
     */
    private val dotUnicode = "\u25CF"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, for the theme
        // overlay to apply.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlayBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLenderMoreInfoBottomSheetBinding.inflate(layoutInflater, container, false)
        // Starts the fetch every time the view is created, keyed by the lender id from the
        // arguments; requireArguments throws if the sheet has none.
        moreInfoViewModel.getLenderMoreInfo(requireArguments().getString("lender_id")!!)
        // getInt gives 0 when the key is absent, which leaves the note hidden.
        visibilitySimilarPkg(requireArguments().getInt("duplicates"))

        return binding.root
    }

    private fun visibilitySimilarPkg(counts: Int) {
        // Zero keeps the note as the layout defines it; 1 gives the singular text; 3 gives "3
        // other similar packages…".
        if(counts != 0) {
            binding.txtSimilarPkg.visibility = View.VISIBLE
            val str: String = if (counts == 1) "One other similar package available form this lender" else "$counts other similar packages available form this lender"
            binding.txtSimilarPkg.text = str
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUi()
    }
    private fun noErrorShowView() {
        binding.layoutError.visibility = View.GONE
        binding.layoutInfo.visibility = View.VISIBLE
    }

    private fun subscribeUi() {
        moreInfoViewModel.isLoadingLenderInfo.observe(viewLifecycleOwner) { isLoading ->
            binding.progInfoLoading.visibility = if(isLoading) View.VISIBLE else View.GONE
        }
        // An empty string means no error and shows the info layout; any other text replaces the
        // info layout with that message.
        moreInfoViewModel.lenderInfoError.observe(viewLifecycleOwner) { errTxt ->
            if(errTxt.isNotEmpty()) showErrorView(errTxt) else noErrorShowView()
        }
        // Each emitted result is passed to showViews, which treats null as an error.
        moreInfoViewModel.lenderInfoResults.observe(viewLifecycleOwner) {
            showViews(it)

        } }

    private fun showErrorView(errTxt: String) {
        binding.txtError.text = errTxt
        binding.layoutError.visibility = View.VISIBLE
        binding.layoutInfo.visibility = View.GONE
    }

    private fun showViews(infoRes: EffiLenderInfo?) {
        if(infoRes != null) {
            noErrorShowView()
            // The term row appears only when term is non-null; rateType "Fixed" and term 5 read
            // "Fixed Rate Term : 5".
            if(infoRes.term != null) {
                binding.txtLoanTerm.visibility = View.VISIBLE
                binding.txtLoanTerm.text = infoRes.rateType + " Rate Term : " +infoRes.term
            }
            // Null bounds are written into the string as "null".
            binding.txtLvr.text = getLvr(infoRes.lvrMin, infoRes.lvrMax)
            binding.txtDescription.text = infoRes.description

            // Shows the section first; viewKeyFeature hides it again if no feature has text.
            if(infoRes.features != null && infoRes.features.isNotEmpty()) {
                binding.txtFeatureTitle.visibility = View.VISIBLE
                binding.layoutKeyFeatures.visibility = View.VISIBLE
                viewKeyFeature(infoRes.features)
            }

            // Same pattern as features: show first, and viewEligibility hides the section if no
            // item has text.
            if(infoRes.eligibility != null && infoRes.eligibility.isNotEmpty()) {
                binding.txtEligibilityTitle.visibility = View.VISIBLE
                binding.layoutEligibility.visibility = View.VISIBLE
                viewEligibility(infoRes.eligibility)
            }

        } else {
            // A null result is shown as this fixed error message.
            showErrorView("Empty Lender Info")
        }


    }

    // Adds a bullet row per item with text; hides the section when none has any.
    private fun viewEligibility(eligibility: List<Eligibility>) {
         // Counts the rows actually added, so items with null or empty text don't count.
         var i = 0
       eligibility.forEach {
           if(it.additionalInfo != null && it.additionalInfo!!.isNotEmpty()) {
               i++
               val hTextPara = getHorizontalView()
               hTextPara.addView(getBulletPointText(dotUnicode))
               hTextPara.addView(textSpaceLeft())
               hTextPara.addView(getBulletPointText(it.additionalInfo!!))
               binding.layoutEligibility.addView(hTextPara)
           }
       }
        if(i == 0) {
            binding.txtEligibilityTitle.visibility = View.GONE
            binding.layoutEligibility.visibility = View.GONE
        }
    }

    // Adds a bullet row per item with text; hides the section when none has any.
    private fun viewKeyFeature(features: List<Feature>) {
        // Counts the rows actually added; zero hides the title and container below.
        var i = 0
        features.forEach {
            if(it.additionalInfo != null && it.additionalInfo.isNotEmpty()) {
                i++
                val hTextPara = getHorizontalView()
                hTextPara.addView(getBulletPointText(dotUnicode))
                hTextPara.addView(textSpaceLeft())
                hTextPara.addView(getBulletPointText(it.additionalInfo!!))
                binding.layoutKeyFeatures.addView(hTextPara)
            }
        }
        if(i == 0) {
            binding.txtFeatureTitle.visibility = View.GONE
            binding.layoutKeyFeatures.visibility = View.GONE
        }
    }

    /**
     * A full-width horizontal row holding the bullet, the spacer and the text.
     */
    private fun getHorizontalView(): LinearLayout {
        val hTextPara = LinearLayout(context)
        hTextPara.orientation = LinearLayout.HORIZONTAL
        hTextPara.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return hTextPara
    }

    /**
     * Formats both bounds as percentages; 60 and 80 give "LVR 60% to 80%".
     */
    private fun getLvr(minVal: Any?, maxVal: Any?): String {
        return "LVR $minVal% to $maxVal%"
    }

    /**
     * Used for both the bullet glyph and the item text, so both share a 12sp size, colour and
     * font.
     */
    private fun getBulletPointText(value: String): TextView {
        val txtViewBullet = TextView(SohoApplication.context)
        txtViewBullet.text = value
        txtViewBullet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        txtViewBullet.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.textPrimaryDark)
        )
        txtViewBullet.typeface = ResourcesCompat.getFont(binding.root.context, R.font.axiforma_600)
        txtViewBullet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return txtViewBullet
    }

    /**
     * A single space with 10 pixels of right padding, which separates the bullet from its text.
     */
    private fun textSpaceLeft() :TextView {
        val textSpace = TextView(SohoApplication.context)
        textSpace.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textSpace.text = " "
        val lp3 =LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textSpace.setPadding(0,0,10,0)
        textSpace.layoutParams = lp3
        return textSpace
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)
    }

    companion object {
        /**
         * A fixed tag string for this sheet.
         */
        val TAG = "LenderMoreInfoBottomSheet"
    }
}
