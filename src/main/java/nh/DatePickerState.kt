package nh

import app.datepicker.ObjectHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The birth-date wheels' choices and selections: the selections are the view model's date form
 * ([ObjectHolder]); years run from a hundred years ago to this year, months 1-12 and days 1-31 (a
 * day the month lacks is put back to the first by the form's check).
 */
class DatePickerState(form: ObjectHolder) {
    val selectedYear: StateFlow<String> = form.year
    val selectedMonth: StateFlow<String> = form.month
    val selectedDay: StateFlow<String> = form.day

    val yearOptions: StateFlow<List<String>>
    val monthOptions: StateFlow<List<String>> = MutableStateFlow((1..12).map { it.toString() })
    val dayOptions: StateFlow<List<String>> = MutableStateFlow((1..31).map { it.toString() })

    init {
        val thisYear = Clock.System.now().toLocalDateTime(TimeZone.UTC).year
        yearOptions = MutableStateFlow((thisYear - 100..thisYear).map { it.toString() })
    }
}
