/*
 * Coroutine context element whose key is the single static ElementKey, so a combined context keeps
 * at most one ContextElement. fold passes the accumulator and this element to the operation.
 * minusKey, plus and get use the CoroutineContext.Element defaults.
 */
package flow;

public final class ContextElement implements kotlin.coroutines.CoroutineContext.Element {

    /**
     * Shared by every instance, so getKey returns the same key object each time.
     */
    public static final ElementKey key = new ElementKey();

    @Override
    public final Object fold(Object r, kotlin.jvm.functions.Function2 function2) {
        return function2.invoke(r, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
