/*
 * Runs a post upload, with optional images and one optional video, as a background WorkManager
 * job. addWorker packs the parameters, media URIs, the post id and a local notification id into
 * the job's input Data and tags the job. When the job runs, uploadJob either sends the post at
 * once or first fetches a video upload token, copies the video to a temporary file, uploads it to
 * DaCast and then adds the token and a rotation flag to the post fields. retryIntent rebuilds the
 * same inputs for UploadNotificationReceiver.
 */
package com.prisaria.sohoapp.services

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.prisaria.sohoapp.data.dtos.VideoUploadTokenResult
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.network.ApiClient
import com.prisaria.sohoapp.network.DaCastClient
import com.prisaria.sohoapp.network.FileProgressRequestBody
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.FileHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PostUploadWorker(val context: Context, workerParams: WorkerParameters)
    : UploadWorker<ActivityFeed>(context, workerParams) {
    companion object {
        const val KEY_POST_ID = "KEY_POST_ID"
        const val KEY_LOCAL_NOTIFICATION_ID = "KEY_LOCAL_NOTIFICATION_ID"
        const val KEY_IMAGES = "KEY_IMAGES"
        const val KEY_VIDEO_URI = "KEY_VIDEO_URI"
        const val KEY_PARAMS = "KEY_PARAMS"
        const val POST_TAG_PREFIX = "PUW_"
        private const val SOURCE_TYPE = "dacast"
        private const val KEY_FILE = "file"

        fun addWorker(
            params: Map<String, Any>,
            videoUri: String? = null,
            images: List<String>? = null,
            id: Int? = null,
            identifier: Int? = null
        ) {
            // Without an identifier, the id is the current time in milliseconds truncated to Int
            // and passed through abs; it serves as the notification id and as the tag suffix.
            val localId = identifier ?: abs(Date().time.toInt())
            // Any job already queued under the same tag is cancelled, so resubmitting with the
            // same identifier replaces the earlier upload instead of running both.
            WorkManager.getInstance().cancelAllWorkByTag(POST_TAG_PREFIX + localId)
            val workRequest = OneTimeWorkRequest.Builder(PostUploadWorker::class.java)
            val builder = Data.Builder()
            // Data only accepts primitives, Strings and arrays of these, so other value types in
            // params make this call throw.
            builder.putAll(params)
            if (videoUri != null) {
                builder.putString(KEY_VIDEO_URI, videoUri)
            }
            if (id != null) {
                builder.putInt(KEY_POST_ID, id)
            }
            if (images != null) {
                builder.putStringArray(KEY_IMAGES, images.toTypedArray())
            }
            builder.putInt(KEY_LOCAL_NOTIFICATION_ID, localId)

            val data = builder.build()
            val request = workRequest.setInputData(data).addTag(POST_TAG_PREFIX + localId).build()
            WorkManager.getInstance().enqueue(request)
        }
    }

    private fun buildPostRequestBody(params: Map<String, Any>): MultipartBody {
        val requestBody = MultipartBody.Builder()
        val helper = FileHelper.newInstance(applicationContext)

        for ((key, value) in params) {
            // Each image URI is compressed to JPEG and sent under an indexed field; for example,
            // the second image goes to attachments_attributes[1][file] with the last segment of
            // its URI path as the file name.
            if (key == KEY_IMAGES) {
                (value as? Array<String>)?.forEachIndexed { index, s ->
                    val uri = Uri.parse(s)
                    val mediaType = "image/jpeg".toMediaType()
                    val data: ByteArray = helper.compressPhoto(uri)
                    val image: RequestBody = data.toRequestBody(mediaType)
                    val file = File(uri.path)
                    val fileName = String.format(Locale.getDefault(), "attachments_attributes[%d][file]", index)
                    requestBody.addFormDataPart(fileName, file.name, image)
                }
            } else if (!listOf(KEY_POST_ID, KEY_LOCAL_NOTIFICATION_ID, KEY_VIDEO_URI).contains(key)) {
                requestBody.addFormDataPart(key, value.toString())
            }
        }
        return requestBody.build()
    }

    private fun buildDacastRequestBody(tokenResult: VideoUploadTokenResult, file: File): MultipartBody {
        val requestBody = MultipartBody.Builder()
        // The fields in the token object go into the form ahead of the file part.
        tokenResult.tokenObject?.forEach { entry -> requestBody.addFormDataPart(entry.key, entry.value) }

        if (inputData.getString(KEY_VIDEO_URI) != null) {
            // The part uses "file" as both its field name and its file name, and the body is built
            // around this worker.
            requestBody.addFormDataPart(KEY_FILE, KEY_FILE, FileProgressRequestBody(file, "video/*".toMediaType(), this))
        }

        return requestBody.build()
    }

    private fun createOrUpdateCall(api: SohoService, params: Map<String, Any>): Observable<ActivityFeed> {
        // The presence of a post id selects an update of that post, and its absence selects
        // creation of a new post.
        return if (inputData.keyValueMap.containsKey(KEY_POST_ID)) {
            val requestBody = buildPostRequestBody(params)
            api.updatePost(inputData.getInt(KEY_POST_ID, -1), requestBody).map { Converter.toActivityFeed(it) }
        } else {
            val requestBody = buildPostRequestBody(params)
            api.createPost(requestBody).map { Converter.toActivityFeed(it) }
        }
    }

    private fun uriToFileObservable(uri: Uri): Observable<File> {
        return Observable.create { emitter: ObservableEmitter<File> ->
            val tempFile = File.createTempFile("${POST_TAG_PREFIX}${inputData.getInt(KEY_LOCAL_NOTIFICATION_ID, 0)}", ".temp")
            tempFile.deleteOnExit()
            // If the resolver returns no stream, the empty temp file is still emitted. This
            // observable never completes by itself, so uploadJob relies on take(1).
            applicationContext.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(tempFile).use { output ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    // Copies the stream in 1024-byte chunks until read returns 0 or -1.
                    while (true) {
                        read = input.read(buffer)
                        if (read > 0) {
                            output.write(buffer, 0, read)
                        } else {
                            break
                        }
                    }
                }

                emitter.onNext(tempFile)
            } ?: emitter.onNext(tempFile)
        }
    }

    public override fun uploadJob(): Single<ActivityFeed> {
        val soho = ApiClient.getService()
        val dacast = DaCastClient.service

        // singleOrError turns the chain into a Single that fails if it emits no result or more
        // than one.
        return if (inputData.keyValueMap.containsKey(KEY_VIDEO_URI)) {
            // Token, then temporary file, then DaCast upload. The upload response is replaced by
            // the token, so the next step still has the token string. defer builds the form body
            // only when the upload is subscribed to, and doFinally removes the temporary file
            // whether the upload succeeds or fails.
            soho.getVideoUploadToken().switchMap { tokenResult: VideoUploadTokenResult ->//get upload token
                uriToFileObservable(Uri.parse(inputData.getString(KEY_VIDEO_URI) ?: "")) // Turn uri into actual file
                        .take(1)
                        .switchMap { file: File -> // upload video
                            Observable.defer { dacast.uploadVideo(buildDacastRequestBody(tokenResult, file)) }
                                    .doFinally { file.delete() }
                        }
                        .map { tokenResult }
            }.switchMap { tokenResult: VideoUploadTokenResult -> // add video upload details to params
                val params = (inputData.keyValueMap as Map<String, Any>).toMutableMap()

                // Index 0 is used because only one video is attached, giving keys such as
                // videos_attributes[0][source_type].
                params[String.format(Locale.getDefault(), "videos_attributes[%d][source_type]", 0)] = SOURCE_TYPE
                params[String.format(Locale.getDefault(), "videos_attributes[%d][video_upload_token_string]", 0)] = tokenResult.token ?: ""
                val retriever = MediaMetadataRetriever()
                // The rotation is read from the original URI rather than from the temporary copy,
                // which has already been deleted by this point.
                retriever.setDataSource(context, Uri.parse(inputData.getString(KEY_VIDEO_URI) ?: ""))
                val orientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                retriever.release()
                // Rotation comes back as a degree string. "180" and "270" count as upside down,
                // while "0", "90" and a missing value do not.
                val isUpsideDown = orientation == "180" || orientation == "270"
                params[String.format(Locale.getDefault(), "videos_attributes[%d][upside_down]", 0)] = isUpsideDown
                createOrUpdateCall(soho, params)
            }.singleOrError()
        } else {
            createOrUpdateCall(soho, inputData.keyValueMap as Map<String, Any>).singleOrError()
        }
    }

    /**
     * The tag matches the one set in addWorker; a missing id yields PUW_-1.
     */
    override fun uniqueTag(): String = POST_TAG_PREFIX + inputData.getInt(KEY_LOCAL_NOTIFICATION_ID, -1)

    override fun notificationId(): Int = inputData.getInt(KEY_LOCAL_NOTIFICATION_ID, -1)

    override fun retryIntent(): Intent {
        // The inputs are copied into a HashMap because the Intent extra below needs a Serializable
        // map.
        val map = HashMap<String, Any>()
        for ((key, value) in inputData.keyValueMap as Map<String, Any>) {
            map[key] = value
        }

        val intent =  Intent(applicationContext, UploadNotificationReceiver::class.java)
        intent.putExtra(KEY_PARAMS, map as Serializable)
        intent.putExtra(KEY_VIDEO_URI, inputData.getString(KEY_VIDEO_URI))
        // An absent image array becomes an empty list rather than a null extra.
        intent.putStringArrayListExtra(KEY_IMAGES, ArrayList(inputData.getStringArray(KEY_IMAGES)?.toList() ?: emptyList()))
        intent.putExtra(KEY_LOCAL_NOTIFICATION_ID, inputData.getInt(KEY_LOCAL_NOTIFICATION_ID, -1))
        // The post id is only forwarded when present, keeping the same presence check that
        // createOrUpdateCall uses to choose between update and create.
        if (inputData.keyValueMap.containsKey(KEY_POST_ID)) {
            intent.putExtra(KEY_POST_ID, inputData.getInt(KEY_POST_ID, -1))
        }
        return intent
    }

    override fun uploadType() : String {
        return "Post"
    }
}
