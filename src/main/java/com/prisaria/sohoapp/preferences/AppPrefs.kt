/*
 * Holds in-memory app lists: a property type list that starts null and is filled on first fetch,
 * and a fixed list of concierge service options. There are two fetch paths, one RxJava and one
 * coroutine-based, and both return the stored list when it is set.
 */
package com.prisaria.sohoapp.preferences

import android.content.Context
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.data.models.PropertyType
import com.prisaria.sohoapp.data.models.SohoOption
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import io.reactivex.Observable

class AppPrefs(context: Context) {
    var propertyTypes: List<PropertyType>? = null

    var conciergeServices: List<SohoOption> =
        listOf(
            SohoOption("internet", "Internet"),
            SohoOption("electricity", "Electricity"),
            SohoOption("natural_gas", "Natural Gas"),
            SohoOption("removalists", "Removalists"),
            SohoOption("home_and_contents_insurance", "Home & Content Insurance"),
            SohoOption("foxtel", "Foxtel"),
            SohoOption("landlords_insurance", "Landlords Insurance"),
            SohoOption("general_cleaning", "General Cleaning"),
            SohoOption("locksmiths", "Locksmiths"),
            SohoOption("exit_cleaning", "Exit Cleaning"))

    fun propertyTypesReactive(apiService: SohoService): Observable<List<PropertyType>> {
        return propertyTypes?.let {
            Observable.just(it)
        } ?: kotlin.run {
            val response = apiService.propertyTypes
            // retry(3) resubscribes to the service up to three more times on error, and each
            // successful emission is stored so that later calls skip the network.
            response.map(Converter::toPropertyTypeList).retry(3)
                .doOnNext { types -> propertyTypes = types }
        }
    }

    suspend fun fetchPropertyTypesIfNull(): List<PropertyType>? {
        // The repository result is returned but not assigned to propertyTypes, so this path leaves
        // the stored list null.
        return propertyTypes ?: run {
            val repository = Injection.providePropertyTypesRepository()
            repository.getPropertyTypes().data
        }
    }

}
