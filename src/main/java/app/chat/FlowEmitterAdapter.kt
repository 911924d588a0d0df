/*
 * Puts several flow collectors in one class, where the kind set at construction picks what emit
 * does and how target is cast. Kind 0 reacts to connection states for a ChatRepository. Kind 2
 * forwards values to a send channel. Kind 8 passes each value as a Float to d1.c_2.x. Any other
 * kind writes String values into the target's value.
 */
package app.chat

import android.os.Build
import android.view.View
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import app.realtime.ConnectedState
import app.realtime.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitterAdapter : FlowCollector<Any?> {
    /**
     * Must match target's real type, or emit fails with a ClassCastException.
     */
    private val kind: Int
    private val target: Any

    constructor(channel: SendChannel<Any?>) {
        this.kind = 2
        this.target = channel
    }

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    /** Target first, as the fade-in's collector is built (kind 8). */
    constructor(target: Any, kind: Int) : this(kind, target)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (value is ConnectionState) {
                    var row = target as ChatRepository
                    if (value is ConnectedState) {
                        // When the socket is not marked ready, the client's current state is
                        // emitted again. When it is marked ready, the flag is cleared first and
                        // UnreadSyncJob is then started.
                        if (!row.isSocketReady) {
                            ChatRepository.logDebug("Emitting reconnect")
                            row.outgoingMessages.tryEmit(row.api.client.state.value)
                        }
                        if (row.isSocketReady) {
                            row.isSocketReady = false
                            ChatRepository.logDebug("Retrying failed emits")
                            qd.j_2.r(null, UnreadSyncJob(row, null))
                        }
                    }
                }
            }
            2 -> (target as SendChannel<Any?>).send(value)
            8 -> d1.c_2.x(target as B0.l0_2, (value as Number).toFloat())
            else -> {
                (target as B0.g0_2<Any?>).value = value as String
            }
        }
    }
}
