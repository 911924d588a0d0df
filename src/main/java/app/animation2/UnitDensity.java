/*
 * Coroutine context element reporting a motion duration scale of 1, so animations run under it
 * play at normal speed; fold, get, minusKey and plus use the standard single-element behaviour of
 * CoroutineContext.Element.
 */
package app.animation2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UnitDensity
implements androidx.compose.ui.MotionDurationScale {
    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Applies the operation once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
