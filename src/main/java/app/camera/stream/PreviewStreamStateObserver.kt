/*
 * Tracks a camera's lifecycle state and turns it into a preview stream state published through
 * LiveData. It starts an asynchronous stream setup when the camera opens and cancels it when the
 * camera closes or reports an error. The four constructors give the same untyped fields different
 * roles: lookup maps, an index and fraction animation setup, the stream observer, and a zoom
 * controller that picks a ratio-based or crop-region implementation. Each method casts the shared
 * fields to the types one constructor stored, so it only works on instances built that way.
 * onStateChanged and onError share the pending future and the started flag, and updateStreamState
 * guards the current state with the instance lock.
 */
package app.camera.stream

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Range
import androidx.lifecycle.MutableLiveData as I_2
import app.anim.TimingSpec
import app.camera.callback.StreamCallback
import app.camera.state.ZoomSnapshot
import app.camera2.CaptureRequestMonitor
import app.camera2.ZoomImpl
import app.camera2.ZoomResultListener
import app.camera2.ZoomStateHolder
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat as CharacteristicsWrapper
import app.camera2.crop.CropRegionZoomImpl
import app.camera2.ratio.ZoomRatioImpl
import androidx.camera.core.impl.CameraInfoInternal as CameraDescriptor
import androidx.camera.core.impl.CameraInternal.State as CameraInternalState
import app.concurrent.StreamResolver
import androidx.camera.core.impl.Observable.Observer as StreamStateListener
import androidx.concurrent.futures.CallbackToFutureAdapter as CompleterFutures
import app.concurrent.executor.CameraExecutor
import app.concurrent.function.FunctionAdapter
import app.concurrent.futures.CallbackRunner
import app.concurrent.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures as FutureTransforms
import androidx.camera.core.Logger
import app.render.RenderTarget
import app.state.FloatStateHolder
import app.state.IntStateHolder
import androidx.camera.core.impl.utils.executor.CameraXExecutors as ExecutorSource
import kotlin.reflect.KClass

internal class PreviewStreamStateObserver : StreamStateListener<CameraInternalState?> {

    /**
     * In the stream observer, this field holds the camera descriptor,
     * javaOnlyStaticConstructorMethods the state LiveData and mapForStaticMethods the last
     * published CameraState. The zoom constructor stores the request monitor, a LiveData of
     * ZoomSnapshot and the ZoomStateHolder in those same fields.
     */
    private val mapForObjectMethods: Any?
    private val javaOnlyStaticConstructorMethods: Any?
    private var mapForStaticMethods: Any? = null
    /**
     * Holds the pending stream-setup future in the observer, which close or error cancels and
     * clears. The other constructors store a map, a TimingSpec or a ZoomResultListener here.
     */
    private var future: Any? = null
    /**
     * In the observer, this is true while a setup has started for the current open cycle, so
     * repeated open-type states do not start a second one.
     */
    private var fileAddedAfterPreCache: Boolean = false
    /**
     * Holds a lookup map, the preview target or the chosen zoom implementation, depending on the
     * constructor.
     */
    private var kmStaticConstructorMethods: Any? = null

    /**
     * Stores five maps; findTypeSerializer and serializerForValue read only the first three.
     */
    constructor(
        class2ContextualFactory: Map<*, *>,
        polyBase2Serializers: Map<*, *>,
        polyBase2DefaultSerializerProvider: Map<*, *>,
        polyBase2NamedSerializers: Map<*, *>,
        polyBase2DefaultDeserializerProvider: Map<*, *>,
        fileAddedAfterPreCache: Boolean
    ) {
        mapForObjectMethods = class2ContextualFactory
        javaOnlyStaticConstructorMethods = polyBase2Serializers
        mapForStaticMethods = polyBase2DefaultSerializerProvider
        kmStaticConstructorMethods = polyBase2NamedSerializers
        future = polyBase2DefaultDeserializerProvider
        this.fileAddedAfterPreCache = fileAddedAfterPreCache
    }

