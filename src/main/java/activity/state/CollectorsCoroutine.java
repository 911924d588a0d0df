package activity.state;

import androidx.lifecycle.a0_2;
import app.coroutines.Continuation2;
import app.lazy.Lazy;
import app.lazy.Unit;
import coroutine2.CoroutineSingletons;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import flow.FlowCollectors;
import flow.MutableStateFlow;
import flow.OnEachFlow;
import functions.Function2;
import app.actions3.NavigationViewModel;
import result.ResultKt;
import suspend.SuspendLambda;

/**
 * Wires up the view model's long-running work. Every job is launched in the scope from
 * a0_2.i(undoViewModel), so the jobs follow that scope's lifetime, not this coroutine's.
 */
public final class CollectorsCoroutine extends SuspendLambda implements Function2 {
    public final UndoViewModel viewModel;

    public CollectorsCoroutine(UndoViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CollectorsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectorsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UndoViewModel undoViewModel = this.viewModel;
        MutableStateFlow storeFlow = undoViewModel.analytics.store.observe();
        NavViewModel nav = new NavViewModel(undoViewModel, null);
        // The jobs start in this order: store collector, startup sequence, language collector,
        // route collector. invokeSuspend waits for none of them and returns right after launching.
        FlowCollectors.launchIn(new OnEachFlow(storeFlow, nav, 3), a0_2.i(undoViewModel));
        CoroutineLauncher.launch(a0_2.i(undoViewModel), null, null, new StartupSequenceCoroutine(undoViewModel, null), 3);
        MutableStateFlow mutableStateFlow = undoViewModel.settings.language;
        LanguageCoroutine languageCoroutine = new LanguageCoroutine(undoViewModel, null);
        FlowCollectors.launchIn(new OnEachFlow(mutableStateFlow, languageCoroutine, 3), a0_2.i(undoViewModel));
        // Reading stateLazy through Lazy.getValue creates the NavigationViewModel on first access,
        // if nothing has done so yet.
        MutableStateFlow mutableStateFlow2 = ((NavigationViewModel) ((Lazy) undoViewModel.stateLazy).getValue()).currentRouteState;
        FilterCoroutine filterCoroutine = new FilterCoroutine(undoViewModel, null);
        FlowCollectors.launchIn(new OnEachFlow(mutableStateFlow2, filterCoroutine, 3), a0_2.i(undoViewModel));
        return Unit.INSTANCE;
    }
}
