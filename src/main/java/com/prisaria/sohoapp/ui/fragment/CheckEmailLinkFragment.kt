/*
 * Shows a screen telling the user to check their email for a link, with a login block or a sign-up
 * block visible depending on a boolean argument. Every button click goes through one shared
 * listener. The back text pops the navigation stack, and the open-email button asks the navigator
 * to launch an email app.
 */
package com.prisaria.sohoapp.ui.fragment

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentCheckEmailLinkBinding
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel

class CheckEmailLinkFragment : BaseFragment() {

    private var _binding: FragmentCheckEmailLinkBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws a NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this is the same instance that any other fragment of that
     * activity gets this way.
     */
    private val loginFlowViewModel: LoginFlowViewModel by viewModels({ requireActivity() })

    /**
     * One listener is registered on all four buttons and dispatches on view id; an id with no
     * branch in the when does nothing.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.tv_back -> {
                findNavController().navigateUp()
            }
            R.id.btn_open_email -> {
                try {
                    navigator.openEmailApps()
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "No email apps found!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCheckEmailLinkBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A missing bundle or key yields null, and null == true is false, so the login block is
        // the default.
        toggleActionControls(arguments?.getBoolean(EXTRA_IS_SIGN_UP_LINK) == true)
        binding.run {
            tvCreatePassword.setOnClickListener(onClickListener)
            tvBack.setOnClickListener(onClickListener)
            btnUsePassword.setOnClickListener(onClickListener)
            btnOpenEmail.setOnClickListener(onClickListener)
        }
    }

    private fun toggleActionControls(isSigningUp: Boolean) {
        // The two conditions are inverses, so exactly one of the login and sign-up containers is
        // visible at a time.
        binding.containerLogin.visibility = if (!isSigningUp) View.VISIBLE else View.GONE
        binding.containerSignUp.visibility = if (!isSigningUp) View.GONE else View.VISIBLE

    }

    companion object {
        /**
         * Bundle key that callers set to true to show the sign-up variant.
         */
        const val EXTRA_IS_SIGN_UP_LINK = "is_sign_up_link"
    }
}
