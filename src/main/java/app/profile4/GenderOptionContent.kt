/*
 * Draws one gender option as a composable function object. It reads the shared ProfileState to
 * mark the option selected when its gender matches the state's gender or target gender, and on
 * click it passes the matching selection event to onSelect.
 */
package app.profile4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.screen.GenderOption
import gender.Gender

class GenderOptionContent(
    val index: Int,
    val gender: Gender,
    val state: State<ProfileState>,
    val onSelect: (ProfileEvent) -> Unit,
) : @Composable () -> Unit {
    /**
     * Reading state.value here during composition subscribes this option to the State, so a new
     * ProfileState recomposes it with the updated selection.
     */
    @Composable
    override fun invoke() {
        when (index) {
            // Index 0 picks the own gender, any other index the target gender
            0 -> {
                val selected = state.value.gender == gender
                GenderOption(
                    gender = gender,
                    isSelected = selected,
                    onClick = { onSelect(SelectGender(gender)) },
                )
            }
            else -> {
                val selected = state.value.targetGender == gender
                GenderOption(
                    gender = gender,
                    isSelected = selected,
                    onClick = { onSelect(SelectTargetGender(gender)) },
                )
            }
        }
    }
}
