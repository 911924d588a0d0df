package ads

import app.ads.AdManager

import android.content.Context
import android.view.ViewGroup

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * The banner view factory of AdHelper.BannerAd (kind 1, moved from app.camera.AdCallback, whose
 * other kind is the picture pick callback): holder is the AdHelper, settings the cache key,
 * context the AdSize, scope the ad unit id, options and callback the shown/hidden actions.
 */
internal class AdCallback(private val holder: Any?, private val settings: Any?, private val context: Any?, private val scope: Any?, private val options: Any?, private val callback: Function<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(msg: Any?): Any? =
        when (kind) {
            else -> {
                val nav = msg as Context
                val ad = holder as AdManager
                val key = settings as String
                val s = ad.bannerViews
                // Banner views are cached by key, so each key builds and loads its AdView once.
                var p = s[key]
                if (p == null) {
                    val c = context as AdSize
                    val unitId = scope as String
                    val view = ad.getActivity()
                    // When no activity is current, the context passed as msg is used.
                    val context = view ?: nav
                    p = AdView(context)
                    p.setAdSize(c)
                    p.setAdUnitId(unitId)
                    val primaryAction = options as () -> Unit
                    val secondaryAction = (callback as () -> Unit)
                    p.setAdListener( com.google.ads.mediation.e_2( primaryAction, secondaryAction ))
                    val loadAd = AdRequest.Builder().build()
                    p.loadAd(loadAd)
                    s[key] = p
                }
                // A cached view may still be attached to an old container; a View can have only
                // one parent.
                if (p.parent != null) {
                    val it = p.parent as ViewGroup
                    it.removeView(p)
                }
                p
            }
        }
}
