/*
 * When invoked with a Composer, calls c5.a_2.j with the paging items, subtitle, state flow,
 * source, loading and selection states, scope, error holder, dismiss callback and model captured
 * at construction. The call order matches the constructor's parameters except for changed, which
 * moves to the end after the Composer. The subtitle sits second, unlike DispatchComposable, which
 * has no subtitle.
 */
package app.balance;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToolbarComposable implements kotlin.jvm.functions.Function2 {
    public final P3.c_2 $items;
    public final String $subtitle;
    public final MutableStateFlow $stateFlow;
    public final nf.c_2 $source;
    public final MutableState $loading;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableState $selection;
    public final Bh.Q_2 $error;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final mf.o_2 $model;
    public final int $$changed;

    public ToolbarComposable(P3.c_2 items, String subtitle, MutableStateFlow stateFlow, nf.c_2 source, MutableState loading, kotlinx.coroutines.CoroutineScope scope, MutableState selection,
            Bh.Q_2 error, kotlin.jvm.functions.Function0 onDismiss, mf.o_2 model, int changed) {
        this.$items = items;
        this.$subtitle = subtitle;
        this.$stateFlow = stateFlow;
        this.$source = source;
        this.$loading = loading;
        this.$scope = scope;
        this.$selection = selection;
        this.$error = error;
        this.$onDismiss = onDismiss;
        this.$model = model;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = B0.b_2.D(this.$$changed | 1);
        // getClass above only null-checks the Integer argument. $$changed is passed with its
        // lowest bit set through B0.b_2.D, so 6 is passed as 7.
        c5.a_2.j(this.$items, this.$subtitle, this.$stateFlow, this.$source, this.$loading, this.$scope, this.$selection, this.$error, this.$onDismiss, this.$model, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
