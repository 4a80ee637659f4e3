/*
 * Lets a screen take over the back key while this field has the keyboard up.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import com.prisaria.sohoapp.R

class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var keyboardDismissedListener: (() -> Unit)? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key code is checked, so both the down and the up event invoke the listener and
        // are consumed. With no listener set, the key falls through to the default handling.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            keyboardDismissedListener?.let {
                it.invoke()
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

}
