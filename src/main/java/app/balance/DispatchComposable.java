/*
 * When invoked with a Composer, forwards the nine captured values to one of three composables,
 * chosen by $kind: 0 calls c5.a_2.q, 1 calls c5.a_2.t and any other value calls c5.a_2.m. Every
 * branch passes the same arguments in the same order, then the Composer and the adjusted changed
 * flags, and returns Unit. A new kind therefore needs both a new case and a target that takes that
 * argument list.
 */
package app.balance;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchComposable implements kotlin.jvm.functions.Function2 {
    public final int $kind;
    public final P3.c_2 $items;
    public final MutableStateFlow $stateFlow;
    public final nf.c_2 $source;
    public final MutableState $loading;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableState $selection;
    public final Bh.Q_2 $error;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final mf.o_2 $model;
    public final int $$changed;

    public DispatchComposable(P3.c_2 items, MutableStateFlow stateFlow, nf.c_2 source, MutableState loading, kotlinx.coroutines.CoroutineScope scope, MutableState selection, Bh.Q_2 error,
            kotlin.jvm.functions.Function0 onDismiss, mf.o_2 model, int changed, int kind) {
        // $kind is the last constructor parameter, after changed, so a call that swaps the two
        // integers picks a different target without any error.
        this.$kind = kind;
        this.$items = items;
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
        // getClass only null-checks the Integer argument, and its value is never used. Each branch
        // passes $$changed with its lowest bit set through B0.b_2.D, so 0 is passed as 1.
        switch (this.$kind) {
            case 0: {
                int changed = B0.b_2.D(this.$$changed | 1);
                c5.a_2.q(this.$items, this.$stateFlow, this.$source, this.$loading, this.$scope, this.$selection, this.$error, this.$onDismiss, this.$model, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = B0.b_2.D(this.$$changed | 1);
                c5.a_2.t(this.$items, this.$stateFlow, this.$source, this.$loading, this.$scope, this.$selection, this.$error, this.$onDismiss, this.$model, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Every $kind other than 0 or 1, negative values included, ends up in this branch.
            default: {
                int changed = B0.b_2.D(this.$$changed | 1);
                c5.a_2.m(this.$items, this.$stateFlow, this.$source, this.$loading, this.$scope, this.$selection, this.$error, this.$onDismiss, this.$model, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
