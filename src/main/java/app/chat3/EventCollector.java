/*
 * Collects one of three flows for the chat view model, chosen by kind. Scroll events and message
 * lists are posted straight into the view model's holders. Any other kind treats each value as a
 * connection state, logs a fixed message and replaces the chat state with a copy in which one flag
 * is set to true.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.lazy.Unit;
import app.messages.MessageList;
import app.realtime.ConnectionState;
import app.scroll.ScrollEvent;
import logging.Logger2;
import messages.FixedLogMessage;

public final class EventCollector implements FlowCollector {

    public final ChatViewModel viewModel;

    public EventCollector(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    /**
     * 0 selects the scroll branch and 1 the message-list branch; every other value takes the
     * connection-state branch.
     */
    public final int kind;

    /** Logs the chat steps' debug text. */
    public static void log(kotlin.jvm.functions.Function0<Object> message) {
        // The two leading arguments are passed as null; only the message supplier is given.
        Logger2.debug(null, null, message);
    }

    @Override
    public final Object emit(Object updatePresence, Continuation suspendLambda) {
        switch (this.kind) {
            case 0:
                ScrollEvent scrollEvent = (ScrollEvent) updatePresence;
                this.viewModel.scrollState.post(scrollEvent);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.messages.post((MessageList) updatePresence);
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException if a collector of this kind is fed anything
                // other than a ConnectionState.
                final ConnectionState connectionState = (ConnectionState) updatePresence;
                Logger2.log(null, null, new FixedLogMessage(28), 3);
                ChatViewModel chatViewModel = viewModel;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = chatViewModel.state;
                Object obj;
                // Retries until compareAndSet sees no concurrent change between the read and the
                // write.
                do {
                    obj = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(obj,
                        PreviewChatState.copy(chatViewModel.currentState(), null, null, null, null, false, false, 0L, null, false, false, null, false,
                        false, false, false, null, false, null, false, null, null, true, null, null, null, false,
                        null, false, -16777217)));
                return Unit.INSTANCE;
        }
    }
}
