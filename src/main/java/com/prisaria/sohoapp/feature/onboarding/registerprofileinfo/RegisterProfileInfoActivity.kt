/*
 * Runs the onboarding screen where a user picks a role and answers profile questions, as the view
 * half of a presenter pair. onCreate builds the presenter with navigation, gallery, camera,
 * permission and file helpers, then hands control to it. The presenter pushes data back through
 * the update and replace methods, which create the two list adapters on first use. Taps on roles,
 * the place finder, the logo upload, next and back go to the presenter, and suburbs picked in
 * another screen come back through onActivityResult. The presenter is stopped in onDestroy.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.marchinram.rxgallery.RxGallery
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter.ProfileQuestionsAdapter
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter.UserRoleAdapter
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.permission.PermissionManagerImpl
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import io.reactivex.disposables.CompositeDisposable

class RegisterProfileInfoActivity : AbsActivity(),
  RegisterProfileInfoContract.ViewInteractable,
  UserRoleAdapter.OnUserRoleClickListener,
  ProfileQuestionsAdapter.OnProfileInfoUpdatedListener {

  companion object {
    /**
     * Builds an explicit intent with no extras, since the screen needs no input to start.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, RegisterProfileInfoActivity::class.java)
    }
  }

  @BindView(R.id.rv_questions)
  lateinit var rvQuestions: RecyclerView

  @BindView(R.id.rv_roles)
  lateinit var rvRoles: RecyclerView

  private lateinit var presentable: RegisterProfileInfoContract.ViewPresentable

  private var registerProfileInfoAdapter: ProfileQuestionsAdapter? = null
  private var userRoleAdapter: UserRoleAdapter? = null

  private var loadingDialog: LoadingDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Android requires the content-transitions feature to be requested before setContentView, or
    // it throws; the fade is then used as this screen's exit transition.
    window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    window.exitTransition = Fade()
    setContentView(R.layout.activity_register_profile_info)
    // Binding after setContentView makes the annotated recycler views available, and it has to
    // come before startPresenting so any view callback from the presenter finds them set.
    ButterKnife.bind(this)
    val navigator = NavigatorImpl.newInstance(this)
    val disposable = CompositeDisposable()
    val rxGallery = RxGallery.gallery(this, false, RxGallery.MimeType.IMAGE)
    val rxPhotoCapture = RxGallery.photoCapture(this)
    val permissionManager = PermissionManagerImpl.newInstance(this)
    val addPhotoDialog = AddPhotoDialog(this)
    val fileHelper = FileHelper.newInstance(this)

    presentable = RegisterProfileInfoPresenter(this, navigator, disposable,
        rxGallery, rxPhotoCapture, permissionManager, addPhotoDialog, fileHelper)
    presentable.startPresenting(false)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // 130: interested places selection
    if (resultCode == Activity.RESULT_OK && requestCode == 130) {
      if (data != null) {
        val suburbList: ArrayList<Suburb>? = data.getParcelableArrayListExtra(
            "KEY_SUBURB_LIST")
        // A missing list ends the handling silently, so the presenter only hears about results
        // that carry suburbs.
        val suburbs = suburbList ?: return
        presentable.onUserInterestedPlacesReceived(suburbs)
      }
    }
  }

  override fun onDestroy() {
    // The presenter is stopped before super.onDestroy runs.
    presentable.stopPresenting()
    super.onDestroy()
  }

  private fun initProfileInfoAdapterIfNeeded() {
    // Creates the adapter once with an empty list and attaches it; later calls reuse it, so the
    // recycler keeps a single adapter whose contents are replaced.
    if (registerProfileInfoAdapter == null) {
      registerProfileInfoAdapter = ProfileQuestionsAdapter(mutableListOf(), this)
      rvQuestions.adapter = registerProfileInfoAdapter
    }
  }

  private fun initUserRoleAdapterIfNeeded() {
    if (userRoleAdapter == null) {
      userRoleAdapter = UserRoleAdapter(emptyList(), this)
      rvRoles.adapter = userRoleAdapter
    }
  }

  override fun showError(throwable: Throwable) {
    handleError(throwable)
  }

  override fun showValidationError(message: String) {
    showToast(message)
  }

  override fun initView() {
    // Nested scrolling is turned off for this list, and the item spacing converts 24dp to pixels,
    // e.g. 48 px at density 2.0, truncated by toInt.
    rvQuestions.isNestedScrollingEnabled = false
    rvQuestions.addItemDecoration(SpaceItemDecoration(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()))
  }

  override fun showLoading() {
    // Each call makes a new dialog and keeps only the latest in the field, which is the one
    // hideLoading dismisses.
    loadingDialog = LoadingDialog(this)
    loadingDialog?.show(getString(R.string.common_loading))
  }

  override fun hideLoading() {
    // Does nothing if showLoading was never called.
    loadingDialog?.dismiss()
  }

  override fun updateProfileInfoAdapter(modelList: MutableList<BaseModel>) {
    initProfileInfoAdapterIfNeeded()
    // The adapter is created here if needed, so the question list can arrive before any other
    // adapter call.
    registerProfileInfoAdapter?.replaceProfileInfoQuestions(modelList)
  }

  override fun updateUserRoleAdapter(modelList: List<BaseModel>) {
    // This will always be true, but just have the null safety feature
    initUserRoleAdapterIfNeeded()
    userRoleAdapter?.replaceUserRoles(modelList)
  }

  override fun replaceQuestionInfo(question: BaseModel) {
    // Unlike the list updates, this does not create the adapter, so a call made before
    // updateProfileInfoAdapter is dropped.
    registerProfileInfoAdapter?.replaceProfileInfoQuestion(question)
  }

  override fun onUserRoleClicked(role: UserRole, containerView: View) {
    // Scrolls the role row sideways so the tapped item lines up with the start padding; an item at
    // x=300 with paddingStart 16 scrolls the row by 284 px.
    rvRoles.smoothScrollBy(containerView.x.toInt() - rvRoles.paddingStart, 0)

    presentable.onUserRoleClicked(role)
  }

  override fun onFindPlaceViewClicked() {
    presentable.onFindInterestedPlaceClicked()
  }

  override fun onUploadAgentLogoClicked() {
    presentable.onAgentLogoUploadClicked()
  }

  override fun onAgencyTextChanged(searchText: String) {

  }

  override fun onAgencySelected(agency: String) {

  }

  override fun onAgentPositionChanged(agentPosition: String) {

  }

  override fun onAgentLicenceChanged(licence: String) {

  }

  override fun onAgentWebUrlChanged(webUrl: String) {

  }

  override fun onPriceChanged(minPrice: Int, maxPrice: Int) {

  }

  override fun onRentPriceChanged(minPrice: Int, maxPrice: Int) {

  }

  override fun onRentFrequencyChanged(frequency: String) {

  }

  override fun onIntentionSelected(intentions: List<String>) {

  }

  override fun onInterestedAreaRemoved(area: InterestedArea) {

  }

  @OnClick(R.id.btn_next)
  fun onNextClicked() {
    // Sends the current adapter contents; either list is null if its adapter was never created.
    presentable.onNextClicked(registerProfileInfoAdapter?.questionList, userRoleAdapter?.getUserRoles())
  }

  @OnClick(R.id.btn_back)
  fun onNavigateBackClick() {
    presentable.onBackClicked()
  }
}
