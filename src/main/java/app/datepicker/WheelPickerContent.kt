/*
 * Renders three wheel pickers side by side in one full-width row, each fed by a pair of observable
 * states: its options list and its selected text. Because the class is itself a composable lambda,
 * an instance can be passed wherever content of type @Composable () -> Unit is expected. All three
 * wheels report selections to the same onPrimarySelected callback, each through a remembered
 * adapter carrying its own integer key.
 */
package app.datepicker

import action.StickerPickerCallbacks
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.location2.QueryChangeMapper
import app.text2.ScreenUtils
import components.WheelPicker

class WheelPickerContent(
    private val mainOptions: MutableState<List<String>>,
    private val mainSelected: MutableState<String>,
    private val onPrimarySelected: (Any?) -> Unit,
    private val subOptions: MutableState<List<String>>,
    private val subSelected: MutableState<String>,
    private val tailOptions: MutableState<List<String>>,
    private val tailSelected: MutableState<String>
) : @Composable() () -> Unit {
    @Composable()
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val mainPickerStyles = ScreenUtils.rememberTypography()
            // The index is found by text lookup, so a selection missing from the options makes
            // indexOf return -1; reading each .value here makes the row recompose when either
            // state changes.
            WheelPicker(
                items = mainOptions.value,
                selectedIndex = mainOptions.value.indexOf(mainSelected.value),
                modifier = Modifier.weight(1f),
                visibleItems = 5,
                textStyle = mainPickerStyles.bodyLarge,
                onItemSelected = remember(onPrimarySelected, mainOptions) {
                    // Remembered on the callback and the state object itself rather than its list,
                    // so new option values keep this adapter.
                    StickerPickerCallbacks(
                        onSelect = onPrimarySelected,
                        options = mainOptions,
                        key = 5
                    )
                }
            )
            val subPickerStyles = ScreenUtils.rememberTypography()
            // This index is parsed from the text instead: "3" gives 2, and non-numeric text makes
            // toInt throw NumberFormatException. With weights 1, 1.5 and 1, this wheel takes 3/7
            // of the row.
            WheelPicker(
                items = subOptions.value,
                // The selected value is a 1-based number stored as text
                selectedIndex = subSelected.value.toInt() - 1,
                modifier = Modifier.weight(1.5f),
                visibleItems = 5,
                textStyle = subPickerStyles.bodyLarge,
                onItemSelected = remember(onPrimarySelected) {
                    // Only the callback keys this remember, since no options state is handed to
                    // this adapter.
                    QueryChangeMapper(
                        key = 7,
                        onItemSelected = onPrimarySelected
                    )
                }
            )
            val tailPickerStyles = ScreenUtils.rememberTypography()
            WheelPicker(
                items = tailOptions.value,
                selectedIndex = tailOptions.value.indexOf(tailSelected.value),
                modifier = Modifier.weight(1f),
                visibleItems = 5,
                textStyle = tailPickerStyles.bodyLarge,
                onItemSelected = remember(onPrimarySelected, tailOptions) {
                    StickerPickerCallbacks(
                        onSelect = onPrimarySelected,
                        options = tailOptions,
                        key = 6
                    )
                }
            )
        }
    }
}
