/*
 * Throwable that carries a string resource id describing a validation failure.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import androidx.annotation.StringRes

class ValidationError(@StringRes val errorResourceId: Int) : Throwable()
