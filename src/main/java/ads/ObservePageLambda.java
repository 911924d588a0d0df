package ads;

import app.holders.RunStepsLambda;
import app.holders.Slot;

public final class ObservePageLambda extends pb.i_2 implements yb.h_2 {
    public final Kb.F_2 scope;
    public final AdBannerView adBanner;
    public final androidx.compose.runtime.MutableState state;

    public ObservePageLambda(androidx.compose.runtime.MutableState mutablestate, Kb.F_2 coroutinescope, nb.c_2 continuation2, AdBannerView adbannerview) {
        super(2, continuation2);
        this.adBanner = adbannerview;
        this.scope = coroutinescope;
        this.state = mutablestate;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation2) {
        Kb.F_2 coroutinescope = this.scope;
        return new ObservePageLambda(this.state, coroutinescope, continuation2, this.adBanner);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObservePageLambda lambda = (ObservePageLambda) create((Kb.F_2) obj, (nb.c_2) obj2);
        jb.A_2 unit = jb.A_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 obj2 = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        AdBannerView adBanner = this.adBanner;
        // Only the primary slot is observed here. AdAction fetches through the secondary slot.
        Slot primarySlot = adBanner.getPageCache().primarySlot;
        // Streams the primary slot's states and handles each one in the given scope.
        Nb.W_2 flow = new Nb.W_2(new RunStepsLambda(primarySlot, null));
        Kb.F_2 coroutinescope = this.scope;
        SuccessStateHandler handler = new SuccessStateHandler(this.state, coroutinescope, null, adBanner);
        // The flow and its handler are handed to the captured scope with it. This body itself
        // never suspends and always returns Unit.
        Nb.b0_2.s(new Nb.r_2(flow, handler, 3), coroutinescope);
        return jb.A_2.a;
    }
}
