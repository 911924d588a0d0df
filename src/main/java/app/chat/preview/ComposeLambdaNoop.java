/*
 * Shared, stateless composable body used by ComposableSingletons.lambdaSecond. invoke emits
 * nothing and returns Unit, and it skips its group only when the low two bits of the changed value
 * equal 2.
 */
package app.chat.preview;

import kotlin.Unit;

public final class ComposeLambdaNoop implements kotlin.jvm.functions.Function2 {
    public static final ComposeLambdaNoop INSTANCE = new ComposeLambdaNoop();

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Nothing to draw: only skip the group when recomposition allows it.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
