package app.chat.preview;

import app.lazy.A_2;

/**
 * switchId 0 and every other value send ButtonContent.INSTANCE to the owner's onEvent, so switchId
 * changes nothing.
 */
public final class ActionDispatch implements yb.a_2 {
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
                owner.onEvent(ButtonContent.INSTANCE);
                return A_2.a;
            default:
                owner.onEvent(ButtonContent.INSTANCE);
                return A_2.a;
        }
    }
}
