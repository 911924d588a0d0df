/*
 * Drives a periodic connection check for SocketClient that re-arms itself through the client's
 * DelayedRunner.
 */
package app.realtime;

import app.util.fold.DelayedRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

// Kind 0 supplies the delayed runner; any other kind checks the connection, pings and schedules the next check.
public final class ReconnectTask implements Function0 {
    public final int kind;
    public final SocketClient client;

    public ReconnectTask(SocketClient socketClient, int kind) {
        this.kind = kind;
        this.client = socketClient;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
                this.client.dispatcherProvider.getValue();
                // Kind 0 returns this runner, built on GlobalScope with the IO dispatcher and
                // 500L, instead of Unit.
                return new DelayedRunner(scope, Dispatchers.getIO(), 500L);
            default:
                ConnectionState connectionState = (ConnectionState) this.client.stateHolder.getValue();
                // While the state is ConnectingState nothing runs and nothing is rescheduled, so
                // this chain of checks ends there.
                if (!(connectionState instanceof ConnectingState)) {
                    // A disconnected client gets connect() first, and the ping and reschedule
                    // still follow in the same call.
                    if (connectionState instanceof DisconnectedState) {
                        this.client.connect();
                    }
                    // PingEvent(14) resolves to "ping", because only kinds 20 and 24 select other
                    // names.
                    this.client.sendEvent(new PingEvent(14), "", null);
                    ((DelayedRunner) this.client.delayedRunner.getValue()).schedule(30000L, new ReconnectTask(this.client, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
