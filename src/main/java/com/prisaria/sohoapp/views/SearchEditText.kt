package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.prisaria.sohoapp.R

open class SearchEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

  init {
    // Set default background
    background = ContextCompat.getDrawable(context, R.drawable.bg_search_box)
    // Set left icon and right clear icon
    setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_magnifying_glass_16dp, 0, R.drawable.ic_clear, 0)
      } else {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_magnifying_glass_16dp, 0, 0, 0)
      }
    }
    // Clear the text when the right-hand clear icon is tapped
    setOnTouchListener{ _, event ->
      if ((event.action == MotionEvent.ACTION_UP)){
        // Index 2 is the right-hand drawable, which is set only while the field has focus.
        if(this.compoundDrawables[2] != null){
          // For example, width 300, icon width 24 and paddingLeft 8 give 260. A release at x >=
          // 260 clears the text.
          val clearButtonEnd = (this.width - this.compoundDrawables[2]!!.bounds.width() - (this.paddingLeft * 2)).toFloat()
          if(event.getX() >= clearButtonEnd) {
            setText("")
          }
        }
      }
      // Returning false lets the EditText still handle the touch for focus and cursor placement.
      return@setOnTouchListener false
    }
  }
}
