/*
 * Builds a vertical radio group from key/label pairs, with one inflated button per pair, and
 * reports the selection as the pair itself rather than as a view id. init stores the typeface and
 * the pairs, then draws the buttons. Each button carries its pair in its tag, and getChecked reads
 * that tag back from the checked view. The group's own change callback is registered at
 * construction and forwards each platform change to the listener set through
 * setCheckedChangeListener, if there is one.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.dpToPx

/**
 * Custom radio view
 */
open class RectButtonRadioGroup(context: Context,val attrs : AttributeSet?) : RadioGroup(context, attrs) {
  private var values: List<Pair<String, String>>? = null
  var onCheckedChangeListener: OnCheckedChangeListener? = null
    private set
  private var radioBtnTypeface: Typeface? = null

  init {
    orientation = VERTICAL

    setOnCheckedChangeListener { _, _ ->
      this.onCheckedChangeListener?.onCheckChanged(getChecked())
    }
  }

  /**
   * Programmatically initialize radio group
   * @param values Values to initialize
   * @param checkedRadioKey Selected value key from values;
   */
  open fun init(values: List<Pair<String, String>>, checkedRadioKey: String?, typeface: Typeface? = null) {
    this.radioBtnTypeface = typeface
    this.values = values
    this.draw(checkedRadioKey)
  }

  /**
   * Get checked radio value
   * @return checked radio value
   */
  fun getChecked(): Pair<String, String>? {
    // With nothing checked, checkedRadioButtonId is -1, findViewById finds no view and the result
    // is null; a tag that is not a pair also gives null.
    val checkedButton = findViewById<RadioButton>(checkedRadioButtonId)
    return checkedButton?.tag as? Pair<String, String>
  }

  /**
   * Set listener for radio group
   */
  fun setCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
    this.onCheckedChangeListener = onCheckedChangeListener
  }

  private fun draw(checkedKey: String?) {
    val values = values
    if (values != null) {
      // Stays -1 when no pair's key equals checkedKey, including when the key is null, so
      // check(-1) leaves the group with no selection.
      var checkedRadioViewId = -1
      values.map { value ->
        val radioView = buildRectRadioButton(value)
        if (value.first == checkedKey) {
          checkedRadioViewId = radioView.id
        }
        addView(radioView)
      }
      check(checkedRadioViewId)
    }
  }

  private fun buildRectRadioButton(value: Pair<String, String>): RadioButton {
    val button = View.inflate(context, R.layout.view_rect_radio_button, null) as RadioButton
    button.text = value.second
    // Each button needs its own id because check and checkedRadioButtonId work by view id.
    button.id = View.generateViewId()
    val resources = button.context.resources

    // Each button is full width and 48dp tall, with an 8dp gap above it.
    val radioBtnHeight = 48.dpToPx(resources)
    val radioBtnLayoutParam = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, radioBtnHeight)
    val radioBtnMargin = 8.dpToPx(resources)
    radioBtnLayoutParam.setMargins(0, radioBtnMargin, 0, 0)
    button.layoutParams = radioBtnLayoutParam
    button.tag = value
    radioBtnTypeface?.let {
      button.typeface = it
    }
    return button
  }

  interface OnCheckedChangeListener {
    fun onCheckChanged(checked: Pair<String, String>?)
    fun isDeselectTopic(isDeselect: Boolean)
  }
}
