/*
 * Pages a mixed list of photos and videos for a ViewPager. instantiateItem inflates a layout per
 * entry type, adds it to the container and returns the view itself as the page key, which
 * isViewFromObject then matches by identity and destroyItem removes. Because getItemPosition
 * answers POSITION_NONE, each setData call makes the pager drop and rebuild every page rather than
 * keep existing ones. Taps on photo pages go to onItemClickListener with the tapped photo and all
 * photos in the data set.
 */
package com.prisaria.sohoapp.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.views.ProgressImageView
import com.prisaria.sohoapp.views.video.SohoVideoView

class AssetPagerAdapter constructor(context: Context) : PagerAdapter() {

    private val inflater: LayoutInflater

    var onItemClickListener: ImageHeaderOnItemClickListener? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * May hold photos, videos or other entries; setData replaces the whole list rather than
     * editing it.
     */
    var dataSet = listOf<Any?>()

    init {
        dataSet = mutableListOf<Any?>()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val asset = dataSet[position]
        if (asset is Photo) {
            val itemView = inflater.inflate(R.layout.item_property_image, container, false)
            // Photo pages are tagged with their position as a string, video pages with
            // VIDEO_ITEM_TAG, so the two kinds can be told apart by tag.
            itemView.tag = position.toString()
            val ivPicture = itemView.findViewById<ProgressImageView>(R.id.image)

            val image = asset.image;
            val largeImageUrl = image?.largeImageUrl
            val filePath = image?.filePath
            val uri = image?.uri

            // Source priority is remote large URL, then local file path, then URI; if the image or
            // all three are null, the page shows no picture.
            if (largeImageUrl != null) {
                ivPicture.loadImage(largeImageUrl)
            } else if (filePath != null) {
                ivPicture.loadImage(filePath)
            } else if (uri!= null) {
                ivPicture.loadImage(uri)
            }

            itemView.setOnClickListener {
                // The photo list is filtered from dataSet at tap time, so it follows later setData
                // calls and leaves videos out; for example [photo, video, photo] passes two
                // photos.
                onItemClickListener?.imageOnClick(asset, dataSet.filterIsInstance<Photo>())
            }
            container.addView(itemView)

            return itemView
        } else if (asset is Video) {
            val itemView = inflater.inflate(R.layout.item_property_video, container, false)
            val svvVideo = itemView.findViewById<SohoVideoView>(R.id.svv_video)
            svvVideo.populateWith(asset)
            container.addView(itemView)
            itemView.tag = VIDEO_ITEM_TAG
            return itemView
        } else {
            // Any other entry gets a blank view that is returned but not added to the container.
            return View(container.context)
        }
    }

    override fun getCount(): Int {
        return dataSet.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view that instantiateItem returned, so removing it detaches exactly that
        // page.
        container.removeView(obj as View)
        (obj as? SohoVideoView)?.onDestroy()
    }

    /**
     * Function form of the onItemClickListener setter.
     */
    @JvmName("assignOnItemClickListener")
    fun setOnItemClickListener(listener: ImageHeaderOnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Function form of the dataSet getter.
     */
    @JvmName("currentDataSet")
    fun getDataSet(): List<Any?> = dataSet

    fun setData(newPropertyImageList : List<Any?>) {
        this.dataSet = newPropertyImageList
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone forces notifyDataSetChanged to recreate all pages.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Page keys are the views themselves, so reference equality is enough.
        return view === obj
    }

    companion object {
        const val VIDEO_ITEM_TAG = "VIDEO_ITEM_TAG"
    }
}
