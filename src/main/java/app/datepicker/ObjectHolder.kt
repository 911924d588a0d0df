package app.datepicker

import app.provider.ProviderAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate

/**
 * The birth-date picker's three wheels (TimePickerViewModel.container), as the wheels' strings:
 * seeded from the date part of [birthDate] (an ISO date or date-time), checked as a whole after each
 * change. The month and year checks run again in [scope], and the latest one replaces any earlier.
 */
class ObjectHolder(birthDate: String, val scope: CoroutineScope) {
    private val seed = LocalDate.parse(birthDate.take(10))

    val mutableYear = MutableStateFlow(seed.year.toString())
    val mutableMonth = MutableStateFlow(seed.monthNumber.toString())
    val mutableDay = MutableStateFlow(seed.dayOfMonth.toString())

    val year: StateFlow<String> get() = mutableYear
    val month: StateFlow<String> get() = mutableMonth
    val day: StateFlow<String> get() = mutableDay

    /** What a day the month lacks (the 31st of April, the 29th of February in other years) becomes: the first, which every month has. */
    val resetValue = "1"

    /** The last month or year check still running. */
    var validationJob: Job? = null

    /** The date rules the wheels are checked against. */
    fun calendar(): ObjectHolder = this

    /** Whole years since a day; a day that does not exist throws. */
    val validator: ProviderAdapter.Companion get() = ProviderAdapter
}
