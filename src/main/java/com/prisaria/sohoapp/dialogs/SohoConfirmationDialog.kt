/*
 * Shows a modal confirmation AlertDialog in the BaseSohoAlertDialog style. One overload takes text
 * and the other takes string resource ids. Both turn off cancelling, so the back key and outside
 * taps do not close the dialog and the user must press a button. Each optional Kotlin lambda is
 * wrapped in a DialogInterface.OnClickListener. A null lambda leaves that button with no callback.
 */
package com.prisaria.sohoapp.dialogs

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.prisaria.sohoapp.R

class SohoConfirmationDialog(val context: Context) {

    /**
     * Only message is required. The default title and button texts are looked up through the
     * constructor's context each time the method is called with those arguments left out.
     */
    fun show(title: String = getString(R.string.dialog_title_confirmation), message: String, positiveBtnText: String = getString(R.string.dialog_positive_continue), negativeBtnText: String = getString(R.string.dialog_negative_cancel), positiveBtnListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null, negativeBtnListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null) {
        with (AlertDialog.Builder(context, R.style.BaseSohoAlertDialog)) {
            setCancelable(false)
            setTitle(title)
            setMessage(message)
            // The wrapper passes the dialog and the button constant on unchanged, so the caller
            // decides whether to dismiss or act.
            setPositiveButton(positiveBtnText, if (positiveBtnListener == null) null else DialogInterface.OnClickListener { dialog, which -> positiveBtnListener.invoke(dialog, which) })
            setNegativeButton(negativeBtnText, if (negativeBtnListener == null) null else DialogInterface.OnClickListener { dialog, which -> negativeBtnListener.invoke(dialog, which) })
            create().show()
        }
    }

    /**
     * Given only ints, this overload is chosen because of the parameter types. The title is
     * resolved here, while the message and button ids go to the builder's resource-id setters.
     */
    fun show(title: Int = R.string.dialog_title_confirmation, message: Int, positiveBtnText: Int = R.string.dialog_positive_continue, negativeBtnText: Int = R.string.dialog_negative_cancel, positiveBtnListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null, negativeBtnListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null) {
        with (AlertDialog.Builder(context, R.style.BaseSohoAlertDialog)) {
            setCancelable(false)
            setTitle(getString(title))
            setMessage(message)
            setPositiveButton(positiveBtnText, if (positiveBtnListener == null) null else DialogInterface.OnClickListener { dialog, which -> positiveBtnListener.invoke(dialog, which) })
            setNegativeButton(negativeBtnText, if (negativeBtnListener == null) null else DialogInterface.OnClickListener { dialog, which -> negativeBtnListener.invoke(dialog, which) })
            create().show()
        }
    }

    /**
     * Resolves through the context given to the constructor, which is why it works inside default
     * argument values.
     */
    private fun getString(resId: Int): String = context.getString(resId)
}
