package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.AgentProfile
import com.prisaria.sohoapp.data.models.AgentReviews

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A class define all necessary repositories of repository/data handling of different API endpoints
 * for clean architectural purposes.
 */
class AppRepository @Inject constructor(private val apiService: AppRepoApiService) {

    /**
     * Fetches agent profile data from repository in repository state flow form
     * -> Emitting loading signal
     * -> Fetches network where necessary
     * -> Returns result in repository state form, handling success or error states; including loading
     */
    suspend fun getAgentProfile(userId: String): Flow<AppRepoState<AgentProfile>> {
        // Cold flow: the network call runs once per collector, only when collected, not when this
        // function is called.
        return flow {

            emit(AppRepoState.Loading)                            // 1st Emit
            // A collector always sees Loading first, then exactly one Success or Error.
            try {
                val result = apiService.agentProfile(userId)   // Network call
                emit(AppRepoState.Success(result))                    // 2nd Emit
            } catch (e: Exception) {    // Error handling, where necessary
                // Any exception, including HTTP and parsing failures, becomes an Error instead of
                // reaching the collector.
                emit(AppRepoState.Error(e))
            }

        }
    }

    /**
     * Fetches agent reviews data from repository in repository state flow form
     * -> Emitting loading signal
     * -> Fetches network where necessary
     * -> Returns result in repository state form, handling success or error states; including loading
     */
    suspend fun getAgentReviews(userId: Int): Flow<AppRepoState<AgentReviews>> {
        // Same Loading then Success or Error sequence as getAgentProfile.
        return flow {

            emit(AppRepoState.Loading)                            // 1st Emit
            try {
                val result = apiService.agentReviews(userId)   // Network call
                emit(AppRepoState.Success(result))                    // 2nd Emit
            } catch (e: Exception) {    // Error handling, where necessary
                emit(AppRepoState.Error(e))
            }

        }
    }


}
