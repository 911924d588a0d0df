package app.profile.photo;

import Kb.CoroutineScope;
import Nb.MutableStateFlow;
import app.download.ReplaceImageViewModel;
import app.lazy.Unit;
import kb.ListUtils;
import java.util.ArrayList;
import java.util.Collection;
import app.coroutines.Continuation;
import pb.SuspendLambda;
import qd.ResultKt;
import yb.Function2;

/**
 * Appends one image to the pending uploads list.
 */
public final class AddItemContinuation extends SuspendLambda implements Function2 {
   public final PhotoUploadViewModel viewModel;
   public final ReplaceImageViewModel item;

   public AddItemContinuation(PhotoUploadViewModel viewModel, ReplaceImageViewModel item, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AddItemContinuation(this.viewModel, this.item, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AddItemContinuation next = (AddItemContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MutableStateFlow uploads = this.viewModel.pendingUploads;
      // A new list is built and set, so collectors see a changed value. Duplicates are not
      // filtered.
      ArrayList items = ListUtils.toArrayList((Collection) uploads.getValue());
      items.add(this.item);
      uploads.setValue(items);
      return Unit.INSTANCE;
   }
}
