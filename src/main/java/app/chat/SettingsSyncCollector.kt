package app.chat

import app.setting.remote.RemoteAppSettingModel
import kotlin.coroutines.Continuation

/**
 * The step AdSettingsLoader runs on each settings model read from the settings tables: it becomes
 * the holder's current settings (DatabaseHolder.settings, which getSettings reads).
 */
class SettingsSyncCollector(
    private val database: DatabaseHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        database.settings.value = value as RemoteAppSettingModel
        return Unit
    }
}
