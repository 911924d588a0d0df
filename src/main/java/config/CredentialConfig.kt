package config

import android.os.Build

/** How Google sign-in asks Credential Manager for the account. */
object CredentialConfig {
    /**
     * A credential prepared ahead (prepareGetCredential) can only be used from Android 14 on;
     * before that every sign-in makes a fresh request.
     */
    val usePreparedResponse: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
