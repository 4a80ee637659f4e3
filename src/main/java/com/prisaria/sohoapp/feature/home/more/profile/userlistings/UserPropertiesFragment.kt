/*
 * Shows one user's properties grouped by category. The fragment reads a User from its arguments,
 * builds a presenter with its injected collaborators, starts it and asks for the properties each
 * time its view is created. The presenter answers through initView, loadAdapter or
 * showEmptyDataSet, and the fragment switches between the category list and the empty-state
 * holder. Clicks from the category adapter go to the presenter unchanged. Errors go to the host
 * activity, which onAttach requires to implement OnFragmentInteractionListener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.userlistings

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.databinding.FragmentUserPropertiesBinding
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.more.profile.adapter.UserPropertyCategoryAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.SpaceItemDecoration

import io.reactivex.disposables.CompositeDisposable

class UserPropertiesFragment : Fragment(), UserPropertiesContract.ViewInteractable,
    UserPropertyCategoryAdapter.UserPropertyCategoryListener {

    private var _binding: FragmentUserPropertiesBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    private lateinit var presentable: UserPropertiesContract.ViewPresentable

    private var listener: OnFragmentInteractionListener? = null

    private var adapter: UserPropertyCategoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View?
    {
        _binding = FragmentUserPropertiesBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A User stored under KEY_USER is required. Without it, presentable is never assigned on
        // first creation, and startPresenting below throws.
        arguments?.let {

            val user = it.getParcelable<User>("KEY_USER")

            user?.let { user ->

                if (::presentable.isInitialized) presentable.stopPresenting()
                // A view recreated while the fragment survives arrives here with a presenter
                // already set. The check above stops that presenter before a new one, with a fresh
                // CompositeDisposable, replaces it.
                presentable = UserPropertiesPresenter(
                    compositeDisposable  = CompositeDisposable(),
                    interactable         = this,
                    tsRepository         = Injection.provideTypeSenseRepository(),
                    user                 = user,
                    navigator            = NavigatorImpl.newInstance(this),
                    listingInteractionHelper = Injection.providePropertyInteractionHelper()
                )
            }
        }

        // The presenter is started before retrieveProperties is called, on every view creation.
        presentable.startPresenting()
        presentable.retrieveProperties()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the listener fails at attach time, so showError can
        // rely on a listener being present while the fragment is attached.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroy() {
        // The presenter is stopped in onDestroy, not onDestroyView, so one presenter can outlive
        // several views until it is replaced in onViewCreated.
        presentable.stopPresenting()
        super.onDestroy()
    }

    override fun showError(throwable: Throwable)
    {
        listener?.displayError(throwable = throwable)
    }

    override fun initView() {
        // 16dp is converted to whole pixels. At density 2.0 this gives 32, and at 1.5 it gives 24,
        // with any fraction truncated by toInt.
        binding.rvPropertyCategories.addItemDecoration(
            SpaceItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt(),
                true, true))
    }

    override fun loadAdapter(modelList: List<BaseModel>) {
        // A new adapter is built from modelList on each call and replaces the previous one.
        binding.nsvEmptyViewHolder.visibility = View.GONE
        adapter = UserPropertyCategoryAdapter(modelList, this)
        binding.rvPropertyCategories.adapter = adapter
    }

    override fun showEmptyDataSet(message: String, isOwner: Boolean) {

        // INVISIBLE keeps the list's layout space while the empty-state holder is shown over it.
        binding.rvPropertyCategories.visibility = View.INVISIBLE

        binding.tvPublicEmptyData.text = if (isOwner) {
            message
        } else {
            message
        }

        binding.nsvEmptyViewHolder.visibility = View.VISIBLE
    }


    interface OnFragmentInteractionListener {

        fun displayError(throwable: Throwable)
    }

    override fun onPropertyClicked(listing: Listing) {
        presentable.onPropertyClicked(listing)
    }

    /**
     * Both category callbacks, this one and onViewAllClicked below, lead to the same presenter
     * call.
     */
    override fun onClicked(
        title: String,
        category: UserPropertiesByCategory.UserPropertyCategory
    ) {
        presentable.onViewAllClicked(title, category)
    }

    companion object {
        /**
         * newInstance stores the user under KEY_USER, the key that onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(user: User) =
            UserPropertiesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_USER", user)
                }
            }
    }

    override fun onInteractionButtonClick(
        interactionType: PropertyInteraction,
        selected: Boolean,
        propertyListing: Listing
    ) {

        // The adapter's positional arguments are passed to the presenter as named ones, so the
        // different parameter order does not matter.
        presentable.onPropertyInteracted(
            propertyListing = propertyListing,
            interaction = interactionType,
            selected = selected
        )
    }

    override fun onViewAllClicked(
        title: String,
        category: UserPropertiesByCategory.UserPropertyCategory
    ) {
        presentable.onViewAllClicked(title, category)
    }
}
