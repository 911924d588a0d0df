package lambdas

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * Koin module bodies, [kind] choosing the body. 13: koin-android's Android context module, the
 * application [captured] as a single bound to Context and Application.
 */
class ModuleLambdas(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val module = argument as Module
        val application = captured as Application
        module.single { application } binds arrayOf(Context::class, Application::class)
        return Unit
    }
}
