// Stand-in for the device-fingerprint SDK: one provider's last known fix (provider, time).
package core

data class LocationRecord(val providerId: String?, val time: Long)
