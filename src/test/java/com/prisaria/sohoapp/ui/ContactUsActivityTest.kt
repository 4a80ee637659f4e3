/*
 * From the More tab, opens Contact us and taps the phone and email entries. Each must start a dial
 * or send-to intent whose URI is the scheme plus the same string resource shown on screen.
 */
package com.prisaria.sohoapp.ui

import android.content.Intent
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ContactUsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-contact-us
    @Test
    fun phoneAndEmailOpenTheDialerAndMail() {
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_contact_item_text))
        val contact = openNext(home, ContactUsActivity::class.java)

        click(contact, string(R.string.contact_us_phone))
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone text goes into the tel: URI as it stands, so any spaces or symbols in the
        // resource appear in the URI too.
        assertEquals("tel:" + string(R.string.contact_us_phone), dial.data.toString())

        click(contact, string(R.string.contact_us_email))
        val mail = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + string(R.string.contact_us_email), mail.data.toString())
    }
}
