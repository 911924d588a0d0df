/*
 * Handles each result of the current-pin fetch for UndoViewModel. invokeSuspend logs the result
 * and stores it in uiState. When the result is an ErrorEvent and repeatGetPinCurrent is set, it
 * clears that flag and starts one more fetch from the repository's storage, attached to a new
 * instance of this handler under the view-model scope. Because the flag is cleared first, an error
 * from the retried fetch does not trigger another retry unless something sets the flag again.
 */
package activity.state;

import Nb.b0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.result.ErrorEvent;
import app.result.Result;
import storage.StorageFetchSuspend;
import storage.StorageHolder;

/**
 * Stores a fetched result in the UI state and, on an error while repeatGetPinCurrent is set,
 * collects the storage fetch again with this handler.
 */
public final class FetchEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final UndoViewModel viewModel;

    public FetchEventSuspend(UndoViewModel undoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = undoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchEventSuspend fetchEventSuspend = new FetchEventSuspend(this.viewModel, continuation);
        fetchEventSuspend.result = obj;
        return fetchEventSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new instance to the incoming result and runs it directly; invokeSuspend never
        // suspends, so Unit is returned.
        FetchEventSuspend fetchEventSuspend = (FetchEventSuspend) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetchEventSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        MutableStateFlow mutableStateFlow2;
        Object value2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        Logger2.log(null, null, new EventToStringFunction(result, 0), 3);
        UndoViewModel undoViewModel = this.viewModel;
        // Compare-and-set retry: a failed swap means uiState changed after the read, so it is read
        // again.
        do {
            mutableStateFlow = undoViewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, undoViewModel.getState().withPinCurrentResult(result)));
        // Reads repeatGetPinCurrent only after the result has been stored, from the state getState
        // returns at that moment.
        if ((result instanceof ErrorEvent) && undoViewModel.getState().repeatGetPinCurrent) {
            // Clearing the flag before the new fetch starts limits the retry to one round for each
            // time the flag is set.
            do {
                mutableStateFlow2 = undoViewModel.uiState;
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, undoViewModel.getState().withRepeatGetPinCurrent(false)));
            StorageHolder storageHolder = undoViewModel.repository.storage;
            StorageFetchSuspend storageFetchSuspend = new StorageFetchSuspend(storageHolder, null);
            // Wraps StorageFetchSuspend as a flow body; each emission reaches the new
            // FetchEventSuspend through onEach.
            kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow(storageFetchSuspend);
            FetchEventSuspend fetchEventSuspend = new FetchEventSuspend(undoViewModel, null);
            b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, fetchEventSuspend), ViewModelKt.getViewModelScope(undoViewModel));
        }
        return Unit.INSTANCE;
    }
}
