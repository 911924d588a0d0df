package app.remote

import app.chat.DatabaseHolder
import app.proxy.fetchResult
import app.result.DismissEvent
import app.result.Result
import app.setting.remote.RemoteAppSettingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The remote app settings (GET /v1/info/settings/1/{appVersionCode}) as the splash loads them:
 * [fetch] stores each group in the settings tables through [database] and returns the model.
 */
class ComponentEntry(private val database: DatabaseHolder) {

    suspend fun fetch(): RemoteAppSettingModel = database.fetchSettings()

    /** Running first, then the fetch's result (the stored model, or the error). */
    fun load(): Flow<Result> = flow {
        emit(DismissEvent())
        emit(fetchResult(null) { fetch() })
    }
}
