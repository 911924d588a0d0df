/*
 * Replays one of two composables, DialogHost.showContent for classId 0 or AppUtils.dialogContainer
 * otherwise, with the captured modifier, state and emitter plus the Composer passed to invoke.
 */
package app.compose;

import app.dispatch.ComposeStateFactory;



import app.lazy.Unit;

import app.ui.screen.AppUtils;

import app.dialog.DialogHost;


import app.functions.Emitter;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    // selects which composable invoke() calls
    public final int classId;
    public final androidx.compose.runtime.MutableState content;
    public final androidx.compose.ui.Modifier modifier;
    public final Emitter onAction;
    /**
     * Changed bitmask, not UI state: invoke sets its lowest bit and runs it through
     * updateChangedFlags.
     */
    public final int state;

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        int classId = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Fails with NullPointerException for a null second argument before either branch runs.
        obj3.getClass();
        switch (classId) {
            case 0: {
                int flags = ComposeStateFactory.updateChangedFlags(this.state | 1);
                DialogHost.showContent(this.modifier, this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeStateFactory.updateChangedFlags(this.state | 1);
                AppUtils.dialogContainer(this.modifier, this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The fourth argument is the changed bitmask and the fifth is classId; any classId other than
     * 0 selects dialogContainer.
     */
    public ScreenLambda(androidx.compose.ui.Modifier contentModifier, androidx.compose.runtime.MutableState mutableState, Emitter emitter, int i, int i2) {
        this.classId = i2;
        this.modifier = contentModifier;
        this.content = mutableState;
        this.onAction = emitter;
        this.state = i;
    }
}
