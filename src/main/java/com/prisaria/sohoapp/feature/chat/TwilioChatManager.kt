package com.prisaria.sohoapp.feature.chat

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.extensions.connectObservable
import com.prisaria.sohoapp.extensions.removeChannel
import com.prisaria.sohoapp.extensions.toInitObservable
import com.prisaria.sohoapp.extensions.updateChannelAttributes
import com.prisaria.sohoapp.extensions.updateConsumedChannel
import com.prisaria.sohoapp.extensions.updateWithMessage
import com.prisaria.sohoapp.feature.chat.adapter.ChatChannelListenerAdapter
import com.prisaria.sohoapp.feature.chat.adapter.ChatClientListenerAdapter
import com.prisaria.sohoapp.feature.chat.model.ChatChannel
import com.prisaria.sohoapp.feature.chat.model.TwilioToken
import com.prisaria.sohoapp.feature.home.UnreadMsgCountChangedEvent
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import com.twilio.chat.StatusListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The app's chat, on Twilio Programmable Chat: connects the signed-in user with a chat token from
 * the own API (kept in UserPrefs while it is fresh), keeps the list of the user's channels with
 * their last message and unread count, and publishes it through [chatState].
 *
 * State flow: ClientNotConnected -> ClientConnecting -> ClientConnected -> ClientReady ->
 * ChannelsRetrieving -> ChannelsRetrieved (again after every change to the list) or
 * ChannelsFailed; ClientError when the connection fails. Chat callbacks arrive on the main thread,
 * where the list is changed.
 */
class TwilioChatManager(private val context: Context) : ChatManager {

    override val chatState: BehaviorSubject<ChatState> =
        BehaviorSubject.createDefault(ChatState.ClientNotConnected)

    private var chatClient: ChatClient? = null
    private var clientObservable: Observable<ChatClient>? = null
    private val chatChannels: MutableList<ChatChannel> = mutableListOf()
    private val compositeDisposable = CompositeDisposable()
    private var unreadMsgAvailable = false

    private val userPrefs
        get() = Dependencies.DEPENDENCIES.userPrefs

    /**
     * Adds each new message to its channel's row (moving the row to the top and counting it
     * unread when someone else wrote it).
     */
    private val channelListener = object : ChatChannelListenerAdapter() {
        override fun onMessageAdded(message: Message) {
            chatChannels.updateWithMessage(message, userPrefs)
            publishChannels()
        }
    }

    private val clientListener = object : ChatClientListenerAdapter() {
        override fun onChannelJoined(channel: Channel) {
            addChannel(channel)
        }

        override fun onChannelDeleted(channel: Channel?) {
            channel ?: return
            channel.removeListener(channelListener)
            if (chatChannels.any { it.channelSid == channel.sid }) {
                chatChannels.removeChannel(channel)
                publishChannels()
            }
        }

        override fun onChannelUpdated(channel: Channel?, reason: Channel.UpdateReason?) {
            if (channel != null && reason == Channel.UpdateReason.ATTRIBUTES &&
                chatChannels.updateChannelAttributes(channel)
            ) {
                publishChannels()
            }
        }

        override fun onClientSynchronization(status: ChatClient.SynchronizationStatus) {
            if (status == ChatClient.SynchronizationStatus.FAILED) {
                chatState.onNext(ChatState.ClientError)
            }
        }
    }

    override fun connectToChat() {
        if (chatClient != null) {
            retrieveChannels()
            return
        }
        if (userPrefs.authToken.isEmpty()) {
            chatState.onNext(ChatState.ClientNotConnected)
            return
        }
        chatState.onNext(ChatState.ClientConnecting)
        compositeDisposable.add(
            client().subscribe(
                { retrieveChannels() },
                { chatState.onNext(ChatState.ClientError) }
            )
        )
    }

