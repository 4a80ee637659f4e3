package com.prisaria.sohoapp.data.models

/**
 * Both fields are non-null; sentDate is kept as text and never parsed.
 */
data class Submission(var mobileNumber: String, var sentDate: String)
