/*
 * An event carrying the year string chosen on the year wheel.
 */
package app.datepicker

data class SetYear(val value: String) : DatePickerEvent()
