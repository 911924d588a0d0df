/*
 * A one-argument callback that checks the SheetState it holds and, once that sheet is no longer
 * visible, clears a photo flag and reports a DeletePhoto event for the stored FileModel.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;

import app.file.FileModel;

import app.gallery3.DeletePhoto;

import kotlin.Unit;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function1;

public final class CancelCallback implements Function1 {
    public final SheetState $errorResource$delegate;
    public final MutableState $photo$delegate;
    public final boolean includeId;
    public final Function1 onEvent;
    public final FileModel failure;

    public CancelCallback(SheetState errorResource, MutableState photo, boolean includeId, Function1 onEvent, FileModel failure) {
        this.$errorResource$delegate = errorResource;
        this.$photo$delegate = photo;
        this.includeId = includeId;
        this.onEvent = onEvent;
        this.failure = failure;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Throwable is cast but never read, so the outcome depends only on the sheet's
        // visibility; a non-Throwable argument fails this cast with ClassCastException.
        Throwable it = (Throwable) obj;
        // While the sheet is still visible nothing changes; otherwise the photo flag is set to false before
        // the delete event is sent.
        if (!this.$errorResource$delegate.isVisible()) {
            this.$photo$delegate.setValue(Boolean.FALSE);
            // With includeId set, the event carries the model's own id; without it, an empty
            // string goes in that slot.
            if (this.includeId) {
                this.onEvent.invoke(new DeletePhoto(this.failure, this.failure.getId()));
            } else {
                this.onEvent.invoke(new DeletePhoto(this.failure, ""));
            }
        }
        return Unit.INSTANCE;
    }
}
