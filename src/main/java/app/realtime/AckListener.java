/*
 * Handles a socket acknowledgement for one event. It logs each returned argument, then passes a
 * value derived from the whole argument array to an optional callback.
 */
package app.realtime;

import kotlin.jvm.functions.Function1;

public final class AckListener implements io.socket.client.Ack {
    public final Function1 callback;
    public final SocketClient client;
    public final SocketEventName event;

    public AckListener(SocketClient socketClient, SocketEventName mapBackedStore, Function1 function1) {
        this.callback = function1;
        this.client = socketClient;
        this.event = mapBackedStore;
    }

    @Override
    public final void call(Object[] args) {
        Function1 emitter;
        int length = args.length;
        int index = 0;
        while (index < length) {
            Object obj = args[index];
            // Logging runs even when no callback is set; with DeleteMessageEvent as the event the
            // line reads "DeleteMessage -> ack: ..." because string concatenation uses its
            // toString.
            this.client.log(this.event + " -> ack: " + obj);
            index++;
        }
        emitter = this.callback;
        if (emitter == null) {
            return;
        }
        Object arg = kb.k.z0(args);
        // A null result from kb.k.z0 reaches the callback as null rather than as the text "null".
        emitter.invoke(arg != null ? arg.toString() : null);
    }
}
