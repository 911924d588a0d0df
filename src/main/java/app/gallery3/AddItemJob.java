/*
 * Appends one ReplaceImageViewModel to the view model's uploads state flow. The current uploads
 * collection is passed to kb.l_2.Q0 to get an ArrayList. The item is appended to that list, and
 * the list is set back as the new uploads value.
 */
package app.gallery3;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.ReplaceImageViewModel;

import java.util.ArrayList;
import java.util.Collection;

public final class AddItemJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PhotoGalleryViewModel viewModel;
    public final ReplaceImageViewModel item;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AddItemJob(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AddItemJob job = (AddItemJob) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        MutableStateFlow uploads = this.viewModel.uploads;
        ArrayList list = kb.l_2.Q0((Collection) uploads.getValue());
        // ArrayList.add keeps duplicates, so adding the same item twice leaves two entries.
        // ItemEventHandler's remove then drops only the first of them.
        list.add(this.item);
        // Setting the list back is the step that hands the appended item to the uploads flow.
        uploads.setValue(list);
        return kotlin.Unit.INSTANCE;
    }

    public AddItemJob(PhotoGalleryViewModel viewModel, ReplaceImageViewModel item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }
}
