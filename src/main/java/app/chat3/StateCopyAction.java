/*
 * Produces a new PreviewChatState from the ChatViewModel's current UI state for one of two
 * ViewActions, returning it rather than storing it. Index 0 copies in the remote id from a
 * SetRemoteId action. Any other index prepares editing of the message held by a ShowMessageEditBox
 * action. It validates a text input filled with that message's text, with both range ends at the
 * text's length, and passes the current message input alongside it. It also attaches the message
 * and sets MessagePreviewState.Edit.
 */
package app.chat3;

import androidx.compose.ui.text.input.TextFieldValue;
import app.codec.util.MediaUtils;
import app.serialization.MessageModel;
import app.serialization.MessagePreviewState;
import androidx.compose.ui.text.TextRangeKt;
import text.validation.TextInputValidator;

public final class StateCopyAction implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final ChatViewModel viewModel;
    public final ViewAction action;

    public StateCopyAction(ChatViewModel viewModel, ViewAction action, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                PreviewChatState currentState = viewModel.getUiState();
                // The action must match the index, a SetRemoteId for 0 and a ShowMessageEditBox
                // otherwise, or the cast throws ClassCastException.
                SetRemoteId act = (SetRemoteId) action;
                String value = act.value;
                currentState.getClass();
                return PreviewChatState.copy(currentState, null, null, null,
                        null, false, false, 0L, value, false,
                        false, null, false, false, false,
                        false, null, false, null, false,
                        null, null, false, null, null, null,
                        false, null, false, -257);
            default:
                ChatViewModel vm = viewModel;
                PreviewChatState current = vm.getUiState();
                TextInputValidator liveMsg = vm.getUiState().message;
                ShowMessageEditBox editAction = (ShowMessageEditBox) action;
                MessageModel msgModel = editAction.message;
                String modelStr = msgModel != null ? msgModel.message : null;
                // A missing message or null text falls back to an empty string and zero lengths.
                String safeText = (modelStr != null) ? modelStr : "";
                // Start and end both equal the text length, so for "hello" both are 5 and the
                // range is empty, at the end of the text.
                int startLen = (msgModel != null && (modelStr = msgModel.message) != null) ? modelStr.length() : 0;
                String endText = null;
                if (msgModel != null) {
                    endText = msgModel.message;
                }
                int endLen = (endText != null) ? endText.length() : 0;
                long newRange = TextRangeKt.TextRange(startLen, endLen);
                TextFieldValue update = ChatViewModelNamesKt.messageUpdate(safeText, startLen, endLen);
                TextInputValidator validated = MediaUtils.validateText(update);
                return PreviewChatState.copy(current, null, validated, liveMsg,
                        null, false, false, 0L, null, false,
                        false, null, false, false, false,
                        false, null, false, null, false,
                        null, null, false, null, editAction.message, null,
                        true, MessagePreviewState.Edit, false, -2013265927);
        }
    }
}
