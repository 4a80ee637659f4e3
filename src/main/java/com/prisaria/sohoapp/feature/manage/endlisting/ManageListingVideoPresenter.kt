/*
 * Runs the screen that attaches a video to a property listing, taking either a local file from a
 * content URI or a YouTube link. Only one source is held at a time: picking a file clears the link
 * field, and editing the link drops the file. The confirm button is enabled when either one is
 * set. A file is handed to a background upload worker and the screen exits. A link is first looked
 * up through the YouTube Data API for its duration, then sent to the listing update endpoint as a
 * multipart form that also marks each existing video for deletion.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.youtube.YouTube
import com.google.api.services.youtube.model.VideoListResponse
import com.google.common.io.BaseEncoding
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.extensions.bytesToMB
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.services.VideoUploadWorker
import com.prisaria.sohoapp.utils.QueryHashMap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.floor
import okhttp3.MultipartBody

class ManageListingVideoPresenter(
        val view: ManageListingVideoContract.View,
        val listing: PropertyListing,
        val navigator: NavigatorInterface,
        val api: SohoService,
        val context: Context
) : ManageListingVideoContract.Presenter {

    /**
     * Set only after a picked file passes the size check; cleared by a link edit or by the delete
     * action.
     */
    private var videoUri: Uri? = null
    /**
     * Holds a link only when it matched the validation pattern, so a non-null value here is always
     * a validated link.
     */
    private var videoLink: String? = null
    /**
     * File size in whole MB, recorded together with videoUri and read only in the confirmation
     * branch for a file.
     */
    private var fileSize: Int? = null

    /**
     * Every request subscription is added here, so disposing it in stopPresenting cancels any
     * lookup or update still running.
     */
    private var compositeDisposable = CompositeDisposable()

    override val disposable: CompositeDisposable get() = compositeDisposable

    /**
     * fromConfigChanges does not change the steps; the view is repopulated and the confirm state
     * recomputed each time.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.populateView()
        validateFormContent()
    }

    override fun stopPresenting() {
        compositeDisposable.dispose()
    }

    /**
     * A selected video file is uploaded right away when there is an active
     * network connection, otherwise the user is asked to confirm first.
     * A valid video link is saved to the listing directly.
     */
    override fun onConfirmClicked(context: Context) {
        // The file branch wins when both could apply; the link branch runs only when no file is
        // held.
        videoUri?.let {
            val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork = connectivityManager?.activeNetworkInfo
            // The check asks only whether some network is connected, not what type it is.
            val isConnected = activeNetwork != null && activeNetwork.isConnected

            if (isConnected) {
                continueWithVideoUpload()
            } else {
                view.showUploadWithoutWifiConfirmation(fileSize!!)
            }
        } ?: videoLink?.let {
            uploadFileLink()
        }
    }

    override fun onVideoSelected(uri: Uri, context: Context) {
        // The provider's SIZE column supplies the file size; a null cursor, an empty cursor or a
        // null size each end in the generic error.
        val returnCursor = context.contentResolver.query(uri, null, null, null, null, null)
        returnCursor?.use {
            if (it.moveToFirst()) {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)

                if (!it.isNull(sizeIndex)) {
                    // The limit is checked in MB, and fileSize keeps the same MB count for the
                    // off-Wi-Fi confirmation.
                    val fileSizeMB: Int = it.getLong(sizeIndex).bytesToMB().toInt()
                    // Example: with a limit of 100, a file converted to 120 MB shows the too-large
                    // dialog and leaves the current selection untouched.
                    if (fileSizeMB > context.resources.getInteger(R.integer.max_video_size_mb)) {
                        view.showVideoTooLargeDialog()
                    } else {
                        // Clearing the field reports an empty link, which discards a file, so it
                        // comes before the new file is kept.
                        view.clearLinkEditText()
                        videoUri = uri
                        videoLink = null
                        fileSize = fileSizeMB
                        view.populateView(uri)
                        validateFormContent()
                    }
                } else {
                    view.showGenericVideoError()
                }

            } else {
                view.showGenericVideoError()
            }
        }
                ?: view.showGenericVideoError()
    }

    override fun onVideoLinkUpdated(link: String) {
        // Any edit to the link field drops a held file and resets the preview, even when the new
        // text is not a valid link.
        videoUri = null
        view.populateView(null)

        // Text that fails validation stores null, which keeps confirm disabled until a valid link
        // is typed.
        videoLink = if (validateYoutubeLink(link)) link else null
        validateFormContent()
    }

    override fun onDeleteVideoClicked() {
        // Only the file is cleared, so a validated link still held keeps confirm enabled.
        videoUri = null
        view.populateView()
        validateFormContent()
    }

    override fun continueWithVideoUpload() {
        startVideoFileUploadJob()
    }

    override fun onCaptureVideoClicked() {
        navigator.openCaptureVideoActivity(192)
    }

    override fun onSelectVideoClicked() {
        navigator.openSelectVideoActivity(193)
    }

    private fun validateFormContent() {
        view.toggleConfirmEnabled(videoUri != null || videoLink != null)
    }

    /**
     * The chain looks up the video on YouTube, takes its duration, posts the listing update, then
     * wraps the reply as a PropertyListing. A failure in either request reaches the second
     * subscribe callback, which stops loading and shows the error.
     */
    private fun uploadFileLink() {
        view.toggleLoading(true)
        compositeDisposable.add(
                retrieveYoutubeVideo(extractYTId(videoLink!!) ?: "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            // contentDetails.duration is an ISO 8601 duration string such as
                            // PT1H2M5S.
                            it.items.firstOrNull()?.contentDetails?.duration
                        }
                        .doOnError {
                        }
                        .switchMap { duration ->
                            api.updateListing(listing.id, buildUploadLinkParams(duration))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())

                        }
                        .map {
                            PropertyListing(it)
                        }

                        .subscribe(
                                {
                                    view.toggleLoading(false)
                                    view.showVideoLinkSuccess()
                                    navigator.exitWithResultCodeOk(it)
                                },
                                {
                                    view.toggleLoading(false)
                                    view.showError(it)
                                }))
    }

    /**
     * Index 0 of videos_attributes holds the new external link. Each existing video takes the next
     * index with _destroy set to 1. Example: videos 7 and 9 become videos_attributes[1][id]=7 and
     * videos_attributes[2][id]=9, each with _destroy=1.
     */
    private fun buildUploadLinkParams(duration: String?): MultipartBody {
        val attrs = QueryHashMap()

        attrs[String.format("videos_attributes[%d][url]", 0)] = videoLink!!
        attrs[String.format("videos_attributes[%d][source_type]", 0)] = "external_url"

        duration?.let {
            val durationSeconds = youtubeDurationToSecconds(it)

            // Example: 3725 seconds gives hours = floor(1.03) = 1, minutes = floor(125 / 60) = 2,
            // seconds = 5, formatted as 01:02:05.
            val hours: Int = floor(durationSeconds / 3600.0f).toInt()
            val minutes: Int = floor((durationSeconds - hours * 3600) / 60.0f).toInt()
            val seconds: Int = (durationSeconds - hours * 3600 - minutes * 60).toInt()
            attrs[String.format(
                    "videos_attributes[%d][duration]", 0
            )] = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

        listing.videos.forEachIndexed { index, video ->
            attrs[String.format("videos_attributes[%d][id]", index + 1)] = video.id.toString()
            attrs[String.format("videos_attributes[%d][_destroy]", index + 1)] = "1"
        }

        val multipartBuilder = MultipartBody.Builder()
        for ((key, value) in attrs.entries) {
            multipartBuilder.addFormDataPart(key, value.toString())
        }

        return multipartBuilder.build()
    }

    /**
     * Drops the first two characters (the PT prefix), then looks for H, M and S in that order.
     * Each number before a unit letter is multiplied by that unit's seconds, and the consumed part
     * is cut off. Example: PT1H2M5S gives 3600 + 120 + 5 = 3725.
     */
    private fun youtubeDurationToSecconds(durationString: String): Long {
        var youtubeDuration = durationString.substring(2)
        val pattern = arrayOf(arrayOf<Any>("H", 3600), arrayOf<Any>("M", 60), arrayOf<Any>("S", 1))

        var totalDuration = 0L

        for (factor in pattern) {
            val unitIndex = youtubeDuration.indexOf(factor[0] as String)
            if (unitIndex != -1) {
                val tmp = youtubeDuration.substring(0, unitIndex)
                totalDuration += Integer.parseInt(tmp) * (factor[1] as Int)
                youtubeDuration = youtubeDuration.substring(tmp.length + 1)
            }
        }

        return totalDuration
    }

    /**
     * The request initializer adds the app's package name and, when it can be computed, the SHA-1
     * of its signing certificate as headers on every YouTube request.
     */
    private fun retrieveYoutubeVideo(videoId: String): Observable<VideoListResponse> {
        val requestInitializer =
                HttpRequestInitializer { request ->
                    request!!.headers["X-Android-Package"] = context.packageName
                    val sig = getSHA1(context.packageName)
                    sig?.let {
                        request.headers["X-Android-Cert"] = sig
                    }
                }

        val youtube = YouTube.Builder(
                AndroidHttp.newCompatibleTransport(),
                JacksonFactory.getDefaultInstance(),
                requestInitializer
        ).setRootUrl(context.getString(R.string.youtube_endpoint))

        // execute() blocks, so it runs on the io scheduler set by the caller's subscribeOn. Any
        // exception, including a missing meta-data entry, is passed to onError.
        return Observable.create<VideoListResponse> { subscriber ->
            try {
                val application =
                        context.packageManager.getApplicationInfo(
                                context.packageName, PackageManager.GET_META_DATA)
                // The API key is read from the application meta-data entry named mapKeyValue.
                val apiKey = application.metaData["mapKeyValue"].toString()

                subscriber.onNext(
                        youtube.build().videos()
                                .list(listOf("contentDetails"))
                                .setId(listOf(extractYTId(videoLink!!)))
                                .setKey(apiKey)
                                .execute())
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }

    }

    /**
     * Returns the first capture group, which is 11 characters containing no quote, ampersand,
     * question mark, slash or space. Returns null when nothing matches.
     */
    private fun extractYTId(ytUrl: String): String? {
        var vId: String? = null
        val pattern: Pattern = Pattern.compile(
                YOUTUBE_ID_PATTERN,
                Pattern.CASE_INSENSITIVE
        )
        val matcher: Matcher = pattern.matcher(ytUrl)
        if (matcher.find()) {
            vId = matcher.group(1)
        }
        return vId
    }

    /**
     * matches() requires the whole link to fit the pattern, unlike the find() used for ID
     * extraction, so the two checks are separate.
     */
    private fun validateYoutubeLink(link: String): Boolean {
        val pattern: Pattern = Pattern.compile(
                YOUTUBE_VALIDATION_PATTERN,
                Pattern.CASE_INSENSITIVE
        )
        val matcher: Matcher = pattern.matcher(link)
        return matcher.matches()
    }

    private fun startVideoFileUploadJob() {

        // The worker receives the file URI as a string, the listing id and the ids of the
        // listing's current videos. The screen then exits without waiting for the upload.
        VideoUploadWorker.addNedWorker(
                videoUri!!.toString(),
                listing.id,
                listing.videos.map {
                    it.id
                }.toIntArray())

        view.showVideoUploadingMessage()
        navigator.exitCurrentScreen()
    }

    // This function is in charge of getting hashed signature when requesting
    // info from Youtube API
    private fun getSHA1(packageName: String): String? {
        // Get all package signatures for the current package
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
            )
            // Return the SHA-1 signature (the first one, if there are multiple)
            packageInfo.signatures!!.let {
                if (it.isNotEmpty()) {
                    val signature = it[0]
                    val md = MessageDigest.getInstance("SHA-1")
                    md.update(signature.toByteArray())
                    // Guava base16 yields uppercase hex with no separators, 40 characters for a
                    // SHA-1 digest.
                    return BaseEncoding.base16().encode(md.digest())
                }
            }
        } catch (e: Exception) {
            // On any failure the method returns null, and the certificate header is then left out
            // of the request.
            e.printStackTrace()
        }
        return null
    }

    companion object {
        /**
         * Both patterns are compiled case-insensitively at each call rather than cached.
         */
        private const val YOUTUBE_ID_PATTERN: String =
                "(?:youtube\\.com\\/(?:[^\\/]+\\/.+\\/|(?:v|e(?:mbed)?)\\/|.*[?&]v=)|youtu\\.be\\/)([^\"&?\\/ ]{11})"
        private const val YOUTUBE_VALIDATION_PATTERN: String =
                "^(http(s)?:\\/\\/)?((w){3}.)?(m.)?youtu(be|.be)?(\\.com)?\\/.+"
    }
}
