/*
 * Binds a photo gallery preview from one of two model types: a feed post's attachments, each
 * wrapped as a Photo, or a suggestion's photos, where the row height is also set from the screen
 * width. In both cases the photos are set first, then the listener if one was given, and loadImage
 * is called last. Any other BaseFeed type, or an empty photo list, leaves the view unchanged.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseFeed
import com.prisaria.sohoapp.feature.home.more.profile.model.GalleryPreviewItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionGalleryPreviewItem
import com.prisaria.sohoapp.views.GalleryPreview

class GalleryPreviewItemViewHolder(private val baseContainerView: View, private val listener: GalleryPreview.GalleryPreviewListener?) : BaseViewHolder<BaseFeed>(baseContainerView) {

    @BindView(R.id.gallery_preview)
    lateinit var galleryPreview: GalleryPreview

    override fun onBindViewHolder(modelData: BaseFeed?) {

        modelData?.run {
            if (modelData is GalleryPreviewItem) {
                // Unlike the suggestion branch, this branch keeps the row height as laid out.
                val attachments = modelData.activityFeed.post?.attachments

                if (attachments.isNullOrEmpty().not()) {
                    val photos = attachments?.map { Photo(it) }
                    if (photos.isNullOrEmpty().not()) {
                        galleryPreview.setPhotos(photos!!)

                        listener?.run {
                            galleryPreview.setListener(this)
                        }

                        galleryPreview.loadImage()
                    }
                }
            } else if (modelData is SuggestionGalleryPreviewItem) {
                val photos = modelData.algoliaPost.photos
                if (photos.isNullOrEmpty().not()) {
                    val layoutParams = itemView.layoutParams
                    val displayMetrics = DisplayMetrics()
                    (itemView.context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    // The height is 60% of the screen width, so a width of 1080 px gives 648 px.
                    // If the context is not an Activity, the metrics stay at 0 and the height
                    // becomes 0.
                    layoutParams.height = (displayMetrics.widthPixels * 0.6).toInt()
                    itemView.layoutParams = layoutParams

                    galleryPreview.setPhotos(photos)

                    listener?.run {
                        galleryPreview.setListener(this)
                    }

                    galleryPreview.loadImage()
                }
            }
        }
    }

}
