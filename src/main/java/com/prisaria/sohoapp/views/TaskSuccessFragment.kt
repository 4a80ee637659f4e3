/*
 * Shows a success message with an animation in a dialog styled with the app's white theme, then
 * tells its host when the animation has finished. newInstance stores the message in the arguments,
 * and onViewCreated shows it and listens to the animation. Once the animation reaches its end, the
 * host's onAnimationFinished runs after a further 1.5 seconds. The host is captured in onAttach
 * and released in onDetach, and the view binding lives only between onCreateView and
 * onDestroyView.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.FragmentTaskSuccessBinding

class TaskSuccessFragment : DialogFragment() {

    private var _binding: FragmentTaskSuccessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    private var fragmentListener: TaskSuccessFragmentListener? = null

    companion object {
        const val EXTRA_MESSAGE = "message"
        const val TAG = "TaskSuccessFragment"

        fun newInstance(message: String?): TaskSuccessFragment {
            val fragment = TaskSuccessFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_MESSAGE, message)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_White)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaskSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvMessage.text = arguments?.getString(EXTRA_MESSAGE)
        binding.lottieAnimationView.addAnimatorUpdateListener { valueAnimator ->
            if (valueAnimator.animatedFraction == 1f) {
                // The delayed call is posted on the main looper; if the fragment has been detached
                // by then, the listener is null and the callback does nothing.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        fragmentListener?.onAnimationFinished()
                    }, 1500
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TaskSuccessFragmentListener) {
            fragmentListener = context
        } else {
            // A host that does not implement the listener makes attachment fail at once.
            throw RuntimeException(context.toString() + " must implement TaskSuccessFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface TaskSuccessFragmentListener {
        fun onAnimationFinished()
    }
}
