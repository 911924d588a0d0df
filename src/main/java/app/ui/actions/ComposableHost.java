/*
 * Re-invokes PhotoComposables.showAttachmentItem with the model, index, size and action it
 * captured, taking the Composer from its first argument.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;

import app.camera.ui.PhotoComposables;

import app.file.FileModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ComposableHost implements Function2 {
    public final FileModel $model;
    public final int index;
    public final float size;
    public final Function1 onAction;
    public final int changed;

    public ComposableHost(FileModel model, int index, float size, Function1 onAction, int changed) {
        this.$model = model;
        this.index = index;
        this.size = size;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        // Bit 0 is forced on in the stored changed bits before they pass through B0.b_2.D.
        int i = this.changed | 1;
        PhotoComposables.showAttachmentItem(this.$model, this.index, this.size, this.onAction, composer, B0.b_2.D(i));
        return Unit.INSTANCE;
    }
}
