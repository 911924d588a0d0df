/*
 * Singleton ChannelFactory marker; equals accepts any None instance and hashCode returns a fixed
 * constant, so every instance behaves as one value in sets and maps.
 */
package app.camera.settings;

import app.state.ChannelFactory;

public final class None extends ChannelFactory {
    public static final None INSTANCE = new None();

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof None;
    }

    public int hashCode() {
        return -485137605;
    }

    public String toString() {
        return "None";
    }
}
