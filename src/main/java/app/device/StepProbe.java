/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class StepProbe extends StringEntry {
   public static final StepProbe INSTANCE = new StepProbe();
}
