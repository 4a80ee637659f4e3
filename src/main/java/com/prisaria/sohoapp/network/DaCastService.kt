/*
 * Declares Retrofit endpoints for DaCast: a raw-body POST and a lookup of a video's full URL by
 * project id, content id and API key.
 */
package com.prisaria.sohoapp.network

import com.prisaria.sohoapp.data.dtos.DaCastVideoUrl
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DaCastService {

    /**
     * The leading slash posts to the host root of the base URL. The lookup below uses an absolute
     * URL, so it ignores the base URL.
     */
    @POST("/")
    fun uploadVideo(@Body requestBody: RequestBody?): Observable<ResponseBody?>?

    @GET("https://api.dacast.com/v2/fullurl/b/{project_id}/f/{content_id}")
    fun getVideoInformation(@Path("project_id") projectId: String, @Path("content_id") contentId: String, @Query("apikey") apiKey: String): Observable<DaCastVideoUrl>
}
