/*
 * Names the button kinds callAction switches on to choose a panel.
 */
package com.prisaria.sohoapp.views

enum class InteractionView{
    Shortlist,
    Maybe,
    Nope,
    Share,
    Shortlisted,
    Mightbe,
    NopeBack
}
