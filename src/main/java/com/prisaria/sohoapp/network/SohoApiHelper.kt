/*
 * Wraps four SohoService listing-interaction calls so each one runs on the IO dispatcher, which
 * lets callers invoke them from any coroutine context.
 */
package com.prisaria.sohoapp.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class SohoApiHelper(private val service: SohoService) {

	suspend fun followPropertyListing(listingId: Int): Unit = withContext(Dispatchers.IO) {
		service.followPropertyListingCoroutine(listingId)
	}
	
	/**
	 * Only this method returns the Retrofit Response. The Unit-returning methods discard the
	 * service result, so their callers cannot inspect the status.
	 */
	suspend fun deletePropertyInteraction(listingId: Int): Response<Unit> = withContext(Dispatchers.IO){
		service.deletePropertyInteractionCoroutine(listingId)
	}
	
	suspend fun markPropertyAsNotInterested(listingId: Int): Unit = withContext(Dispatchers.IO) {
		service.markAsNotInterestedCoroutine(listingId)
	}
	
	suspend fun markAsMaybePropertyListing(listingId: Int): Unit = withContext(Dispatchers.IO){
		service.markAsMaybeCoroutine(listingId)
	}
}
