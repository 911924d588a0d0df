package flow;

/**
 * Holds no state. ContextElement exposes one shared static instance as its key.
 */
public final class ElementKey implements nb.g_2 {
    public ElementKey() {
    }
}
