package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.Post
import org.robolectric.Shadows.shadowOf

/** Taps the view [id] in the shown sheet's dialog, running the main looper before and after. */
internal fun click(sheet: DialogFragment, id: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    sheet.requireDialog().findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The words the shown sheet's dialog puts on screen, after running the main looper. */
internal fun shownTexts(sheet: DialogFragment): List<String> {
    shadowOf(Looper.getMainLooper()).idle()
    return MoreTabSteps.texts(sheet.requireDialog().window!!.decorView)
}

/** A timeline item holding post 91 with its web address. */
internal fun post91Feed() = ActivityFeed().apply { post = Post().apply { id = 91; webUrl = "http://localhost:8765/posts/91" } }
