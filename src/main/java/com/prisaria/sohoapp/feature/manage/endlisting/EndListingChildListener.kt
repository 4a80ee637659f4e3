/*
 * Callbacks that switch the shared primary button between confirm and next.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

interface EndListingChildListener {
    fun setCtaToConfirm(enabled : Boolean)
    fun setCtaToNext(enabled : Boolean)
}
