package app.ads.settings

import app.proxy.fetchResult
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageCollectJob(private val vm: AdSettingsLoader): suspend FlowCollector<LoadingState>.() -> Unit {
    /**
     * Each call emits two values, so collectors see loading before any result.
     */
    override suspend operator fun invoke(collector: FlowCollector<LoadingState>) {
        // Emit the loading state first, then the loaded result
        collector.emit(LoadingState())
        collector.emit(fetchResult(vm.logger){vm.database.loadSettings()})
    }

}
