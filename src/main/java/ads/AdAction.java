/*
 * Runs one of ten actions against an AdBannerView as a no-argument Kotlin function, with the
 * action fixed by kind at construction. Kinds 0, 1, 3 and 6 read a token from the Result held in
 * the shared Compose state and stream a TokenFetch over the repository's secondary slot. They
 * attach a success handler and hand the flow, with the stored scope, to Nb.b0_2.s. Kinds 4 and 7
 * call observePage with the token instead, and kinds 2, 5 and 8 set the state to true. After that,
 * 0 to 2 schedule a native refresh, 3 to 5 a banner refresh and 6 to 8 a reward refresh, while the
 * default branch opens the banner's link.
 */
package ads;

import ads.model.BannerAdModel;
import ads.model.InterstitialAdModel;
import ads.model.NewsAdModel;
import ads.model.RewardedAdModel;
import app.actions.SystemIntents;
import app.holders.Slot;
import app.holders.TokenFetch;
import app.result.Result;

public final class AdAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 8 takes the banner-link branch.
     */
    public final int kind;
    public final AdBannerView adBanner;

    /**
     * Read as a Result by kinds 0, 1, 3, 4, 6, 7 and the default, but written with Boolean.TRUE by
     * kinds 2, 5 and 8, so what an instance's state holds has to suit its kind or the cast to
     * Result throws.
     */
    public final androidx.compose.runtime.MutableState state;

    public final kotlinx.coroutines.CoroutineScope scope;

    public AdAction(AdBannerView adbannerview, androidx.compose.runtime.MutableState mutablestate,
                    kotlinx.coroutines.CoroutineScope coroutinescope, int kind) {
        this.kind = kind;
        this.adBanner = adbannerview;
        this.state = mutablestate;
        this.scope = coroutinescope;
    }

    /**
     * Takes the same four values as the first constructor with the state and view swapped; the
     * resulting fields are identical.
     */
    public AdAction(androidx.compose.runtime.MutableState mutablestate, AdBannerView adbannerview,
                    kotlinx.coroutines.CoroutineScope coroutinescope, int kind) {
        this.kind = kind;
        this.state = mutablestate;
        this.adBanner = adbannerview;
        this.scope = coroutinescope;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                RewardedAdModel rewardedAdModel = (RewardedAdModel) ((Result) this.state.getValue()).value;
                // When the Result holds no model, the token falls back to an empty string and the
                // fetch still goes ahead with it.
                String id = rewardedAdModel != null ? rewardedAdModel.getToken() : "";
                AdBannerView adBanner = this.adBanner;
                // The selected ad callback is read here at invoke time, so the success handler
                // calls the Function0 selected now, not whichever one is selected when the fetch
                // finishes.
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) adBanner.getSelectedAd().getValue();
                Slot slot = adBanner.repository().secondary;
                TokenFetch tokenFetch = new TokenFetch(slot, id, null);
                kotlinx.coroutines.flow.Flow query = kotlinx.coroutines.flow.FlowKt.flow(tokenFetch);
                RequestSuccessLambda requestsuccesslambda = new RequestSuccessLambda(function0, null);
                // onEach runs the handler for every emitted Result, and the handler only calls the
                // captured function when that Result is a RequestHolder.
                kotlinx.coroutines.flow.Flow job = kotlinx.coroutines.flow.FlowKt.onEach(query, requestsuccesslambda);
                kotlinx.coroutines.CoroutineScope coroutinescope = this.scope;
                Nb.b0_2.s(job, coroutinescope);
                // The native refresh is scheduled on the same scope that the fetch flow was given.
                AdBannerView.scheduleNativeRefresh(adBanner, coroutinescope);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                RewardedAdModel rewardedAdModel = (RewardedAdModel) ((Result) this.state.getValue()).value;
                String id = rewardedAdModel != null ? rewardedAdModel.getToken() : "";
                AdBannerView adBanner = this.adBanner;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) adBanner.getSelectedAd().getValue();
                Slot slot = adBanner.repository().secondary;
                TokenFetch tokenFetch = new TokenFetch(slot, id, null);
                kotlinx.coroutines.flow.Flow query = kotlinx.coroutines.flow.FlowKt.flow(tokenFetch);
                // Same steps as kind 0; only the success handler type differs.
                RequestSuccessCallback requestsuccesscallback = new RequestSuccessCallback(function0, null);
                kotlinx.coroutines.flow.Flow job = kotlinx.coroutines.flow.FlowKt.onEach(query, requestsuccesscallback);
                kotlinx.coroutines.CoroutineScope coroutinescope = this.scope;
                Nb.b0_2.s(job, coroutinescope);
                AdBannerView.scheduleNativeRefresh(adBanner, coroutinescope);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(Boolean.TRUE);
                AdBannerView.scheduleNativeRefresh(this.adBanner, this.scope);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                InterstitialAdModel interstitialAd = (InterstitialAdModel) ((Result) this.state.getValue()).value;
                String id = interstitialAd != null ? interstitialAd.getToken() : "";
                AdBannerView adBanner = this.adBanner;
                Slot slot = adBanner.repository().secondary;
                TokenFetch tokenFetch = new TokenFetch(slot, id, null);
                kotlinx.coroutines.flow.Flow query = kotlinx.coroutines.flow.FlowKt.flow(tokenFetch);
                // No callback is passed, so a RequestHolder result triggers nothing beyond the
                // fetch itself.
                RequestSuccessLambda requestsuccesslambda = new RequestSuccessLambda(null, null);
                kotlinx.coroutines.flow.Flow job = kotlinx.coroutines.flow.FlowKt.onEach(query, requestsuccesslambda);
                kotlinx.coroutines.CoroutineScope coroutinescope = this.scope;
                Nb.b0_2.s(job, coroutinescope);
                AdBannerView.scheduleBannerRefresh(adBanner, coroutinescope);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                InterstitialAdModel interstitialAd = (InterstitialAdModel) ((Result) this.state.getValue()).value;
                String id = interstitialAd != null ? interstitialAd.getToken() : "";
                AdBannerView adBanner = this.adBanner;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                // Instead of fetching on the secondary slot, this kind observes the page for the
                // interstitial token and then schedules a banner refresh.
                AdBannerView.observePage(adBanner, id, coroutineScope);
                AdBannerView.scheduleBannerRefresh(adBanner, coroutineScope);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Flags the state as true and schedules a banner refresh; no token is read.
                this.state.setValue(Boolean.TRUE);
                AdBannerView.scheduleBannerRefresh(adBanner, scope);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                NewsAdModel newsAd = (NewsAdModel) ((Result) this.state.getValue()).value;
                String id = newsAd != null ? newsAd.getToken() : "";
                AdBannerView adBanner = this.adBanner;
                Slot slot = adBanner.repository().secondary;
                TokenFetch tokenFetch = new TokenFetch(slot, id, null);
                kotlinx.coroutines.flow.Flow query = kotlinx.coroutines.flow.FlowKt.flow(tokenFetch);
                // Mirrors kind 3 for a news model, except that a reward refresh follows.
                RequestSuccessLambda requestsuccesslambda = new RequestSuccessLambda(null, null);
                kotlinx.coroutines.flow.Flow job = kotlinx.coroutines.flow.FlowKt.onEach(query, requestsuccesslambda);
                kotlinx.coroutines.CoroutineScope coroutinescope = this.scope;
                Nb.b0_2.s(job, coroutinescope);
                AdBannerView.scheduleRewardRefresh(adBanner, coroutinescope);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                NewsAdModel newsAd = (NewsAdModel) ((Result) this.state.getValue()).value;
                String id = newsAd != null ? newsAd.getToken() : "";
                AdBannerView adBanner = this.adBanner;
                kotlinx.coroutines.CoroutineScope coroutinescope = this.scope;
                // Mirrors kind 4 for a news model, followed by a reward refresh.
                AdBannerView.observePage(adBanner, id, coroutinescope);
                AdBannerView.scheduleRewardRefresh(adBanner, coroutinescope);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // Same as kind 5, but it schedules a reward refresh.
                this.state.setValue(Boolean.TRUE);
                AdBannerView.scheduleRewardRefresh(adBanner, scope);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.State state = this.state;
                BannerAdModel model = (BannerAdModel) ((Result) state.getValue()).value;
                if (model != null) {
                    String link = model.getLink();
                    // Only banners with a link are opened.
                    if (link != null) {
                        // The model is read from state a second time to get its token; as in the
                        // other kinds, a null model gives an empty token.
                        BannerAdModel model2 = (BannerAdModel) ((Result) state.getValue()).value;
                        String id = model2 != null ? model2.getToken() : "";
                        kotlinx.coroutines.CoroutineScope cs = this.scope;
                        AdBannerView adBanner = this.adBanner;
                        // Observation starts with the banner token before the link is opened
                        // through the SystemIntents held lazily by getBannerManager.
                        AdBannerView.observePage(adBanner, id, cs);
                        ((SystemIntents) ((kotlin.Lazy) adBanner.getBannerManager()).getValue()).openUrl(link);
                    }
                }
                // Returns Unit whether or not a link was opened, including when the Result has no
                // model.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
