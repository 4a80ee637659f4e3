/*
 * Keeps a caller's mutable list of favourite destinations, sorted in place with default entries
 * first, and can clear default flags across it.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination

class FavDestinationUtils (favouriteDestinatiosList: MutableList<FavouriteDestination>)  {
    private val favDesti = favouriteDestinatiosList

    init {
        sortDestinationsAsDefaultFirst()
    }

    private fun sortDestinationsAsDefaultFirst() {
        if (favDesti.size > 1) {
            // Sorting a Boolean descending puts true first; the sort is stable, so the rest keep
            // their order.
            favDesti.sortByDescending {
                it.default
            }
        }
    }

    fun removeOtherDefault(favDes : FavouriteDestination) {
        // Only when favDes is default does every default entry, including any equal to favDes,
        // become a non-default copy.
        if (favDes.default) {
            favDesti.forEachIndexed { index, destination ->
                if (destination.default) {
                    favDesti[index]= destination.copy(default = false)
                }

            }
        }
    }

    fun getFavDestinationList() = favDesti
}
