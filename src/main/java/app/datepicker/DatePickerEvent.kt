package app.datepicker

/** A change made on the date picker: SetDay, SetMonth or SetYear. */
abstract class DatePickerEvent
