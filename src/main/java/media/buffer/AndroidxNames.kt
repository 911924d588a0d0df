package media.buffer

typealias SampleDataBuffer = androidx.media3.common.util.ParsableByteArray
