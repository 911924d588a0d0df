/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class OrientationProbe extends StringEntry {
   public static final OrientationProbe INSTANCE = new OrientationProbe();
}
