/*
 * Runs one of four ad actions against an AdBannerView; the int given to the constructor picks
 * which one. Every branch first sets the loading state to true and reads a token from the
 * DialogAdModel held in the current Result. It then either builds a token fetch on the
 * repository's secondary slot or calls observePage. Each branch ends with
 * scheduleInterstitialRefresh on the same captured scope. Branch 1 also opens the model's link
 * through the system intents taken from the banner manager.
 */
package ads;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import ads.model.DialogAdModel;
import app.actions.SystemIntents;
import app.holders.Slot;
import app.holders.TokenFetch;
import app.result.Result;

public final class ActionRunner implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Picks the branch in invoke. 0 and any value other than 1 or 2 take the token-fetch path. 1
     * observes the page and then opens the link. 2 only observes the page.
     */
    public final int $r8$classId;
    public final MutableState loading;
    public final AdBannerView viewModel;
    /**
     * Holds a Result whose value field is cast to DialogAdModel in every branch. A value of any
     * other type throws ClassCastException at that cast.
     */
    public final MutableState resultState;
    public final kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final kotlin.Unit invoke() {
        String str;
        switch (this.$r8$classId) {
            case 0:
                Boolean valueOf = Boolean.TRUE;
                this.loading.setValue(valueOf);
                DialogAdModel dialogAd = (DialogAdModel) ((Result) this.resultState.getValue()).value;
                // When no model is present, the token falls back to an empty string instead of
                // null.
                String str2 = dialogAd != null ? dialogAd.getToken() : "";
                AdBannerView viewModel = this.viewModel;
                Slot slot = viewModel.repository().secondary;
                // getClass() throws NullPointerException here when the secondary slot is null, so
                // the failure comes before any flow is built.
                slot.getClass();
                TokenFetch tokenBlock = new TokenFetch(slot, str2, null);
                kotlinx.coroutines.flow.Flow query = kotlinx.coroutines.flow.FlowKt.flow(tokenBlock);
                RequestSuccessLambda waiter = new RequestSuccessLambda(null, null);
                // Each value the token fetch emits passes through a RequestSuccessLambda created
                // with null arguments. The wrapped flow is then handed to Nb.b0_2.s together with
                // the captured scope.
                kotlinx.coroutines.flow.Flow job = kotlinx.coroutines.flow.FlowKt.onEach(query, waiter);
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                Nb.b0_2.s(job, scope);
                // The refresh is scheduled in the same call, right after the flow is handed off,
                // not after the fetch emits.
                AdBannerView.scheduleInterstitialRefresh(viewModel, scope);
                return kotlin.Unit.INSTANCE;
            case 1:
                Boolean valueOf2 = Boolean.TRUE;
                this.loading.setValue(valueOf2);
                State fetchAll = this.resultState;
                DialogAdModel dialogAd2 = (DialogAdModel) ((Result) fetchAll.getValue()).value;
                String str3 = dialogAd2 != null ? dialogAd2.getToken() : "";
                AdBannerView viewModel2 = this.viewModel;
                kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                AdBannerView.observePage(viewModel2, str3, scope2);
                // The Result is read a second time, after observePage. The link is opened only
                // when both the model and its link are non-null; otherwise this branch ends like
                // branch 2.
                DialogAdModel dialogAd3 = (DialogAdModel) ((Result) fetchAll.getValue()).value;
                if (dialogAd3 != null) {
                    String str4 = dialogAd3.getLink();
                    if (str4 != null) {
                        // The banner manager is used as a kotlin.Lazy, so getValue creates the
                        // SystemIntents on first use and returns that same instance on later
                        // calls.
                        SystemIntents safeSystemIntents = (SystemIntents) ((kotlin.Lazy) viewModel2.getBannerManager()).getValue();
                        safeSystemIntents.openUrl(str4);
                    }
                }
                AdBannerView.scheduleInterstitialRefresh(viewModel2, scope2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Boolean valueOf3 = Boolean.TRUE;
                this.loading.setValue(valueOf3);
                DialogAdModel dialogAd5 = (DialogAdModel) ((Result) this.resultState.getValue()).value;
                str = dialogAd5 != null ? dialogAd5.getToken() : "";
                AdBannerView viewModel3 = this.viewModel;
                kotlinx.coroutines.CoroutineScope scope3 = this.scope;
                AdBannerView.observePage(viewModel3, str, scope3);
                AdBannerView.scheduleInterstitialRefresh(viewModel3, scope3);
                return kotlin.Unit.INSTANCE;
            // Same steps as branch 0: set the loading flag, start the token fetch on the secondary
            // slot, then schedule the interstitial refresh.
            default:
                Boolean valueOf4 = Boolean.TRUE;
                this.loading.setValue(valueOf4);
                DialogAdModel dialogAd6 = (DialogAdModel) ((Result) this.resultState.getValue()).value;
                str = dialogAd6 != null ? dialogAd6.getToken() : "";
                AdBannerView viewModel4 = this.viewModel;
                Slot slot2 = viewModel4.repository().secondary;
                slot2.getClass();
                TokenFetch tokenBlock2 = new TokenFetch(slot2, str, null);
                kotlinx.coroutines.flow.Flow query2 = kotlinx.coroutines.flow.FlowKt.flow(tokenBlock2);
                RequestSuccessLambda waiter2 = new RequestSuccessLambda(null, null);
                kotlinx.coroutines.flow.Flow job2 = kotlinx.coroutines.flow.FlowKt.onEach(query2, waiter2);
                kotlinx.coroutines.CoroutineScope scope4 = this.scope;
                Nb.b0_2.s(job2, scope4);
                AdBannerView.scheduleInterstitialRefresh(viewModel4, scope4);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The int fixes, for the lifetime of this object, which branch invoke runs.
     */
    public ActionRunner(MutableState loading, AdBannerView viewModel, MutableState resultState, kotlinx.coroutines.CoroutineScope scope, int i) {
        this.$r8$classId = i;
        this.loading = loading;
        this.viewModel = viewModel;
        this.resultState = resultState;
        this.scope = scope;
    }
}
