package action;

import chat.ChatEventClose;
import chat.ChatEventOpen;

/**
 * Both kinds make the same call on the sheet state and differ only in the event sent: kind 0 sends
 * ChatEventOpen, others send ChatEventClose.
 */
public final class ShowSheetAction implements yb.a_2 {
    public final yb.f_2 onSelect;
    public final S0.i_2 sheetState;
    public final int kind;

    public ShowSheetAction(S0.i_2 sheetState, yb.f_2 onSelect, int kind) {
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
                return app.lazy.A_2.a;
            default:
                S0.l_2 zoomSource2 = (S0.l_2) this.sheetState;
                zoomSource2.b(8, true, true);
                ChatEventClose chatEventClose = ChatEventClose.INSTANCE;
                this.onSelect.invoke(chatEventClose);
                return app.lazy.A_2.a;
        }
    }
}
