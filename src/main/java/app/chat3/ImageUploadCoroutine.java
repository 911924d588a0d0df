/*
 * Uploads the image bytes carried by a ShowStickerAction into the current chat, running once in a
 * ChatViewModel coroutine, and then hides the message preview. A peer id is required. With one,
 * the bytes go to the view model's InstantMessageUploader together with the remote id of any reply
 * target and the chat id, and a CallbackHandler receives the outcome. Images over the size limit
 * are not sent; an error snackbar is shown instead.
 */
package app.chat3;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.chat5.InstantMessageUploader;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.serialization.MessageKind;
import app.serialization.MessageModel;

public final class ImageUploadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;
    public final ViewAction action;

    public ImageUploadCoroutine(ChatViewModel viewModel, ViewAction action, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImageUploadCoroutine(viewModel, action, completion);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        ImageUploadCoroutine coroutine = (ImageUploadCoroutine) create((kotlinx.coroutines.CoroutineScope) param1, (Continuation) param2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ChatViewModel vm = viewModel;
        String peerId = (String) vm.peerId.getValue();
        if (peerId != null) {
            // The stored action must be a ShowStickerAction, or this cast throws
            // ClassCastException, but only when a peer id is set.
            ShowStickerAction action = (ShowStickerAction) this.action;
            byte[] bytes = action.payload.getImage().data;
            // The bound is strict: 10485759 bytes are uploaded, while exactly 10485760 bytes take
            // the error branch.
            if (bytes.length < 10485760) {
                InstantMessageUploader uploader = vm.chatDependencies.uploader;
                MessageModel replyModel = ((PreviewChatState) vm.state.getValue()).messageReplyModel;
                // With no message being replied to, a null reply id is passed.
                String replyId = replyModel != null ? replyModel.remoteId : null;
                String chatId = (String) vm.chatId.getValue();
                uploader.uploadFile(peerId, replyId, bytes,
                        MessageKind.IMAGE.getCode(), chatId,
                        new CallbackHandler(vm, 11));
            } else {
                LogLevel level = LogLevel.Error;
                String text = AppErrors.INSTANCE.getV6().text();
                SnackbarState.showMessage(vm.notifier, level, text, 0L, 28);
            }
        }
        // Runs whether the upload was started, refused for size or skipped for a missing peer id,
        // so the preview is hidden in every case.
        vm.handleEvent(HideMessagePreview.INSTANCE);
        return Unit.INSTANCE;
    }
}
