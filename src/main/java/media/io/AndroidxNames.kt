package media.io

typealias ExtractorInput = androidx.media3.common.DataReader
