/*
 * Builds a password credential request. The first bundle carries the user id and password, the
 * second bundle is empty, and an IdFilter is built from the user id. An empty password throws
 * IllegalArgumentException.
 */
package credentials

import android.os.Bundle
import androidx.credentials.CreateCredentialRequest.DisplayInfo as IdFilter

class PasswordCredentialRequest (
    val userId: String,
    val password: String,
) : QueryMapper("android.credentials.TYPE_PASSWORD_CREDENTIAL",
    Bundle().apply {
        putString("androidx.credentials.BUNDLE_KEY_ID", userId)
        putString("androidx.credentials.BUNDLE_KEY_PASSWORD", password)
    },
    Bundle(),
    false, true,
    IdFilter(userId),
    null,
    false,
) {
    init {
        require(password.isNotEmpty()) { "password should not be empty" }
    }
}
