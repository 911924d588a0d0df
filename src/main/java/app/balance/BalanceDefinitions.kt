package app.balance

import app.balance.ChatFeatureState as BalanceWidget
import app.balance.PreviewScreen as ContentState

// FactoryDefinitions' branches 4 and 5, the balance and preview state bodies: held (moved unchanged; 6 is BalanceWidgetDefinition, 7 ContentStateDefinition).
class BalanceDefinitions(@JvmField val arity: Int) : (jd.a_2, fd.a_2) -> Any? {
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = when (arity) {
        4 -> createContentState()
        5 -> createBalanceWidget()
        else -> throw IllegalArgumentException("No factory definition $arity")
    }
    private fun createContentState(): Any = run {
        val contentState = ContentState()
        contentState
    }
    private fun createBalanceWidget(): Any = run {
        val balanceWidget = BalanceWidget()
        balanceWidget
    }
}
