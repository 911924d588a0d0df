/*
 * Runs one of many unrelated actions, chosen by the integer mode. Each instance pairs one target
 * object with one mode, and each invoke call runs that action again. invoke casts the target to
 * the type its mode expects. It then either performs a side effect and returns Unit, or returns a
 * value it reads or builds. Modes 0 to 28 have their own branches, and any other mode reads the
 * OpenGL ES version. A target of the wrong type makes the cast throw ClassCastException.
 */
package credentials

import android.app.ActivityManager
import android.content.ContentResolver
import android.provider.Settings
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import drawing.DrawCallback
import providers.ProviderCallback
import java.util.TreeSet

class SimpleSubtitleBuilder(
    private val target: Any,
    private val mode: Int,
) : () -> Any? {

    /**
     * The return type is Any? because branches return different things: Unit, the target itself, a
     * list element, a system service or a settings value.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // Modes 0 and 1 report the same unsupported-device error and differ only in the
                // callback type they cast to.
                val unsupported = h2.g_2("Your device doesn't support credential manager")
                (target as ProviderCallback).onError(unsupported)
                Unit
            }
            1 -> {
                val unsupported = h2.g_2("Your device doesn't support credential manager")
                (target as DrawCallback).onError(unsupported)
                Unit
            }
            2 -> ads.sdk.W_2(((target as c0.s0_2).b as ads.sdk.Q4_2).a())
            3 -> (target as ads.sdk.W0_2).c.a.b().b()
            4 -> {
                val view = target as g5.y4_2
                view.a()
                view.removeAllViews()
                Unit
            }
            5 -> {
                val webView = target as ads.sdk.C2_2
                // Nothing happens when r is already true. Otherwise the branch logs, emits a
                // timeout event, and then notifies the session if one exists.
                if (!webView.r) {
                    ads.sdk.F4_2.i(
                        "Webview seems to be taking more time loading the html content, so closing the view.",
                        null
                    )
                    val event = g5.i2_2.TIMEOUT_EVENT
                    webView.a_6(g5.r1_2(event, "", webView.c, webView.b, webView.h, 32, 1))
                    val session = (webView.l.b as g5.v0_2).q
                    if (session != null) {
                        val reason = h5.a_2.WEB_VIEW_PAGE_LOAD_TIMEOUT
                        val tracker = session.e
                        // When tracker.k() is true, the session's own handler is called instead of
                        // recording WEB_VIEW_PAGE_LOAD_TIMEOUT on the tracker.
                        if (tracker.k()) {
                            session.a.q.i.d()
                        } else {
                            tracker.a(reason)
                        }
                    }
                }
                Unit
            }
            6 -> {
                val holder = target as g5.g4_2
                g5.o3_2(holder.a.value as ads.sdk.N3_2, holder.b.value as g5.u4_2)
            }
            7 -> (target as g5.o4_2).c.invoke() as TreeSet<*>
            8 -> {
                val cacheDataSourceFactory = (target as g5.d4_2).cacheDataSourceFactory
                z6.k(cacheDataSourceFactory, b6.j_2())
            }
            9 -> {
                val state = (target as j1.f0_2).a()
                val root = state.a
                val childCount = (root.p() as D0.b_2).a.c
                // The slot walk runs only when state.n differs from the root's child count.
                if (state.n != childCount) {
                    val slots = state.f
                    val values = slots.c
                    val metadata = slots.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Each metadata word holds eight control bytes; a byte below 0x80 marks a used slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The final group is scanned with 7 slots and every earlier group
                                // with 8. For example, with metadata.size 3, lastGroup is 1: group
                                // 0 gives ((0-1).inv() ushr 31) = 0, so 8 slots, and group 1 gives
                                // (0.inv() ushr 31) = 1, so 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as j1.y_2).d = true
                                    }
                                    word = word shr 8
                                }
                                // A short count only happens at the last group, so this ends the
                                // walk right after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Once every matching y_2 has its d flag set, G_2.W is called on the root, but
                    // only when root.r() is false.
                    if (!root.r()) {
                        l1.G_2.W(root, false, 7)
                    }
                }
                Unit
            }
            10 -> {
                val manager = target as k1.d_2
                var removedIndex = 0
                // The flag is cleared before the lists are processed.
                manager.f = false
                val set = HashSet<l1.c_2>()
                val inserted = manager.d
                val insertedNodes = inserted.a
                val insertedCount = inserted.c
                var insertedIndex = 0
                while (insertedIndex < insertedCount) {
                    val node = insertedNodes[insertedIndex] as l1.G_2
                    // manager.e is indexed in step with the inserted list, so it must hold at
                    // least insertedCount entries; manager.c pairs with the removed list in the
                    // same way.
                    val key = manager.e.a[insertedIndex] as k1.g_2
                    val head = node.F.f as N0.q_2
                    if (head.n) {
                        k1.d_2.b(head, key, set)
                    }
                    insertedIndex++
                }
                inserted.g()
                manager.e.g()
                val removed = manager.b
                val removedNodes = removed.a
                val removedCount = removed.c
                while (removedIndex < removedCount) {
                    val node: N0.q_2 = removedNodes[removedIndex] as l1.c_2
                    val key = manager.c.a[removedIndex] as k1.g_2
                    if (node.n) {
                        k1.d_2.b(node, key, set)
                    }
                    removedIndex++
                }
                removed.g()
                manager.c.g()
                // Consumers are gathered from both lists before any is called. Because they sit in
                // a HashSet, a consumer reached from several entries gets one R0 call.
                for (consumer in set) {
                    consumer.R0()
                }
                Unit
            }
            // Throws IndexOutOfBoundsException if the list has fewer than three elements.
            11 -> (target as List<*>)[2] as Int
            12 -> {
                val delegate = (target as l1.G_2).G
                delegate.p.z = true
                val lookahead = delegate.q
                // z is always set on p, but t is set only when a lookahead delegate exists.
                if (lookahead != null) {
                    lookahead.t = true
                }
                Unit
            }
            13 -> {
                val scope = l1.f0_2.G
                @Suppress("UNCHECKED_CAST")
                (target as (U0.N_2) -> Any?).invoke(scope)
                // u is recomputed after the block runs, so it reflects r, t and s as the block
                // left them.
                scope.u = scope.o.i(scope.r, scope.t, scope.s)
                Unit
            }
            14 -> target as T0.d_2
            15 -> {
                Kb.I_2.i((target as m1.S_2).c, null)
                Unit
            }
            16 -> {
                (target as m1.T_2).b = null
                Unit
            }
            17 -> {
                val owner = target as n2.d_2
                owner.g().execute(W5.c_2(owner, 25))
                Unit
            }
            18 -> {
                val owner = target as o2.b_2
                owner.executor.execute(n8.m_2(owner, 20))
                Unit
            }
            19 -> target as w1.g_2
            20 -> {
                V9.b_2.z(target as b0.o_2)
                Unit
            }
            21 -> (target as p0.c0_2).d()
            22 -> app.ui3.E0_2(target as c0.t0_2, 0.0f)
            23 -> {
                val packed = (target as J1.k).c()
                J1.j_2(packed)
            }
            24 -> {
                val owner = target as q2.c_2
                owner.h().execute(n8.m_2(owner, 23))
                Unit
            }
            25 -> ((target as r0.q_2).b as View).context
                .getSystemService("input_method") as InputMethodManager
            26 -> BaseInputConnection((target as r0.w_2).a, false)
            27 -> {
                // Both !! operators throw NullPointerException, one when no resolver is held and
                // one when ANDROID_ID is unset.
                val resolver = (target as app.device.I1_2).a!!
                Settings.Secure.getString(resolver, "android_id")!!
            }
            28 -> {
                val resolver = ((target as i0.v_2).a as ContentResolver?)!!
                // Settings.Global.getInt without a default throws SettingNotFoundException when
                // the setting is absent.
                Settings.Global.getInt(resolver, "auto_time_zone")
            }
            else -> {
                // Every step is forced non-null, so a missing service, configuration info or
                // version string throws NullPointerException.
                val activityManager = ((target as b3.c_2).a_5 as ActivityManager?)!!
                val deviceConfigurationInfo = activityManager.deviceConfigurationInfo!!
                deviceConfigurationInfo.glEsVersion!!
            }
        }
    }
}
