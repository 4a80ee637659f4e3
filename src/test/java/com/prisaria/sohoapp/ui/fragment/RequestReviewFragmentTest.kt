package com.prisaria.sohoapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.texts
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.enums.PropertyMatchViewState
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.feature.home.marketplace.openMatchCards
import com.prisaria.sohoapp.feature.home.marketplace.page
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import com.prisaria.sohoapp.ui.CustomRequestActivity
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel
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

    /** Puts the matches page in the review-request state through its own view model (nothing in the app sets it). */
    private fun askForReview(matches: PropertyMatchFragment): View {
        ViewModelProvider(matches)[PropertyMatchContainerViewModel::class.java].updateViewState(PropertyMatchViewState.RequestForReview)
        return waitFor { matches.childFragmentManager.fragments.filterIsInstance<RequestReviewFragment>().firstOrNull()?.view }
    }

    // J-review-prompt
    @Test
    fun signedInUserRatesTheAppThenAsksForHelp() {
        val matches = openMatchCards("alice@example.com").requireParentFragment() as PropertyMatchFragment
        val home = matches.requireActivity()
        val prompt = askForReview(matches)
        assertEquals(listOf("Hi Alice, are you enjoying the properties?", "Love It", "Could Be Better"), texts(prompt))

        click(home, "Love It")
        assertEquals(listOf("Submit Review", "Review Next Time"), texts(prompt))
        click(home, "Submit Review")
        assertEquals("market://details?id=com.prisaria.sohoapp", shadowOf(home).nextStartedActivity.dataString)
        assertFalse(Dependencies.DEPENDENCIES.userPrefs.shouldShowReview())
        waitFor { matches.childFragmentManager.fragments.filterIsInstance<EmptySearchResultFragment>().firstOrNull() }

        askForReview(matches)
        click(home, "Could Be Better")
        click(home, "Submit Feedback")
        assertEquals(RequestListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    // J-review-prompt: a guest's feedback goes to the support form instead of the help centre
    @Test
    fun guestFeedbackOpensTheSupportForm() {
        val market = openMarketPlace()
        askForReview(market.page(0) as PropertyMatchFragment)

        click(market.requireActivity(), "Could Be Better")
        click(market.requireActivity(), "Submit Feedback")
        val form = shadowOf(market.requireActivity()).nextStartedActivity
        assertEquals(CustomRequestActivity::class.java.name, form.component?.className)
        assertEquals("Send feedback", form.getStringExtra(CustomRequestActivity.EXTRA_TITLE))
    }
}
