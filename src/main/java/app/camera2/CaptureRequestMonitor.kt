/*
 * Holds one untyped `state` value and a `signaled` flag, and each method reads them in its own
 * way. `state` may be a pending-future list for capture monitoring, a SegmentBuilder for text
 * output, a Range for zoom bounds, a SessionHelper for auth requests, or a LocalReceiver for the
 * companion's unregister step. A caller must set `state` to the type that the method it calls
 * casts to, or the cast throws ClassCastException. In capture monitoring, onStart(callback) adds a
 * completer future to the list while signaled, combinePending merges what is pending, and
 * cancelAll cancels it. trySignal, awaitSignal and clearSignal use `signaled` as a latch on this
 * object's monitor, while arm, disarm and reset write the same flag without locking.
 */
package app.camera2

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.internal.firebase_auth_api.zzait
import com.google.android.gms.internal.mlkit_vision_face.zzkr
import com.google.android.gms.internal.mlkit_vision_face.zzks
import com.google.android.gms.internal.mlkit_vision_face.zzku
import com.google.android.gms.internal.mlkit_vision_face.zzlm
import com.google.android.gms.internal.mlkit_vision_face.zznr
import com.google.android.gms.internal.mlkit_vision_face.zzoa
import com.google.android.gms.internal.mlkit_vision_face.zzof
import com.google.common.util.concurrent.ListenableFuture
import app.adapter.FunctionAdapter
import app.auth.VerifyAssertionResponse
import app.auth.internal.LocalReceiver
import app.camera.futures.CombinedFuture
import app.camera.futures.CompletedFuture
import androidx.camera.core.impl.utils.futures.Futures as FutureUtils
import app.camera.listener.ListenerAdapter
import app.camera.options.RequestOptionsBuilder
import app.camera.ui.CaptureCallbackCompat
import app.camera.ui.CaptureCallbackProvider
import app.camera.ui.CombinedCaptureCallback
import app.escape.EscapeTable
import app.remote.AuthRequestInfo
import app.remote.AuthResult
import app.remote.Failure
import app.remote.NetworkResponse
import app.remote.Success
import app.remote.model.ErrorType
import app.remote.model.FailureCause
import app.remote.model.GenericFailure
import app.remote.model.TimeoutError
import app.request.ConnectionParams
import app.support.SessionHelper
import di.scoped.SingletonProvider
import app.text.SegmentBuilder
import app.time.TimeSource
import app.util.ComposeBorderModifier
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects

public open class CaptureRequestMonitor : zzoa, CaptureCallbackProvider {
    /**
     * Untyped payload. Its runtime type comes from the constructor used (synchronized list,
     * SegmentBuilder, DeviceDataSource) or from direct assignment, and every reader casts it to
     * the type it needs.
     */
    public var state: Any? = null
    /**
     * One flag with several readers: the wait methods treat it as the latch, onStart and
     * applyRequestOptions treat it as monitoring on or off, zza uses it to choose thick or thin,
     * and performRequest passes it into NetworkResponse.
     */
    public var signaled: Boolean = false

    public constructor()

    public constructor(state: Any?, signaled: Boolean) {
        this.signaled = signaled
        this.state = state
    }

    /**
     * Builds the zzof result from `signaled` (TYPE_THICK when true, TYPE_THIN otherwise) and from
     * `state`, which must be a zzks on this path.
     */
    override fun zza(): zznr {
        val builder: zzku = zzku()
        builder.zze(if (this.signaled) zzkr.TYPE_THICK else zzkr.TYPE_THIN)
        val options: zzlm = zzlm()
        options.zzb(this.state as zzks)
        builder.zzh(options.zzc())
        return zzof.zzf(builder)
    }

    /**
     * Starts with an empty synchronized list, so additions from onStart and the snapshots copied
     * in combinePending and cancelAll all go through the list's lock.
     */
    public constructor(signaled: Boolean) {
        val emptyList: MutableList<Any> = ArrayList()
        this.state = Collections.synchronizedList(emptyList)
        this.signaled = signaled
    }

