package subtitle

typealias OutputOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions
typealias SubtitleDecoder = androidx.media3.extractor.text.SubtitleParser
typealias TimedCues = androidx.media3.extractor.text.CuesWithTiming
