/*
 * Receives upload progress as bytes written so far and the total length.
 */
package com.prisaria.sohoapp.network

interface ProgressListener {
    fun onRequestProgress(bytesWritten: Long, contentLength: Long)
}
