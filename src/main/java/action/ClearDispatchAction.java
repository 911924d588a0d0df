package action;

import chat.ChatEventStart;
import chat.ChatEventStop;

/**
 * Zero-argument action. Kind 0 sends ChatEventStart and any other kind sends ChatEventStop; both
 * then call state.setIntValue(0).
 */
public final class ClearDispatchAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableIntState state;
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    public ClearDispatchAction(kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.MutableIntState state, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatEventStart chatEventStart = ChatEventStart.INSTANCE;
                // The event goes out before state.setIntValue(0), so the handler runs against the value held
                // before that call.
                this.onEvent.invoke(chatEventStart);
                this.state.setIntValue(0);
                return kotlin.Unit.INSTANCE;
            default:
                ChatEventStop chatEventStop = ChatEventStop.INSTANCE;
                this.onEvent.invoke(chatEventStop);
                this.state.setIntValue(0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
