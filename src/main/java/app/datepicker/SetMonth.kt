/*
 * An event carrying the month string chosen on the month wheel.
 */
package app.datepicker

data class SetMonth(val value: String) : DatePickerEvent()
