/*
 * Singleton Page for the password-reset step where an email is entered. Equality is by type, the
 * hash is a fixed constant, and toString gives "ResetPasswordEnterEmail".
 */
package app.auth.ui;

import di.provider.Page;

public final class ResetPasswordEnterEmailStep extends Page {

    public static final ResetPasswordEnterEmailStep INSTANCE;

    static {
        INSTANCE = new ResetPasswordEnterEmailStep();
    }

    @Override
    public final boolean equals(final Object x0) {
        if (this == x0) {
            return true;
        }
        return x0 instanceof ResetPasswordEnterEmailStep;
    }

    @Override
    public final int hashCode() {
        return 1981570690;
    }

    @Override
    public final String toString() {
        return "ResetPasswordEnterEmail";
    }
}
