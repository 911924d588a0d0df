package app.codec.util

/** The seek map an extractor hands its output (Media3's SeekMap). */
typealias WindowHolder = androidx.media3.extractor.SeekMap

/**
 * An extractor's output, as Media3's ExtractorOutput is (another copy of it): one [SampleSink] per
 * track, then the end of the track list.
 */
interface ExtractorSink {
    fun createTrack(id: Int, trackType: Int): SampleSink

    fun endTracks()
}
