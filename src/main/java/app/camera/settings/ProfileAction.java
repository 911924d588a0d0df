/*
 * Zero-argument callback bound to a SettingsViewModel whose kind field picks one of two actions
 * when it is invoked; both branches return Unit.
 */
package app.camera.settings;

import app.lazy.Unit;

public final class ProfileAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SettingsViewModel viewModel;

    /**
     * kind 0 saves the picked value (SaveEvent); any other value offers profile completion.
     */
    public ProfileAction(SettingsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.handleEvent(SaveEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.getCollectionId();
                // compareAndSet stores CompleteProfile only while the state is still null, so an
                // existing value is kept and every call after the first does nothing.
                uiState.compareAndSet(null, CompleteProfile.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
