/*
 * A coroutine body that appends one ReplaceImageViewModel to the view model's selectedPhotos state
 * flow. invoke builds a fresh instance through create, with the same view model and item, and runs
 * invokeSuspend at once. The body never suspends.
 */
package app.feature2;

import kb.ListUtils;
import kotlin.coroutines.Continuation;
import app.download.ReplaceImageViewModel;
import app.lazy.Unit;

import java.util.ArrayList;
import java.util.Collection;

/** Добавляет item в selectedPhotos. */
public final class FeatureAddItemEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReplaceImageViewModel item;
    public final PhotoUploadViewModel viewModel;

    public FeatureAddItemEffect(PhotoUploadViewModel viewModel, ReplaceImageViewModel item, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        return new FeatureAddItemEffect(this.viewModel, this.item, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureAddItemEffect) this.create(((kotlinx.coroutines.CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.flow.MutableStateFlow photos = this.viewModel.selectedPhotos;
        // The item is added to the list returned by toMutableList, which then becomes the flow's
        // value. Duplicates are not checked, so adding the same item twice stores it twice.
        ArrayList list = ListUtils.toMutableList(((Collection) photos.getValue()));
        list.add(this.item);
        photos.setValue(list);
        return Unit.INSTANCE;
    }
}
