package app.collections2

/** kotlinx.coroutines.channels.Channel(capacity, onBufferOverflow, onUndeliveredElement) with the defaults of Channel$default (mask bit 1: capacity, 2: onBufferOverflow, 4: onUndeliveredElement). */
typealias ChannelFactory = queues.ChannelFactory
