package media

typealias FlagSetBuilder = androidx.media3.common.FlagSet.Builder
typealias FormatBuilder = androidx.media3.common.Format.Builder
typealias MimeTypes = androidx.media3.common.MimeTypes
typealias ParsableByteArray = androidx.media3.common.util.ParsableByteArray
typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster
typealias TraceUtil = androidx.media3.common.util.TraceUtil
typealias TrackFormat = androidx.media3.common.Format
