package action

import androidx.compose.runtime.State
import app.datepicker.SetDay
import app.datepicker.SetYear

/**
 * A date wheel's pick (app.datepicker.WheelPickerContent): the picked item of [options] goes to
 * [onSelect] as the day ([key] 5, the first wheel) or the year (6, the last wheel).
 */
class StickerPickerCallbacks(val onSelect: (Any?) -> Unit, val options: State<List<String>>, val key: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val item = options.value[index]
        onSelect(if (key == 5) SetDay(item) else SetYear(item))
    }
}
