package app.chat

import app.profile3.ProfileModel
import app.serializers.AccountModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The account and profile state holder under the name the json state updaters give it. */
typealias MapBackedStore = AccountStateStore

/** The current account (AccountStateStore.accountStateFlow). */
@Suppress("UNCHECKED_CAST")
internal val AccountStateStore.accountState: MutableStateFlow<AccountModel?>
    get() = accountStateFlow as MutableStateFlow<AccountModel?>

/** The current profile (AccountStateStore.profileStateFlow). */
@Suppress("UNCHECKED_CAST")
internal val AccountStateStore.profileState: MutableStateFlow<ProfileModel?>
    get() = profileStateFlow as MutableStateFlow<ProfileModel?>
