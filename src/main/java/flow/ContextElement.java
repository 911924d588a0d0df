package flow;

public final class ContextElement implements nb.f_2 {

    public static final ElementKey key = new ElementKey();

    @Override
    public final Object fold(Object r, kotlin.jvm.functions.Function2 function2) {
        return function2.invoke(r, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(nb.g_2 key) {
        return Ab.b_2.t0(this, key);
    }

    @Override
    public final nb.g_2 getKey() {
        return key;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return Ab.b_2.y0(this, context);
    }

    @Override
    public final nb.f_2 get(nb.g_2 key) {
        return Ab.b_2.i0(this, key);
    }
}
