package timeout

import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestData

/** The request's timeout settings (HttpTimeout's capability), or null when none are set. */
fun HttpRequestData.timeoutConfig(): TimeoutConfig? = getCapabilityOrNull(HttpTimeoutCapability)
