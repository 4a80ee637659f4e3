package com.prisaria.sohoapp.data.listdata

/***
 * Marker interface for items that can be displayed in a list
 */
interface Displayable
