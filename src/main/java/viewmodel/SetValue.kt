/*
 * This event makes ScreenViewModel store the given drink as the picked value.
 */
package viewmodel

import app.profile3.Drink

data class SetValue(val value: Drink) : ScreenEvent()
