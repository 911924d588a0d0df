package app.balance

import app.balance.BalanceWidget as ChatFeatureState

// FactoryDefinitions' branch 6 (BalanceDefinitions' 6), the BalanceWidget single's body: moved unchanged.
class BalanceWidgetDefinition : (jd.a_2, fd.a_2) -> Any? {
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = createChatFeatureState()

    private fun createChatFeatureState(): Any = run {
        val chatFeatureState = ChatFeatureState()
        chatFeatureState
    }
}
