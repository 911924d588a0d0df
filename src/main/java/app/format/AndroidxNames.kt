package app.format

typealias SampleFormat = androidx.media3.common.Format
