/*
 * Callback for a search header's clear-all-recent-searches action.
 */
package com.prisaria.sohoapp.search

interface SearchHeaderListener {
    fun onClearAllRecentSearchClicked()
}
