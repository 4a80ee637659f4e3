/*
 * Picks a player for a Video from its sourceType and pulls the YouTube ID out of the video URL;
 * the presenter keeps no state except the view it drives.
 */
package com.prisaria.sohoapp.views.video

import com.prisaria.sohoapp.data.models.Video

import java.util.regex.Pattern

class SohoVideoViewPresenter(private val view: SohoVideoViewContract.View): SohoVideoViewContract.Presenter {

    companion object {
        private const val YOUTUBE_ID_PATTERN = "(?:youtube\\.com\\/(?:[^\\/]+\\/.+\\/|(?:v|e(?:mbed)?)\\/|.*[?&]v=)|youtu\\.be\\/)([^\"&?\\/ ]{11})"
    }

    override fun startPresenting(fromConfigChanges: Boolean) {
    }

    override fun stopPresenting() {
    }

    override fun populateWithVideo(video: Video) {

        // The thumbnail is set for every video, whatever its source type.
        view.setThumbnail(thumbnailUrl = video.thumbnailUrl, videoUri = video.localUri)

        // For any other sourceType, only the thumbnail is shown.
        when (video.sourceType) {
            "external_url" -> {
                // A missing URL, or one the pattern doesn't match, still reaches showYoutubePlayer
                // as an empty ID.
                view.showYoutubePlayer(extractYTId(video.url ?: "") ?: "")
            }
            "dacast", "local" -> {
                view.showDaCastPlayer(video)
            }
        }
    }

    fun extractYTId(ytUrl: String): String? {
        // find() returns the first match anywhere in the string, and case-insensitive matching
        // also accepts "YOUTU.BE".
        val pattern = Pattern.compile(YOUTUBE_ID_PATTERN, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(ytUrl)
        return if (matcher.find()) {
            matcher.group(1)
        } else {
            null
        }
    }
}
