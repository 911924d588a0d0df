package media.format

typealias EntityFactories = androidx.media3.common.Format
