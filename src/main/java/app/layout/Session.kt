/*
 * Holds a payload together with its creation time in epoch seconds and a fixed timeout.
 */
package app.layout

import kotlinx.datetime.Clock

class Session(val payload: Any) {
    val createdAtEpochSec: Long = Clock.System.now().epochSeconds
    val timeoutSeconds: Int = 3500
}
