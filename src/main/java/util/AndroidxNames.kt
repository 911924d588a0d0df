package util

typealias ByteReader = androidx.media3.common.util.ParsableByteArray
typealias DecodeUtils = coil3.decode.DecodeUtils
typealias Platform = androidx.media3.common.util.Util
typealias ResultConsumer<T1> = androidx.media3.common.util.Consumer<T1>
