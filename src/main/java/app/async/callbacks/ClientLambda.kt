@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async.callbacks

import Kb.G0_2
import Kb.I0_2
import Ma.j_2
import app.animation.shapes.DeferredSerializerProvider
import pa.B_2
import pa.C_2
import pa.N_2
import pa.k

/**
 * The Ktor client's callbacks: 0 installs a plugin on the client (ClientConfig.install registers it), 18 the
 * response validator's setup, 19, 20 and 22 the engine and request jobs' completion handlers.
 * Moved unchanged out of the R8-merged app.async.callbacks.DispatchLambda (same case indexes).
 */
class ClientLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val scope = argument as ja.c_2
                val installed = scope.i.a(C_2.a, DeferredSerializerProvider(27)) as j_2

                val pluginConfigs = scope.k.pluginConfigs
                val plugin = captured as B_2
                val configure = pluginConfigs[plugin.key]!!
                val instance = plugin.c(configure as (Any?) -> Any?)
                plugin.e(instance, scope)

                installed.f(plugin.key, instance)
                Unit
            }
            18 -> {
                val validator = argument as pa.t_2
                validator.c = (captured as ClientConfig).validateResponses
                val handler = k(2, null)
                validator.a.add(handler)
                Unit
            }
            19 -> {
                argument as Throwable?
                (captured as Kb.o0_2).a0()
                Unit
            }
            20 -> {
                val cause = argument as Throwable?
                val logger = N_2.a
                val job = captured as I0_2
                if (cause != null) {
                    logger.i("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(Kb.I_2.a("Engine failed", cause))
                } else {
                    logger.i("Cancelling request because engine Job completed")
                    job.a0()
                }
                Unit
            }
            22 -> {
                argument as Throwable?
                (captured as G0_2).cancel(null)
                Unit
            }
            else -> Unit
        }
    }
}
