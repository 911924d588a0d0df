/*
 * Coroutine body that starts watching the repository's primary slot. It builds a flow from a
 * RunStepsLambda over that slot and attaches a SuccessStateHandler bound to the stored state,
 * scope and view. It then gives the result, with the scope, to Nb.b0_2.s. create copies the
 * captured values into a fresh instance for each run, and invoke runs that copy at once and
 * returns Unit.
 */
package ads;

import app.holders.RunStepsLambda;
import app.holders.Slot;

public final class ObservePageLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AdBannerView adBanner;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Arguments arrive in a different order from the fields, and the continuation goes to
     * SuspendLambda with arity 2.
     */
    public ObservePageLambda(androidx.compose.runtime.MutableState mutablestate, kotlinx.coroutines.CoroutineScope coroutinescope, kotlin.coroutines.Continuation continuation2, AdBannerView adbannerview) {
        super(2, continuation2);
        this.adBanner = adbannerview;
        this.scope = coroutinescope;
        this.state = mutablestate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        kotlinx.coroutines.CoroutineScope coroutinescope = this.scope;
        return new ObservePageLambda(this.state, coroutinescope, continuation2, this.adBanner);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create ignores it; the new instance
        // uses the stored scope.
        ObservePageLambda lambda = (ObservePageLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend is called directly rather than through the continuation, and its return
        // value is dropped, so invoke always yields Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        AdBannerView adBanner = this.adBanner;
        Slot primarySlot = adBanner.repository().primary;
        // Streams the primary slot's states and handles each one in the given scope.
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow(new RunStepsLambda(primarySlot, null));
        kotlinx.coroutines.CoroutineScope coroutinescope = this.scope;
        // The handler receives the same scope the flow is collected in, so both share its
        // lifetime.
        SuccessStateHandler handler = new SuccessStateHandler(this.state, coroutinescope, null, adBanner);
        Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, handler), coroutinescope);
        return kotlin.Unit.INSTANCE;
    }
}
