/*
 * Presenter for the place autocomplete screen, working on the suburb list passed in at
 * construction. It adds suburbs while skipping duplicates, removes them by place id or
 * coordinates, and returns the list or a single suburb through the navigator as an OK result. The
 * list is changed in place, so the caller that passed it in shares the same instance. Country
 * filter changes are written to user preferences and are not kept in the presenter.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.addplace

import android.os.Build
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.extensions.containsSuburb
import com.prisaria.sohoapp.navigator.NavigatorInterface

class AutoCompletePlacesPresenter(private val interactable: AutoCompletePlacesContract.ViewInteractable, private val navigator: NavigatorInterface, private val suburbs: ArrayList<Suburb>) : AutoCompletePlacesContract.ViewPresentable {
    /**
     * Calls initView on every start, even after a configuration change, because fromConfigChanges
     * is not read.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        this.interactable.initView()
    }

    override fun stopPresenting() {

    }
    override fun finishAddingSuburb() {
        navigator.exitWithResultCodeOk(suburbs)
    }

    override fun finishAddingSuburb(suburb: Suburb?) {
        navigator.exitWithResultCodeOk(suburb)
    }

    /**
     * Returns false when containsSuburb already finds the suburb; otherwise ArrayList.add appends
     * it and returns true.
     */
    override fun addSuburbToList(suburb: Suburb): Boolean {
        return if (suburbs.containsSuburb(suburb)) false
        else suburbs.add(suburb)
    }

    override fun removeSuburbFromList(suburb: Suburb) {
        // removeIf needs API 24, so below that this branch removes only the first entry that
        // matches, by placeId or else by lat and lng.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (suburb.placeId != null)
                suburbs.removeAt(suburbs.indexOfFirst {
                    it.placeId == suburb.placeId
                })
            else
                suburbs.removeAt(
                    suburbs.indexOfFirst {
                        it.lat == suburb.lat && it.lng == suburb.lng
                    }
                )
        }
        else {
            if (suburb.placeId != null)
                suburbs.removeIf {
                    it.placeId == suburb.placeId
                }
            else {
                // When placeId is null and a coordinate is missing, nothing is removed; removeIf
                // drops every match.
                if (suburb.lat != null && suburb.lng != null)
                    suburbs.removeIf {
                        it.lat == suburb.lat && it.lng == suburb.lng
                    }
            }
        }
    }

    override fun onCountryFilterChanged(country: String) {
        Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry = country
    }

}
