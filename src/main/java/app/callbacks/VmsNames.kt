package app.callbacks

import android.location.Location
import app.gps.GpsPosition

/**
 * Hands the fused location client's answer on to [callback] as the app's position: a fix becomes
 * its latitude and longitude, no fix (null) stays null.
 */
class CallbackAdapters(private val callback: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val location = value as Location?
        return (callback as (Any?) -> Any?)(location?.let { GpsPosition(it.latitude, it.longitude) })
    }
}

/** The socket ack that resumes a request with its parsed result (kind 8: a message list). */
typealias AckCallback = app.notification.ResultHandler
