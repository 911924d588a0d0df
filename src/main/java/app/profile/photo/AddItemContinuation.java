/*
 * Appends one ReplaceImageViewModel to the view model's pendingUploads flow, as a coroutine body.
 * create builds a fresh instance bound to the same view model and item, and invoke runs it at
 * once. invokeSuspend then builds an ArrayList from the current value, adds the item and publishes
 * that list.
 */
package app.profile.photo;

import app.download.ReplaceImageViewModel;
import app.lazy.Unit;
import kb.ListUtils;
import java.util.ArrayList;
import java.util.Collection;

public final class AddItemContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final PhotoUploadViewModel viewModel;
   public final ReplaceImageViewModel item;

   public AddItemContinuation(PhotoUploadViewModel viewModel, ReplaceImageViewModel item, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new AddItemContinuation(this.viewModel, this.item, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AddItemContinuation next = (AddItemContinuation) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume value is rethrown before any state is touched.
      kotlin.ResultKt.throwOnFailure(result);
      kotlinx.coroutines.flow.MutableStateFlow uploads = this.viewModel.pendingUploads;
      // Adding the same item twice leaves two entries, because ArrayList.add does not check for
      // duplicates.
      ArrayList items = ListUtils.toArrayList((Collection) uploads.getValue());
      items.add(this.item);
      // A new list object is set, so collectors of the flow see a changed value.
      uploads.setValue(items);
      return Unit.INSTANCE;
   }
}
