/*
 * Maps a fixed index to one action on a ChatViewModel, and each call to invoke takes the branch
 * chosen at construction. Indexes 0 to 3 pass a ViewAction singleton to handleEvent. Indexes 4 and
 * 5 build a label from the current chat id or peer id. Every other index launches a coroutine in
 * the view model's scope. The index is final, so one instance always takes the same branch.
 */
package app.chat3;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
import app.lazy.Unit;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final ChatViewModel viewModel;

    public ActionDispatcher(ChatViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                ViewAction action0 = DismissAction.INSTANCE;
                viewModel.handleEvent(action0);
                return Unit.INSTANCE;
            case 1:
                ViewAction action1 = RetryAction.INSTANCE;
                viewModel.handleEvent(action1);
                return Unit.INSTANCE;
            case 2:
                ViewAction action2 = ClearAction.INSTANCE;
                viewModel.handleEvent(action2);
                return Unit.INSTANCE;
            case 3:
                ViewAction action3 = DismissAction.INSTANCE;
                viewModel.handleEvent(action3);
                return Unit.INSTANCE;
            case 4:
                // The value is read at call time, so the label shows whatever chatId holds then; a
                // null value prints as "chat id null".
                return "chat id " + viewModel.chatId.getValue();
            case 5:
                return "user id " + viewModel.peerId.getValue();
            case 6:
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                EmitUnitCoroutine block = new EmitUnitCoroutine(viewModel, null);
                // The block runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineLauncher.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            case 7:
                kotlinx.coroutines.CoroutineScope s2 = ViewModelKt.getViewModelScope(viewModel);
                EmitUnitRetryCoroutine b2 = new EmitUnitRetryCoroutine(viewModel, null);
                CoroutineLauncher.launch(s2, null, null, b2, 3);
                return Unit.INSTANCE;
            // Any index above 7, or a negative one, lands here.
            default:
                kotlinx.coroutines.CoroutineScope s3 = ViewModelKt.getViewModelScope(viewModel);
                EmitUpdateCoroutine b3 = new EmitUpdateCoroutine(viewModel, null);
                CoroutineLauncher.launch(s3, null, null, b3, 3);
                return Unit.INSTANCE;
        }
    }
}
