/*
 * Abstract base type that declares no members of its own.
 */
package app.auth.ui;

public abstract class LoginResult {
}
