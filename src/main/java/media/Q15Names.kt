package media

/** Takes timed events and can be reset (the merged ProviderAdapter ignores both). */
interface CodecProvider {
    fun reset()

    fun onEvent(timestamp: Long, value: String)
}
