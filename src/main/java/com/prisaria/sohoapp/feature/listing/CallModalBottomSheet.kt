package com.prisaria.sohoapp.feature.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisaria.sohoapp.R

class CallModalBottomSheet(
     private var callOptions: List<AgentCallOption> = mutableListOf(),
     private var onOptionSelected: ((String) -> Unit)? = null) : BottomSheetDialogFragment() {

    @BindView(R.id.rv_options)
    lateinit var recyclerViewOptions: RecyclerView
    lateinit var adapter: CallModalAdapter

    override fun getTheme(): Int  {
        return R.style.NoBackgroundDialogTheme
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return A View to show inside this dialog's window.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restored by the system after rotation or process death, the options and callback are gone:
        // the sheet closes rather than show an empty list whose taps do nothing.
        if (onOptionSelected == null) dismiss()
        // Inflate the layout for the bottom sheet
        val view = inflater.inflate(R.layout.fragment_call_modal_bottom_sheet, container, false)

        // Binding must come before recyclerViewOptions is used, since it is lateinit.
        ButterKnife.bind(this, view)

        // The rounded background is applied to the content view itself, as the dialog uses
        // NoBackgroundDialogTheme.
        view.setBackgroundResource(R.drawable.shape_rounded_dialog)
        // Options with a blank mobile number are dropped, so only callable entries are shown.
        adapter = CallModalAdapter(
            callOptions.filter { !it.mobileNo.isBlank() }.toMutableList()) {
                //Pass which item has been click
                onOptionSelected?.invoke(it)
                // The sheet closes right after forwarding the number, so one tap selects once.
                dialog?.dismiss()
            }
        recyclerViewOptions.adapter = adapter

        return view
    }

    companion object {
        const val TAG = "CallOptionModalBottomSheet"
    }
}
