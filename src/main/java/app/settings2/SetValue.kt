/*
 * An event carrying a Lust value, which handleEvent stores in stateFlow.
 */
package app.settings2

import app.profile3.Lust

data class SetValue(val value: Lust) : DeviceDataSource()
