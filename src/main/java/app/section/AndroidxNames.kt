package app.section

typealias SectionReader = androidx.media3.extractor.ts.SectionPayloadReader
