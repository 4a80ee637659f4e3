/*
 * Drives the group create/edit screen. The view forwards text changes and photo picks, which are
 * stored in an EditGroupForm, and save or delete actions, which go to SohoService. Whether a group
 * was passed in decides the flow, both for the initial view setup and for choosing create or
 * update on save. Network calls run on the io scheduler and deliver results on the main thread.
 * Each subscription is kept in one CompositeDisposable, which stopPresenting disposes.
 */
package com.prisaria.sohoapp.feature.group.editgroup

import android.content.Context
import android.net.Uri

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.Image
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.FileHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EditGroupPresenter(val view: EditGroupContract.View,
                         val group: Group?,
                         val navigator: NavigatorInterface): EditGroupContract.Presenter {

    private val form = EditGroupForm(group)
    private val sohoService : SohoService = Dependencies.DEPENDENCIES.sohoService
    private val compositeDisposable = CompositeDisposable()
    /**
     * Fixed at construction: a null group means a new group is being created.
     */
    private val isCreateFlow = group == null

    override val disposable: CompositeDisposable
        get() = compositeDisposable

    override fun startPresenting(fromConfigChanges: Boolean) {

        group?.let {group ->
            view.initView(false)
            view.populateForm(group)
        } ?: run {
            view.initView(true)
        }
    }

    override fun stopPresenting() {
        // Disposing drops pending network callbacks, so the view is not touched after the screen
        // stops. An RxJava CompositeDisposable that has been disposed also disposes anything added
        // to it later.
        compositeDisposable.dispose()
    }

    override fun onNewPhotoSelected(filePath: String?) {

        // A null path reports an error with no message and leaves any earlier form photo in place.
        if (filePath == null) {
            view.showError(Throwable())
            return
        }
        val photo = Photo()
        photo.image = Image()
        photo.image?.filePath = filePath
        form.photo = photo
        view.newPhotoAdded(photo)
    }
    override fun onNewPhotoSelected(uri: Uri) {
        val photo = Photo()
        photo.image = Image()
        photo.image?.uri = uri
        form.photo = photo
        view.newPhotoAdded(photo)
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun onGroupNameTextChanged(name: String) {
        form.name = name
    }

    override fun onGroupDescriptionTextChanged(description: String) {
        form.description = description
    }

    override fun onSaveClicked(context: Context) {

        // Validation runs before the loader or any request, so an invalid form never reaches the
        // network.
        val error = form.validate()

        if (error != null) {
            view.showError(error)
            return
        }

        view.showLoading(getString(R.string.edit_group_loader_saving))

        val observable = if (isCreateFlow) {
            sohoService.createGroup(form.buildRequestBody(FileHelper.newInstance(context)))
        } else {
            // In this branch isCreateFlow is false, so group is non-null and the -1 fallback is
            // not taken.
            sohoService.updateGroup(group?.id ?: -1, form.buildRequestBody(FileHelper.newInstance(context)))
        }

        val disposable = observable
            .map { Group(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                view.hideLoading()
                view.showSuccessToast()
                if (isCreateFlow) {
                    navigator.setResultCodeOk(true, "group_created")
                } else {
                    navigator.setResultCodeOk(false, "group_deleted")
                }

                navigator.exitCurrentScreen()
            }, { error ->
                view.hideLoading()
                view.showError(error)
            })

        compositeDisposable.add(disposable)
    }

    override fun onDeleteGroupClicked() {
        // Acts only when an existing group was passed in. In the create flow this call does
        // nothing.
        group?.let {group ->
            val groupId = group.id
            view.showLoading(getString(R.string.edit_group_loader_deleting))
            var disposable = sohoService.deleteGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideLoading()
                    navigator.setResultCodeOk(true, "group_deleted")
                    navigator.exitCurrentScreen()
                }, { error ->
                    view.hideLoading()
                    view.showError(error)
                })
            compositeDisposable.add(disposable)
        }

    }

    private fun getString(resId: Int) : String {
        return SohoApplication.getStringFromResource(resId)
    }
}
