/*
 * Runs one of three actions over a shared MutableState, a CoroutineScope and a callback, chosen by
 * mode. Mode 0 builds a ReflectionFactory from the callback and the state and hands it, with the
 * scope, to Kb.I_2.B. Mode 1 and every higher mode first set the state to false, then hand a job
 * built from the state and the scope to Kb.I_2.B, and last send a closed event to the callback:
 * FeatureClosed for mode 1, GalleryClosed otherwise.
 */
package action;

import app.feature2.FeatureClosed;
import app.feature2.FeatureResetEffect;
import app.gallery3.GalleryClosed;
import app.gallery3.ResetFlagJob;

public final class LaunchCoroutineAction implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final androidx.compose.runtime.MutableState state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 callback;

    public LaunchCoroutineAction(androidx.compose.runtime.MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 function1, int n) {
        this.mode = n;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.callback = function1;
    }

    /**
     * Shorthand for mode 0 with the scope and callback first; the four-argument constructor is the
     * only way to reach the other modes.
     */
    public LaunchCoroutineAction(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.MutableState mutableState = this.state;
                kotlin.jvm.functions.Function1 function1 = this.callback;
                ReflectionFactory coroutineBlock = new ReflectionFactory(function1, mutableState, null);
                Kb.I_2.B(this.scope, null, null, coroutineBlock, 3);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                // The flag is cleared before the job is built and before FeatureClosed is sent, so
                // both already see false.
                Boolean bool = Boolean.FALSE;
                androidx.compose.runtime.MutableState mutableState = this.state;
                mutableState.setValue(bool);
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                Kb.I_2.B(coroutineScope, null, null, new FeatureResetEffect(mutableState, coroutineScope, null), 3);
                FeatureClosed object = FeatureClosed.a;
                this.callback.invoke(object);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // Any mode other than 0 and 1 runs this variant, which matches mode 1 except for
                // ResetFlagJob and GalleryClosed.
                Boolean bool2 = Boolean.FALSE;
                androidx.compose.runtime.MutableState mutableState = this.state;
                mutableState.setValue(bool2);
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                Kb.I_2.B(coroutineScope, null, null, new ResetFlagJob(mutableState, coroutineScope, null), 3);
                GalleryClosed closed = GalleryClosed.a;
                this.callback.invoke(closed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
