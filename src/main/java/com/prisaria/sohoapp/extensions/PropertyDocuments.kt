/*
 * Nullable holder for one property document, its link and a floorplan flag.
 */
package com.prisaria.sohoapp.extensions

data class PropertyDocuments(
    val url: String? = null,
    val document_name: String? = null,
    val floorplan: Boolean? = null
)
