/*
 * Renders the forgot-password screen and routes its two clickable views through the navigation
 * controller: the back text pops the back stack, and the email-link button moves to the
 * check-your-email destination. The listeners are attached in onViewCreated, after onCreateView
 * has created the binding.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment : BaseFragment() {

    private var _binding: FragmentForgotPasswordBinding? = null
    val binding get() = _binding!!

    /**
     * One listener handles both views by id; clicks from any other view do nothing.
     */
    private val onClickListener = View.OnClickListener {
        when(it.id) {
            R.id.tv_back -> {
                findNavController().navigateUp()
            }
            R.id.btn_email_link -> {
                // The id must name a destination or action reachable from the current destination,
                // or Navigation throws IllegalArgumentException.
                findNavController().navigate(R.id.check_your_email)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.run {
            btnEmailLink.setOnClickListener(onClickListener)
            tvBack.setOnClickListener(onClickListener)
        }
    }
}
