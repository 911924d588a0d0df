/*
 * Singleton ProfileEvent with no state: equality is by type, the hash is a fixed constant, and
 * toString returns UserReport.
 */
package app.profile5;

public final class UserReportMarker extends ProfileEvent {
    public static final UserReportMarker instance = new UserReportMarker();

    @Override
    public final boolean equals(Object obj) {
        // Any UserReportMarker equals the shared instance, so a second instance still compares
        // equal.
        return this == obj || (obj instanceof UserReportMarker);
    }

    @Override
    public final int hashCode() {
        return 1181674096;
    }

    @Override
    public final String toString() {
        return "UserReport";
    }
}
