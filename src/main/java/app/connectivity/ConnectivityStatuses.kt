package app.connectivity

import app.common.ConnectivityStatus

/** The probe got 204 No Content. */
class Connected : ConnectivityStatus() {
    override fun equals(other: Any?): Boolean = other is Connected

    override fun hashCode(): Int = Connected::class.hashCode()

    override fun toString(): String = "Connected"
}

/** The probe failed, timed out or got another status. */
object Disconnected : ConnectivityStatus() {
    override fun toString(): String = "Disconnected"
}
