package output

typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput
