package app.datepicker

/** Sent on TimePickerViewModel.dateRange once an edited birth date is saved, so the screen closes. */
data object DateSaved
