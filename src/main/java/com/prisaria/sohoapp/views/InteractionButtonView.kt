/*
 * Hosts a panel of property-interaction buttons in standard and "space" layouts, and swaps which
 * sub-panel is visible as the user taps them. Every button click goes through callAction, which
 * first tells the registered listener the interaction and whether it was a selection, then cancels
 * any pending share-label restore, then shows the matching panel. Share taps change the share
 * button's label and icon colour and start a coroutine job that puts them back three seconds
 * later; the job reference is kept so a later tap can cancel it early. Public methods let callers
 * set panel states directly, recolour the highlight buttons, shrink text and copy a link to the
 * clipboard.
 */
package com.prisaria.sohoapp.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.databinding.ViewInteractionButtonBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InteractionButtonView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout;
     * it is declared above init because Kotlin runs initializers in order and init reads it.
     */
    private val binding: ViewInteractionButtonBinding = ViewInteractionButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Pending job that restores the share button; resetShareView checks and cancels it.
     */
    private var shareTxtChangeCountDown: Job? = null
    /**
     * When null, taps still change the visible panels but nobody is told.
     */
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        /**
         * selected is true for the first-choice buttons on the default panels and false for share
         * and for the buttons on the follow-up panels.
         */
        fun onClick(interactionType: PropertyInteraction, selected: Boolean)
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    init {
        binding.btnNope.setOnClickListener {
            callAction(
                InteractionView.Nope,
                PropertyInteraction.NotInterested,
                selected = true, isSpaceView = false
            )
        }
        binding.btnMaybe.setOnClickListener {
            callAction(InteractionView.Maybe, PropertyInteraction.Maybe, selected = true, isSpaceView = false)
        }
        binding.btnShortlist.setOnClickListener {
            callAction(
                InteractionView.Shortlist,
                PropertyInteraction.Followed,
                selected = true,
                isSpaceView = false
            )
        }
        binding.btnShare.setOnClickListener {
            callAction(InteractionView.Share, PropertyInteraction.None, selected = false, isSpaceView = false)
        }
        // Shortlisted is not matched by its own branch in callAction, so this tap lands in the
        // else branch and restores the default panel.
        binding.btnShortlisted.setOnClickListener {
            callAction(
                InteractionView.Shortlisted,
                PropertyInteraction.Followed,
                selected = false,
                isSpaceView = false
            )
        }
        binding.btnMightbe.setOnClickListener {
            callAction(InteractionView.Mightbe, PropertyInteraction.Maybe, selected = false, isSpaceView = false)
        }
        binding.btnNopeBack.setOnClickListener {
            callAction(
                InteractionView.NopeBack,
                PropertyInteraction.NotInterested,
                selected = false, isSpaceView = false
            )
        }

        // Space-layout buttons reuse the same InteractionView values but pass isSpaceView true, so
        // callAction picks the space variant of each panel.
        binding.btnNotSpace.setOnClickListener {
            callAction(InteractionView.Nope, PropertyInteraction.NotInterested, selected = true, isSpaceView = true)
        }

        binding.btnMaybeSpace.setOnClickListener {
            callAction(InteractionView.Maybe, PropertyInteraction.Maybe, selected = true, isSpaceView = true)
        }

        binding.btnLikeSpace.setOnClickListener {
            callAction(InteractionView.Shortlist, PropertyInteraction.Followed, selected = true, isSpaceView = true)
        }

        binding.btnShareSpace.setOnClickListener {
            callAction(InteractionView.Share, PropertyInteraction.None, selected = false, isSpaceView = true)
        }

        // selected false makes showSpaceShortlistedView hide the shortlisted space panel and show
        // the default space panel again.
        binding.btnShortlistedSpace.setOnClickListener {
            callAction(InteractionView.Shortlist, PropertyInteraction.Followed, selected = false, isSpaceView = true)
        }

        binding.btnShareMightbeSpace.setOnClickListener {
            callAction(InteractionView.Share, PropertyInteraction.None, selected = false, isSpaceView = true)
        }

        binding.btnMightbeSpace.setOnClickListener {
            callAction(InteractionView.Maybe, PropertyInteraction.Maybe, selected = false, isSpaceView = true)
        }

        binding.btnNopeSpace.setOnClickListener {
            callAction(InteractionView.Nope, PropertyInteraction.NotInterested, selected = false, isSpaceView = true)
        }
    }

    private fun callAction(
        interactionView: InteractionView,
        interactionType: PropertyInteraction,
        selected: Boolean,
        isSpaceView: Boolean
    ) {
        // The listener runs before any visibility change, so it sees the interaction while the old
        // panel is still shown.
        onClickListener?.onClick(interactionType, selected)
        // For a repeated Share tap this cancels the old countdown and restores the label, then
        // shareViewChange sets it again and starts a new job, giving a full three seconds from the
        // latest tap.
        resetShareView()
        when (interactionView) {
            InteractionView.Nope -> {
                if (isSpaceView) {
                    showSpaceNopeView(selected)
                } else {
                    showNopeView()
                }
            }

            InteractionView.Maybe -> {
                if (isSpaceView) {
                    showSpaceMaybeView(selected)
                } else {
                    showShareMightBeView()
                }
            }

            InteractionView.Shortlist -> {
                if (isSpaceView) {
                    showSpaceShortlistedView(selected)
                } else {
                    showShareShortlistedView()
                }
            }

            InteractionView.Share -> shareViewChange()
            else -> {
                if (isSpaceView) {
                    showSpaceDefaultView()
                } else {
                    displayDefaultView()
                }
            }
        }

    }

    private fun resetShareView() {
        // Only acts while the job is still waiting; once it has finished, the button is already
        // back to its default.
        if (shareTxtChangeCountDown?.isActive == true) {
            shareTxtChangeCountDown?.cancel()
            defaultShareView()
        }
    }

    /**
     * Internal, so other code in the same module can also reset the share button directly.
     */
    internal fun defaultShareView() {
        binding.btnShare.text = context.getString(R.string.property_match_btn_share)

        binding.btnShare.iconTint = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.shareText)
        )
    }

    /**
     * Example: a tap at 0 s shows the linkcopy text with the shareBg icon tint; at about 3 s the
     * share text and shareText tint return unless another tap cancels the job first.
     */
    private fun shareViewChange() {
        binding.btnShare.text = context.getString(R.string.linkcopy)

        binding.btnShare.iconTint = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.shareBg)
        )

        // Restore the share button after three seconds
        shareTxtChangeCountDown = CoroutineScope(Dispatchers.IO).launch {
            delay(TimeUnit.SECONDS.toMillis(3))
            // The delay runs on the IO dispatcher, but view properties must be changed on the main
            // thread, so the restore is switched to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                defaultShareView()
            }
        }
    }

    fun displayDefaultView() {
        // Touches only the standard panels; the space panels keep whatever visibility they had.
        binding.btnPanelDefault.visibility = VISIBLE
        binding.btnPanelShare.visibility = GONE
        binding.btnPanelNope.visibility = GONE
    }

    /**
     * Leaves btnPanelNope as it is, so callers hide it separately when needed.
     */
    private fun displayShareView() {
        binding.btnPanelShare.visibility = VISIBLE
        binding.btnPanelDefault.visibility = GONE
    }

    /**
     * Inside the share panel only one of btnMightbe and btnShortlisted is shown; this picks the
     * maybe one and tints it.
     */
    fun showShareMightBeView() {
        displayShareView()
        binding.btnMightbe.visibility = VISIBLE
        binding.btnShortlisted.visibility = GONE

        stateChange(binding.btnMightbe, R.color.liteMaybe, R.color.maybeText, R.color.maybeText)
    }

    fun showShareShortlistedView() {

        displayShareView()

        binding.btnMightbe.visibility = GONE
        binding.btnShortlisted.visibility = VISIBLE

        stateChange(binding.btnShortlisted, R.color.liteFollowed, R.color.interestedBg, R.color.interestedBg)
    }

    fun showNopeView() {
        // Does not hide the share panel, so it relies on the share panel already being hidden.
        binding.btnPanelNope.visibility = VISIBLE
        binding.btnPanelDefault.visibility = GONE

        stateChange(binding.btnNopeBack, R.color.liteNope, R.color.notInterestedBg, R.color.notInterestedBg)
    }

    fun hideTopDivider() {
        binding.divider.visibility = GONE
    }

    fun showSpaceDefaultView() {
        binding.btnPanelDefault.visibility = GONE
        binding.btnPanelDefaultSpace.visibility = VISIBLE
    }

    /**
     * All three colour arguments are colour resource ids, not colour ints; the background id
     * becomes a ColorStateList while the text and icon ids are resolved to single colours.
     */
    private fun stateChange(btn: MaterialButton, bgColor: Int, textColor: Int, iconColor: Int) {
        btn.backgroundTintList = ContextCompat.getColorStateList(context, bgColor)
        btn.setTextColor(ContextCompat.getColor(context, textColor))
        btn.iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, iconColor))
    }

    fun showSpaceShortlistedView(isSpaceViewSelected: Boolean = true) {
        binding.btnPanelDefault.visibility = GONE
        // isSpaceViewSelected true hides the default space panel and shows the shortlisted one;
        // false does the reverse, while btnPanelDefault stays hidden in both cases.
        binding.btnPanelDefaultSpace.visibility = if (isSpaceViewSelected) GONE else VISIBLE

        binding.btnPanelShortlistedSpace.visibility = if (isSpaceViewSelected) VISIBLE else GONE

        stateChange(binding.btnShortlistedSpace, R.color.liteFollowed, R.color.interestedBg, R.color.interestedBg)
    }

    fun showSpaceMaybeView(isSpaceViewSelected: Boolean = true) {
        binding.btnPanelDefault.visibility = GONE

        // Same toggle as the shortlisted case, with the maybe space panel as the alternative.
        binding.btnPanelDefaultSpace.visibility = if (isSpaceViewSelected) GONE else VISIBLE

        binding.btnPanelMightbeSpace.visibility = if (isSpaceViewSelected) VISIBLE else GONE

        stateChange(binding.btnMightbeSpace, R.color.liteMaybe, R.color.maybeText, R.color.maybeText)
    }

    fun showSpaceNopeView(isSpaceViewSelected: Boolean = true) {
        binding.btnPanelDefault.visibility = GONE
        // Same toggle again, with the nope space panel as the alternative.
        binding.btnPanelDefaultSpace.visibility = if (isSpaceViewSelected) GONE else VISIBLE

        binding.btnPanelNopeSpace.visibility = if (isSpaceViewSelected) VISIBLE else GONE

        stateChange(binding.btnNopeSpace, R.color.liteNope, R.color.notInterestedBg, R.color.notInterestedBg)
    }

    fun highlightOn() {
        // Highlighted state: solid nope and shortlist colours behind white text and icons;
        // highlightOff swaps these back.
        stateChange(binding.btnNope, R.color.notInterestedBg, R.color.white, R.color.white)
        stateChange(binding.btnShortlist, R.color.interestedBg, R.color.white, R.color.white)
    }

    fun highlightOff() {
        stateChange(binding.btnNope, R.color.white, R.color.notInterestedBg, R.color.notInterestedBg)
        stateChange(binding.btnShortlist, R.color.white, R.color.interestedBg, R.color.interestedBg)
    }

    fun showCopiedToast(copyLink: String) {
        // Puts the link on the primary clip under the label "property_link" and then confirms with
        // a short toast.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("property_link", copyLink)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, context.getString(R.string.link_copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * TextView.textSize takes scaled pixels, so this is 12 sp.
     */
    private var interactionSmallButtonText = 12.0f

    fun callSmallTextSize() {
        // Covers only the seven buttons in the standard panels; the space buttons keep their
        // layout size.
        binding.btnNope.textSize = interactionSmallButtonText
        binding.btnMaybe.textSize = interactionSmallButtonText
        binding.btnShortlist.textSize = interactionSmallButtonText
        binding.btnShortlisted.textSize = interactionSmallButtonText
        binding.btnMightbe.textSize = interactionSmallButtonText
        binding.btnShare.textSize = interactionSmallButtonText
        binding.btnNopeBack.textSize = interactionSmallButtonText
    }
}
