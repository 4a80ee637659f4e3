/*
 * Shows contact details for the app. `onCreate` inflates the binding and sets it as content, then
 * `initView` sets the toolbar title and wires the back, phone and email views to one shared
 * listener, which hands each tap to `navigator`.
 */
package com.prisaria.sohoapp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.databinding.ActivityContactUsBinding

class ContactUsActivity : AbsActivity() {
    private var _binding: ActivityContactUsBinding?= null

    val binding: ActivityContactUsBinding
        get() = _binding!!


    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ContactUsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         _binding = ActivityContactUsBinding.inflate(layoutInflater).also{
            setContentView(it.root)
        }
        initView()
    }

    private fun initView(){
        with(binding){
            toolbar.tvToolbarTitle.text = getString(R.string.contact_us_title)
            tvEmail.setOnClickListener(onClickListener)
            tvPhone.setOnClickListener(onClickListener)
            toolbar.ibBack.setOnClickListener(onClickListener)
        }
    }

    /**
     * A property initialiser runs at construction, before `onCreate`, so the listener exists by
     * the time `initView` attaches it. It branches on view id: phone and email build `tel:` and
     * `mailto:` URIs from string resources, and any other id is ignored.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.ib_back -> navigator.exitCurrentScreen()
            R.id.tv_phone -> navigator.openPhoneActivity(Uri.parse("tel:${getString(R.string.contact_us_phone)}"))
            R.id.tv_email -> navigator.openEmailActivity(Uri.parse("mailto:${getString(R.string.contact_us_email)}"))
            else -> {
                // no-op
            }
        }
    }

}
