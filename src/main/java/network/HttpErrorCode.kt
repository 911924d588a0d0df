package network

/**
 * The HTTP error statuses the app acts on: a refused upload (a voice message the server won't
 * take is dropped), a refused session, a refused request (the sign-in form shows the server's
 * message, as for a refused upload) and the server under maintenance.
 */
enum class HttpErrorCode(@JvmField val status: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    MAINTENANCE(503);

    companion object {
        /** The code for an HTTP [status], null for a status the app does not act on. */
        @JvmStatic
        fun fromStatus(status: Int): HttpErrorCode? = entries.firstOrNull { it.status == status }
    }
}
