/*
 * Coroutine body that handles one Result from a settings request: it publishes the result to the
 * view model's page-count state and, for a RequestHolder, starts a new coroutine in the view
 * model's scope that collects settings. Each invocation builds a fresh copy through create, so the
 * event field belongs to that copy alone.
 */
package app.camera.settings;

import androidx.lifecycle.ViewModelKt;
import app.result.RequestHolder;
import app.result.Result;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineLauncher;
import app.lazy.Unit;

public final class ProfileEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object event;
    public final SettingsViewModel viewModel;

    public ProfileEventCollector(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileEventCollector profileEventCollector = new ProfileEventCollector(this.viewModel, completion);
        profileEventCollector.event = value;
        return profileEventCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body runs at once on the new copy, and Unit is returned because invokeSuspend never
        // hands back the suspended marker.
        ProfileEventCollector profileEventCollector = (ProfileEventCollector) create((Result) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        profileEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the event is read.
        kotlin.ResultKt.throwOnFailure(result);
        Result result2 = (Result) this.event;
        // The state is written before the success check, so observers see every result, including
        // errors.
        this.viewModel.getPageCount().setValue(result2);
        // On success, reload the settings in the view model's scope
        if (result2 instanceof RequestHolder) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, (scope, continuation) -> new SettingsCollector(this.viewModel).collect(continuation), 3);
        }
        return Unit.INSTANCE;
    }
}
