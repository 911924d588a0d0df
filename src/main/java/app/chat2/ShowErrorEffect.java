/*
 * Coroutine body that turns an ErrorEvent whose error has a non-null message into an error-level
 * snackbar message on the view model. create stores the incoming event in value for invokeSuspend
 * to read. A null error or a null message ends silently with kotlin.Unit.
 */
package app.chat2;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import kotlin.coroutines.Continuation;
import app.result.ErrorEvent;
import app.result.Result;
import http.ErrorInfo;

public final class ShowErrorEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the event given to create; invokeSuspend casts it to Result, so another type fails
     * there.
     */
    public Object value;
    public final ChatViewModel viewModel;

    public ShowErrorEffect(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        final ShowErrorEffect showErrorEffect = new ShowErrorEffect(this.viewModel, completion);
        showErrorEffect.value = event;
        return showErrorEffect;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        final ShowErrorEffect showErrorEffect = (ShowErrorEffect)this.create(p1, (Continuation)obj);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return of invokeSuspend is discarded, so invoke always yields kotlin.Unit.
        showErrorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final Result event = (Result)this.value;
        // Only ErrorEvent carries an error here. Every other RequestEvent falls through to kotlin.Unit.
        if (event instanceof ErrorEvent) {
            final ErrorInfo error = ((ErrorEvent)event).error;
            if (error != null) {
                final String message = error.message();
                if (message != null) {
                    // The text comes straight from ErrorInfo.message() with no formatting; 0L and
                    // 28 are passed through unchanged.
                    SnackbarState.showMessage(this.viewModel.snackbar, LogLevel.Error, message, 0L, 28);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
