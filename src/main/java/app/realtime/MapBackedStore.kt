package app.realtime

import android.content.Context
import Ca.G_2
import M2.B_2
import M2.O_2
import M2.S_2
import Ma.q_2
import Ma.r_2
import androidx.media3.common.util.Util as y_2
import T2.D_2
import T2.E_2
import T2.Z_2
import T2.d0_2
import V5.f0_2
import V5.r0_2
import W6.b0_2
import Z.A0_2
import androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder as X_2
import ads.sdk.J2_2
import ads.sdk.L1_2
import ads.sdk.h5_2
import java.util.Collections
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The single storage field changes type with the constructor. Each method casts it to the type it
 * needs, so calling a method that does not match the constructor used throws ClassCastException.
 */
abstract class MapBackedStore : C4.e_2, O_2, r_2, f0_2 {

    @JvmField
    var storage: Any? = null

    constructor(storage: Any?) {
        this.storage = storage
    }

    /**
     * Picks the backing storage for the given [kind]; [flag] is not used.
     */
    constructor(kind: Int, flag: Boolean) {
        storage = when (kind) {
            5 -> r0_2()
            // Kind 6 is the listener map used by subscribe, subscribeOnce, unsubscribe and emit.
            // Kinds other than 5, 6, 7 and 12 get S_2.
            6 -> ConcurrentHashMap<String, ConcurrentLinkedQueue<Ya.a_2>>()
            7 -> B0.b_2.v(false)
            12 -> ArrayDeque<Any?>()
            else -> S_2()
        }
    }

    constructor(kind: Int) {
        // kind is ignored; the storage is always the same name-to-list map.
        storage = Ma.h_2<MutableList<String>>()
    }

    constructor(driver: F4.i_2) {
        this.storage = driver
    }

    /**
     * storage stays null here, so every method that casts it throws, except isCoppaEnabled, which
     * returns false.
     */
    constructor()

    /**
     * Hook for subclasses to validate a key name; accepts every name by default.
     */
    open fun checkName(name: String) {
    }

    /**
     * Hook for subclasses to validate a value; accepts every value by default.
     */
    open fun checkValue(value: String) {
    }

    abstract fun attachSession(p0: A0_2)

    abstract fun detach()

    abstract fun handleRequest(p0: u4.g_2)

