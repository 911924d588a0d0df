@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reference

import app.serialization2.DefinitionLambda
import java.lang.ref.WeakReference

// PluginSetupBlock's case 22, the body of DefaultConfig's module: held (moved unchanged).
class DefaultConfigBlock : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val unit = Unit
        val module = input as dd.a_2
        val singleLambda = DefinitionLambda(5)
        val singletonKind = Zc.b_2.Singleton
        val singleClass = WeakHolder::class
        val rootQualifier = hd.a_2.rootScopeQualifier
        val singleFactory = A2.a_2.a(Zc.a_2(rootQualifier, singleClass, singleLambda, singletonKind), module)
        // The singleton factory is queued in eagerInstances only when the module is created at
        // start. The factory definition below is always registered.
        if (module._createdAtStart) {
            module.eagerInstances.add(singleFactory)
        }
        val factoryLambda = DefinitionLambda(6)
        val factoryKind = Zc.b_2.Factory
        val factoryClass = WeakReference::class
        val factoryDefinition = Zc.a_2(rootQualifier, factoryClass, factoryLambda, factoryKind)
        module.indexPrimaryType(bd.a_2(factoryDefinition))
        return unit
    }
}
