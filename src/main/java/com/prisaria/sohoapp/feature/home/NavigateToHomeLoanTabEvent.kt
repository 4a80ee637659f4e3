package com.prisaria.sohoapp.feature.home

/**
 * Event to trigger navigation to Home Loan tab
 */
class NavigateToHomeLoanTabEvent