    /**
     * Wraps index and fraction in state holders and builds a TimingSpec from index with the fixed
     * values 30 and 100. It leaves kmStaticConstructorMethods null and the started flag false.
     */
    constructor(index: Int, fraction: Float, target: RenderTarget) {
        mapForObjectMethods = target
        javaOnlyStaticConstructorMethods = IntStateHolder(index)
        mapForStaticMethods = FloatStateHolder(fraction)
        future = TimingSpec(index, 30, 100)
    }

    constructor(cameraDescriptor: CameraDescriptor, streamState: I_2<CameraState>, previewTarget: PreviewTarget) {
        fileAddedAfterPreCache = false
        mapForObjectMethods = cameraDescriptor
        javaOnlyStaticConstructorMethods = streamState
        kmStaticConstructorMethods = previewTarget
        // Takes the same lock as updateStreamState, which compares new states against this initial
        // value read from streamState.
        synchronized(this) {
            mapForStaticMethods = streamState.d() as CameraState?
        }
    }

    /**
     * Picks a zoom implementation by platform level, builds the zoom state and its first snapshot,
     * then registers a ZoomResultListener on the request monitor.
     */
    constructor(
        requestMonitor: CaptureRequestMonitor,
        characteristics: CharacteristicsWrapper,
        executor: CameraExecutor
    ) {
        fileAddedAfterPreCache = false
        future = ZoomResultListener(this)
        mapForObjectMethods = requestMonitor
        var zoomImpl: ZoomImpl? = null
        // Ratio-based zoom needs API 30 or higher and a zoom ratio range. A missing range, or an
        // AssertionError while reading it, leaves zoomImpl null.
        if (Build.VERSION.SDK_INT >= 30) {
            val range: Range<*>? = try {
                characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
            } catch (e: AssertionError) {
                Logger.w("ZoomControl", "AssertionError, fail to get camera characteristic.", e)
                null
            }
            if (range != null) {
                val ratioImpl = ZoomRatioImpl()
                ratioImpl.overrideSupported = false
                ratioImpl.range = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
                var overrideSupported = false
                // From API 34, overrideSupported becomes true only if the available settings
                // overrides contain the value 1; below that level it stays false.
                if (Build.VERSION.SDK_INT >= 34) {
                    val overrides = (characteristics.holder.characteristics as CameraCharacteristics)
                        .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
                    if (overrides != null) {
                        for (value in overrides) {
                            if (value == 1) {
                                overrideSupported = true
                                break
                            }
                        }
                    }
                }
                ratioImpl.overrideSupported = overrideSupported
                zoomImpl = ratioImpl
            }
        }
        // Falls back to the crop-region implementation when no zoom ratio range is available
        val impl = zoomImpl ?: CropRegionZoomImpl(characteristics)
        kmStaticConstructorMethods = impl
        // The state is bounded by the implementation's max and min zoom and reset before the
        // snapshot is built, so the LiveData starts from the reset ratio, linear value and bounds.
        val zoomState = ZoomStateHolder(impl.maxZoom(), impl.minZoom())
        mapForStaticMethods = zoomState
        zoomState.reset()
        javaOnlyStaticConstructorMethods = I_2(
            ZoomSnapshot(zoomState.ratio(), zoomState.maxRatio(), zoomState.minRatio(), zoomState.linear())
        )
        requestMonitor.addListener(future as ZoomResultListener)
    }

    /**
     * Always returns null, whatever the map holds. It still requires an instance from the map
     * constructor, because it casts mapForObjectMethods to a Map.
     */
    fun findTypeSerializer(kClass: KClass<*>?, typeArgumentsSerializers: List<*>): gc.b_2<*>? {
        val provider = (mapForObjectMethods as Map<*, *>)[kClass] as nc.c_2?
        return null
    }

