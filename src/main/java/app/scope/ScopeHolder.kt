package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The coroutine scope EditorFactory hands its uploaders and their shared adapter as
 * `coroutineScope` (FactoryDefinitions 22 builds one with no arguments). A failed job does not
 * cancel the others.
 */
class ScopeHolder : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
