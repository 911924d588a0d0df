/*
 * SwitchLambda is a no-argument function object whose work is chosen once by the integer kind;
 * each call to invoke casts receiver, arg1 and arg2 to the types that branch expects and runs one
 * task. The tasks include temporarily swapping composer state, resuming visible view requests,
 * assembling ads SDK objects from lazily held dependencies, posting callbacks to executors,
 * launching coroutines, opening links, recording a result into a shared store, writing a file and
 * changing sheet state. The three stored references carry no meaning apart from kind, so a caller
 * must pair them with the matching kind or a cast fails at invoke time.
 */
package app.dispatch

import B0.J_2
import B0.L0_2
import B0.f0_2
import B0.g0_2
import B0.r_2
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.animation2.E1_2
import ads.sdk.E4_2
import ads.sdk.J2_2
import ads.sdk.L1_2
import ads.sdk.N3_2
import ads.sdk.P2_2
import ads.sdk.Q4_2
import ads.sdk.R1_2
import ads.sdk.R3_2
import ads.sdk.U2_2
import ads.sdk.U4_2
import ads.sdk.g4_2
import ads.sdk.l3_2
import ads.sdk.m2_2
import ads.sdk.n5_2
import ads.sdk.o2_2
import ads.sdk.p3_2
import ads.sdk.s1_2
import ads.sdk.s2_2
import ads.sdk.u3_2
import ads.sdk.y2_2
import ads.sdk.y3_2
import ads.sdk.z3_2
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.device.V2_2
import app.device.W3_2
import app.ui.lambda.W1_2

/**
 * Kinds 0 to 22 have their own branches, and any other value falls through to the final else
 * branch.
 */
