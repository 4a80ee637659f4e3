package com.prisaria.sohoapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.dtos.CreateTicketRequest
import com.prisaria.sohoapp.databinding.ActivityCustomRequestBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.extensions.markRequired
import com.prisaria.sohoapp.feature.manage.editlisting.ValidationError
import com.prisaria.sohoapp.viewmodel.CustomRequestViewModel
import com.prisaria.sohoapp.viewmodel.factory.CustomRequestViewModelFactory

/**
 * This activity is used to create a custom request.
 */
class CustomRequestActivity : AbsActivity() {

    companion object {
        const val EXTRA_TITLE = "title"

        /**
         * A null title is still stored as an extra. getStringExtra then returns null, so initView
         * falls back to the default submit-request title.
         */
        fun createIntent(context: Context, title: String? = null): Intent {
            return Intent(context, CustomRequestActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
            }
        }
    }

    /**
     * The lazy view model factory runs on first access, which is subscribeLiveData during
     * onCreate. If the provider chain yields null, requireNotNull throws IllegalArgumentException
     * with this message, and the screen fails to open.
     */
    private val customRequestViewModel: CustomRequestViewModel by viewModels {
        val requestProvider = requireNotNull(
            Dependencies.DEPENDENCIES
                .zendeskClient
                .supportInstance
                .provider()
                ?.requestProvider()
        ) {
            "Zendesk support request provider must not be null."
        }

        CustomRequestViewModelFactory(requestProvider, this, null)
    }

    private var _binding: ActivityCustomRequestBinding? = null
    /**
     * Valid only after onCreate assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * One listener serves both the back button and the submit button and branches on the clicked
     * view's id.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.ib_back -> navigator.exitCurrentScreen()

            R.id.btn_submit -> {
                hideKeyboard()
                // The values are trimmed but not checked here. Any problem comes back
                // asynchronously through the validationFailed observer as one of the
                // CreateTicketRequest codes.
                val userEmail = binding.letEmail.binding.etInput.trimmedString()
                val subject = binding.letSubject.binding.etInput.trimmedString()
                val description = binding.etDesc.trimmedString()

                val customRequestRequest = CreateTicketRequest(
                    email = userEmail,
                    subject = subject,
                    description = description
                )

                // The result is not returned; success, failure and loading state arrive through
                // the LiveData observed in subscribeLiveData.
                customRequestViewModel.submitRequest(customRequestRequest)
            }
        }
    }

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCustomRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are registered before the click listeners are attached, so any event from a
        // submission already has a handler.
        subscribeLiveData()
        initView()
    }

    private fun initView() {
        binding.toolbar.tvToolbarTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: getString(
            R.string.custom_request_title_submit_request
        )
        binding.letEmail.binding.tvLabel.markRequired()
        binding.letSubject.binding.tvLabel.markRequired()
        binding.tvLabelDesc.markRequired()
        binding.btnSubmit.setOnClickListener(onClickListener)
        binding.toolbar.ibBack.setOnClickListener(onClickListener)
    }

    private fun subscribeLiveData() {
        customRequestViewModel.requestSucceeded.observe(this) {
            // Only a non-null contentIfNotHandled value triggers the toast and exit, so an event
            // that yields null is ignored here.
            if (it?.contentIfNotHandled != null) {
                Toast.makeText(this, "Request submitted.", Toast.LENGTH_SHORT).show()
                navigator.exitCurrentScreen()
            }
        }

        customRequestViewModel.requestFailed.observe(this) {
            it?.contentIfNotHandled?.let { error ->
                handleError(error)
            }
        }

        customRequestViewModel.toggleLoading.observe(this) {
            it?.contentIfNotHandled?.let { status ->
                if (status) {
                    // The dialog is built on the first loading event and then reused for later
                    // submissions.
                    if (loadingDialog == null)
                        loadingDialog = LoadingDialog(this)
                    loadingDialog?.show("Submitting the request...")
                } else {
                    // When no dialog has been created yet, the safe call makes this a no-op.
                    loadingDialog?.dismiss()
                }
            }
        }

        // 1 = email, 2 = subject, 3 = description
        customRequestViewModel.validationFailed.observe(this) {
            // The code is mapped to a string resource: for example, INVALID_SUBJECT shows the
            // invalid-subject message, and any unrecognised code falls back to the generic
            // validation_error text.
            it?.contentIfNotHandled?.let { validation ->
                handleError(
                    ValidationError(
                        when (validation) {
                            CreateTicketRequest.INVALID_EMAIL -> R.string.custom_request_error_invalid_email
                            CreateTicketRequest.INVALID_SUBJECT -> R.string.custom_request_error_invalid_subject
                            CreateTicketRequest.INVALID_DESCRIPTION -> R.string.custom_request_error_invalid_desc
                            else -> R.string.validation_error
                        }
                    )
                )
            }
        }
    }
}
