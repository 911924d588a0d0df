/*
 * Sends one PickerEffect and suspends until a receiver takes it.
 */
package app.picker

suspend fun NumberPickerViewModel.collectEvents() {
    events.send(PickerEffect)
}
