/*
 * Creates a ReportContentViewModel whose repository depends on what kind of content is being
 * reported. The kind is read as a string from the saved-state handle. That string is turned into a
 * ReportableType, which selects one repository from Injection. The repository is then passed into
 * the view model.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.data.enums.ReportableType
import com.prisaria.sohoapp.data.repository.ReportableContentRepository
import com.prisaria.sohoapp.viewmodel.ReportContentViewModel

class ReportContentViewModelFactory(
    owner: SavedStateRegistryOwner, defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {

        // isAssignableFrom admits ReportContentViewModel or any of its supertypes, so any other
        // requested class throws here.
        if (!modelClass.isAssignableFrom(ReportContentViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        // The base factory uses defaultArgs as default values for the handle, so the caller's
        // bundle must carry the enum name under "reportable_type".
        val reportableType = handle.get<String>("reportable_type")

        requireNotNull(reportableType) {
            "Reportable type must not be null"
        }

        // valueOf matches the constant name exactly and throws otherwise; for example "Post"
        // resolves but "post" throws IllegalArgumentException.
        val type = ReportableType.valueOf(reportableType)

        // The when has no else branch, so it must list every ReportableType; adding a constant
        // stops this from compiling until a branch is added.
        val reportableContentRepository: ReportableContentRepository = when (type) {
            ReportableType.PropertyListing -> {
                Injection.providePropertyRepository()
            }
            ReportableType.Post -> {
                Injection.providePostRepository()
            }
            ReportableType.Comment -> {
                Injection.provideCommentRepository()
            }
            ReportableType.Group -> {
                Injection.provideGroupRepository()
            }
            ReportableType.User -> {
                Injection.provideUserRepository()
            }
        }

        return ReportContentViewModel(reportableContentRepository) as T
    }

}
