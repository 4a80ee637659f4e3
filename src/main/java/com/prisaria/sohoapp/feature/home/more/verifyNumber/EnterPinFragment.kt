/*
 * Shows the PIN screen through view binding and passes user actions to EnterPinFragmentPresenter.
 * The update button sends the trimmed PIN to checkPin, and the resend link sends the phone number
 * from the arguments to resendPin. The presenter, built in onViewCreated, calls back
 * setPresentable and then drives the loading dialog, toasts, PIN clearing and errors.
 * onDestroyView stops it and drops the binding.
 */
package com.prisaria.sohoapp.feature.home.more.verifyNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.FragmentEnterPinBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.helper.ThrowableHandler
import com.prisaria.sohoapp.navigator.NavigatorImpl

/**
 * The PIN field with "Update", which checks the PIN, and a link that sends a new code to the
 * phone number.
 */
class EnterPinFragment : Fragment(), EnterPinFragmentContract.ViewInteractable {

    private var _binding: FragmentEnterPinBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var presentable: EnterPinFragmentContract.ViewPresentable? = null
    private var loadingDialog: LoadingDialog? = null

    companion object {
        const val TAG = "EnterPinFragment"
        private const val ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER"

        fun newInstance(phoneNumber: String): EnterPinFragment = EnterPinFragment().apply {
            arguments = Bundle().apply { putString(ARG_PHONE_NUMBER, phoneNumber) }
        }
    }

    private val phoneNumber: String
        get() = arguments?.getString(ARG_PHONE_NUMBER) ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvResendConfirmation.text = getString(R.string.enter_pin_resend_code)
        binding.btnUpdate.setOnClickListener {
            // Surrounding spaces are trimmed and a null text becomes an empty string. checkPin
            // then rejects anything that is not exactly 4 characters, so " 12 " shows the
            // invalid-code toast.
            presentable?.checkPin(binding.pinView.text?.toString()?.trim() ?: "")
        }
        binding.tvResendConfirmation.setOnClickListener {
            presentable?.resendPin(phoneNumber)
        }
        // A new presenter is built each time the view is created; the one from the previous view
        // was stopped in onDestroyView.
        EnterPinFragmentPresenter(
            this,
            Dependencies.DEPENDENCIES.sohoService,
            NavigatorImpl.newInstance(this)
        ).startPresenting(savedInstanceState != null)
    }

    override fun onDestroyView() {
        // Stopping the presenter clears its pending requests, so their callbacks cannot reach the
        // binding after it is nulled below.
        presentable?.stopPresenting()
        loadingDialog?.dismiss()
        _binding = null
        super.onDestroyView()
    }

    override fun setPresentable(presentable: EnterPinFragmentContract.ViewPresentable) {
        this.presentable = presentable
    }

    override fun showToast(stringRes: Int) {
        Toast.makeText(requireContext(), stringRes, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        // The dialog is created once and reused for both checking and resending, with the same
        // message.
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.show(getString(R.string.verify_otp))
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun clearPin() {
        binding.pinView.text?.clear()
    }

    override fun showError(throwable: Throwable) {
        ThrowableHandler.showError(throwable = throwable, binding.root)
    }
}
