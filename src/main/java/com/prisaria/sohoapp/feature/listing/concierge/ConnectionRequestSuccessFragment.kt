/*
 * Full-screen dialog shown after a connection request is sent. It inflates a view binding,
 * animates the confirmation text, and finishes the host activity when Done is tapped or the dialog
 * is dismissed. The binding exists only between onCreateView and onDestroyView.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.FragmentConnectionRequestSuccessBinding

class ConnectionRequestSuccessFragment : DialogFragment() {

    /**
     * It is cleared in onDestroyView so the fragment does not hold views that have already been
     * destroyed.
     */
    private var _binding: FragmentConnectionRequestSuccessBinding? = null

    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentConnectionRequestSuccessBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so STYLE_NORMAL with
        // AppTheme_White applies to it.
        setStyle(STYLE_NORMAL, R.style.AppTheme_White)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentConnectionRequestSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Done listener is attached before the confirmation text starts its pop-up animation.
        initView()
        val stringAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.submitted_text_pop_up,
        )
        binding.tvConnectionRequestReceived.startAnimation(stringAnimation)
    }

    /**
     * Any dismissal, including back or an outside tap, closes the host activity, the same as the
     * Done button, except one caused by a configuration change.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().finish()
        }
    }

    private fun initView() = binding.run {
        btnDone.setOnClickListener {
            // Done finishes the whole host activity, not just this dialog.
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "ConnectionRequestSuccessFragment"

        /**
         * Takes no arguments, so there is no Bundle for the fragment to restore.
         */
        fun newInstance(): ConnectionRequestSuccessFragment {
            return ConnectionRequestSuccessFragment()
        }
    }
}
