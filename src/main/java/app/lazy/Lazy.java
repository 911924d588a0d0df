/*
 * Exposes a possibly deferred value and whether it has been set.
 */
package app.lazy;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
