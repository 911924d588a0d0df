package app.stream

import okio.BufferedSink

/** Where a serializer's encoded bytes go: okio's buffered sink. */
class ByteCollector(@JvmField val sink: BufferedSink)
