package app.chat

import android.os.Build
import android.view.View
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector whose behaviour is chosen by kind. The target's expected type depends on kind, and
 * a mismatch throws ClassCastException.
 */
class FlowEmitterAdapter : FlowCollector<Any?> {
    private val kind: Int
    private val target: Any

    /**
     * A channel target always gets kind 2, which suspends on send.
     */
    constructor(channel: SendChannel<Any?>) {
        this.kind = 2
        this.target = channel
    }

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (value is ConnectionState) {
                    var row = target as ChatRepository
                    if (value is ConnectedState) {
                        // While the socket is not marked ready, the client's current state is
                        // re-emitted without suspending.
                        if (!row.isSocketReady) {
                            ChatRepository.logDebug("Emitting reconnect")
                            row.outgoingMessages.tryEmit(row.api.client.state.value)
                        }
                        // This is a separate check, not an else. The flag is cleared before the
                        // retry job starts.
                        if (row.isSocketReady) {
                            row.isSocketReady = false
                            ChatRepository.logDebug("Retrying failed emits")
                            qd.j_2.r(null, UnreadSyncJob(row, null))
                        }
                    }
                }
            }
            1 -> {
                val source = target as D.l_2
                source.d.emit(value)
                source.c.q(value)
            }
            2 -> (target as SendChannel<Any?>).send(value)
            3 -> {
                try {
                    (target as O3.W0_2).a.k(value)
                } catch (e: ClosedSendChannelException) {
                    // The receiving side is closed; the event is dropped.
                }
            }
            4 -> {
                (target as Mb.g_2).e(value as Unit)
            }
            5 -> (target as P3.c_2).d.setValue(value as O3.l_2)
            6 -> (target as U7.I_2).c.set(value as U7.w_2)
            7 -> (target as m1.z0_2).a.l((value as Number).toFloat())
            8 -> d1.c_2.x(target as B0.l0_2, (value as Number).toFloat())
            9 -> {
                val input = target as r0.q_2
                // Handwriting is requested only on API 34 and above; otherwise nothing happens.
                if (Build.VERSION.SDK_INT >= 34) {
                    input.z().startStylusHandwriting(input.b as View)
                }
            }
            10 -> {
                val sheet = target as t2.O_2
                // Skips the call when the state is already a t2.Z_2.
                if (sheet.h.l() !is t2.Z_2) {
                    t2.O_2.e(sheet, true)
                }
            }
            else -> {
                (target as B0.g0_2<Any?>).value = value as String
            }
        }
    }
}
