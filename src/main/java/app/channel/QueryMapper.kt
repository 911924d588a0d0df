package app.channel

import io.ktor.serialization.ContentConverter
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

/**
 * The collector of the map step in Ktor's body decoding: each converter the flow emits (kind 0, a
 * ContentConverter; any other kind, a KotlinxSerializationExtension) decodes the channel with the
 * charset and type, and its result goes on to collector.
 */
class QueryMapper(
    private val collector: FlowCollector<Any?>,
    private val charset: Charset,
    private val decoder: TypeInfo,
    private val channel: ByteReadChannel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        map(value)
    }

    suspend fun map(value: Any?): Any? {
        val decoded = when (kind) {
            0 -> (value as ContentConverter).deserialize(charset, decoder, channel)
            else -> (value as KotlinxSerializationExtension).deserialize(charset, decoder, channel)
        }
        collector.emit(decoded)
        return Unit
    }
}
