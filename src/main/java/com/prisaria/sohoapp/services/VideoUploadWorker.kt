package com.prisaria.sohoapp.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.prisaria.sohoapp.data.dtos.VideoUploadTokenResult
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.network.ApiClient
import com.prisaria.sohoapp.network.DaCastClient
import com.prisaria.sohoapp.network.FileProgressRequestBody
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * This worker handeling all the complexity of uploading videos for listing step 2
 * In order to upload a video we need three http calls:-
 * 1- Get upload token
 * 2- Upload the selected video (takes vary time) to DaCast
 * 3- Update the [PropertyListing]
 * To obtain these goals, this worker is backed by several chained [io.reactivex.Observable]'s, and
 * its responsible for uploading video uri and return updated [PropertyListing]
 */
class VideoUploadWorker(context: Context, workerParams: WorkerParameters) :
	UploadWorker<PropertyListing>(context, workerParams) {

	companion object {
		const val KEY_URI = "KEY_URI"
		const val KEY_LISTING_ID = "KEY_LISTING_ID"
		const val KEY_OLD_VIDEO_IDS = "KEY_OLD_VIDEO_IDS"
		const val CHANNEL_ID = "SOHO_UPLOAD"
		private const val SOURCE_TYPE = "dacast"
		private const val VIDEO_TAG_PREFIX = "VUW_"
		private const val NOTIFICATION_ID_PREFIX = 891
		private const val KEY_FILE = "file"
		private val CONTENT_TYPE = "video/*".toMediaTypeOrNull()!!

		fun addNedWorker(uri: String, listingId: Int, oldVideoIds: IntArray) {
			val workerTagForListing = workerTagForListing(listingId)
			// Any earlier upload for the same listing is cancelled first, so at most one upload
			// per listing stays queued under this tag.
			WorkManager.getInstance().cancelAllWorkByTag(workerTagForListing)
			val videoUpload = OneTimeWorkRequest.Builder(VideoUploadWorker::class.java)
			val data = Data.Builder().apply {
				putString(KEY_URI, uri)
				putInt(KEY_LISTING_ID, listingId)
				putIntArray(KEY_OLD_VIDEO_IDS, oldVideoIds)
			}.build()
			val videoUploadRequest = videoUpload.setInputData(data)
				.addTag(workerTagForListing)
				.build()
			WorkManager.getInstance().enqueue(videoUploadRequest)
		}

		fun workerTagForListing(id: Int) = "$VIDEO_TAG_PREFIX$id"
	}

	override fun uploadJob(): Single<PropertyListing> {
		val sohoApi = ApiClient.getService()
		val daCastService = DaCastClient.service
		val videoUploadTokenObservable = sohoApi.getVideoUploadToken()
		// If the token source emits again, switchMap drops the upload still running for the old
		// token.
		return videoUploadTokenObservable.switchMap { token ->
			// The file observable never completes, so only its first value is taken
			val singleFile =
				uriToFileObservable(
					Uri.parse(inputData.getString(KEY_URI) ?: ""))
					.take(1)
			singleFile.switchMap { file ->
				daCastService.uploadVideo(buildRequestBody(token, file))
					?.doFinally { file.delete() }
			}.map { token }
		}.switchMap {
			val listingId = inputData.getInt(KEY_LISTING_ID, 0)
			sohoApi.updateListing(listingId, createListingUpdateRequestBody(it))
		}.map { PropertyListing(it) }.singleOrError()
	}

	override fun uniqueTag(): String = workerTagForListing(inputData.getInt(KEY_LISTING_ID, 0))

	/**
	 * The prefix and listing id are joined as text, so listing 42 gives 89142.
	 */
	override fun notificationId(): Int =
		"$NOTIFICATION_ID_PREFIX${inputData.getInt(KEY_LISTING_ID, 1)}".toInt()

	override fun uploadType(): String = "Video"

	override fun retryIntent(): Intent =
		Intent(applicationContext, UploadNotificationReceiver::class.java).apply {
			putExtra(KEY_LISTING_ID, inputData.getInt(KEY_LISTING_ID, 0))
			putExtra(KEY_URI, inputData.getString(KEY_URI))
			putExtra(KEY_OLD_VIDEO_IDS, inputData.getIntArray(KEY_OLD_VIDEO_IDS))
		}

	/**
	 * The videos attributes mandatory formatting is obscure; [index] is the position of the video we
	 * are going to add to listing. 'id' is the id of an existing video that shall be
	 * destroyed(removed from the list of the videos)
	 */
	internal fun createListingUpdateRequestBody(token: VideoUploadTokenResult): MultipartBody {
		val body = MultipartBody.Builder()
		// The new video takes slot 0, so the videos marked for removal are numbered from 1 and
		// never share its slot.
		val index = 0
		body.addFormDataPart(String.format("videos_attributes[%d][source_type]", index),
			SOURCE_TYPE)
			// Add the video token propagated from upload video step
			.addFormDataPart(String.format("videos_attributes[%d][video_upload_token_string]",
				index), token.token ?: "")
		// Already existed media that user selected them to be deleted
		inputData.getIntArray(KEY_OLD_VIDEO_IDS)?.forEachIndexed { ix, oldVideoId ->
			val idx = ix + 1 // start from one
			body.addFormDataPart(String.format("videos_attributes[%d][id]", idx), oldVideoId.toString())
				.addFormDataPart(String.format("videos_attributes[%d][_destroy]", idx), "1")
		}
		return body.build()
	}

	internal fun buildRequestBody(token: VideoUploadTokenResult, file: File): MultipartBody {
		val multipartBody =
			MultipartBody.Builder()

		// Token fields are sent as form parts alongside the file part.
		token.tokenObject?.forEach { (key, value) ->
			multipartBody.addFormDataPart(key, value)
		}
		// Add file part only if a uri was given
		inputData.getString(KEY_URI)?.apply {
			multipartBody
				.addFormDataPart(KEY_FILE,
					"file",
					FileProgressRequestBody(file, CONTENT_TYPE, this@VideoUploadWorker))
		}
		return multipartBody.build()
	}

	private fun uriToFileObservable(uri: Uri): Observable<File> = Observable.create<File> {
		val workerTagId = VIDEO_TAG_PREFIX + inputData.getInt(KEY_LISTING_ID, 0)
		val tempFile = File.createTempFile(workerTagId, ".temp")
		// The copy is removed once its upload ends, and otherwise when the process exits.
		tempFile.deleteOnExit()
		// If the resolver returns no stream, the empty temp file is still emitted.
		applicationContext.contentResolver.openInputStream(uri)?.use { input ->
			FileOutputStream(tempFile).use { output ->
				val buffer = ByteArray(1024)
				var read: Int = input.read(buffer)
				// read returns -1 at end of stream, ending the copy.
				while (read > 0) {
					output.write(buffer, 0, read)
					read = input.read(buffer)
				}
			}
		}
		// No completion is signalled after this value, which is why the caller takes only the
		// first.
		it.onNext(tempFile)
	}
}
