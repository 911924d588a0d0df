package app.logging

import app.profile.components.ProfileComponents
import app.ui.util.UiUtils
import auth.contract.SessionProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ProfileRepository runs blocking to store one preference: [value] under [key], with
 * [deleteOnLogout] kept as the row's flag (1 for true). The Preferences table is the one of the
 * repository's database, the ProfileComponents single of its Koin session.
 */
class PreferenceWrite(
    private val repository: SessionProvider,
    private val key: String,
    private val value: String,
    private val deleteOnLogout: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val database = repository.session().scopeRegistry.rootScope.get<ProfileComponents>(ProfileComponents::class, null, null)
        database.storage.insertPreference(key, value, UiUtils.booleanToLong(deleteOnLogout))
        return Unit
    }
}
