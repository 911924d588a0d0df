package app.codec.util

/** The seek map an extractor hands its output (Media3's SeekMap). */
typealias WindowHolder = androidx.media3.extractor.SeekMap
