/*
 * Fetches a URL through a Firebase Performance–instrumented connection and parses the whole body
 * as a JSONObject, either as an RxJava Observable or as a suspend call on a given dispatcher. Both
 * paths share convertStreamToJson, which reads the body line by line and closes the stream.
 */
package com.prisaria.sohoapp.utils

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection

class CustomHttpService {

    companion object {

        fun getResult(url: String): Observable<JSONObject> {
            // The work runs on whichever scheduler subscribes; an empty or unreadable body emits
            // an error instead of a value.
            return Observable.create { emitter ->
                val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
                val input = connection.inputStream
                val json = convertStreamToJson(input)
                if (json != null) {
                    emitter.onNext(json)
                    emitter.onComplete()
                } else {
                    emitter.onError(Throwable("Error when retrieving content"))
                }
            }
        }

        suspend fun getResultCoroutine(url: String, ioDispatcher: CoroutineDispatcher): JSONObject? {
            return withContext(ioDispatcher) {
                // Any failure, including connection errors and invalid JSON, becomes null instead
                // of an exception.
                runCatching {
                    val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
                    val input = connection.inputStream
                    convertStreamToJson(input)
                }.getOrNull()
            }
        }

        /**
         * Joins lines without separators, which is harmless for JSON whitespace; returns null when
         * reading or closing fails or when the body is empty.
         */
        internal fun convertStreamToJson(`is`: InputStream): JSONObject? {

            val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
            val sb = StringBuilder()
            var line: String?
            try {
                line = reader.readLine()
                while (line != null) {
                    sb.append(line)
                    line = reader.readLine()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    `is`.close()
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }

            }
            // Non-empty but malformed text makes JSONObject throw JSONException rather than return
            // null.
            return if (sb.toString().isEmpty()) null else JSONObject(sb.toString())
        }

    }
}
