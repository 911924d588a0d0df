/*
 * Coroutine body that reacts to one request result. When the event is a RequestHolder and the
 * captured UpdateIMRequest has status Approved, it loads older messages for the current chat and
 * then forwards the event with ForwardChatEventCoroutine. Both coroutines are launched in the view
 * model's scope rather than this coroutine's. create copies the approval and view model into a
 * fresh instance and stores the incoming event in value, which invokeSuspend then reads; any other
 * event type or status ends with no work.
 */
package app.chat2;

import app.profile3.InstantMessageStatus;
import app.chat.ChatRepository;
import app.chat.LoadOlderMessagesJob;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineLauncher;
import app.result.RequestHolder;
import app.result.Result;
import app.chat.database.ChatEntity;

import androidx.lifecycle.ViewModelKt;

public final class ObserveApprovedStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create to the argument of this invocation; invokeSuspend casts it to Result, so
     * a non-Result value fails there with ClassCastException.
     */
    public Object value;
    public final UpdateIMRequest approval;
    public final ChatViewModel viewModel;

    public ObserveApprovedStateEffect(UpdateIMRequest approvalRequest, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.approval = approvalRequest;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        final ObserveApprovedStateEffect observeApprovedStateEffect = new ObserveApprovedStateEffect(this.approval, this.viewModel, completion);
        observeApprovedStateEffect.value = event;
        return observeApprovedStateEffect;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        final ObserveApprovedStateEffect observeApprovedStateEffect = (ObserveApprovedStateEffect)this.create(p1, (Continuation)obj);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return of invokeSuspend is dropped, so invoke always reports kotlin.Unit and never a
        // suspension marker.
        observeApprovedStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final Result event = (Result)this.value;
        if (event instanceof RequestHolder) {
            final RequestHolder result = (RequestHolder)event;
            final UpdateIMRequest approval = this.approval;
            // The status is checked on the request captured at construction, not on anything
            // inside the event, so one instance makes the same decision for every event it
            // receives.
            if (approval.status == InstantMessageStatus.Approved) {
                final ChatViewModel chatViewModel = this.viewModel;
                final ChatRepository chatRepository = chatViewModel.dependencies.chatComponent.chatRepository;
                // The current chat is read once here and handed to the load job, so the load uses
                // this snapshot even if the current chat changes later.
                final ChatEntity chat = chatRepository.chatSource.currentChat();
                // The older messages load in the view model scope without holding this thread, and
                // the forward below starts only after that load completes successfully.
                final kotlinx.coroutines.Job loadJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadOlderMessagesJob(chatRepository, chat, null));
                loadJob.invokeOnCompletion(cause -> {
                    if (cause == null) {
                        // result is the RequestHolder matched above, so the forwarded event is the
                        // one that triggered this run.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ForwardChatEventCoroutine(result, chatViewModel, approval, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
