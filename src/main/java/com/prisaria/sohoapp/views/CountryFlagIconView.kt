/*
 * Shows a country's flag drawable, or the country code as text when no flag exists. Each call
 * first resets to the image state. A null code then shows "?", and a code without a matching
 * drawable shows the code itself.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.prisaria.sohoapp.databinding.ViewCountryFlagBinding

import java.util.Locale

class CountryFlagIconView
@JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {

    private val binding : ViewCountryFlagBinding = ViewCountryFlagBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this, true)


    fun setCountryFlag(countryCode : String?) {
        // Resetting first lets a view that earlier fell back to text show an image again.
        binding.ivCountryFlag.visibility = View.VISIBLE
        binding.tvCountryCode.visibility = View.GONE
        if (countryCode != null) {
            // Locale.US keeps the lowercasing independent of the device locale. "US" looks up
            // drawable flag_iso_us, and getIdentifier returns 0 when no such drawable exists.
            val flagResId = resources.getIdentifier("flag_iso_${countryCode.lowercase(Locale.US)}", "drawable", context.packageName)
            if (flagResId != 0) {
                binding.ivCountryFlag.setImageDrawable(ContextCompat.getDrawable(context, flagResId))
            } else {
                binding.ivCountryFlag.visibility = View.GONE
                binding.tvCountryCode.visibility = View.VISIBLE
                binding.tvCountryCode.text = countryCode
            }
        } else {
            binding.ivCountryFlag.visibility = View.GONE
            binding.tvCountryCode.visibility = View.VISIBLE
            binding.tvCountryCode.text = "?"
        }
    }
}
