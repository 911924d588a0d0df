package credentials

import android.os.Bundle
import filters.IdFilter

/**
 * An empty password is rejected at construction, so the bundle never carries one.
 */
class PasswordCredentialRequest (
    val userId: String,
    val password: String,
) : QueryMapper(
    Bundle().apply {
        putString("androidx.credentials.BUNDLE_KEY_ID", userId)
        putString("androidx.credentials.BUNDLE_KEY_PASSWORD", password)
    },
    Bundle(),
    true,
    IdFilter(userId, 2),
    null,
    false,
) {
    init {
        require(password.isNotEmpty()) { "password should not be empty" }
    }
}
