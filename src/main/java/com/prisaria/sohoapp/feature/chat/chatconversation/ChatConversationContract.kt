/*
 * Declares the two sides of the conversation screen: the view that the presenter fills with the
 * toolbar, the thread rows and the loading state, and the presenter that receives the screen's
 * taps, image picks and paging requests.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation

import android.net.Uri
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.feature.chat.model.ChatMessage
import com.prisaria.sohoapp.feature.chat.model.ConversationBasicUser

interface ChatConversationContract {

    interface ViewInteractable : BaseViewInteractable {
        fun initView()

        /**
         * The toolbar: the conversation's title, an optional subtitle and the participant's avatar.
         */
        fun showChannelInfo(title: String, subtitle: String?, participant: ConversationBasicUser?)

        /**
         * Replaces the thread's rows (messages oldest first, then images still being sent).
         */
        fun showMessages(models: List<BaseModel>, scrollToLast: Boolean)

        fun clearMessageInput()

        fun showLoading()

        fun hideLoading()
    }

    interface ViewPresentable : AbsPresenter {
        fun onSendClicked(text: String)

        /**
         * Asks for the page before the oldest message shown; the presenter hides the loading
         * indicator whether or not there is anything to load.
         */
        fun onLoadEarlierMessages()

        fun onImagePicked(uri: Uri)

        /**
         * Resends a pending image, matched by its Uri and file name.
         */
        fun onRetryImageClicked(file: Pair<Uri, String>)

        fun onUrlFound(message: ChatMessage)

        fun onOgFrameClicked(url: String)

        fun onUserAvatarClicked()

        fun onBackClicked()
    }
}
