/*
 * Declares one private string constant at file level in the ui package.
 */
package com.prisaria.sohoapp.ui

private const val s = "myUpdated"
