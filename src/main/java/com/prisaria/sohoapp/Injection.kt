/*
 * Wires the app's services and repositories by hand, with each provide function building its
 * result from lower-level provide calls. Asking for a repository therefore pulls in the service
 * objects it needs. Service getters read a property of the Dependencies holder or of a client
 * object. Every repository, helper and mediator provider calls a constructor on each call, except
 * the marketplace filter repository, which comes from getInstance. Three service getters are
 * private, so those services reach callers only inside the repositories built here. Only the
 * Places client and the search manager need a Context.
 */
package com.prisaria.sohoapp

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.data.repository.CommentRepository
import com.prisaria.sohoapp.data.repository.GroupRepository
import com.prisaria.sohoapp.data.repository.MarketPlaceFilterRepository
import com.prisaria.sohoapp.data.repository.MetaDataRepository
import com.prisaria.sohoapp.data.repository.NewsFeedRepository
import com.prisaria.sohoapp.data.repository.PostRepository
import com.prisaria.sohoapp.data.repository.PropertyRepository
import com.prisaria.sohoapp.data.repository.PropertyTypesRepository
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.database.SohoDatabase
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceSearchManager
import com.prisaria.sohoapp.network.LenderEffiClient
import com.prisaria.sohoapp.network.LenderEffiService
import com.prisaria.sohoapp.network.LoanEffiClient
import com.prisaria.sohoapp.network.LoanEffiService
import com.prisaria.sohoapp.network.SohoApiHelper
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.network.SohoWpClient
import com.prisaria.sohoapp.network.SohoWpService
import com.prisaria.sohoapp.network.TypeSenseClient
import com.prisaria.sohoapp.network.TypeSenseService
import com.prisaria.sohoapp.network.VeroClient
import com.prisaria.sohoapp.network.VeroService
import com.prisaria.sohoapp.repository.ArticleRepository
import com.prisaria.sohoapp.repository.EffiRepository
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.FollowHashTagMediator
import com.prisaria.sohoapp.utils.FollowUserMediator
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.utils.SessionManager

import kotlinx.coroutines.Dispatchers

object Injection {

    /**
     * Every Soho-backed repository and helper below goes through this function, so changing it
     * changes the service they all receive.
     */
    fun provideSohoService(): SohoService {
        return Dependencies.DEPENDENCIES.sohoService
    }

    fun provideSohoWpService(): SohoWpService {
        return SohoWpClient.service
    }

    fun provideTypeSenseApiService(): TypeSenseService {
        return TypeSenseClient.service
    }

    private fun provideLoanEffiApiService(): LoanEffiService {
        return LoanEffiClient.service
    }

    private fun provideLenderEffiApiService(): LenderEffiService {
        return LenderEffiClient.service
    }

    private fun provideVeroApiService(): VeroService {
        return VeroClient.service
    }


    /**
     * Needs three services, and each call builds a new UserRepository. As a result, the
     * interaction helper, the two mediators and the session manager each get their own instance.
     */
    fun provideUserRepository(): UserRepository {
        return UserRepository(
            provideSohoService(),
            provideTypeSenseApiService(),
            provideVeroApiService()
        )
    }

    fun provideArticleRepository(): ArticleRepository {
        return ArticleRepository(provideSohoWpService())
    }

    fun provideTypeSenseRepository(): TypeSenseRepository {
        return TypeSenseRepository(provideTypeSenseApiService())
    }

    fun provideEffiRepository(): EffiRepository {
        return EffiRepository(provideLoanEffiApiService(), provideLenderEffiApiService())
    }

    fun provideMetaDataRepository(): MetaDataRepository {
        return MetaDataRepository(provideSohoService())
    }

    fun providePropertyRepository(): PropertyRepository {
        return PropertyRepository(provideSohoService())
    }

    //Newsfeed
    fun provideNewsFeedRepository(): NewsFeedRepository {
        return NewsFeedRepository(provideSohoService())
    }

    fun provideGroupRepository(): GroupRepository {
        return GroupRepository(provideSohoService())
    }

    fun providePostRepository(): PostRepository {
        return PostRepository(provideSohoService())
    }

    fun provideCommentRepository(): CommentRepository {
        return CommentRepository(provideSohoService())
    }

    /**
     * Unlike the other repository providers, this delegates to getInstance with the given database
     * instead of calling a constructor.
     */
    fun provideMarketPlaceFilterRepository(sohoDb: SohoDatabase): MarketPlaceFilterRepository {
        return MarketPlaceFilterRepository.getInstance(sohoDb)
    }

    fun providePropertyTypesRepository(): PropertyTypesRepository {
        return PropertyTypesRepository(provideSohoService())
    }

    fun provideSohoApiHelper(): SohoApiHelper {
        return SohoApiHelper(provideSohoService())
    }

    fun providePropertyInteractionHelper(): PropertyListingInteractionHelper {
        return PropertyListingInteractionHelper(provideUserRepository())
    }

    fun provideFollowUserMediator(): FollowUserMediator {
        return FollowUserMediator(provideUserRepository())
    }

    fun provideHashTagMediator(): FollowHashTagMediator {
        return FollowHashTagMediator(provideUserRepository())
    }

    /**
     * Places.createClient expects the Places SDK to have been initialized before this is called.
     */
    fun providePlacesClient(context: Context): PlacesClient {
        return Places.createClient(context)
    }

    fun provideMarketPlaceSearchManager(context: Context): MarketPlaceSearchManager {
        // Hands Dispatchers.IO to the manager as its dispatcher, with a new PlacesClient from
        // providePlacesClient on every call.
        return MarketPlaceSearchManager(Dispatchers.IO, providePlacesClient(context))
    }

    /**
     * Takes the Soho service and a newly built UserRepository.
     */
    fun provideSessionManager(): SessionManager {
        return SessionManager(provideSohoService(), provideUserRepository())
    }

}
