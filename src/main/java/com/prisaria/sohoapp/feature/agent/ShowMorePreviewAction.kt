/*
 * Does nothing when invoked, and every caller shares this one object.
 */
package com.prisaria.sohoapp.feature.agent

internal object ShowMorePreviewAction : () -> Unit {
    override fun invoke() { }
}
