/*
 * For each non-null user id, hands two flows to FlowCollectors.launchIn with the scope from
 * a0_2.i. The first is a plain load from the session's profile loader. The second is a SQLDelight
 * query for that id's public profile row, turned into a flow and wrapped in ProfileSyncFlow with
 * the device repository's ProfileSyncer. ApplyResultCoroutine writes each value the second flow
 * emits into the chat state. A null id does nothing.
 */
package app.chat3;

import androidx.lifecycle.a0_2;
import app.chat.DeviceDataRepository;
import app.chat.database.EntityDao;
import app.cash.sqldelight.coroutines.FlowQuery;
import kotlin.coroutines.Continuation;
import app.device.DeviceRepositoryHolder;
import app.flow.FlowCollectors;
import kotlinx.coroutines.flow.Flow;
import app.lazy.Unit;
import app.sync.ProfileSyncFlow;
import app.sync.ProfileSyncer;

public final class ResolveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object input;
    public final ChatViewModel viewModel;

    public ResolveCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(2, suspendLambda);

        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambda) {
        ResolveCoroutine dVar =new ResolveCoroutine(viewModel,suspendLambda);
        dVar.input = obj;
        return dVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResolveCoroutine dVar = (ResolveCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.input;
        Unit unit=Unit.INSTANCE;
        if (str == null) {
            return unit;
        }
        ChatViewModel chatViewModel = viewModel;
        // This load is collected with no per-item handler, unlike the load ApplyResultCoroutine
        // starts for a null profile.
        FlowCollectors.launchIn(chatViewModel.session.profileLoader.load(str), a0_2.i(chatViewModel));
        DeviceRepositoryHolder deviceRepositoryHolder = chatViewModel.session.devices;
        deviceRepositoryHolder.getClass();
        // The cast assumes the holder's repository is a DeviceDataRepository; any other type
        // throws ClassCastException.
        ProfileSyncer profileSyncer = ((DeviceDataRepository) deviceRepositoryHolder.repository).eventLogger;
        EntityDao roomDatabase = profileSyncer.profileDao;
        roomDatabase.getClass();
        // FlowQuery.toFlow emits the query again whenever its underlying tables change, so later
        // row updates also reach ApplyResultCoroutine.
        Flow queryFlow = FlowQuery.toFlow(roomDatabase.selectPublicProfile(str));
        ProfileSyncFlow flow = new ProfileSyncFlow(queryFlow,profileSyncer,str,1);
        FlowCollectors.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow,new ApplyResultCoroutine(chatViewModel, null)), a0_2.i(viewModel));
        return unit;
    }
}
