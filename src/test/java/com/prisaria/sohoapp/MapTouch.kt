package com.prisaria.sohoapp

import android.app.Activity
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertTrue

/** A person's finger on a screen's map (the Maps stand-in's MapView): taps and drags sent to the window. */
object MapTouch {
    fun mapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
        else -> null
    }

    /** The screen's map, as getMapAsync hands it to the app. */
    fun map(activity: Activity): GoogleMap = map(mapView(activity.window.decorView)!!)

    /** The map [view] holds, once its getMapAsync callbacks have run. */
    fun map(view: MapView): GoogleMap {
        var map: GoogleMap? = null
        view.getMapAsync { map = it }
        MoreTabSteps.idle()
        return map!!
    }

    /**
     * Where a marker at [point] shows its icon, in window pixels (just above the point: the icon's bottom centre
     * sits on it); fails unless that lies on the map as the camera shows it.
     */
    fun markerOnScreen(activity: Activity, point: LatLng): PointF {
        val view = mapView(activity.window.decorView)!!
        val at = map(activity).projection.toScreenLocation(point)
        assertTrue("$point is off the map at $at", at.x in 0..view.width && at.y in 0..view.height)
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        return PointF((origin[0] + at.x).toFloat(), origin[1] + at.y - 6 * view.resources.displayMetrics.density)
    }

    fun tap(activity: Activity, at: PointF) = drag(activity, at, 0f, 0f)

    /** A finger down at [from], moved by [dx], [dy] pixels in ten steps, and lifted. */
    fun drag(activity: Activity, from: PointF, dx: Float, dy: Float) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            val event = MotionEvent.obtain(down, down + step * 10L, action, from.x + dx * step / 10, from.y + dy * step / 10, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        if (dx != 0f || dy != 0f) (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, if (dx != 0f || dy != 0f) 10 else 0)
        MoreTabSteps.idle()
    }
}
