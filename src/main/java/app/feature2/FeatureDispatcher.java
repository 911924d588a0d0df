/*
 * A click handler that acts only while the profile's public file count is below a cap. Kind 0
 * reads ProfilePhotoState and sends AddPhotoEvent; other kinds read PublicProfileState and send
 * ShowTipsEvent.
 */
package app.feature2;

import app.camera.OneShotAction;

import kotlin.jvm.functions.Function1;
import app.gallery3.PublicProfileState;
import app.gallery3.ShowTipsEvent;
import app.lazy.Unit;

/** Диспатчер событий экрана. kind=0: не больше 5 фото, иначе не больше 6. */
public final class FeatureDispatcher implements kotlin.jvm.functions.Function0 {
    public final OneShotAction action;
    public final Function1 callback;
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public FeatureDispatcher(androidx.compose.runtime.MutableState state, OneShotAction action, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            // For example, 4 files passes but 5 does not; then nothing runs and Unit is still
            // returned.
            if (((ProfilePhotoState) this.state.getValue()).getProfile().getPublicProfile().getFiles().size() < 5) {
                // runOnce is called before the callback, so the action fires ahead of the event.
                this.action.runOnce();
                callback.invoke(AddPhotoEvent.INSTANCE);
            }
        } else if (((PublicProfileState) this.state.getValue()).getProfile().getPublicProfile().getFiles().size() < 6) {
            this.action.runOnce();
            callback.invoke(ShowTipsEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
