/*
 * Builds a suspend lambda and passes it with scope to Kb.I_2.B, without keeping the result. Kind 0
 * runs AnimateThenRevealCoroutine and every other kind runs AnimateThenRevealAltCoroutine. Both
 * get dragState, onAction, cropSettings and scrollState. Unlike CropAutoAction, this class has no
 * page or state gate and emits no event itself.
 */
package app.crop;

import androidx.compose.runtime.MutableFloatState;

import app.profile3.PublicProfileModel;

public final class CropLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.animation.core.Animatable dragState;

    public final kotlin.jvm.functions.Function1 onAction;

    public final PublicProfileModel cropSettings;

    public final MutableFloatState scrollState;

    public CropLaunchAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.animation.core.Animatable buttonContent, kotlin.jvm.functions.Function1 emitter, PublicProfileModel publicProfileModel, MutableFloatState colorScheme, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.dragState = buttonContent;
        this.onAction = emitter;
        this.cropSettings = publicProfileModel;
        this.scrollState = colorScheme;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The fields are copied into locals, so the lambda below captures these values and
                // makes no reference to this instance.
                PublicProfileModel settings = this.cropSettings;
                MutableFloatState scroll = this.scrollState;
                androidx.compose.animation.core.Animatable drag = this.dragState;
                kotlin.jvm.functions.Function1 action = this.onAction;
                // The lambda ignores its first parameter. The second is cast to Continuation and
                // passed as the last argument, as a suspend function compiled for the JVM expects.
                kotlin.jvm.functions.Function2 coroutine = (launched, continuation) -> AnimateThenRevealCoroutineKt.AnimateThenRevealCoroutine(drag, action, settings, scroll, (kotlin.coroutines.Continuation) continuation);
                Kb.I_2.B(scope, null, null, coroutine, 3);
                return kotlin.Unit.INSTANCE;
        }

        // Every kind other than 0 lands here with the same captures; only the called function
        // differs.
        PublicProfileModel settings = this.cropSettings;
        MutableFloatState scroll = this.scrollState;
        androidx.compose.animation.core.Animatable drag = this.dragState;
        kotlin.jvm.functions.Function1 action = this.onAction;
        kotlin.jvm.functions.Function2 coroutine = (launched, continuation) -> AnimateThenRevealAltCoroutineKt.AnimateThenRevealAltCoroutine(drag, action, settings, scroll, (kotlin.coroutines.Continuation) continuation);
        Kb.I_2.B(scope, null, null, coroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
