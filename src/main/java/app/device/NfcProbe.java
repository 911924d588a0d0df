/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class NfcProbe extends StringEntry {
   public static final NfcProbe INSTANCE = new NfcProbe();
}
