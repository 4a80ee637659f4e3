/*
 * Mutable holder for a title, an image URL and an amount string.
 */
package com.prisaria.sohoapp.feature.home.adapter

class LenderItem(
    var title: String,
    var image_url: String,
    var amount: String
)
