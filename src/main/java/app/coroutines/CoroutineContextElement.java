package app.coroutines;


/** Контекст корутины: fold, get, minusKey, plus. */
public interface CoroutineContextElement {
    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);
    /**
     * Lookups are keyed by ContextKey, and plus combines this context with another.
     */
    ResultOrUnit get(ContextKey key);
    CoroutineContextElement minusKey(ContextKey key);
    CoroutineContextElement plus(CoroutineContextElement context);
}
