/*
 * Shows the password step of a login flow and submits the password through the shared
 * LoginFlowViewModel. The view model is scoped to the host activity, so this screen can read the
 * current login email from it. onCreateView creates the view binding, and onViewCreated then runs
 * initView. initView sets up the input field and its label, and attaches one click listener to the
 * back, login and forgot-password views.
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
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentPasswordLoginBinding
import com.prisaria.sohoapp.extensions.onTextChanged
import com.prisaria.sohoapp.extensions.showKeyboard
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel

class PasswordLoginFragment : BaseFragment() {

    private var _binding: FragmentPasswordLoginBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding: FragmentPasswordLoginBinding get() = _binding!!

    /**
     * Activity-scoped, so this is the same instance as in other fragments of the activity.
     */
    private val loginFlowViewModel: LoginFlowViewModel by activityViewModels()

    /**
     * One listener serves all three views, and the clicked view's id selects the action.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.tv_back -> {
                findNavController().navigateUp()
            }

            R.id.btn_login -> {
                hideKeyboard()

                binding.letPassword.binding.etInput.trimmedString().let {
                    // The button is enabled only for non-blank text, but this check still keeps a
                    // blank value from reaching login.
                    if (it.isNotBlank()) {
                        loginFlowViewModel.login(it)
                    }
                }
            }

            R.id.tv_forgot_password -> {
                findNavController().navigate(R.id.action_password_login_to_forgot_password)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPasswordLoginBinding.inflate(layoutInflater, container, false)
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
        }

        // A null email makes the label fall back to the generic password hint.
        binding.letPassword.binding.tvLabel.text = loginFlowViewModel.getCurrLoginEmail()?.let {
            getString(R.string.enter_password_label_password, it)
        } ?: getString(R.string.common_hint_password)

        binding.letPassword.binding.etInput.onTextChanged { text, _, _, _ ->
            binding.btnLogin.isEnabled = !text.isNullOrBlank()
        }
        binding.tvBack.setOnClickListener(onClickListener)
        binding.btnLogin.setOnClickListener(onClickListener)
        binding.tvForgotPassword.setOnClickListener(onClickListener)
    }
}
