/*
 * Loads the stored user's followers page by page and opens a chat with a tapped follower. Every Rx
 * request runs on the io scheduler, is observed on the main thread and is held in the shared
 * CompositeDisposable, which stopPresenting disposes. Page 1 shows the swipe indicator and
 * replaces the list, while later pages, requested by the adapter, are appended. A tap fetches the
 * conversation and initialises its Twilio channel, then opens the chat screen and closes this one.
 */
package com.prisaria.sohoapp.feature.chat.newmessage

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.chat.model.ChatChannel
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.extensions.getPaginationInformation
import com.prisaria.sohoapp.extensions.toSyncObservable
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.Converter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NewMessagePresenter(private val view: NewMessageContract.ViewInteractable,
                          private val compositeDisposable: CompositeDisposable,
                          private val navigator: NavigatorInterface
) : NewMessageContract.ViewPresentable {
    companion object {
        /**
         * Page size sent with each followers request.
         */
        const val PER_PAGE = 20
        const val FIRST_PAGE = 1
    }

    override fun startPresenting(fromConfigChanges: Boolean) {
        // initView must run first because it creates the adapter that loaded results are handed
        // to.
        view.initView()

        retrieveConnectionsFor(FIRST_PAGE)
    }

    override fun stopPresenting() {
        compositeDisposable.dispose()
    }

    override fun retrieveConnectionsFor(page: Int) {
        // With no stored user, nothing is requested, and the view gets no loading state or error.
        Dependencies.DEPENDENCIES.userPrefs.user?.let {
            val userId = it.id

            if (page == FIRST_PAGE) {
                view.showLoading()
            }

            compositeDisposable.add(Dependencies.DEPENDENCIES.sohoService.getFollowers(userId, page, PER_PAGE)
                .map { response ->
                    Pair<List<User>, PaginationInformation>(
                        Converter.toUsers(response.body()),
                        response.getPaginationInformation()
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (page == FIRST_PAGE) {
                        view.hideLoading()
                    }

                    // The cast requires each converted User to be a MobileUser; the BaseUserItem
                    // wrapping is what onConnectionItemClicked later casts back.
                    onListRetrieved(page, result.first.map { u -> BaseUserItem(u as MobileUser) }, result.second)
                }, { error ->
                    if (page == FIRST_PAGE) {
                        view.hideLoading()
                    }

                    view.showError(error)
                })
            )
        }
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun onConnectionItemClicked(model: BaseModel) {
        // This cast holds because every list item comes from the BaseUserItem wrapping in
        // retrieveConnectionsFor.
        val userModel = model as BaseUserItem

        getAndNavigateToConversation(userModel.user.userId)
    }

    internal fun onListRetrieved(page: Int,
                                 modelList: List<BaseModel>,
                                 paginationInformation: PaginationInformation) {

        if (page == FIRST_PAGE) {
            view.onFullRefresh(modelList, paginationInformation)
        } else {
            view.onNextPageLoaded(modelList, paginationInformation)
        }
    }

    private fun getAndNavigateToConversation(userId: Int) {
        val params: HashMap<String, Any> = hashMapOf()
        params["resource_id"] = userId
        params["chat_type"] = "USER".lowercase()

        view.toggleLoadingDialog(true)

        // switchMap chains the steps: the conversation supplies a channel sid, the Twilio channel
        // is initialised from it, and the result goes through toSyncObservable. A failure at any
        // step reaches the error branch.
        compositeDisposable.add(Dependencies.DEPENDENCIES.sohoService.getConversation(params)
            .switchMap { conversation ->
                Dependencies.DEPENDENCIES.twilioManager.initChannel(conversation.channelSid)
            }
            .switchMap { it.toSyncObservable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ channel ->
                view.toggleLoadingDialog(false)

                val chatChannel = ChatChannel(channel)

                navigator.openChatConversationScreen(chatChannel.channelSid, "", chatChannel.recipient?.fullName())
                // The screen exits only after the chat screen has been opened, so this picker
                // closes once the conversation is shown.
                navigator.exitCurrentScreen()
            }, { error ->
                view.toggleLoadingDialog(false)
                // The dialog is hidden on both branches, so a failure never leaves it blocking the
                // screen.
                view.showError(error)
            })
        )
    }
}
