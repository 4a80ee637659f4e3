/*
 * Supplies singleton repositories to Dagger: AppRepository gets the injected AppRepoApiService,
 * while the other two take services fetched through Injection rather than from the graph.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppRepositoryModule {

    @Singleton
    @Provides
    fun provideAppRepository(apiService: AppRepoApiService): AppRepository = AppRepository(apiService)

    @Singleton
    @Provides
    fun provideTypeSenseRepository(): TypeSenseRepository {
        return TypeSenseRepository(
            Injection.provideTypeSenseApiService()
        )
    }

    @Singleton
    @Provides
    fun providePropertyInteractionHelper(): PropertyListingInteractionHelper {
        return PropertyListingInteractionHelper(
            Injection.provideUserRepository()
        )
    }
}
