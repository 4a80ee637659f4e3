/*
 * Holds the profile fields of a Google sign-in as non-null strings that default to empty, with
 * value equality over all six fields.
 */
package com.prisaria.sohoapp.data.models

/**
 * Google connection
 *
 */
class GoogleConnection {
  var email: String = ""
  var firstName: String = ""
  var lastName: String = ""
  var mobile: String = ""
  var avatarUrl: String = ""
  var provider: String = ""

  override fun equals(other: Any?): Boolean {
    return other is GoogleConnection && email == other.email && firstName == other.firstName &&
        lastName == other.lastName && mobile == other.mobile && avatarUrl == other.avatarUrl &&
        provider == other.provider
  }

  override fun hashCode(): Int {
    // Folds in each field's hash in the same order equals compares them, multiplying by 31 at each
    // step, so equal objects get equal hashes.
    var result = email.hashCode()
    result = 31 * result + firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + mobile.hashCode()
    result = 31 * result + avatarUrl.hashCode()
    result = 31 * result + provider.hashCode()
    return result
  }
}
