package ads.sdk

import android.content.Context

/**
 * Holds the context together with the display measurement and device fields.
 */
class DisplayContext(
    @JvmField val context: Context?,
    @JvmField val displayMeasurement: DisplayMeasurement,
    @JvmField val deviceFieldsWrapper: DeviceFieldsWrapper
)
