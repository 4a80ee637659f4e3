/*
 * Fetches a URL and parses the response body as a JSON object, emitting it through an RxJava
 * Observable. The connection is instrumented with Firebase Performance. Both getContent variants
 * do their work inside Observable.create, so nothing is fetched until something subscribes. Each
 * one hands the stream to convertStreamToJson and emits a single value followed by onComplete, or
 * calls onError when the result is null. The keyed variant pairs the JSON with the caller's
 * streamUid.
 */
package com.prisaria.sohoapp.utils

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import org.json.JSONObject

class OpenGraphMetaService {
    companion object {
        /**
         * Emits exactly one Pair of the unchanged streamUid and the parsed JSON. Exceptions thrown
         * while connecting or parsing escape the create block, and RxJava routes them to onError.
         */
        fun getContent(streamUid: String, url: String): Observable<Pair<String, JSONObject>> {
            return Observable.create { emitter ->
                val stream = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection).inputStream

                val content = convertStreamToJson(stream)
                if (content != null) {
                    emitter.onNext(Pair(streamUid, content))
                    emitter.onComplete()
                } else {
                    emitter.onError(Throwable("Error when retrieving content"))
                }
            }
        }

        /**
         * Same flow as the keyed variant, but it emits the JSON on its own.
         */
        fun getContent(url: String): Observable<JSONObject> {
            return Observable.create { emitter ->
                val stream = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection).inputStream

                val content = convertStreamToJson(stream)
                if (content != null) {
                    emitter.onNext(content)
                    emitter.onComplete()
                } else {
                    emitter.onError(Throwable("Error when retrieving content"))
                }
            }
        }

        // Reads the whole stream and parses it as JSON; returns null on read or close errors and on empty content.
        private fun convertStreamToJson(stream: InputStream) : JSONObject? {
            var json: JSONObject? = null
            val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
            val sb = StringBuilder()
            var line: String?
            try {
                do {
                    line = reader.readLine()
                    if (line != null) {
                        // Line terminators are dropped. JSON tolerates this, since raw newlines
                        // may only appear as whitespace between tokens.
                        sb.append(line)
                    } else {
                        break
                    }
                } while (true)
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    stream.close()
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }
            }

            // An empty body gives null, which callers turn into onError. Non-empty text that is
            // not a JSON object makes JSONObject throw instead.
            if (sb.toString().isNotEmpty()) json = JSONObject(sb.toString())
            return json
        }
    }
}
