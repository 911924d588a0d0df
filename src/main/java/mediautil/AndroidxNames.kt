package mediautil

typealias MediaLog = androidx.media3.common.util.Log
typealias ProcessorConstants = androidx.media3.common.util.Util
typealias TrackTypes = androidx.media3.common.MimeTypes
