package app.animation2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context element whose h always reports 1.0f.
 */
public final class UnitDensity
implements N0.t_2 {
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return Ab.b_2.i0(this, key);
    }

    @Override
    public final float h() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return Ab.b_2.t0(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Ab.b_2.y0(this, context);
    }
}
