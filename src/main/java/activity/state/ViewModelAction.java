/*
 * A no-argument action on UndoViewModel, chosen by kind. Kind 0 hands a new SecondaryEmitCoroutine
 * and the view-model scope to Kb.I_2.B, and any other kind sets the active page to ActivityBarMode
 * with a compare-and-set retry.
 */
package activity.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches the secondary emit coroutine, or switches the UI state to the activity bar page.
 */
public final class ViewModelAction implements Function0 {
    /**
     * Selects the branch; only 0 is special.
     */
    public final int kind;
    public final UndoViewModel viewModel;

    public ViewModelAction(UndoViewModel undoViewModel, int i) {
        this.kind = i;
        this.viewModel = undoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Kb.I_2.B(ViewModelKt.getViewModelScope(this.viewModel), null, null, new SecondaryEmitCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            // Every kind but 0 lands here, so, for example, kind 1 and kind 7 both switch the
            // page.
            default:
                MutableStateFlow mutableStateFlow;
                Object value;
                UndoViewModel undoViewModel = this.viewModel;
                do {
                    mutableStateFlow = undoViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, undoViewModel.getState().withActivePage(ActivityBarMode.INSTANCE)));
                return Unit.INSTANCE;
        }
    }
}
