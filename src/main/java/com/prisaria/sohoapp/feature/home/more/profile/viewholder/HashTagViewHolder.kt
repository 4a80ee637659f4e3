/*
 * Shows a hashtag as "#" plus its name, and passes the bound HashTag to the callback when the row
 * is tapped.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.feature.home.more.profile.model.HashTagItem

class HashTagViewHolder(val containerView: View, private val onHashTagClicked: (HashTag) -> (Unit)) : BaseViewHolder<HashTagItem>(containerView) {

    @BindView(R.id.tv_text)
    lateinit var tvText: TextView

    override fun onBindViewHolder(modelData: HashTagItem?) {
        modelData?.run {
            tvText.text = "#" + this.hashTag.name
        }

        // The listener is set even for a null model, and a tap then does nothing. Each bind
        // replaces the previous listener.
        containerView.setOnClickListener {
            modelData?.run {
                onHashTagClicked.invoke(this.hashTag)
            }
        }
    }

}
