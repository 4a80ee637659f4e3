/*
 * Two property document kinds, named in lower camel case with no value.
 */
package com.prisaria.sohoapp.data.enums

enum class DocumentType {
    floorplan, statementOfInformation
}
