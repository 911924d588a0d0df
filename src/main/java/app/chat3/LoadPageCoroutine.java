/*
 * Starts observing a chat when it receives a non-null chat id and the view model has no job yet.
 * It publishes the id as the active chat on the navigation view model. If a peer id is known, it
 * wraps the profile store's updates and that peer id in a CoroutineAdapter and launches it with
 * ReleaseCoroutine run on each item. Last, it launches ObserveChatCoroutine for the id and stores
 * that job in the view model, so later ids do nothing while job stays set.
 */
package app.chat3;

import androidx.lifecycle.a0_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowCollectors;
import app.coroutines.CoroutineLauncher;
import app.lazy.Unit;
import app.actions3.NavigationViewModel;
import app.profile.CoroutineAdapter;
import app.realtime.LogMessage;
import logging.Logger2;

public final class LoadPageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object input;
    public final ChatViewModel viewModel;

    public LoadPageCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambda) {
        LoadPageCoroutine rVar = new LoadPageCoroutine(viewModel,suspendLambda);
        rVar.input = obj;
        return rVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPageCoroutine lVar = (LoadPageCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.input;
        Unit unit=Unit.INSTANCE;
        if (str != null) {
            ChatViewModel chatViewModel = viewModel;
            // The job field is the once-only guard; it is set at the end of this block.
            if (chatViewModel.job == null) {
                NavigationViewModel subscription=viewModel.subscription;
                // getClass() throws NullPointerException on a null reference, so this fails fast
                // if subscription is missing.
                subscription.getClass();
                Logger2.log(null, null, new LogMessage(str, 15), 3);
                kotlinx.coroutines.flow.MutableStateFlow activeChatId = subscription.activeChatId;
                activeChatId.getClass();
                // The active chat id is published before the observer job starts.
                activeChatId.setValue(str);
                String name = (String) chatViewModel.peerId.getValue();
                // Without a peer id the profile subscription is skipped, but the chat observer
                // still launches.
                if (name != null) {
                    CoroutineAdapter adapter = new CoroutineAdapter(
                            chatViewModel.chatDependencies.userModule.profileStore.updates,
                            name,
                            6
                    );
                    Flow sVar = kotlinx.coroutines.flow.FlowKt.onEach(adapter, new ReleaseCoroutine(chatViewModel, null));
                    FlowCollectors.launchIn(sVar, a0_2.i(chatViewModel));
                }
                chatViewModel.job = CoroutineLauncher.launch(a0_2.i(chatViewModel), null, null, new ObserveChatCoroutine(chatViewModel, str,null), 3);
            }
        }
        return unit;
    }
}
