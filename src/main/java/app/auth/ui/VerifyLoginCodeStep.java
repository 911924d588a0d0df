/*
 * Singleton Page for the step that verifies a login code. Equality is by type, the hash is a fixed
 * constant, and toString gives "VerifyLoginCode".
 */
package app.auth.ui;

import di.provider.Page;

public final class VerifyLoginCodeStep extends Page {

    public static final VerifyLoginCodeStep INSTANCE;

    static {
        INSTANCE = new VerifyLoginCodeStep();
    }

    @Override
    public final boolean equals(final Object x0) {
        if (this == x0) {
            return true;
        }
        return x0 instanceof VerifyLoginCodeStep;
    }

    @Override
    public final int hashCode() {
        return -1120131407;
    }

    @Override
    public final String toString() {
        return "VerifyLoginCode";
    }
}
