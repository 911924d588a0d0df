package app.balance

import app.balance.ContentState as PreviewScreen

// FactoryDefinitions' branch 7 (BalanceDefinitions' 7), the ContentState single's body: moved unchanged.
class ContentStateDefinition : (jd.a_2, fd.a_2) -> Any? {
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = createPreviewScreen()

    private fun createPreviewScreen(): Any = run {
        val previewScreen = PreviewScreen()
        previewScreen
    }
}
