/*
 * Singleton Page marking the login step. Equality holds for any LoginStep, the hash is a fixed
 * constant, and toString gives "Login".
 */
package app.auth.ui;

import di.provider.Page;

public final class LoginStep extends Page {

    public static final LoginStep INSTANCE;

    static {
        INSTANCE = new LoginStep();
    }

    @Override
    public final boolean equals(final Object x0) {
        if (this == x0) {
            return true;
        }
        return x0 instanceof LoginStep;
    }

    @Override
    public final int hashCode() {
        return -1889910115;
    }

    @Override
    public final String toString() {
        return "Login";
    }
}
