/*
 * React-panel row for one ActivityFeed, typed by the react-panel layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class ReactPanelItem(
        val activityFeed: ActivityFeed
) : BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_react_panel
}
