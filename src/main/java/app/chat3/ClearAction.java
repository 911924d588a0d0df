package app.chat3;

/** The sticker panel's close (ActionDispatcher 2): the same event as HideStickerSheet. */
public final class ClearAction {
    public static final ViewAction INSTANCE = ChatEvent.HideStickerSheet.INSTANCE;

    private ClearAction() {
    }
}
