@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import android.content.Context
import androidx.credentials.CredentialProvider
import app.chat5.GoogleIdCredentialHandler
import org.koin.core.context.GlobalContext

// The Google sign-in handler's members under the names PrepareCredentialCall uses.

/** The Credential Manager's provider lookup for the app's context. */
internal val GoogleIdCredentialHandler.client: g2.i_2
    get() = g2.i_2(GlobalContext.get().get<Context>())

/** The prepared response is kept where GetCredentialCall reads it (extra). */
internal var GoogleIdCredentialHandler.callback: g2.v_2?
    get() = extra as g2.v_2?
    set(value) {
        extra = value
    }

/** The context the factory finds providers for. */
internal val g2.i_2.a: Context get() = context

/** The best provider on this device; pre-U devices fall back to the Play services one only when [fallback]. */
internal fun g2.i_2.a(fallback: Boolean): CredentialProvider? = getBestAvailableProvider(fallback)
