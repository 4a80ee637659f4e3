/*
 * Shows a three-step prompt asking whether the user enjoys browsing properties. The first answer
 * leads to either a store-review panel or a feedback panel, and those panels then open the store
 * page, ask for feedback, or dismiss the prompt. Clicks go through one shared listener to the view
 * model, which is shared with the parent fragment. Help and submit-feedback navigation come back
 * as events observed against the view's lifecycle.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.PropertyMatchViewState
import com.prisaria.sohoapp.databinding.FragmentRequestReviewBinding
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel

class RequestReviewFragment : Fragment() {

    private var _binding: FragmentRequestReviewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment so the container and this fragment share one instance; this
     * fragment must be hosted inside another fragment or requireParentFragment throws.
     */
    private val propertyMatchContainerViewModel: PropertyMatchContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Created on first use, which happens during a click or an event after the fragment is
     * attached.
     */
    private val navigator by lazy { NavigatorImpl.newInstance(this) }
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_love_it -> showRequestReviewView()
            R.id.btn_could_be_better -> showRequestFeedbackView()
            R.id.btn_submit_review -> {
                // The view model is notified before the app leaves for the store page.
                propertyMatchContainerViewModel.onReviewAppClicked()
                navigator.openAppPlayStorePage()
            }

            // Nothing opens here directly; the feedback screen opens only when the view model
            // emits openSubmitFeedbackActivity, handled in subscribeUi.
            R.id.btn_submit_feedback -> propertyMatchContainerViewModel.onSubmitFeedbackClicked()
            R.id.btn_review_next_time, R.id.btn_feedback_next_time -> {
                // Both "next time" buttons dismiss the prompt by switching the parent's shared
                // view state.
                propertyMatchContainerViewModel.updateViewState(PropertyMatchViewState.EmptyMatchResult)
            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RequestReviewFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestReviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeUi()
        // Every new view starts on the first panel, so a recreated view drops whichever panel was
        // showing.
        showEnjoyPropertiesView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold them after its view is
        // destroyed.
        _binding = null
    }


    private fun subscribeUi() {
        // The navigator runs only when contentIfNotHandled yields non-null, and the observer stops
        // with the view lifecycle.
        propertyMatchContainerViewModel.openHelpActivity.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                navigator.openHelpActivity(it)
            }
        }

        propertyMatchContainerViewModel.openSubmitFeedbackActivity.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // The event's content is ignored; the screen title always comes from a string
                // resource.
                navigator.openSubmitRequestActivity(getString(R.string.custom_request_title_submit_feedback))
            }
        }
    }

    private fun initView() {
        // The name gets a leading space, so "Ana" becomes " Ana" in the message, while a null name
        // adds nothing and leaves no stray space.
        binding.tvEnjoyingProperties.text = getString(
                R.string.request_review_message_enjoy_properties,
                if (propertyMatchContainerViewModel.userFirstName != null) " ${propertyMatchContainerViewModel.userFirstName}" else ""
        )
        binding.btnLoveIt.setOnClickListener(onClickListener)
        binding.btnCouldBeBetter.setOnClickListener(onClickListener)
        binding.btnSubmitReview.setOnClickListener(onClickListener)
        binding.btnReviewNextTime.setOnClickListener(onClickListener)
        binding.btnSubmitFeedback.setOnClickListener(onClickListener)
        binding.btnFeedbackNextTime.setOnClickListener(onClickListener)
    }

    /**
     * Each show method hides the other two panels, so exactly one panel is visible at a time.
     */
    private fun showRequestReviewView() {
        binding.llEnjoyProperties.visibility = View.GONE
        binding.llRequestFeedback.visibility = View.GONE
        binding.llRequestReview.visibility = View.VISIBLE
    }

    private fun showEnjoyPropertiesView() {
        binding.llRequestFeedback.visibility = View.GONE
        binding.llRequestReview.visibility = View.GONE
        binding.llEnjoyProperties.visibility = View.VISIBLE
    }

    private fun showRequestFeedbackView() {
        binding.llEnjoyProperties.visibility = View.GONE
        binding.llRequestReview.visibility = View.GONE
        binding.llRequestFeedback.visibility = View.VISIBLE
    }
}
