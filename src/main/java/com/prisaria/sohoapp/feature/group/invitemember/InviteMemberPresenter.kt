/*
 * Loads the signed-in user's followers page by page and lets the user pick some of them to invite
 * to the group given by groupId. startPresenting sets up the view and loads the first page. A
 * search change reloads from the first page, filtering on the client. Item clicks add or remove
 * ids in selectedFollowers, and onInviteClicked posts that list as a multipart form. Every request
 * goes into one CompositeDisposable, and stopPresenting disposes it.
 */
package com.prisaria.sohoapp.feature.group.invitemember

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.getPaginationInformation
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.search.model.InviteFriendsItem
import com.prisaria.sohoapp.utils.Converter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

class InviteMemberPresenter(
    private val view: InviteMemberContract.View,
    private val navigator: NavigatorInterface,
    private val groupId: Int
) : InviteMemberContract.Presenter {


    /**
     * Disposing in stopPresenting cancels running requests. Any later add to a disposed
     * CompositeDisposable is disposed at once, so the presenter cannot load again after it stops.
     */
    private val compositeDisposable = CompositeDisposable()
    private val sohoService: SohoService = Dependencies.DEPENDENCIES.sohoService
    /**
     * Null means no filter. The filter only applies to each page as it arrives and is never sent
     * to the server.
     */
    var searchText:String? = null
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.initView()
        retrieveFollowers(FIRST_PAGE)
    }

    override fun stopPresenting() {
        compositeDisposable.dispose()
    }

    override fun retrieveFollowers(page: Int) {
        // With no stored user the id falls back to -1, and the request is still made with it.
        val userId = Dependencies.DEPENDENCIES.userPrefs.user?.id ?: -1
        // Only the first page shows the full loading state. Later pages are appended without it.
        if (page == FIRST_PAGE) view.showLoading()
        compositeDisposable.add(
            sohoService.getFollowers(userId, page, PER_PAGE)
                .map {
                    // Pairs the converted users with pagination data read from the same response,
                    // so the view gets both together.
                    Pair<List<User>, PaginationInformation>(Converter.toUsers(it.body()), it.getPaginationInformation())
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val list: MutableList<BaseModel> = mutableListOf()
                        if (page == FIRST_PAGE) {
                            // Any first-page reload, including one caused by a search change,
                            // drops the ids picked so far.
                            selectedFollowers.clear()
                            // The invite-friends header goes in only on the first page, so it
                            // appears once, at the top of the list.
                            list.add(InviteFriendsItem())

                        }
                        // Only keep followers whose name matches the current search text
                        list.addAll(it.first.filter {
                            // The match is a case-insensitive substring test on the full name,
                            // with a missing name treated as empty. For example, "ann" matches
                            // "Joanna", and an empty search text matches everyone.
                            searchText == null || it.fullName().orEmpty().contains(searchText!!, true)
                        }.map {
                            InviteMemberItem(it)
                        })
                        // The first page replaces the whole list, while later pages are handed
                        // over to be appended.
                        if (page == FIRST_PAGE) {
                            view.hideLoading()
                            view.onFullRefresh(list, it.second)
                        } else {
                            view.onNextPageLoaded(list, it.second)
                        }
                    },
                    {
                        // Hides the loader only on the first page, since only that page showed it.
                        if (page == FIRST_PAGE) view.hideLoading()
                        view.showError(it)
                    }
                )
        )
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun onSearchTextChanged(searchText: String) {
        this.searchText = searchText
        retrieveFollowers(FIRST_PAGE)

    }

    /**
     * Holds the ids picked through onFollowerItemClicked. It is cleared on a first-page reload and
     * after a successful invite.
     */
    var selectedFollowers: MutableList<Int> = mutableListOf()

    override fun onInviteClicked() {
        // With nothing selected, no request is sent and the loading toggle is never shown.
        if (selectedFollowers.isEmpty())return
        val body = MultipartBody.Builder().run {
            setType(MultipartBody.FORM)
            // Each id becomes its own "member_ids[]" form part. For example, the ids [4, 9] give
            // two parts with the values "4" and "9".
            selectedFollowers.forEach { item ->
                addFormDataPart("member_ids[]", "$item")
            }
            build()
        }
        view.toggleInviteLoading(true)
        compositeDisposable.add(
            sohoService.inviteMembers(groupId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The selection is cleared only on success, so after an error the same ids
                        // can be sent again.
                        selectedFollowers.clear()
                        view.toggleInviteLoading(false)
                        view.showInviteSuccess()
                    },
                    {
                        view.toggleInviteLoading(false)
                        view.showError(it)
                    }
                )
        )

    }

    /**
     * A click with added true appends the id, and one with added false removes its first
     * occurrence.
     */
    override fun onFollowerItemClicked(userId: Int, added: Boolean) {
        if (added) {
            selectedFollowers.add(userId)
        } else
            selectedFollowers.remove(userId)
    }


    override fun onInviteFriendsClicked() {
        navigator.openInviteFriendsActivity()
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val PER_PAGE = 20
    }

}
