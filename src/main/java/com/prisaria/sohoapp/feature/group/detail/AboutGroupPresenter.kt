/*
 * Holds the group handed in by setGroup and passes it to the view on start; if no group was set,
 * start does nothing.
 */
package com.prisaria.sohoapp.feature.group.detail

import com.prisaria.sohoapp.data.models.Group

class AboutGroupPresenter(val view: AboutGroupContract.View) : AboutGroupContract.Presenter {

    private var group: Group? = null

    override fun startPresenting(fromConfigChanges: Boolean) {
        group?.let { view.populateView(it) }
    }

    override fun stopPresenting() {

    }

    override fun setGroup(group: Group) {
        this.group = group
    }
}