    /**
     * Writer mode: the write methods cast `state` to this builder; none of them read the
     * `signaled` value set here.
     */
    public constructor(builder: SegmentBuilder) {
        this.state = builder
        this.signaled = true
    }

    public constructor(flag: Int) {
        this.state = DeviceDataSource
    }

    /**
     * Sends the request through the SessionHelper in `state`, passing timeoutMillis as both
     * timeout arguments, then turns the raw bytes into an AuthResult: null bytes give a network
     * TimeoutError, a NetworkResponse with no error and a non-null code gives Success, and
     * anything else gives a Failure.
     */
    public fun performRequest(
        connectionParams: ConnectionParams?,
        timeoutMillis: Int?,
        first: AuthRequestInfo?,
        second: AuthRequestInfo?
    ): AuthResult {
        val now: Long? = TimeSource.now()
        var remaining: Long? = null
        val timeout: Long? = if (timeoutMillis != null) timeoutMillis.toLong() else null
        // The deadline exists only when both the clock and a timeout are present; for example, now
        // = 1000 and timeoutMillis = 500 give 1500. Any null leaves it null, which skips the
        // timeout check below.
        val deadline: Long? = if (now != null && timeout != null) timeout + now else null
        val response = (this.state as SessionHelper).executeRequest(connectionParams, timeoutMillis, timeoutMillis, first, second)
        val bytes = response.bytes
        val connection: NetworkResponse = NetworkResponse(bytes, this.signaled)
        val result: AuthResult = if (bytes == null) {
            Failure(TimeoutError("Network error. Check your connection or the endpoint URL"))
        } else {
            val cause = connection.error
            val code = connection.code
            if (cause == null && code != null) {
                Success(code)
            } else {
                // A response with neither an error nor a code still fails, with
                // GenericFailure(null, 3).
                val failureCause: FailureCause = cause ?: GenericFailure(null, 3)
                Failure(failureCause)
            }
        }
        return when (result) {
            is Success -> result
            is Failure -> {
                var error = result.value as FailureCause
                // A network error after the deadline has passed is reported as a timeout
                if (error is TimeoutError) {
                    if (deadline != null) {
                        val current: Long? = TimeSource.now()
                        if (current != null) {
                            remaining = deadline - current
                        }
                    }
                    // With a deadline of 1500 and the clock at 1600, remaining is -100 and the
                    // TimeoutError becomes ErrorType; at 1400, remaining is 100 and the
                    // TimeoutError is kept.
                    if (remaining != null && remaining < 0L) {
                        error = ErrorType()
                    }
                }
                Failure(error)
            }
        }
    }

    /**
     * Returns CompletedFuture.EMPTY when nothing is pending. Otherwise it combines a snapshot of
     * the futures with CombinedFuture (flag false) on the ComposeBorderModifier executor,
     * transforms the combined result through FunctionAdapter(provider, 8), and wraps it.
     */
    public fun combinePending(): ListenableFuture<*> {
        val pending: List<*> = this.state as List<*>
        if (pending.isEmpty()) {
            return CompletedFuture.EMPTY
        }
        // Snapshot: futures that onStart adds after this point are not part of this combination.
        val list2 = ArrayList(pending)
        val combined = CombinedFuture(ArrayList(list2), false, ComposeBorderModifier.executor())
        val provider = SingletonProvider(4)
        val executor = ComposeBorderModifier.executor()
        return FutureUtils.wrap(FutureUtils.transform(combined, FunctionAdapter(provider, 8), executor))
    }

    /**
     * `state` must be a Range whose bounds are Floats; getUpper has the same requirement.
     */
    public override fun getLower(): Float {
        return (this.state as Range<*>).lower as Float
    }

    override fun onCaptureCompleted(result: TotalCaptureResult?) {
    }

    public override fun onReconnect() {
    }

    fun onStart() {
    }

    fun onStop() {
    }

    public override fun getUpper(): Float {
        return (this.state as Range<*>).upper as Float
    }

