/*
 * Declares a coroutine-context shape whose minusKey and plus return this interface rather than
 * kotlin's CoroutineContext, so implementations chain among themselves.
 */
package app.coroutines;


/** Контекст корутины: fold, get, minusKey, plus. */
public interface CoroutineContextElement {
    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);
    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);
    CoroutineContextElement minusKey(kotlin.coroutines.CoroutineContext.Key key);
    CoroutineContextElement plus(CoroutineContextElement context);
}
