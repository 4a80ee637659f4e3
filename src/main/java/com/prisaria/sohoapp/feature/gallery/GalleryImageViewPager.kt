/*
 * Supplies ViewPager pages for a list of images. Each page is a new PhotoView, loaded from the
 * first URL the image has and added to the pager's container. The page view itself is the key
 * object for its position, so isViewFromObject compares by identity and destroyItem removes the
 * object as a view. setDataSet replaces the whole list and tells the pager to refresh.
 */
package com.prisaria.sohoapp.feature.gallery

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.github.chrisbanes.photoview.PhotoView
import com.prisaria.sohoapp.data.models.Image
import com.prisaria.sohoapp.imageloader.ImageLoader

/**
 * Pages the given images full screen, each in a zoomable PhotoView.
 */
class GalleryImageViewPager(private val context: Context) : PagerAdapter() {

    /**
     * Empty until setDataSet is called, so the pager starts with no pages.
     */
    private var dataSet: List<Image> = emptyList()

    fun setDataSet(images: List<Image>) {
        dataSet = images
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataSet.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(context)
        val image = dataSet[position]
        // The largest rendered size is preferred; an image without any URL stays empty.
        val url = image.largeImageUrl ?: image.imageUrl ?: image.mediumImageUrl ?: image.smallImageUrl
        url?.let {
            ImageLoader(context).load(ImageLoader.ImageLoaderBuilder(photoView, it).centerFit(true))
        }
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
