/*
 * Hosts the marketplace search result area and swaps a child fragment into fl_container based on
 * the search view state from the parent fragment's MarketPlaceViewModel. The ShowingResults state
 * shows the marketplace list. The EmptyResult state shows an empty-result screen with NO_PROPERTY.
 * Any other state leaves the container as it is.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.EmptyStatus
import com.prisaria.sohoapp.data.enums.MarketPlaceSearchViewState
import com.prisaria.sohoapp.databinding.FragmentMarketPlaceSearchBinding
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceViewModel
import com.prisaria.sohoapp.feature.home.marketplace.list.MarketplaceListFragment
import kotlin.jvm.JvmStatic

class MarketPlaceSearchFragment : Fragment() {

    private var _binding: FragmentMarketPlaceSearchBinding? = null
    private val binding: FragmentMarketPlaceSearchBinding
        get() = _binding!!

    /**
     * ownerProducer returns the parent fragment, so this shares one view model instance with the
     * parent; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val marketPlaceViewModel: MarketPlaceViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMarketPlaceSearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUi()
    }

    private fun subscribeUi() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and start again
        // when it is recreated.
        marketPlaceViewModel.searchViewState.observe(viewLifecycleOwner) {
            when (it) {
                MarketPlaceSearchViewState.ShowingResults -> showFragment(MarketplaceListFragment.newInstance())
                MarketPlaceSearchViewState.EmptyResult -> showFragment(EmptySearchResultFragment.newInstance(EmptyStatus.NO_PROPERTY))
                else -> {}
            }
        }
    }

    /**
     * replace removes the current child in fl_container, so only one result fragment is shown;
     * each emission creates a new instance, even if the state repeats.
     */
    private fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }

    companion object {
        const val TAG = "MarketPlaceSearchFragment"

        @JvmStatic
        fun newInstance() = MarketPlaceSearchFragment()
    }
}
