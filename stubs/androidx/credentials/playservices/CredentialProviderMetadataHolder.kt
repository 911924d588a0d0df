// Stand-in for the Play services credential provider's manifest holder: the service whose meta-data names the provider Credential Manager loads.
package androidx.credentials.playservices

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Never bound: only its manifest entry's meta-data is read. */
class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
