package decoding

/** Maps a time value to the one a decoder works with (the merged ProviderAdapter keeps it as is). */
interface DecoderPolicy {
    fun adjust(value: Long): Long
}
