/*
 * Shows a broker's details passed in when the screen is opened: createIntent packs a BrokerX under
 * EXTRA_BROKER, and the view model factory is given the intent extras, from which the view model
 * gets the broker. onCreate inflates the data-binding layout, binds the view model to it, loads
 * the broker's profile picture, and makes the Done button close the screen.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.data.dtos.BrokerX
import com.prisaria.sohoapp.databinding.ActivityLoanThanksBinding
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.viewmodel.factory.LoanThanksViewModelFactory

class LoanThanksActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoanThanksBinding
    /**
     * Built lazily on first access, so intent.extras is read only once the activity has its
     * intent; bindView is that first access.
     */
    private val viewModel: LoanThanksViewModel by viewModels { LoanThanksViewModelFactory(this, intent.extras) }

    companion object {
        const val EXTRA_BROKER = "broker_info"
        fun createIntent(context: Context, broker: BrokerX): Intent {
            return Intent(context, LoanThanksActivity::class.java).apply {
                // The view model reads it back under EXTRA_BROKER.
                putExtra(EXTRA_BROKER, broker)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoanThanksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindView()
        // bindView runs first, so an intent without a broker fails there, before the picture is
        // loaded.
        inits()
    }

    private fun inits(){
        binding.btnDone.setOnClickListener {
            finish()
        }
        // Uses the image view's own context and the broker picture read from the view model.
        Utils.setImage(binding.imgBroker.context, binding.imgBroker,  viewModel.brokerInfo.profilePicture)
    }

    private fun bindView() {
        binding.thanksVm = viewModel
        binding.lifecycleOwner = this
    }
}
