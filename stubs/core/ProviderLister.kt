// Stand-in for the device-fingerprint SDK: lists the location providers of the Context, LocationManager or location collector it is given.
package core

import android.content.Context
import android.location.LocationManager

class ProviderLister(private val owner: Any?, private val kind: Int) : () -> List<String> {
    override fun invoke(): List<String> {
        val manager = when (owner) {
            is LocationManager -> owner
            // The SDK's location collector (merged into SessionHelper) keeps its LocationManager second.
            is app.support.SessionHelper -> owner.secondary as LocationManager
            is Context -> owner.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            else -> throw IllegalStateException("No location service in ${owner?.javaClass?.name}")
        }
        return manager.allProviders
    }
}
