/*
 * Singleton StringEntry whose INSTANCE DeviceContext uses as its default satellite probe.
 */
package app.device;

public final class SatelliteProbe extends StringEntry {
   public static final SatelliteProbe INSTANCE = new SatelliteProbe();
}
