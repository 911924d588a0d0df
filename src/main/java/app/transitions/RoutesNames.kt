package app.transitions

/** kotlin.collections.emptyList() as the route graph calls it: a destination's (no) deep links. */
object ChannelFactory {
    @JvmStatic
    fun create(): List<String> = emptyList()
}