class SwitchLambda(
    val receiver: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Drops extra and fixes kind to 0, so the lambda runs the state-swap branch on the composer,
     * the change list and the reader.
     */
    constructor(composer: r_2, changes: C0.a_2, reader: L0_2, extra: f0_2) : this(composer, changes, reader, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Swaps in the given change list and reader, restoring the previous state afterwards.
            val composer = receiver as r_2
            val writer = composer.L
            val changes = arg1 as C0.a_2
            val reader = arg2 as L0_2
            // Each saved field is restored in its own finally block, innermost first: writer.e,
            // then F_3, n and u, then writer.b. This holds even when the inner block throws.
            val savedChanges = writer.b
            try {
                writer.b = changes
                val savedReader = composer.F_3
                val savedCounts = composer.n
                val savedUpdates = composer.u
                // n and u stay null only while the swapped reader is in place.
                composer.n = null
                composer.u = null
                try {
                    composer.F_3 = reader
                    val savedRootStart = writer.e
                    try {
                        writer.e = false
                        throw NullPointerException()
                    } finally {
                        writer.e = savedRootStart
                    }
                } finally {
                    composer.F_3 = savedReader
                    composer.n = savedCounts
                    composer.u = savedUpdates
                }
            } finally {
                writer.b = savedChanges
            }
        }
        // Passes the view group and arg2 to the object held at receiver.f.c, then returns Unit.
        1 -> {
            (receiver as androidx.fragment.app.n_2).f.c(arg1 as ViewGroup, arg2)
            Unit
        }
        // For receiver "a" and arg1 "b" the message reads "Attempting to assign conflicting values
        // 'a' and 'b' to field '…'", with the field name taken from arg2.
        2 -> "Attempting to assign conflicting values '$receiver' and '${arg1 as String}' to field " +
            "'${((arg2 as m4.l_2).b as Zb.n_2).c}'"
        3 -> {
            val node = receiver as c0.j_2
            // The loop works from the end of the request vector toward the front.
            val requests = node.s
            // Resumes and drops the trailing requests whose bounds are already fully visible.
            while (true) {
                val vector = requests.b as D0.e_2
                var size = vector.c
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // Converts the count into the last index, so a vector of size 3 checks index 2.
                size--
                val bounds = (vector.a[size] as c0.g_2).a.invoke() as T0.d_2?
                if (bounds != null && !node.R0(bounds, node.w)) {
                    break
                }
                // The vector is read again and the entry at index c - 1, obtained through k, is
                // resumed with Unit.
                val current = requests.b as D0.e_2
                (current.k(current.c - 1) as c0.g_2).b.resumeWith(Result.success(Unit))
            }
            // The u flag is cleared only once the focused bounds also fit inside node.w.
            if (node.u) {
                val focusedBounds = node.Q0()
                if (focusedBounds != null && node.R0(focusedBounds, node.w)) {
                    node.u = false
                }
            }
            // The delta computed from the node and arg2 is stored in arg1's field e.
            val delta = c0.j_2.P0(node, arg2 as c0.c_2)
            (arg1 as E1_2).e = delta
            Unit
        }
        4 -> {
            // Reading a Lazy's value runs its initializer on first access. These reads therefore
            // create the executor and the shared component in this order, before the object is
            // built.
            val executor = (receiver as l3_2).b.value as ScheduledExecutorService
            val components = arg1 as g5.t_2
            val first = components.e()
            val networkService = components.d()
            val second = components.g()
            val sdkConfiguration = components.b()
            val shared = components.g.value as g5.y_2
            val eventTracker = (arg2 as ads.sdk.J0_2).a()
            // The newly constructed object is the value that invoke returns.
            g5.y0_2(executor, first, networkService, second, sdkConfiguration, shared, eventTracker)
        }
        5 -> {
            val owner = receiver as Q4_2
            val context = owner.a
            val components = arg1 as g5.t_2
            val identity = components.j.value as E4_2
            val second = components.g()
            val sdkConfiguration = components.b()
            val preferences = owner.b()
            val shared = components.g.value as g5.y_2
            val fromO = components.o.value as u3_2
            val fromH = components.h.value as z3_2
            val fromHolder = (arg2 as J2_2).a.value as L1_2
            val fromD = components.d.value as U4_2
            g5.h0_2(context, identity, second, sdkConfiguration, preferences, shared, fromO, fromH, fromHolder, null, fromD)
        }
        6 -> {
            val container = arg1 as ads.sdk.J0_2
            // Each dependency is wrapped in its own lazy, so none is created until o2_2 reads it.
            // Two come from arg2 and four from the container in arg1.
            val fromContainer0 = lazy(ads.sdk.H0_2(container, 0))
            val source = arg2 as Lazy<Nothing>
            val fromSource2 = lazy(ads.sdk.G0_2(source, 2))
            val fromSource3 = lazy(ads.sdk.G0_2(source, 3))
            val fromContainer1 = lazy(ads.sdk.H0_2(container, 1))
            val fromContainer2 = lazy(ads.sdk.H0_2(container, 2))
            val fromContainer3 = lazy(ads.sdk.H0_2(container, 3))
            val given = receiver as Lazy<Nothing>
            o2_2(fromSource3, fromContainer0, fromSource2, given, fromContainer1, fromContainer2, fromContainer3)
        }
        7 -> {
            // The receiver is called as a three-argument function with request.c, the request and
            // arg2, and its result must be a P2_2.
            val request = arg1 as R1_2
            val target = request.c
            val extra = arg2 as R3_2
            (receiver as (Any?, Any?, Any?) -> Any?).invoke(target, request, extra) as P2_2
        }
        8 -> {
            val preferences = (receiver as Q4_2).b()
            val eventTracker = (arg1 as ads.sdk.J0_2).a()
            // A single preference store backs the tracked store and both readers, so all of them
            // see the same data.
            val prefsStore = c0.s0_2(preferences, eventTracker)
            val trackedStore = y3_2(prefsStore, eventTracker)
            val primaryReader = s1_2(prefsStore)
            val plainSource = s2_2()
            val secondaryReader = s1_2(prefsStore)
            val holder = arg2 as J2_2
            val firstProvided = holder.b.value as n5_2
            val secondProvided = holder.c.value as g5.g1_2
            val providedText = holder.d.value as String
            val result = L1_2(trackedStore, primaryReader, plainSource, secondaryReader, firstProvided, secondProvided)
            // f is assigned after construction, so the value returned already carries g5.h_2(2).
            result.f = g5.h_2(2)
            result
        }
        9 -> {
            val sdkInitializer = (receiver as p3_2).b.value as U2_2
            val components = arg1 as g5.t_2
            val networkService = components.d()
            val requestBodyBuilder = components.a()
            val eventTracker = (arg2 as ads.sdk.J0_2).a()
            s2_2()
        }
        10 -> {
            val owner = receiver as Q4_2
            val context = owner.a
            val base64Wrapper = owner.g.value as m2_2
            val components = arg1 as g5.t_2
            val identity = components.j.value as E4_2
            val sdkConfiguration = components.b()
            val openMeasurementManager = (arg2 as g4_2).a.value as N3_2
            y2_2()
        }
        11 -> {
            // The state comes from the J_2 holder, and the scope from the owner's lazily held
            // value. L0.y_2 joins them into the wrapper that is passed on with the content.
            val state = (receiver as J_2).value as i0.f_2
            val owner = arg1 as i0.z_2
            val scope = owner.d.f.value as Eb.g_2
            val wrapper = L0.y_2(scope, state)
            val content = arg2 as i0.b_2
            i0.g_2(owner, state, content, wrapper)
        }
        12 -> {
            val first = (receiver as g0_2<Any?>).value as yb.j_2
            val second = (arg1 as g0_2<Any?>).value as yb.f_2
            // toInt truncates, so a supplier returning 2.9 gives a count of 2.
            val count = ((arg2 as () -> Any?).invoke() as Number).toInt()
            l0.s_2(first, second, count)
        }
        13 -> {
            // Kinds 13, 14 and 17 run nothing on the calling thread. Each hands a task to an
            // executor and differs only in the integer code (11, 12 or 14) and in the payload.
            // Kind 14 also logs the exception first.
            val holder = arg2 as kotlin.jvm.internal.w_2
            val callback = arg1 as g2.f_2
            val task = com.vungle.ads.internal.util.a_2(11, callback, holder)
            (receiver as Executor).execute(task)
            Unit
        }
        14 -> {
            val error = receiver as Exception
            Log.w("PlayServicesImpl", "During clear credential sign out failed with $error")
            val callback = arg2 as g2.f_2
            val task = com.vungle.ads.internal.util.a_2(12, callback, error)
            (arg1 as Executor).execute(task)
            Unit
        }
        15 -> {
            val coordinates = arg1 as l1.f0_2
            val provider = arg2 as q1.b_2
            val node = receiver as m0.h_2
            // The branch returns the adjusted bounds, or null when P0 finds none.
            val bounds = m0.h_2.P0(node, coordinates, provider)
            // The offset from container.T0 has the sign bit of each packed float flipped. For
            // example, a half holding 0x3F800000 (1.0f) becomes 0xBF800000 (-1.0f).
            if (bounds != null) {
                val container = node.o
                // A container whose packed w equals 0L is reported through f0.a_2.c before the
                // offset is applied.
                if (J1.l_2.a(container.w, 0L)) {
                    f0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping the sign bits of both packed floats negates the offset.
                bounds.i(container.T0(bounds, container.w) xor 0x8000000080000000uL.toLong())
            } else {
                null
            }
        }
        16 -> {
            val view: View = receiver as m1.a_2
            // Removes the attach-state listener and takes the arg2 listener out of the list that
            // V9.O_2.H keeps for this view.
            view.removeOnAttachStateChangeListener(arg1 as m1.x_2)
            val listener = arg2 as j7.i_2
            V9.O_2.H(view).a.remove(listener)
            Unit
        }
        17 -> {
            val callback = arg1 as g2.f_2
            val payload = arg2
            val task = com.vungle.ads.internal.util.a_2(14, callback, payload)
            (receiver as Executor).execute(task)
            Unit
        }
        18 -> {
            val state = arg2 as t0.Q_2
            val holder = arg1 as g0_2<Any?>
            // UNDISPATCHED runs the block on the current thread until its first suspension point,
            // instead of waiting for the scope's dispatcher.
            val block = p0.t_2(holder, state, null)
            (receiver as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = block as suspend CoroutineScope.() -> Unit,
            )
            Unit
        }
        19 -> {
            val link = (arg1 as w1.e_2).a as w1.o_2
            val handler = arg2 as m1.Y_2
            // Only w1.n_2 links are opened; other link types return Unit without doing anything.
            if (link is w1.n_2) {
                try {
                    val url = link.a
                    try {
                        handler.a.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url),
                            ),
                        )
                    } catch (e: ActivityNotFoundException) {
                        // Uri.parse does not validate its input, so a missing handler activity is
                        // the failure caught here. It is rethrown as IllegalArgumentException and
                        // then caught by the outer handler.
                        throw IllegalArgumentException("Can't open $url.", e)
                    }
                } catch (e: IllegalArgumentException) {
                    // Links that cannot be opened are ignored.
                }
            }
            Unit
        }
        20 -> {
            val result = receiver as r5.V1_2<*, *>
            val entry = arg1 as r5.o2_2
            // For an error result, entry.b receives a fixed name for the error's class. Any class
            // not listed makes the when throw NoWhenBranchMatchedException.
            if (result is r5.E1_2) {
                val error = result.error as q5.g_2
                entry.b = when (error) {
                    is q5.a_2 -> "ApiKeyExpired"
                    is q5.b_2 -> "ApiKeyNotFound"
                    is q5.c_2 -> "ApiKeyRequired"
                    is q5.d_2 -> "ClientTimeout"
                    is q5.h_2 -> "Failed"
                    is q5.j_2 -> "HeaderRestricted"
                    is q5.k -> "InstallationMethodRestricted"
                    is q5.q_2 -> "NetworkError"
                    is q5.r_2 -> "NotAvailableForCrawlBots"
                    is q5.s_2 -> "NotAvailableWithoutUA"
                    is q5.t_2 -> "OriginNotAvailable"
                    is q5.u_2 -> "PackageNotAuthorized"
                    is q5.v_2 -> "RequestCannotBeParsed"
                    is q5.w_2 -> "RequestTimeout"
                    is q5.x_2 -> "ResponseCannotBeParsed"
                    is q5.y_2 -> "SubscriptionNotActive"
                    is q5.A_2 -> "TooManyRequest"
                    is q5.B_2 -> "UnknownError"
                    is q5.C_2 -> "UnsupportedVersion"
                    is q5.D_2 -> "WrongRegion"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // entry.a is read from the success value or from the error, whichever the result
            // holds.
            entry.a = when (result) {
                is r5.j0_2 -> (result.value as q5.i_2).a
                is r5.E1_2 -> (result.error as q5.g_2).a
                else -> throw NoWhenBranchMatchedException()
            }
            // A success result first clears the stored list to empty, under the store's lock.
            if (result is r5.j0_2) {
                val store = (arg2 as app.device.T0_2).e
                synchronized(store) {
                    (store.a as W3_2).b(emptyList())
                }
            }
            val store = (arg2 as app.device.T0_2).e
            synchronized(store) {
                // On success, the entry is put in front of the current items, so [x, y] becomes
                // [entry, x, y], and the new list is written back while the lock is still held. An
                // error result leaves the stored list unchanged.
                var current: r5.V1_2<*, *> = store.b()
                if (current is r5.j0_2) {
                    val items = current.value as List<r5.o2_2>
                    current = r5.j0_2(listOf(entry) + items)
                } else if (current !is r5.E1_2) {
                    throw NoWhenBranchMatchedException()
                }
                if (current is r5.j0_2) {
                    (store.a as W3_2).b(current.value as List<r5.o2_2>)
                } else if (current !is r5.E1_2) {
                    throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        21 -> {
            val target = receiver as V2_2
            // The !! throws if target.a is null. mkdirs also creates any missing parent
            // directories.
            val directory = File(target.a!!)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // With a = "/data" and arg1 = "f.bin", the path is "/data/f.bin". writeBytes replaces
            // whatever the file held before.
            val file = File(target.a + "/" + (arg1 as String))
            if (!file.exists()) {
                file.createNewFile()
            }
            file.writeBytes(arg2 as ByteArray)
            Unit
        }
        22 -> {
            val sheet = receiver as x0.V1_2
            // Only when the state check on the sheet accepts Hidden is the job launched. onDone is
            // attached through invokeOnCompletion, which also runs if the job is cancelled.
            if (sheet.c.d.invoke(W1_2.Hidden) as Boolean) {
                val block = app.ui.lambda.H0_2(sheet, null)
                val job = (arg1 as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                val onDone = arg2 as () -> Unit
                job.invokeOnCompletion(app.ui.lambda.I0_2(sheet, onDone, 0))
            }
            Unit
        }
        else -> {
            // The Expanded check uses the receiver's sheet, but the launched block uses the sheet
            // in arg2. The branch returns true whether or not it launches.
            if ((receiver as x0.V1_2).c.d.invoke(W1_2.Expanded) as Boolean) {
                val sheet = arg2 as x0.V1_2
                val block = app.ui.lambda.N0_2(sheet, null)
                (arg1 as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
            }
            true
        }
    }
}
