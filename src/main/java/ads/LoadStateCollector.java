/*
 * Coroutine body that, when run with a CoroutineScope, builds a flow from a SlotFetchBlock over
 * the repository's quinary slot. It attaches to each emission a ValueSetter bound to the given
 * state, then hands the flow to Nb.b0_2.s with the captured scope. create makes a fresh instance
 * that carries the same state, scope and view model. invoke runs that instance once with Unit and
 * returns Unit.
 */
package ads;

import androidx.compose.runtime.MutableState;
import app.holders.Slot;
import app.holders.SlotFetchBlock;

public final class LoadStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState state;
    public final AdBannerView viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadStateCollector(this.state, this.scope, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LoadStateCollector collector = (LoadStateCollector) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Slot slot = this.viewModel.repository().quinary;
        // Throws NullPointerException here if the quinary slot is null, before the flow is built.
        slot.getClass();
        SlotFetchBlock slotBlock = new SlotFetchBlock(slot, null);
        kotlinx.coroutines.flow.Flow query = kotlinx.coroutines.flow.FlowKt.flow(slotBlock);
        ValueSetter setter = new ValueSetter(this.state, null);
        Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(query, setter), this.scope);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The parameter order (state, scope, continuation, viewModel) differs from the field order, so
     * callers must pass the view model last.
     */
    public LoadStateCollector(MutableState state, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation, AdBannerView viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
    }
}
