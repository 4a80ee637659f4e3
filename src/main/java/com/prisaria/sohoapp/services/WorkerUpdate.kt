/*
 * Carries a tagged worker's status; every field except the tag defaults to null or false.
 */
package com.prisaria.sohoapp.services

import android.content.Intent

class WorkerUpdate(
	var tag: String,
	var progress: Float? = null,
	var response: Any? = null,
	var error: String? = null,
	var isCancelled: Boolean = false,
	var retryIntent: Intent? = null
)
