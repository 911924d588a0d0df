/*
 * Body of a flow builder for AdSettingsLoader that emits a loading state, then the settings
 * fetched from the loader's database, passed through fetchResult with its logger.
 */
package app.ads.settings

import app.proxy.fetchResult
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageCollectJob(private val vm: AdSettingsLoader): suspend (FlowCollector<Result>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result>) {
        // Emit the loading state first, then the loaded result
        collector.emit(LoadingState())
        collector.emit(fetchResult(vm.logger){vm.database.fetchSettings()})
    }

}
