/*
 * Interface whose single method takes a UserProfileActivity to inject into.
 */
package com.prisaria.sohoapp.feature.home.more.profile;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
