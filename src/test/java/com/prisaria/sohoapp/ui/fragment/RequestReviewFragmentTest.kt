/*
 * Takes a signed-in user through every match card until RequestReviewFragment appears among the
 * child fragments of PropertyMatchFragment, then checks both answers. "Love It" then "Submit
 * Review" opens the store page and clears shouldShowReview(). "Could Be Better" then "Submit
 * Feedback" starts RequestListActivity and also clears it. After the review, an
 * EmptySearchResultFragment is added to the matches page.
 */
package com.prisaria.sohoapp.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.texts
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.feature.home.marketplace.openMatchCards
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zendesk.support.requestlist.RequestListActivity

@RunWith(AppStartRunner::class)
class RequestReviewFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** Alice bookmarks her first match card, turns down the rest, and gets the prompt after the last one. */
    private fun swipeThroughMatches(): PropertyMatchFragment {
        val cards = openMatchCards("alice@example.com")
        val matches = cards.requireParentFragment() as PropertyMatchFragment
        val stack = cards.requireView().findViewById<RecyclerView>(R.id.csv_property_matches)
        val manager = stack.layoutManager as CardStackLayoutManager
        // The card count is read from the stack's adapter once, before any click.
        for (i in 0 until stack.adapter!!.itemCount) {
            cards.requireView().findViewById<View>(if (i == 0) R.id.btn_bookmark else R.id.btn_not_interested).performClick()
            // Each click waits until the top position has moved past card i, so the next click
            // acts on the next card and not on one still leaving.
            waitFor { manager.topPosition.takeIf { it == i + 1 } }
        }
        // The prompt counts as shown only once its fragment has a view, not merely once it is
        // added.
        waitFor { matches.childFragmentManager.fragments.filterIsInstance<RequestReviewFragment>().firstOrNull()?.view }
        return matches
    }

    // J-review-prompt
    @Test
    fun signedInUserRatesTheAppAfterHerLastMatch() {
        val matches = swipeThroughMatches()
        val home = matches.requireActivity()
        // single() fails the test if no prompt was added, or if more than one was.
        val prompt = matches.childFragmentManager.fragments.filterIsInstance<RequestReviewFragment>().single().requireView()
        assertEquals(listOf("Hi Alice, are you enjoying the properties?", "Love It", "Could Be Better"), texts(prompt))

        click(home, "Love It")
        // Answering "Love It" replaces the texts in the same prompt view with the follow-up
        // choices.
        assertEquals(listOf("Submit Review", "Review Next Time"), texts(prompt))
        click(home, "Submit Review")
        assertEquals("market://details?id=com.prisaria.sohoapp", shadowOf(home).nextStartedActivity.dataString)
        // Submitting clears shouldShowReview() in the stored user prefs.
        assertFalse(Dependencies.DEPENDENCIES.userPrefs.shouldShowReview())
        waitFor { matches.childFragmentManager.fragments.filterIsInstance<EmptySearchResultFragment>().firstOrNull() }
    }

    // J-review-prompt: "Could Be Better" sends a signed-in user's feedback to the help centre
    @Test
    fun signedInFeedbackOpensTheHelpCentre() {
        val matches = swipeThroughMatches()
        val home = matches.requireActivity()
        click(home, "Could Be Better")
        click(home, "Submit Feedback")
        assertEquals(RequestListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertFalse(Dependencies.DEPENDENCIES.userPrefs.shouldShowReview())
    }
}
