/*
 * Runs one of many unrelated no-argument bodies, picked by the integer flag fixed at construction;
 * each body casts captured to the type it expects, so a mismatched pair throws ClassCastException.
 * Flags 0 through 28 have their own branches, and any other value, negative ones included, takes
 * the final branch. Several branches change captured (cases 7, 13, 17 and 18), and case 2 resumes
 * a continuation it takes from it. The others read it to build a value, run a callback, return
 * text or report an error. No state is kept between calls apart from what captured holds.
 */
package app.dispatch

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

/**
 * A function with no arguments whose body is chosen by [flag]; [captured] is the object that body works on.
 */
class SwitchLambda2(
    val captured: Any?,
    val flag: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * Keeps owner as captured and selects flag 0; other is not stored anywhere.
     */
    constructor(owner: B0.r_2, other: B0.f0_2) : this(owner, 0)

    override fun invoke(): Any? {
        return when (flag) {

            0 -> {
                throw NullPointerException()
            }

            1 -> {
                val holder = captured as B0.s0_2
                val result = W.K_2<Any, Any>(holder.a.size)
                val items = holder.a
                for (item in items) {
                    // The grouping key is item.a alone when item.b is null; otherwise it is a
                    // B0.W_2 built from both, so equal a with different b lands in separate
                    // groups.
                    val key: Any = item.b?.let { B0.W_2(item.a, it) } ?: item.a
                    var value: Any = item
                    // result.f returns the slot of an existing key, or the bitwise inverse of the
                    // insertion slot when the key is absent; the negative sign is what marks
                    // absence.
                    val hash = result.f(key)
                    val absent = hash < 0
                    val existing = if (absent) null else result.c[hash]
                    when {
                        existing == null -> {
                        }

                        // A key's first item is stored as is. The second turns the entry into a
                        // two-element W.G_2, and later items are appended, so three items with one
                        // key end as a list of all three.
                        existing is W.G_2<*> -> {
                            @Suppress("UNCHECKED_CAST")
                            (existing as W.G_2<Any>).a(value)
                            value = existing
                        }

                        else -> {
                            val list = W.G_2<Any>(2)
                            list.a(existing)
                            list.a(value)
                            value = list
                        }
                    }
                    if (absent) {
                        // inv() undoes the encoding from result.f, for example -6 becomes slot 5,
                        // and the key and value are written there together.
                        val slot = hash.inv()
                        result.b[slot] = key
                        result.c[slot] = value
                    } else {
                        result.c[hash] = value
                    }
                }
                // The finished key-to-item-or-list map is handed to D0.a_2, and that call's result
                // becomes the return value.
                D0.a_2(result)

            }

            2 -> {
                val tracker = captured as B0.H0_2
                var continuation: Kb.l_2<kotlin.Unit>? = null

                synchronized(tracker.b) {
                    // The continuation is taken before the state check; if the tracker is shutting
                    // down or further along, an exception is thrown and nothing is resumed.
                    continuation = tracker.u()
                    if ((tracker.t.value as B0.A0_2).compareTo(B0.A0_2.ShuttingDown) <= 0) {
                        throw Kb.I_2.a("Recomposer shutdown; frame clock awaiter will never resume", tracker.d)
                    }
                }
                // Resuming happens after the synchronized block, so whatever the continuation runs
                // does not run while holding tracker.b.
                if (continuation != null) {
                    @Suppress("UNCHECKED_CAST")
                    (continuation as Kb.n_2<kotlin.Unit>).resumeWith(Result.success(kotlin.Unit))

                }
                kotlin.Unit
            }

            3 -> {
                val state = captured as qa.c_2
                // Uses the view's own context to look up the platform input method service; the
                // cast fails if the lookup returns null.
                val service = (state.b as View).context.getSystemService("input_method")
                service as InputMethodManager
            }

            4 -> {
                val state = captured as B1.D_2
                val view = state.b as View
                // false asks for a connection that is not a full editor, bound to the view taken
                // from state.b.
                BaseInputConnection(view, false)
            }

            5 -> {
                val py = captured as G1.b_2
                val result = when {
                    // packed sentinel meaning "unspecified"
                    (py.c.value as T0.f_2).a == 9205357640488583168L ->
                        null
                    // Both the sentinel value and any packed value for which T0.f_2.e holds give
                    // null; only the rest reach py.a.b.
                    T0.f_2.e((py.c.value as T0.f_2).a) ->
                        null
                    else ->
                        py.a.b((py.c.value as T0.f_2).a)
                }
                result

            }

            6 -> {
                val scope = captured as K0.c_2
                val value = scope.a
                val d = scope.d
                // Throws when scope.d is still null, so scope.a.l never sees an uninitialized
                // value.
                if (d != null) value.l(scope, d)
                else throw IllegalArgumentException("Value should be initialized")

            }

            7 -> {
                // The body repeats for as long as L0.x_2.a reports true after a pass, so work
                // queued during a pass is handled in a further pass.
                do {
                    val callback = captured as L0.x_2
                    synchronized(callback.g) {
                        // JVM locks are reentrant, so a nested invoke on the same thread from
                        // inside a callback gets past synchronized; the c flag makes that nested
                        // call skip the pass.
                        if (!callback.c) {
                            callback.c = true

                            try {
                                val list = callback.f
                                val elements = list.a
                                val count = list.c
                                for (i in 0 until count) {
                                    val w = elements[i] as L0.w_2
                                    val cache = w.g
                                    val objects = cache.b
                                    val words = cache.a
                                    val end = words.size - 2
                                    // scan the control bytes of the set for occupied slots
                                    wordLoop@ for (j in 0..end) {
                                        var next = words[j]
                                        val inverted = next.inv()
                                        // combined equals the mask constant when no byte of the
                                        // word is below 128. Such a word holds no occupied slot
                                        // and is skipped without a byte scan.
                                        val combined = next and ((inverted shl 7) and -9187201950435737472L)

                                        if (combined != -9187201950435737472L) {
                                            // Every word before end yields 8 bytes. At j == end
                                            // the shifted sign bit is 1, so only 7 bytes of the
                                            // last word are read.
                                            val byteCount = 8 - ((j - end).inv() ushr 31)
                                            for (k in 0 until byteCount) {
                                                if ((next and 0xffL) < 128L) {
                                                    // Byte k of word j maps to element index j*8+k, for
                                                    // example j=2, k=3 gives objects[19].
                                                    w.a.invoke(objects[(j shl 3) + k])
                                                }
                                                next = next shr 8
                                            }
                                            // Only the last word has fewer than 8 bytes, so this
                                            // exit and the j == end check both stop the scan after
                                            // it.
                                            if (byteCount != 8) break@wordLoop
                                        }
                                        if (j == end) break@wordLoop
                                    }
                                    // cache.b() runs after every scanned element of this set has
                                    // been passed to w.a.
                                    cache.b()
                                }
                            } finally {
                                // The finally block clears the flag even when a callback throws,
                                // so later calls are not skipped for good.
                                callback.c = false
                            }
                        }
                    }
                } while (L0.x_2.a(captured as L0.x_2))
                kotlin.Unit

            }

            8 -> {
                val layout = captured as N1.D_2

                // Yields true only when D_2.j gives coordinates whose h() holds and the popup
                // content size is set.
                val coordinates = N1.D_2.j(layout)?.takeUnless { it == null || !it.h() }

                coordinates != null && layout.popupContentSize != null

            }

            9 -> {
                val overlay = captured as O3.K_2
                val effect = ((overlay.b.c as L0.y_2).c as O3.r_2).b()
                // Only a last element that is an O3.M_2 marked REFRESH is returned; any other
                // kind, or none, gives null.
                val last = kb.l_2.s0(effect) as O3.P_2?
                if (last is O3.M_2 && last.a == O3.H_2.REFRESH) last else null

            }

            10 -> {
                val gesture = captured as P3.b_2
                gesture.m.b(kotlin.Unit)
                kotlin.Unit
            }

            11 -> {
                val view = captured as S0.v_2
                view.Q0()
                kotlin.Unit
            }

            12 -> {
                val flow = captured as Kb.F_2
                Z.e_2.o(flow.d())

            }

            13 -> {
                val snapshotFlow = captured as Z.g0_2
                val snapshot = snapshotFlow.e
                // Stores the current value of snapshot.l as a Long, or 0 when snapshotFlow.e is
                // null.
                snapshotFlow.f = if (snapshot != null) (snapshot.l.value as Number).toLong() else 0L
                kotlin.Unit

            }

            14 -> {
                val mover = captured as a0.k
                mover.v.invoke()
                true

            }

            15 -> {
                val focus = captured as a0.I_2
                // Returns true even when focus.I is null and nothing runs.
                focus.I?.invoke()
                true

            }

            16 -> {
                val view = captured as a0.S_2
                S0.v_2.U0(view.v)


            }

            17 -> {
                val composer = a0.w0_2.a
                val receiver = captured as a0.L0_2
                // B and C are always set together: C is a new a0.n_2 copied from the four fields
                // of the looked-up object, and both are null when the lookup finds nothing.
                val obj = l1.f_2.i(receiver, composer) as a0.o_2?
                receiver.B = obj
                receiver.C = obj?.let {
                    a0.n_2(it.a, it.b, it.c, it.d)
                }
                kotlin.Unit

            }

            18 -> {
                val item = captured as a1.I_2
                // Advances the counter by one only when item.l equals its current value, so a
                // stale item leaves it unchanged.
                if (item.l == item.i.k()) {
                    item.i.l(item.i.k() + 1)
                }
                kotlin.Unit

            }

            19 -> {
                val error = captured as bc.i_2
                "Unexpected end of input: yet to parse ${error.b()}"
            }

            20 -> {
                val error = captured as bc.s_2
                "Unexpected end of input: yet to parse '${error.a}'"
            }

            21 -> {
                val type = captured as Mb.g_2
                Mb.n_2.a(type.f()) as c0.h0_2

            }

            22 -> {
                val value = captured as app.animation2.Q0_2
                value.n

            }

            23 -> {
                val item = captured as d5.b_2
                ads.sdk.W0_2(ads.sdk.V3_2.f, g5.n_2.v, item.d).a() as ads.sdk.T1_2

            }

            24 -> {
                val spec = captured as d5.c_2
                ads.sdk.W0_2(ads.sdk.W3_2.f, g5.n_2.w, spec.c).a() as g5.l5_2

            }

            25 -> {
                val spec = captured as d5.d_2
                ads.sdk.W0_2(ads.sdk.X3_2.f, g5.n_2.x, spec.c).a() as ads.sdk.V0_2

            }

            26 -> {
                val request = captured as e1.d_2
                request.d

            }

            27 -> {
                val sender = captured as e1.g_2
                sender.P0()

            }

            28 -> {
                val callback = captured as m4.l_2
                // The same message goes to m4.l_2 here with the extra argument 6, while the final
                // branch uses h2.g_2 without it.
                val exception = h2.b_2("Your device doesn't support credential manager", 6)
                callback.i(exception)
                kotlin.Unit
            }

            else -> {
                // Reached by any flag outside 0 to 28, which reports the error to a Vb.b_2.
                val registry = captured as Vb.b_2
                val exception = h2.g_2("Your device doesn't support credential manager")
                registry.i(exception)
                kotlin.Unit
            }
        }
    }

}
