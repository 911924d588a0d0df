/*
 * Holds the client's option flags and records plugin installs; each plugin key is installed once,
 * in insertion order, and its configure block is stored in a ResultHandler together with any block
 * stored earlier for that key.
 */
package app.async.callbacks

import app.feature.LambdaDispatcher
import app.chat.remote.ResultHandler
import pa.B_2

class ClientConfig {
    var validateResponses = false
    val installedPlugins = LinkedHashMap<Any, Any>()
    val pluginConfigs = LinkedHashMap<Any, Any>()
    val customAttributes = LinkedHashMap<Any, Any>()
    val hooks = LambdaDispatcher(22)
    var followRedirects = true
    var useDefaultTransformers = true
    fun install(plugin: B_2, configure: (Any?) -> Any?) {
        val previous = pluginConfigs[plugin.key] as ((Any?) -> Any?)?
        pluginConfigs[plugin.key] = ResultHandler(1, previous, configure)
        // Repeat installs of a key only update pluginConfigs and keep the first ClientLambda.
        if (!installedPlugins.containsKey(plugin.key)) {
            installedPlugins[plugin.key] = ClientLambda(caseIndex = 0, captured = plugin)
        }
    }
}
