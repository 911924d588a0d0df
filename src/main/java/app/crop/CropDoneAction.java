/*
 * Acts only when index equals kb.m_2.V(pages); otherwise it just returns kotlin.Unit. When it
 * acts, it opens a dialog through dialogHost.show with the FEATURE_DIALOG message, the profile
 * balance from the HomeState in pending, and the instant message cost from viewModel's settings.
 * The follow-up action is a DeferredCheckAction given the same host, pending state, loader,
 * onResult and cropSettings.
 */
package app.crop;

import androidx.compose.runtime.MutableState;

import app.chat.actions.HomeState;
import app.balance.ChatFeatureState;
import app.camera.DeferredCheckAction;
import app.profile3.PublicProfileModel;
import app.ads.settings.AdSettingsLoader;
import app.chat.dto.Errors;

import java.util.List;

public final class CropDoneAction implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final List pages;

    public final ChatFeatureState dialogHost;

    public final MutableState pending;

    public final AdSettingsLoader viewModel;

    public final kotlin.jvm.functions.Function1 onResult;

    public final PublicProfileModel cropSettings;

    public CropDoneAction(int index, List list, ChatFeatureState chatFeatureState, MutableState mutableState, AdSettingsLoader viewModel, kotlin.jvm.functions.Function1 emitter, PublicProfileModel publicProfileModel) {
        this.index = index;
        this.pages = list;
        this.dialogHost = chatFeatureState;
        this.pending = mutableState;
        this.viewModel = viewModel;
        this.onResult = emitter;
        this.cropSettings = publicProfileModel;
    }

    @Override
    public final Object invoke() {
        int lastIndex = kb.m_2.V(pages);
        if (index == lastIndex) {
            String message = Errors.FEATURE_DIALOG.message();

            // pending must hold a HomeState here. The balance is read once, so the dialog shows
            // the value at click time, while DeferredCheckAction gets the state itself and can
            // read it later.
            double balance = ((HomeState) pending.getValue()).profile.balance;
            AdSettingsLoader loader = this.viewModel;
            // getSettings() and getCoinCost() are called on each invoke, so the cost reflects the
            // loader's settings at click time.
            int cost = loader.getSettings().getCoinCost().instantMessageCost;
            kotlin.jvm.functions.Function1 resultCallback = this.onResult;

            ChatFeatureState host = this.dialogHost;
            host.show(false, message, balance, cost, new DeferredCheckAction(host, this.pending, loader, resultCallback, this.cropSettings));
        }
        return kotlin.Unit.INSTANCE;
    }
}
