package com.prisaria.sohoapp.views

/**
 * The two buttons of a TickCloseSelectionView: Tick shortlists a property, Close dismisses it.
 */
enum class PropertyInteractionView {
    Tick,
    Close
}
