/*
 * Shows every calling code known to libphonenumber as "+code" in a spinner and reports the chosen
 * code as a plain Int. The sorted code list and the adapter share indices, so a spinner position
 * maps straight back to a code, both in the internal item listener and in getSelectedCode.
 * Construction fills the adapter, preselects the code obtained from TelephonyUtils, and then
 * installs the item listener. That listener forwards each selection to whatever callback
 * setItemClickListener stored.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.utils.TelephonyUtils

class CountryCodeSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatSpinner(context, attrs) {

    private var onCodeSelectedListener: OnCodeSelectedListener? = null

    /**
     * Sorted ascending; this order fixes the index each code has in the adapter, which every
     * position lookup here depends on.
     */
    private val callingCodesSet = PhoneNumberUtil.getInstance().supportedCallingCodes.sorted()

    init {

        val adapter = ArrayAdapter(
            context,
            R.layout.calling_codes_item,
            callingCodesSet.map { "+$it" }
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        this.adapter = adapter

        setCountryCode(getLocaleCountryCode())
        super.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // pos indexes callingCodesSet directly, so picking the item "+44" passes 44 to the
                // callback.
                onCodeSelectedListener?.onCodeSelected(callingCodesSet[pos])
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })
    }

    private fun getLocaleCountryCode() = TelephonyUtils.getMobileNumberCountryCode(context)

    fun setCountryCode(countryCode : Int) {
        val index = callingCodesSet.indexOf(countryCode)
        // A code not in the supported list leaves the current selection as it is.
        if (index != -1) {
            setSelection(index)
        }
    }

    fun setItemClickListener(onCodeSelectedListener : OnCodeSelectedListener) {
        this.onCodeSelectedListener = onCodeSelectedListener
    }

    fun getSelectedCode() : Int {
        return callingCodesSet[selectedItemPosition]
    }

    fun updateBackground() {
        background =  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) ContextCompat.getDrawable(context, R.drawable.bg_spinner_labelled_edit_text) else ContextCompat.getDrawable(context, R.drawable.bg_labelled_edit_text)
    }


    interface OnCodeSelectedListener {
        fun onCodeSelected(code : Int)
    }
}
