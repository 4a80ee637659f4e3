/*
 * Turns the user's stored intention constants into checked options in a checkable text group, and
 * turns later check and uncheck clicks back into constants. Binding runs in two steps. First, each
 * constant in the model's intentions is mapped to its display label, and that label is checked.
 * Then a click listener is attached that edits the same intentions list in place. After every
 * change, the listener passes a copy of the list to the listener supplied at construction. The two
 * private mappings convert between display labels from string resources and the INTENTION
 * constants in opposite directions.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder

import android.content.Context
import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.INTENTION
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserInterestSelectionItem
import com.prisaria.sohoapp.views.CheckableTextViewGroup

class UserInterestSelectionViewHolder(
    val containerView: View,
    val listener: UserIntentionInteractionListener
) :
    BaseViewHolder<UserInterestSelectionItem>(containerView) {

    @BindView(R.id.ck_intentions)
    lateinit var ckIntentions: CheckableTextViewGroup


    /**
     * A null model skips the restore step, but the click listener is still attached, and its
     * handler then does nothing.
     */
    override fun onBindViewHolder(model: UserInterestSelectionItem?) {
        model?.let {
            it.intentions?.let { intentions ->
                for (text in intentions) {
                    ckIntentions.check(mapIntentionToDisplayText(text, containerView.context))
                }
            }
        }


        // The listener is set again on every bind, so it always refers to the model bound most
        // recently and not to a recycled one.
        ckIntentions.setOnItemClickListener(object : CheckableTextViewGroup.OnItemClickListener {

            override fun onItemClicked(isChecked: Boolean, text: String) {
                model?.let {
                    val intentions = model?.intentions
                    intentions?.let {

                        // The clicked label is turned back into its constant before the add or
                        // remove, so the list holds constants and never display text.
                        if (isChecked) intentions.add(
                            getUserInterestedIn(
                                text,
                                containerView.context
                            )
                        )
                        else intentions.remove(
                            getUserInterestedIn(
                                text,
                                containerView.context
                            )
                        )

                        // toMutableList makes a new list, so the receiver does not get the model's
                        // own list object.
                        listener.onIntentionSelected(intentions.toMutableList())
                    }
                }
            }

        })
    }

    /**
     * The result rests on an exact string match against the four resource labels. Any other text,
     * such as an unknown label, maps to the BROWSING constant.
     */
    internal fun getUserInterestedIn(text: String, context: Context): String {
        return when (text) {
            context.getString(R.string.user_interest_option_buying) -> INTENTION.BUYING().const
            context.getString(R.string.user_interest_option_selling) -> INTENTION.SELLING().const
            context.getString(R.string.user_interest_option_renting) -> INTENTION.RENTING().const
            context.getString(R.string.user_interest_option_upgrading) -> INTENTION.UPGRADING().const
            else -> INTENTION.BROWSING().const
        }
    }

    /**
     * This mapping runs the other way. Any constant outside the four listed, including BROWSING,
     * gives an empty string.
     */
    private fun mapIntentionToDisplayText(text: String, context: Context): String {
        return when (text) {
            INTENTION.BUYING().const -> context.getString(R.string.user_interest_option_buying)
            INTENTION.SELLING().const -> context.getString(R.string.user_interest_option_selling)
            INTENTION.RENTING().const -> context.getString(R.string.user_interest_option_renting)
            INTENTION.UPGRADING().const -> context.getString(R.string.user_interest_option_upgrading)
            else -> ""
        }
    }

    /**
     * This is called after each check or uncheck with the full current list of intention
     * constants.
     */
    interface UserIntentionInteractionListener {
        fun onIntentionSelected(intentions: List<String>)
    }
}
