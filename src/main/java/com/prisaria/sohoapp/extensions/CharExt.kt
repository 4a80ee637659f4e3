/*
 * Chooses one of five placeholders by alphabet position mod 5. For example, 'g' gives 6 % 5 = 1,
 * which is placeholder_2. A non-letter gives -1, which falls to the else branch.
 */
package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.R

fun Char.getPlaceHolderId(): Int {
    return when ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(uppercaseChar()) % 5) {
        0 -> R.drawable.profile_photo_place_holder_1
        1 -> R.drawable.profile_photo_place_holder_2
        2 -> R.drawable.profile_photo_place_holder_3
        3 -> R.drawable.profile_photo_place_holder_4
        4 -> R.drawable.profile_photo_place_holder_5
        else -> {
            R.drawable.profile_photo_place_holder_5
        }
    }
}
