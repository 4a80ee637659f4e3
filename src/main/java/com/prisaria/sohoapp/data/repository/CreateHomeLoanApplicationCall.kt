/*
 * Sends a home loan request to the service, using the signed-in endpoint when a non-blank auth
 * token is stored and otherwise the guest endpoint with the stored guest token.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.data.dtos.MortgageApplicationResult

import retrofit2.Response

import unnamed.HomeLoanRequest

internal class CreateHomeLoanApplicationCall(
    private val repository: UserRepository,
    private val homeLoanRequest: HomeLoanRequest
) {

    suspend fun execute(): Response<MortgageApplicationResult> =
        if (DEPENDENCIES.userPrefs.authToken.isNotBlank()) {
            repository.sohoService.createHomeLoanApplication(homeLoanRequest)
        } else {
            // A blank or whitespace-only auth token lands here, so the guest token is passed
            // explicitly.
            val token = DEPENDENCIES.userPrefs.guestAuthToken
            repository.sohoService.createGuestHomeLoanApplication(token, homeLoanRequest)
        }

}
