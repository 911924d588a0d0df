/*
 * A ConnectException whose cause property returns the IOException passed in, which may be null.
 */
package network

import java.io.IOException
import java.net.ConnectException

class ConnectFailure(
    message: String,
    override val cause: IOException?
) : ConnectException(message)
