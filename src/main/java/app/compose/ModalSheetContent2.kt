/*
 * Renders a bottom-sheet form in one of two layouts chosen by variant. Both layouts read the
 * current value of sheetState as a typed UI state and report every interaction through the single
 * onEvent callback. Text edits pass the new string to onEvent, while the button passes either the
 * whole state or Unit, so the receiver must tell events apart by their type. The two branches
 * differ only in the state type they cast to, the button payload and how the bottom spacing is
 * laid out.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.editor.EditorUiState
import app.form.FormUiState
import app.resources.Strings
import app.ui.button.PrimaryButton
import app.ui.common.ButtonContent
import app.ui.dimens.Dimens
import app.ui.insets.insetHeightModifier
import app.ui.options.OptionList
import app.workconstraints.LabeledTextField

/**
 * Content of a modal bottom sheet: a title, a list of options, a text field and a button.
 * [variant] 0 reads a [FormUiState], any other value an [EditorUiState].
 */
class ModalSheetContent2(
    private val modifier: Modifier,
    private val sheetState: State<*>,
    private val onEvent: (Any?) -> Unit,
    private val variant: Int
) {
    /**
     * Reading sheetState.value during composition makes the sheet recompose whenever that state
     * changes.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (variant) {
            // Here sheetState.value must be a FormUiState, because each unchecked as cast below
            // throws when it holds anything else, including null.
            0 -> {
                Column(
                    modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 0.dp)
                ) {
                    // The title and the option list match the other branch except for the state
                    // type they cast to.
                    Text(
                        text = Strings.sheetTitle.asString(),
                        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    // The lambda marks an option as selected when it equals selectedOption, so
                    // only an option equal to the state's current choice is shown as selected.
                    OptionList(
                        Modifier,
                        listOf(Strings.firstOption, Strings.secondOption, Strings.thirdOption, Strings.fourthOption),
                        { option -> option == (sheetState.value as FormUiState).selectedOption }
                    )
                    // Shows comment.value and forwards each edited string unchanged to onEvent,
                    // which is left to update the state.
                    LabeledTextField(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        value = (sheetState.value as FormUiState).comment.value,
                        label = Strings.commentLabel.asString(),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onValueChange = { value -> onEvent(value) }
                    )
                    // A click sends the current FormUiState object itself as the event.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 24.dp),
                        loading = false,
                        onClick = { onEvent(sheetState.value) }
                    ) {
                        ButtonContent(sheetState.value)
                    }
                    // Reserves the navigation bar inset height as the last child inside the
                    // Column, below the button.
                    Spacer(insetHeightModifier(WindowInsets.navigationBars, LocalDensity.current, false, Modifier))
                }
            }
            else -> {
                // Any variant other than 0 lands here and needs an EditorUiState, under the same
                // cast rule as the first branch.
                Column(
                    modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 0.dp)
                ) {
                    Text(
                        text = Strings.sheetTitle.asString(),
                        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    OptionList(
                        Modifier,
                        listOf(Strings.firstOption, Strings.secondOption, Strings.thirdOption, Strings.fourthOption),
                        { option -> option == (sheetState.value as EditorUiState).selectedOption }
                    )
                    LabeledTextField(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        value = (sheetState.value as EditorUiState).comment.value,
                        label = Strings.commentLabel.asString(),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onValueChange = { value -> onEvent(value) }
                    )
                    // Unlike the first branch, a click sends Unit, so no state travels with this
                    // event.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 24.dp),
                        loading = false,
                        onClick = { onEvent(Unit) }
                    ) {
                        ButtonContent(sheetState.value)
                    }
                    // Spacing from Dimens ends the Column here, in place of the inset spacer the
                    // first branch puts inside it.
                    Spacer(Modifier.height(Dimens.bottomSpacing()))
                }
                // Bottom inset spacer sits below the column in this variant
                Spacer(insetHeightModifier(WindowInsets.navigationBars, LocalDensity.current, false, Modifier))
            }
        }
    }
}
