/*
 * An event carrying the day string chosen on the day wheel.
 */
package app.datepicker

data class SetDay(val value: String) : DatePickerEvent()
