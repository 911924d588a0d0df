/*
 * Captures every argument of one StateHelper.screenContent call so the composable can be called
 * again: when invoked with a Composer it replays the same modifier, nine states, three paging
 * lists and content lambda.
 */
package app.location2;

import androidx.compose.runtime.MutableState;
import app.paging.LazyPagingItems;
import screen.StateHelper;

public final class ScreenContentRenderer implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final LazyPagingItems firstItems;
    public final LazyPagingItems secondItems;
    public final LazyPagingItems thirdItems;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final kotlin.jvm.functions.Function1 content;
    /**
     * changed and defaults are the bit flags of the captured call; they are stored as given and
     * adjusted only at invoke time.
     */
    public final int changed;
    public final int defaults;

    public ScreenContentRenderer(androidx.compose.ui.Modifier modifier, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, LazyPagingItems pagedItems, LazyPagingItems pagedItems2, LazyPagingItems pagedItems3, MutableState mutableState8, MutableState mutableState9, kotlin.jvm.functions.Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
        this.firstItems = pagedItems;
        this.secondItems = pagedItems2;
        this.thirdItems = pagedItems3;
        this.eighthState = mutableState8;
        this.ninthState = mutableState9;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low bit is set on changed before it goes through B0.b_2.D, while defaults goes
        // through with no mask applied.
        int updatedChanged = B0.b_2.D(this.changed | 1);
        int updatedDefaults = B0.b_2.D(this.defaults);
        // Argument order must match the parameters of screenContent exactly, since many share the
        // MutableState type and a swap would still compile.
        StateHelper.screenContent(this.modifier, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.firstItems, this.secondItems, this.thirdItems, this.eighthState, this.ninthState, this.content, composer, updatedChanged, updatedDefaults);
        return kotlin.Unit.INSTANCE;
    }
}
