/*
 * Answers, as a Success or an ErrorResult, whether traffic goes over a VPN, with kind choosing the
 * check: 0 looks only at the active network, and any other value looks at every network the
 * ConnectivityManager lists. Both paths first check the ACCESS_NETWORK_STATE permission against
 * the session's primary object, used as a Context, and read capabilities through its secondary
 * object, used as a ConnectivityManager.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.support.SessionHelper
import kb.k
import R1.b_2

class NetworkTransportLambda(
    private val session: SessionHelper,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Whether the active network runs over a VPN
                if (b_2.checkSelfPermission(session.primary as Context, "android.permission.ACCESS_NETWORK_STATE") !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return ErrorResult(NetworkErrors.NO_PERMISSION)
                }
                // Having no active network counts as no VPN rather than as an error.
                val activeNetwork = (session.secondary as ConnectivityManager).activeNetwork
                    ?: return Success(false)
                val caps = (session.secondary as ConnectivityManager).getNetworkCapabilities(activeNetwork)
                // Capabilities can be null for a network that is gone, and that also gives false.
                return Success(caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true)
            }

            else -> {
                // Whether any known network runs over a VPN
                if (b_2.checkSelfPermission(session.primary as Context, "android.permission.ACCESS_NETWORK_STATE") !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return ErrorResult(FallbackEntry.FALLBACK)
                }
                val cm = session.secondary as ConnectivityManager
                val allNetworks = cm.allNetworks
                val caps =
                    k
                        .y0(allNetworks)
                        .mapNotNull { net: Network? -> cm.getNetworkCapabilities(net) }
                // Networks whose capabilities come back null are dropped by mapNotNull, so an
                // empty list, or no VPN among the rest, gives false.
                val isVpn = caps.any { it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) }
                return Success(isVpn)
            }
        }
    }
}
