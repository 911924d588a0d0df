package app.reader

typealias ExtractorInput = androidx.media3.extractor.ExtractorInput
