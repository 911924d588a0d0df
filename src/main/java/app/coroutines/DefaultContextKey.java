/*
 * Provides one shared key object for looking up a coroutine context element.
 */
package app.coroutines;

/** Ключ контекста корутины (синглтон). */
public final class DefaultContextKey implements kotlin.coroutines.CoroutineContext.Key {
    public static final DefaultContextKey INSTANCE = new DefaultContextKey();
}
