/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class LightProbe extends StringEntry {
   public static final LightProbe INSTANCE = new LightProbe();
}