    /**
     * Returns null if value is not a baseClass instance. Otherwise it prefers the entry registered
     * for value's exact runtime class, then calls the default provider for baseClass with value.
     * Example: for baseClass Shape and a Circle value, the Circle entry under Shape wins if it
     * exists. A subclass of Circle matches no entry and goes to the provider, and a non-function
     * provider entry gives null.
     */
    fun serializerForValue(baseClass: KClass<*>, value: Any): gc.b_2<*>? {
        if (!baseClass.isInstance(value)) {
            return null
        }
        val serializers = (javaOnlyStaticConstructorMethods as Map<*, *>)[baseClass] as Map<*, *>?
        val registered = serializers?.get(value::class) as gc.b_2<*>?
        if (registered != null) {
            return registered
        }
        val defaultProvider = (mapForStaticMethods as Map<*, *>)[baseClass] as? (Any) -> Any?
        return defaultProvider?.invoke(value) as gc.b_2<*>?
    }

    /**
     * Closing, closed, releasing and released reset the stream to IDLE and cancel a started setup.
     * Opening, open and pending-open start one setup per open cycle. Null or any other state
     * changes nothing.
     */
    override fun onStateChanged(state: CameraInternalState?) {
        if (state != CameraInternalState.CLOSING &&
            state != CameraInternalState.CLOSED &&
            state != CameraInternalState.RELEASING &&
            state != CameraInternalState.RELEASED
        ) {
            if ((state == CameraInternalState.OPENING ||
                    state == CameraInternalState.OPEN ||
                    state == CameraInternalState.PENDING_OPEN) &&
                !fileAddedAfterPreCache
            ) {
                updateStreamState(CameraState.IDLE)
                val pendingStreams = ArrayList<Any?>()
                val cameraDescriptor = mapForObjectMethods as CameraDescriptor
                // The setup runs StreamResolver and then two StreamStep-based transforms on the
                // direct executor, so each step runs on the thread that completes the previous
                // one. The same pendingStreams list goes to the resolver and to the final
                // StreamCallback.
                val chain = FutureChain.from(
                    CompleterFutures.create(StreamResolver(this, cameraDescriptor, pendingStreams, 8))
                )
                val transformed = FutureTransforms.transform(chain, StreamStep(this), ExecutorSource.directExecutor())
                val streamFuture = FutureTransforms.transform(
                    transformed,
                    FunctionAdapter(StreamStep(this), 8),
                    ExecutorSource.directExecutor()
                )
                // Stored so that a close state or onError can cancel it.
                future = streamFuture
                val callback = StreamCallback(this, pendingStreams, cameraDescriptor, false, 23)
                streamFuture.addListener(CallbackRunner(0, streamFuture, callback), ExecutorSource.directExecutor())
                // Set only after the chain is wired, so later open-type states in this cycle fall
                // through without starting anything.
                fileAddedAfterPreCache = true
            }
        } else {
            updateStreamState(CameraState.IDLE)
            if (fileAddedAfterPreCache) {
                fileAddedAfterPreCache = false
                // cancel(false) does not interrupt a running step. Clearing the field stops
                // onError from cancelling the same future again.
                val pending = future as FutureChain?
                if (pending != null) {
                    pending.cancel(false)
                    future = null
                }
            }
        }
    }

    /**
     * Compares and stores under the instance lock, then logs and posts outside it, so only real
     * changes reach observers; for example, a second IDLE returns early. postValue delivers on the
     * main thread and may merge rapid updates into the last one.
     */
    fun updateStreamState(state: CameraState) {
        synchronized(this) {
            if ((mapForStaticMethods as CameraState) == state) {
                return
            }
            mapForStaticMethods = state
        }
        Logger.d(TAG, "Update Preview stream state to $state")
        (javaOnlyStaticConstructorMethods as I_2<CameraState>).postValue(state)
    }

    /**
     * Cancels and clears any pending future, then publishes IDLE. It leaves fileAddedAfterPreCache
     * unchanged, so a later open state starts no new setup until a close state resets the flag.
     */
    override fun onError(t: Throwable) {
        val pending = future as FutureChain?
        if (pending != null) {
            pending.cancel(false)
            future = null
        }
        updateStreamState(CameraState.IDLE)
    }

    private companion object {
        const val TAG = "StreamStateObserver"
    }
}
