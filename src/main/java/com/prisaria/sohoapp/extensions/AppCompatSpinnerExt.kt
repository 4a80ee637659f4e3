/*
 * Sets a spinner's OnItemSelectedListener from two optional lambdas, replacing any listener set
 * before. A null lambda makes that callback do nothing.
 */
package com.prisaria.sohoapp.extensions

import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

fun AppCompatSpinner.onItemSelected(onItemSelected: ((parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit)? = null, onNothingSelected: ((parent: AdapterView<*>?) -> Unit)? = null) {
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // Passes parent, view, position and id through in that order.
        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
            onItemSelected?.invoke(p0, p1, p2, p3)
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {
            onNothingSelected?.invoke(p0)
        }
    }
}
