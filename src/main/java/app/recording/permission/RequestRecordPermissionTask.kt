package app.recording.permission

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Asks for the microphone: raises the permission request [asking] shows. */
class RequestRecordPermissionTask(private val asking: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        asking.value = true
    }
}
