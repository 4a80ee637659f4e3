/*
 * Runs the change-password screen, where three form fields feed a Save button in the toolbar and a
 * presenter drives the view through the contract callbacks. onCreate binds the views and builds
 * the presenter. Starting the presenter calls configToolbar and then initView, so the views must
 * already be bound. On Save, the trimmed field texts go to the presenter in a QueryHashMap. The
 * presenter then calls back with showLoading, hideLoading, clearTextFields, and either showSuccess
 * or showError.
 */
package com.prisaria.sohoapp.feature.home.more.settings.updatepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.afterTextChanged
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.checkEnableDisableAlpha
import com.prisaria.sohoapp.views.FormEditText

class UpdatePasswordActivity : AbsActivity(), UpdatePasswordContract.ViewInteractable {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_toolbar_title)
    lateinit var tvToolbarTitle: TextView

    @BindView(R.id.btn_right)
    lateinit var btnRight: Button

    @BindView(R.id.et_existing_password)
    lateinit var etExistingPassword: FormEditText

    @BindView(R.id.et_new_password)
    lateinit var etNewPassword: FormEditText

    @BindView(R.id.et_confirm_new_password)
    lateinit var etConfirmNewPassword: FormEditText

    private lateinit var presenter: UpdatePasswordPresenter
    private lateinit var loadingDialog: LoadingDialog

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UpdatePasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_update_password)
        // Binding must follow setContentView and precede the presenter, because startPresenting
        // touches these lateinit views and would throw if they were still unset.
        ButterKnife.bind(this)

        presenter = UpdatePasswordPresenter(this, NavigatorImpl.newInstance(this))

        // The call configures the toolbar and attaches the text watchers.
        presenter.startPresenting(false)
    }

    @OnClick(R.id.btn_right)
    fun onSaveButtonClick() {
        hideKeyboard()
        // Keys current_password, password and password_confirmation carry the trimmed values, so
        // an entry of " abc " is sent as "abc".
        val queryHashMap = QueryHashMap()
        queryHashMap["current_password"] = etExistingPassword.etInput.text.trim().toString()
        queryHashMap["password"] = etNewPassword.etInput.text.trim().toString()
        queryHashMap["password_confirmation"] = etConfirmNewPassword.etInput.text.trim().toString()

        presenter.onSavePasswordClicked(queryHashMap)
    }

    /**
     * The presenter disposes its pending request before the activity is torn down, so a late
     * response cannot call back into a destroyed screen.
     */
    override fun onDestroy() = presenter.stopPresenting().run { super.onDestroy() }

    override fun showError(throwable: Throwable) = handleError(throwable)

    override fun initView() {

        setOnTextChangeListener(
            arrayOf(
                etExistingPassword.etInput,
                etNewPassword.etInput,
                etConfirmNewPassword.etInput
            )
        )

        // Save starts with false here and changes only when the text watchers re-evaluate the
        // fields.
        checkEnableDisableAlpha(btnRight, false)
    }

    override fun configToolbar() {
        setSupportActionBar(toolbar)

        tvToolbarTitle.text = getString(R.string.update_pass_title)
        btnRight.text = getString(R.string.toolbar_button_save_text)
    }

    override fun showLoading() {
        // Each call creates a new dialog, and hideLoading dismisses only the most recent one.
        // hideLoading therefore requires that showLoading ran first.
        loadingDialog = LoadingDialog(this)
        loadingDialog.show(getString(R.string.common_loading))
    }

    override fun hideLoading() = loadingDialog.dismiss()

    override fun showSuccess() {
        Toast.makeText(
            this@UpdatePasswordActivity,
            getString(R.string.dialog_message_login),
            Toast.LENGTH_SHORT
        ).show()

        // The activity closes right after the toast, and the presenter then logs the session out.
        finish()
    }

    /**
     * The presenter calls this after both success and failure, so a failed attempt means entering
     * all three values again.
     */
    override fun clearTextFields() {
        etConfirmNewPassword.etInput.text.clear()
        etNewPassword.etInput.text.clear()
        etExistingPassword.etInput.text.clear()
    }

    // Save is enabled only when all fields are filled and the new password matches its confirmation
    private fun setOnTextChangeListener(editTexts: Array<EditText>) {
        for (editText in editTexts) {
            editText.afterTextChanged {
                // The match trims but keeps case, so "abc " and "abc" count as equal and enable
                // Save.
                checkEnableDisableAlpha(
                    btnRight,
                    etExistingPassword.etInput.text.isNotEmpty()
                            && etNewPassword.etInput.text.isNotEmpty()
                            && etConfirmNewPassword.etInput.text.isNotEmpty()
                            && etNewPassword.etInput.trimmedString().equals(
                        etConfirmNewPassword.etInput.trimmedString(),
                        ignoreCase = false
                    )
                )
            }
        }
    }


    @OnClick(R.id.ib_back)
    fun onBackClick() {
        // The presenter leaves the screen through its navigator.
        presenter.onBackClicked()
    }

}
