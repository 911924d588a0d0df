/*
 * Composable body that draws one tab per label and wires each tab to a LaunchAction for its
 * position. The tab whose position matches selectedIndex is drawn selected, and a click launches a
 * select coroutine for that index in the stored scope. caseIndex 0 builds tabs whose clicks launch
 * PrimaryTabSelect, and any other value builds tabs that launch SecondaryTabSelect. Otherwise the
 * branches differ only in the label lambda's key.
 */
package activity.state;

import app.lazy.Unit;
import app.ui.lambda.ColorSchemeKey;
import app.ui.lambda.Tabs;
import composable.ComposableLambdas;
import content.ButtonContent;
import app.dispatch.ComposeRuntimeDefaults;

import androidx.compose.runtime.State;

import java.util.List;

public final class TabRowContent implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final List labels;
    /**
     * Read once per label during composition and compared with that label's position. A value
     * outside 0 to size minus 1 leaves no tab selected.
     */
    public final State selectedIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ButtonContent state;

    public TabRowContent(List labels, State selectedIndex, kotlinx.coroutines.CoroutineScope scope, ButtonContent state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The row is skipped only when the low two bits of the changed value equal 2 and
                // the composer allows skipping. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3
                // always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    int i = 0;
                    for (Object item : this.labels) {
                        int next = i + 1;
                        // The index goes negative only after int overflow, past Integer.MAX_VALUE
                        // labels, and then it throws.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each label must be a String, or the cast throws ClassCastException.
                        String label = (String) item;
                        long selectedColor = TabColors.primary(composer);
                        long unselectedColor = TabColors.secondaryText(composer);
                        boolean selected = ((Number) this.selectedIndex.getValue()).intValue() == i;
                        composer.startReplaceGroup(-1746271574);
                        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                        // The non-short-circuit | makes all three changed checks run, so each one
                        // records its current value even when an earlier check already reports a
                        // change.
                        boolean changed = composer.changed(coroutineScope) | composer.changedInstance(this.state) | composer.changed(i);
                        Object remembered = composer.rememberedValue();
                        // The click callback is rebuilt only when the scope, the state instance or
                        // the index changed, or when nothing is remembered yet. Otherwise the same
                        // LaunchAction instance is reused across recompositions.
                        if (changed || remembered == ComposeRuntimeDefaults.EMPTY) {
                            ButtonContent content = this.state;
                            remembered = new LaunchAction(coroutineScope, content, i, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // The tab label is a remembered lambda keyed by a fixed number that
                        // differs between the two branches.
                        Tabs.tab(selected, onClick, null, false, ComposableLambdas.rememberLambda(-1667667744, new TabLabel(label, 0), composer), null, selectedColor, unselectedColor, null, composer, 24576, 300);
                        i = next;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    int i = 0;
                    for (Object item : this.labels) {
                        int next = i + 1;
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        long selectedColor = TabColors.primary(composer);
                        long unselectedColor = TabColors.secondaryText(composer);
                        boolean selected = ((Number) this.selectedIndex.getValue()).intValue() == i;
                        composer.startReplaceGroup(-1746271574);
                        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                        boolean changed = composer.changed(coroutineScope) | composer.changedInstance(this.state) | composer.changed(i);
                        Object remembered = composer.rememberedValue();
                        // Same reuse rule as the first branch, but the new callback uses
                        // LaunchAction case 1, which launches SecondaryTabSelect.
                        if (changed || remembered == ComposeRuntimeDefaults.EMPTY) {
                            ButtonContent content = this.state;
                            remembered = new LaunchAction(coroutineScope, content, i, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        Tabs.tab(selected, onClick, null, false, ComposableLambdas.rememberLambda(1476190689, new TabLabel(label, 1), composer), null, selectedColor, unselectedColor, null, composer, 24576, 300);
                        i = next;
                    }
                } else {
                    // Skips this branch's row under the same low-bits test as the first branch.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
