/*
 * Callbacks for the review prompt's second-step buttons.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

interface ReviewItemListener {
    fun onRemindMeLaterClicked()
    fun onProvideFeedbackClicked()
    fun onReviewAppClicked()

}
