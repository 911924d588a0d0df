/*
 * Immutable latitude/longitude pair with value-based equality.
 */
package app.gps;

public final class GpsPosition {
    public final double lat;
    public final double lng;

    public GpsPosition(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpsPosition)) {
            return false;
        }
        GpsPosition gpsPosition = (GpsPosition) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // hashCode hashes the same bit patterns, so equal positions hash alike.
        return Double.compare(this.lat, gpsPosition.lat) == 0 && Double.compare(this.lng, gpsPosition.lng) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.lat) * 31) + Double.hashCode(this.lng);
    }

    @Override
    public String toString() {
        return "GpsPosition(lat=" + this.lat + ", long=" + this.lng + ")";
    }
}
