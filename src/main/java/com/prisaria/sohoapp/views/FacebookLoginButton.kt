package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The "continue with Facebook" button of the login and sign-up screens. The screen's click
 * listener starts the Facebook login.
 */
class FacebookLoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr)
