/*
 * Shows a circular placeholder with one or two uppercase initials taken from a user's name, and
 * picks the placeholder image from the leading initial through getPlaceHolderId. The init block
 * inflates the layout into this view and binds both child views, so the lateinit fields can be
 * used only after construction. setDimension can then resize the placeholder. The three
 * loadPlaceHolder overloads differ only in where the initials come from: explicit name fields, a
 * display name split on spaces, or a single full-name string. All three then take the same branch:
 * first initial plus an optional last initial, the last initial alone, or a fixed 'A' placeholder.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.BasicUser
import com.prisaria.sohoapp.extensions.getPlaceHolderId
import com.prisaria.sohoapp.feature.chat.model.ConversationBasicUser
import java.util.Locale

class CircularProfilePlaceHolder(
    context: Context,
    attrs: AttributeSet,
) : RelativeLayout(context, attrs) {

    @BindView(R.id.piv_profile_place_holder)
    lateinit var pivProfilePlaceHolder: ProgressImageView

    @BindView(R.id.tv_initial)
    lateinit var tvInitial: TextView

    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.circular_profile_place_holder_view, this, true)
        ButterKnife.bind(this)
    }

    /**
     * The image gets the same width and height, so it stays square; circularImageSize is used
     * directly as pixels, while textSize is read as sp.
     */
    fun setDimension(circularImageSize: Int, textSize: Float) {
        val lp: ViewGroup.LayoutParams = pivProfilePlaceHolder.layoutParams
        lp.width = circularImageSize
        lp.height = circularImageSize
        // Assigning the params back, rather than only mutating them, makes the view request a new
        // layout so the new size takes effect.
        pivProfilePlaceHolder.layoutParams = lp
        tvInitial.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun loadPlaceHolder(conversationBasicUser: ConversationBasicUser) {
        // firstOrNull treats an empty name like a null one, so "" yields no initial.
        val firstInitial: Char? = conversationBasicUser.firstName?.firstOrNull()
        val lastInitial: Char? = conversationBasicUser.lastName?.firstOrNull()
        // For example, firstName "ann" and lastName "lee" give the text "AL". firstName null and
        // lastName "lee" give "L". The placeholder image is chosen from the initial's original
        // case, not the uppercased one.
        when {
            firstInitial != null -> {
                pivProfilePlaceHolder.setPlaceHolder(firstInitial.getPlaceHolderId())
                val sb = StringBuilder()
                sb.append(firstInitial.toString().uppercase(Locale.getDefault()))
                if (lastInitial != null) {
                    sb.append(lastInitial.toString().uppercase(Locale.getDefault()))
                }
                tvInitial.text = sb
            }
            lastInitial != null -> {
                pivProfilePlaceHolder.setPlaceHolder(lastInitial.getPlaceHolderId())
                val sb = StringBuilder()
                sb.append(lastInitial.toString().uppercase(Locale.getDefault()))
                tvInitial.text = sb
            }
            else -> {
                // With no initial at all, only the image is set; tvInitial keeps whatever text it
                // already had.
                pivProfilePlaceHolder.setPlaceHolder('A'.getPlaceHolderId())
            }
        }
    }

    fun loadPlaceHolder(basicUser: BasicUser) {
        // split always returns at least one element, so name[0] is in range. An empty display name
        // gives [""], which has no initial.
        val name = basicUser.displayableName.split(" ")
        val firstInitial: Char? = basicUser.firstName?.firstOrNull() ?: name[0].firstOrNull()
        // Each explicit field wins over its display-name token on its own. A double space, as in
        // "Ann  Lee", makes name[1] empty, so no last initial is taken from it.
        val lastInitial: Char? = basicUser.lastName?.firstOrNull() ?: (if (name.size > 1) name[1].firstOrNull() else null)
        when {
            firstInitial != null -> {
                pivProfilePlaceHolder.setPlaceHolder(firstInitial.getPlaceHolderId())
                val sb = StringBuilder()
                sb.append(firstInitial.toString().uppercase(Locale.getDefault()))
                if (lastInitial != null) {
                    sb.append(lastInitial.toString().uppercase(Locale.getDefault()))
                }
                tvInitial.text = sb
            }
            lastInitial != null -> {
                pivProfilePlaceHolder.setPlaceHolder(lastInitial.getPlaceHolderId())
                val sb = StringBuilder()
                sb.append(lastInitial.toString().uppercase(Locale.getDefault()))
                tvInitial.text = sb
            }
            else -> {
                pivProfilePlaceHolder.setPlaceHolder('A'.getPlaceHolderId())
            }
        }
    }

    fun loadPlaceHolder(fullname: String) {
        val fullNameToken = fullname.split(" ")
        val firstInitial: Char? = fullNameToken.firstOrNull()?.firstOrNull()
        // The last token is used, not the second, so "Mary Ann Lee" gives "ML". A single token, or
        // a trailing space as in "Ann ", gives no last initial.
        val lastInitial: Char? = if (fullNameToken.size > 1) fullNameToken.lastOrNull()?.firstOrNull() else null
        when {
            firstInitial != null -> {
                pivProfilePlaceHolder.setPlaceHolder(firstInitial.getPlaceHolderId())
                val sb = StringBuilder()
                sb.append(firstInitial.toString().uppercase(Locale.getDefault()))
                if (lastInitial != null) {
                    sb.append(lastInitial.toString().uppercase(Locale.getDefault()))
                }
                tvInitial.text = sb
            }
            lastInitial != null -> {
                pivProfilePlaceHolder.setPlaceHolder(lastInitial.getPlaceHolderId())
                val sb = StringBuilder()
                sb.append(lastInitial.toString().uppercase(Locale.getDefault()))
                tvInitial.text = sb
            }
            else -> {
                pivProfilePlaceHolder.setPlaceHolder('A'.getPlaceHolderId())
            }
        }
    }
}
