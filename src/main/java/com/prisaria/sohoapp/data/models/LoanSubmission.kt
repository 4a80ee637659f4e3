/*
 * Wraps a list of Submission items as one Serializable value.
 */
package com.prisaria.sohoapp.data.models

import java.io.Serializable

data class LoanSubmission (
	var sentList : List<Submission>
): Serializable
