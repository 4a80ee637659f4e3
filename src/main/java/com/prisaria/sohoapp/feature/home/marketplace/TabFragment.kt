package com.prisaria.sohoapp.feature.home.marketplace

/**
 * Implemented by tab fragments so the host can forward back presses.
 */
interface TabFragment {
    /**
     * Callback function to handle the back press event in a fragment.
     * This function is invoked when the user presses the back button.
     */
    fun onBackPressed()
}
