/*
 * Singleton Page for the step that offers using an email or signing in. Equality is by type, the
 * hash is a fixed constant, and toString gives "UseEmailOrSignIn".
 */
package app.auth.ui;

import di.provider.Page;

public final class UseEmailOrSignInStep extends Page {

    public static final UseEmailOrSignInStep INSTANCE;

    static {
        INSTANCE = new UseEmailOrSignInStep();
    }

    @Override
    public final boolean equals(final Object x0) {
        if (this == x0) {
            return true;
        }
        return x0 instanceof UseEmailOrSignInStep;
    }

    @Override
    public final int hashCode() {
        return 317900102;
    }

    @Override
    public final String toString() {
        return "UseEmailOrSignIn";
    }
}
