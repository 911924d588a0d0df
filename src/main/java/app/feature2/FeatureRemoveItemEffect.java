/*
 * A coroutine body that reacts to one request Result for a selected item. ErrorEvent sets progress
 * to -1 and puts the error text in the state. RequestHolder clears that text, sets progress to -1,
 * removes the item from selectedPhotos and writes an empty string through one more copy.
 * DismissEvent publishes the reported progress fraction and logs it. create stores the Result in
 * value, and invoke runs the body at once.
 */
package app.feature2;

import app.chat4.ProgressLogMessage;
import kb.ListUtils;
import kotlin.coroutines.Continuation;
import app.download.ReplaceImageViewModel;
import app.lazy.Unit;
import logging.Logger2;
import app.profile3.ProfileModel;
import app.result.DismissEvent;
import status.ProgressState;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;
import http.ErrorInfo;

import java.util.ArrayList;
import java.util.Collection;

/** Обновляет состояние экрана и selectedPhotos по результату запроса для item. */
public final class FeatureRemoveItemEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReplaceImageViewModel item;
    public Object value;
    public final PhotoUploadViewModel viewModel;

    public FeatureRemoveItemEffect(PhotoUploadViewModel viewModel, ReplaceImageViewModel item, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        FeatureRemoveItemEffect effect = new FeatureRemoveItemEffect(this.viewModel, this.item, completion);
        // The Result passed as p1 is kept here; invokeSuspend reads it back from value, because
        // its own argument is the Unit that invoke supplies.
        effect.value = result;
        return effect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureRemoveItemEffect) this.create(((Result) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only when the body is resumed with a failure; the Unit from
        // invoke passes through.
        kotlin.ResultKt.throwOnFailure(result);
        Result event = ((Result) this.value);
        PhotoUploadViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiState;
        ProfilePhotoState state;
        if (event != null) {
            if (event instanceof ErrorEvent) {
                uiState = viewModel.uiState;
                // On failure, progress becomes -1.0F, which differs from the 0.0F written by
                // FeatureRefreshEffect.
                state = viewModel.getState().withProgressUpload(-1.0F);
                uiState.getClass();
                uiState.setValue(state);
                state = viewModel.getState();
                ErrorInfo error = ((ErrorEvent) event).error;
                String message;
                if (error != null) {
                    message = error.getMessage();
                } else {
                    message = null;
                }

                // Falls back to the UNKNOWN_ERROR text when the error or its message is null. For
                // example, an ErrorEvent whose error is null shows the UNKNOWN_ERROR message.
                String text = message;
                if (message == null) {
                    text = Errors.UNKNOWN_ERROR.getMessage();
                }

                state = ProfilePhotoState.copy$default(state, null, null, text, false, 0.0F, false, null, 1007);
                uiState.getClass();
                uiState.setValue(state);
            }
        }

        if (event != null) {
            if (event instanceof RequestHolder) {
                uiState = viewModel.uiState;
                state = viewModel.getState();
                // The empty string replaces any earlier error text before progress is reset and
                // the item is removed.
                state = ProfilePhotoState.copy$default(state, null, null, "", false, 0.0F, false, null, 1007);
                uiState.getClass();
                uiState.setValue(state);
                state = viewModel.getState().withProgressUpload(-1.0F);
                uiState.getClass();
                uiState.setValue(state);
                kotlinx.coroutines.flow.MutableStateFlow photos = viewModel.selectedPhotos;
                ArrayList list = ListUtils.toMutableList(((Collection) photos.getValue()));
                // remove drops only the first element equal to item; if item is absent, the flow
                // gets a list with the same contents.
                list.remove(this.item);
                photos.setValue(list);
                // This second copy uses a different mask and writes an empty string to a further
                // field, after the list is updated.
                state = ProfilePhotoState.copy$default(viewModel.getState(), null, null, null, false, 0.0F, false, "", 511);
                uiState.getClass();
                uiState.setValue(state);
            }
        }

        if (event != null) {
            if (event instanceof DismissEvent) {
                uiState = viewModel.uiState;
                state = viewModel.getState();
                // The cast accepts a ProgressState or null, and a non-null value of another type
                // throws ClassCastException. A null detail gives progress 0.0F.
                ProgressState detail = (ProgressState) ((DismissEvent) event).progress;
                float progress;
                if (detail != null) {
                    progress = detail.fraction;
                } else {
                    progress = 0.0F;
                }

                state = state.withProgressUpload(progress);
                uiState.getClass();
                uiState.setValue(state);
                // The detail, possibly null, is logged only after the new progress is published.
                ProgressLogMessage message = new ProgressLogMessage(detail, 1);
                Logger2.log(null, null, message, 3);
            }
        }

        // Unit is returned in every case; a null Result, or one that matches none of the three
        // types, leaves the state untouched.
        return Unit.INSTANCE;
    }
}
