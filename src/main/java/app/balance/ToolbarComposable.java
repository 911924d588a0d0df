package app.balance;

import androidx.compose.runtime.MutableState;

import Nb.o0_2;

/**
 * Recompose entry for c5.a_2.j. It captures the same values as DispatchComposable plus a subtitle,
 * and has no kind switch.
 */
public final class ToolbarComposable implements yb.h_2 {
    public final P3.c_2 $items;
    public final String $subtitle;
    public final o0_2 $stateFlow;
    public final nf.c_2 $source;
    public final MutableState $loading;
    public final Kb.F_2 $scope;
    public final MutableState $selection;
    public final Bh.Q_2 $error;
    public final yb.a_2 $onDismiss;
    public final mf.o_2 $model;
    public final int $$changed;

    /**
     * Subtitle is second, between items and stateFlow, which matches the order c5.a_2.j takes them
     * in.
     */
    public ToolbarComposable(P3.c_2 items, String subtitle, o0_2 stateFlow, nf.c_2 source, MutableState loading, Kb.F_2 scope, MutableState selection,
            Bh.Q_2 error, yb.a_2 onDismiss, mf.o_2 model, int changed) {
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
        // The changed bits are ORed with 1 and passed through B0.b_2.D. The composer's int is not
        // read.
        int changed = B0.b_2.D(this.$$changed | 1);
        c5.a_2.j(this.$items, this.$subtitle, this.$stateFlow, this.$source, this.$loading, this.$scope, this.$selection, this.$error, this.$onDismiss, this.$model, composer, changed);
        return app.lazy.A_2.a;
    }
}
