package app.chat3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun recordingTickCoroutine(state: MutableState<ContentUiState>) {

        if (state.value.recordState != VoiceRecordState.Recording) {
            return
        }

        // Each recording counts from 0 (the state's counter is kept from one recording to the next).
        state.value.recordingSeconds.intValue = 0

        // Counts the recorded seconds once per second.
        while (true) {
            // Loops until the coroutine is cancelled; delay is where cancellation lands.
            delay(1000)

            state.value.recordingSeconds.intValue++
        }
    }
