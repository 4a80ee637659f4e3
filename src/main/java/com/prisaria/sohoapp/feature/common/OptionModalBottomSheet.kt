package com.prisaria.sohoapp.feature.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisaria.sohoapp.R

/**
 * Bottom sheet listing plain text options under a title. A tap hands the chosen option's text to
 * onClick and closes the sheet. An empty title hides the title view.
 */
class OptionModalBottomSheet(
    private var options: List<String> = mutableListOf(),
    private var title: String = "",
    private var onClick: ((String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    @BindView(R.id.txt_title)
    lateinit var textViewTitle: TextView

    @BindView(R.id.rv_options)
    lateinit var recyclerViewOptions: RecyclerView

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restored by the system after rotation or process death, the options, title and callback
        // are gone: the sheet closes rather than show an empty list whose taps do nothing.
        if (onClick == null) dismiss()
        val view = inflater.inflate(R.layout.fragment_option_modal_bottom_sheet, container, false)

        // Binding must come before the lateinit views are used.
        ButterKnife.bind(this, view)

        view.setBackgroundResource(R.drawable.shape_rounded_dialog)
        textViewTitle.text = title
        textViewTitle.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
        recyclerViewOptions.adapter = OptionModalAdapter(options) {
            onClick?.invoke(it)
            // One tap selects once: the sheet closes right after forwarding the option.
            dialog?.dismiss()
        }

        return view
    }

    companion object {
        const val TAG = "OptionModalBottomSheet"
    }
}
