/*
 * Coroutine body that shows an error snackbar for an ErrorEvent. RequestHandlerSuspendLambda
 * builds it with the view model and the ErrorEvent and hands it to Kb.I_2.B. The body picks a
 * message and posts it to the view model's SnackbarState at LogLevel.Error.
 */
package app.purchase;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import http.ErrorInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.result.ErrorEvent;
import app.chat.dto.Errors;

public final class ErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PurchaseViewModel viewModel;
   public final ErrorEvent error;

   public ErrorSuspendLambda(PurchaseViewModel viewModel, ErrorEvent error, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.error = error;
   }

   @Override
   public final Continuation create(Object paramObject1, Continuation paramContinuation) {
      return new ErrorSuspendLambda(this.viewModel, this.error, paramContinuation);
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      // Each call builds a fresh copy bound to the given continuation and runs its body at once.
      // The scope argument is only cast, and Unit is returned whatever the body returns.
      ErrorSuspendLambda suspend = (ErrorSuspendLambda)this.create((CoroutineScope)paramObject1, (Continuation)paramObject2);
      Unit unit = Unit.INSTANCE;
      suspend.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(result);
      SnackbarState snackbarState = this.viewModel.stateHolder;
      LogLevel level = LogLevel.Error;
      ErrorInfo info = this.error.getInfo();
      String text;
      // The error's own message is used first. When getInfo() is null or its message is null, the
      // shared requestErrorMessage text is shown instead.
      if (info != null && (text = info.message()) != null) {
         result = text;
      } else {
         result = Errors.requestErrorMessage.text();
      }

      SnackbarState.showMessage(snackbarState, level, (String)result, 0L, 28);
      return Unit.INSTANCE;
   }
}
