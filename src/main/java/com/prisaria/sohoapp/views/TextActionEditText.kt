/*
 * Reports pasted text: after the normal context-menu handling has run, a paste passes the last
 * space-separated word of the whole field to the registered listener.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class TextActionEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private var actionListener: ActionListener? = null

    override fun onTextContextMenuItem(id: Int): Boolean {

        val consumed = super.onTextContextMenuItem(id)

        when (id) {
            // After a paste, hand the last space-separated word to the listener
            android.R.id.paste -> {
                val editableString = this.text.toString()
                actionListener?.apply {
                    // With no space, lastIndexOf gives -1 and the whole text is passed; a field
                    // reading "12 Main St" passes "St", even if only part of it was pasted.
                    val addressString = editableString.substring(editableString.lastIndexOf(" ") + 1)
                    this.onTextPasted(addressString)
                }
            }
        }

        return consumed
    }

    interface ActionListener {
        fun onTextPasted(lastWord: String)
    }

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }
}
