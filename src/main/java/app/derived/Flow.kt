package app.derived

import app.appearance.DarkTheme
import app.appearance.LightTheme
import app.appearance.SystemTheme
import app.appearance.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored theme index mapped to its ThemeMode (0 Dark, 1 Light, anything else or nothing
 * stored System), as ProfileRepository's themeState emits it.
 */
class Flow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
    private val kind: Int,
) : kotlinx.coroutines.flow.Flow<ThemeMode> {

    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        upstream.collect { index ->
            collector.emit(
                when (index) {
                    0 -> DarkTheme.DARK
                    1 -> LightTheme.LIGHT
                    else -> SystemTheme.SYSTEM
                }
            )
        }
    }
}
