package extractor

typealias DataSpecHolder = androidx.media3.extractor.ExtractorInput
typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput
typealias SeekMap = androidx.media3.extractor.SeekMap
typealias TrackHolder = androidx.media3.extractor.SeekMap
typealias TrackIdGenerator = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
typealias TrackOutput = androidx.media3.extractor.TrackOutput
typealias UnknownDurationSeekMap = androidx.media3.extractor.SeekMap.Unseekable
