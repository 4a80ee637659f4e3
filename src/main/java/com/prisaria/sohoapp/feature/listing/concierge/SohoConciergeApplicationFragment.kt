/*
 * Collects a concierge application (moving month, mobile number, email and destination) and writes
 * each edit straight into `conciergeRequest` on the activity-scoped `SohoConciergeViewModel`, so
 * the entered values outlive this fragment's view. Each input is first filled from the request and
 * then given a text listener that writes back. The destination field also has a place-suggestion
 * popup. Picking a suggestion sets the text and a place id, while typing by hand clears that id.
 * The primary button validates the request and either navigates to the summary or posts an error;
 * the secondary button navigates up.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.Places
import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.FragmentSohoConciergeApplicationBinding
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.onTextChanged
import com.prisaria.sohoapp.feature.manage.editlisting.ValidationError
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.location.LocationSuggestionPolicy
import com.prisaria.sohoapp.search.GooglePlaceSearchResult
import com.prisaria.sohoapp.search.LocationSearchClientImpl
import com.prisaria.sohoapp.search.LocationSearchType
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.Utils
import io.reactivex.disposables.CompositeDisposable

class SohoConciergeApplicationFragment : Fragment(), View.OnClickListener {

    companion object {
        fun newInstance() = SohoConciergeApplicationFragment()
    }

    private val sohoConciergeViewModel: SohoConciergeViewModel by activityViewModels()
    private var _binding: FragmentSohoConciergeApplicationBinding? = null
    /**
     * Non-null accessor valid only between `onCreateView` and `onDestroyView`; using it outside
     * that window throws because `_binding` is null.
     */
    private val binding get() = _binding!!

    // set while the destination text is filled from a suggestion, so the chosen place id is kept
    private var setDestinationFromSuggestionInProgress = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSohoConciergeApplicationBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /**
     * Each setup method restores its field from the view model's request before the user edits, so
     * returning to this screen shows earlier input.
     */
    private fun initView() {
        binding.btnPrimary.setOnClickListener(this)
        binding.btnSecondary.setOnClickListener(this)

        setUpMovingDateDropdownMenu()
        setUpMobileNumberInputField()
        setUpEmailInputField()
        setUpMovingToInputField()
    }

    private fun setUpEmailInputField() {
        binding.letEmail.binding.etInput.setText(sohoConciergeViewModel.conciergeRequest.email)
        binding.letEmail.binding.etInput.onTextChanged { text, _, _, _ ->
            sohoConciergeViewModel.conciergeRequest.email = text.toString()
        }
    }

    private fun setUpMovingDateDropdownMenu() {
        // Builds labels for the next six months, each formatted from the moving-date string
        // resource using the pair's first and second values.
        val labels = Utils.getUpcomingMonthsList(6).map { datePair ->
            getString(R.string.concierge_item_moving_date, datePair.first, datePair.second)
        }

        (binding.monthSelector.editText as? AutoCompleteTextView)?.setAdapter(
            ArrayAdapter(
                requireContext(), android.R.layout.simple_list_item_1, labels
            )
        )

        (binding.monthSelector.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, position, _ ->
            val monthAndYear = labels[position]
            (binding.monthSelector.editText as? AutoCompleteTextView)?.setText(
                monthAndYear, false
            )
            // Recovers the month and year by splitting the label on spaces, so it relies on the
            // resource producing exactly two space-separated tokens. Any other count leaves the
            // moving date unsaved, and a non-numeric second token makes `toInt` throw.
            val movingDateList = monthAndYear.split(" ")
            if (movingDateList.size == 2) {
                sohoConciergeViewModel.setMovingDateData(
                    Utils.toCalendarMonth(movingDateList[0]),
                    movingDateList[1].toInt()
                )
            }

        }
        // Shows the view model's current moving date. Passing `false` to `setText` stops the
        // dropdown from filtering or opening in response.
        val displayableMovingDate = sohoConciergeViewModel.displayableMovingDate
        (binding.monthSelector.editText as? AutoCompleteTextView)?.setText(
            getString(
                R.string.concierge_item_moving_date,
                displayableMovingDate.first,
                displayableMovingDate.second
            ), false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed; `binding`
        // must not be read after this.
        _binding = null
    }

    private fun setDestinationText(destination: String) {
        // The text listener runs synchronously inside `setText`, so raising the flag around it
        // stops the listener from clearing `destinationPlaceId` for text that came from a
        // suggestion.
        setDestinationFromSuggestionInProgress = true
        binding.letMovingTo.binding.etInput.setText(destination)
        setDestinationFromSuggestionInProgress = false
    }

    private fun setUpMovingToInputField() {
        // Restored before the listener is attached, so refilling the saved destination does not
        // clear its saved place id.
        binding.letMovingTo.binding.etInput.setText(sohoConciergeViewModel.conciergeRequest.destination)
        binding.letMovingTo.binding.etInput.onTextChanged { text, _, _, _ ->
            if (!setDestinationFromSuggestionInProgress) {
                // A hand edit means the text no longer matches a chosen place, so the id is
                // dropped; only suggestion picks keep one.
                sohoConciergeViewModel.conciergeRequest.destinationPlaceId = null
            }
            sohoConciergeViewModel.conciergeRequest.destination = text.toString()
        }
        // Attaches the suggestion popup to the destination field. The policy decides when it
        // appears, and the presenter searches Google Places only, using a fresh
        // `CompositeDisposable` each time this setup runs. The background drawable and `3f` style
        // the popup.
        Autocomplete.on<LocationSuggestion>(binding.letMovingTo.binding.etInput)
            .with(LocationSuggestionPolicy())
            .with(
                LocationSuggestionsPresenter(
                    context = requireContext(),
                    locationSearchClient = LocationSearchClientImpl(
                        placesClient = Places.createClient(requireContext()),
                        searchType = LocationSearchType.GooglePlacesOnly,
                        tsRepository = Injection.provideTypeSenseRepository(),
                    ),
                    compositeDisposable = CompositeDisposable(),
                )
            )
            .with(object : AutocompleteCallback<LocationSuggestion> {

                override fun onPopupItemClicked(
                    editable: Editable?,
                    item: LocationSuggestion?
                ): Boolean {
                    // Joins whichever of the primary and secondary texts are non-null with ", ".
                    // For example, "Bondi" and "NSW" become "Bondi, NSW", and if both are null the
                    // field becomes empty.
                    setDestinationText(listOfNotNull(item?.getDisplayablePrimaryText(), item?.getDisplayableSecondaryText()).joinToString(", "))
                    // Set after the text so the id matches what was just written. Suggestions that
                    // are not `GooglePlaceSearchResult` store null.
                    sohoConciergeViewModel.conciergeRequest.destinationPlaceId = (item as? GooglePlaceSearchResult)?.placeId
                    requireActivity().hideKeyboard()
                    return true
                }

                override fun onPopupVisibilityChanged(shown: Boolean) {
                }

            })
            .with(ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded))
            .with(3f)
            .build()
    }

    private fun setUpMobileNumberInputField() {
        binding.viewMobileNumber.countryCodeSpinner.updateBackground()
        binding.viewMobileNumber.etMobileNumber.onTextChanged { text, _, _, _ ->
            sohoConciergeViewModel.conciergeRequest.mobile = text.toString()
        }
        binding.viewMobileNumber.etMobileNumber.hint = getString(R.string.common_hint_au_mobile_number)
        // The listener is already attached here, so this `setText` writes the same mobile value
        // back into the request.
        binding.viewMobileNumber.etMobileNumber.setText(sohoConciergeViewModel.conciergeRequest.mobile)
        // defaults to the Australian country code
        binding.viewMobileNumber.countryCodeSpinner.setCountryCode(
            sohoConciergeViewModel.conciergeRequest.mobileCountryCode ?: Constants.AU_COUNTRY_CODE,
        )
        // With the spinner disabled, the code stays at the stored country code, or the Australian
        // default when none is stored.
        binding.viewMobileNumber.countryCodeSpinner.isEnabled = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPrimary -> {
                // Validation has three outcomes: success navigates on, failure with an error posts
                // that error, and failure without one posts a generic validation error.
                val (success, error) = sohoConciergeViewModel.validateConciergeRequest()
                if (success) {
                    findNavController().navigate(R.id.action_connection_application_to_connection_application_summary)
                } else if (error != null) {
                    // The error is wrapped in an `Event` and assigned to the view model's `error`
                    // value.
                    sohoConciergeViewModel.error.value = Event(error)
                } else {
                    sohoConciergeViewModel.error.value = Event(ValidationError(R.string.validation_error))
                }
            }

            R.id.btnSecondary -> {
                // Goes back without validating; anything already entered stays in the shared
                // request.
                findNavController().navigateUp()
            }
        }
    }
}
