/*
 * Composable lambda that keeps a screen's arguments in shared untyped fields and, on invoke, casts
 * them back and calls either ChatScreens.Screen or ListScreens.Content with the Composer from the
 * first argument. Each constructor fixes the variant: the flow-based constructor sets 0 and the
 * scaffold-holder constructor sets 1. The fields hold different types in each case, so the casts
 * in invoke only work for the constructor that built the instance. Both branches pass the stored
 * flags with bit 0x1 set through ComposeRuntime.updateChangedFlags and return kotlin.Unit.
 */
package app.chat2;

import app.callbacks.ScreenCallbacks;
import app.dispatch.ComposeRuntime;
import androidx.compose.runtime.Composer;
import app.dispatch.ComposeStateFactory;

import app.paging.LazyPagingItems;
import app.screens.ListScreens;
import app.ui.holder.ScaffoldStateHolder;

import app.ui.screen.ChatScreens;

public final class UiScreenRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ComposeStateFactory state;
    /**
     * Untyped so both constructors can share it: a MutableStateFlow in variant 0 and a
     * ScaffoldStateHolder in variant 1. primaryState, secondaryState, content, onAction and
     * onResult likewise change type by variant.
     */
    public final Object holder;
    public final Object primaryState;
    public final Object secondaryState;
    public final Object content;
    public final kotlin.jvm.functions.Function1 onChange;
    public final Object onAction;
    public final Object onResult;
    public final int changed;

    /**
     * Builds variant 0: the two flows go to holder and primaryState, the coroutine scope to
     * secondaryState and the callbacks to content.
     */
    public UiScreenRenderer(ComposeStateFactory composeStateFactory, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2, kotlinx.coroutines.CoroutineScope coroutineScope, ScreenCallbacks screenCallbacks, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onResult, int n) {
        this.variant = 0;
        this.state = composeStateFactory;
        this.holder = mutableStateFlow;
        this.primaryState = mutableStateFlow2;
        this.secondaryState = coroutineScope;
        this.content = screenCallbacks;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onResult = onResult;
        this.changed = n;
    }

    @Override
    public final Object invoke(final Object p1, Object obj) {
        final int variant = this.variant;
        // The first argument must be a Composer; the second is never read.
        final Composer composeScope = (Composer)p1;
        switch (variant) {
            case 0: {
                final int changed = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                final kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0)this.onAction;
                final kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1)this.onResult;
                ChatScreens.Screen(this.state, (kotlinx.coroutines.flow.MutableStateFlow)this.holder, (kotlinx.coroutines.flow.MutableStateFlow)this.primaryState, (kotlinx.coroutines.CoroutineScope)this.secondaryState, (ScreenCallbacks)this.content, this.onChange, onAction, onResult, composeScope, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final int changed = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                // In variant 1, onAction and onResult hold ComposeStateFactory values. Content
                // receives onResult before onAction, which matches the sixth and seventh
                // constructor arguments, so the constructor's order is kept.
                final ComposeStateFactory onAction = (ComposeStateFactory)this.onAction;
                final kotlin.jvm.functions.Function1 onChange = this.onChange;
                ListScreens.Content((ScaffoldStateHolder)this.holder, this.state, (ComposeStateFactory)this.primaryState, (ComposeStateFactory)this.secondaryState, (LazyPagingItems)this.content, (ComposeStateFactory)this.onResult, onAction, onChange, composeScope, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1; n becomes changed exactly as in the other constructor.
     */
    public UiScreenRenderer(ScaffoldStateHolder scaffoldStateHolder, ComposeStateFactory composeStateFactory, ComposeStateFactory composeStateFactory2, ComposeStateFactory composeStateFactory3, LazyPagingItems lazyPagingItems, ComposeStateFactory composeStateFactory4, ComposeStateFactory composeStateFactory5, kotlin.jvm.functions.Function1 onChange, int n) {
        this.variant = 1;
        this.holder = scaffoldStateHolder;
        this.state = composeStateFactory;
        this.primaryState = composeStateFactory2;
        this.secondaryState = composeStateFactory3;
        this.content = lazyPagingItems;
        this.onResult = composeStateFactory4;
        this.onAction = composeStateFactory5;
        this.onChange = onChange;
        this.changed = n;
    }
}
