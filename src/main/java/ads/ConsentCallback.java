/*
 * Handles the callbacks that AdRetryState passes to showRewardAd, plus a retry entry, chosen by
 * kind. Kind 0 clears the pending state, shows a 4000 ms success snackbar and launches
 * RetryLoadCoroutine on GlobalScope. Kind 1 only clears the state. Kind 2 shows an error snackbar
 * and stores an ErrorEvent. Any other kind calls requestConsentInfo again.
 */
package ads;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import http.ErrorInfo;
import app.result.ErrorEvent;
import app.chat.dto.Errors;

public final class ConsentCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AdRetryState retryState;

    public ConsentCallback(AdRetryState adRetryState, int kind) {
        this.kind = kind;
        this.retryState = adRetryState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AdRetryState adRetryState = this.retryState;
        switch (this.kind) {
            case 0:
                // Clearing to null first lets the next requestConsentInfo pass its DismissEvent
                // guard.
                adRetryState.state.setValue(null);

                LogLevel logLevel = LogLevel.Success;
                String message = Errors.unknownSuccess.message();
                long duration = 4000L;
                SnackbarState.showMessage(adRetryState.snackbar, logLevel, message, duration, 24);

                // GlobalScope ties the retry to no screen's lifecycle, so it keeps running after
                // the caller's scope ends.
                Kb.I_2.B(
                        kotlinx.coroutines.GlobalScope.INSTANCE,
                        null,
                        null,
                        new RetryLoadCoroutine(adRetryState, null),
                        3
                );
                break;
            case 1:
                adRetryState.state.setValue(null);
                break;
            case 2:
                SnackbarState snackbarState = adRetryState.snackbar;
                LogLevel logLevel2 = LogLevel.Error;
                ErrorInfo error = Errors.unknownError;
                String message2 = error.message();
                int j = 0;
                SnackbarState.showMessage(snackbarState, logLevel2, message2, (long)j, 28);
                ErrorEvent errorResult = new ErrorEvent(error, null, 6);
                // An ErrorEvent is not a DismissEvent, so a later request is still allowed after a
                // failure.
                adRetryState.state.setValue(errorResult);
                break;
            default:
                // Re-enters requestConsentInfo, whose guard decides whether the ad is shown again.
                adRetryState.requestConsentInfo();
                break;
        }
        return unit;
    }
}
