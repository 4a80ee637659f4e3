/*
 * Shows one chosen image for a post being created, with a button that asks the listener to remove
 * that image by its uri.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post.viewholder

import android.view.View
import android.widget.ImageButton
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.adapter.CreatePostImageAdapter
import com.prisaria.sohoapp.feature.home.more.profile.post.model.CreatePostImageItem
import com.prisaria.sohoapp.views.ProgressImageView

class PostImageViewHolder(val containerView: View,
                          private val listener: CreatePostImageAdapter.CreatePostListener): BaseViewHolder<CreatePostImageItem>(containerView) {

    @BindView(R.id.piv_post_image)
    lateinit var pivPostImage: ProgressImageView

    @BindView(R.id.ib_remove)
    lateinit var ibRemove: ImageButton

    override fun onBindViewHolder(model: CreatePostImageItem?) {
        model?.let {
            pivPostImage.loadImage(it.uri)
            // The click listener is replaced on each bind, so a recycled holder removes the uri of
            // the item it now shows, not an earlier one. A null model keeps the old listener.
            ibRemove.setOnClickListener { _ -> listener.onImageRemoveClicked(it.uri) }
        }
    }

}
