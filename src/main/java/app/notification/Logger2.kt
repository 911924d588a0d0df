package app.notification

/** The slide offset of the home banner ([kind] 7): a full height, so it slides from below. */
class Logger2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = (fullHeight as Number).toInt()
}
