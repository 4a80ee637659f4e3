/*
 * Turns JSON strings into model lists. Photos, documents and videos are parsed by Gson into
 * Property records, and each record is then wrapped by the matching model constructor. Stations
 * are read with org.json instead, one object at a time. Each function returns a new mutable list,
 * which is empty when parsing yields null or an empty array. A generic helper exposes Gson parsing
 * for any target Type.
 */
package com.prisaria.sohoapp.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prisaria.sohoapp.data.models.Document
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Station
import com.prisaria.sohoapp.data.models.Video
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONTokener

fun getPhotosList(jsonPhotos: String?): List<Photo> {
    // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
    // PropertyPhotos items rather than untyped maps.
    val type: Type = object : TypeToken<List<PropertyPhotos>>() {}.type
    val response: List<PropertyPhotos>? = Gson().fromJson(jsonPhotos, type)
    val photos = mutableListOf<Photo>()
    // A null result, which Gson gives for null or empty input, falls through to the empty list
    // just like an empty array does.
    if (!response.isNullOrEmpty()) {
        for (item in response) {
            photos.add(Photo(item))
        }
    }
    return photos
}

fun getDocumentsList(jsonDocs: String?): List<Document> {
    val type: Type = object : TypeToken<List<PropertyDocuments>>() {}.type
    val response: List<PropertyDocuments>? = Gson().fromJson(jsonDocs, type)
    val docs = mutableListOf<Document>()
    if (!response.isNullOrEmpty()) {
        for (item in response) {
            docs.add(Document(item))
        }
    }
    return docs
}

fun getVideoList(jsonVideo: String?): List<Video> {
    val type: Type = object : TypeToken<List<PropertyVideos>>() {}.type
    val response: List<PropertyVideos>? = Gson().fromJson(jsonVideo, type)
    val videos = mutableListOf<Video>()
    if (!response.isNullOrEmpty()) {
        for (item in response) {
            videos.add(Video(item))
        }
    }
    return videos
}

@Throws(JSONException::class)
fun getClosestStation(jsonStations: String?): List<Station> {
    val stations = mutableListOf<Station>()
    // A top-level object or scalar fails this cast with ClassCastException rather than the
    // declared JSONException.
    val jarray = JSONTokener(jsonStations).nextValue() as JSONArray
    if (jarray.length() > 0) {
        // The range 0..length-1 covers every index, and the size check above keeps it from running
        // on an empty array.
        for (i in 0..jarray.length() - 1) {
            val item = jarray.getJSONObject(i)
            stations.add(Station(item))
        }
    }
    return stations
}

/**
 * The Type argument, not T, decides what Gson builds; T only sets the static return type the
 * caller receives.
 */
inline fun <reified T> parseArray(json: String?, typeToken: Type): T {
    return Gson().fromJson(json, typeToken)
}
