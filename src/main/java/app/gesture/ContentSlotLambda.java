/*
 * Composable body that renders AppUtils.animatedBubble with the arguments captured at
 * construction. The composer comes in as the first argument and the second is read as a Number.
 * The five icon callbacks, both paddings, the text style state and the layout lambda are passed on
 * in the order the constructor received them.
 */
package app.gesture;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.screen.AppUtils;

public final class ContentSlotLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 startIcon;
    public final kotlin.jvm.functions.Function0 endIcon;
    public final kotlin.jvm.functions.Function0 topIcon;
    public final kotlin.jvm.functions.Function0 bottomIcon;
    public final kotlin.jvm.functions.Function0 centerIcon;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final MutableState textStyle;
    public final ComposableLambda layout;
    /**
     * Captured once and reused on every invoke with bit 0 set.
     */
    public final int flags;

    public ContentSlotLambda(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, float f, float f2, MutableState mutableState, ComposableLambda composeScope, int n) {
        this.startIcon = function0;
        this.endIcon = function02;
        this.topIcon = function03;
        this.bottomIcon = function04;
        this.centerIcon = function05;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.textStyle = mutableState;
        this.layout = composeScope;
        this.flags = n;
    }

    /**
     * A first argument that is not a Composer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Number) object2).intValue();
        kotlin.jvm.functions.Function0 function0 = this.startIcon;
        kotlin.jvm.functions.Function0 function02 = this.endIcon;
        kotlin.jvm.functions.Function0 function03 = this.topIcon;
        kotlin.jvm.functions.Function0 function04 = this.bottomIcon;
        kotlin.jvm.functions.Function0 function05 = this.centerIcon;
        float f = this.horizontalPadding;
        float f2 = this.verticalPadding;
        MutableState mutableState = this.textStyle;
        ComposableLambda composeScope = this.layout;
        int n = this.flags;
        // The expression flags | 1 forces the lowest bit on before B0.b_2.D is applied, so 6
        // becomes 7 and 7 stays 7.
        AppUtils.animatedBubble(function0, function02, function03, function04, function05, f, f2, mutableState, composeScope, composer, B0.b_2.D(n | 1));
        return Unit.INSTANCE;
    }
}
