/*
 * Shows an empty-state placeholder for a property list, choosing between a hooray, a no-property
 * and a no-internet variant. onAttach fixes the status before any view exists: it takes the one
 * passed through newInstance unless the network check fails, in which case it forces the
 * no-internet variant. onViewCreated then wires the three buttons to one shared listener and fills
 * the image, title, message and button visibility from that status. Clicks go either to the
 * marketplace view model or to the activity-scoped home view model, which switches tabs.
 */
package com.prisaria.sohoapp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.EmptyStatus
import com.prisaria.sohoapp.databinding.FragmentEmptySearchResultBinding
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceViewModel
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.viewmodel.HomeViewModel

class EmptySearchResultFragment : Fragment() {

    /**
     * Set in onAttach, which runs before onViewCreated reads it, so it is always initialised by
     * the time the UI is built.
     */
    private lateinit var status: EmptyStatus
    private var _binding: FragmentEmptySearchResultBinding? = null
    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    private val binding get() = _binding!!

    // Shared with the grandparent fragment that hosts the marketplace
    private val marketPlaceViewModel: MarketPlaceViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    /**
     * Scoped to the host activity, so the tab switch reaches whatever screen owns the bottom tabs.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * One listener serves all three buttons and dispatches by view id; a click from any other view
     * is ignored.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_adjust_matches -> marketPlaceViewModel.onAdjustMatchProfileClicked()
            R.id.btn_view_shortlist -> homeViewModel.switchTab(R.id.tab_shortlist)
            R.id.btn_no_internet -> marketPlaceViewModel.onReloadPropertiesClicked()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Connectivity wins over the argument: a fragment created with HOORAY while offline still
        // shows NO_INTERNET. If the arguments or the key are missing, casting null to the non-null
        // EmptyStatus throws.
        status = if (Utils.isNetworkAvailable(requireContext())) {
            arguments?.get("EMPTY_STATUS") as EmptyStatus
        } else {
            EmptyStatus.NO_INTERNET
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEmptySearchResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        visibleEmptyStatusUI(status)
    }

    private fun initView() {
        binding.run {
            btnAdjustMatches.setOnClickListener(onClickListener)
            btnViewShortlist.setOnClickListener(onClickListener)
            btnNoInternet.setOnClickListener(onClickListener)
        }
    }

    /**
     * Title and message are vals with no default, so the compiler requires every EmptyStatus entry
     * to assign them; adding an enum entry means adding a branch here. Each branch also sets all
     * three buttons, so no visibility is carried over from the layout.
     */
    private fun visibleEmptyStatusUI(status: EmptyStatus) {
        binding.run {

            val title: String
            val message: String
            // The 0 is only a placeholder; every branch replaces it before the drawable is loaded.
            var drawableRes = 0
            when (status) {
                EmptyStatus.HOORAY -> {
                    title = resources.getString(R.string.hooray_title)
                    message = resources.getString(R.string.hooray_message)
                    btnViewShortlist.visibility = View.VISIBLE
                    btnAdjustMatches.visibility = View.VISIBLE
                    btnNoInternet.visibility = View.GONE
                    drawableRes =
                        R.drawable.placeholder_hooray
                }
                EmptyStatus.NO_PROPERTY -> {
                    title = resources.getString(R.string.no_property_title)
                    message = resources.getString(R.string.no_property_message)
                    btnViewShortlist.visibility = View.GONE
                    btnAdjustMatches.visibility = View.VISIBLE
                    btnNoInternet.visibility = View.GONE
                    drawableRes =
                        R.drawable.placeholder_no_property
                }
                EmptyStatus.NO_INTERNET -> {
                    title = resources.getString(R.string.no_net_title)
                    message = resources.getString(R.string.no_net_message)
                    btnViewShortlist.visibility = View.GONE
                    btnAdjustMatches.visibility = View.GONE
                    btnNoInternet.visibility = View.VISIBLE
                    drawableRes =
                        R.drawable.placeholder_no_internet
                }
            }
            // A null theme means the drawable is resolved without theme attributes.
            imgPlaceholder.setImageDrawable(
                ResourcesCompat.getDrawable(resources, drawableRes, null)
            )
            tvPlaceholderTitle.text = title
            tvPlaceholderMessage.text = message
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(emptyStatus: EmptyStatus) = EmptySearchResultFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EMPTY_STATUS", emptyStatus)
            }
        }
    }
}
