/*
 * Zero-argument actions bound to a PhotoGalleryViewModel. The kind picks either an event sent
 * through onEvent or a replacement of uiState with a copy of the current state.
 */
package app.gallery3;

public final class StateUpdate implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PhotoGalleryViewModel viewModel;

    public StateUpdate(PhotoGalleryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both send GalleryClosed, 2 sends ButtonContent and 3 sends Cancel. Any
        // other kind, including negatives, runs the state replacement.
        switch (kind) {
            case 0: {
                viewModel.onEvent(GalleryClosed.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                viewModel.onEvent(GalleryClosed.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                viewModel.onEvent(ButtonContent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                viewModel.onEvent(Cancel.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
                Object stateValue;
                PublicProfileState copy;
                // Retry until the new state is stored without a concurrent change in between.
                do {
                    stateValue = stateFlow.getValue();
                    // The copy is built from viewModel.getState() with ProfileInfo.INSTANCE as the
                    // first replacement value. The remaining arguments and the trailing mask go to
                    // PublicProfileState.copy as written.
                    copy = PublicProfileState.copy(viewModel.getState(), ProfileInfo.INSTANCE, null, null, false, false, null, 0.0f, false, null, false, 8190);
                } while (!stateFlow.compareAndSet(stateValue, copy));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