    override fun retrieveChannels() {
        val client = chatClient ?: run {
            connectToChat()
            return
        }
        chatState.onNext(ChatState.ChannelsRetrieving)
        compositeDisposable.add(
            Observable.fromIterable(client.channels.subscribedChannels.map { ChatChannel(it) })
                .concatMapEager { it.toInitObservable() }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ channels ->
                    chatChannels.clear()
                    // newest conversation first
                    chatChannels.addAll(channels.sortedByDescending {
                        it.channel.lastMessageDate ?: it.channel.dateCreatedAsDate
                    })
                    chatChannels.forEach { it.channel.addListener(channelListener) }
                    chatState.onNext(ChatState.ChannelsRetrieved(chatChannels.toList()))
                    postUnreadMsgAvailable()
                }, {
                    chatState.onNext(ChatState.ChannelsFailed)
                })
        )
    }

    override fun consumeMessagesFor(channel: Channel) {
        channel.messages.setAllMessagesConsumedWithResult(object : CallbackListener<Long>() {
            override fun onSuccess(result: Long) {
                chatChannels.updateConsumedChannel(channel)
                publishChannels()
            }

            override fun onError(errorInfo: ErrorInfo) {
                Dependencies.DEPENDENCIES.logger.e(errorInfo.message)
            }
        })
    }

    /**
     * Shuts the client down at once; emits whether a client was connected.
     */
    override fun disconnectChat(): Observable<Boolean> {
        val client = synchronized(this) {
            val current = chatClient
            chatClient = null
            clientObservable = null
            current
        }
        compositeDisposable.clear()
        client?.shutdown()
        chatChannels.clear()
        unreadMsgAvailable = false
        chatState.onNext(ChatState.ClientNotConnected)
        return Observable.just(client != null)
    }

    override fun initChannel(channelSid: String): Observable<Channel> =
        client().switchMap { client ->
            // No thread switch between the chat callback and the emission: a subscriber adding a
            // channel listener (toSyncObservable) then sees the channel's synchronization.
            Observable.create<Channel> { emitter ->
                client.channels.getChannel(channelSid, object : CallbackListener<Channel>() {
                    override fun onSuccess(channel: Channel) {
                        if (channel.status == Channel.ChannelStatus.JOINED) {
                            emitter.onNext(channel)
                            emitter.onComplete()
                        } else {
                            channel.join(object : StatusListener() {
                                override fun onSuccess() {
                                    emitter.onNext(channel)
                                    emitter.onComplete()
                                }

                                override fun onError(errorInfo: ErrorInfo) {
                                    emitter.onError(Throwable(errorInfo.message))
                                }
                            })
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        emitter.onError(Throwable(errorInfo.message))
                    }
                })
            }
        }

    override fun sendMessageToChannel(channelSid: String, message: String): Observable<Channel> =
        initChannel(channelSid).switchMap { channel ->
            Observable.create<Channel> { emitter ->
                channel.messages.sendMessage(
                    Message.options().withBody(message),
                    object : CallbackListener<Message>() {
                        override fun onSuccess(result: Message) {
                            emitter.onNext(channel)
                            emitter.onComplete()
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            emitter.onError(Throwable(errorInfo.message))
                        }
                    })
            }
        }

    /**
     * Removes this device's Firebase token from the chat client. Emits false when there is no
     * connected client or no token (e.g. Firebase is not set up).
     */
    override fun unregisterFcm(): Observable<Boolean> = Observable.create { emitter ->
        val client = chatClient
        val tokenTask = try {
            FirebaseMessaging.getInstance().token
        } catch (e: Exception) {
            null
        }
        if (client == null || tokenTask == null) {
            emitter.onNext(false)
            emitter.onComplete()
            return@create
        }
        tokenTask.addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result else null
            if (token.isNullOrEmpty()) {
                emitter.onNext(false)
                emitter.onComplete()
            } else {
                client.unregisterFCMToken(ChatClient.FCMToken(token), object : StatusListener() {
                    override fun onSuccess() {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        emitter.onError(Throwable(errorInfo.message))
                    }
                })
            }
        }
    }

    /**
     * The connected client, or one connecting: shared by every caller until it is connected.
     */
    @Synchronized
    private fun client(): Observable<ChatClient> {
        chatClient?.let { return Observable.just(it) }
        clientObservable?.let { return it }
        val observable = createClient()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onClientCreated(it) }
            .doOnError { synchronized(this) { clientObservable = null } }
            .cache()
        clientObservable = observable
        return observable
    }

    /**
     * Connects with the stored token while it is fresh, falling back to a new token from the own
     * API when there is none or the chat server refuses it.
     */
    private fun createClient(): Observable<ChatClient> {
        val withNewToken = Dependencies.DEPENDENCIES.sohoService.getTwilioToken()
            .subscribeOn(Schedulers.io())
            .doOnNext { token -> userPrefs.twilioToken = token }
            .switchMap { token -> connectObservable(context, token.accessToken) }
        val stored: TwilioToken = userPrefs.twilioToken
        return if (userPrefs.isTwilioTokenExpired() || stored.accessToken.isEmpty()) {
            withNewToken
        } else {
            connectObservable(context, stored.accessToken).onErrorResumeNext(withNewToken)
        }
    }

    @Synchronized
    private fun onClientCreated(client: ChatClient) {
        chatClient = client
        clientObservable = null
        client.setListener(clientListener)
        chatState.onNext(ChatState.ClientConnected)
        chatState.onNext(ChatState.ClientReady)
    }

    /**
     * A channel the user joined (e.g. a conversation another user opened) joins the list at the
     * top, once its last message and unread count are known.
     */
    private fun addChannel(channel: Channel) {
        if (chatChannels.any { it.channelSid == channel.sid }) return
        compositeDisposable.add(
            ChatChannel(channel).toInitObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ chatChannel ->
                    if (chatChannels.none { it.channelSid == chatChannel.channelSid }) {
                        chatChannels.add(0, chatChannel)
                        channel.addListener(channelListener)
                        publishChannels()
                    }
                }, { Dependencies.DEPENDENCIES.logger.e(it.message) })
        )
    }

    /**
     * Publishes the changed list, once the list has been retrieved.
     */
    private fun publishChannels() {
        if (chatState.value is ChatState.ChannelsRetrieved) {
            chatState.onNext(ChatState.ChannelsRetrieved(chatChannels.toList()))
        }
        postUnreadMsgAvailable()
    }

    /**
     * Posts UnreadMsgCountChangedEvent (the home badge) when the unconsumed message count of the
     * user's channels changes between zero and more than zero.
     */
    private fun postUnreadMsgAvailable() {
        val available = chatChannels.any { it.unconsumedCount > 0 }
        if (available != unreadMsgAvailable) {
            unreadMsgAvailable = available
            Dependencies.DEPENDENCIES.eventBus.post(UnreadMsgCountChangedEvent(available))
        }
    }
}
