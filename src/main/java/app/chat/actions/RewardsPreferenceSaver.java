/*
 * Coroutine body that, on each RequestHolder result, records the pending session entry
 * "didFetchRewards" set to "true" through SessionHelper.putCached; any other Result kind leaves
 * the session as it is. invoke creates one instance per result, storing it in filter, and runs it
 * without suspending.
 */
package app.chat.actions;

import app.support.SessionHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.RequestHolder;
import app.result.Result;

public final class RewardsPreferenceSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object filter;
    public final ProfileViewModel viewModel;

    public RewardsPreferenceSaver(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RewardsPreferenceSaver saver = new RewardsPreferenceSaver(viewModel, continuation);
        saver.filter = obj;
        return saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardsPreferenceSaver saver = (RewardsPreferenceSaver) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Repeated RequestHolder results write the same key and value again each time.
        if ((Result) this.filter instanceof RequestHolder) {
            // The map comes from getUserSession() on every run rather than being held in this
            // object.
            SessionHelper.putCached(this.viewModel.getUserSession().pendingMap, "didFetchRewards", "true", 0, true);
        }
        return Unit.INSTANCE;
    }
}
