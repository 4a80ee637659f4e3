/*
 * Checks that tapping the score badge on the top match card starts the score breakdown screen, and
 * that this screen lists the "Within interested suburb" criterion. The started intent is taken
 * from Robolectric's record of the host activity and the screen is built from it by hand, because
 * Robolectric does not launch started activities by itself.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.openMatchCards
import com.prisaria.sohoapp.feature.home.marketplace.texts
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ScoreOptionActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-score-info
    @Test
    fun scoreBadgeOfACardExplainsItsMatchCriteria() {
        val cards = openMatchCards("alice@example.com")
        val stack = cards.requireView().findViewById<RecyclerView>(R.id.csv_property_matches)
        // The tap goes to the badge container inside the first bound card, so openMatchCards must
        // already have bound position 0.
        stack.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_score).performClick()

        val intent = shadowOf(cards.requireActivity()).nextStartedActivity
        val score = Robolectric.buildActivity(ScoreOptionActivity::class.java, intent).setup().get()
        // firstOrNull gives null until a row with that exact text is bound, so waitFor keeps
        // running the looper while the criteria load.
        waitFor { texts(score.findViewById(R.id.recycler_score_option)).firstOrNull { it == "Within interested suburb" } }
    }
}
