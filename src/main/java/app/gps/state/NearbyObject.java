/*
 * A stateless NearbyPage singleton that prints as Nearby.
 */
package app.gps.state;

public final class NearbyObject extends NearbyPage {
    public static final NearbyObject INSTANCE = new NearbyObject();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any NearbyObject equals any other, so a second instance still compares equal to
        // INSTANCE, and hashCode returns a matching constant.
        if (obj instanceof NearbyObject) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -711578234;
    }

    @Override
    public final String toString() {
        return "Nearby";
    }
}
