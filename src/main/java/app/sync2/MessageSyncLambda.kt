/*
 * Implements one flow collector class that can act as any of several operators, picked by an
 * integer kind given at construction. Each emit call switches on that kind and casts the three
 * untyped slots to what that branch expects, so the slots must hold matching types or a
 * ClassCastException follows. Most branches forward to a downstream collector kept in a slot and
 * keep state in Ref holders that persist across calls. Other branches write to Compose state,
 * request a vibration or launch coroutines. The file-level suppression lets the code use internal
 * kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync2

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.database.GetMessageReactions
import app.chat.database.MessageEntity
import app.chat.database.QueryDispatcher
import app.chat.database.SelectQuery
import app.chat.database.ReactionRowMapper
import app.common.appContainer
import app.common.toModel
import app.concurrent.SupersededException
import app.convert.toBoolean
import app.data.Holder
import org.koin.core.registry.ScopeRegistry
import app.flow.UNSET
import app.haptics.HapticSettings
import app.haptics.oneShotEffect
import app.serialization.MessageModel
import app.serialization.ReactionModel
import app.ui.state.ToggleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** Flow collector whose behaviour on each value is chosen by [kind]. */
class MessageSyncLambda : FlowCollector<Any?> {
    /**
     * Chooses the emit branch: 0 through 7 each have their own branch, and every other value,
     * including 8, takes the cancel-and-relaunch branch.
     */
    @JvmField
    val kind: Int

    /**
     * In kinds 0 to 4 this slot holds the downstream collector; kind 5 stores the emit context,
     * kind 6 a MutableState and kind 8 the job reference, while kind 7 never reads it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(second: Any?, third: Serializable?, first: FlowCollector<Any?>?, kind: Int) {
        // Arguments arrive in second, third, first order, so the collector passed as the third
        // argument lands in first.
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        // The matched flag lives in a Ref, so the switch from dropping to passing values is
        // remembered across emit calls.
        kind = 2
        second = matched
        first = downstream
        third = predicate
    }

    constructor(job: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) {
        // The job Ref carries the previous launch between calls so that the next value can cancel
        // it.
        kind = 8
        first = job
        second = scope
        third = block
    }

    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>,
    ) {
        // The accumulator is expected to start at UNSET so that the first value is taken as is.
        kind = 3
        second = accumulator
        third = operation
        first = downstream
    }

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 5
        first = emitContext
        // Thread context elements are computed once here instead of on every emitted value.
        second = threadContextElements(emitContext)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Each value runs a fresh reaction query for the message id held in third, then
                // maps the Holder's entity to a model carrying those reactions; a null entity
                // gives a null model.
                val holder = value as Holder
                val model: MessageModel? = try {
                    val queries = (second as ChatSyncStore).reactionQueries
                    val messageId = third as String
                    val rows: List<GetMessageReactions> = SelectQuery(
                        2,
                        queries,
                        messageId,
                        QueryDispatcher(ReactionRowMapper(), 22) as (app.cash.sqldelight.db.SqlCursor) -> GetMessageReactions,
                    ).executeAsList()
                    val reactions = rows.map { row ->
                        ReactionModel(
                            row.reactionId,
                            row.userId,
                            row.url,
                            row.isDefault.toBoolean(),
                            row.createdAt,
                            row.updatedAt,
                            row.createdAtMillis,
                        )
                    }
                    (holder.valueOrNull() as MessageEntity?)?.toModel(reactions)
                } catch (e: Exception) {
                    // Any failure in the query or mapping is logged and becomes a null model, so
                    // downstream still gets one emission per value.
                    e.printStackTrace()
                    null
                }
                (first as FlowCollector<Any?>).emit(model)
            }

            1 -> {
                // Emits only when the value differs from the previously emitted one.
                val previous = third as Ref.ObjectRef<Any?>
                val last = previous.element
                // NULL is the start sentinel, so the first value always passes; later values
                // compare by equals, so 1, 1, 2 emits 1 and then 2.
                if (last === NULL || last != value) {
                    previous.element = value
                    (first as FlowCollector<Any?>).emit(value)
                }
            }

            2 -> {
                // Drops values while the predicate holds, then passes everything through.
                val matched = second as Ref.BooleanRef
                val downstream = first as FlowCollector<Any?>
                // Once matched is set, the predicate is never called again.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            3 -> {
                val accumulator = second as Ref.ObjectRef<Any?>
                val current = accumulator.element
                // With plus as the operation, values 1, 2, 3 emit 1, 3, 6, because the first value
                // replaces UNSET unchanged.
                accumulator.element = if (current !== UNSET) {
                    (third as suspend (Any?, Any?) -> Any?)(current, value)
                } else {
                    value
                }
                (first as FlowCollector<Any?>).emit(accumulator.element)
            }

            4 -> {
                val accumulator = second as Ref.ObjectRef<Any?>
                // Unlike kind 3, the operation always runs, starting from whatever the Ref holds;
                // starting from 0 with plus, values 1 and 2 emit 1 and then 3.
                accumulator.element = (third as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (first as FlowCollector<Any?>).emit(accumulator.element)
            }

            5 -> {
                // Runs the downstream emit in the stored context without redispatching, using the
                // precomputed context elements.
                withContextUndispatched(first as CoroutineContext, value, second as Any, third as suspend (Any?) -> Unit)
            }

            6 -> {
                // A false value sets the state to false without calling the callback; true asks
                // the latest callback in the State, passing the controller's current value and the
                // checked state. Nothing is emitted downstream.
                val checked = if (value as Boolean) {
                    val callback = (third as State<(Any?, Any?) -> Boolean>).value
                    val toggle = second as ToggleState
                    callback(toggle.controller.currentValue(), toggle.checkedState.value)
                } else {
                    false
                }
                (first as MutableState<Boolean>).value = checked
            }

            7 -> {
                val index = (value as Number).toInt()
                val settings = HapticSettings(0)
                val applicationContext = ((appContainer().scopeRegistry as ScopeRegistry).rootScope
                    .get(Context::class, null, null) as Context).applicationContext
                val sdk = Build.VERSION.SDK_INT
                val amplitude = settings.amplitude
                // The vibrator API is chosen by SDK level: the VibratorManager default vibrator
                // from 31, the effect-based Vibrator call from 26, and below that a duration-only
                // call that ignores amplitude.
                if (sdk >= 31) {
                    val vibratorManager = applicationContext.getSystemService("vibrator_manager") as VibratorManager
                    val defaultVibrator = vibratorManager.defaultVibrator
                    defaultVibrator.vibrate(oneShotEffect(amplitude.toInt(), 15.0f.toLong()))
                } else if (sdk >= 26) {
                    val vibrator = applicationContext.getSystemService("vibrator") as Vibrator
                    vibrator.vibrate(oneShotEffect(amplitude.toInt(), 15.0f.toLong()))
                } else {
                    val vibrator = applicationContext.getSystemService("vibrator") as Vibrator
                    vibrator.vibrate(15.0f.toLong())
                }
                (second as MutableIntState).value = index
                (third as (Int) -> Unit).invoke(index)
            }

            else -> {
                // Cancels the work started for the previous value before starting it for this one.
                val jobRef = first as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // Joining after the cancel means the old block has finished before the new one
                // starts; for example, value B waits for the job of value A to end.
                if (previous != null) {
                    previous.cancel(SupersededException())
                    previous.join()
                }
                val block = third as suspend (Any?) -> Unit
                val scope = second as CoroutineScope
                // UNDISPATCHED runs the block on the current thread up to its first suspension
                // before emit returns.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }
        }
    }
}
