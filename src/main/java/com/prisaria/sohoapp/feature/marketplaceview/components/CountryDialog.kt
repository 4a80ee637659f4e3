/*
 * Shows a cancelable list dialog of country names built from the platform's ISO country codes,
 * with the user's recent countries listed first through CountryDialogAdapter. Tapping a country
 * row records it as recent and passes its name to the caller's listener.
 */
package com.prisaria.sohoapp.feature.marketplaceview.components

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import java.util.Locale

class CountryDialog(
    private val context: Context,
    val selectedCountry: String? = null
) {


    interface OnCountrySelectListener {
        fun onCountrySelected(country: String)
    }

    companion object {
        const val SINGAPORE = "Singapore"
        const val AUSTRALIA = "Australia"
    }

    fun show(listener: OnCountrySelectListener): AlertDialog {
        val builder = AlertDialog.Builder(context)

        // Each two-letter ISO code becomes an English display name; blank names are dropped,
        // duplicates removed, and the rest sorted in plain string order.
        val countries = Locale.getISOCountries().map {
            Locale("", it).getDisplayCountry(Locale.ENGLISH)
        }.filter { it.isNullOrBlank().not() }.distinct().sorted()
        val recentCountries = Dependencies.DEPENDENCIES.userPrefs.recentCountries

        val adapter = CountryDialogAdapter(context, countries, recentCountries, selectedCountry)


        builder.setAdapter(adapter) { _, which ->
            // Header rows are not selectable countries
            adapter.getItem(which)?.let { country ->
                if (country.equals("Recent\n", true).not() && country != "All Countries\n") {
                    Dependencies.DEPENDENCIES.userPrefs.addRecentCountry(country)
                    listener.onCountrySelected(country)
                }
            }
        }
        builder.setTitle(context.resources.getString(R.string.select_country))
        builder.setCancelable(true)
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, _ -> dialog.dismiss() }


        // show() builds and displays the dialog; the returned AlertDialog lets the caller dismiss
        // it later.
        return builder.show()
    }


}
