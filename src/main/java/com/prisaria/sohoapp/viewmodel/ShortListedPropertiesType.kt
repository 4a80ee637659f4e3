/*
 * Maps each shortlist type to the listing state strings that belong to it.
 */
package com.prisaria.sohoapp.viewmodel

enum class ShortListedPropertiesType{
    BUY,RENT;

    fun toListingStates(): List<String>{
        return when(this){
            RENT -> listOf("rent","leased")
            BUY -> listOf("sale","auction","sold")
        }
    }
}
