/*
 * Builds a two-column gallery grid for a listing from its photos, a video tile, floorplans and
 * VR-video tiles. onBindViewHolder only stores the item, so setupInitView must run afterwards to
 * create the adapter, attach the grid and fill it. displayGalleryView assembles PhotosAnchor
 * entries tagged by kind in a fixed order (photos, then the video, floorplans and VR videos) and
 * hands the list to the adapter. Taps come back as the chosen photo paired with its position.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.PhotosAnchor
import com.prisaria.sohoapp.feature.listing.ListingPhotoGalleryItem
import com.prisaria.sohoapp.feature.listing.PhotoGalleryAdapter

class ListingPhotoGalleryViewHolder(
    val containerView: View,
    private val onGalleryItemClick: (selectedPhoto: Pair<PhotosAnchor, Int>) -> Unit
) : BaseViewHolder<ListingPhotoGalleryItem>(containerView) {
    private var selectedPropertyModel: ListingPhotoGalleryItem? = null
    private var galleryAdapter: PhotoGalleryAdapter? = null

    @BindView(R.id.recycler_photo_gallery)
    lateinit var rvGallery: RecyclerView

    override fun onBindViewHolder(model: ListingPhotoGalleryItem?) {
        selectedPropertyModel = model
    }

    fun setupInitView() {
        galleryAdapter = PhotoGalleryAdapter(mutableListOf(), object :
            PhotoGalleryAdapter.OnItemClickListener {
            override fun onItemClick(selectedPhoto: PhotosAnchor, position: Int) {
                onGalleryItemClick(Pair(selectedPhoto, position))
            }
        })
        rvGallery.layoutManager = GridLayoutManager(containerView.context, 2)
        rvGallery.adapter = galleryAdapter
        displayGalleryView()
    }

    private fun displayGalleryView() {
        selectedPropertyModel?.let {
            val photoAnchors = mutableListOf<PhotosAnchor>()
            val property = it.property
            val photoCount = property.photosCount ?: 0
            val floorPlansCount = property.floorplans?.size ?: 0
            val virtualSpaceVideosUrls = property.vrVideoUrls
            val vrVideosCount = virtualSpaceVideosUrls.size
            val videoCount = property.videosCount ?: 0
            val photoPositionCanBeReplacedByVideo = if (videoCount > 0) 1 else 0
            // Six tiles in total; floorplans, VR videos and a video tile take slots from photos
            val numberOfPhotoCanBeDisplayed =
                6 - floorPlansCount - vrVideosCount - photoPositionCanBeReplacedByVideo
            // Only photos with a non-null image URL are counted. Example: 1 floorplan, 2 VR videos
            // and any video give 6 - 1 - 2 - 1 = 2 photo tiles; a negative result, such as with 5
            // floorplans and 2 VR videos, is raised to 0 by coerceAtLeast.
            property.photos?.filter { photo ->
                photo.image?.imageUrl != null
            }?.take(numberOfPhotoCanBeDisplayed.coerceAtLeast(0))?.forEach { photo ->
                photoAnchors.add(PhotosAnchor(photo, "PropertyPhoto"))
            }
            if (videoCount > 0) {
                val video = property.firstVideo
                // The video tile reuses the photo at index photosCount - 1 and writes the first
                // video's thumbnail URL into that photo object's image, so the tile shows the
                // thumbnail; if that index is out of range, no video tile is added.
                val videoOverlayPhoto = property.photos?.let { photos ->
                    val videoOverlayPhoto = photos.getOrNull(photoCount - 1)
                    videoOverlayPhoto?.image?.imageUrl = video?.thumbnailUrl
                    videoOverlayPhoto
                }
                videoOverlayPhoto?.let { photo ->
                    photoAnchors.add(PhotosAnchor(photo, "Video"))
                }
            }
            // Floorplan tiles are added outside the photo budget, each tagged Floorplan.
            if (floorPlansCount > 0) {
                property.floorplansAsPhotos.forEach { photo ->
                    photoAnchors.add(PhotosAnchor(photo, "Floorplan"))
                }
            }
            // Each VR video tile reuses the photo at the same index; VR videos beyond the photo
            // list are skipped.
            if (vrVideosCount > 0) {
                virtualSpaceVideosUrls.forEachIndexed { index, _ ->
                    val virtualPhoto = property.photos?.getOrNull(index)
                    virtualPhoto?.let { photo ->
                        photoAnchors.add(PhotosAnchor(photo, "VrVideo"))
                    }
                }
            }
            // The adapter receives a list only when a model was stored; with none, it keeps the
            // empty list it was created with.
            galleryAdapter?.updatePhotoList(photoAnchors)
        }
    }
}
