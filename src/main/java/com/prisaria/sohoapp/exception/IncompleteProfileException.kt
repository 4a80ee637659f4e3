/*
 * An unchecked exception with no message or cause, so a handler can tell it apart only by its
 * type.
 */
package com.prisaria.sohoapp.exception

class IncompleteProfileException: RuntimeException()
