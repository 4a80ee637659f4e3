/*
 * Defines both sides of the Google contacts invite screen. The View shows loading, empty, list,
 * invite-count and sending states and supplies a Context. The Presenter receives back presses,
 * invite clicks and each change to the selected connections.
 */
package com.prisaria.sohoapp.feature.invites.google

import android.content.Context
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.GoogleConnection

interface InviteGoogleContactsContract {

    interface View : BaseViewInteractable {

        fun getContext(): Context

        fun showLoading()

        fun hideLoading()

        fun showEmptyDataset()

        fun populateAdapter(connections: List<GoogleConnection>)

        fun styleInviteButton(numberOfInvites: Int)

        fun showSendingLoading()

        fun hideSendingLoading()

		fun showSuccessMessage()

    }

    interface Presenter: AbsPresenter {

        fun onBackClicked()

        fun onInviteClicked()

        fun onSelectedConnectionsUpdated(connections: List<GoogleConnection>)

    }

}
