/*
 * ArrayAdapter for a string spinner whose rows are inflated from itemLayout, which defaults to
 * item_spinner_text. Each TextView row gets its text from options at the same position.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.prisaria.sohoapp.R

class YearSpinnerAdapter(context: Context,
                               var options: List<String>,
                               var itemLayout: Int = R.layout.item_spinner_text)
    : ArrayAdapter<String>(context, itemLayout, options) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A row view that is not a TextView is returned as the base adapter built it.
        return super.getView(position, convertView, parent).apply {
            if (this is TextView) {
                text = options[position]
            }
        }
    }
}
