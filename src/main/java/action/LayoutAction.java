/*
 * Shows AttachmentPanelKt.MessageDialog with the stored image reference, enabled flag, State and
 * MessageModel when invoked with a Composer. Every kind makes the same call, so kind has no effect
 * on the output. The Integer argument is unboxed and otherwise unused, and Unit is always
 * returned.
 */
package action;

import androidx.compose.runtime.State;

import app.serialization.MessageModel;
import app.ui.image.ImageRef;
import app.ui.screen.AttachmentPanelKt;

public final class LayoutAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ImageRef imageRef;
    public final boolean enabled;
    /**
     * Holds a State, which is passed as the third argument of MessageDialog.
     */
    public final State modifier;
    public final MessageModel data;
    public final int flags;

    public LayoutAction(ImageRef imageRef, boolean enabled,
                        State modifier, MessageModel data, int flags, int kind) {
        this.kind = kind;
        this.imageRef = imageRef;
        this.enabled = enabled;
        this.modifier = modifier;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object var2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) var2).intValue();
        switch (kind) {
            case 0 -> {
                // Flags with its lowest bit set goes through B0.b_2.D, and the result is the last
                // argument.
                int n3 = B0.b_2.D(flags | 1);
                AttachmentPanelKt.MessageDialog(imageRef, enabled, modifier, data, composer, n3);
            }
            case 1 -> {
                int n3 = B0.b_2.D(flags | 1);
                AttachmentPanelKt.MessageDialog(imageRef, enabled, modifier, data, composer, n3);
            }
            default -> {
                int n3 = B0.b_2.D(flags | 1);
                AttachmentPanelKt.MessageDialog(imageRef, enabled, modifier, data, composer, n3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
