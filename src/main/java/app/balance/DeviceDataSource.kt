package app.balance

import org.koin.core.context.GlobalContext

// ServiceLookup's branches 5 to 8, the lookups PreviewScreen makes under this name: held (moved unchanged).
class DeviceDataSource(sessionProvider: Xc.a_2, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        val scope = (GlobalContext.get().scopeRegistry as hd.a_2).rootScope
        return when (index) {
            5 -> scope.get(BalanceWidget::class, null, null)
            6 -> scope.get(ChatFeatureState::class, null, null)
            7 -> scope.get(ContentState::class, null, null)
            8 -> scope.get(ReflectionFactory::class, null, null)
            else -> throw IllegalArgumentException("No lookup $index")
        }
    }
}
