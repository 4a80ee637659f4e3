package com.prisaria.sohoapp.views

/**
 * Interface to handle media summary button tap activity.
 */
interface MediaSummaryClickListener {
    /**
     * One callback per media summary button. None carries an argument.
     */
    fun onPhotoCountClick()
    fun onVideoCountClick()
    fun onVrVideoCountClick()
    fun onFloorPlanClick()
}
