/*
 * Stores the arguments for one of two composable screens and replays them when invoked with a
 * Composer. The int passed as p2 is read but not used; the changed flags are derived from the
 * stored flags instead. ContentSlots.showContent and ProfileScreens.ProfileImagePicker get
 * identical arguments, and only kind chooses between them.
 */
package app.feature2;

import app.camera.OneShotAction;
import app.content.ContentSlots;
import app.dispatch.ComposeStateFactory;


import app.functions.Emitter;
import app.lazy.Unit;
import app.profile.ui.ProfileScreens;

/** Слот контента: (Composer, int) -> Unit. kind=0: ContentSlots.showContent, иначе ProfileScreens.ProfileImagePicker. */
public final class FeatureContentSlot implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState otherState;
    public final androidx.compose.runtime.MutableState state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final OneShotAction action;
    public final Emitter callback;
    public final float size;
    public final int flags;
    public final int kind;

    /**
     * Argument order differs from field order: otherState comes after action, and kind is last.
     */
    public FeatureContentSlot(androidx.compose.runtime.MutableState state, kotlinx.coroutines.CoroutineScope scope, OneShotAction action, androidx.compose.runtime.MutableState otherState, Emitter callback, float size, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.action = action;
        this.otherState = otherState;
        this.callback = callback;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 before updateChangedFlags passes the stored flags plus that bit; for
        // example, flags 6 becomes 7 before the conversion.
        int changed = ComposeStateFactory.updateChangedFlags(this.flags | 1);
        androidx.compose.runtime.MutableState state = this.state;
        androidx.compose.runtime.MutableState otherState = this.otherState;
        Emitter callback = this.callback;
        float size = this.size;
        if (this.kind == 0) {
            ContentSlots.showContent(state, this.scope, action, otherState, callback, size, composer, changed);
        } else {
            ProfileScreens.ProfileImagePicker(state, this.scope, action, otherState, callback, size, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
