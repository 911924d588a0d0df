/*
 * Click callback for one tab. It starts a tab-select coroutine in the given scope and returns at
 * once, without waiting for it.
 */
package activity.state;

import app.lazy.Unit;
import content.ButtonContent;
import app.coroutines.CoroutineLauncher;

public final class LaunchAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ButtonContent state;
    public final int index;

    /**
     * Constructor order differs from field order: caseIndex comes last, after the tab index.
     */
    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, ButtonContent state, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Case 0 launches PrimaryTabSelect, and any other value, such as 1, launches
        // SecondaryTabSelect. Both get the same state and index.
        switch (this.caseIndex) {
            case 0:
                PrimaryTabSelect primaryTabSelect = new PrimaryTabSelect(this.state, this.index, null);
                CoroutineLauncher.launch(this.scope, null, null, primaryTabSelect, 3);
                return Unit.INSTANCE;
            default:
                SecondaryTabSelect secondaryTabSelect = new SecondaryTabSelect(this.state, this.index, null);
                CoroutineLauncher.launch(this.scope, null, null, secondaryTabSelect, 3);
                return Unit.INSTANCE;
        }
    }
}
