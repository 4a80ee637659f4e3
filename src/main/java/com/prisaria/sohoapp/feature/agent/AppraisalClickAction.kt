/*
 * Handles an appraisal tap by recording an agent appraisal event for the agent profile screen,
 * then opening the stored URL in a web view.
 */
package com.prisaria.sohoapp.feature.agent

import android.content.Context

import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.AppScreen

internal class AppraisalClickAction(
    private val context: Context,
    private val appraisalUrl: String
) : Function0<Unit> {
    override operator fun invoke() {
        SohoAnalytics.recordAgentAppraisal(AppScreen.AGENT_PROFILE.screenName)
        openWebView(context, appraisalUrl, "")
    }
}
