package app.buffers

import io.ktor.events.EventDefinition

/**
 * Ktor's client events (io.ktor.client.utils ClientEvents: request created, ready for sending,
 * response received, receive failed, cancelled), which R8 merged into the client utilities' file
 * class with copyChannel and unwrapCancellation; each is built as an event definition.
 */
fun BufferPool(@Suppress("UNUSED_PARAMETER") id: Int): EventDefinition<Any?> = EventDefinition()
