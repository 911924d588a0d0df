/*
 * Runs once and checks visibleFlow on the ContentState at that moment. If the flow is true, it
 * hands five loaders to Kb.I_2.B in the given scope: the voice, sticker, reaction and search tab
 * coroutines and ItemsLoadSuspend, each built with the same state and scope. If the flow is false,
 * it does nothing. renderContent builds this block and passes it to B0.b_2.f keyed on the visible
 * value.
 */
package app.balance;

public final class StartLoadingJobsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContentState $state;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public StartLoadingJobsSuspend(ContentState contentState, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = contentState;
        this.$scope = scope;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartLoadingJobsSuspend(this.$state, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLoadingJobsSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        ContentState contentState = this.$state;
        // A run that finds false starts none of the five loaders and does not check again. Only
        // another run of a rebuilt or re-keyed block can start them.
        if (((Boolean) contentState.visibleFlow.getValue()).booleanValue()) {
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            Kb.I_2.B(scope, null, null, new LoadVoiceTabCoroutine(contentState, scope, null), 3);
            Kb.I_2.B(scope, null, null, new LoadStickerTabCoroutine(contentState, scope, null), 3);
            Kb.I_2.B(scope, null, null, new LoadReactionTabCoroutine(contentState, scope, null), 3);
            Kb.I_2.B(scope, null, null, new LoadSearchTabCoroutine(contentState, scope, null), 3);
            // invokeSuspend returns straight after this fifth call, so the order of the calls sets
            // only the order in which the loaders are handed over.
            Kb.I_2.B(scope, null, null, new ItemsLoadSuspend(contentState, scope, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
