/*
 * Reacts to one Result from uploading a ReplaceImageViewModel by updating the gallery view model.
 * An ErrorEvent sets upload progress to -1 and shows an error snackbar. A RequestHolder sets
 * progress to -1, removes the item from uploads, writes a copied state and calls loadData. A
 * DismissEvent writes the event's progress fraction and logs it. The three checks are separate ifs
 * run in that order, and a null Result changes nothing. Each uiState write retries through
 * compareAndSet until it applies against an unchanged value.
 */
package app.gallery3;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.chat4.ProgressLogMessage;
import app.download.ReplaceImageViewModel;
import logging.Logger2;
import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;
import status.ProgressState;
import http.ErrorInfo;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReplaceImageViewModel item;
    public final PhotoGalleryViewModel viewModel;
    public Object value;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ItemEventHandler handler = new ItemEventHandler(this.viewModel, this.item, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ItemEventHandler handler = (ItemEventHandler) create((Result) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Result value = (Result) this.value;
        PhotoGalleryViewModel viewModel = this.viewModel;
        if (value != null && (value instanceof ErrorEvent)) {
            ErrorEvent error = (ErrorEvent) value;
            MutableStateFlow uiState;
            Object expected;
            do {
                uiState = viewModel.uiState;
                Object current;
                expected = current = uiState.getValue();
                PublicProfileState currentState = (PublicProfileState) current;
            } while (!uiState.compareAndSet(expected, viewModel.getState().withProgressUpload(-1.0f)));
            LogLevel level = LogLevel.Error;
            ErrorInfo info = error.getErrorInfo();
            // The message comes from the error info when present. A null info or a null message
            // falls back to the generic error text.
            String str = info != null ? info.message() : null;
            if (str == null) {
                str = Errors.GENERIC.message();
            }
            // The snackbar goes through the view model's router and is shown only after the
            // progress write has succeeded.
            SnackbarState.showMessage(viewModel.router, level, str, 0L, 28);
        }
        if (value != null && (value instanceof RequestHolder)) {
            MutableStateFlow uiState;
            Object expected;
            do {
                uiState = viewModel.uiState;
                Object current;
                expected = current = uiState.getValue();
                PublicProfileState currentState = (PublicProfileState) current;
            } while (!uiState.compareAndSet(expected, viewModel.getState().withProgressUpload(-1.0f)));
            // The item leaves uploads only on success. ArrayList.remove drops the first equal
            // entry and leaves the list unchanged when the item is absent.
            MutableStateFlow uploads = viewModel.uploads;
            ArrayList list = kb.l_2.Q0((Collection) uploads.getValue());
            list.remove(this.item);
            uploads.setValue(list);
            // This second state write copies getState() with an empty string argument and the
            // trailing 6143. It runs after both the progress reset and the uploads change.
            do {
                uiState = viewModel.uiState;
                Object current;
                expected = current = uiState.getValue();
                PublicProfileState currentState = (PublicProfileState) current;
            } while (!uiState.compareAndSet(expected, PublicProfileState.copy(viewModel.getState(), null, null, null, false, false, null, 0.0f, false, "", false, 6143)));
            // loadData runs last, after both state writes and the removal from uploads.
            viewModel.loadData();
        }
        if (value != null && (value instanceof DismissEvent)) {
            MutableStateFlow uiState;
            ProgressState progress;
            Object expected;
            do {
                uiState = viewModel.uiState;
                Object current;
                expected = current = uiState.getValue();
                PublicProfileState currentState = (PublicProfileState) current;
                // The progress is re-read from the event on each retry. A null progress writes 0
                // instead of a fraction.
                progress = (ProgressState) ((DismissEvent) value).progress;
            } while (!uiState.compareAndSet(expected, viewModel.getState().withProgressUpload(progress != null ? progress.fraction : 0.0f)));
            // The same progress object, which may be null, is wrapped in a ProgressLogMessage and
            // passed to Logger2.log.
            Logger2.log(null, null, new ProgressLogMessage(progress, 3), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ItemEventHandler(PhotoGalleryViewModel viewModel, ReplaceImageViewModel item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }
}
