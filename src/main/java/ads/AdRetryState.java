/*
 * Guards rewarded-ad display with one MutableStateFlow. requestConsentInfo shows a warning
 * snackbar when a DismissEvent already marks a pending request. Otherwise it stores that marker
 * and asks the AdBannerView to show the rewarded ad with ConsentCallback kinds 0, 1 and 2, which
 * later clear or replace the state. Koin is resolved from the global context.
 */
package ads;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.download.SessionDataSource;
import app.result.DismissEvent;
import app.chat.dto.Errors;
import app.result.Result;

public final class AdRetryState implements org.koin.core.component.KoinComponent {
    public long timestamp;
    public final AdBannerView adBanner;
    public final SnackbarState snackbar;
    public final SessionDataSource sessionData;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    /**
     * Refers to the same flow object as state; both names see every update.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow stateRef;

    public AdRetryState(AdBannerView adBanner, SnackbarState snackbar, SessionDataSource sessionData) {
        this.adBanner = adBanner;
        this.snackbar = snackbar;
        this.sessionData = sessionData;
        this.state = Nb.b0_2.c(null);
        this.stateRef = this.state;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    // Shows the rewarded ad unless a request is already in progress.
    public final void requestConsentInfo() {
        kotlinx.coroutines.flow.MutableStateFlow state = this.state;
        Result result = (Result) state.getValue();
        // A DismissEvent means an earlier request has not yet been resolved, so only a 4000 ms
        // warning is shown.
        if(result != null && result instanceof DismissEvent) {
            LogLevel level = LogLevel.Warning;
            String message = Errors.unknownWarning.message();
            SnackbarState.showMessage(this.snackbar, level, message, 4000L, 24);
            return;
        }
        // The marker is stored before showRewardAd, so a repeated call while the ad runs hits the
        // guard above.
        DismissEvent dismissEvent = new DismissEvent(null, 3);
        state.setValue(dismissEvent);
        this.adBanner.showRewardAd(new ConsentCallback(this, 0), new ConsentCallback(this, 1), new ConsentCallback(this, 2));
    }
}
