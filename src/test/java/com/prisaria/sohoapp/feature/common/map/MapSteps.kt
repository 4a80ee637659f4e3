package com.prisaria.sohoapp.feature.common.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.MapTouch
import com.prisaria.sohoapp.MoreTabSteps
import org.junit.Assert.assertTrue
import kotlin.math.abs

/** What a person sees on one of the app's map views, and a finger's tap on it. */
object MapSteps {
    /** Where [view] draws: each marker icon's bottom centre (the marker's point) and each filled circle's centre. */
    private fun drawn(view: MapView): List<Pair<String, Point>> {
        val drawn = mutableListOf<Pair<String, Point>>()
        view.draw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) {
                drawn += "marker" to Point(dst.centerX().toInt(), dst.bottom.toInt())
            }
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                if (paint.style == Paint.Style.FILL) drawn += "circle" to Point(cx.toInt(), cy.toInt())
            }
        })
        return drawn
    }

    /**
     * The point of [view] where [position] lies, if [view] draws a [what] ("marker" or "circle")
     * there, in the part of the map its padding leaves in sight; it never shows the Play-services
     * text of a map that can't draw.
     */
    fun drawnAt(view: MapView, what: String, position: LatLng): Point? {
        assertTrue(MoreTabSteps.texts(view).none { "Google Play services" in it })
        val projection = MapTouch.map(view).projection
        val seen = projection.visibleRegion.latLngBounds
        val at = projection.toScreenLocation(position)
        return at.takeIf {
            position.latitude in seen.southwest.latitude..seen.northeast.latitude &&
                position.longitude in seen.southwest.longitude..seen.northeast.longitude &&
                drawn(view).any { it.first == what && abs(it.second.x - at.x) <= 1 && abs(it.second.y - at.y) <= 1 }
        }
    }

    /** A finger's tap on [view] just above [at], where the icon of a marker at [at] is. */
    fun tapAbove(view: MapView, at: Point) {
        val y = at.y - 8 * view.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x.toFloat(), y, 0))
        MoreTabSteps.idle()
    }
}
