/*
 * A Lazy whose value is given up front, so getValue returns it unchanged and isInitialized is
 * always true.
 */
package app.lazy;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object fetchDeviceContinuation) {
        this.value = fetchDeviceContinuation;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        // A null value prints as the text null through String.valueOf.
        return String.valueOf(this.value);
    }
}
