/*
 * Reacts to one Result from deleting a FileModel. A RequestHolder triggers loadData, and an
 * ErrorEvent shows an error snackbar with the reported or generic message. Every Result that is
 * not a DismissEvent, including a null one, removes the item from the photo delete results held in
 * uiState. A DismissEvent leaves the state untouched.
 */
package app.gallery3;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.file.FileModel;
import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;
import http.ErrorInfo;

import java.util.ArrayList;
import java.util.Collection;

public final class RemoveItemHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileModel item;
    public final PhotoGalleryViewModel viewModel;
    public Object value;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        RemoveItemHandler handler = new RemoveItemHandler(this.viewModel, this.item, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RemoveItemHandler handler = (RemoveItemHandler) create((Result) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PublicProfileState state;
        ArrayList list;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Result value = (Result) this.value;
        PhotoGalleryViewModel viewModel = this.viewModel;
        // On success the data is reloaded first; the item is dropped from the delete results
        // afterwards, in the removal step below.
        if (value instanceof RequestHolder) {
            viewModel.loadData();
        }
        if (value instanceof ErrorEvent) {
            ErrorEvent error = (ErrorEvent) value;
            SnackbarState snackbar = viewModel.router;
            LogLevel level = LogLevel.Error;
            ErrorInfo info = error.getErrorInfo();
            // A null info or a null message falls back to the generic error text.
            String str = info != null ? info.message() : null;
            if (str == null) {
                str = Errors.GENERIC.message();
            }
            SnackbarState.showMessage(snackbar, level, str, 0L, 28);
        }
        // A null value is not a DismissEvent, so it also reaches the removal. Only a DismissEvent
        // skips it, which keeps the item in the delete results.
        if (!(value instanceof DismissEvent)) {
            MutableStateFlow uiState;
            Object expected;
            // retry until the state update is applied atomically
            do {
                uiState = viewModel.uiState;
                Object current;
                expected = current = uiState.getValue();
                PublicProfileState currentState = (PublicProfileState) current;
                state = viewModel.getState();
                // The list is rebuilt from getPhotoDeleteResults on each retry, so every attempt
                // starts from the results current at that moment. Removing an absent item leaves
                // the list as it was, and the state is still rewritten.
                list = kb.l_2.Q0((Collection) viewModel.getState().getPhotoDeleteResults());
                list.remove(this.item);
            } while (!uiState.compareAndSet(expected, PublicProfileState.copy(state, null, null, list, false, false, null, 0.0f, false, null, false, 8175)));
        }
        return kotlin.Unit.INSTANCE;
    }

    public RemoveItemHandler(PhotoGalleryViewModel viewModel, FileModel item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }
}
