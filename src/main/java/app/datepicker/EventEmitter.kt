/*
 * A suspending helper that sends DateSaved through the view model's dateRange.
 */
package app.datepicker

internal suspend fun TimePickerViewModel.sendDateSaved() {
    dateRange.send(DateSaved)
}
