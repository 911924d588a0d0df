package C3

typealias a_2 = androidx.media3.extractor.text.CuesWithTiming
typealias i_2 = androidx.media3.extractor.text.SubtitleParser.OutputOptions
