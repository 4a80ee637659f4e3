/*
 * Runs the conversation screen for one chat channel. startPresenting initialises the channel and
 * waits for it to sync. It then attaches channelListener and loads the newest page, and after that
 * new messages and read updates arrive through the listener. Every message source (first page,
 * earlier pages, live additions) goes through addMessages, which keeps the shared messages list
 * unique by sid and ordered by index, with pending images last. Each change republishes a copy of
 * that list to the view. Images are sent as pending rows that stay until the send succeeds, or
 * that offer a retry on failure.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.HybridGraphObject
import com.prisaria.sohoapp.data.models.OpenGraphObject
import com.prisaria.sohoapp.extensions.findUrl
import com.prisaria.sohoapp.extensions.getChatAttributes
import com.prisaria.sohoapp.extensions.toSyncObservable
import com.prisaria.sohoapp.extensions.toWebsiteUrl
import com.prisaria.sohoapp.feature.chat.ChatManager
import com.prisaria.sohoapp.feature.chat.adapter.ChatChannelListenerAdapter
import com.prisaria.sohoapp.feature.chat.model.ChatChannel
import com.prisaria.sohoapp.feature.chat.model.ChatConversation
import com.prisaria.sohoapp.feature.chat.model.ChatMessage
import com.prisaria.sohoapp.feature.chat.model.ConversationBasicUser
import com.prisaria.sohoapp.feature.chat.model.PendingMessage
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.IOException

class ChatConversationPresenter(
    private val view: ChatConversationContract.ViewInteractable,
    private val channelSid: String,
    private val title: String?,
    private val subtitle: String?,
    private val navigator: NavigatorInterface,
    private val compositeDisposable: CompositeDisposable,
    private val contentResolver: ContentResolver,
    private val chatManager: ChatManager = Dependencies.DEPENDENCIES.twilioManager,
    private val sohoService: SohoService = Dependencies.DEPENDENCIES.sohoService
) : ChatConversationContract.ViewPresentable {

    companion object {
        /**
         * Messages are loaded 30 at a time: the newest first, earlier ones on pull-to-refresh.
         */
        const val PAGE_SIZE = 30
        /**
         * Used as the upload's content type when the content resolver reports none for the picked
         * Uri.
         */
        const val DEFAULT_IMAGE_TYPE = "image/jpeg"
    }

    /**
     * Set once the channel has synced. Until then a send does nothing, paging stops at once and an
     * image upload is marked failed.
     */
    private var channel: Channel? = null
    /**
     * Read from the channel's attributes on sync and handed to each ChatMessage row, so that image
     * rows can find the participant's avatar.
     */
    private var chatConversation: ChatConversation? = null
    /**
     * The other user of the channel. It is null before sync or when the attributes list none, and
     * then the avatar tap does nothing.
     */
    private var participant: ConversationBasicUser? = null

    /**
     * The thread's rows: messages ordered by index, then images still being sent.
     */
    internal val messages: MutableList<BaseModel> = mutableListOf()

    /**
     * Sids of the messages whose link preview was already requested (once each).
     */
    private val ogRequestedSids: MutableSet<String> = mutableSetOf()

    /**
     * Live updates: a new message is merged, the thread scrolls to the end and the channel's
     * messages are consumed; a member update only redraws, without scrolling.
     */
    private val channelListener = object : ChatChannelListenerAdapter() {
        override fun onMessageAdded(message: Message) {
            addMessages(listOf(message))
            view.showMessages(messages.toList(), true)
            chatManager.consumeMessagesFor(message.channel)
        }

        override fun onMemberUpdated(member: Member?, reason: Member.UpdateReason?) {
            // the participant read further: the read ticks change
            view.showMessages(messages.toList(), false)
        }
    }

    /**
     * fromConfigChanges is not consulted, so every start initialises the channel again.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.initView()
        // Shows the caller's title at once and passes a blank subtitle as null;
        // onChannelSynchronized replaces both and adds the avatar once the channel is ready.
        view.showChannelInfo(title.orEmpty(), subtitle?.takeIf { it.isNotBlank() }, null)
        view.showLoading()

        // If initChannel emits again, switchMap drops the sync and page load started for the
        // earlier emission.
        compositeDisposable.add(chatManager.initChannel(channelSid)
            .switchMap { it.toSyncObservable() }
            // still on the chat callback: listening starts before the messages are fetched, so
            // none sent meanwhile is missed
            .doOnNext { onChannelSynchronized(it) }
            .switchMap { channel -> lastMessages(channel) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                addMessages(loaded)
                // The first page is merged, not assigned, so messages that arrived through the
                // listener during the load are neither lost nor duplicated.
                view.hideLoading()
                view.showMessages(messages.toList(), true)
                // channel was set in doOnNext before the page request, so it is present whenever
                // the load succeeded.
                channel?.let { chatManager.consumeMessagesFor(it) }
            }, { error ->
                view.hideLoading()
                // A failure in init, sync or page load ends the whole chain here, and nothing
                // retries it.
                view.showError(error)
            })
        )
    }

    override fun stopPresenting() {
        // The listener is detached before disposing, so no callback reaches the view after the
        // screen stops; if sync never finished, channel is null and there is nothing to remove.
        channel?.removeListener(channelListener)
        compositeDisposable.dispose()
    }

    private fun onChannelSynchronized(channel: Channel) {
        this.channel = channel
        // This must be set before the listener is attached and before any page is merged, because
        // addMessages copies it into each new ChatMessage.
        chatConversation = channel.getChatAttributes()?.chatConversation?.let { ChatConversation(it) }
        val chatChannel = ChatChannel(channel)
        participant = chatChannel.recipient
        // Without a title from the caller (push, link, new message) the channel gives it: the
        // property's address, else the participant's name; the participant's name is the subtitle
        // of a property conversation.
        val participantName = participant?.fullName()
        // Example: with no caller title, a property conversation at "12 High St" with participant
        // Ann Lee gets title "12 High St" and subtitle "Ann Lee". A user conversation has an empty
        // address, so its title is "Ann Lee" and it has no subtitle.
        val displayTitle = title?.takeIf { it.isNotBlank() }
            ?: chatChannel.displayablePropertyAddress.ifEmpty { participantName.orEmpty() }
        val displaySubtitle = subtitle?.takeIf { it.isNotBlank() }
            ?: if (chatChannel.isPropertyConversation) participantName else null
        view.showChannelInfo(displayTitle, displaySubtitle, participant)
        // Added last, after every field the listener relies on has been set.
        channel.addListener(channelListener)
    }

    /**
     * Wraps the callback-based page request as a one-shot Observable that emits one list and
     * completes, or emits an error.
     */
    private fun lastMessages(channel: Channel): Observable<List<Message>> =
        Observable.create { emitter ->
            channel.messages.getLastMessages(PAGE_SIZE, messagesCallback(emitter))
        }

    private fun messagesCallback(emitter: io.reactivex.ObservableEmitter<List<Message>>) =
        object : CallbackListener<List<Message>>() {
            override fun onSuccess(result: List<Message>) {
                emitter.onNext(result)
                emitter.onComplete()
            }

            override fun onError(errorInfo: ErrorInfo) {
                // The SDK error becomes a plain Throwable that carries only its message, which the
                // view then shows.
                emitter.onError(Throwable(errorInfo.message))
            }
        }

    /**
     * Adds the messages not shown yet, keeping the rows ordered by message index with the pending
     * images last.
     */
    private fun addMessages(newMessages: List<Message>) {
        // Example: rows [#5, #6, pending image] plus incoming [#6, #7] keep #5 and #6, add #7 and
        // give [#5, #6, #7, pending image]. Existing ChatMessage objects are kept, so link
        // previews already attached to them survive.
        val shown = messages.filterIsInstance<ChatMessage>()
        // Filtering by sid means it is harmless when the listener and a page load deliver the same
        // message.
        val shownSids = shown.map { it.message.sid }.toSet()
        val added = newMessages
            .filter { it.sid !in shownSids }
            .map { ChatMessage(it, chatConversation) }
        val pending = messages.filterIsInstance<PendingMessage>()
        messages.clear()
        // Sorting puts an earlier page, which arrives later, ahead of the messages already shown.
        messages.addAll((shown + added).sortedBy { it.message.messageIndex })
        messages.addAll(pending)
    }

    override fun onSendClicked(text: String) {
        val body = text.trim()
        // Before sync there is no channel to send on, and the text stays in the input.
        val channel = channel ?: return
        if (body.isEmpty()) return

        // The input is cleared before the send completes; on failure the text is not restored and
        // only the error is shown.
        view.clearMessageInput()
        // The sent message appears through onMessageAdded, like any other.
        channel.messages.sendMessage(Message.options().withBody(body), object : CallbackListener<Message>() {
            override fun onSuccess(result: Message) {
            }

            override fun onError(errorInfo: ErrorInfo) {
                view.showError(Throwable(errorInfo.message))
            }
        })
    }

    override fun onLoadEarlierMessages() {
        val channel = channel
        // The first ChatMessage is the oldest, because rows are kept in index order.
        val oldest = messages.filterIsInstance<ChatMessage>().firstOrNull()
        // There is nothing to page when there is no channel yet, no message is shown, or index 0
        // is already shown; hideLoading is still called so the indicator does not stay on.
        if (channel == null || oldest == null || oldest.message.messageIndex <= 0) {
            view.hideLoading()
            return
        }
        // The index just below the oldest shown one is passed, for example 39 when the oldest is
        // 40; any overlap is dropped by addMessages.
        channel.messages.getMessagesBefore(
            oldest.message.messageIndex - 1,
            PAGE_SIZE,
            object : CallbackListener<List<Message>>() {
                override fun onSuccess(result: List<Message>) {
                    addMessages(result)
                    view.hideLoading()
                    // scrollToLast is false, so the thread does not jump to the newest message
                    // after an earlier page loads.
                    view.showMessages(messages.toList(), false)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    view.hideLoading()
                    view.showError(Throwable(errorInfo.message))
                }
            })
    }

    override fun onImagePicked(uri: Uri) {
        // Example: a last path segment "photos/IMG_1.jpg" gives "IMG_1.jpg", and a missing or
        // blank segment gives "image".
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "image"
        val pending = PendingMessage(Pair(uri, name))
        // Appended after the message rows; addMessages keeps pending rows last on later merges.
        messages.add(pending)
        view.showMessages(messages.toList(), true)
        sendImage(pending)
    }

    override fun onRetryImageClicked(file: Pair<Uri, String>) {
        // A retry for a row that is no longer pending does nothing. Matching is by Uri and name,
        // so two picks of the same file match the first one.
        val pending = messages.filterIsInstance<PendingMessage>().firstOrNull { it.imageFile == file } ?: return
        // Clears the failed state, so the row stops offering a retry while the resend runs.
        pending.uploadSuccessful = true
        view.showMessages(messages.toList(), false)
        sendImage(pending)
    }

    /**
     * Sends the image as the message's media, with its name, type, size and dimensions in the
     * attributes (the rows size the image from them). The pending row goes once it is sent; the
     * message itself arrives through onMessageAdded. A failure leaves the row with a retry.
     */
    private fun sendImage(pending: PendingMessage) {
        val channel = channel
        // Reading and measuring the file run on the calling thread. A missing channel or an
        // unreadable file is handled like a send failure: the row is marked for retry and the
        // error is shown.
        val options = try {
            if (channel == null) throw IOException("The conversation is not loaded.")
            imageMessageOptions(pending.imageFile)
        } catch (e: Exception) {
            pending.uploadSuccessful = false
            view.showMessages(messages.toList(), false)
            view.showError(e)
            return
        }
        channel.messages.sendMessage(options, object : CallbackListener<Message>() {
            override fun onSuccess(result: Message) {
                // Only the pending row goes; the sent message itself joins the thread through
                // onMessageAdded.
                messages.remove(pending)
                view.showMessages(messages.toList(), false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                // No error is shown here; the row's retry state is the only signal.
                pending.uploadSuccessful = false
                view.showMessages(messages.toList(), false)
            }
        })
    }

    private fun imageMessageOptions(file: Pair<Uri, String>): Message.Options {
        // The whole file is read into memory once, and those bytes are used both for measuring and
        // for the upload.
        val bytes = contentResolver.openInputStream(file.first)?.use { it.readBytes() }
            ?: throw IOException("Cannot read ${file.first}")
        // inJustDecodeBounds fills outWidth and outHeight without building a bitmap. For bytes
        // BitmapFactory cannot decode, both stay -1, and image rows resize only for positive
        // sizes.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        val contentType = contentResolver.getType(file.first) ?: DEFAULT_IMAGE_TYPE
        // Example:
        // {"file":{"name":"IMG_1.jpg","content_type":"image/jpeg","size":48213,"width":1080,"height":1920}};
        // ChatImageViewHolder reads width and height back to size the row.
        val attributes = JSONObject().put(
            "file", JSONObject()
                .put("name", file.second)
                .put("content_type", contentType)
                .put("size", bytes.size)
                .put("width", bounds.outWidth)
                .put("height", bounds.outHeight)
        )
        return Message.options()
            .withMedia(ByteArrayInputStream(bytes), contentType)
            .withMediaFileName(file.second)
            .withAttributes(attributes)
    }

    /**
     * Fetches the link preview of the message's first URL, once per message.
     */
    override fun onUrlFound(message: ChatMessage) {
        val url = message.message.messageBody?.findUrl()?.toWebsiteUrl() ?: return
        // The sid is recorded before the request, so a rebind of the same row does not fetch
        // again, and a failed fetch is not repeated for that message.
        if (!ogRequestedSids.add(message.message.sid)) return

        compositeDisposable.add(sohoService.getOgInfo(url)
            .map { OpenGraphObject(url, HybridGraphObject(it)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stored on the row object itself; it survives later merges because addMessages
                // keeps existing ChatMessage instances.
                message.messageUrlOpenGraphObj = it
                view.showMessages(messages.toList(), false)
            }, {
                // Failures are only logged, and the message shows without a preview.
                Dependencies.DEPENDENCIES.logger.e(it.message)
            })
        )
    }

    override fun onOgFrameClicked(url: String) {
        // Opens the preview's link in the web view with an empty title.
        navigator.openWebViewActivity("", url)
    }

    override fun onUserAvatarClicked() {
        // Does nothing until sync has found a participant.
        participant?.let { navigator.openUserProfileActivity(it.id, it.fullName()) }
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }
}
