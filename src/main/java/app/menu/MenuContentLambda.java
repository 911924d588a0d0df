/*
 * A single Function2 class that serves as five composable bodies, chosen by kind. Each constructor
 * stores its arguments in the same shared fields, whose meaning depends on the kind. invoke casts
 * them back and calls the matching renderer: AlertCards.renderContent, ActivePage.renderPage,
 * ActivePage.showRequestParams, UiHelpers.SwipeToDismissRow or ContentHelpers.drawFrame. Which
 * field a value lands in is fixed per constructor, so a constructor and its branch in invoke have
 * to change together.
 */
package app.menu;

import androidx.compose.runtime.MutableState;

import app.actions.SystemIntents;
import content.ContentHelpers;
import errors.ErrorDetails;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.screen.ActivePage;
import app.ui.screen.AlertCards;
import app.ui.screen.UiHelpers;

public final class MenuContentLambda implements Function2 {
    /**
     * Kinds 2, 3 and 4 are fixed by their own constructors, while 0 and 1 come from the caller;
     * any value outside 0 to 3 runs the drawFrame branch.
     */
    public final int kind;
    /**
     * Holds a Modifier in kinds 0 to 3 but a MutableState in kind 4.
     */
    public final Object contentState;
    public final MutableState modifier;
    public final float elevation;
    /**
     * Declared Object because it holds a MutableState in most kinds but ErrorDetails in kind 3.
     */
    public final Object trailingModifier;
    /**
     * Typed Function so it can hold the Function1 emitter or, in kind 3, a second Function0.
     */
    public final Function onAction;
    /**
     * Every branch passes these on with bit 0 set, so 4 becomes 5.
     */
    public final int flags;
    /**
     * Holds a Modifier, MutableState, w0.p_2 or ImageBitmap depending on kind.
     */
    public final Object headerModifier;
    /**
     * Holds a SystemIntents in kind 0 and a Function0 in every other kind.
     */
    public final Object onEvent;

    /**
     * Kind 4 puts its four states in modifier, trailingModifier, contentState and headerModifier,
     * and the default branch hands them to drawFrame in exactly that order.
     */
    public MenuContentLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, float f, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 emitter, int i) {
        this.kind = 4;
        this.modifier = mutableState;
        this.trailingModifier = mutableState2;
        this.contentState = mutableState3;
        this.headerModifier = mutableState4;
        this.elevation = f;
        this.onEvent = function0;
        this.onAction = emitter;
        this.flags = i;
    }

    /**
     * The caller supplies the kind. Branch 0 reads obj as androidx.compose.ui.Modifier and obj2 as SystemIntents, and
     * branch 1 reads obj as g0_2 and obj2 as kotlin.jvm.functions.Function0. Any other kind, or mismatched types, fails
     * with a ClassCastException inside invoke.
     */
    public MenuContentLambda(androidx.compose.ui.Modifier contentModifier, MutableState mutableState, float f, MutableState mutableState2, Object obj, Object obj2, kotlin.jvm.functions.Function1 emitter, int i, int i2) {
        this.kind = i2;
        this.contentState = contentModifier;
        this.modifier = mutableState;
        this.elevation = f;
        this.trailingModifier = mutableState2;
        this.headerModifier = obj;
        this.onEvent = obj2;
        this.onAction = emitter;
        this.flags = i;
    }

    /**
     * Kind 2 keeps requestParams in headerModifier, and invoke later passes it third to
     * showRequestParams, ahead of elevation.
     */
    public MenuContentLambda(androidx.compose.ui.Modifier contentModifier, MutableState mutableState, w0.p_2 requestParams, float f, MutableState mutableState2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 emitter, int i) {
        this.kind = 2;
        this.contentState = contentModifier;
        this.modifier = mutableState;
        this.headerModifier = requestParams;
        this.elevation = f;
        this.trailingModifier = mutableState2;
        this.onEvent = function0;
        this.onAction = emitter;
        this.flags = i;
    }

    /**
     * Kind 3. The shader holder and the error details are held in the general fields, and both
     * callbacks are kotlin.jvm.functions.Function0, which is why onAction is typed Function.
     */
    public MenuContentLambda(androidx.compose.ui.Modifier contentModifier, androidx.compose.ui.graphics.ImageBitmap shaderHolder, MutableState mutableState, float f, ErrorDetails errorDetails, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 3;
        this.contentState = contentModifier;
        this.headerModifier = shaderHolder;
        this.modifier = mutableState;
        this.elevation = f;
        this.trailingModifier = errorDetails;
        this.onEvent = function0;
        this.onAction = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch casts the first argument to Composer and the second to Number, so any other
        // types throw ClassCastException.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Number) object2).intValue();
                SystemIntents intents = (SystemIntents) this.onEvent;
                kotlin.jvm.functions.Function1 emitter = (kotlin.jvm.functions.Function1) this.onAction;
                // Kind 0 needs headerModifier to hold a Modifier and onEvent a SystemIntents, or
                // the casts throw ClassCastException.
                AlertCards.renderContent((androidx.compose.ui.Modifier) this.contentState, this.modifier, this.elevation, (MutableState) this.trailingModifier, (androidx.compose.ui.Modifier) this.headerModifier, intents, emitter, composer, B0.b_2.D(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Number) object2).intValue();
                MutableState header = (MutableState) this.headerModifier;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onEvent;
                kotlin.jvm.functions.Function1 emitter = (kotlin.jvm.functions.Function1) this.onAction;
                // Kind 1 reads headerModifier as a MutableState and onEvent as a Function0.
                ActivePage.renderPage((androidx.compose.ui.Modifier) this.contentState, this.modifier, this.elevation, (MutableState) this.trailingModifier, header, function0, emitter, composer, B0.b_2.D(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Number) object2).intValue();
                w0.p_2 requestParams = (w0.p_2) this.headerModifier;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onEvent;
                kotlin.jvm.functions.Function1 emitter = (kotlin.jvm.functions.Function1) this.onAction;
                ActivePage.showRequestParams((androidx.compose.ui.Modifier) this.contentState, this.modifier, requestParams, this.elevation, (MutableState) this.trailingModifier, function0, emitter, composer, B0.b_2.D(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Number) object2).intValue();
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onEvent;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.onAction;
                // Kind 3 passes the ImageBitmap second and the ErrorDetails fifth, after
                // elevation.
                UiHelpers.SwipeToDismissRow((androidx.compose.ui.Modifier) this.contentState, (androidx.compose.ui.graphics.ImageBitmap) this.headerModifier, this.modifier, this.elevation, (ErrorDetails) this.trailingModifier, function0, function02, composer, B0.b_2.D(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Number) object2).intValue();
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onEvent;
                kotlin.jvm.functions.Function1 emitter = (kotlin.jvm.functions.Function1) this.onAction;
                // contentState is cast to MutableState here, so this branch only fits instances
                // built by the kind 4 constructor.
                ContentHelpers.drawFrame(this.modifier, (MutableState) this.trailingModifier, (MutableState) this.contentState, (MutableState) this.headerModifier, this.elevation, function0, emitter, composer, B0.b_2.D(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
