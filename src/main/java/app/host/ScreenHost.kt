package app.host

import app.chat.DeviceDataRepository
import kotlinx.coroutines.CoroutineScope

/**
 * What a sheet's submit runs on beyond the sheet: the scope that outlives it (the screen's view
 * model's) and the repository its feedback goes to the server through.
 */
class ScreenHost(val scope: CoroutineScope, val feedback: DeviceDataRepository)
