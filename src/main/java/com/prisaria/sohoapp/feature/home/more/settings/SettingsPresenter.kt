/*
 * Drives the settings screen: startPresenting makes the view initialise itself, and prepareMenu
 * hands it a list built from string resources. Clicks return the item's text, which is matched
 * against the same resources to choose a navigation. Back exits the screen, and stopPresenting
 * clears any held subscriptions.
 */
package com.prisaria.sohoapp.feature.home.more.settings

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.feature.home.more.model.SettingsItem
import com.prisaria.sohoapp.navigator.NavigatorInterface

import io.reactivex.disposables.CompositeDisposable

class SettingsPresenter(private val interactable: SettingsContract.ViewInteractable, private val navigator: NavigatorInterface) : AbsPresenter, SettingsContract.ViewPresentable {

    private val compositeDisposable = CompositeDisposable()

    override fun onSettingsItemClicked(type: String) {
        // A click navigates only when its type equals the update-password text, so the row label
        // and this check must come from the same resource; any other type is ignored.
        if (type == getString(R.string.settings_update_password_text)) {
            navigator.openUpdatePasswordActivity()
        }
    }

    override fun onBackClicked() = navigator.exitCurrentScreen()

    override fun startPresenting(fromConfigChanges: Boolean) {
        interactable.initView()
    }

    override fun stopPresenting() = compositeDisposable.clear()

    override fun prepareMenu() {
        interactable.configureAdapter(initListModel())
    }

    private fun initListModel(): List<BaseModel> {
        val settingsList: ArrayList<BaseModel> = arrayListOf()
        settingsList.add(SettingsItem(getString(R.string.settings_update_password_text), false))

        return settingsList
    }

    // Falls back to an empty string when the resource can't be resolved
    fun getString(res: Int): String = SohoApplication.getStringFromResource(res) ?: ""
}
