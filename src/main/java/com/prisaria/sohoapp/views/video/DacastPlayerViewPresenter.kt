/*
 * Drives a video player view: it shows the video's thumbnail and, on play, loads the local uri if
 * there is one or else fetches a playable url from the DaCast service. The fetch runs on the io
 * scheduler, reports back on the main thread and is held in the composite disposable so
 * stopPresenting can cancel it. Until updateVideo has set a video, a play click neither plays
 * anything nor shows an error.
 */
package com.prisaria.sohoapp.views.video

import android.content.res.Resources
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.network.DaCastService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DacastPlayerViewPresenter(
    private val view: DacastPlayerViewContract.View,
    private val dacastApi: DaCastService,
    resources: Resources
) : DacastPlayerViewContract.Presenter {
    private var dacastAccountId: String = resources.getString(R.string.dacast_account_id)
    private var daCastApiKey: String = resources.getString(R.string.dacast_api_key)
    /**
     * Stops a second fetch from starting while one is pending; both callbacks and stopPresenting
     * reset it.
     */
    private var isRetrievingVideo: Boolean = false

    var disposable: CompositeDisposable = CompositeDisposable()
    var video: Video? = null

    override fun startPresenting(fromConfigChanges: Boolean) {
        view.populate("")
    }

    override fun stopPresenting() {
        // clear cancels a pending fetch but leaves the container usable for later fetches. A
        // cancelled fetch never reaches its callbacks, so the flag is reset here or play would
        // stay blocked.
        disposable.clear()
        isRetrievingVideo = false
    }

    override fun updateVideo(video: Video) {
        this.video = video
        view.populate(video.thumbnailUrl ?: "", video.localUri)
    }

    override fun onPlayClicked() {

        video?.localUri?.let {
            // we are playing from a local source, so trigger the video to load
            view.loadVideo(it)

        } ?: run {
            // no local given, so retrieve the video and play it from a remote source
            retrieveVideo()
        }

    }

    private fun retrieveVideo() {
        if (isRetrievingVideo) {
            // a retrieval is already in progress
            return
        }

        // A null at any step means there is no file id yet, which the else branch treats as a
        // video that is still processing.
        val uploadToken = video?.videoUploadToken?.fileId?.toInt()

        if (uploadToken != null) {

            view.toggleLoading(true)
            isRetrievingVideo = true

            disposable.add(
                dacastApi.getVideoInformation(
                    dacastAccountId,
                    uploadToken.toString(),
                    daCastApiKey
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ url ->
                        isRetrievingVideo = false
                        // Both outcomes clear the flag and hide loading, so after an error another
                        // play click can retry.
                        view.toggleLoading(false)
                        view.loadVideo(url.url)
                    }, { e ->
                        isRetrievingVideo = false
                        view.toggleLoading(false)
                        view.showError(e)
                    })
            )
        } else {
            // user is trying to play a video that is still processing
            video?.let {
                view.showError(R.string.manage_listing_video_file_processing)
            }
        }
    }

    override fun videoPlayerOvertaken() {
        // reset the view to its thumbnail state
        view.populate(video?.thumbnailUrl ?: "", video?.localUri)
    }

}
