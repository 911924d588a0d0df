package savedstate;

import Y.S_2;
import Y.T_2;

/**
 * Immutable holder of six values. Every field is final and stored exactly as passed, with no
 * checks.
 */
public final class SavedStatePair {

    public final S_2 first;
    public final T_2 second;
    public final T_2 bSerializer;
    public final S_2 delegates;
    public final float weightA;
    public final float weightB;

    public SavedStatePair(S_2 first, T_2 second, T_2 bSerializer, S_2 delegates, float weightA, float weightB) {
        this.first = first;
        this.second = second;
        this.bSerializer = bSerializer;
        this.delegates = delegates;
        this.weightA = weightA;
        this.weightB = weightB;
    }

}
