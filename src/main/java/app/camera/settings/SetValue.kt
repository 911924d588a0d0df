/*
 * An event carrying a new Smoke value, which the settings view model stores in mainPage.
 */
package app.camera.settings

import app.profile3.Smoke

internal data class SetValue(val value: Smoke) : ProfileEvent()
