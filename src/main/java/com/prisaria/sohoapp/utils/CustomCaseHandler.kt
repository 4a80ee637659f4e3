/*
 * Callback interface that receives an integer case id to handle.
 */
package com.prisaria.sohoapp.utils

interface CustomCaseHandler {
    fun handleCase(caseId: Int)
}
