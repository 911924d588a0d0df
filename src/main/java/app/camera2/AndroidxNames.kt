package app.camera2

typealias PtsAdjuster = androidx.media3.common.util.TimestampAdjuster
typealias Sample = androidx.media3.common.util.ParsableByteArray
typealias StateChecks = androidx.media3.common.util.Assertions
