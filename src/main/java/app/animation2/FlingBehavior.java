/*
 * Contract for consuming fling deltas and running a fling under a MutatePriority; both direction
 * checks default to true, which allows motion either way unless overridden.
 */
package app.animation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface FlingBehavior {
    public float consumeFlingDelta(float delta);

    default public boolean canScrollForward() {
        return true;
    }

    default public boolean canScrollBackward() {
        return true;
    }

    public boolean canStartFling();

    public Object performFling(androidx.compose.foundation.MutatePriority scope, Function2 block, ContinuationImpl continuation);
}
