/*
 * Suspend lambda that resets both location counts by sending the view model a ProvinceItemCount of
 * 0 and then a CityItemCount of 0.
 */
package app.location2;

public final class InitItemsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LocationSearchViewModel viewModel;

    public InitItemsEffect(LocationSearchViewModel locationSearchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept, since the body only needs the view model.
        return new InitItemsEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance and runs its body straight through, returning Unit
        // without ever suspending.
        InitItemsEffect initItemsEffect = (InitItemsEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        initItemsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        LocationSearchViewModel locationSearchViewModel = this.viewModel;
        // Province is reset before city, and each onEvent call gets its own event object.
        locationSearchViewModel.onEvent(new ProvinceItemCount(0));
        locationSearchViewModel.onEvent(new CityItemCount(0));
        return kotlin.Unit.INSTANCE;
    }
}
