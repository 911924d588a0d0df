/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class StepCheck extends StringEntry {
   public static final StepCheck INSTANCE = new StepCheck();
}
