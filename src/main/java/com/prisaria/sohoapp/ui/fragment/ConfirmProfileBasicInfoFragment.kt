/*
 * Collects a first and last name and checks that neither is blank. Only if both pass does it send
 * them to the activity-scoped login flow view model to update the profile. A failed check is
 * reported through handleError with a ValidationError carrying a string resource for the invalid
 * field.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentConfirmProfileBasicInfoBinding
import com.prisaria.sohoapp.feature.manage.editlisting.ValidationError
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel

class ConfirmProfileBasicInfoFragment : BaseFragment() {

    private var _binding: FragmentConfirmProfileBasicInfoBinding? = null
    val binding get() = _binding!!
    /**
     * activityViewModels returns the instance owned by the host activity, so the profile update
     * goes to the same view model that other fragments of that activity share.
     */
    private val loginFlowViewModel: LoginFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmProfileBasicInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.btnConfirm.setOnClickListener {
            hideKeyboard()
            // Text is read from the EditText inside each input widget's own binding; an empty
            // field gives an empty string, which validation rejects.
            val firstName = binding.letFirstName.binding.etInput.text.toString()
            val lastName = binding.letLastName.binding.etInput.text.toString()
            // updateProfile is reached only when validation returns true; on failure the error has
            // already been passed to handleError and the click ends here.
            if (validateFormFields(firstName, lastName)) {
                loginFlowViewModel.updateProfile(firstName, lastName)
            }
        }
    }

    private fun validateFormFields(firstName: String, lastName: String): Boolean {
        // Checks run in order and stop at the first failure, so with both names blank only the
        // first-name error is shown; isBlank also rejects whitespace-only input such as "  ".
        return when {
            firstName.isBlank() -> {
                handleError(ValidationError(R.string.common_error_invalid_first_name))
                false
            }

            lastName.isBlank() -> {
                handleError(ValidationError(R.string.common_error_invalid_last_name))
                false
            }

            else -> {
                true
            }
        }
    }
}
