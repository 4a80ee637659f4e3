/*
 * Wraps a TypeSenseService search client in suspend functions that run on the IO dispatcher and
 * return a Result, turning any thrown Exception into Result.error. Each call sends a key read from
 * string resources, followed by the query, field, filter, page size and page number. The
 * data-returning variants turn each hit's document into an AlgoliaPropertyListing. The general
 * variants also build a PaginationInformation by filling a JSONObject and passing it to Converter,
 * while the agent variant returns the total found count instead. A response with no body or no
 * hits is still a success, with an empty list and either default pagination or a zero total.
 */
package com.prisaria.sohoapp.repository

import android.util.Log
import com.google.gson.Gson
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.TypeSenseLocation
import com.prisaria.sohoapp.data.models.TypeSenseProperty
import com.prisaria.sohoapp.network.TypeSenseService
import com.prisaria.sohoapp.utils.Converter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state besides the service, so its methods are independent and can be called in any
 * order or concurrently.
 */
class TypeSenseRepository(private val service: TypeSenseService) {

    /**
     * Hands back the Retrofit Response untouched, so a non-2xx status still arrives as
     * Result.success; only an exception thrown by the call becomes Result.error.
     */
    suspend fun getPropertyList(query: String, queryBy: String, filterBy: String, perPage: Int, page: Int): Result<Response<TypeSenseProperty>> = withContext(Dispatchers.IO) {
        try {
            val d = service.getProperties(
                SohoApplication.getStringFromResource(R.string.ts_key),
                query, queryBy, filterBy, perPage, page)
            Log.i("typesense","repo Success")
            return@withContext Result.success<Response<TypeSenseProperty>>(d)
        }catch (e: Exception){
            Log.e("typesense","repo e $e")
            return@withContext Result.error<Response<TypeSenseProperty>>(e)
        }
    }

    /**
     * Mirrors getPropertyList for locations and passes an extra true argument whose meaning is set
     * by TypeSenseService; the body type is nullable.
     */
    suspend fun getLocationList(query: String, queryBy: String, filterBy: String, perPage: Int, page: Int): Result<Response<TypeSenseLocation?>> = withContext(Dispatchers.IO) {
        try {
            val d = service.getLocations(
                SohoApplication.getStringFromResource(R.string.ts_key),
                query, queryBy, filterBy, perPage, page, true)
            Log.i("typesense","getLocation Success ")
            return@withContext Result.success<Response<TypeSenseLocation?>>(d)
        }catch (e: Exception){
            Log.e("typesense","getLocation e $e")
            return@withContext Result.error<Response<TypeSenseLocation?>>(e)
        }
    }

    /**
     * Unlike getPropertyList, this reads the body itself and returns parsed listings plus paging
     * data rather than the raw Response.
     */
    suspend fun getPropertyListWithData(query: String, queryBy: String, filterBy: String, perPage: Int, page: Int): Result<Pair<List<AlgoliaPropertyListing>,PaginationInformation>> = withContext(Dispatchers.IO) {
        try {
            val d = service.getProperties(
                SohoApplication.getStringFromResource(R.string.ts_key),
                query, queryBy, filterBy, perPage, page)

            Log.i("typesense","repo Success")
            var ary = mutableListOf<AlgoliaPropertyListing>()
            var pageInfo = PaginationInformation()
            val res = d.body()
            Log.i("typesense","Res Found ${res?.found}")
            val hitsAry = res?.hits
            // A null body and an empty hit list are treated the same, leaving ary empty and
            // pageInfo at its defaults.
            if (res != null && !hitsAry.isNullOrEmpty()) {
                Log.i("typesense","Res Has Data ")
                for (hit in hitsAry){
                    // Null hits and hits without a document are skipped, so ary can hold fewer
                    // items than hits.
                    hit?.document?.let { doc ->
                        ary.add(AlgoliaPropertyListing(doc))
                    }
                }
                // Prefers the page size echoed back in the response's request parameters and falls
                // back to the requested perPage only when that is missing.
                val pageSize = res.requestParams?.perPage ?: perPage
                // one extra page for a partial last page; no page count when the total is unknown
                val nbPages = res.found?.div(pageSize)?.plus(if ((res.found?.rem(pageSize) ?: -1) == 0) 0 else 1)
                val info = JSONObject()
                info.put("hitsPerPage", pageSize)
                info.put("page", res.page)
                // If nbPages is null, JSONObject.put removes the key instead of storing null, and
                // the same holds for a null found below.
                info.put("nbPages", nbPages)
                info.put("nbHits", res.found)
                pageInfo=Converter.toPaginationInformation(info)
                Log.i("typesense","Res ary ${ary.size}")
                Log.i("typesense","Res jsonContent ${Gson().toJson(info)}")
                Log.i("typesense","Res pageInfo ${Gson().toJson(pageInfo)}")
            }
            else {
                Log.i("typesense","No Data")
            }
            // Success is returned even when nothing was parsed, so callers must check the list
            // rather than the Result to detect an empty search.
            return@withContext Result.success<Pair<List<AlgoliaPropertyListing>,PaginationInformation>>(Pair(ary, pageInfo))
        }catch (e: Exception){
            Log.e("typesense","repo e $e")
            return@withContext Result.error<Pair<List<AlgoliaPropertyListing>,PaginationInformation>>(e)
        }
    }

