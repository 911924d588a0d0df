/*
 * Start-up coroutine for an UndoViewModel that wires up its long-running work and then returns. It
 * attaches collectors to the analytics store flow, the settings language flow and the navigation
 * route state, and launches a separate startup sequence. All of this runs in the scope that a0_2.i
 * gives for the view model. Each collector is started with launchIn, so this body never waits on
 * them and finishes in one step.
 */
package activity.state;

import androidx.lifecycle.a0_2;
import kotlin.coroutines.Continuation;
import app.lazy.Lazy;
import app.lazy.Unit;
import app.coroutines.CoroutineLauncher;
import app.flow.FlowCollectors;
import kotlinx.coroutines.flow.Flow;
import app.actions3.NavigationViewModel;

public final class CollectorsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UndoViewModel viewModel;

    public CollectorsCoroutine(UndoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectorsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given continuation and runs it. The scope argument is only
        // cast, not stored.
        return ((CollectorsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any collector starts.
        kotlin.ResultKt.throwOnFailure(obj);
        UndoViewModel undoViewModel = this.viewModel;
        kotlinx.coroutines.flow.Flow storeFlow = undoViewModel.analytics.store.observe();
        SetResultSuspend nav = new SetResultSuspend(undoViewModel, null);
        FlowCollectors.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(storeFlow, nav), a0_2.i(undoViewModel));
        CoroutineLauncher.launch(a0_2.i(undoViewModel), null, null, new StartupSequenceCoroutine(undoViewModel, null), 3);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = undoViewModel.settings.language;
        LanguageCoroutine languageCoroutine = new LanguageCoroutine(undoViewModel, null);
        FlowCollectors.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(mutableStateFlow, languageCoroutine), a0_2.i(undoViewModel));
        // The cast requires stateLazy to be a Lazy whose value is a NavigationViewModel. Otherwise
        // a ClassCastException stops start-up here, after the earlier collectors were already
        // launched.
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = ((NavigationViewModel) ((Lazy) undoViewModel.stateLazy).getValue()).currentRouteState;
        FilterCoroutine filterCoroutine = new FilterCoroutine(undoViewModel, null);
        FlowCollectors.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(mutableStateFlow2, filterCoroutine), a0_2.i(undoViewModel));
        return Unit.INSTANCE;
    }
}
