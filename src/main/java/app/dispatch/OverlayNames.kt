package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The calculation of remember { mutableStateOf(value) }: a new state, remembered in the current slot. */
fun rememberFloat(value: Float, composer: Composer): MutableState<Float> {
    val state = mutableStateOf(value)
    composer.updateRememberedValue(state)
    return state
}
