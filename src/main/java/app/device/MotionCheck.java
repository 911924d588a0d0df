/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class MotionCheck extends StringEntry {
   public static final MotionCheck INSTANCE = new MotionCheck();
}
