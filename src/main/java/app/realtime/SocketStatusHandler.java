/*
 * Maps socket status callbacks onto SocketClient. Kinds that signal a connection write
 * ConnectedState and start the ReconnectTask check cycle after 30000L, kind 1 writes
 * DisconnectedState, and the rest call resetState. Each branch then logs the optional payload.
 */
package app.realtime;

import app.util.fold.DelayedRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kinds 0 and 4 mark the socket connected, kind 1 disconnected, all others reset the client.
public final class SocketStatusHandler implements Function1 {
    public final int kind;
    public final SocketClient client;

    public SocketStatusHandler(SocketClient socketClient, int kind) {
        this.kind = kind;
        this.client = socketClient;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.client.connectionState.setValue(ConnectedState.INSTANCE);
                ((DelayedRunner) this.client.delayedRunner.getValue()).schedule(30000L, new ReconnectTask(this.client, 1));
                this.client.log("Socket status -> Connected");
                // A non-null payload is cast to String, so a payload of another type throws
                // ClassCastException after the state has already changed.
                if (obj != null) {
                    this.client.log((String) obj);
                }
                return Unit.INSTANCE;
            case 1:
                // Unlike the connected kinds, this branch schedules nothing.
                this.client.connectionState.setValue(DisconnectedState.INSTANCE);
                this.client.log("Socket status -> disconnected");
                if (obj != null) {
                    this.client.log((String) obj);
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 3, 5, 6 and every value above 6 share this path: resetState, then only
                // the payload is logged, with no status line.
                this.client.resetState();
                if (obj != null) {
                    this.client.log((String) obj);
                }
                return Unit.INSTANCE;
            case 3:
                this.client.resetState();
                if (obj != null) {
                    this.client.log((String) obj);
                }
                return Unit.INSTANCE;
            case 4:
                this.client.connectionState.setValue(ConnectedState.INSTANCE);
                ((DelayedRunner) this.client.delayedRunner.getValue()).schedule(30000L, new ReconnectTask(this.client, 1));
                this.client.log("Socket status -> Connected");
                if (obj != null) {
                    this.client.log((String) obj);
                }
                return Unit.INSTANCE;
            case 5:
                this.client.resetState();
                if (obj != null) {
                    this.client.log((String) obj);
                }
                return Unit.INSTANCE;
            case 6:
                this.client.resetState();
                if (obj != null) {
                    this.client.log((String) obj);
                }
                return Unit.INSTANCE;
            default:
                this.client.resetState();
                if (obj != null) {
                    this.client.log((String) obj);
                }
                return Unit.INSTANCE;
        }
    }
}
