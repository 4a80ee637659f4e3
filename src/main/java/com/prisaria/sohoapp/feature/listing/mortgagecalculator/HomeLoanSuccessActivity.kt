/*
 * Displays a success layout whose done button closes the screen through the inherited navigator.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.databinding.ActivityHomeLoanSuccessBinding

class HomeLoanSuccessActivity: AbsActivity() {

    private lateinit var binding: ActivityHomeLoanSuccessBinding


    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no input to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, HomeLoanSuccessActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView and the listener, because both of them
        // read it.
        binding = ActivityHomeLoanSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnDone.setOnClickListener {
            navigator.exitCurrentScreen()
        }
    }
}
