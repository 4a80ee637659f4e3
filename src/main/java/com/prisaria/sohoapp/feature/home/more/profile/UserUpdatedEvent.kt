/*
 * Carries an updated `User`; the profile presenter re-renders when this arrives.
 */
package com.prisaria.sohoapp.feature.home.more.profile

import com.prisaria.sohoapp.data.models.User

class UserUpdatedEvent(val user: User)
