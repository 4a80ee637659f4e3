/*
 * Four onboarding steps mapped to numbered onboarding event names.
 */
package com.prisaria.sohoapp.data.enums

enum class OnBordingEvents(val value: String) {
    STEP_1("onboarding_1"),
    STEP_2("onboarding_2"),
    STEP_3("onboarding_3"),
    STEP_4("onboarding_4")

}
