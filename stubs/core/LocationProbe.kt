// Stand-in for the device-fingerprint SDK: reads a location; kind 0 = its fix time, otherwise whether it has a fix time.
package core

import android.location.Location

class LocationProbe(private val location: Location, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) location.time else location.time > 0L
}
