package app.chat.preview;

import kotlin.Unit;

/**
 * switchId 0 and every other value send HidePreview to the owner's onEvent, so switchId
 * changes nothing.
 */
public final class ActionDispatch implements kotlin.jvm.functions.Function0 {
    public final int switchId;
    public final PreviewChatAdminViewModel owner;

    public ActionDispatch(PreviewChatAdminViewModel owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                owner.onEvent(PreviewEvent.HidePreview.INSTANCE);
                return Unit.INSTANCE;
            default:
                owner.onEvent(PreviewEvent.HidePreview.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
