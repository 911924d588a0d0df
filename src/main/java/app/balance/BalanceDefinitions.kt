package app.balance

import app.balance.ChatFeatureState as BalanceWidget
import app.balance.PreviewScreen as ContentState
import app.balance.ContentState as PreviewScreen

// FactoryDefinitions' branches 4, 5 and 7, the balance and preview state bodies: held (moved unchanged; 6 is BalanceWidgetDefinition).
class BalanceDefinitions(@JvmField val arity: Int) : (jd.a_2, fd.a_2) -> Any? {
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = when (arity) {
        4 -> createContentState()
        5 -> createBalanceWidget()
        7 -> createPreviewScreen()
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
    private fun createPreviewScreen(): Any = run {
        val previewScreen = PreviewScreen()
        previewScreen
    }
}
