/*
 * Suspend block that takes a RewardListModel and pushes it onto the owning PurchaseViewModel's
 * pendingPurchase. invoke builds a fresh instance through create, which stores the argument in
 * L$0, and then runs invokeSuspend once, so each value is handled by its own instance.
 */
package app.purchase;

import reward2.RewardListModel;

public final class ForwardEventContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final PurchaseViewModel viewModel;

    public ForwardEventContinuation(PurchaseViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        this.viewModel.pendingPurchase.push((RewardListModel) this.L$0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ForwardEventContinuation copy = new ForwardEventContinuation(this.viewModel, continuation);
        // L$0 carries the value into invokeSuspend, where it is cast to RewardListModel.
        copy.L$0 = value;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ForwardEventContinuation) create((RewardListModel) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
