/*
 * Clears focus and then sends a chat event to the onSelect callback: ChatEventOpen for kind 0 and
 * ChatEventClose for any other kind.
 */
package action;

import chat.ChatEventClose;
import chat.ChatEventOpen;

public final class ShowSheetAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * A FocusManager that invoke casts to FocusOwnerImpl before clearing focus.
     */
    public final androidx.compose.ui.focus.FocusManager sheetState;
    public final int kind;

    public ShowSheetAction(androidx.compose.ui.focus.FocusManager sheetState, kotlin.jvm.functions.Function1 onSelect, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // sheetState must be a FocusOwnerImpl; any other FocusManager implementation throws
                // ClassCastException here. The sheet call always runs before onSelect is invoked.
                androidx.compose.ui.focus.FocusOwnerImpl zoomSource = (androidx.compose.ui.focus.FocusOwnerImpl) this.sheetState;
                // Passing true requests a forced clear, so focus is released before the event
                // handler runs.
                zoomSource.clearFocus(true);
                ChatEventOpen chatEventOpen = ChatEventOpen.INSTANCE;
                this.onSelect.invoke(chatEventOpen);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.FocusOwnerImpl zoomSource2 = (androidx.compose.ui.focus.FocusOwnerImpl) this.sheetState;
                zoomSource2.clearFocus(true);
                // Other kinds repeat the kind 0 steps with ChatEventClose in place of
                // ChatEventOpen.
                ChatEventClose chatEventClose = ChatEventClose.INSTANCE;
                this.onSelect.invoke(chatEventClose);
                return kotlin.Unit.INSTANCE;
        }
    }
}
