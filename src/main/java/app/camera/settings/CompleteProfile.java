/*
 * Singleton ChannelFactory value that ProfileAction writes into the collection-id state to ask for
 * profile completion; any CompleteProfile instance compares equal, and hashCode is a fixed
 * constant.
 */
package app.camera.settings;

import app.state.ChannelFactory;

public final class CompleteProfile extends ChannelFactory {
    public static final CompleteProfile INSTANCE = new CompleteProfile();

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CompleteProfile;
    }

    public int hashCode() {
        return 2104920653;
    }

    public String toString() {
        return "CompleteProfile";
    }
}
