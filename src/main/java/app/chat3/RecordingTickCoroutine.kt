package app.chat3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun recordingTickCoroutine(state: MutableState<ContentUiState>) {

        if (state.value.recordState != VoiceRecordState.Recording) {
            return
        }

        // Counts the recorded seconds once per second.
        while (true) {
            // Loops until the coroutine is cancelled; delay is where cancellation lands.
            delay(1000)

            state.value.recordingSeconds.intValue++
        }
    }
