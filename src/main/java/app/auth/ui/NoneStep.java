/*
 * Singleton Page marking no active step. Any NoneStep equals any other, the hash is a fixed
 * constant, and toString gives "None".
 */
package app.auth.ui;

import di.provider.Page;

public final class NoneStep extends Page {

    public static final NoneStep INSTANCE;

    static {
        INSTANCE = new NoneStep();
    }

    @Override
    public final boolean equals(final Object x0) {
        if (this == x0) {
            return true;
        }
        return x0 instanceof NoneStep;
    }

    @Override
    public final int hashCode() {
        return -1169283708;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
