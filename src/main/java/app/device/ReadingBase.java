/*
 * Abstract base class whose only member is a public no-argument constructor.
 */
package app.device;

public abstract class ReadingBase {
   public ReadingBase() {
   }
}
