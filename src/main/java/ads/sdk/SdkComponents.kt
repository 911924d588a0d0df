package ads.sdk

import android.content.Context
import java.util.concurrent.ScheduledExecutorService

// tokenGenerator is accepted but not kept.
class SdkComponents(
    val context: Context?,
    val backgroundExecutor: ScheduledExecutorService,
    val sdkInitializer: SdkInitializer,
    tokenGenerator: TokenGenerator,
    val identity: DeviceIdentity
)
