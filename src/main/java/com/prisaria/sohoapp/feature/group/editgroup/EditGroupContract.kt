/*
 * Defines how the group create/edit screen splits work between view and presenter. The presenter
 * takes text edits, photo picks and save, delete and back actions. It calls back into the view to
 * set up and fill the form, show the chosen photo, and toggle loading and success feedback.
 */
package com.prisaria.sohoapp.feature.group.editgroup

import android.content.Context
import android.net.Uri

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.Photo

import io.reactivex.disposables.CompositeDisposable

interface EditGroupContract {

    interface View : BaseViewInteractable {
        fun initView(isCreate:Boolean)

        fun populateForm(group:Group)

        fun newPhotoAdded(photo: Photo)

        fun showSuccessToast()

        fun showLoading(message:String)

        fun hideLoading()
    }

    interface Presenter : AbsPresenter {

        val disposable : CompositeDisposable

        fun onDeleteGroupClicked()

        fun onSaveClicked(context: Context)

        fun onNewPhotoSelected(filePath:String?)

        /**
         * The two overloads let a photo arrive either as a file path, which may be null, or as a
         * Uri.
         */
        fun onNewPhotoSelected(uri:Uri)

        fun onBackClicked()

        fun onGroupNameTextChanged(name:String)

        fun onGroupDescriptionTextChanged(description:String)
    }
}
