/*
 * Shows a tick button and a close button as a two-way choice. Tapping a button toggles its
 * selected state, and the other button is hidden while the tapped one is selected. The listener
 * then gets the tapped button and its new state. checkTick, checkClose and resetView let callers
 * set the same state directly, so clicks and outside updates follow one set of visibility rules.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.prisaria.sohoapp.databinding.ViewTickCloseSelectionBinding

class TickCloseSelectionView : FrameLayout {

    /**
     * Called only after the state has changed, so selected is the button's new value.
     */
    interface OnClickListener{
        fun onClick(interactionView: PropertyInteractionView, selected: Boolean)
    }

    private lateinit var binding: ViewTickCloseSelectionBinding

    /**
     * Only this constructor exists, so the view can be created from XML with attributes but not
     * from a context alone.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        binding = ViewTickCloseSelectionBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ibTick.setOnClickListener {
            // The listener reads isSelected after this toggle, so it receives the state just set.
            checkTick(!binding.ibTick.isSelected)

            onClickListener?.onClick(PropertyInteractionView.Tick, binding.ibTick.isSelected)
        }

        binding.ibClose.setOnClickListener {
            checkClose(!binding.ibClose.isSelected)

            onClickListener?.onClick(PropertyInteractionView.Close, binding.ibClose.isSelected)
        }
    }

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    /**
     * Changes only the close button's visibility; its selected flag stays as it was, unlike
     * checkClose, which resets both buttons first.
     */
    fun checkTick(value: Boolean){
        binding.ibTick.isSelected = value
        binding.ibTick.visibility = View.VISIBLE
        binding.ibClose.visibility = if (binding.ibTick.isSelected){
            View.GONE
        }else{
            View.VISIBLE
        }
    }

    fun checkClose(value: Boolean){
        // Clearing both flags first means choosing close also drops any tick selection.
        resetView()
        binding.ibClose.isSelected = value
        binding.ibClose.visibility = View.VISIBLE
        binding.ibTick.visibility = if (binding.ibClose.isSelected){
            View.GONE
        }else{
            View.VISIBLE
        }
    }

    /**
     * Neutral state: both buttons shown and neither selected.
     */
    fun resetView(){
        binding.ibTick.isSelected = false
        binding.ibTick.visibility = View.VISIBLE
        binding.ibClose.isSelected = false
        binding.ibClose.visibility = View.VISIBLE
    }

}
