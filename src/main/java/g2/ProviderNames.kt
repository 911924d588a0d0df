@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import android.content.Context
import androidx.credentials.CredentialProvider

// CredentialProviderFactory in the forms PrepareCredentialCall calls it.

/** The provider factory for [context] (not in test mode). */
internal fun i_2(context: Context, testMode: Boolean): i_2 = i_2(context).also { it.testMode = testMode }
