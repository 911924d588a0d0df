/*
 * Logs each socket event with its first argument's text, then passes that text to the optional
 * callback.
 */
package app.realtime

class SocketEventListener(
    @JvmField val logger: SocketClient,
    @JvmField val eventName: SocketEventName,
    @JvmField val callback: ((String?) -> Any?)?
) : Ya.a_2 {
    override fun call(vararg args: Any?) {
        logger.log("$eventName -> ${args.firstOrNull()?.toString()}")
        callback?.invoke(args.firstOrNull()?.toString())
    }
}
