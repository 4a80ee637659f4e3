/*
 * Shows a Calendly scheduling page in a WebView and lets the user leave afterwards. The URL comes
 * from the activity-scoped MortgageFlowViewModel. After each page load, injected JavaScript
 * listens for window message events whose name starts with "calendly" and hands them to
 * CalendlyEventJavascriptInterface, which calls back only for a scheduled event. That callback
 * relabels the button from skip to done. Pressing the button goes to account setup when the stored
 * auth token is blank, and otherwise finishes the activity.
 */
package com.prisaria.sohoapp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentBookCallBinding
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlowViewModel

class BookCallViaCalendlyFragment : BaseFragment() {

    /**
     * Activity-scoped, so this fragment reads the same calendlyUrl instance as other fragments of
     * the hosting activity.
     */
    private val mortgageFlowViewModel by activityViewModels<MortgageFlowViewModel>()
    private var _binding: FragmentBookCallBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable after onCreateView assigns
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookCallBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run before populateView so the JavaScript interface and page-finish hook
        // exist before the URL starts loading.
        initView()
        populateView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        binding.btnDone.text = getString(R.string.common_skip)
        binding.wvCalendlyWidget.settings.javaScriptEnabled = true
        // The name "CalendlyEventListener" is the global the injected script calls, so both
        // strings must match.
        binding.wvCalendlyWidget.addJavascriptInterface(
            CalendlyEventJavascriptInterface(object :
                CalendlyEventJavascriptInterface.CalendlyEventListener {
                override fun onEventScheduled() {
                    // JavaScript interface methods are called off the main thread, so the label
                    // change is posted to the UI thread and skipped when the activity or binding
                    // is gone.
                    activity?.runOnUiThread {
                        _binding?.let { it.btnDone.text = it.root.context.getString(R.string.common_done) }
                    }
                }
            }), "CalendlyEventListener"
        )
        binding.btnDone.setOnClickListener {
            // A blank stored auth token routes to account setup; any other token closes the
            // activity.
            if (Dependencies.DEPENDENCIES.userPrefs.authToken.isBlank()) {
                findNavController().navigate(R.id.action_loan_book_a_call_to_setup_soho_account)
            } else {
                requireActivity().finish()
            }
        }
        binding.wvCalendlyWidget.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Forwards Calendly widget postMessage events to the JS interface
                view?.loadUrl(
                    "javascript:(function() {" +
                            "window.addEventListener('message', function(e) {" +
                            "if(e.data.event && e.data.event.indexOf('calendly') === 0) {" +
                            "CalendlyEventListener.onCalendlyEventReceived(e.data.event);}" +
                            "});" +
                            "})()"
                )
            }
        }
    }

    private fun populateView() {
        binding.wvCalendlyWidget.loadUrl(mortgageFlowViewModel.calendlyUrl)
    }

    companion object {
        /**
         * Returns a fragment with no arguments; the page URL comes from the view model rather than
         * a bundle.
         */
        @JvmStatic
        fun newInstance() = BookCallViaCalendlyFragment()
    }
}
