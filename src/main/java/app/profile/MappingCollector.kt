/*
 * Turns each value received from upstream into the form a downstream collector expects, and picks
 * the conversion by the integer mode fixed at construction. Each call to k ends by passing at most
 * one value to delegate, or by throwing. No state is kept apart from the two constructor fields.
 * Most modes unwrap a query-style value and turn rows, JSON text or sums into models. Others test
 * lists of chat messages, map a stored index to a theme state, or match a string against fixed
 * screen routes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile

import C4.c
import C4.d
import Kb.I_2
import Nb.W_2
import Nb.r_2
import O3.C0_2
import O3.J_2
import O3.K_2
import chat.ChatMessage
import converters.BooleanColumn
import db.SettingsRecord
import kb.l_2
import kb.t_2
import kb.u_2
import kotlin.coroutines.coroutineContext
import mapping.MapEnvelope
import mappers.RecordMappers
import queries.SumResult
import records.RecordRow
import screens.AtlasScreen
import screens.BadgesScreen
import screens.ChallengesScreen
import screens.HallOfFameScreen
import screens.PointsScreen
import screens.RivalScreen
import screens.StatsScreen
import screens.StreaksScreen
import screens.ThemeScreen
import screens.WeeklyScreen
import sender.UserSender
import serialization.JsonProvider
import settings.LabeledValue
import settings.SettingsState
import t2.Z_2
import t2.i0_2
import t2.j0_2
import theme.DarkThemeState
import theme.LightThemeState
import theme.SystemThemeState

/**
 * Collector that transforms each received value according to [mode]
 * and passes the result on to [delegate].
 */
