/*
 * Bridges WebView JavaScript to Kotlin: the page passes Calendly event names, and only
 * "calendly.event_scheduled" triggers the listener.
 */
package com.prisaria.sohoapp.ui.fragment

import android.webkit.JavascriptInterface

class CalendlyEventJavascriptInterface(private val listener: CalendlyEventListener) {

    @JavascriptInterface
    fun onCalendlyEventReceived(event: String) {
        if (event == "calendly.event_scheduled") listener.onEventScheduled()
    }

    interface CalendlyEventListener {
        fun onEventScheduled()
    }
}
