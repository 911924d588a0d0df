package app.profile4;

import step.ProfileStep;

public final class NoneProfileState extends ProfileStep {
    public static final NoneProfileState INSTANCE = new NoneProfileState();

    /**
     * Equality depends only on type, so any instance equals INSTANCE.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NoneProfileState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with the type-only equality.
        return 1234232105;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
