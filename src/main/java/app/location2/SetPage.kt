/*
 * Event whose page onEvent writes directly into pageState.
 */
package app.location2

internal data class SetPage(val value: Page) : LocationEvent()
