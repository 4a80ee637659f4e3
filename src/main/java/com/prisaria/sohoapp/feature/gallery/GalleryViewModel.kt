/*
 * Holds gallery state built from the PropertyGalleryData in the SavedStateHandle. The init block
 * flattens photos, floor plans, videos and VR videos, in that order, into pager items and matching
 * thumbnails. It wraps the pager list for circular scrolling and lends property photos to VR
 * videos as preview images. It also keeps the selected tab and anchor position. The analytics
 * methods read pager items by adapter index, so callers must pass positions in the padded list.
 */
package com.prisaria.sohoapp.feature.gallery

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prisaria.sohoapp.analytics.GalleryMediaViewEvent
import com.prisaria.sohoapp.analytics.GalleryViewEvent
import com.prisaria.sohoapp.analytics.MediaViewedPageType
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Video
import java.util.Locale

class GalleryViewModel (
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Creating the view model without this key throws at construction, before any list is built.
     */
    private val galleryData: PropertyGalleryData = savedStateHandle.get<PropertyGalleryData>("property_gallery_data")
        ?: throw IllegalStateException("PropertyGalleryData must not be null")

    val propertyPhotos: List<Photo>
        get() = galleryData.photos

    val floorplans: List<Photo>
        get() = galleryData.floorPlans

    val videos: List<Video>
        get() = galleryData.videos

    val vrVideos: List<String>
        get() = galleryData.vrVideos.filterNotNull()

    /**
     * Set from the saved anchor only when the gallery opens on property photos; otherwise it stays
     * -1.
     */
    var selectedPhotoAnchor: Int = -1
    var adapterPhotos: List<GalleryPagerItem> = emptyList()
    var thumbnails: List<ThumbnailItem> = emptyList()
    var selectedPhotoItem: Int = 0
    var isCircular = false
    private var vrVideosPreviewCount = 0
    private var vrVideosThumbCount = 0
    private var selectedTab: PhotoCategory

    init {
        val anchor = galleryData.anchor
        selectedTab = anchor.toPhotoCategory()

        if (anchor == PhotoCategory.PropertyPhoto.name) {
            selectedPhotoAnchor = galleryData.selectedPhotoAnchor
        }

        var photos =
            galleryData.photos.map { GalleryPagerItem(it, null, null, category = PhotoCategory.PropertyPhoto) }
                .plus(
                    galleryData.floorPlans.map {
                        GalleryPagerItem(
                            it,
                            null,
                            null,
                            category = PhotoCategory.Floorplan
                        )
                    }
                ).plus(
                    galleryData.videos.map {
                        GalleryPagerItem(
                            null,
                            it,
                            null,
                            category = PhotoCategory.Video
                        )
                    }
                ).plus(
                    galleryData.vrVideos.map {
                        GalleryPagerItem(null, null, it, category = PhotoCategory.VrVideo)
                    }
                )

        // Wrap with copies of the last and first items so the pager can scroll circularly
        adapterPhotos = if (photos.size > 1) {
            // For items A, B, C the pager list becomes C, A, B, C, A. Positions 0 and 4 hold the
            // same objects as the last and first real items, so the real items sit at 1 to 3, and
            // a change to a wrapped item shows at both of its positions. A list with one item or
            // none is left unwrapped.
            listOf(photos.last()) + photos + listOf(photos.first())
        } else {
            photos
        }

        isCircular = photos.size > 1

        thumbnails =
            galleryData.photos.map { ThumbnailItem(it, null, null, PhotoCategory.PropertyPhoto) }
                .plus(
                    galleryData.floorPlans.map {
                        ThumbnailItem(
                            it,
                            null,
                            null,
                            PhotoCategory.Floorplan
                        )
                    }
                ).plus(
                    galleryData.videos.map {
                        ThumbnailItem(
                            null,
                            it,
                            null,
                            PhotoCategory.Video
                        )
                    }
                ).plus(
                    galleryData.vrVideos.map {
                        ThumbnailItem(null, null, it, PhotoCategory.VrVideo)
                    }
                )

        // VR videos borrow property photos as their preview images
        thumbnails.forEach {
            if (it.isVrVideo) {
                // VR video n takes property photo n; VR videos beyond the number of property
                // photos get no preview photo.
                it.photo = galleryData.photos.getOrNull(vrVideosThumbCount)
                // Advances only for VR thumbnails, so the count is the video's place among VR
                // videos, not among all thumbnails.
                vrVideosThumbCount++

                adapterPhotos.forEach { galleryPagerItem ->
                    if (galleryPagerItem.vrVideo.equals(it.vrVideo)) {
                        galleryPagerItem.photo = it.photo
                    }
                }

            }
        }

        // Index of the first thumbnail in the anchor's category, or -1 when there is none. For
        // PropertyPhoto it is 0 whenever photos exist, since property photos come first.
        selectedPhotoItem = thumbnails.indexOfFirst { it.category == anchor?.toPhotoCategory() }
    }

    val selectedTabLabel: String
        get() = selectedTab.name

    fun onGalleryTabSelected(newTab: String) {
        // A name that matches no category leaves the current tab unchanged.
        when (newTab) {
            PhotoCategory.PropertyPhoto.name -> selectedTab = PhotoCategory.PropertyPhoto
            PhotoCategory.Floorplan.name -> selectedTab = PhotoCategory.Floorplan
            PhotoCategory.Video.name -> selectedTab = PhotoCategory.Video
            PhotoCategory.VrVideo.name -> selectedTab = PhotoCategory.VrVideo
        }
    }

    //Analytics
    fun recordGalleryViewedEvent() {
        val propertyGalleryViewedEvent = GalleryViewEvent(
            iconClicked = galleryData.anchor.toPhotoCategory().toAnalyticsName(),
            property_id = galleryData.propertyId,
            screen = galleryData.source
        )

        SohoAnalytics.recordGalleryViewed(propertyGalleryViewedEvent)
    }

    fun recordGalleryMediaViewedEvent(index: Int) {
        SohoAnalytics.recordGalleryMediaViewed(getMediaViewedAnalyticsData(index))
    }
    //Analytics

    private fun getMediaViewedAnalyticsData(index: Int): GalleryMediaViewEvent {
        // Throws when index is outside adapterPhotos; in a circular list that range includes the
        // two wrap copies.
        val pagerItem = adapterPhotos[index]
        val mediaType = pagerItem.category.toAnalyticsName()
        val propertyId = galleryData.propertyId
        // Video items, and VR items that borrowed no photo, report order 0.
        val displaySequence = pagerItem.photo?.displayOrder ?: 0
        // Keeps only the part after the last slash, so a/b/c.jpg gives c.jpg; an imageUrl without
        // slashes is kept whole.
        val fileName = pagerItem.imageUrl.split('/').lastOrNull() ?: ""
        val galleryName = MediaViewedPageType.Gallery.toString().lowercase(Locale.ENGLISH)

        return GalleryMediaViewEvent(
            type = mediaType,
            property_id = propertyId,
            order_id = displaySequence,
            media_url = fileName,
            page_type = galleryName
        )
    }

    /**
     * Puts the URL on the system clipboard as plain text labelled property_url, replacing the
     * current clip.
     */
    fun copyLinkToClipboard(context: Context, url: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let { clipboard ->
            val clip = ClipData.newPlainText("property_url", url)
            clipboard.setPrimaryClip(clip)
        }
    }

}
