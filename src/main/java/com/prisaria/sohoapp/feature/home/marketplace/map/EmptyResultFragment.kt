/*
 * A dialog shown when a search finds nothing, with one button to adjust the map area. The hosting
 * context must implement EmptyResultFragmentEventListener: onAttach stores it and onDetach clears
 * it. Tapping the button dismisses the dialog and then notifies the host.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.R

import kotlin.jvm.JvmStatic

class EmptyResultFragment : DialogFragment() {

  interface EmptyResultFragmentEventListener {
    fun onAdjustMapAreaClicked()
  }

  private var mEventListener: EmptyResultFragmentEventListener? = null

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    val view = inflater.inflate(
        R.layout.fragment_empty_result, container,
        false
    )

    // Binding connects the @OnClick handler below to btn_adjust_map_area in this inflated view.
    ButterKnife.bind(this, view)
    return view
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throwing on attach means a host without the callback fails at once, rather than leaving
    // button taps with nowhere to go.
    if (context is EmptyResultFragmentEventListener) {
      mEventListener =
          context
    } else {
      throw RuntimeException("$context must implement EmptyResultFragmentEventListener")
    }
  }

  override fun onDetach() {
    super.onDetach()
    mEventListener = null
  }

  @OnClick(R.id.btn_adjust_map_area)
  fun onAdjustFiltersClick() {
    // Dismisses first, then calls the listener; both are safe calls, so a missing dialog or a
    // detached host is skipped without error.
    this.dialog?.dismiss()
    mEventListener?.onAdjustMapAreaClicked()
  }

  companion object {

    const val TAG = "EmptyResultFragment"

    @JvmStatic
    fun newInstance() =
        EmptyResultFragment()
  }
}
