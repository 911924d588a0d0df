package ads

import app.actions.SnackbarState
import app.core.SessionStore
import app.download.SessionDataSource

// FactoryDefinitions' branches 0 and 3, the AdBannerView and AdRetryState bodies: held (moved unchanged).
class AdFactoryDefinitions(@JvmField val arity: Int) : (jd.a_2, fd.a_2) -> Any? {
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = when (arity) {
        0 -> createAdBannerView()
        3 -> createAdRetryState(scope)
        else -> throw IllegalArgumentException("No factory definition $arity")
    }
    private fun createAdBannerView(): Any = run {
        val adBannerView = AdBannerView()
        adBannerView
    }
    /**
     * SessionDataSource pulls in DeviceDataRepository, AccountStateStore, ApiService and
     * NotificationConfig. Building an AdRetryState therefore resolves that whole chain as well as
     * the banner view and snackbar state.
     */
    private fun createAdRetryState(scope: jd.a_2): Any = run {
        val adBannerView: AdBannerView = scope.get(AdBannerView::class, null, null)
        val snackbarState: SnackbarState = scope.get(SnackbarState::class, null, null)
        val sessionStore: SessionStore = scope.get(SessionStore::class, null, null)
        val sessionDataSource: SessionDataSource = scope.get(SessionDataSource::class, null, null)
        val adRetryState = AdRetryState(adBannerView, snackbarState, sessionDataSource)
        adRetryState
    }
}
