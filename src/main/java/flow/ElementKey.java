package flow;

/**
 * Stateless marker key; ContextElement exposes one static instance as its key.
 */
public final class ElementKey implements kotlin.coroutines.CoroutineContext.Key {
    public ElementKey() {
    }
}
