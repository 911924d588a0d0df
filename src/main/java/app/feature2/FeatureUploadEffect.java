/*
 * A coroutine body that updates the screen after a request Result for one FileModel. RequestHolder
 * clears the error text, and ErrorEvent shows the error message or the UNKNOWN_ERROR text.
 * Anything that is not a DismissEvent, null included, removes the file from photoDeleteResults.
 * create keeps the Result in value for invokeSuspend, and the body never suspends.
 */
package app.feature2;

import kb.ListUtils;
import kotlin.coroutines.Continuation;
import app.file.FileModel;
import app.lazy.Unit;
import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;
import http.ErrorInfo;

import java.util.ArrayList;
import java.util.Collection;

/** Обновляет состояние экрана по результату запроса для файла. */
public final class FeatureUploadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileModel file;
    public Object value;
    public final PhotoUploadViewModel viewModel;

    public FeatureUploadEffect(PhotoUploadViewModel viewModel, FileModel file, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        FeatureUploadEffect effect = new FeatureUploadEffect(this.viewModel, this.file, completion);
        effect.value = result;
        return effect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureUploadEffect) this.create(((Result) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Result event = ((Result) this.value);
        PhotoUploadViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiState;
        ProfilePhotoState state;
        ProfilePhotoState newState;
        // instanceof is false for null, so a null Result skips the first two branches but still
        // reaches the third.
        if (event instanceof RequestHolder) {
            uiState = viewModel.uiState;
            state = viewModel.getState();
            newState = ProfilePhotoState.copy$default(state, null, null, "", false, 0.0F, false, null, 1007);
            uiState.setValue(newState);
        }

        // A null error and a null message both lead to the UNKNOWN_ERROR text, as in
        // FeatureRemoveItemEffect.
        if (event instanceof ErrorEvent) {
            uiState = viewModel.uiState;
            state = viewModel.getState();
            ErrorInfo error = ((ErrorEvent) event).error;
            String message;
            if (error != null) {
                message = error.getMessage();
            } else {
                message = null;
            }

            String text = message;
            if (message == null) {
                text = Errors.UNKNOWN_ERROR.getMessage();
            }

            newState = ProfilePhotoState.copy$default(state, null, null, text, false, 0.0F, false, null, 1007);
            uiState.setValue(newState);
        }

        // Because the check is negated, a RequestHolder or an ErrorEvent also removes the file,
        // after the state above was published; only a DismissEvent keeps the list.
        if (!(event instanceof DismissEvent)) {
            uiState = viewModel.uiState;
            state = viewModel.getState();
            ArrayList files = ListUtils.toMutableList((Collection) viewModel.getState().photoDeleteResults);
            // remove drops the first entry equal to file; an absent file leaves the contents
            // unchanged.
            files.remove(this.file);
            newState = ProfilePhotoState.copy$default(state, null, files, null, false, 0.0F, false, null, 1015);
            uiState.setValue(newState);
        }

        return Unit.INSTANCE;
    }
}
