/*
 * Singleton Page for the password-reset step where a code is entered. Equality is by type, the
 * hash is a fixed constant, and toString gives "ResetPasswordEnterCode".
 */
package app.auth.ui;

import di.provider.Page;

public final class ResetPasswordEnterCodeStep extends Page {

    public static final ResetPasswordEnterCodeStep INSTANCE;

    static {
        INSTANCE = new ResetPasswordEnterCodeStep();
    }

    @Override
    public final boolean equals(final Object x0) {
        if (this == x0) {
            return true;
        }
        return x0 instanceof ResetPasswordEnterCodeStep;
    }

    @Override
    public final int hashCode() {
        return -1737251257;
    }

    @Override
    public final String toString() {
        return "ResetPasswordEnterCode";
    }
}
