/*
 * Closed set of intention kinds, each subclass carrying its lowercase string in const.
 */
package com.prisaria.sohoapp.data.models

sealed class INTENTION(val const: String) {
    class BUYING : INTENTION("buying")
    class RENTING : INTENTION("renting")
    class SELLING : INTENTION("selling")
    class BROWSING : INTENTION("browsing")
    class UPGRADING : INTENTION("upgrading")

}
