/*
 * String constants naming the kinds of profile list. SOURCE retention keeps the annotation only
 * for checks made on the source.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProfileListType {
    String FOLLOWING = "following";
    String FOLLOWER = "follower";
    String GROUP_MEMBER = "group_member";
    String REACTOR = "reactor";
}
