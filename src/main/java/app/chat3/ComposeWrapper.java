/*
 * Calls one of two composables from ComposeHelpersKt with captured arguments, as a two-argument
 * function that receives a Composer and an Integer. The two constructors take the same four values
 * in a different parameter order, and that order alone selects the branch. The
 * LazyPagingItems-first constructor picks PagedItemList and the MutableState-first one picks
 * PriceBadge. Both branches set the lowest bit of changedFlags and pass the result through
 * ComposeStateFactory.updateChangedFlags before the call.
 */
package app.chat3;

import app.dispatch.ComposeStateFactory;


import app.lazy.Unit;
import app.paging.LazyPagingItems;
import app.ui.helpers.ComposeHelpersKt;
import kotlin.jvm.functions.Function1;

public final class ComposeWrapper implements kotlin.jvm.functions.Function2 {

    public final int index;
    public final androidx.compose.runtime.MutableState state;
    public final LazyPagingItems items;
    public final Function1 onAction;
    public final int changedFlags;

    public ComposeWrapper(androidx.compose.runtime.MutableState state, LazyPagingItems items, Function1 onAction, int changedFlags) {
        this.index = 1;
        this.state = state;
        this.items = items;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public ComposeWrapper(LazyPagingItems items, androidx.compose.runtime.MutableState state, Function1 onAction, int changedFlags) {
        this.index = 0;
        this.items = items;
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int index = this.index;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
        ((Integer) param2).getClass();
        switch (index) {
            case 0:
                // Example: changedFlags 4 becomes 5 before updateChangedFlags; a value whose low
                // bit is already set, such as 5, stays 5.
                int nc1 = ComposeStateFactory.updateChangedFlags(changedFlags | 1);
                androidx.compose.runtime.MutableState state = this.state;
                Function1 onAction = this.onAction;
                ComposeHelpersKt.PagedItemList(nc1, composer, state, this.items, onAction);
                return Unit.INSTANCE;
            default:
                int nc2 = ComposeStateFactory.updateChangedFlags(changedFlags | 1);
                androidx.compose.runtime.MutableState state2 = this.state;
                Function1 cb2 = this.onAction;
                androidx.compose.runtime.Composer c2 = composer;
                ComposeHelpersKt.PriceBadge(nc2, c2, state2, this.items, cb2);
                return Unit.INSTANCE;
        }
    }
}
