/*
 * Singleton Page for the password-reset step where a new password is entered. Equality is by type,
 * the hash is a fixed constant, and toString gives "ResetPasswordEnterPass".
 */
package app.auth.ui;

import di.provider.Page;

public final class ResetPasswordEnterPassStep extends Page {

    public static final ResetPasswordEnterPassStep INSTANCE;

    static {
        INSTANCE = new ResetPasswordEnterPassStep();
    }

    @Override
    public final boolean equals(final Object x0) {
        if (this == x0) {
            return true;
        }
        return x0 instanceof ResetPasswordEnterPassStep;
    }

    @Override
    public final int hashCode() {
        return -1736876949;
    }

    @Override
    public final String toString() {
        return "ResetPasswordEnterPass";
    }
}
