package app.codec.util

typealias l_2 = androidx.media3.extractor.DiscardingTrackOutput
typealias p_2 = androidx.media3.extractor.ExtractorOutput
typealias w_2 = androidx.media3.extractor.SeekMap
typealias z_2 = androidx.media3.extractor.TrackOutput
