/*
 * Coroutine body that takes each LazyPagingItems it is given and writes it into the view model's
 * filterState, replacing the previous value. create keeps the argument in the rating field, invoke
 * builds a new instance per value and runs it at once, and the body returns without suspending.
 */
package app.chat.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RatingSubmitHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object rating;
    public final ProfileViewModel viewModel;

    public RatingSubmitHandler(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RatingSubmitHandler handler = new RatingSubmitHandler(viewModel, continuation);
        handler.rating = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of any other type fails this cast with a ClassCastException before the body
        // runs.
        RatingSubmitHandler handler = (RatingSubmitHandler) create((androidx.paging.compose.LazyPagingItems) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        androidx.paging.compose.LazyPagingItems rating = (androidx.paging.compose.LazyPagingItems) this.rating;
        // Each call overwrites filterState, so the latest paging items replace any earlier ones.
        this.viewModel.filterState.setValue(rating);
        return Unit.INSTANCE;
    }
}