    /**
     * Reads the "coppa" flag from the SDK, initialising it with the stored context first if needed.
     * Any failure counts as `false`.
     */
    open fun isCoppaEnabled(): Boolean {
        try {
            // The cast sits inside the try, so storage that is not a Context also gives false.
            val context = storage as Context
            val sdk = h5_2.b
            // The SDK is initialised only once. If it still reports not ready afterwards, consent
            // is null and the result is false.
            if (!sdk.b()) {
                sdk.a(context)
            }
            val consent = if (sdk.b()) {
                ((sdk.a.f.value as J2_2).a.value as L1_2).a("coppa")
            } else {
                null
            }
            // A missing value or a non-Boolean value also yields false.
            val coppa = consent?.d() as? Boolean
            if (coppa != null) {
                return coppa
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Appends new single [value] to the values list for the corresponding [name].
     */
    open fun add2(name: String, value: String) {
        checkValue(value)
        getOrCreateList(name).add(value)
    }

    /**
     * Appends all name-values pairs from [stringValues] to this object.
     */
    open fun addAllTo(stringValues: q_2) {
        stringValues.h { name: String, values: List<String> ->
            p(name, values)
        }
    }

    /**
     * The unmodifiable set is a live view, so later changes to the map show through it.
     */
    override fun d(): Set<Map.Entry<String, List<String>>> =
        Collections.unmodifiableSet((storage as Map<String, List<String>>).entries)

    override fun f(name: String): List<String>? = (storage as Map<String, List<String>>)[name]

    /**
     * Removes all items from this object, leaving it empty.
     */
    open fun clear2() {
        (storage as MutableMap<String, MutableList<String>>).clear()
    }

    /**
     * Checks if a key with the specified [name] is present in this object.
     */
    open fun contains(name: String): Boolean = (storage as Map<String, List<String>>).containsKey(name)

    /**
     * Logs [msg] at debug level.
     */
    open fun debug(msg: String) {
        log(cd.b_2.DEBUG, msg)
    }

    /**
     * Emits the given arguments to the listeners that have been registered with [subscribe].
     */
    open fun emit(event: String, vararg args: Any?): MapBackedStore {
        // An event with no listeners is a no-op. Iteration over a ConcurrentLinkedQueue is weakly
        // consistent, so a one-time listener can remove itself mid-loop without an exception.
        val queue = (storage as ConcurrentHashMap<String, ConcurrentLinkedQueue<Ya.a_2>>)[event]
        if (queue != null) {
            for (listener in queue) {
                listener.call(*args)
            }
        }
        return this
    }

    open fun getOrCreateList(name: String): MutableList<String> {
        val map = storage as MutableMap<String, MutableList<String>>
        var list = map[name]
        if (list == null) {
            // checkName runs only the first time a name is seen, before insertion, so a throwing
            // check leaves the map unchanged.
            list = ArrayList()
            checkName(name)
            map[name] = list
        }
        return list
    }

    /**
     * Retrieve the first value for the corresponding [name].
     */
    open fun getFirst(name: String): String? = f(name)?.firstOrNull()

    override fun names(): Set<String> = (storage as Map<String, List<String>>).keys

    /**
     * Appends [values] to the values list for the corresponding [name].
     */
    override fun p(name: String, values: Iterable<String>) {
        val list = getOrCreateList(name)
        // All values are checked before any is appended, so a rejected value adds nothing. The
        // name's empty list is still created, though.
        for (value in values) {
            checkValue(value)
        }
        list.addAll(values)
    }

    open fun log(level: cd.b_2, message: String) {
        // storage holds the minimum level. Only messages at or above it reach writeLog.
        if ((storage as cd.b_2) <= level) {
            writeLog(level, message)
        }
    }

    /**
     * Inside a transaction the tables are queued once per [version]; otherwise listeners are
     * notified right away.
     */
    open fun migrate(version: Int, f: ((String) -> Unit) -> Unit) {
        val driver = storage as F4.i_2
        val transaction = (driver.d as ThreadLocal<F4.g_2?>).get()
        if (transaction != null) {
            // transaction.d holds the versions already queued, and a duplicate add returns false.
            // So f runs at most once per version per transaction, and its tables wait in
            // transaction.e until commit.
            if (transaction.d.add(version)) {
                f { table -> transaction.e.add(table) }
            }
        } else {
            // Outside a transaction, tables are deduplicated in first-seen order and passed to the
            // driver at once, even when there are none.
            val tables = LinkedHashSet<String>()
            f { table -> tables.add(table) }
            driver.m(*tables.toTypedArray())
        }
    }

    /**
     * Removes the listener for the given [event].
     */
    open fun unsubscribe(event: String, listener: Ya.a_2) {
        val queue = (storage as ConcurrentHashMap<String, ConcurrentLinkedQueue<Ya.a_2>>)[event] ?: return
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val registered = iterator.next()
            // Matches a direct registration, or a one-time wrapper around the same listener. Only
            // the first match is removed, so a listener added twice needs two calls.
            if (listener == registered || (registered is Ya.b_2 && listener == registered.b)) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * Register a [listener] to the given [event]
     *
     * @see [unsubscribe]
     * @see [subscribeOnce]
     */
    open fun subscribe(event: String, listener: Ya.a_2) {
        val map = storage as ConcurrentHashMap<String, ConcurrentLinkedQueue<Ya.a_2>>
        var queue = map[event]
        if (queue == null) {
            queue = ConcurrentLinkedQueue()
            // If another thread inserted a queue first, that queue is used instead, so no listener
            // lands in a discarded queue.
            val existing = map.putIfAbsent(event, queue)
            if (existing != null) {
                queue = existing
            }
        }
        // Duplicates are allowed; a listener added twice is called twice per emit.
        queue.add(listener)
    }

    /**
     * Register an one-time [listener] to the given [event]. When this listener is called, the listener will be
     * automatically removed.
     */
    open fun subscribeOnce(event: String, listener: Ya.a_2) {
        subscribe(event, Ya.b_2(this, event, listener))
    }

    /**
     * Commits or rolls back [transaction], or merges it into [enclosing] when nested,
     * then rethrows [error] if there was one.
     */
    open fun finishTransaction(transaction: F4.g_2, enclosing: F4.g_2?, error: Throwable?, result: Any?) {
        val registeredQueries = transaction.d
        val rollbackActions = transaction.c
        val commitActions = transaction.b
        val pendingTables = transaction.e
        if (enclosing == null) {
            // f marks that the body finished, and g carries the nested results. A failed nested
            // transaction clears the outer g, which forces the outer one to roll back.
            if (transaction.f && transaction.g) {
                // Order at commit: notify the changed tables, clear the queued state, then run the
                // commit actions.
                if (pendingTables.isNotEmpty()) {
                    (storage as F4.i_2).m(*pendingTables.toTypedArray())
                }
                pendingTables.clear()
                registeredQueries.clear()
                for (action in commitActions) {
                    action()
                }
                commitActions.clear()
            } else {
                try {
                    for (action in rollbackActions) {
                        action()
                    }
                } catch (throwable: Throwable) {
                    // When a rollback action fails while handling an error, both are reported
                    // together. The remaining rollback actions are skipped and the list is not
                    // cleared.
                    if (error != null) {
                        throw Throwable(
                            "Exception while rolling back from an exception.\n" +
                                    "Original exception: $error\n" +
                                    "with cause ${error.cause}\n" +
                                    "\n" +
                                    "Rollback exception: $throwable",
                            throwable
                        )
                    }
                    throw throwable
                }
                rollbackActions.clear()
            }
        } else {
            // A nested transaction only merges into its enclosing one. Its actions and tables run
            // when the outermost transaction finishes.
            enclosing.g = transaction.f && transaction.g
            enclosing.b.addAll(commitActions)
            enclosing.c.addAll(rollbackActions)
            enclosing.d.addAll(registeredQueries)
            enclosing.e.addAll(pendingTables)
        }
        // The body's error is rethrown only after commit or rollback handling is done.
        if (error != null) {
            throw error
        }
    }

    abstract fun writeLog(level: cd.b_2, message: String)

    abstract fun getName(): String

    abstract fun readValue(): Any?

    abstract fun read(): Any?

    abstract fun write(value: Any?)

    /**
     * Replaces the whole playlist with the single [mediaItem] and resets the playback position.
     */
    open fun replaceMediaItems(mediaItem: B_2) {
        val items: b0_2 = W6.H_2.p(mediaItem)
        val e = this as E_2
        e.b0()
        val list = ArrayList<Any?>()
        for (i in 0 until items.d) {
            val item = items.get(i) as B_2
            list.add(e.q.c(item))
        }
        e.b0()
        e.N(e.X)
        e.K()
        e.C++
        val holders = e.o
        if (!holders.isEmpty()) {
            val size = holders.size
            // Every existing holder is removed, back to front.
            for (i in size - 1 downTo 0) {
                holders.removeAt(i)
            }
            val shuffleOrder = e.H
            val shuffleIndices = shuffleOrder.b
            // Shuffle entries below size are dropped, and the rest shift down by size. For
            // example, [2,0,3,1] with size 2 becomes [0,1]. Negative entries are kept as they are.
            val newShuffleIndices = IntArray(shuffleIndices.size - size)
            var correction = 0
            for (i in shuffleIndices.indices) {
                var shuffleIndex = shuffleIndices[i]
                if (shuffleIndex >= 0 && shuffleIndex < size) {
                    correction++
                } else {
                    val target = i - correction
                    if (shuffleIndex >= 0) {
                        shuffleIndex -= size
                    }
                    newShuffleIndices[target] = shuffleIndex
                }
            }
            e.H = X_2(newShuffleIndices, Random(shuffleOrder.a.nextLong()))
        }
        val newHolders = ArrayList<T2.X_2>()
        for (i in list.indices) {
            val holder = T2.X_2(list[i] as a3.a_2, e.p)
            newHolders.add(holder)
            holders.add(i, D_2(holder.b, holder.a))
        }
        e.H = e.H.a(newHolders.size)
        val timeline = d0_2(holders, e.H)
        val isEmpty = timeline.p()
        val windowCount = timeline.d
        if (!isEmpty && -1 >= windowCount) {
            throw G_2()
        }
        val startWindowIndex = timeline.a(false)
        val playbackInfo: Z_2 = e.R(e.X, timeline, e.S(timeline, startWindowIndex, -9223372036854775807L))
        var state = playbackInfo.e
        // State 1 is kept. Otherwise it becomes 2 when the start window lies inside a non-empty
        // timeline, and 4 if not.
        if (startWindowIndex != -1 && state != 1) {
            state = if (!timeline.p() && startWindowIndex < windowCount) 2 else 4
        }
        val newPlaybackInfo = playbackInfo.f(state)
        val startPositionUs = y_2.C(-9223372036854775807L)
        val shuffleOrder = e.H
        e.k.h.a(17, T2.G_2(newHolders, shuffleOrder, startWindowIndex, startPositionUs)).b()
        e.Z(
            newPlaybackInfo, 0, 1,
            !e.X.b.a.equals(newPlaybackInfo.b.a) && !e.X.a.p(),
            4, e.L(newPlaybackInfo), -1
        )
    }

    /**
     * Runs [f] inside a database transaction; throws when [noEnclosing] is set and another
     * transaction already encloses this one.
     */
    open fun transaction(f: (C4.g_2) -> Any?, noEnclosing: Boolean): Any? {
        val driver = storage as F4.i_2
        val threadLocal = driver.d as ThreadLocal<F4.g_2?>
        val current = threadLocal.get()
        val transaction = F4.g_2(driver, current)
        threadLocal.set(transaction)

        // Only the outermost transaction opens the SQLite transaction; nested ones share it.
        if (current == null) {
            (driver.l() as e4.b_2).a.beginTransactionNonExclusive()
        }

        val enclosing = transaction.h
        if (enclosing != null && noEnclosing) {
            throw IllegalStateException("Already in a transaction")
        }

        var thrownException: Throwable? = null
        var returnValue: Any? = null

        try {
            returnValue = f(C4.g_2())
            // f is set only when the body returns without throwing.
            transaction.f = true
        } catch (e: Throwable) {
            thrownException = e
        }

        transaction.a()
        // Any Throwable from the body is rethrown here, so the return below is reached only on
        // success.
        finishTransaction(transaction, enclosing, thrownException, returnValue)
        return returnValue
    }
}
