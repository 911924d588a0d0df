/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class BluetoothProbe extends StringEntry {
   public static final BluetoothProbe INSTANCE = new BluetoothProbe();
}
