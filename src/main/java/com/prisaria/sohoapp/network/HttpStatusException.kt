/*
 * An IOException carrying error text and an HttpErrorType. The text lives in error, not in the
 * exception message.
 */
package com.prisaria.sohoapp.network

import java.io.IOException

class HttpStatusException (var error: String, var errorType: HttpErrorType) : IOException()
