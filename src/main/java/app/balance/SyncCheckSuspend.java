/*
 * Takes a String argument that is never read. It resolves the widget's wallet lazy as a
 * NavigationViewModel and, when that work goes ahead, forces the callbackRef lazy and then passes
 * a PendingValueFlush for the widget to qd.j_2.r with Pb.m_2.a.
 */
package app.balance;

public final class SyncCheckSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BalanceWidget $this_DateTimePickerContent;

    public SyncCheckSuspend(BalanceWidget balanceWidget, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_DateTimePickerContent = balanceWidget;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncCheckSuspend(this.$this_DateTimePickerContent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncCheckSuspend) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        BalanceWidget widget = this.$this_DateTimePickerContent;
        // Work happens only when isOnboardingRoute() on the resolved widget returns false; otherwise the block
        // ends at once.
        if (!((app.actions3.NavigationViewModel) ((kotlin.Lazy) widget.getWalletLazy()).getValue()).isOnboardingRoute()) {
            ((kotlin.Lazy) widget.getCallbackRef()).getValue().getClass();
            kotlinx.coroutines.scheduling.DefaultScheduler dispatcher = kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE;
            qd.j_2.r(Pb.m_2.a, new PendingValueFlush(widget, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
