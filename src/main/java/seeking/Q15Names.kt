package seeking

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/**
 * Seeks in an Ogg stream, as Media3's OggSeeker does. That interface is package-private in the
 * library (the shipped app's build widened it), so the merged classes that carry a seeker
 * implement this one.
 */
interface SeekMapSource {
    fun createSeekMap(): SeekMap

    fun startSeek(position: Long)

    /** The next seek position read from [input], or -1 when there is none. */
    fun getSeekTimeUs(input: ExtractorInput): Long
}
