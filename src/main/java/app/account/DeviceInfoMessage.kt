package app.account

import app.model3.DeviceDataBody

/** The debug message logged before the device-data report is sent: the report's body. */
class DeviceInfoMessage(private val body: DeviceDataBody) : () -> String {
    override fun invoke(): String = "Device data: $body"
}
