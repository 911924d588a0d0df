package lambdas

import android.location.LocationManager
import app.support.SessionHelper
import core.ApiRequest
import core.CertificateInfo

/**
 * The fingerprint client's small lambdas, [kind] choosing the body. 6: the last known fix of the
 * provider named by [second] from the location collector [first] (a SessionHelper holding its
 * LocationManager second); 9: the POST body of the request [first] for the certificates it is
 * handed ([second] is the client sending it).
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> ((first as SessionHelper).secondary as LocationManager).getLastKnownLocation(second as String)
        else -> throw IllegalStateException("DispatchLambda $kind takes an argument")
    }

    override fun invoke(argument: Any?): Any? = when (kind) {
        9 -> (first as ApiRequest).body(argument as CertificateInfo)
        else -> throw IllegalStateException("DispatchLambda $kind takes no argument")
    }
}
