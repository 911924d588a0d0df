package app.balance;

/**
 * Effect block that ContentState.renderContent keys on visibility. It starts the five loaders only
 * while the content is visible.
 */
public final class StartLoadingJobsSuspend extends pb.i_2 implements yb.h_2 {
    public final ContentState $state;
    public final Kb.F_2 $scope;

    public StartLoadingJobsSuspend(ContentState contentState, Kb.F_2 scope, nb.c_2 continuation) {
        super(2, continuation);
        this.$state = contentState;
        this.$scope = scope;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new StartLoadingJobsSuspend(this.$state, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLoadingJobsSuspend) create((Kb.F_2) obj, (nb.c_2) obj2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 aVar = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        ContentState contentState = this.$state;
        // Visibility is read when the block runs. If the content was hidden again before then, no
        // loader is started.
        if (((Boolean) contentState.visibleFlow.getValue()).booleanValue()) {
            Kb.F_2 scope = this.$scope;
            // All five jobs go into the same scope with no waiting between them, so they run side
            // by side and share the scope's lifetime.
            Kb.I_2.B(scope, null, null, new LoadVoiceTabCoroutine(contentState, scope, null), 3);
            Kb.I_2.B(scope, null, null, new LoadStickerTabCoroutine(contentState, scope, null), 3);
            Kb.I_2.B(scope, null, null, new LoadReactionTabCoroutine(contentState, scope, null), 3);
            Kb.I_2.B(scope, null, null, new LoadSearchTabCoroutine(contentState, scope, null), 3);
            Kb.I_2.B(scope, null, null, new ItemsLoadSuspend(contentState, scope, null), 3);
        }
        return app.lazy.A_2.a;
    }
}
