/*
 * Coroutine body that runs once per ProfileModel it receives and forwards it to the view model as
 * a SwitchAction with case 17 through updateState. create stores the model in item, invoke builds
 * a fresh instance for each value and runs it at once, and the body never suspends.
 */
package app.chat.actions;

import app.profile3.ProfileModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemSelectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ProfileModel for one run, passed on as is without a null check.
     */
    public Object item;
    public final ProfileViewModel viewModel;

    public ItemSelectHandler(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemSelectHandler handler = new ItemSelectHandler(viewModel, continuation);
        handler.item = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemSelectHandler handler = (ItemSelectHandler) create((ProfileModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileModel item = (ProfileModel) this.item;
        // The model is read from item, not from the invokeSuspend argument, which carries only
        // Unit.
        this.viewModel.updateState(new SwitchAction(17, this.viewModel, item));
        return Unit.INSTANCE;
    }
}
