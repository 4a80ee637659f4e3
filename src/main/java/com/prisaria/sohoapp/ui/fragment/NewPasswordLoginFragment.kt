/*
 * Collects a new password and hands it to the activity-scoped LoginFlowViewModel through
 * createProfile. onCreateView inflates the binding and onViewCreated then calls initView. initView
 * sets up the input and wires one shared click listener to both the back and login views. The
 * login button is enabled whenever the text is non-blank, but the minimum-length check runs only
 * when it is tapped.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentNewPasswordLoginBinding
import com.prisaria.sohoapp.extensions.onTextChanged
import com.prisaria.sohoapp.extensions.showKeyboard
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.feature.manage.editlisting.ValidationError
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel

class NewPasswordLoginFragment : BaseFragment() {

    private var _binding: FragmentNewPasswordLoginBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: FragmentNewPasswordLoginBinding
        get() = _binding!!

    /**
     * Scoped to the hosting activity, so other fragments in the same activity using
     * activityViewModels share this instance.
     */
    private val loginFlowViewModel by activityViewModels<LoginFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewPasswordLoginBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.letPassword.binding.etInput.apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.axiforma_400)

            imeOptions = EditorInfo.IME_ACTION_DONE

            requestFocus()
            showKeyboard()

            // Only blankness gates the button, so a short entry like "ab" enables it and is then
            // rejected in the click handler.
            onTextChanged { it, _, _, _ ->
                binding.btnLogin.isEnabled = !it.isNullOrBlank()
            }

        }

        binding.tvBack.setOnClickListener(onClickListener)
        binding.btnLogin.setOnClickListener(onClickListener)
    }

    /**
     * Dispatches on view id, so the same listener instance serves both tvBack and btnLogin.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_login -> {
                hideKeyboard()
                val password = binding.letPassword.binding.etInput.trimmedString()
                // Length is measured after trimming, so "  abc  " counts as three characters.
                if (password.isBlank() || password.length < Constants.PASSWORD_MIN_LENGTH) {
                    handleError(ValidationError(R.string.common_error_invalid_password))
                    return@OnClickListener
                }

                loginFlowViewModel.createProfile(password)
            }
            R.id.tv_back -> {
                findNavController().navigateUp()
            }
        }
    }

}
