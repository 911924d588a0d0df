/*
 * Two distinct marker instances with no state, told apart only by identity.
 */
package app.common;

public final class SharedMarkers {
    public static final SharedMarkers FIRST = new SharedMarkers();

    public static final SharedMarkers SECOND = new SharedMarkers();
}
