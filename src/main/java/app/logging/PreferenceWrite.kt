package app.logging

import app.profile.ProfileRepository
import app.ui.util.UiUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ProfileRepository runs blocking to store one preference: [value] under [key], with
 * [deleteOnLogout] kept as the row's flag (1 for true).
 */
class PreferenceWrite(
    private val repository: ProfileRepository,
    private val key: String,
    private val value: String,
    private val deleteOnLogout: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        repository.storage.insertPreference(key, value, UiUtils.booleanToLong(deleteOnLogout))
        return Unit
    }
}
