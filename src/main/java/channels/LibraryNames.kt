package channels

import io.ktor.util.split
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CoroutineScope

/** Splits [channel] into two channels that each read every byte of it, copying in [scope]. */
fun split(channel: ByteReadChannel, scope: CoroutineScope): Pair<ByteReadChannel, ByteReadChannel> = channel.split(scope)
