/*
 * Memberless class whose only content is its single shared INSTANCE.
 */
package app.device;

public final class NoOpHolder {
   public static final NoOpHolder INSTANCE = new NoOpHolder();
}
