package app.location2

import app.datepicker.SetMonth

/** The month wheel's pick (app.datepicker.WheelPickerContent, [key] 7): the month, 1-based, goes to [onItemSelected]. */
class QueryChangeMapper(val key: Int, val onItemSelected: (Any?) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) = onItemSelected(SetMonth((index + 1).toString()))
}
