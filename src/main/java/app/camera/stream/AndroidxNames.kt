package app.camera.stream

typealias Stream = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
