package app.feature2;

import app.collections.ListUtils;
import app.continuations.SuspendLambda;
import app.coroutines.Continuation2;
import app.download.ReplaceImageViewModel;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.lazy.Unit;
import app.results.ResultKt;
import app.scope.CoroutineScope;
import coroutine2.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;

/** Добавляет item в selectedPhotos. */
public final class FeatureAddItemEffect extends SuspendLambda implements Function2 {
    public final ReplaceImageViewModel item;
    public final PhotoUploadViewModel viewModel;

    public FeatureAddItemEffect(PhotoUploadViewModel viewModel, ReplaceImageViewModel item, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation2 create(Object result, Continuation2 completion) {
        return new FeatureAddItemEffect(this.viewModel, this.item, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureAddItemEffect) this.create(((CoroutineScope) p1), ((Continuation2) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow photos = this.viewModel.selectedPhotos;
        // Copies the current list instead of mutating the value held by the flow. add does not
        // check for duplicates, so adding the same item twice keeps both: [a] becomes [a, a].
        ArrayList list = ListUtils.toMutableList(((Collection) photos.getValue()));
        list.add(this.item);
        photos.updateState(null, list);
        return Unit.INSTANCE;
    }
}
