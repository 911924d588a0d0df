package extraction

import app.codec.util.WindowHolder

/**
 * An extractor's output for seeking, as Media3's ExtractorOutput takes it: the seek map once the
 * stream's index is known (another copy of that interface, which the merged MediaUtils also
 * implements).
 */
interface OutputCallbacks {
    fun setSeekMap(windowHolder: WindowHolder)
}
