/*
 * Immutable holder of two enter and two exit Compose transitions plus two floats, all set once in
 * the constructor. first and delegates hold EnterTransitions, while second and bSerializer hold
 * ExitTransitions.
 */
package savedstate;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class SavedStatePair {

    public final EnterTransition first;
    public final ExitTransition second;
    public final ExitTransition bSerializer;
    public final EnterTransition delegates;
    public final float weightA;
    public final float weightB;

    public SavedStatePair(EnterTransition first, ExitTransition second, ExitTransition bSerializer, EnterTransition delegates, float weightA, float weightB) {
        this.first = first;
        this.second = second;
        this.bSerializer = bSerializer;
        this.delegates = delegates;
        this.weightA = weightA;
        this.weightB = weightB;
    }

}
