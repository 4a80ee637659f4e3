/*
 * A Displayable with no data, so it can appear in a list as a distinct item.
 */
package com.prisaria.sohoapp.data.listdata

class AddFile : Displayable
