/*
 * Coroutine body that, each time it runs, hands the view model's searchDebouncer a delay of 300
 * and a ProfileDismissAction with case 13; the TextFieldValue it is invoked with never reaches
 * that work.
 */
package app.chat.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;

public final class DelayedClearEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public DelayedClearEffect(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped here, so a fresh instance keeps only the view model and
        // the new continuation.
        return new DelayedClearEffect(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedClearEffect delayed = (DelayedClearEffect) create((TextFieldValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        delayed.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The delay is boxed into a Long before the call, and the body returns without suspending.
        this.viewModel.searchDebouncer.debounce(new Long(300L), new ProfileDismissAction(this.viewModel, 13));
        return Unit.INSTANCE;
    }
}
