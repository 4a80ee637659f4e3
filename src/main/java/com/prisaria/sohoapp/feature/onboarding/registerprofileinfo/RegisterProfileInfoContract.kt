/*
 * Defines the two sides of the profile registration screen: the view methods the presenter calls
 * to show loading, errors and list data, and the presenter methods the view calls on user actions
 * and returned results.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.database.entities.Suburb

interface RegisterProfileInfoContract {

  interface ViewInteractable : BaseViewInteractable {

    fun initView()

    fun showLoading()

    fun hideLoading()

    fun updateProfileInfoAdapter(modelList: MutableList<BaseModel>)

    fun updateUserRoleAdapter(modelList: List<BaseModel>)

    fun replaceQuestionInfo(question: BaseModel)

    fun showValidationError(message: String)
  }

  interface ViewPresentable : AbsPresenter {

    /**
     * Either list may be null when the view has not yet created the matching adapter.
     */
    fun onNextClicked(
      questionList: List<BaseModel>?,
      userRoleList: List<BaseModel>?
    )

    fun onAgentLogoUploadClicked()

    fun onUserRoleClicked(role: UserRole)

    fun onFindInterestedPlaceClicked()

    fun onBackClicked()

    fun onUserInterestedPlacesReceived(suburbs: ArrayList<Suburb>)
  }
}
