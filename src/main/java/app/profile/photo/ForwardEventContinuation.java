/*
 * Coroutine body that takes each ProfileModel it is invoked with and passes it to the view model's
 * updateState, wrapped in a ProfileUpdateAction. create stores the incoming value on a fresh
 * instance, and invoke runs that instance straight away.
 */
package app.profile.photo;

import app.action.ProfileUpdateAction;
import app.profile3.ProfileModel;
import app.lazy.Unit;

public final class ForwardEventContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object value;
   public final PhotoUploadViewModel viewModel;

   public ForwardEventContinuation(PhotoUploadViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      ForwardEventContinuation next = new ForwardEventContinuation(this.viewModel, continuation);
      // The value must be set before invokeSuspend runs, because invokeSuspend reads it and casts
      // it to ProfileModel.
      next.value = value;
      return next;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ForwardEventContinuation next = (ForwardEventContinuation) this.create((ProfileModel) value, (kotlin.coroutines.Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      ProfileModel profile = (ProfileModel) this.value;
      // The action is built from the code 3, the view model and the profile.
      this.viewModel.updateState(new ProfileUpdateAction(3, this.viewModel, profile));
      return Unit.INSTANCE;
   }
}
