/*
 * Sets a Compose boolean state to true once the gender's value differs from an expected id; both
 * kinds run the same check.
 */
package app.browse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.profile3.Gender

/**
 * Marks [resultState] when the selected item no longer matches the expected id.
 */
class StateChangeCheck(
    @JvmField val sourceState: State<Gender?>,
    @JvmField val expectedState: State<Int?>,
    @JvmField val resultState: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {

    override operator fun invoke(): kotlin.Unit {
        when (kind) {
            0 -> {
                // A null gender compares as null, so it matches only a null expected id; the flag
                // is only ever set, never cleared.
                if (sourceState.value?.value != expectedState.value) {
                    resultState.value = true
                }
            }
            else -> {
                if (sourceState.value?.value != expectedState.value) {
                    resultState.value = true
                }
            }
        }; return kotlin.Unit
    }
}
