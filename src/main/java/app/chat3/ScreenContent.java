/*
 * Re-runs the ActionsSection composable with the values captured at construction, taking the form
 * of a Compose restart callback that receives a Composer and an Integer. Each call recomputes the
 * changed and default flag words through ComposeStateFactory.updateChangedFlags. It then passes
 * every stored field, in constructor order, to ActionsSection together with that call's composer
 * and the two flag words.
 */
package app.chat3;

import app.actions.ActionsController;
import app.ads.settings.AdSettingsLoader;
import app.ads.settings.AdSettingsRepository;
import app.crop2.ImageUploader;
import app.dispatch.ComposeStateFactory;


import app.functions.Emitter;
import app.lazy.Unit;
import app.ui.helpers.ComposeHelpersKt;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.runtime.MutableState coinState;
    public final androidx.compose.runtime.MutableState rewardState;
    public final ActionsController controller;
    public final kotlinx.coroutines.flow.MutableStateFlow pendingFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final AdSettingsRepository adSettingsRepository;
    public final AdSettingsLoader adSettingsLoader;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState error;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState selection;
    public final Emitter onAction;
    public final float density;
    public final ImageUploader imageUploader;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Emitter onResult;
    /**
     * Flag word from the first composition; bit 0 is set before each reuse.
     */
    public final int changedBits;
    /**
     * Second flag word, passed through updateChangedFlags without the extra bit.
     */
    public final int defaultBits;

    /**
     * The argument order must match the order used in invoke; swapping two MutableState arguments
     * would still compile but would feed ActionsSection the wrong state.
     */
    public ScreenContent(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, ActionsController actionsController, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2, AdSettingsRepository adSettingsRepository, AdSettingsLoader adSettingsLoader, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, boolean z4, androidx.compose.runtime.MutableState mutableState5, Emitter emitter, float f4, ImageUploader imageUploader, kotlin.jvm.functions.Function0 function0, Emitter emitter2, int changedBits, int defaultBits) {
        this.coinState = mutableState;
        this.rewardState = mutableState2;
        this.controller = actionsController;
        this.pendingFlow = mutableStateFlow;
        this.stateFlow = mutableStateFlow2;
        this.adSettingsRepository = adSettingsRepository;
        this.adSettingsLoader = adSettingsLoader;
        this.loading = mutableState3;
        this.error = mutableState4;
        this.enabled = z4;
        this.selection = mutableState5;
        this.onAction = emitter;
        this.density = f4;
        this.imageUploader = imageUploader;
        this.onClick = function0;
        this.onResult = emitter2;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer rVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets bit 0; for example, changedBits 6 becomes 7 before it is passed to
        // updateChangedFlags.
        int j02 = ComposeStateFactory.updateChangedFlags(this.changedBits | 1);
        int j03 = ComposeStateFactory.updateChangedFlags(this.defaultBits);
        // The composer comes from this call's argument; none is stored in the fields.
        ComposeHelpersKt.ActionsSection(this.coinState, this.rewardState, this.controller, this.pendingFlow, this.stateFlow, this.adSettingsRepository, this.adSettingsLoader, this.loading, this.error, this.enabled, this.selection, this.onAction, this.density, this.imageUploader, this.onClick, this.onResult, rVar, j02, j03);
        return Unit.INSTANCE;
    }
}
