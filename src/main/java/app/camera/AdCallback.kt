/*
 * Handles the result of a picture pick. A non-null Uri starts loadPicture on the IO dispatcher,
 * using the compress flag, size limits and quality read from a NavViewModel, and the loaded bytes
 * reach the stored callback through an EventAdapter of kind 0. With or without a Uri, the
 * OneShotAction in the shared reference is then cleared so it can fire again.
 */
package app.camera

import app.ads.AdManager

import android.content.Context
import android.net.Uri
import android.view.ViewGroup

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdCallback(private val holder: Any?, private val settings: Any?, private val context: Any?, private val scope: Any?, private val options: Any?, private val callback: Function<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(msg: Any?): Any? =
        when (kind) {
            else -> {
                val bytes = msg as Uri?
                if (bytes != null) {
                    val p = settings as NavViewModel
                    val onResult = (callback as (Any?) -> Any?)
                    val adapter = EventAdapter(0, onResult)
                    val c = context as Context
                    val s = scope as CoroutineScope
                    val r = options as EntityFactories
                    // launch returns at once, so the reset below runs before the picture has
                    // loaded.
                    s.launch(Dispatchers.IO) {
                        loadPicture(p.compress, c, bytes, p.maxSize, p.maxWidth, p.maxHeight, p.quality, r, adapter)
                    }
                }
                // Re-arm the pending one-shot action once a pick result arrives.
                (holder as Ref.ObjectRef<OneShotAction?>).element?.fired = false
                Unit
            }
        }
}
