/*
 * Forwards a PixelCopy completion, with the stored callback and owner, to a static call on y9.
 */
package callbacks

import android.view.PixelCopy

import com.inmobi.media.y9

import kotlin.jvm.internal.s_2

class PixelCopyCallback(
    val callback: s_2,
    val owner: y9
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        y9.a(callback, owner, copyResult)
    }
}
