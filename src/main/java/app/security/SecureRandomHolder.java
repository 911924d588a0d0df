/*
 * Shares one SecureRandom instance across the program, created when the class is initialized.
 */
package app.security;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();
}
