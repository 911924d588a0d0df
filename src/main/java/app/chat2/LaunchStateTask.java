/*
 * Launches in the stored scope a one-shot coroutine that writes an integer into a MutableState
 * when the lambda is invoked. Nothing from the launch is returned, so the caller cannot wait for
 * or cancel it from here. Variant 0 uses SetStateValueEffect and any other variant uses
 * SelectIndexEffect, both given the same state and value.
 */
package app.chat2;

import app.coroutines.CoroutineLauncher;
import androidx.compose.runtime.MutableState;
import app.selection.SelectIndexEffect;

public final class LaunchStateTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState state;
    public final int value;

    /**
     * Parameter order is scope, state, value, variant: the last int picks the branch and the one
     * before it is the value written.
     */
    public LaunchStateTask(kotlinx.coroutines.CoroutineScope coroutineScope, MutableState composeStateFactory, int n, int n2) {
        this.variant = n2;
        this.scope = coroutineScope;
        this.state = composeStateFactory;
        this.value = n;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                final kotlinx.coroutines.CoroutineScope scope = this.scope;
                final MutableState state = this.state;
                final int value = this.value;
                final SelectIndexEffect selectIndexEffect = new SelectIndexEffect(state, value, null);
                CoroutineLauncher.launch(scope, null, null, selectIndexEffect, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final kotlinx.coroutines.CoroutineScope scope = this.scope;
                final MutableState state = this.state;
                final int value = this.value;
                final SetStateValueEffect setStateValueEffect = new SetStateValueEffect(state, value, null);
                CoroutineLauncher.launch(scope, null, null, setStateValueEffect, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
