/*
 * Singleton StringEntry whose value() DeviceContext reads to build its DeviceSpec.
 */
package app.device;

public final class StorageProbe extends StringEntry {
   public static final StorageProbe INSTANCE = new StorageProbe();
}
