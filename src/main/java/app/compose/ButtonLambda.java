/*
 * Holds the arguments of one of two composable calls so Compose can run that call again later.
 * invoke takes a Composer and a second argument, then passes every captured value on with the
 * composer and adjusted changed flags. The constructor used fixes classId, and classId decides
 * both the target composable and how the loosely typed content and extra fields are cast.
 */
package app.compose;

import app.dispatch.ComposeStateFactory;



import app.lazy.Unit;

import app.input.InputPanels;

import app.proxy.ComposeUtils;


import app.functions.Emitter;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    // selects which composable invoke() calls
    public final int classId;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState action;
    public final androidx.compose.runtime.MutableState selection;
    // a String for classId 0, a MutableState otherwise
    public final Object content;
    // an Emitter for classId 0, a kotlinx.coroutines.CoroutineScope otherwise
    public final Object extra;
    public final float imageSize;
    public final kotlin.jvm.functions.Function0 query;
    public final Emitter onEvent;
    /**
     * Changed bitmask captured from the caller; each invoke sets its lowest bit and runs it
     * through updateChangedFlags before passing it on.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // Only checks the second argument for null, throwing NullPointerException if it
                // is; its value is not otherwise used.
                obj3.getClass();
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                InputPanels.inputPanel(this.state, this.action, this.selection, (String) this.content, this.onEvent, (Emitter) this.extra, this.imageSize, this.query, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for classId 1, the only other value a constructor sets.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                obj3.getClass();
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                ComposeUtils.showSearchBar(this.state, this.action, this.selection, (androidx.compose.runtime.MutableState) this.content, (kotlinx.coroutines.CoroutineScope) this.extra, this.imageSize, this.query, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets classId 0, so the String and Emitter given here satisfy the casts in case 0.
     */
    public ButtonLambda(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, String str, Emitter emitter, Emitter emitter2, float f, kotlin.jvm.functions.Function0 function0, int i2) {
        this.classId = 0;
        this.state = mutableState;
        this.action = mutableState2;
        this.selection = mutableState3;
        this.content = str;
        this.onEvent = emitter;
        this.extra = emitter2;
        this.imageSize = f;
        this.query = function0;
        this.changed = i2;
    }

    /**
     * Sets classId 1; the argument order differs from the other constructor, with the scope before
     * imageSize and the Emitter last.
     */
    public ButtonLambda(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, float f, kotlin.jvm.functions.Function0 function0, Emitter emitter, int i) {
        this.classId = 1;
        this.state = mutableState;
        this.action = mutableState2;
        this.selection = mutableState3;
        this.content = mutableState4;
        this.extra = coroutineScope;
        this.imageSize = f;
        this.query = function0;
        this.onEvent = emitter;
        this.changed = i;
    }
}