class MappingCollector(
    val delegate: Nb.i_2<Any?>,
    val mode: Int
) : Nb.i_2<Any?> {

    /**
     * Calls are sequential suspend calls, so delegate receives results in upstream order. A value
     * whose runtime type does not match the cast for its mode throws ClassCastException. Any mode
     * not listed falls to the final branch, which expects an i0_2 value.
     */
    override suspend fun k(value: Any?) {
        when (mode) {
            0 -> {
                val entity = (value as C4.c_2<*>).d() as SettingsRecord?
                if (entity == null) {
                    delegate.k(null)
                    return
                }
                val streak = LabeledValue(entity.number.toInt(), entity.label)
                val result = SettingsState(
                    streak,
                    BooleanColumn.fromLong(entity.firstFlag),
                    BooleanColumn.fromLong(entity.secondFlag),
                    BooleanColumn.fromLong(entity.thirdFlag),
                    BooleanColumn.fromLong(entity.fourthFlag),
                    BooleanColumn.fromLong(entity.fifthFlag)
                )
                delegate.k(result)
            }
            1 -> {
                val jsonStr = (value as C4.c_2<*>).d() as String?
                val result = if (jsonStr != null) {
                    val jsonFormat = JsonProvider.json
                    val wrapper = jsonFormat.b(MapEnvelope.serializer(), jsonStr)
                    wrapper.map ?: u_2.a
                } else u_2.a
                delegate.k(result)
            }
            2 -> {
                // Modes 2, 4, 5, 6 and 11 forward the unwrapped d() result without a cast, so its
                // type is whatever the wrapper holds.
                delegate.k((value as C4.c_2<*>).d())
            }
            3 -> {
                val str = (value as C4.c_2<*>).d() as String?
                delegate.k(str?.toInt())
            }
            4 -> {
                delegate.k((value as C4.c_2<*>).d())
            }
            5 -> {
                delegate.k((value as C4.c_2<*>).d())
            }
            6 -> {
                delegate.k((value as C4.c_2<*>).d())
            }
            7 -> {
                val entity = (value as C4.c_2<*>).d() as RecordRow?
                delegate.k(entity?.let { RecordMappers.toModel(it) })
            }
            8 -> {
                // A null value is reported as 0L rather than null, so downstream always receives a
                // number.
                val capacity = (value as C4.c_2<*>).d() as Long?
                delegate.k(capacity?.toLong() ?: 0L)
            }
            9 -> {
                val messages = (value as C4.c_2<*>).c()
                delegate.k(messages)
            }
            10 -> {
                delegate.k((value as C4.c_2<*>).c())
            }
            11 -> {
                delegate.k((value as C4.c_2<*>).d())
            }
            12 -> {
                // Both a null SumResult and a null sum field give 0L.
                val count = ((value as C4.c_2<*>).d() as SumResult?)?.sum
                delegate.k(count ?: 0L)
            }
            13 -> {
                // Reads the entry stored under the key db_last_reset from the incoming value and
                // forwards whatever that lookup returns.
                val result = (value as w2.b_2).c(w2.f_2<Any>("db_last_reset"))
                delegate.k(result)
            }
            14 -> {
                I_2.n(coroutineContext)
                delegate.k(value)
            }
            15 -> {
                // Nulls are dropped, not forwarded, so this mode passes on only non-null items.
                if (value != null) delegate.k(value)
            }
            16 -> {
                val asyncNode = value as K_2<*>
                val pagingData = asyncNode.a
                val flow = Nb.p_2(
                    r_2(O3.I_2(asyncNode, null), asyncNode.b.f as W_2<*>),
                    J_2(asyncNode, null)
                )
                delegate.k(C0_2(flow, pagingData.b, pagingData.c, B0.p_2(asyncNode, 9)))
            }
            17 -> {
                // The return inside the elvis skips the emit when b is null, so the collector
                // stays silent for that value.
                delegate.k(((value as jb.k<*, *>).b ?: return))
            }
            18 -> {
                val id = value as String
                // Plain string equality against ten routes. Any other string gives false,
                // including a route with extra text appended.
                val exists = id == PointsScreen.route ||
                             id == StreaksScreen.route ||
                             id == ChallengesScreen.route ||
                             id == BadgesScreen.route ||
                             id == StatsScreen.route ||
                             id == AtlasScreen.route ||
                             id == RivalScreen.route ||
                             id == WeeklyScreen.route ||
                             id == HallOfFameScreen.route ||
                             id == ThemeScreen.route
                delegate.k(exists)
            }
            19 -> {
                // Index 0 maps to system, 1 to light and 2 to dark. Any other index, for example
                // 3, throws IllegalArgumentException and stops collection.
                val index = value as Int?
                // A missing value falls back to the system theme's own index
                val state = when (val stateValue = index ?: SystemThemeState.value) {
                    0 -> SystemThemeState
                    1 -> LightThemeState
                    2 -> DarkThemeState
                    else -> throw IllegalArgumentException("Unknown ThemeState value: $stateValue")
                }
                delegate.k(state)
            }
            20 -> {
                delegate.k(l_2.z0(value as List<*>))
            }
            21 -> {
                val list = value as List<*>
                // True only when the list has two or more items. Empty and single-item lists give
                // false.
                delegate.k(list.size > 1)
            }
            22 -> {
                val list = value as List<ChatMessage>
                // findLast scans from the end, so this forwards the most recent message whose
                // sender is a UserSender, or null when no message qualifies.
                delegate.k(list.findLast { it.sender is UserSender })
            }
            23 -> {
                val list = value as List<ChatMessage>
                // Drop everything after the last message sent by the user
                val lastUserIndex = list.indexOfLast { it.sender is UserSender }
                // indexOfLast returns -1 when no message has a UserSender. That case skips the K0
                // call and continues with an empty list.
                val after = if (lastUserIndex != -1) {
                    l_2.K0(list, lastUserIndex + 1)
                } else {
                    emptyList()
                }
                val reversed = l_2.n0(after)
                val found = reversed.findLast { it.sender is UserSender }
                delegate.k(found)
            }
            24 -> {
                val list = value as List<ChatMessage>
                val iterator = list.listIterator(list.size)
                while (iterator.hasPrevious()) {
                    iterator.previous().sender
                }
                delegate.k(null)
            }
            else -> {
                val state = value as i0_2<*>
                // The when has no else branch and covers four state kinds. A b0_2 state rethrows
                // its stored throwable to the caller, and a d_2 state forwards its b field. The
                // other two raise IllegalStateException through error.
                val result = when (state) {
                    is t2.b0_2 -> throw state.b
                    is t2.d_2 -> state.b
                    is Z_2, is j0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.k(result)
            }
        }
    }
}
