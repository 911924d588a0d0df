package app.chat

import android.os.Build
import android.view.View
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Held (moved unchanged): the kinds of FlowEmitterAdapter that name what no file has (1, 3-7, 9,
 * 10, library internals of Koin, channels, paging, Firebase sessions, Compose text input and
 * DataStore).
 */
class FlowEmitterHeldKinds(private val kind: Int, private val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val source = target as D.l_2
                source.d.emit(value)
                source.c.q(value)
            }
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
        }
    }
}
