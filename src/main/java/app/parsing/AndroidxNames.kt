package app.parsing

typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput
typealias ParserException = androidx.media3.common.ParserException
