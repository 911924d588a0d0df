package app.extractor

typealias Extractor = androidx.media3.extractor.Extractor
typealias ExtractorFactory = androidx.media3.extractor.ExtractorsFactory
typealias ExtractorInputState = androidx.media3.extractor.DefaultExtractorInput
