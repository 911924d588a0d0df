package action;

import chat.ChatEventClose;
import chat.ChatEventOpen;

/**
 * Both kinds make the same call on the sheet state and differ only in the event sent: kind 0 sends
 * ChatEventOpen, others send ChatEventClose.
 */
public final class ShowSheetAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final S0.i_2 sheetState;
    public final int kind;

    public ShowSheetAction(S0.i_2 sheetState, kotlin.jvm.functions.Function1 onSelect, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // sheetState must be an S0.l_2; any other S0.i_2 implementation throws
                // ClassCastException here. The sheet call always runs before onSelect is invoked.
                S0.l_2 zoomSource = (S0.l_2) this.sheetState;
                zoomSource.b(8, true, true);
                ChatEventOpen chatEventOpen = ChatEventOpen.INSTANCE;
                this.onSelect.invoke(chatEventOpen);
                return kotlin.Unit.INSTANCE;
            default:
                S0.l_2 zoomSource2 = (S0.l_2) this.sheetState;
                zoomSource2.b(8, true, true);
                ChatEventClose chatEventClose = ChatEventClose.INSTANCE;
                this.onSelect.invoke(chatEventClose);
                return kotlin.Unit.INSTANCE;
        }
    }
}
