package ts

typealias EsInfo = androidx.media3.extractor.ts.TsPayloadReader.EsInfo
typealias SectionPayloadReader = androidx.media3.extractor.ts.SectionPayloadReader
typealias SectionReader = androidx.media3.extractor.ts.SectionReader
typealias TsExtractor = androidx.media3.extractor.ts.TsExtractor
