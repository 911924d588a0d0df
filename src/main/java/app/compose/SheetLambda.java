/*
 * Replays a ComposeHelpersKt composable with four captured values: NoticeBanner for classId 0 and
 * RewardCard for any other classId, each given the Composer from invoke and adjusted changed
 * flags.
 */
package app.compose;

import app.dispatch.ComposeStateFactory;



import app.lazy.Unit;

import app.ads.settings.AdSettingsLoader;

import app.balance.ChatFeatureState;

import app.ui.helpers.ComposeHelpersKt;

import app.functions.Emitter;

public final class SheetLambda implements kotlin.jvm.functions.Function2 {
    // selects which composable invoke() calls
    public final int classId;
    public final AdSettingsLoader call;
    public final androidx.compose.runtime.MutableState chat;
    public final ChatFeatureState number;
    /**
     * Changed bitmask given at construction; invoke sets its lowest bit before calling
     * updateChangedFlags.
     */
    public final int state;
    public final Emitter utils;

    /**
     * The fifth argument is the changed bitmask and the sixth is classId; the fields are stored as
     * given.
     */
    public SheetLambda(Emitter emitter, androidx.compose.runtime.MutableState mutableState, AdSettingsLoader adSettingsLoader, ChatFeatureState callback, int i2, int i3) {
        this.classId = i3;
        this.utils = emitter;
        this.chat = mutableState;
        this.call = adSettingsLoader;
        this.number = callback;
        this.state = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.classId) {
            case 0:
                // Null-checks the second argument, which is otherwise unused; a null throws
                // NullPointerException.
                obj2.getClass();
                flags = ComposeStateFactory.updateChangedFlags(state | 1);
                ComposeHelpersKt.NoticeBanner(utils, chat, call, number, (androidx.compose.runtime.Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                obj2.getClass();
                flags = ComposeStateFactory.updateChangedFlags(state | 1);
                ComposeHelpersKt.RewardCard(utils, chat, call, number, (androidx.compose.runtime.Composer) obj, flags);
        }
        return Unit.INSTANCE;
    }
}
