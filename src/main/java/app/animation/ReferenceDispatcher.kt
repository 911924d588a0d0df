/*
 * Implements one function object that stands in for many bound function references. The
 * constructor passes arity, receiver, owner class, name, signature and flags to the base reference
 * type, and invoke switches on kind to cast the stored receiver and the single argument to the
 * types that branch expects. A branch either forwards to a method of the receiver, compares the
 * receiver with the argument, or runs a longer body inline, such as walking a hash set, searching
 * for focus, building an HTTP client or handling a key event. Each kind assumes a matching
 * receiver type, and a mismatch fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import model.animation.KeyframeList
import model.animation.KeyframeValue
import app.model.ExpressionState
import com.canhub.cropper.CropImageActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.Util

/**
 * Bound function reference; [kind] selects which referenced function [invoke] runs.
 */
class ReferenceDispatcher(arity: Int, receiver: Any?, ownerClass: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : kotlin.jvm.internal.j_2(arity, flags, ownerClass, receiver, name, signature), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 24 falls through to the key-event branch at the end, so new kinds
        // have to be placed before else.
        when (this.kind) {
            0 -> {
                // Kinds 0 and 21 start a suspending member with the caller's continuation as the
                // argument; the result is either the value or the coroutine-suspended marker,
                // which the caller must handle.
                val load: suspend () -> Any? = (this.receiver as QueryConfig)::load
                return load.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            1 -> {
                (this.receiver as Kb.p0_2).k(p1 as Throwable)
                return Unit
            }
            2 -> {
                // Kinds 2 to 6 all return whether the receiver equals the argument.
                return this.receiver == p1
            }
            3 -> {
                return this.receiver == p1
            }
            4 -> {
                return this.receiver == p1
            }
            5 -> {
                return this.receiver == p1
            }
            6 -> {
                return this.receiver == p1
            }
            7 -> {
                return (this.receiver as KeyframeList).valueAt(p1 as ExpressionState)
            }
            8 -> {
                // Whole milliseconds are taken before dividing, so 1234.9 ms becomes 1234 and then
                // 1.234f seconds.
                return (p1 as ExpressionState).time().inWholeMilliseconds / 1000f
            }
            9 -> {
                return (this.receiver as KeyframeValue).evaluate(p1 as ExpressionState)
            }
            10 -> {
                val source = p1 as Z4.s_2
                val activity = this.receiver as CropImageActivity
                // Ordinal 0 creates a PNG temp file in the activity cache, stores its uri on the
                // activity and passes it to activity.i; ordinal 1 passes the image MIME filter to
                // activity.h; any other ordinal throws.
                when (source.ordinal) {
                    0 -> {
                        val file = File.createTempFile("tmp_image_file", ".png", activity.cacheDir)
                        file.createNewFile()
                        file.deleteOnExit()
                        val uri = c5.a_2.J(activity, file)
                        activity.g = uri
                        activity.i.a(uri)
                    }
                    1 -> {
                        activity.h.a("image/*")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            11 -> {
                return (this.receiver as Zb.s_2).b(p1)
            }
            12 -> {
                val h = this.receiver as Zb.n_2
                val field = h.a
                val value = (field.a.b(p1) as Number).toInt()
                // The value is shifted by field.b to index the name list; with field.b = 1, value
                // 3 reads index 2, and an index outside the list yields the fallback message
                // instead of throwing.
                return h.b.getOrNull(value - field.b)
                    ?: "The value $value of ${field.d} does not have a corresponding string representation"
            }
            13 -> {
                return (this.receiver as Zb.s_2).a.get(p1)
            }
            14 -> {
                return (this.receiver as Zb.r_2).test(p1)
            }
            15 -> {
                return true
            }
            16 -> {
                throw NullPointerException()
            }
            17 -> {
                return (this.receiver as Zb.s_2).b(p1)
            }
            18 -> {
                return (this.receiver as Zb.s_2).b(p1)
            }
            19 -> {
                val value = p1 as Boolean
                val node = this.receiver as a0.k
                // True delegates to V0; false first launches a coroutine for each element of
                // node.B when node.q is non-null, then clears the set and calls W0.
                if (value) {
                    node.V0()
                } else {
                    val reconciler = node.q
                    val hashSet = node.B
                    if (reconciler != null) {
                        val elements = hashSet.c
                        val metadata = hashSet.a
                        // The loop visits metadata words 0 through size inclusive; an array
                        // shorter than two words leaves nothing to visit.
                        val size = metadata.size - 2
                        if (size >= 0) {
                            var i = 0
                            while (true) {
                                var group = metadata[i]
                                // Skip groups whose eight slots are all empty or deleted.
                                val mask = (group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L
                                if (mask != -9187201950435737472L) {
                                    // Words before the last give 8 slots; for the last word (i ==
                                    // size), (0).inv() is -1, ushr 31 gives 1, so count is 7 and
                                    // the scan then stops.
                                    val count = 8 - ((i - size).inv() ushr 31)
                                    for (index in 0 until count) {
                                        // A slot byte below 128 has its top bit clear and counts
                                        // as occupied; its element sits at index i * 8 + index.
                                        if ((group and 255) < 128) {
                                            val element = elements[(i shl 3) + index] as e0.m_2
                                            node.D0().launch(block = a0.e_2(node, element, null))
                                        }
                                        group = group shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == size) {
                                    break
                                }
                                i += 1
                            }
                        }
                    }
                    // The set is cleared even when node.q is null, so no elements are launched in
                    // that case but they are still dropped.
                    hashSet.a()
                    node.W0()
                }
                return Unit
            }
            20 -> {
                return (this.receiver as g2.t_2).a.hasCredentialResults(p1 as String)
            }
            21 -> {
                val read: suspend () -> Any? = (this.receiver as io.ktor.utils.io.m_2)::i
                return read.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            22 -> {
                val function0 = p1 as Function0<*>
                val listeners = (this.receiver as m1.u_2).u0
                val index = listeners.f(function0)
                if (index < 0) {
                    listeners.a(function0)
                }
                return Unit
            }
            23 -> {
                val direction = (p1 as S0.d_2).a
                val host = this.receiver as m1.u_2
                val focusMoved: Boolean
                // Directions 7 and 8 are reported as no move without any search.
                if (S0.d_2.a(direction, 7) || S0.d_2.a(direction, 8)) {
                    focusMoved = false
                } else {
                    // A direction with no Android counterpart throws rather than searching.
                    val androidDirection = (S0.f_2.D(direction) ?: throw IllegalStateException("Invalid focus direction")).toInt()
                    val rect: Rect? = host.y()?.let {
                        U0.M_2.K(it)
                    }
                    val focusFinder = FocusFinder.getInstance()
                    // Without a rect from the host, the search starts from the currently focused
                    // view; otherwise it starts from that rect.
                    val nextFocus: View? = if (rect == null) {
                        focusFinder.findNextFocus(host, host.findFocus(), androidDirection)
                    } else {
                        focusFinder.findNextFocusFromRect(host, rect, androidDirection)
                    }
                    focusMoved = if (nextFocus == null) {
                        false
                    } else {
                        // Finding a candidate is not enough: the returned Boolean comes from
                        // S0.f_2.z.
                        S0.f_2.z(nextFocus, androidDirection, rect)
                    }
                }
                return focusMoved
            }
            24 -> {
                val timeoutConfig = p1 as pa.V_2?
                val engineConfig = (this.receiver as na.f_2).d
                val client: OkHttpClient = (na.f_2.i.value as OkHttpClient)
                // A new Dispatcher is set before engineConfig.a runs and timeouts are applied
                // after it, so non-null timeout values override whatever that block set.
                val builder = client.e()
                builder.a = Dispatcher()
                engineConfig.a.invoke(builder)
                if (timeoutConfig != null) {
                    val b1 = timeoutConfig.b
                    if (b1 != null) {
                        val connectMillis = b1.toLong()
                        // Long.MAX_VALUE stands for an infinite timeout, which OkHttp expresses as 0.
                        builder.w = Util.b(if (connectMillis == Long.MAX_VALUE) 0L else connectMillis, TimeUnit.MILLISECONDS)
                    }
                    val c = timeoutConfig.c
                    if (c != null) {
                        val socketMillis = c.toLong()
                        // The same infinite-as-zero rule applies, and one millisecond value goes
                        // to both builder.a and builder.y.
                        val millis = if (socketMillis == Long.MAX_VALUE) 0L else socketMillis
                        builder.a(millis, TimeUnit.MILLISECONDS)
                        builder.y = Util.b(millis, TimeUnit.MILLISECONDS)
                    }
                }

                // Every call builds a new client; a null timeoutConfig or null fields leave those
                // settings as the shared client and the config block left them.
                return OkHttpClient(builder)
            }
            else -> {
                // Turns a key event into either committed text or an editing command and returns
                // whether it was handled.
                val keyEvent: KeyEvent = (p1 as d1.b_2).a
                val receiver = this.receiver as p0.v0_2
                val command: B1.a_2?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeys = receiver.i
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // A dead key: remember the accent and wait for the next character.
                        deadKeys.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pending = deadKeys.a
                        if (pending != null) {
                            deadKeys.a = null
                            // getDeadChar returns 0 when the pending accent and this character
                            // have no combined form; the plain character is then used and the
                            // accent is dropped.
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        B1.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val state = receiver.f
                val editable = receiver.d
                val handled: Boolean
                if (command != null) {
                    // Text is committed only when editable; on read-only text the typed character
                    // is reported as unhandled.
                    if (editable) {
                        receiver.a(listOf(command))
                        state.a = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (C.e_2.p0(d1.c_2.X(keyEvent), 2)) {
                    val keyCommand = receiver.j.j(keyEvent)
                    // Commands with the a flag set run only when editable; others run on read-only
                    // text too.
                    if (keyCommand != null && (!keyCommand.a || editable)) {
                        val consumed = Ref.BooleanRef()
                        // consumed starts true and the command closure may clear it; its final
                        // value is the result.
                        consumed.element = true
                        val applyCommand = K0.h_2(keyCommand, receiver, consumed, 18)
                        val layout = receiver.a.d()
                        val value = receiver.c
                        val offsetMapping = receiver.g
                        val selection = t0.F_2(value, offsetMapping, layout, state)
                        val text = selection.g
                        applyCommand.invoke(selection)
                        // The change callback fires only when the selection or text differs from
                        // the current value.
                        if (!app.text2.N_2.a(selection.f, value.b) || text != value.a) {
                            receiver.k.invoke(B1.A_2.a(value, text, selection.f, 4))
                        }
                        receiver.h?.f = true
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
        }
    }
}
