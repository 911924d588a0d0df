/*
 * Holds a latitude and longitude pair marked @Serializable, whose serializer is reached through
 * the static Companion. The two-argument constructor builds it directly; the three-argument one
 * checks a bit mask of seen fields first.
 */
package app.profile3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LocationModel {
    public static final LocationModelCompanion Companion = new LocationModelCompanion();
    public final double lat;
    public final double lng;

    public LocationModel(double lat, double longitude) {
        this.lat = lat;
        this.lng = longitude;
    }

    // Deserialization constructor: both fields must have been present.
    public LocationModel(double lat, double longitude, int seenMask) {
        // Both low bits must be set: mask 7 passes since 7 & 3 = 3, while mask 2 gives 2 and
        // throws.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, LocationModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lng = longitude;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocationModel)) {
                return false;
            }
            LocationModel lm = (LocationModel) obj;
			// Double.compare makes NaN equal NaN and 0.0 differ from -0.0, matching
			// Double.hashCode below.
			if(Double.compare(this.lat, lm.lat) != 0)
				return false;
			if(Double.compare(this.lng, lm.lng) != 0)
				return false;
        }
        return true;
    }

    public int hashCode() {
        return (Double.hashCode(this.lat) * 31) + Double.hashCode(this.lng);
    }

    public String toString() {
        return "LocationModel(lat=" + this.lat + ", long=" + this.lng + ")";
    }
}
