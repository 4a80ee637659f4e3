/*
 * Shows the logo animation, then asks the navigator to open the home screen after a 1500 ms delay
 * on the main looper. onDestroy clears pending callbacks so that navigation does not run after the
 * activity is gone.
 */
package com.prisaria.sohoapp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils

import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.databinding.ActivityLogoAnimationBinding

// Splash Screen activity
class SplashActivity : AbsActivity() {

    private var _binding: ActivityLogoAnimationBinding? = null
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLogoAnimationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /* Animation Implementation */
        val logoAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_logo_anim)
        binding.ivLogo.startAnimation(logoAnimation)

        /* Delay Handler */
        delayHandler.postDelayed({
            navigator.openHomeActivity()
        }, 1500) // millis
    }

    override fun onDestroy() {
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
