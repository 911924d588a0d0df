/*
 * A NearbyEvent carrying whether GPS access is enabled, with value equality on that one flag.
 */
package app.gps.state;

public final class GpsAccessChanged extends NearbyEvent {
    public final boolean enabled;

    public GpsAccessChanged(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsAccessChanged)) {
            return false;
        }
        // Two instances are equal exactly when enabled matches, and hashCode hashes the same
        // boolean.
        return this.enabled == ((GpsAccessChanged) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // Prints as OnGPSAccessChanged(status=true) when enabled is true.
        return "OnGPSAccessChanged(status=" + this.enabled + ")";
    }
}
