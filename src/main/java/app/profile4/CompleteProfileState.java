/*
 * Singleton ProfileStep marking the profile as complete, which ProfileActions writes into the view
 * model's state. Any instance of this class equals any other, matching the fixed constant hash.
 */
package app.profile4;

import step.ProfileStep;

public final class CompleteProfileState extends ProfileStep {
    public static final CompleteProfileState INSTANCE = new CompleteProfileState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CompleteProfileState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 340617631;
    }

    @Override
    public final String toString() {
        return "CompleteProfile";
    }
}
