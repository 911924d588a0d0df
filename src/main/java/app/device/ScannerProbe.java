/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class ScannerProbe extends StringEntry {
   public static final ScannerProbe INSTANCE = new ScannerProbe();
}