    /**
     * The listings matching the facet filters (MarketPlaceSearchManager.createFacetFilters): each
     * non-empty group's values OR-ed, the groups AND-ed. Typesense pages start at 1, so a page
     * below 1 is asked for as page 1.
     */
    suspend fun getPropertyListWithData(facetFilters: List<List<String>>, perPage: Int, page: Int) =
        getPropertyListWithData(
            query = "*",
            queryBy = "address_1",
            filterBy = facetFilters.filter { it.isNotEmpty() }.joinToString("&&") { it.joinToString("||", "(", ")") },
            perPage = perPage,
            page = maxOf(page, 1)
        )

    /**
     * Same parsing and pagination as the unsorted getPropertyListWithData, but it calls
     * getPropertiesSorted and passes sortBy through. The two bodies are copies, so a change to one
     * has to be repeated in the other.
     */
    suspend fun getPropertyListWithData(query: String, queryBy: String, filterBy: String, sortBy: String, perPage: Int, page: Int): Result<Pair<List<AlgoliaPropertyListing>,PaginationInformation>> = withContext(Dispatchers.IO) {
        try {
            val d = service.getPropertiesSorted(
                SohoApplication.getStringFromResource(R.string.ts_key),
                query, queryBy, filterBy, sortBy, perPage, page)

            Log.i("typesense","repo Success")
            var ary = mutableListOf<AlgoliaPropertyListing>()
            var pageInfo = PaginationInformation()
            val res = d.body()
            Log.i("typesense","Res Found ${res?.found}")
            val hitsAry = res?.hits
            // Both the null-body case and the empty-hits case return an empty list with default
            // PaginationInformation.
            if (res != null && !hitsAry.isNullOrEmpty()) {
                Log.i("typesense","Res Has Data ")
                for (hit in hitsAry){
                    hit?.document?.let { doc ->
                        ary.add(AlgoliaPropertyListing(doc))
                    }
                }
                val pageSize = res.requestParams?.perPage ?: perPage
                // one extra page for a partial last page; no page count when the total is unknown
                val nbPages = res.found?.div(pageSize)?.plus(if ((res.found?.rem(pageSize) ?: -1) == 0) 0 else 1)
                val info = JSONObject()
                info.put("hitsPerPage", pageSize)
                info.put("page", res.page)
                info.put("nbPages", nbPages)
                info.put("nbHits", res.found)
                pageInfo=Converter.toPaginationInformation(info)
                Log.i("typesense","Res ary ${ary.size}")
                Log.i("typesense","Res jsonContent ${Gson().toJson(info)}")
                Log.i("typesense","Res pageInfo ${Gson().toJson(pageInfo)}")
            }
            else {
                Log.i("typesense","No Data")
            }
            return@withContext Result.success<Pair<List<AlgoliaPropertyListing>,PaginationInformation>>(Pair(ary, pageInfo))
        }catch (e: Exception){
            Log.e("typesense","repo e $e")
            return@withContext Result.error<Pair<List<AlgoliaPropertyListing>,PaginationInformation>>(e)
        }
    }

    /**
     * Returns the parsed listings together with the server's total match count rather than paging
     * details, so callers can compare loaded items against the total.
     */
    suspend fun getAgentProperties(query: String, queryBy: String,filterBy: String, perPage: Int, page: Int): Result<Pair<List<AlgoliaPropertyListing>,Int>> = withContext(
        Dispatchers.IO
    ) {
        try {
            val d = service.getProperties(
                SohoApplication.getStringFromResource(R.string.ts_key),
                query, queryBy, filterBy, perPage, page)

            val ary = mutableListOf<AlgoliaPropertyListing>()
            // Stays 0 when the body is null or has no hits.
            var total=0
            val res = d.body()
            val hitsAry = res?.hits
            if (res != null && !hitsAry.isNullOrEmpty()) {
                Log.i("typesense","getAgentProperties Found ${hitsAry.size} / ${res.found}")
                // If hits are present but found is missing, this throws, and the catch below turns
                // the whole call into Result.error, discarding the hits.
                total = res.found!!
                for (hit in hitsAry){
                    hit?.document?.let { doc ->
                        ary.add(AlgoliaPropertyListing(doc))
                    }
                }
            }
            else {
                Log.i("typesense","getAgentProperties No Data")
            }
            return@withContext Result.success<Pair<List<AlgoliaPropertyListing>,Int>>(Pair(ary, total))
        }catch (e: Exception){
            // Logged at info level, unlike the other methods' error logs, but the exception is
            // still returned as Result.error.
            Log.i("typesense","getAgentProperties error $e")
            return@withContext Result.error<Pair<List<AlgoliaPropertyListing>,Int>>(e)
        }
    }
}
