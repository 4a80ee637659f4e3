/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports progress to the
 * listener as bytes written against the file length. Reports are throttled to gains of more than
 * one percent, and a chunk reaching exactly 100 percent is always reported.
 */
package com.prisaria.sohoapp.network

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class FileProgressRequestBody  (private val file: File, private val contentType: MediaType, var listener: ProgressListener) : RequestBody() {
    private var numWriteToCalls = 0

    override fun contentType() = contentType

    @Throws(IOException::class)
    override fun contentLength() = file.length()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {

        // Each call rereads the file from the start and restarts progress at zero.
        numWriteToCalls++

        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = FileInputStream(file)
        var uploaded: Long = 0

        inputStream.use {
            var read: Int
            var lastProgressPercentUpdate = 0.0f
            read = inputStream.read(buffer)

            // An empty file skips the loop, so the listener is never called.
            while (read != -1) {
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
                read = inputStream.read(buffer)

                // percentage of the file written so far
                val progress = (uploaded.toFloat() / fileLength.toFloat()) * 100f

                // Example: a 10000-byte file reports after every chunk, at about 20.48, 40.96,
                // 61.44 and 81.92 percent. The final chunk makes uploaded equal fileLength, which
                // gives exactly 100.
                if (progress - lastProgressPercentUpdate > 1f || progress == 100f) {
                    // publish progress
                    listener.onRequestProgress(uploaded, fileLength)
                    lastProgressPercentUpdate = progress
                }
            }
        }
    }

    companion object {
        private val DEFAULT_BUFFER_SIZE = 2048
    }
}
