/*
 * Wraps an upstream Flow and, when collected, picks one of nine strategies by the integer kind,
 * casting both the upstream and the payload to that strategy's types. Most kinds wrap the
 * downstream collector in a QueryConfig or JsonStateUpdater tagged with a mode number and the
 * payload. Kind 4 instead collects directly and routes a returned failure to an ErrorCollector.
 */
package app.profile

import Nb.W_2
import Nb.X_2
import Nb.b0_2
import Nb.o0_2
import app.chat.AccountStateStore
import app.chat.JsonStateUpdater
import app.flow.ErrorCollector
import app.flow.QueryConfig
import app.ads.settings.LanguageManager
import app.realtime.MoreSeenUiState
import app.sync2.ChatSyncStore
import app.control.ToggleGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoroutineAdapter(
    private val delegate: Flow<Any?>,
    private val payload: Any?,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(receiver: FlowCollector<Any?>) {
        // Each kind fixes both the upstream type and the payload type, so a mismatched pair only
        // fails with ClassCastException at collection, not at construction. Any kind above 7 or
        // below 0 reaches the o0_2 branch.
        when (kind) {
            0    -> (delegate as W_2).collect(QueryConfig(0, receiver, payload as ProfileRepository))
            1    -> (delegate as PreferenceKey).collect(JsonStateUpdater(receiver, payload as AccountStateStore, 0))
            // Kinds 1 and 2 differ only in the JsonStateUpdater flag, 0 versus 1.
            2    -> (delegate as PreferenceKey).collect(JsonStateUpdater(receiver, payload as AccountStateStore, 1))
            3    -> (delegate as W_2).collect(QueryConfig(2, receiver, payload as ChatSyncStore))
            4    -> {
                // Collects upstream and hands any caught failure to the error handler
                val cause = b0_2.h(delegate, receiver)
                // Only a non-null result reaches the ErrorCollector, together with the same
                // receiver.
                if (cause != null) (payload as ErrorCollector).invoke(receiver, cause)
            }
            5    -> (delegate as CoroutineAdapter).collect(QueryConfig(13, receiver, payload as MoreSeenUiState))
            6    -> (delegate as X_2).collect(QueryConfig(16, receiver, payload as String))
            7    -> (delegate as PreferenceKey).collect(QueryConfig(18, receiver, payload as LanguageManager))
            else -> (delegate as o0_2).collect(QueryConfig(20, receiver, payload as ToggleGroup))
        }
    }
}
