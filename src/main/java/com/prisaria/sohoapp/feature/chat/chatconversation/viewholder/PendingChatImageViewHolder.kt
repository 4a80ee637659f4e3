/*
 * Shows a chat image whose upload is pending or failed. Binding decodes the image from its content
 * Uri to read its size, sizes the view from resizeImage, and loads a blurred, center-cropped copy;
 * the upload flag then chooses between a spinner and a tappable retry label.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation.viewholder

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.chat.model.PendingMessage
import com.prisaria.sohoapp.views.ProgressImageView

import jp.wasabeef.glide.transformations.BlurTransformation

class PendingChatImageViewHolder(
    itemView: View,
    private val onRetryClick: (file: Pair<Uri, String>) -> Unit
) :
    BaseChatImageViewHolder<PendingMessage>(itemView) {

    @BindView(R.id.iv_pending_image)
    lateinit var ivPendingImage: ProgressImageView

    @BindView(R.id.pb_progress)
    lateinit var pbProgress: ProgressBar

    @BindView(R.id.tv_retry)
    lateinit var tvRetry: TextView

    @BindView(R.id.cv_container)
    lateinit var cvContainer: CardView


    override fun onBindViewHolder(model: PendingMessage) {

        val context = itemView.context
        // The whole stream is decoded here only so its width and height can feed resizeImage, and
        // use closes the stream afterwards.
        val bitmap =
            context.contentResolver.openInputStream(model.imageFile.first).use { BitmapFactory.decodeStream(it) }
        val dimen = resizeImage(Pair(bitmap.width.toFloat(), bitmap.height.toFloat()))

        val params = ivPendingImage.layoutParams
        params.width = dimen.first.toInt()
        params.height = dimen.second.toInt()

        // Assigning the params back makes the view apply the new size.
        ivPendingImage.layoutParams = params

        ivPendingImage.loadImage(model.imageFile.first, {
            it.centerCrop(true)
                .transformation(BlurTransformation())
        }, null)

        if (!model.uploadSuccessful) {
            pbProgress.visibility = View.GONE
            tvRetry.visibility = View.VISIBLE
            cvContainer.setOnClickListener { onRetryClick.invoke(model.imageFile) }
        } else {
            pbProgress.visibility = View.VISIBLE
            tvRetry.visibility = View.GONE
            // An empty listener replaces any retry listener left from an earlier bind of this
            // reused holder.
            cvContainer.setOnClickListener { }
        }

    }
}