    /**
     * Always sets the zoom ratio to 1.0. Only when signaled and on API 34 or later does it also
     * set CONTROL_SETTINGS_OVERRIDE, a key that exists only from API 34.
     */
    override fun applyRequestOptions(builder: RequestOptionsBuilder) {
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        if (this.signaled && Build.VERSION.SDK_INT >= 34) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
        }
    }

    /**
     * Blocks on this object's monitor until trySignal sets the flag and calls notifyAll. The loop
     * rechecks the flag after each wakeup, and the method returns at once if the flag is already
     * set.
     */
    @Synchronized
    @Throws(InterruptedException::class)
    public fun awaitSignal() {
        while (!this.signaled) {
            (this as java.lang.Object).wait()
        }
    }

    @Synchronized
    public fun awaitSignalUninterruptibly() {
        var interrupted: Boolean = false
        while (!this.signaled) {
            try {
                (this as java.lang.Object).wait()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Cancels a snapshot of the pending futures in insertion order, with mayInterruptIfRunning set
     * to true; the shared list itself is not emptied here.
     */
    fun cancelAll() {
        val linkedList = LinkedList(this.state as List<ListenableFuture<*>>)
        while (!linkedList.isEmpty()) {
            val future = linkedList.poll()
            // A null entry throws NullPointerException, and the remaining futures are then left
            // uncancelled.
            Objects.requireNonNull(future)
            future.cancel(true)
        }
    }

    /**
     * Resets the latch under the monitor, so a later trySignal can succeed again.
     */
    @Synchronized
    public fun clearSignal() {
        this.signaled = false
    }

    /**
     * arm, disarm and reset write the flag without the lock and without notifyAll: they change
     * onStart and applyRequestOptions behaviour but do not wake threads in awaitSignal.
     */
    public fun arm() {
        this.signaled = true
    }

    public fun disarm() {
        this.signaled = false
    }

    /**
     * When signaled, pairs the caller's callback with a fresh CaptureCallbackCompat. The
     * completer's future is added to the pending list and gets a ListenerAdapter on the
     * ComposeBorderModifier executor. When not signaled, the callback is returned unchanged.
     */
    public fun onStart(callback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        if (this.signaled) {
            val completer: CaptureCallbackCompat = CaptureCallbackCompat(3)
            val pending = this.state as MutableList<Any?>
            val future = completer.future as ListenableFuture<*>
            pending.add(future)
            Log.d("RequestMonitor", "RequestListener " + completer + " monitoring " + this)
            future.addListener(ListenerAdapter(this, completer, future, 0), ComposeBorderModifier.executor())
            val list: List<CameraCaptureSession.CaptureCallback> = Arrays.asList(completer, callback)
            return CombinedCaptureCallback(list)
        }
        return callback
    }

    public fun reset() {
        this.signaled = false
    }

    /**
     * Sets the latch once: the first call returns true and wakes all waiters, and every call while
     * the flag is already set returns false.
     */
    @Synchronized
    public fun trySignal(): Boolean {
        if (this.signaled) {
            return false
        }
        this.signaled = true
        (this as java.lang.Object).notifyAll()
        return true
    }

    /**
     * Numeric writers append unquoted decimal text; for example, writeByte(-5) appends -5.
     */
    public fun writeByte(b: Byte) {
        (this.state as SegmentBuilder).writeRaw(b.toLong().toString())
    }

    /**
     * Appends the character raw, with no quoting or escaping; room for one char is ensured at the
     * current size before size advances.
     */
    public fun writeChar(c: Char) {
        val b: SegmentBuilder = this.state as SegmentBuilder
        b.ensure(b.size, 1)
        (b.buffer as CharArray)[b.size++] = c
    }

    public fun writeInt(i: Int) {
        (this.state as SegmentBuilder).writeRaw(Integer.toString(i))
    }

    public fun writeLong(l: Long) {
        (this.state as SegmentBuilder).writeRaw(l.toString())
    }

    public fun writeRawString(str: String) {
        (this.state as SegmentBuilder).writeRaw(str)
    }

    public fun writeShort(s: Short) {
        (this.state as SegmentBuilder).writeRaw(s.toLong().toString())
    }

    /**
     * Fast path: reserves length + 2 chars, writes the opening quote and copies the whole value in
     * one step, then scans the copy against EscapeTable.flags. For example, "ab" written at size 0
     * puts quotes at 0 and 3 and leaves size 4.
     */
    public fun writeString(value: String) {
        val b: SegmentBuilder = this.state as SegmentBuilder
        val required: Int = value.length + 2
        b.ensure(b.size, required)
        val cArr: CharArray = b.buffer as CharArray
        val start: Int = b.size
        val first: Int = start + 1
        cArr[start] = '"'
        val length: Int = value.length
        value.toCharArray(cArr, first, 0, length)
        val end: Int = length + first
        var index: Int = first
        while (index < end) {
            val c: Char = cArr[index]
            val flags: ByteArray = EscapeTable.flags
            // Chars beyond the table, or whose flag is 0, stay as copied.
            if (c.code >= flags.size || flags[c.code].toInt() == 0) {
                index++
                continue
            }
            // Slow path: write the rest again from the first character that needs escaping
            val length2: Int = value.length
            // i is the value index that matches buffer position index, so rewriting starts exactly
            // where the scan stopped, and escapes overwrite the tail copied earlier as the output
            // grows.
            for (i in index - first until length2) {
                b.ensure(index, 2)
                val charAt: Char = value[i]
                val table: ByteArray = EscapeTable.flags
                if (charAt.code < table.size) {
                    val marker: Byte = table[charAt.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 takes the full replacement text from EscapeTable.escapes.
                        if (marker.toInt() == 1) {
                            val escape: String = EscapeTable.escapes[charAt.code]!!
                            b.ensure(index, escape.length)
                            escape.toCharArray(b.buffer as CharArray, index, 0, escape.length)
                            index = escape.length + index
                            b.size = index
                            continue
                        }
                        // Any other nonzero marker is written as a backslash followed by the
                        // marker's own char value.
                        val buffer: CharArray = b.buffer as CharArray
                        buffer[index] = '\\'
                        buffer[index + 1] = marker.toInt().toChar()
                        index += 2
                        b.size = index
                        continue
                    }
                }
                (b.buffer as CharArray)[index] = charAt
                index++
            }
            // Closing quote after the last written char; size ends one past it.
            b.ensure(index, 1)
            (b.buffer as CharArray)[index] = '"'
            b.size = index + 1
            return
        }
        cArr[end] = '"'
        b.size = end + 1
    }

    public companion object {
        /**
         * Read by unregisterAuthReceiver, which casts it without a null check and expects `state`
         * to hold a LocalReceiver or null.
         */
        public var sInstance: CaptureRequestMonitor? = null
            public set

        /**
         * Reads the zzait safe-parcelable stored under the extra key in the intent and converts it
         * to a VerifyAssertionResponse through zzc(true); a null intent fails the precondition
         * check.
         */
        @JvmStatic
        public fun parseVerifyAssertionRequest(
            intent: Intent
        ): VerifyAssertionResponse {
            Preconditions.checkNotNull(intent)
            val request: zzait = SafeParcelableSerializer.deserializeFromIntentExtra(
                intent,
                "com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST",
                zzait.CREATOR
            )!!
            return VerifyAssertionResponse.fromResult(request.zzc(true))
        }

        /**
         * Clears the shared instance's flag, unregisters its receiver if one is held, and drops
         * the reference, so a second call finds null and skips unregistering.
         */
        @JvmStatic
        public fun unregisterAuthReceiver(context: Context) {
            val instance: CaptureRequestMonitor = sInstance as CaptureRequestMonitor
            instance.signaled = false
            val receiver: LocalReceiver? = instance.state as LocalReceiver?
            if (receiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(instance.state as LocalReceiver)
            }
            instance.state = null
        }
    }
}
