/*
 * Holds two untyped slots, primary and secondary, and acts as whichever of many roles the stored
 * objects support. Each method casts those slots to the types it needs, so an instance works only
 * for the methods that match what its constructor or caller put there; any other call fails with a
 * ClassCastException. The roles cover parsing a transport-stream program table, building a
 * view-to-window matrix, creating codec adapters, turning HTTP callbacks into coroutine results,
 * and deleting or sending cached crash reports. Others gather location records, insert and look up
 * routes in a prefix tree, publish work state, fetch over HTTPS, track pending layout nodes, write
 * marker files and debounce key-value writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.support

import adapter.AsyncCodecAdapter
import adapter.initialize
import androidx.lifecycle.LiveData
import androidx.work.Operation
import androidx.work.b
import com.google.common.util.concurrent.ListenableFuture
import crash.MARKER_FILTER
import crash.crashHandlerExecutor
import crash.dataCollectionApproved
import crash.dataCollectionArbiter
import crash.fileStore
import crash.reportingCoordinator
import crash.unsentReportsHandled
import debounce.submit
import node.childrenVector
import node.isLayoutPending
import node.isMeasurePending
import node.isPlaced
import node.needsOnPositionedDispatch
import persistence.deleteFiles
import persistence.fileStore
import persistence.filesDir
import persistence.nativeReportsDir
import persistence.priorityReportsDir
import persistence.reportPersistence
import persistence.reportsDir
import persistence.safeArrayToList
import pmt.payloadReaders
import pmt.remainingPmts
import sorting.nodes
import storage.put
import timeout.timeoutConfig
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.media.MediaCodec
import android.os.Build
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.work.p_2
import androidx.work.r_2
import androidx.work.s_2
import androidx.media3.common.util.ParsableBitArray as ParsableBitArray
import cache.PendingWrite
import chain.ChainHandler
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory as CodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration as CodecConfiguration
import collection.MutableVector
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import core.ApiRequest
import core.ApiResponse
import core.CertificateInfo
import core.GetMethod
import core.LocationInfo
import core.LocationProbe
import core.LocationRecord
import core.OutcomeFailure
import core.OutcomeSuccess
import core.PostMethod
import core.ProviderLister
import core.RequestMethods
import core.ResponseDecoder
import crash.CommonUtils
import crash.CrashController
import debounce.Debouncer
import engine.StreamAdapterIOException
import errors.ConnectTimeoutError
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as TrackIdGenerator
import futures.SettableFuture
import graphics.MatrixConversions
import graphics.MatrixOps
import holder.Slots
import http.HttpMethod
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import java.net.URL
import java.security.cert.Certificate
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.HttpsURLConnection
import kotlin.math.min
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import lambdas.DispatchLambda
import layout.LayoutConfig
import logging.ClientLogger
import androidx.media3.common.util.ParsableByteArray as ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster as TimestampAdjuster
import androidx.media3.common.util.TraceUtil as TraceUtil
import modifier.ModifierNode
import net.ConnectionConfig
import node.DelegatableNodes
import node.DelegatingNode
import node.GlobalPositionAwareNode
import node.LayoutNode
import node.LayoutState
import node.NodeSet
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import outcome.Outcomes
import androidx.media3.extractor.ExtractorOutput as ExtractorOutput
import persistence.FileStore
import persistence.ReportPersistence
import platform.MatrixToWindowCalculator
import platform.MatrixTransforms
import pmt.PmtReader
import report.FailureReporter
import request.RequestData
import results.ResultMapper
import routes.Route
import routing.RouteMatch
import routing.RouteNode
import routing.Segment
import sorting.DepthSortedSet
import state.BaseState
import state.ValueHolder
import storage.KeyValueStore
import supplier.ThreadSupplier
import timeout.TimeoutConfig
import timeout.TimeoutErrors
import androidx.media3.extractor.ts.SectionPayloadReader as SectionPayloadReader
import androidx.media3.extractor.ts.SectionReader as SectionReader
import androidx.media3.extractor.ts.TsExtractor as TsExtractor

class SessionHelper : SectionPayloadReader, MatrixToWindowCalculator, CodecAdapterFactory, Callback, s_2, SuccessContinuation<Boolean, Void?>, ClientLogger {
    /**
     * First collaborator slot. Its type depends on the role chosen at construction, and each
     * method casts it to the type that role needs.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second collaborator slot. Like primary, it is cast per method, and some roles leave it null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves both slots null, so the caller must assign them before calling any method that casts
     * them.
     */
    constructor()

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    // Detects the development platform from the context held by source.
    constructor(source: SessionHelper) {
        // Only a nonzero identifier means the string resource exists; its value then becomes
        // secondary.
        val resourceId = CommonUtils.getResourcesIdentifier(source.primary as Context, "com.google.firebase.crashlytics.unity_version", "string")
        val context = source.primary as Context

        if (resourceId != 0) {
            this.primary = "Unity"

            // The platform name goes in primary and the version string read from resources goes in
            // secondary, so a later reader gets both from one object.
            val resString = context.resources.getString(resourceId)
            this.secondary = resString
            val message = "Unity Editor version is: " + resString
            // The message is built either way, but it is logged only when verbose logging is
            // enabled for the crash-reporting tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false

            // Opening the asset is the whole test: if the open succeeds, the stream is closed at
            // once and the flag set; an IOException leaves the flag false.
            if (context.assets != null) {
                try {
                    val open = context.assets.open("flutter_assets/NOTICES.Z")
                    open?.close()
                    isFlutter = true
                } catch (e: IOException) {
                    // asset missing: not a Flutter build
                }
            }

            // When neither marker is found, both slots end up null, so a null primary means the
            // platform was not recognised.
            if (isFlutter) {
                this.primary = "Flutter"
                this.secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                this.primary = null
                this.secondary = null
            }
        }
    }

    // kind selects which pair of collaborators is created
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            // Only primary is set here; secondary stays null, so methods that cast secondary do
            // not work in this role.
            4 -> this.primary = MutableVector(arrayOfNulls<LayoutNode>(16))
            11 -> {
                // A vector of references paired with a queue, for code elsewhere that tracks
                // references.
                this.primary = MutableVector(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }
            15 -> {
                // getState and getResult read these two objects, and postState writes to both.
                this.primary = MutableLiveData<Any?>()
                this.secondary = SettableFuture.create<Any?>()
                // postState casts both slots, so it can only run after both assignments above. It
                // starts the LiveData at s_2.IN_PROGRESS.
                postState(s_2.IN_PROGRESS)
            }
            18 -> {
                // Two independent counters, both starting at zero.
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }
            20 -> {
                // The root of the route tree, plus the exact-path map. addRoute fills both and
                // findRoute reads both.
                this.primary = RouteNode(0, null, '\u0000', '\u0000', null, 127)
                this.secondary = LinkedHashMap<String, Route>()
            }
            else -> {
                // Every other kind value, including unlisted ones, gets two depth-sorted sets
                // built with the same flag. getHasPending and setNodeActive use them.
                this.primary = DepthSortedSet(flag)
                this.secondary = DepthSortedSet(flag)
            }
        }
    }

    /**
     * Returns the LiveData stored in primary by the kind-15 constructor; any other role fails the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getState(): LiveData<Operation.State> = primary as LiveData<Operation.State>

    /**
     * Returns the future stored in secondary by the kind-15 constructor; postState completes it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getResult(): ListenableFuture<Operation.State.SUCCESS> = secondary as ListenableFuture<Operation.State.SUCCESS>

    /**
     * Does nothing, because consume reads only the scratch array in primary and the extractor in
     * secondary, and both must be set before consume runs.
     */
    override fun init(w: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
    }

    /**
     * Starts from the identity so the result holds only the transforms gathered by the recursive
     * walk, not leftovers from the caller's array.
     */
    override fun calculateMatrixToWindow(descendant: View, offsetMatrix: FloatArray) {
        MatrixOps.reset(offsetMatrix)
        transformMatrixToWindow(descendant, offsetMatrix)
    }

    /**
     * Recurses to the top-most View ancestor first, so the outermost window offset is applied
     * first. Each view's scroll, position and own matrix then follow on the way back down. For
     * example, a view with left 10 and scrollX 5 adds a translation of -5 and then +10, a net x
     * shift of 5 relative to its parent.
     */
    fun transformMatrixToWindow(descendant: View, offsetMatrix: FloatArray) {
        val viewParent = descendant.parent
        // The scratch matrix in primary is reused for every step at every level, so nothing may
        // keep a reference to it between steps.
        val tmpMatrix = primary as FloatArray

        // Any parent that is not a View, such as the view root, ends the recursion; that view's
        // position then comes from its window location instead of from its left and top.
        if (viewParent is View) {
            transformMatrixToWindow(viewParent, offsetMatrix)

            // Scroll is applied first as a negative translation, because scrolled content moves
            // opposite to the scroll offset.
            val left = -descendant.scrollX.toFloat()
            val top = -descendant.scrollY.toFloat()
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(left, top, 0.0f, tmpMatrix)
            MatrixTransforms.preTransform(offsetMatrix, tmpMatrix)

            // The view's offset inside its parent comes next, so its scroll is combined before its
            // position in the parent.
            val dx = descendant.left.toFloat()
            val dy = descendant.top.toFloat()
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(dx, dy, 0.0f, tmpMatrix)
            MatrixTransforms.preTransform(offsetMatrix, tmpMatrix)
        } else {
            // getLocationInWindow writes x and y into the first two slots, so the IntArray in
            // secondary must have at least two elements.
            val pos = secondary as IntArray
            descendant.getLocationInWindow(pos)

            val left = -descendant.scrollX.toFloat()
            val top = -descendant.scrollY.toFloat()
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(left, top, 0.0f, tmpMatrix)
            MatrixTransforms.preTransform(offsetMatrix, tmpMatrix)

            val dx = pos[0].toFloat()
            val dy = pos[1].toFloat()
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(dx, dy, 0.0f, tmpMatrix)
            MatrixTransforms.preTransform(offsetMatrix, tmpMatrix)
        }

        // The view's own transform, such as scale or rotation, comes last. It is skipped when
        // identity, since it would change nothing.
        val viewMatrix = descendant.matrix
        if (!viewMatrix.isIdentity) {
            MatrixConversions.setFrom(viewMatrix, tmpMatrix)
            MatrixTransforms.preTransform(offsetMatrix, tmpMatrix)
        }
    }

    /**
     * Reads one program table section. Each entry maps a program number to a PID, and a reader is
     * registered at that PID on the extractor in secondary.
     */
    override fun consume(r: ParsableByteArray) {
        // A section whose first byte is nonzero is ignored, with no change to the extractor.
        if (r.readUnsignedByte() != 0) {
            return
        }
        // A second byte without its high bit set also ends parsing before any entry is read.
        if ((r.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skips the rest of the fixed header, leaving only 4-byte entries.
        r.skipBytes(6)
        // Integer division drops any trailing partial entry. With 14 bytes left, 3 entries are
        // read and 2 bytes are ignored.
        val programCount = r.bytesLeft() / 4
        var i = 0
        val extractor = secondary as TsExtractor
        while (programCount > i) {
            // Each entry is copied into the scratch bit array in primary and read from bit 0, so
            // the array must hold at least 4 bytes.
            val scratch = primary as ParsableBitArray
            r.readBytes(scratch.data, 0, 4)
            scratch.setPosition(0)
            // Entry layout: 16-bit program number, 3 skipped bits, then a 13-bit PID.
            val programNumber = scratch.readBits(16)
            scratch.skipBits(3)

            // Program number 0 carries a PID that gets no reader, so its 13 bits are just skipped.
            if (programNumber == 0) {
                scratch.skipBits(13)
            } else {
                val pid = scratch.readBits(13)

                // A PID that already has a reader is left alone, so duplicate entries neither
                // replace the reader nor raise the count twice.
                if (extractor.payloadReaders.get(pid) == null) {
                    extractor.payloadReaders.put(pid, SectionReader(PmtReader(extractor, pid)))
                    // Counts each newly registered reader; the extractor uses this count
                    // elsewhere.
                    extractor.remainingPmts++
                }
            }

            i++
        }

        // Removes the reader at PID 0, so the extractor stops handling this table after one
        // section.
        extractor.payloadReaders.remove(0)
    }

    /**
     * Builds an adapter that runs the named codec on two handler threads taken from the
     * ThreadSupplier objects in primary and secondary.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        val name = configuration.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var mediaCodec: MediaCodec? = null

        try {
            // Opens a trace section named after the codec; it is closed after the adapter is built
            // and before initialisation.
            TraceUtil.beginSection("createCodec:".plus(name))
            mediaCodec = MediaCodec.createByCodecName(name)

            // The codec is created first and then passed in; the catch block uses this order to
            // tell which one to release.
            adapter = AsyncCodecAdapter(
                mediaCodec,
                (primary as ThreadSupplier).get() as HandlerThread,
                (secondary as ThreadSupplier).get() as HandlerThread
            )

            // Initialisation runs outside the trace section, using the configuration's format,
            // surface and crypto.
            TraceUtil.endSection()
            adapter.initialize(
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto
            )

            return adapter
        } catch (e: Exception) {
            // If the adapter was never built, only the raw codec exists and is released. Otherwise
            // the adapter, which was given the codec, is released. Either way the original
            // exception is rethrown.
            if (adapter == null) {
                mediaCodec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Sends a message to the static method in secondary when one is present, and otherwise to the
     * ChainHandler in primary.
     */
    override fun log(message: String) {
        val info = primary as ChainHandler
        // A null method means no reflective target, so the message goes straight to the fallback
        // handler.
        val method = secondary as Method?
        if (method == null) {
            info.log(message)
            return
        }
        try {
            method.invoke(null, "Ktor Client", message)
        } catch (t: Throwable) {
            info.log(message)
        }
    }

    /**
     * Resumes the coroutine continuation in secondary with a failure. Some exceptions are first
     * mapped to more specific errors.
     */
    override fun onFailure(call: Call, e: IOException) {
        var throwable: Throwable = e
        val continuation = secondary as CancellableContinuation<Response>
        // A cancelled continuation is not resumed, so a late network failure after cancellation is
        // dropped.
        if (continuation.isCancelled) {
            return
        }

        // A wrapped stream exception passes on its cause; one without a cause passes through
        // unchanged.
        if (e is StreamAdapterIOException) {
            val cause = e.cause
            if (cause != null) {
                throwable = cause
            }
        } else if (e is SocketTimeoutException) {
            // Tells the two timeout kinds apart by message text. A message containing "connect" in
            // any case, such as "failed to connect", gives a connect-timeout error; a null or
            // other message gives a socket-timeout error built from the request in primary.
            val s = e.message
            val request = primary as RequestData
            if (s == null || !s.contains("connect", ignoreCase = true)) {
                throwable = TimeoutErrors.socketTimeoutError(request, e)
            } else {
                // The connect timeout comes from the request's timeout config. A missing config or
                // value is shown as "unknown" in the message.
                val config = request.timeoutConfig() as TimeoutConfig?
                var connectTimeout: Any? = config?.connectTimeoutMillis
                if (connectTimeout == null) {
                    connectTimeout = "unknown"
                }
                val text = "Connect timeout has expired [url=" + request.url + ", connect_timeout=" + connectTimeout + " ms]"
                throwable = ConnectTimeoutError(text, e)
            }
        }

        // Other IOExceptions reach the continuation unchanged.
        continuation.resumeWith(Result.failure(throwable))
    }

    /**
     * Resumes the continuation in secondary with the response, unless the call was cancelled.
     */
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            (secondary as CancellableContinuation<Response>).resumeWith(Result.success(response))
        }
    }

    /**
     * Continuation run with the data-collection decision. False deletes every cached report and
     * finishes; true approves collection and chains the send task in primary.
     */
    override fun then(didCollect: Boolean): Task<Void?> {
        val controller = secondary as CrashController

        // False path: first deletes the marker files matching MARKER_FILTER in the controller's
        // files directory.
        if (!didCollect) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }

            // safeArrayToList turns the file array into a list that can be iterated; each delete
            // result is ignored.
            val reportFilesProvider = (safeArrayToList(
                (controller.fileStore.filesDir as File).listFiles(MARKER_FILTER)
            ) as List<File>).iterator()

            while (reportFilesProvider.hasNext()) {
                reportFilesProvider.next().delete()
            }

            // Then clears the regular, priority and native report directories of the persistence
            // file store.
            val fileStore = (controller.reportingCoordinator.reportPersistence as ReportPersistence).fileStore
            deleteFiles(safeArrayToList((fileStore.reportsDir as File).listFiles()))
            deleteFiles(safeArrayToList((fileStore.priorityReportsDir as File).listFiles()))
            deleteFiles(safeArrayToList((fileStore.nativeReportsDir as File).listFiles()))

            // trySetResult completes the signal only if no one has completed it yet, instead of
            // throwing on a second completion.
            controller.unsentReportsHandled.trySetResult(null)

            return Tasks.forResult<Void?>(null)
        } else {
            // True path: marks data collection approved before chaining, so whatever waits on that
            // approval can go on.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }

            if (!didCollect) {
                throw IllegalStateException("An invalid data collection token was used.")
            }

            (controller.dataCollectionArbiter.dataCollectionApproved as TaskCompletionSource<Void?>).trySetResult(null)

            // The chained task runs ChainHandler(this) on the crash handler's executor, only after
            // the task in primary succeeds.
            val executor = controller.crashHandlerExecutor.executor
            val continuation = ChainHandler(this)

            return (this.primary as Task<Any?>).onSuccessTask(executor, continuation) as Task<Void?>
        }
    }

    /**
     * Lists provider ids, asks each for a location, and keeps a record only for the usable ones.
     * With three providers, one of which has no fix, the list holds two records.
     */
    fun collectLocations(): ArrayList<Any?> {
        // A failed provider listing falls back to an empty list, so the result is then empty
        // rather than an exception.
        val scheme = BaseState.attempt(0L, ProviderLister(this, 0), 7)

        val list = Outcomes.getOrDefault(scheme, emptyList<String>()) as List<String>
        val result = ArrayList<Any?>()

        // Providers are handled in listed order, and each lookup is attempted separately, so one
        // failure does not stop the rest.
        for (providerId in list) {
            val scheme2 = BaseState.attempt(0L, DispatchLambda(6, this, providerId), 7)
            // A failed lookup becomes null, and createLocationRecord then drops it.
            val location = Outcomes.getOrDefault(scheme2, null) as Location?

            val record = createLocationRecord(location, providerId)
            if (record != null) {
                result.add(record)
            }
        }

        return result
    }

    /**
     * Tries an exact match on the whole path first, then falls back to the route tree, which also
     * fills in parameter values.
     */
    fun findRoute(path: String): RouteMatch? {
        // Only parameterless patterns are stored in this map, so an exact hit carries no
        // parameters, for example "/users" matching "/users".
        val route = (secondary as LinkedHashMap<*, *>)[path] as Route?

        if (route == null) {
            // The tree search writes into these three slots; the third collects parameter names to
            // values, such as id mapped to 7 for "/users/7" under "/users/{id}".
            val slots = Slots()
            slots.first = ArrayList<Any?>()
            slots.second = ArrayList<Any?>()

            val map = LinkedHashMap<String, Any?>()
            slots.third = map

            // A path found in neither the map nor the tree gives null rather than an empty match.
            val found = (primary as RouteNode).find(slots, path)

            return if (found != null) RouteMatch(found, map) else null
        }

        return RouteMatch(route, emptyMap<String, Any?>())
    }

    /**
     * Returns the value held by the ValueHolder in secondary, cast to LayoutConfig.
     */
    fun getConfig(): LayoutConfig {
        return (secondary as ValueHolder).value as LayoutConfig
    }

    /**
     * Inserts a pattern into the tree rooted at primary and, when it has no parameters or
     * wildcard, into the exact map in secondary. The same route object may end up stored at
     * several places.
     */
    fun addRoute(pattern: String, route: Route) {
        var path = pattern
        val wildcardIndex = pattern.indexOf("/?*")
        // A marker at index 0 gives no prefix; the pattern is then handled by the "/?*" check
        // below.
        val prefix = if (wildcardIndex > 0) pattern.substring(0, wildcardIndex) else ""

        // an optional trailing wildcard also registers the bare prefix
        if (prefix.length > 1) {
            addRoute(prefix, route)
            // Skips the two characters "/?" after the prefix; the rest starts at the "*".
            val rest = pattern.substring(prefix.length + 2)
            path = prefix + "/" + rest
        }
        // A pattern that is only the marker becomes a plain catch-all.
        if (path == "/?*") {
            path = "/*"
        }

        // collect the parameter keys; patterns without any are also kept for direct lookup
        val keys = ArrayList<String>()
        // Scans the pattern once to collect parameter keys; the tree walk below reads the path
        // again separately.
        val length = path.length
        var depth = 0
        // Int.MAX_VALUE means no colon seen in the current parameter, so min below then takes the
        // closing brace.
        var colonIndex = Int.MAX_VALUE
        var start = -1
        var i = 0
        while (i < length) {
            val ch = path[i]
            // A star ends the scan. Its key is the text after it, or "*" when it is the last
            // character.
            if (ch == '*') {
                val key: String
                if (i == length - 1) {
                    key = "*"
                } else {
                    i++
                    key = path.substring(i)
                }
                keys.add(key)
                i = length
            } else if (ch == ':') {
                // Marks where a parameter's name ends and its regex begins, as in {id:[0-9]+}.
                colonIndex = i
            } else if (ch == '{') {
                // Only the outermost brace starts a key, so braces nested inside a regex do not
                // start new keys.
                if (depth == 0) {
                    start = i + 1
                    colonIndex = Int.MAX_VALUE
                }
                depth++
            } else if (ch == '}') {
                // The key closes only when depth returns to zero. For "{id:[0-9]+}", the key is
                // "id", cut at the colon.
                depth--
                if (depth == 0) {
                    // Takes the text from after the opening brace up to the colon, or up to the
                    // closing brace when there is no colon.
                    val key = path.substring(start, min(i, colonIndex))
                    if (colonIndex != Int.MAX_VALUE) {
                        colonIndex++
                        // regex part of a {key:regex} parameter
                        path.substring(colonIndex, i)
                    }
                    keys.add(key)
                    colonIndex = Int.MAX_VALUE
                    start = -1
                }
            }
            i++
        }
        // Wildcards also add a key, so only fully static patterns go into the exact map. The tree
        // insert below runs in every case.
        if (keys.isEmpty()) {
            (secondary as LinkedHashMap<String, Route>)[path] = route
        }

        // Walks down the tree, using up the path one matched edge at a time.
        var node = primary as RouteNode
        while (path.length != 0) {
            val label = path[0]
            // Plain text gets a blank segment, while a leading '*' or '{' is parsed by
            // RouteNode.nextSegment into a typed segment.
            val segment = if (label != '*' && label != '{') {
                Segment('\u0000', 0, 0, 0, "")
            } else {
                RouteNode.nextSegment(path)
            }
            val type = segment.type
            // Only type-1 segments compare their text; other types match on label and tail alone.
            val searchPrefix = if (type == 1) segment.text else ""
            val children = node.children
            // Children are grouped in arrays by segment type. A missing array means no edge of
            // that type yet.
            val edges = children[type] as Array<RouteNode>?
            val tail = segment.tail

            var edge: RouteNode? = null
            if (edges != null) {
                for (candidate in edges) {
                    // An edge matches when its first character and tail agree and, for type 1, its
                    // prefix equals the segment text.
                    if (candidate.label == label && candidate.tail == tail && (type != 1 || candidate.prefix == searchPrefix)) {
                        edge = candidate
                        break
                    }
                }
            }

            // With no matching edge, the whole remaining path becomes one new child holding the
            // route, and insertion ends.
            if (edge == null) {
                node.addChild(RouteNode(0, path, label, segment.tail, null, 113), path).endpoint = route
                return
            }

            // Static edges are compared character by character; parameter and wildcard edges use
            // up the segment instead.
            if (edge.type <= 0) {
                val edgePrefix = edge.prefix
                // Longest shared prefix. With an existing edge "/users" and a new path "/uploads",
                // common ends as 2, the length of "/u".
                var common = min(path.length, edgePrefix.length)
                for (k in 0 until common) {
                    if (path[k] != edgePrefix[k]) {
                        common = k
                        break
                    }
                }

                // A partial match splits the edge; a full match uses up that prefix and goes one
                // level down.
                if (common != edge.prefix.length) {
                    // split the edge at the end of the shared prefix
                    val shared = path.substring(0, common)
                    // The new node takes the shared text, "/u" in the example, and replaces the
                    // old edge in its parent.
                    val split = RouteNode(0, shared, '\u0000', '\u0000', null, 124)
                    val splitLabel = path[0]
                    // The old edge is found by label and tail in the array for the split node's
                    // type. If it is not there, an exception is thrown.
                    val siblings = children[split.type] as Array<RouteNode>?
                    if (siblings != null) {
                        var k = 0
                        while (true) {
                            if (k >= siblings.size) {
                                throw IllegalArgumentException("chi: replacing missing child")
                            }
                            val sibling = siblings[k]
                            if (sibling.label == splitLabel && sibling.tail == tail) {
                                siblings[k] = split
                                split.label = splitLabel
                                split.tail = tail
                                break
                            }
                            k++
                        }
                    }

                    // The old edge keeps only its unshared tail, "sers" in the example, labelled
                    // by its first character, and hangs under the split node.
                    edge.label = edge.prefix[common]
                    val remainder = edge.prefix.substring(common)
                    edge.prefix = remainder
                    // The new node is set up before it takes a child, so both old and new routes
                    // are reachable through it.
                    split.addChild(edge, remainder)

                    val rest = path.substring(common)
                    // When the new path ends exactly at the split, such as inserting "/u", the
                    // split node itself holds the route.
                    if (rest.length == 0) {
                        split.endpoint = route
                        return
                    }
                    val restLabel = rest[0]
                    // Otherwise the leftover path, "ploads" in the example, becomes a sibling of
                    // the old edge under the split node.
                    split.addChild(RouteNode(0, rest, restLabel, '\u0000', null, 120), rest).endpoint = route
                    return
                }
                // Full match: moves past the shared text and continues from this edge.
                path = path.substring(common)
            } else {
                // Parameter or wildcard edges move past the whole parsed segment.
                path = path.substring(segment.end)
            }
            node = edge
        }
        // The path ran out on an existing node, so that node holds the route, replacing any route
        // it held before.
        node.endpoint = route
    }

    /**
     * Publishes a work state to the LiveData in primary and, for some state types, completes the
     * future in secondary.
     */
    fun postState(state: Operation.State) {
        (primary as MutableLiveData<Any?>).postValue(state)

        // postValue hands the value to the main thread later, while the future below is completed
        // on the calling thread.
        val future = secondary as SettableFuture
        // An r_2 state completes the future with the state itself.
        if (state is r_2) {
            future.set(state)
            return
        }

        // A p_2 state fails the future with the throwable held in its b field. Any other state
        // only updates the LiveData.
        if (state is p_2) {
            future.setException(state.b)
        }
    }

    /**
     * Runs preRequest, the fetch and postRequest in that order, then decodes the body. Any
     * failure, in fetching or decoding, returns ApiResponse(null) instead of throwing.
     */
    fun executeRequest(request: ApiRequest, connectionTimeout: Int?, readTimeout: Int?, preRequest: () -> Unit, postRequest: () -> Unit): ApiResponse {
        // Runs before the fetch and is not wrapped, so an exception here propagates and
        // postRequest never runs.
        preRequest.invoke()

        // runCatching catches fetch exceptions, so postRequest still runs after a failed request.
        val responseOrError = ResultMapper.toOutcome(runCatching {
            fetchUrl(request.url(),
                request.method(),
                request.headers(),
                DispatchLambda(9, request, this),
                connectionTimeout,
                readTimeout)
        })
        // Runs after the fetch, whatever its outcome, and before decoding.
        postRequest.invoke()

        val resultOrError = when (responseOrError) {
            is OutcomeSuccess -> {
                // Only the body bytes are used; the flag that marks a status other than 0xC8 is
                // discarded here.
                val pair = responseOrError.value as Pair<ByteArray, Boolean>
                val data = pair.first

                ResultMapper.toOutcome(runCatching {
                    // An optional decoder in secondary may change the body; with none, the raw
                    // bytes are returned.
                    val decoder = secondary as ResponseDecoder?
                    if (decoder != null) {
                        val decoded = decoder.decode(data)
                        // Empty decoder output falls back to the raw body. For example, a decoder
                        // returning 0 bytes for a 40-byte body keeps the 40 bytes.
                        if (decoded.size == 0) ApiResponse(data) else ApiResponse(decoded)
                    } else {
                        ApiResponse(data)
                    }
                })
            }
            is OutcomeFailure -> responseOrError
        }

        // A failure from either stage becomes a response holding null.
        return Outcomes.getOrDefault(resultOrError, ApiResponse(null)) as ApiResponse
    }

    /**
     * Opens an HTTPS connection and sends the headers and, for POST, a body built after the
     * connection is made. It returns the full response body and whether the status was anything
     * other than 0xC8.
     */
    @Throws(Exception::class)
    fun fetchUrl(urlString: String, httpMethod: HttpMethod, headers: Map<*, *>, body: DispatchLambda, connectTimeout: Int?, readTimeout: Int?): Pair<ByteArray, Boolean> {
        // A null timeout keeps the connection's default; zero or a negative value throws before
        // any connection is opened.
        val others = listOf(connectTimeout, readTimeout)
        for (n in others) {
            if (n != null) {
                if (n <= 0) throw Exception()
            }
        }

        // The cast fails for any URL whose connection is not HTTPS, so only https URLs get past
        // this point.
        val connection = URL(urlString).openConnection()
        // The cast result is used for every later step.
        val httpsURLConnection = connection as HttpsURLConnection

        // Timeouts are set before connecting, since they must be in place before the request
        // starts.
        if (connectTimeout != null) {
            httpsURLConnection.connectTimeout = connectTimeout
        }
        if (readTimeout != null) {
            httpsURLConnection.readTimeout = readTimeout
        }

        // primary must hold the connection configuration
        primary as ConnectionConfig

        // Each header key and value must be a String (the value may be null) or the cast throws.
        for (key in headers.keys) {
            httpsURLConnection.setRequestProperty(key as String, headers[key] as String?)
        }

        // GET only sets the verb; the request goes out when the response code is read.
        if (httpMethod == RequestMethods.GET) {
            httpsURLConnection.requestMethod = GetMethod.INSTANCE.verb()
        } else if (httpMethod == RequestMethods.POST) {
            // POST enables output and connects first, so the server certificates are available to
            // the body builder.
            httpsURLConnection.requestMethod = PostMethod.INSTANCE.verb()
            httpsURLConnection.doOutput = true
            httpsURLConnection.connect()
            // A failure reading the certificates gives null, so the body lambda gets
            // CertificateInfo(null).
            val serverCertificates = ResultMapper.toOutcome(runCatching {
                httpsURLConnection.serverCertificates
            })

            // The lambda must return a ByteArray; it builds the body from the certificate info.
            val byteArray = body.invoke(
                CertificateInfo(
                    Outcomes.getOrDefault(serverCertificates, null) as Array<Certificate>?
                )
            ) as ByteArray

            // The body is written and flushed but the stream is not closed here; reading the
            // response code below completes the request.
            val dataOutputStream = DataOutputStream(httpsURLConnection.outputStream)
            dataOutputStream.write(byteArray)
            dataOutputStream.flush()
        }

        // Reading the response code completes the request, for methods other than POST too.
        httpsURLConnection.responseCode
        val flag: Boolean
        val inputStream: InputStream

        // Any status other than 0xC8 sets the flag and reads the error stream, falling back to the
        // normal stream when there is no error stream.
        if (httpsURLConnection.responseCode != 0xC8) {
            flag = true

            var errorStream = httpsURLConnection.errorStream
            if (errorStream == null) {
                errorStream = httpsURLConnection.inputStream!!
            }
            inputStream = errorStream
        } else {
            flag = false
            // Success reads the normal input stream.
            inputStream = DataInputStream(httpsURLConnection.inputStream)
        }

        // use closes the stream even if reading throws. The whole body is read into memory.
        return inputStream.use {
            val bytes = it.readBytes()
            String(bytes, Charsets.UTF_8)
            Pair(bytes, flag)
        }
    }

    /**
     * True while either set still holds a node.
     */
    fun getHasPending(): Boolean {
        val set = (secondary as DepthSortedSet)

        // Pending only when at least one set is non-empty; two empty sets give false.
        if ((set.nodes as NodeSet).isEmpty() && ((primary as DepthSortedSet).nodes as NodeSet).isEmpty()) {
            return false
        }

        return true
    }

    /**
     * Active nodes go into both sets. An inactive node goes only into secondary, and only if
     * primary does not already hold it.
     */
    fun setNodeActive(node: LayoutNode, active: Boolean) {
        val set = (secondary as DepthSortedSet)
        val lookaheadSet = (primary as DepthSortedSet)

        // For example, an inactive node already in primary is not added anywhere, while an active
        // one is added to both, relying on each set to ignore duplicates.
        if (active) {
            lookaheadSet.add(node)
            set.add(node)
        } else if (!(lookaheadSet.nodes as NodeSet).contains(node)) {
            set.add(node)
        }
    }

    /**
     * Creates an empty marker file named by primary in the files directory of the FileStore in
     * secondary.
     */
    fun createMarkerFile() {
        val markerFilename = primary as String

        try {
            val fileStore = secondary as FileStore

            // createNewFile leaves an existing file untouched, so calling this twice is harmless.
            File((fileStore.filesDir as File), markerFilename).createNewFile()
        } catch (e: IOException) {
            // An IOException is only logged; the caller never sees a failure.
            Log.e("FirebaseCrashlytics", "Error creating marker: ".plus(markerFilename), e)
        }
    }

    companion object {

        /**
         * Builds location info from a fix: country codes from reverse geocoding, a mock flag and
         * the fix age. Each part is tried separately, reported when it fails, and given a default.
         */
        @JvmStatic
        fun buildLocationInfo(sessionHelper: SessionHelper, location: Location?, providerId: String, maxResults: Int): LocationInfo? {

            // A null location gives null without any geocoding or clock reads.
            return if (location != null) {
                val countryCodes = ResultMapper.toOutcome(runCatching {
                    val slots = sessionHelper.primary as Slots
                    // The geocoder is read from the third slot of the Slots in primary. If it is
                    // null, the !! throws inside runCatching and the country list defaults to
                    // empty.
                    val geocoder = (slots.third as Geocoder?)!!
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, maxResults)!!
                    val result = ArrayList<String>()

                    // Addresses without a country code are skipped, so the list can be shorter
                    // than the address list.
                    for (add in addresses) {
                        val code = add?.countryCode

                        if (code != null) {
                            result.add(code)
                        }
                    }
                    result
                })
                // Each failure is passed to FailureReporter before its default is used, so
                // failures are reported rather than silently replaced.
                FailureReporter.report(countryCodes)

                // Defaults to an empty list when geocoding failed.
                val countryCodesThatHaveSentTheLocation =
                    Outcomes.getOrDefault(countryCodes, emptyList<String>()) as List<String?>

                // Below API 31 the older mock check is used, and isMock from API 31 on.
                val locationIsFromMockProvider = ResultMapper.toOutcome(runCatching {
                    // The two checks give the same answer on their API levels.
                    if (Build.VERSION.SDK_INT < 31) {
                        location.isFromMockProvider
                    } else {
                        location.isMock
                    }
                })
                FailureReporter.report(locationIsFromMockProvider)

                val locationIsMock = Outcomes.getOrDefault(locationIsFromMockProvider, false) as Boolean

                // Nanoseconds since the fix, divided by 1,000,000 to get milliseconds. A fix
                // 2,500,000,000 ns old is 2500 ms old.
                val locationAge = ResultMapper.toOutcome(runCatching {
                    (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000
                })
                FailureReporter.report(locationAge)

                // Defaults to 0 ms when the age could not be computed.
                val locationAgeMillis = (Outcomes.getOrDefault(locationAge, 0L) as Number).toLong()

                // Combines the parts with the provider id.
                LocationInfo(
                    countryCodesThatHaveSentTheLocation,
                    locationIsMock,
                    providerId,
                    locationAgeMillis
                )

            } else {
                null
            }
        }

        /**
         * Turns a fix into a record of provider id and time, or null when there is no fix or it
         * does not pass the usability probe.
         */
        @JvmStatic
        fun createLocationRecord(location: Location?, providerId: String?): LocationRecord? {
            // A null location gives no record, as used by collectLocations to skip providers
            // without a fix.
            if (location == null) {
                return null
            }

            // Probe kind 1 must succeed and yield true. A failed probe defaults to false and drops
            // the fix.
            val isUsable = Outcomes.getOrDefault(BaseState.attempt(0L, LocationProbe(location, 1), 7), false) as Boolean
            val usable = if (isUsable) location else null

            return if (usable != null) {

                // Probe kind 0 gives the time, defaulting to 0 if it fails.
                val time = (Outcomes.getOrDefault(BaseState.attempt(0L, LocationProbe(usable, 0), 7), 0L) as Number).toLong()

                LocationRecord(providerId, time)

            } else {
                null
            }
        }

        // Notifies position-aware modifier nodes of this node, then recurses into its children.
        @JvmStatic
        fun propagateNodes(layoutNode: LayoutNode) {
            // Notifies only when layout is idle, nothing is pending, and the node is active and
            // placed. Otherwise notification is skipped, but the flag is still cleared and
            // children are still visited.
            if (layoutNode.layoutDelegate.layoutState == LayoutState.Idle && !layoutNode.isLayoutPending() && !layoutNode.isMeasurePending() && !layoutNode.isDeactivated && layoutNode.isPlaced()) {
                // Starts from the head of this layout node's modifier chain.
                val first = layoutNode.nodes.head as ModifierNode

                // The aggregate mask tells whether any node from the head onward has bit 0x100 in
                // its kind set. If none does, the whole chain is skipped.
                if ((first.aggregateChildKindSet and 0x100) != 0) {
                    var head: ModifierNode? = first
                    // Walks the chain forward, stopping early once no later node has the bit.
                    while (head != null) {
                        // Only chain entries with the bit are searched for position-aware nodes.
                        if ((head.kindSet and 0x100) != 0) {
                            var node: ModifierNode? = head
                            var stack: MutableVector<ModifierNode?>? = null

                            // Depth-first search through a node and its delegates; the stack is
                            // created only when a branch has more than one matching delegate.
                            while (node != null) {
                                // A position-aware node is notified with its coordinator.
                                if (node is GlobalPositionAwareNode) {
                                    node.onGloballyPositioned(DelegatableNodes.requireCoordinator(node, 256))
                                } else if ((node.kindSet and 0x100) != 0 && node is DelegatingNode) {
                                    // Walks this delegating node's delegates, counting those that
                                    // have the bit.
                                    var delegate = node.delegate

                                    // With exactly one match, the search moves to that delegate
                                    // directly, without the stack.
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = delegate
                                            } else {
                                                // From the second match on, the held node and every
                                                // later match go on the stack for popping.
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }

                                        delegate = delegate.child
                                    }

                                    // A single match continues the loop with that delegate instead
                                    // of popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }

                                // Takes the next pending node; the inner loop ends when the stack
                                // is empty or was never made.
                                node = DelegatableNodes.pop(stack)
                            }
                        }
                        // Stops the chain walk once no node after the head has the bit.
                        if ((head.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        head = head.child
                    }
                }
            }
            // Cleared for every visited node, including ones whose notification was skipped by the
            // checks above.
            layoutNode.needsOnPositionedDispatch = false

            // Children are read after this node's notifications, so parents are always notified
            // before their children.
            val children = layoutNode.childrenVector()
            val content = children.content

            // Uses the child count read once before the loop; recursion depth follows the depth of
            // the layout tree.
            val length = children.size
            // Each child goes through the same checks and recursion.
            for (i in 0 until length) {
                propagateNodes(content[i] as LayoutNode)
            }
        }

        /**
         * Writes a value either at once to the store in primary or, when tagExpiration is
         * positive, later through a per-key Debouncer held in the map in secondary.
         */
        @JvmStatic
        fun putCached(
            sh: SessionHelper,
            key: String,
            value: String,
            tagExpiration: Int = 0,
            shouldBeTimeLimited: Boolean = true
        ) {
            // The delay is in milliseconds; 0 or a negative value writes at once.
            val millis = tagExpiration
            val isHash = shouldBeTimeLimited

            // For example, tagExpiration 1000 goes through the key's Debouncer with 1000, while 0
            // goes straight to the store.
            if (millis > 0) {
                // Maps each key to its own Debouncer, so writes to different keys do not affect
                // one another.
                val lastActionMap = sh.secondary as LinkedHashMap<String, Debouncer?>

                // Created on first use for a key with a fixed 500 ms setting; later writes to the
                // same key reuse it.
                if (lastActionMap[key] == null) {
                    lastActionMap[key] = Debouncer(GlobalScope, Dispatchers.IO, 500L)
                }

                val lastAction = lastActionMap[key]
                // Always true right after the lazy creation above.
                if (lastAction != null) {
                    // The pending write holds this helper, the key, the value and the flag, so it
                    // can write to the store later.
                    val v = PendingWrite(sh, key, value, isHash)
                    lastAction.submit(millis.toLong(), v)
                }

            } else {
                // Immediate path: writes straight to the KeyValueStore with the same flag.
                val store = sh.primary as KeyValueStore
                store.put(key, value, isHash)
            }
        }
    }
}
